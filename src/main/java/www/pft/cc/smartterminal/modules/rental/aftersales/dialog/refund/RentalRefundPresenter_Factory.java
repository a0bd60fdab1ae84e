/*
 * Builds RentalRefundPresenter instances from two providers. get() pulls a DataManager and a
 * SchedulerProvider on each call and passes them to the @Inject constructor, so each call returns
 * a new presenter; create() wraps the two providers.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class RentalRefundPresenter_Factory implements Factory<RentalRefundPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Supplies the SchedulerProvider that the presenter stores as its BaseSchedulerProvider.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    public RentalRefundPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RentalRefundPresenter get() {
        // The argument order must match the presenter constructor: data manager first, schedulers
        // second.
        return new RentalRefundPresenter(dataManagerProvider.get(),schedulerProvider.get());
    }

    public static Factory<RentalRefundPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new RentalRefundPresenter_Factory(dataManagerProvider,schedulerProvider);
    }
}
