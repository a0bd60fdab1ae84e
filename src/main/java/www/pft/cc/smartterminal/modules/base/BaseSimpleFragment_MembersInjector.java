/*
 * Dagger members injector for BaseSimpleFragment: injectMembers gets a presenter from the provider
 * and places it in the fragment's protected mPresenter field through injectMPresenter; create()
 * builds an injector around the provider.
 */
package www.pft.cc.smartterminal.modules.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSimpleFragment_MembersInjector<T extends BasePresenter, V extends ViewDataBinding> implements MembersInjector<BaseSimpleFragment<T, V>> {
  private final Provider<T> mPresenterProvider;

  public BaseSimpleFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> MembersInjector<BaseSimpleFragment<T, V>> create(
      Provider<T> mPresenterProvider) {
    return new BaseSimpleFragment_MembersInjector<T, V>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseSimpleFragment<T, V> instance) {
    // The provider is queried on each injection, so its scope decides whether fragments share one
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(
      BaseSimpleFragment<T, V> instance, T mPresenter) {
    // A direct write to the protected field, which works because this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
