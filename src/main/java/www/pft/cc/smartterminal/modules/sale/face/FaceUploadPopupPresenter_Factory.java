/*
 * Builds FaceUploadPopupPresenter on demand. Each get() takes a DataManager and a
 * SchedulerProvider from the two providers and passes them to the presenter's injected
 * constructor, so each call returns a new presenter instance.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class FaceUploadPopupPresenter_Factory implements Factory<FaceUploadPopupPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public FaceUploadPopupPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public FaceUploadPopupPresenter get() {
        return new FaceUploadPopupPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * A static helper that takes the same two providers as the constructor and returns them
     * wrapped in a new factory.
     */
    public static Factory<FaceUploadPopupPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new FaceUploadPopupPresenter_Factory(dataManagerProvider, schedulerProvider);
    }
}
