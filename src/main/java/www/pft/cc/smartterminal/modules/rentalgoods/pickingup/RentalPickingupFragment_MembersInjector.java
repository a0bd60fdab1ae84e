/*
 * Implements Dagger's MembersInjector for RentalPickingupFragment. Each injectMembers call asks
 * the provider for a presenter and assigns it through
 * MyBaseFragment_MembersInjector.injectMPresenter, which sets the presenter field that the base
 * fragment declares.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalPickingupFragment_MembersInjector implements MembersInjector<RentalPickingupFragment> {
  private final Provider<RentalPickingupPresenter> mPresenterProvider;

  public RentalPickingupFragment_MembersInjector(Provider<RentalPickingupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalPickingupFragment> create(
      Provider<RentalPickingupPresenter> mPresenterProvider) {
    return new RentalPickingupFragment_MembersInjector(mPresenterProvider);
  }

  // The presenter is requested at each injection, not once when the injector is built.
  @Override
  public void injectMembers(RentalPickingupFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
