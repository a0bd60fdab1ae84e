/*
 * Dagger members injector for PreCheckVerifyFragment. Each injectMembers call fetches a presenter
 * from the provider and assigns it through the injector of the MyBaseFragment base class. This
 * gives the fragment its mPresenter without constructor injection.
 */
package www.pft.cc.smartterminal.modules.precheckin.check;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class PreCheckVerifyFragment_MembersInjector implements MembersInjector<PreCheckVerifyFragment> {
  private final Provider<PreCheckVerifyPresenter> mPresenterProvider;

  public PreCheckVerifyFragment_MembersInjector(Provider<PreCheckVerifyPresenter> mPresenterProvider) {
	  this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreCheckVerifyFragment> create(
		  Provider<PreCheckVerifyPresenter> mPresenterProvider) {
    return new PreCheckVerifyFragment_MembersInjector(
    		mPresenterProvider);
  }

  @Override
  public void injectMembers(PreCheckVerifyFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
