/*
 * Dagger members injector that sets the presenter field inherited from MyBaseFragment on an
 * OffVerifyFragment.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverify;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class OffVerifyFragment_MembersInjector implements MembersInjector<OffVerifyFragment> {
    private final Provider<OffVerifyPresenter> mPresenterProvider;

    public OffVerifyFragment_MembersInjector(Provider<OffVerifyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OffVerifyFragment> create(Provider<OffVerifyPresenter> mPresenterProvider) {
        return new OffVerifyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OffVerifyFragment instance) {
        // Asks the provider for a presenter on every call and passes it to the base class
        // injector; nothing else on the fragment is set here.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
