/*
 * Dagger members injector for the ping screen. Each injectMembers call takes a presenter from the
 * provider and passes it to the base-activity injector, which places it in the inherited presenter
 * field.
 */
package www.pft.cc.smartterminal.modules.system.ping;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class PingActivity_MembersInjector implements MembersInjector<PingActivity> {
  private final Provider<PingPresenter> mPresenterProvider;

  public PingActivity_MembersInjector(Provider<PingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PingActivity> create(Provider<PingPresenter> mPresenterProvider) {  
      return new PingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PingActivity instance) {  
    // The provider is queried on every injection rather than once.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
