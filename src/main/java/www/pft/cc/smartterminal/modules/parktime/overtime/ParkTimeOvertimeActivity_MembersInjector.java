/*
 * Supplies ParkTimeOvertimeActivity with its presenter for Dagger. create and the constructor both
 * just keep a Provider. injectMembers takes one presenter from that Provider and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.parktime.overtime;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class ParkTimeOvertimeActivity_MembersInjector implements MembersInjector<ParkTimeOvertimeActivity> {
  private final Provider<ParkTimeOvertimePresenter> mPresenterProvider;

  public ParkTimeOvertimeActivity_MembersInjector(Provider<ParkTimeOvertimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkTimeOvertimeActivity> create(Provider<ParkTimeOvertimePresenter> mPresenterProvider) {
    return new ParkTimeOvertimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkTimeOvertimeActivity instance) {
    // get() is called once per injection. Whether each call yields a new presenter depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
