/*
 * Injects the presenter into a QueuingHistoryActivity. injectMembers takes a value from the stored
 * provider and sets it through BaseActivity_MembersInjector.injectMPresenter. create is a static
 * shortcut for the constructor.
 */
package www.pft.cc.smartterminal.modules.queuing.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class QueuingHistoryActivity_MembersInjector
    implements MembersInjector<QueuingHistoryActivity> {
  private final Provider<QueuingHistoryPresenter> mPresenterProvider;

  public QueuingHistoryActivity_MembersInjector(
      Provider<QueuingHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueuingHistoryActivity> create(
      Provider<QueuingHistoryPresenter> mPresenterProvider) {
    return new QueuingHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueuingHistoryActivity instance) {
    // get() is called once per injectMembers call, so whether activities share a presenter depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
