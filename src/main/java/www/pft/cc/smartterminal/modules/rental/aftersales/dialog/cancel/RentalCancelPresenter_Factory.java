/*
 * Builds RentalCancelPresenter instances on request from two providers, one for the DataManager
 * and one for the SchedulerProvider.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalCancelPresenter_Factory implements Factory<RentalCancelPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public RentalCancelPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RentalCancelPresenter get() {
        // Each get() creates a new presenter and asks both providers again, so any sharing of
        // dependencies is up to the providers.
        return new RentalCancelPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static shortcut that does the same as calling the constructor with these providers.
     */
    public static Factory<RentalCancelPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new RentalCancelPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
