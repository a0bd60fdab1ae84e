/*
 * Dagger members injector for the network diagnosis activity. On each injectMembers call it gets a
 * presenter from the provider and hands it to the base-activity injector, which stores it in the
 * inherited presenter field.
 */
package www.pft.cc.smartterminal.modules.system.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class NetworkDiagnosisActivity_MembersInjector implements MembersInjector<NetworkDiagnosisActivity> {
  private final Provider<NetworkDiagnosisPresenter> mPresenterProvider;

  public NetworkDiagnosisActivity_MembersInjector(Provider<NetworkDiagnosisPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetworkDiagnosisActivity> create(Provider<NetworkDiagnosisPresenter> mPresenterProvider) {  
      return new NetworkDiagnosisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetworkDiagnosisActivity instance) {  
    // The provider is asked again on every injection, so the presenter's lifetime follows whatever
    // scope its binding has.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
