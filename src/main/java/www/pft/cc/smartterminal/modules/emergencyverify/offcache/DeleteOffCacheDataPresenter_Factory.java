/*
 * Dagger factory that builds a new DeleteOffCacheDataPresenter from two providers on every get
 * call.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offcache;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class DeleteOffCacheDataPresenter_Factory implements Factory<DeleteOffCacheDataPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> baseSchedulerProvider;

    public DeleteOffCacheDataPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public DeleteOffCacheDataPresenter get() {
        // Takes one value from each provider on every call and passes them in constructor order:
        // the data manager first, then the scheduler provider.
        return new DeleteOffCacheDataPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
    }

    /**
     * Static helper that gives the same result as calling the constructor with the two providers.
     */
    public static Factory<DeleteOffCacheDataPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        return new DeleteOffCacheDataPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
    }
}
