/*
 * Supplies a LogOrderQueryActivity with its presenter. injectMembers pulls a
 * LogOrderQueryPresenter from the stored Provider and hands it to
 * BaseEidFragmentActivity_MembersInjector.injectMPresenter together with the activity.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class LogOrderQueryActivity_MembersInjector implements MembersInjector<LogOrderQueryActivity> {

  private final Provider<LogOrderQueryPresenter> mPresenterProvider;

  public LogOrderQueryActivity_MembersInjector(Provider<LogOrderQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogOrderQueryActivity> create(Provider<LogOrderQueryPresenter> mPresenterProvider) {
    return new LogOrderQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogOrderQueryActivity instance) {

    // get() is called once for every injection, so whether two activities share a presenter
    // depends only on the provider it was built with.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get() );
  }
}
