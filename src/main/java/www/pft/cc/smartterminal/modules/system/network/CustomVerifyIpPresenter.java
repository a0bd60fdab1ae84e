/*
 * Presenter for the custom verification server screen, created by Dagger through its injected
 * constructor. It keeps the data manager and the scheduler provider it is given, storing the
 * SchedulerProvider argument in a BaseSchedulerProvider-typed field.
 */
package www.pft.cc.smartterminal.modules.system.network;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CustomVerifyIpPresenter extends RxPresenter<CustomVerifyIpContract.View> implements CustomVerifyIpContract.Presenter {
    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public CustomVerifyIpPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;

    }

}
