/*
 * Builds PrinterSettingPresenter for injection: each get pulls a DataManager and a
 * SchedulerProvider from the stored providers and passes them to a new presenter.
 */
package www.pft.cc.smartterminal.modules.setting.printer;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class PrinterSettingPresenter_Factory implements Factory<PrinterSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PrinterSettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PrinterSettingPresenter get() {
    // A new presenter is created on every call; the factory itself keeps no instance.
    return new PrinterSettingPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<PrinterSettingPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PrinterSettingPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
