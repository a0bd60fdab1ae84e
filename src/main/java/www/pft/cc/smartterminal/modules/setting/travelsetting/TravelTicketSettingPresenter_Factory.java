/*
 * Supplies Dagger with TravelTicketSettingPresenter instances. It holds providers for the
 * DataManager and the SchedulerProvider, and on each get it asks both for a value and passes them
 * to the injected constructor.
 */
package www.pft.cc.smartterminal.modules.setting.travelsetting;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TravelTicketSettingPresenter_Factory implements Factory<TravelTicketSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TravelTicketSettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TravelTicketSettingPresenter get() {
    // Each call builds a new presenter. Whether the dependencies are shared depends on the
    // providers passed to create.
    return new TravelTicketSettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<TravelTicketSettingPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TravelTicketSettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
