/*
 * Builds OvertimeRecordPresenter for Dagger: each get() takes a DataManager and a
 * SchedulerProvider from the two providers and calls the injected constructor, so every call
 * returns a new presenter. create is the static entry point that wraps the providers in a factory.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.overtime;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class OvertimeRecordPresenter_Factory implements Factory<OvertimeRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OvertimeRecordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OvertimeRecordPresenter get() {
    return new OvertimeRecordPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<OvertimeRecordPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new OvertimeRecordPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
