/*
 * Supplies the presenter for RentalReturnItemOperationActivity. injectMembers takes one presenter
 * from mPresenterProvider on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter along with the activity. create wraps a provider
 * in a new injector.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class RentalReturnItemOperationActivity_MembersInjector
        implements MembersInjector<RentalReturnItemOperationActivity> {
    private final Provider<RentalReturnItemOperationPresenter> mPresenterProvider;

    public RentalReturnItemOperationActivity_MembersInjector(
            Provider<RentalReturnItemOperationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RentalReturnItemOperationActivity> create(
            Provider<RentalReturnItemOperationPresenter> mPresenterProvider) {
        return new RentalReturnItemOperationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RentalReturnItemOperationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
