/*
 * Presenter bound to EmptyContract.View that adds no methods to RxPresenter and only keeps the
 * injected DataManager and scheduler provider.
 */
package www.pft.cc.smartterminal.modules.base;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public class EmptyPresenter extends RxPresenter<EmptyContract.View> implements EmptyContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger builds it from this constructor; the concrete SchedulerProvider is stored under the
     * BaseSchedulerProvider type.
     */
    @Inject
    public EmptyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
