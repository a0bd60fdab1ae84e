/*
 * Supplies UpdateVersionListActivity with its presenter. Each injectMembers call takes one value
 * from the provider and stores it through the base-activity injector, so whether the presenter is
 * new or shared depends on the provider.
 */
package www.pft.cc.smartterminal.modules.system.version;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class UpdateVersionListActivity_MembersInjector implements MembersInjector<UpdateVersionListActivity> {
  private final Provider<UpdateVersionListPresenter> mPresenterProvider;

  public UpdateVersionListActivity_MembersInjector(Provider<UpdateVersionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateVersionListActivity> create(
      Provider<UpdateVersionListPresenter> mPresenterProvider) {
    return new UpdateVersionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateVersionListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
