/*
 * Creates a DeviceInfoPresenter on every get call, fetching a DataManager and a SchedulerProvider
 * from its providers at that moment; the static create method just calls the constructor.
 */
package www.pft.cc.smartterminal.modules.setting.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class DeviceInfoPresenter_Factory implements Factory<DeviceInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DeviceInfoPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeviceInfoPresenter get() {
    // The SchedulerProvider fetched here sets the presenter's computation and UI schedulers, so
    // supplying a different provider changes which threads the QR work and its delivery run on.
    return new DeviceInfoPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<DeviceInfoPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DeviceInfoPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
