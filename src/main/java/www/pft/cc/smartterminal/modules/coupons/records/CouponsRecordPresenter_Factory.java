/*
 * Supplies CouponsRecordPresenter instances to Dagger. It holds providers for the data manager and
 * the scheduler provider, and on each get call it takes a value from both and passes them to the
 * presenter's injected constructor.
 */
package www.pft.cc.smartterminal.modules.coupons.records;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class CouponsRecordPresenter_Factory implements Factory<CouponsRecordPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public CouponsRecordPresenter_Factory(
        Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponsRecordPresenter get() {
        return new CouponsRecordPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static equivalent of the constructor, returned as the Factory interface type.
     */
    public static Factory<CouponsRecordPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new CouponsRecordPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
