/*
 * Presenter for the network diagnosis screen; it stores the injected data manager and scheduler
 * provider but defines no operations, since the activity runs traces itself.
 */
package www.pft.cc.smartterminal.modules.system.network;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class NetworkDiagnosisPresenter extends RxPresenter<NetworkDiagnosisContract.View>
        implements NetworkDiagnosisContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public NetworkDiagnosisPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
