/*
 * Supplies a TravelActivity with its presenter: each injectMembers call asks the provider for a
 * TravelPresenter and hands it to the base activity's injector, which assigns it.
 */
package www.pft.cc.smartterminal.modules.travel;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class TravelActivity_MembersInjector implements MembersInjector<TravelActivity> {
  private final Provider<TravelPresenter> mPresenterProvider;

  public TravelActivity_MembersInjector(Provider<TravelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelActivity> create(
      Provider<TravelPresenter> mPresenterProvider) {
    return new TravelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelActivity instance) {
    // The presenter field belongs to the base activity, so the base injector's static setter
    // assigns it rather than this class.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
