/*
 * Fills in an ExchangeListFragment's presenter after the fragment exists. injectMembers takes a
 * value from the ExchangeListPresenter provider on each call and passes it, together with the
 * fragment, to MyBaseFragment_MembersInjector.injectMPresenter, which does the assignment.
 */
package www.pft.cc.smartterminal.modules.exchange.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeListFragment_MembersInjector implements MembersInjector<ExchangeListFragment> {
  private final Provider<ExchangeListPresenter> mPresenterProvider;

  public ExchangeListFragment_MembersInjector(
      Provider<ExchangeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeListFragment> create(
      Provider<ExchangeListPresenter> mPresenterProvider) {
    return new ExchangeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeListFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
