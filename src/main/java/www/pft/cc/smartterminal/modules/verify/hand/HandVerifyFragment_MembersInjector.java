/*
 * Fills the presenter field of a HandVerifyFragment. The provider given at construction is kept,
 * and each injectMembers call asks it for a HandVerifyPresenter. That presenter goes to
 * MyBaseFragment_MembersInjector, which does the assignment.
 */
package www.pft.cc.smartterminal.modules.verify.hand;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

@SuppressWarnings("ALL")
public final class HandVerifyFragment_MembersInjector implements MembersInjector<HandVerifyFragment> {
  private final Provider<HandVerifyPresenter> mPresenterProvider;

  public HandVerifyFragment_MembersInjector(Provider<HandVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandVerifyFragment> create(
      Provider<HandVerifyPresenter> mPresenterProvider) {
    return new HandVerifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandVerifyFragment instance) {
    // get() is called afresh on each injection, so each fragment receives whatever instance the
    // provider's binding yields.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
