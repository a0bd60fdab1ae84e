/*
 * Builds QueuingPresenter instances for dependency injection. It keeps one provider per
 * constructor dependency, and on every get() it pulls values from them and calls the presenter's
 * constructor.
 */
package www.pft.cc.smartterminal.modules.queuing;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class QueuingPresenter_Factory implements Factory<QueuingPresenter> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public QueuingPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public QueuingPresenter get() {
        // Each call constructs a new presenter, reading both dependencies at that moment rather
        // than when the factory was created.
        return new QueuingPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point that does nothing beyond the constructor.
     */
    public static Factory<QueuingPresenter> create(Provider<DataManager> dataManagerProvider,
                                                   Provider<SchedulerProvider> schedulerProvider) {
        return new QueuingPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
