/*
 * Dagger MembersInjector for the refund activity. injectMembers asks the presenter Provider for a
 * value and passes it to the base activity's injector, which sets mPresenter. The activity's
 * initInject triggers this through its component.
 */
package www.pft.cc.smartterminal.modules.query.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class OrderQueryCouponsRefundActivity_MembersInjector implements MembersInjector<OrderQueryCouponsRefundActivity> {
    private final Provider<OrderQueryCouponsRefundPresenter> mPresenterProvider;

    public OrderQueryCouponsRefundActivity_MembersInjector(Provider<OrderQueryCouponsRefundPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderQueryCouponsRefundActivity> create(Provider<OrderQueryCouponsRefundPresenter> mPresenterProvider) {
        return new OrderQueryCouponsRefundActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderQueryCouponsRefundActivity instance) {
        BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, (OrderQueryCouponsRefundPresenter)mPresenterProvider.get());
    }
}
