/*
 * Supplies RentalReturnItemFragment with its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it in the fragment through the base
 * fragment's presenter injector.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class RentalReturnItemFragment_MembersInjector implements MembersInjector<RentalReturnItemFragment> {
    private final Provider<RentalReturnItemPresenter> mPresenterProvider;

    public RentalReturnItemFragment_MembersInjector(Provider<RentalReturnItemPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RentalReturnItemFragment> create(Provider<RentalReturnItemPresenter> mPresenterProvider) {
        return new RentalReturnItemFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RentalReturnItemFragment instance) {
        // get() is called on each injection, so whether instances are shared depends on the
        // provider.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
