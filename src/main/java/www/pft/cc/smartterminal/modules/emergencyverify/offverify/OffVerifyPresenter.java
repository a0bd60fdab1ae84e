/*
 * Presenter for the offverify screen; it only stores the injected data manager and scheduler
 * provider and defines no methods of its own.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverify;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class OffVerifyPresenter extends RxPresenter<OffVerifyContract.View> implements OffVerifyContract.Presenter {

    private BaseSchedulerProvider baseSchedulerProvider;
    private DataManager dataManager;

    /**
     * Dagger builds this through OffVerifyPresenter_Factory. The SchedulerProvider argument is
     * kept in a field typed as BaseSchedulerProvider.
     */
    @Inject
    public OffVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }


}
