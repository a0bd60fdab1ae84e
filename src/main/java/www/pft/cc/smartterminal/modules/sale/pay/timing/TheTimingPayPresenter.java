/*
 * Presenter for the time-card payment screen, built by Dagger with a DataManager and a scheduler
 * provider that it keeps in fields. It adds no methods to RxPresenter, and the SchedulerProvider
 * argument is stored under the BaseSchedulerProvider type.
 */
package www.pft.cc.smartterminal.modules.sale.pay.timing;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class TheTimingPayPresenter extends RxPresenter<TheTimingPayContract.View> implements TheTimingPayContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public TheTimingPayPresenter(DataManager dataManager, SchedulerProvider schedulerProvider){
        this.dataManager=dataManager;
        this.baseSchedulerProvider=schedulerProvider;
    }

}
