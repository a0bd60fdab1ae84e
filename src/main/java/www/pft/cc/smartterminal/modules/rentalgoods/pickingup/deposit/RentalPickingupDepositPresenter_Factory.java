/*
 * Gives Dagger new RentalPickingupDepositPresenter instances. Each get call takes a DataManager
 * and a SchedulerProvider from their providers.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalPickingupDepositPresenter_Factory implements Factory<RentalPickingupDepositPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public RentalPickingupDepositPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RentalPickingupDepositPresenter get() {
        // Every call builds a new presenter; whether its dependencies are shared depends on how
        // the providers are scoped.
        return new RentalPickingupDepositPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a factory.
     */
    public static Factory<RentalPickingupDepositPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new RentalPickingupDepositPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
