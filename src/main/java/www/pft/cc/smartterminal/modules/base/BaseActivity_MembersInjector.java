/*
 * Dagger members injector for BaseActivity: injectMembers takes a presenter from the provider and
 * writes it into the activity's mPresenter through the static injectMPresenter. create() wraps a
 * provider in a new injector.
 */
package www.pft.cc.smartterminal.modules.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter, V extends ViewDataBinding> implements MembersInjector<BaseActivity<T, V>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> MembersInjector<BaseActivity<T, V>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T, V>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseActivity<T, V> instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(
      BaseActivity<T, V> instance, T mPresenter) {
    // A direct field write, so mPresenter must be visible within this package.
    instance.mPresenter = mPresenter;
  }
}
