/*
 * Injects the fragment's presenter: injectMembers takes a DaySumPresenter from the provider and
 * passes it with the fragment to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class DaySumFragment_MembersInjector implements MembersInjector<DaySumFragment> {
  private final Provider<DaySumPresenter> mPresenterProvider;

  public DaySumFragment_MembersInjector(Provider<DaySumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DaySumFragment> create(
      Provider<DaySumPresenter> mPresenterProvider) {
    return new DaySumFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DaySumFragment instance) {
    // The provider is asked on every injection, so each injected fragment may get its own
    // presenter.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
