/*
 * A Dagger MembersInjector that puts a presenter from its provider into a
 * LogOrderQueryContentFragment, through MyBaseFragment's injector. Each injected fragment triggers
 * a fresh provider.get() call, so the provider decides whether presenter instances are shared.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class LogOrderQueryContentFragment_MembersInjector implements MembersInjector<LogOrderQueryContentFragment> {
  private final Provider<LogOrderQueryContentPresenter> mPresenterProvider;

  public LogOrderQueryContentFragment_MembersInjector(
      Provider<LogOrderQueryContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogOrderQueryContentFragment> create(
      Provider<LogOrderQueryContentPresenter> mPresenterProvider) {
    return new LogOrderQueryContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogOrderQueryContentFragment instance) {
    // Only mPresenter is set here; mActivity still comes from setmActivity.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
