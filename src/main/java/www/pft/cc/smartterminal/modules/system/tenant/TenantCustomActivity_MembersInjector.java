/*
 * Supplies TenantCustomActivity's presenter during injection. injectMembers pulls a
 * TenantCustomPresenter from the provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter. create builds an injector from a provider.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class TenantCustomActivity_MembersInjector implements MembersInjector<TenantCustomActivity> {
  private final Provider<TenantCustomPresenter> mPresenterProvider;

  public TenantCustomActivity_MembersInjector(Provider<TenantCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TenantCustomActivity> create(
      Provider<TenantCustomPresenter> mPresenterProvider) {
    return new TenantCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TenantCustomActivity instance) {
    // The provider is queried on every injection, not once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
