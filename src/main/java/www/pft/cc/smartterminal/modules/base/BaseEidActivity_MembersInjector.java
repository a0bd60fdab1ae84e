/*
 * Dagger members injector for BaseEidActivity: it pulls one presenter from mPresenterProvider for
 * each injectMembers call and assigns it to the activity's mPresenter field; create() just builds
 * an injector around the provider.
 */
package www.pft.cc.smartterminal.modules.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEidActivity_MembersInjector<T extends BasePresenter, V extends ViewDataBinding> implements MembersInjector<BaseEidActivity<T, V>> {
  private final Provider<T> mPresenterProvider;

  public BaseEidActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> MembersInjector<BaseEidActivity<T, V>> create(
      Provider<T> mPresenterProvider) {
    return new BaseEidActivity_MembersInjector<T, V>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseEidActivity<T, V> instance) {
    // A new get() for each injection; the provider's scope decides whether the instance is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(
      BaseEidActivity<T, V> instance, T mPresenter) {
    // Writes the field directly, which requires mPresenter to be accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
