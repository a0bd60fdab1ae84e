/*
 * Fills the fragment's presenter during dependency injection. The constructor keeps a provider.
 * injectMembers asks that provider for an OffVerifySearchPresenter and passes it to the base
 * fragment's injector, which assigns mPresenter.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class OffVerifySearchFragment_MembersInjector
        implements MembersInjector<OffVerifySearchFragment> {
    private final Provider<OffVerifySearchPresenter> mPresenterProvider;

    public OffVerifySearchFragment_MembersInjector(
            Provider<OffVerifySearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OffVerifySearchFragment> create(
            Provider<OffVerifySearchPresenter> mPresenterProvider) {
        return new OffVerifySearchFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OffVerifySearchFragment instance) {
        // Each injection takes a new value from the provider. Whether that is a fresh presenter
        // depends on how the provider is scoped.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
