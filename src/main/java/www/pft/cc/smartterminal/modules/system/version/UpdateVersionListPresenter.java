/*
 * Presenter for the version-list screen. It keeps the data manager and scheduler provider from its
 * constructor and declares no methods of its own beyond RxPresenter.
 */
package www.pft.cc.smartterminal.modules.system.version;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class UpdateVersionListPresenter extends RxPresenter<UpdateVersionListContract.View> implements UpdateVersionListContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public UpdateVersionListPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
