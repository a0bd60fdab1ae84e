/*
 * Supplies the dialog's presenter. Each injectMembers call takes a RentalRefundPresenter from the
 * provider and stores it through DaggerBaseDialog_MembersInjector.injectMPresenter, which fills
 * the mPresenter field that the dialog's confirm path calls.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class RentalRefundDialog_MembersInjector implements MembersInjector<RentalRefundDialog> {
    private final Provider<RentalRefundPresenter> mPresenterProvider;

    public RentalRefundDialog_MembersInjector(Provider<RentalRefundPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RentalRefundDialog> create(Provider<RentalRefundPresenter> mPresenterProvider) {
        return new RentalRefundDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RentalRefundDialog instance) {
        // Whether each dialog gets a fresh presenter depends on the provider handed to create().
        DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
