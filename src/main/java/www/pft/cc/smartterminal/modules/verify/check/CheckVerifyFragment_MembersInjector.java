/*
 * Fills the presenter field of a CheckVerifyFragment. On each injectMembers call it takes one
 * presenter from the provider and hands it to the base fragment's injector, so the fragment reuses
 * MyBaseFragment's field-setting logic.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class CheckVerifyFragment_MembersInjector implements MembersInjector<CheckVerifyFragment> {

    private final Provider<CheckVerifyPresenter> mPresenterProvider;

    public CheckVerifyFragment_MembersInjector(Provider<CheckVerifyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CheckVerifyFragment> create(Provider<CheckVerifyPresenter> mPresenterProvider) {
        return new CheckVerifyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CheckVerifyFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
