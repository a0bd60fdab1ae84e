/*
 * Supplies a SalePerformTicketActivity with its presenter. Each injectMembers call asks the held
 * provider for a presenter and passes it to the base activity's injector, which sets the presenter
 * field declared on the base class.
 */
package www.pft.cc.smartterminal.modules.sale.perform;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class SalePerformTicketActivity_MembersInjector implements MembersInjector<SalePerformTicketActivity> {
    private final Provider<SalePerformTicketPresenter> mPresenterProvider;

    public SalePerformTicketActivity_MembersInjector(Provider<SalePerformTicketPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SalePerformTicketActivity> create(Provider<SalePerformTicketPresenter> mPresenterProvider) {
        return new SalePerformTicketActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SalePerformTicketActivity instance) {
        // The field being set belongs to the base activity, so its injector helper does the
        // assignment. Whatever instance the provider returns is used.
        BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
