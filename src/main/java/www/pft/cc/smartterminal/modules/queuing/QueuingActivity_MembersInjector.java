/*
 * Gives a QueuingActivity its presenter: each injectMembers call asks the QueuingPresenter
 * provider for an instance and hands it to the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.queuing;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;

public final class QueuingActivity_MembersInjector implements MembersInjector<QueuingActivity> {
  private final Provider<QueuingPresenter> mPresenterProvider;

  public QueuingActivity_MembersInjector(Provider<QueuingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueuingActivity> create(
      Provider<QueuingPresenter> mPresenterProvider) {
    return new QueuingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueuingActivity instance) {
    // The provider is queried on every call, so whether activities share a presenter depends on
    // how that provider is scoped.
    BaseFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
