/*
 * Presenter for the printer screen. It receives a DataManager and a SchedulerProvider through its
 * @Inject constructor and keeps them in fields. The constructor asks for the concrete
 * SchedulerProvider but stores it under the BaseSchedulerProvider type.
 */
package www.pft.cc.smartterminal.modules.hardware;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class UrovoBluetoothPrinterPresenter extends RxPresenter<UrovoBluetoothPrinterContract.View>
        implements UrovoBluetoothPrinterContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public UrovoBluetoothPrinterPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
