/*
 * Builds ParkTimeOvertimePresenter instances for Dagger. It holds a Provider for the DataManager
 * and one for the SchedulerProvider. Each get() pulls a value from both and constructs a new
 * presenter. The static create() wraps the two providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.parktime.overtime;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class ParkTimeOvertimePresenter_Factory implements Factory<ParkTimeOvertimePresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public ParkTimeOvertimePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ParkTimeOvertimePresenter get() {
        // Each call constructs a separate presenter, so any sharing of instances depends on what
        // the two providers return.
        return new ParkTimeOvertimePresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    public static Factory<ParkTimeOvertimePresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ParkTimeOvertimePresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
