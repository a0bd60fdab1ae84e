/*
 * Supplies an OffVerifySumFragment with its presenter. The injector keeps a presenter provider,
 * and on each injectMembers call it passes one get() result to the base-fragment injector, which
 * sets the fragment's presenter field.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysum;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class OffVerifySumFragment_MembersInjector implements MembersInjector<OffVerifySumFragment> {
  private final Provider<OffVerifySumPresenter> mPresenterProvider;

  public OffVerifySumFragment_MembersInjector(Provider<OffVerifySumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OffVerifySumFragment> create(
      Provider<OffVerifySumPresenter> mPresenterProvider) {
    return new OffVerifySumFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OffVerifySumFragment instance) {
    // Whether get() returns a new presenter or a shared one depends on how the provider is bound,
    // not on this class.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
