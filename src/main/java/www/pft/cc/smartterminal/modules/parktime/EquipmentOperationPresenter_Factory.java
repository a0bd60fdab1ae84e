/*
 * Builds an EquipmentOperationPresenter for Dagger by taking a DataManager and a SchedulerProvider
 * from their providers. create is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.parktime;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class EquipmentOperationPresenter_Factory implements Factory<EquipmentOperationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EquipmentOperationPresenter_Factory(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EquipmentOperationPresenter get() {
    // Each get call asks both providers again and returns a new presenter. Whether the
    // dependencies are shared between presenters depends on how those providers are scoped.
    return new EquipmentOperationPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<EquipmentOperationPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new EquipmentOperationPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
