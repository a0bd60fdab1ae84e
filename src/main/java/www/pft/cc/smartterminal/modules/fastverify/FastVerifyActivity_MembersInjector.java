/*
 * Fills in the presenter of a FastVerifyActivity. Each injectMembers call takes one presenter from
 * the provider and hands it to injectMPresenter of the base-activity injector, which sets the
 * field.
 */
package www.pft.cc.smartterminal.modules.fastverify;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class FastVerifyActivity_MembersInjector implements MembersInjector<FastVerifyActivity> {
  private final Provider<FastVerifyPresenter> mPresenterProvider;

  public FastVerifyActivity_MembersInjector(Provider<FastVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FastVerifyActivity> create(
      Provider<FastVerifyPresenter> mPresenterProvider) {
    return new FastVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FastVerifyActivity instance) {
    // get runs on every call, so whether the presenter is shared or new depends on how the
    // provider is scoped.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
