/*
 * Injects a PreCheckFragment by taking one EmptyPresenter from the provider on each injectMembers
 * call and passing it to the base fragment's presenter injection. The fragment's presenter field
 * is therefore set through MyBaseFragment_MembersInjector, not here.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class PreCheckFragment_MembersInjector implements MembersInjector<PreCheckFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public PreCheckFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreCheckFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new PreCheckFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreCheckFragment instance) {
    // A fresh get per injection means each injected fragment receives whatever instance the
    // provider returns at that moment.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
