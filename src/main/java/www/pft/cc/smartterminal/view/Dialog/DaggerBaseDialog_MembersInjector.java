/*
 * Fills the mPresenter field of a DaggerBaseDialog with a presenter taken from a Provider, in the
 * form that Dagger's MembersInjector interface expects.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BasePresenter;

public final class DaggerBaseDialog_MembersInjector<T extends BasePresenter, V extends ViewDataBinding>
    implements MembersInjector<DaggerBaseDialog<T, V>> {
  private final Provider<T> mPresenterProvider;

  public DaggerBaseDialog_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding>
      MembersInjector<DaggerBaseDialog<T, V>> create(Provider<T> mPresenterProvider) {
    return new DaggerBaseDialog_MembersInjector<T, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(DaggerBaseDialog<T, V> instance) {
    // Each injectMembers call asks the provider again. Whether that yields a new presenter or a
    // shared one depends on how T is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(
      DaggerBaseDialog<T, V> instance, T mPresenter) {
    // The field is written directly, so mPresenter cannot be private in DaggerBaseDialog.
    instance.mPresenter = mPresenter;
  }
}
