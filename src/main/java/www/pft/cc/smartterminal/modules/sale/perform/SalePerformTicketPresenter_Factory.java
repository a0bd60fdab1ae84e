/*
 * Builds SalePerformTicketPresenter instances for dependency injection. Each get() asks both
 * providers for a DataManager and a SchedulerProvider and constructs a new presenter from them, so
 * every call gives a separate presenter unless the caller caches it.
 */
package www.pft.cc.smartterminal.modules.sale.perform;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class SalePerformTicketPresenter_Factory implements Factory<SalePerformTicketPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public SalePerformTicketPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SalePerformTicketPresenter get() {
        return new SalePerformTicketPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Same as calling the constructor, but the return type is the Factory interface.
     */
    public static Factory<SalePerformTicketPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new SalePerformTicketPresenter_Factory(dataManagerProvider, schedulerProvider );
    }
}
