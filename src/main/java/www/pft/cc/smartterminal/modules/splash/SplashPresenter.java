/*
 * Splash presenter built on RxPresenter that stores the DataManager and scheduler provider given
 * to its injectable constructor and adds no methods.
 */
package www.pft.cc.smartterminal.modules.splash;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * The SchedulerProvider is stored in a BaseSchedulerProvider field, which compiles only
     * because it is assignable to that type.
     */
    @Inject
    public SplashPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

}
