/*
 * Presenter for the collection screen that keeps an injected DataManager and scheduler provider
 * but defines no requests of its own, so all of its behavior comes from RxPresenter.
 */
package www.pft.cc.smartterminal.modules.collection;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CollectionIndexPresenter extends RxPresenter<CollectionIndexContract.View>
        implements CollectionIndexContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger supplies the concrete SchedulerProvider, which is stored under the
     * BaseSchedulerProvider type.
     */
    @Inject
    public CollectionIndexPresenter(DataManager dataManager,
                                    SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
