/*
 * Dagger members injector that sets the presenter field inherited from MyBaseFragment on a
 * DeleteOffCacheDataFragment.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offcache;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class DeleteOffCacheDataFragment_MembersInjector implements MembersInjector<DeleteOffCacheDataFragment> {
    private final Provider<DeleteOffCacheDataPresenter> mPresenterProvider;

    public DeleteOffCacheDataFragment_MembersInjector(Provider<DeleteOffCacheDataPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeleteOffCacheDataFragment> create(Provider<DeleteOffCacheDataPresenter> mPresenterProvider) {
        return new DeleteOffCacheDataFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeleteOffCacheDataFragment instance) {
        // Asks the provider for a presenter on each call and passes it to the base class injector,
        // which assigns the field; only the presenter is injected here.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
