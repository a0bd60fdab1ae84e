/*
 * Dagger factory for the diagnosis presenter. It holds providers for the data manager and the
 * scheduler provider and, on each get call, builds a new presenter from the values they return at
 * that moment.
 */
package www.pft.cc.smartterminal.modules.system.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class NetworkDiagnosisPresenter_Factory implements Factory<NetworkDiagnosisPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NetworkDiagnosisPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NetworkDiagnosisPresenter get() {  
    // No instance is cached here, so every call yields a separate presenter; sharing one depends
    // on the scope applied by the caller.
    return new NetworkDiagnosisPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<NetworkDiagnosisPresenter> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {  
      return new NetworkDiagnosisPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
