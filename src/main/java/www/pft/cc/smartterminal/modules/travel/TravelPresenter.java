/*
 * A presenter for the travel contract, built by injection from a data manager and a scheduler
 * provider that it only stores. It declares no methods of its own beyond those inherited from
 * RxPresenter.
 */
package www.pft.cc.smartterminal.modules.travel;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class TravelPresenter extends RxPresenter<TravelContract.View> implements TravelContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public TravelPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

}
