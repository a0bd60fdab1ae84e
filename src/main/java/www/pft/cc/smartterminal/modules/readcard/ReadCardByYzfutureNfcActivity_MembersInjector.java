/*
 * Dagger members injector that supplies ReadCardByYzfutureNfcActivity with an EmptyPresenter from
 * its provider, storing it through the base activity's presenter injection.
 */
package www.pft.cc.smartterminal.modules.readcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ReadCardByYzfutureNfcActivity_MembersInjector implements MembersInjector<ReadCardByYzfutureNfcActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ReadCardByYzfutureNfcActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadCardByYzfutureNfcActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new ReadCardByYzfutureNfcActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadCardByYzfutureNfcActivity instance) {
    // A presenter is fetched from the provider on each injection and handed to
    // BaseActivity_MembersInjector, which sets the field declared on the base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
