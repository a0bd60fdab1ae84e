/*
 * Builds RentalReturnItemOperationPresenter for dependency injection. get() takes a DataManager
 * and a SchedulerProvider from the two providers and constructs a new presenter on every call, so
 * no instance is cached here. create() is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalReturnItemOperationPresenter_Factory implements Factory<RentalReturnItemOperationPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public RentalReturnItemOperationPresenter_Factory(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RentalReturnItemOperationPresenter get() {
        // Argument order matches the presenter constructor: data manager first, scheduler provider
        // second.
        return new RentalReturnItemOperationPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    public static Factory<RentalReturnItemOperationPresenter> create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new RentalReturnItemOperationPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
