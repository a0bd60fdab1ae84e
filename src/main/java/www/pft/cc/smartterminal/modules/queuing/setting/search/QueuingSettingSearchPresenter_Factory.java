/*
 * Dagger factory that builds QueuingSettingSearchPresenter from a DataManager provider and a
 * SchedulerProvider provider, held in final fields.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingSettingSearchPresenter_Factory implements Factory<QueuingSettingSearchPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public QueuingSettingSearchPresenter_Factory(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public QueuingSettingSearchPresenter get() {
        // Each call creates a new presenter and asks both providers for a value at that moment.
        // Whether those values are shared between presenters depends on the providers passed in.
        return new QueuingSettingSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory. It does the same as the
     * constructor.
     */
    public static Factory<QueuingSettingSearchPresenter> create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new QueuingSettingSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
