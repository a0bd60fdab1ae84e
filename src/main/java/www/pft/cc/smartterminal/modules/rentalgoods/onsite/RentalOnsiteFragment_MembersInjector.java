/*
 * Injects a RentalOnsitePresenter into a RentalOnsiteFragment by passing it to
 * MyBaseFragment_MembersInjector.injectMPresenter, so the injected field belongs to the base
 * fragment.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.onsite;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class RentalOnsiteFragment_MembersInjector
    implements MembersInjector<RentalOnsiteFragment> {
  private final Provider<RentalOnsitePresenter> mPresenterProvider;

  public RentalOnsiteFragment_MembersInjector(
      Provider<RentalOnsitePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalOnsiteFragment> create(
      Provider<RentalOnsitePresenter> mPresenterProvider) {
    return new RentalOnsiteFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a value from the provider, and whether that is a new presenter depends on the
   * provider's scoping.
   */
  @Override
  public void injectMembers(RentalOnsiteFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
