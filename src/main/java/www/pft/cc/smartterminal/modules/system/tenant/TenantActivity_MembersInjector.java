/*
 * Supplies TenantActivity's presenter during injection. injectMembers takes a TenantPresenter from
 * the provider and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 * create wraps a provider for the component.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class TenantActivity_MembersInjector implements MembersInjector<TenantActivity> {
  private final Provider<TenantPresenter> mPresenterProvider;

  public TenantActivity_MembersInjector(Provider<TenantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TenantActivity> create(
      Provider<TenantPresenter> mPresenterProvider) {
    return new TenantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TenantActivity instance) {
    // A provider call happens on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
