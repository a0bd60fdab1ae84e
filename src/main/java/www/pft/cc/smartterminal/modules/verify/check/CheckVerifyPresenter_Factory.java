/*
 * Builds CheckVerifyPresenter instances for dependency injection. The create method wraps the two
 * providers, and each get call asks both providers for their current values and constructs a new
 * presenter from them. Each get therefore yields a distinct presenter, though the DataManager and
 * SchedulerProvider it receives may be shared, depending on their providers.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CheckVerifyPresenter_Factory implements Factory<CheckVerifyPresenter> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> baseSchedulerProvider;

    public CheckVerifyPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public CheckVerifyPresenter get() {
        return new CheckVerifyPresenter(dataManagerProvider.get(), baseSchedulerProvider.get());
    }

    public static Factory<CheckVerifyPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider) {
        return new CheckVerifyPresenter_Factory(dataManagerProvider, baseSchedulerProvider);
    }
}
