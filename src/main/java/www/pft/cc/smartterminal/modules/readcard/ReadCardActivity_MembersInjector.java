/*
 * Dagger MembersInjector for ReadCardActivity that fills the presenter field declared in
 * BaseActivity from the supplied Provider.
 */
package www.pft.cc.smartterminal.modules.readcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ReadCardActivity_MembersInjector implements MembersInjector<ReadCardActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ReadCardActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadCardActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new ReadCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadCardActivity instance) {
    // A fresh provider.get() on each call, delegated to BaseActivity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
