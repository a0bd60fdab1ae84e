/*
 * Sets the mPresenter field of a DaggerBasePopup from a Provider, matching Dagger's
 * MembersInjector contract.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BasePresenter;

public final class DaggerBasePopup_MembersInjector<T extends BasePresenter, V extends ViewDataBinding>
    implements MembersInjector<DaggerBasePopup<T, V>> {
  private final Provider<T> mPresenterProvider;

  public DaggerBasePopup_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding>
      MembersInjector<DaggerBasePopup<T, V>> create(Provider<T> mPresenterProvider) {
    return new DaggerBasePopup_MembersInjector<T, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(DaggerBasePopup<T, V> instance) {
    // The provider is queried on every injection. How many presenters that yields depends on how T
    // is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(
      DaggerBasePopup<T, V> instance, T mPresenter) {
    // This is a direct field write, so mPresenter must stay visible to this class, as it is now as
    // a protected member in the same package.
    instance.mPresenter = mPresenter;
  }
}
