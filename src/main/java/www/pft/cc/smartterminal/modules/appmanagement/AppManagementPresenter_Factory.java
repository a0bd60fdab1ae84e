/*
 * Dagger factory that builds an AppManagementPresenter from two providers, calling each provider's
 * get() every time the factory's own get() runs.
 */
package www.pft.cc.smartterminal.modules.appmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class AppManagementPresenter_Factory implements Factory<AppManagementPresenter> {
    /**
     * Providers are stored instead of values, so each presenter built by get() obtains its
     * dependencies at that moment.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public AppManagementPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {

        this.dataManagerProvider = dataManagerProvider;

        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AppManagementPresenter get() {
        return new AppManagementPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point through which the component obtains this factory; it only wraps the two
     * providers.
     */
    public static Factory<AppManagementPresenter> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new AppManagementPresenter_Factory(dataManagerProvider, schedulerProvider);
    }

}
