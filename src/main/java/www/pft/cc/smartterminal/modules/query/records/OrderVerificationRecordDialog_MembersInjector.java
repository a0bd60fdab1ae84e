/*
 * Supplies the dialog's presenter: each injectMembers call takes a presenter from the provider and
 * hands it to the base dialog's injector, which sets mPresenter.
 */
package www.pft.cc.smartterminal.modules.query.records;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class OrderVerificationRecordDialog_MembersInjector implements MembersInjector<OrderVerificationRecordDialog> {

    private final Provider<OrderVerificationRecordPresenter> mPresenterProvider;

    public OrderVerificationRecordDialog_MembersInjector(Provider<OrderVerificationRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderVerificationRecordDialog> create(Provider<OrderVerificationRecordPresenter> mPresenterProvider) {
        return new OrderVerificationRecordDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderVerificationRecordDialog instance) {
        // Calls provider get once per injection, so whether dialogs share a presenter depends on
        // the provider behind it.
        DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
