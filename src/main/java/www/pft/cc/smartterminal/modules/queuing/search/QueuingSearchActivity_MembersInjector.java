/*
 * Supplies the presenter to a QueuingSearchActivity. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and stores it in the activity's
 * mPresenter field through the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.queuing.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

// 排队结果查询
public final class QueuingSearchActivity_MembersInjector implements
    MembersInjector<QueuingSearchActivity> {
  private final Provider<QueuingSearchPresenter> mPresenterProvider;

  public QueuingSearchActivity_MembersInjector(
      Provider<QueuingSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueuingSearchActivity> create(
      Provider<QueuingSearchPresenter> mPresenterProvider) {
    return new QueuingSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueuingSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
