/*
 * Presenter for the update-app screen. It stores the data manager and scheduler provider it is
 * constructed with and declares no methods of its own beyond RxPresenter.
 */
package www.pft.cc.smartterminal.modules.system.updateapp;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class UpdateAppPresenter extends RxPresenter<UpdateAppContract.View> implements UpdateAppContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public UpdateAppPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
