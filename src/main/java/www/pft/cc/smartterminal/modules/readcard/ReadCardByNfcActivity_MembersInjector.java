/*
 * Dagger members injector for ReadCardByNfcActivity: it keeps an EmptyPresenter provider and, in
 * injectMembers, takes a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, filling the base-class presenter field; create is
 * a static factory for it.
 */
package www.pft.cc.smartterminal.modules.readcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ReadCardByNfcActivity_MembersInjector implements MembersInjector<ReadCardByNfcActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ReadCardByNfcActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadCardByNfcActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new ReadCardByNfcActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadCardByNfcActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
