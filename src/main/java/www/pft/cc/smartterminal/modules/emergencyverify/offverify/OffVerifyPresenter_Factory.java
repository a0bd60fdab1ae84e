/*
 * Dagger factory that creates a new OffVerifyPresenter from a data manager provider and a
 * scheduler provider each time get is called.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverify;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OffVerifyPresenter_Factory implements Factory<OffVerifyPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> baseSchedulerProvider;

    public OffVerifyPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public OffVerifyPresenter get() {
        // Reads each provider once per call, in the constructor's parameter order.
        return new OffVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
    }

    /**
     * Static helper that gives the same result as calling the constructor with these two
     * providers.
     */
    public static Factory<OffVerifyPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        return new OffVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
    }
}
