/*
 * Fills the presenter field of a RentalCancelDialog after construction, taking a presenter from
 * the given provider and storing it through the base dialog's injector.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class RentalCancelDialog_MembersInjector implements MembersInjector<RentalCancelDialog> {
    private final Provider<RentalCancelPresenter> mPresenterProvider;

    public RentalCancelDialog_MembersInjector(Provider<RentalCancelPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RentalCancelDialog> create(Provider<RentalCancelPresenter> mPresenterProvider) {
        return new RentalCancelDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RentalCancelDialog instance) {
        // Each call asks the provider again, so the provider decides whether dialogs share a
        // presenter.
        DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
