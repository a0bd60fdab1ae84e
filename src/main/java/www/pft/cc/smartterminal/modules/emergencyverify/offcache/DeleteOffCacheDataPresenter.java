/*
 * Presenter for the offline data clearing screen; it only keeps the injected data manager and
 * scheduler provider and adds no behaviour to its base class.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offcache;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class DeleteOffCacheDataPresenter extends RxPresenter<DeleteOffCacheDataContract.View> implements DeleteOffCacheDataContract.Presenter {
    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    /**
     * Dagger builds this through DeleteOffCacheDataPresenter_Factory. The SchedulerProvider
     * argument is stored in a field typed as BaseSchedulerProvider.
     */
    @Inject
    public DeleteOffCacheDataPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }
}
