/*
 * Dagger members injector for BaseEidFragmentActivity: injectMembers obtains a presenter from the
 * stored provider and sets the activity's mPresenter through injectMPresenter, which can also be
 * called alone with a ready presenter.
 */
package www.pft.cc.smartterminal.modules.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEidFragmentActivity_MembersInjector<T extends BasePresenter, V extends ViewDataBinding> implements MembersInjector<BaseEidFragmentActivity<T, V>> {
  private final Provider<T> mPresenterProvider;

  public BaseEidFragmentActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> MembersInjector<BaseEidFragmentActivity<T, V>> create(
      Provider<T> mPresenterProvider) {
    return new BaseEidFragmentActivity_MembersInjector<T, V>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseEidFragmentActivity<T, V> instance) {
    // Calls get() each time it injects, so sharing the presenter rests on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(
      BaseEidFragmentActivity<T, V> instance, T mPresenter) {
    // A plain field assignment; mPresenter must not be private for this to compile.
    instance.mPresenter = mPresenter;
  }
}
