/*
 * Injects a TicketSearchActivity by taking a TicketSearchPresenter from the held provider and
 * passing it to BaseActivity_MembersInjector.injectMPresenter. Each injectMembers call draws from
 * the provider again. The static create method only wraps the provider.
 */
package www.pft.cc.smartterminal.modules.view.activity.ticketsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class TicketSearchActivity_MembersInjector
    implements MembersInjector<TicketSearchActivity> {
  private final Provider<TicketSearchPresenter> mPresenterProvider;

  public TicketSearchActivity_MembersInjector(Provider<TicketSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TicketSearchActivity> create(
      Provider<TicketSearchPresenter> mPresenterProvider) {
    return new TicketSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
