/*
 * Builds TeamOrderQueryContentPresenter instances for dependency injection from two providers
 * captured at construction. Each get call pulls a data manager and a scheduler provider and passes
 * them to a new presenter, so this factory keeps no instance between calls.
 */
package www.pft.cc.smartterminal.modules.teams.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

/**
 *内容
 */


public final class TeamOrderQueryContentPresenter_Factory implements Factory<TeamOrderQueryContentPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public TeamOrderQueryContentPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public TeamOrderQueryContentPresenter get() {
        // The argument order matches the presenter constructor: the data manager first, then the
        // scheduler provider.
        return new TeamOrderQueryContentPresenter(dataManagerProvider.get(),schedulerProvider.get());
    }

    // Static factory method used by components.
    public static Factory<TeamOrderQueryContentPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new TeamOrderQueryContentPresenter_Factory(dataManagerProvider,schedulerProvider);
    }
}
