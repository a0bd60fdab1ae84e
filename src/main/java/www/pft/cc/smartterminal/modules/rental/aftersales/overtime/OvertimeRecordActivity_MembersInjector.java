/*
 * Sets the presenter of an OvertimeRecordActivity for Dagger: injectMembers takes a fresh value
 * from the presenter provider and stores it through BaseActivity_MembersInjector. create wraps a
 * provider in a new injector.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.overtime;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class OvertimeRecordActivity_MembersInjector implements MembersInjector<OvertimeRecordActivity> {
  private final Provider<OvertimeRecordPresenter> mPresenterProvider;

  public OvertimeRecordActivity_MembersInjector(
      Provider<OvertimeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OvertimeRecordActivity> create(
      Provider<OvertimeRecordPresenter> mPresenterProvider) {
    return new OvertimeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OvertimeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
