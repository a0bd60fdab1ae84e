/*
 * Dagger factory that builds QueuingSummaryPresenter from a DataManager provider and a
 * SchedulerProvider provider, held in final fields.
 */
package www.pft.cc.smartterminal.modules.queuing.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingSummaryPresenter_Factory implements Factory<QueuingSummaryPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public QueuingSummaryPresenter_Factory(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public QueuingSummaryPresenter get() {
        // Each call creates a new presenter, asking both providers for their current values.
        return new QueuingSummaryPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same two providers.
     */
    public static Factory<QueuingSummaryPresenter> create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new QueuingSummaryPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
