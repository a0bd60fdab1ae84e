/*
 * Dagger factory that builds the printer presenter. Each get call pulls a DataManager and a
 * SchedulerProvider from the providers passed in and constructs a new presenter with them. create
 * is a static shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.hardware;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class UrovoBluetoothPrinterPresenter_Factory implements Factory<UrovoBluetoothPrinterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UrovoBluetoothPrinterPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UrovoBluetoothPrinterPresenter get() {
    // No caching here, so each call yields a separate presenter; any sharing of the dependencies
    // depends on how their providers behave.
    return new UrovoBluetoothPrinterPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<UrovoBluetoothPrinterPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UrovoBluetoothPrinterPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
