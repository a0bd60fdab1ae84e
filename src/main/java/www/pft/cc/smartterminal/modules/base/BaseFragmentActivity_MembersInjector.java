/*
 * Dagger members injector for BaseFragmentActivity: injectMembers fetches a presenter from
 * mPresenterProvider and stores it in the activity's mPresenter field through injectMPresenter;
 * create() is a factory that wraps the provider.
 */
package www.pft.cc.smartterminal.modules.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentActivity_MembersInjector<T extends BasePresenter, V extends ViewDataBinding> implements MembersInjector<BaseFragmentActivity<T, V>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragmentActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> MembersInjector<BaseFragmentActivity<T, V>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragmentActivity_MembersInjector<T, V>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseFragmentActivity<T, V> instance) {
    // Every call asks the provider anew, so whether instances are reused depends on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(
      BaseFragmentActivity<T, V> instance, T mPresenter) {
    // Assigns the field directly, so mPresenter needs package or wider visibility.
    instance.mPresenter = mPresenter;
  }
}
