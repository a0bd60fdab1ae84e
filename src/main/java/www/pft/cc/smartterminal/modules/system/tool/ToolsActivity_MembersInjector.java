/*
 * Fills a ToolsActivity's presenter for Dagger. injectMembers asks the ToolPresenter provider for
 * an instance and hands the assignment to the base activity's injector,
 * BaseEidFragmentActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.system.tool;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;

public final class ToolsActivity_MembersInjector implements MembersInjector<ToolsActivity> {
  private final Provider<ToolPresenter> mPresenterProvider;

  public ToolsActivity_MembersInjector(Provider<ToolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToolsActivity> create(
      Provider<ToolPresenter> mPresenterProvider) {
    return new ToolsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToolsActivity instance) {
    // The provider is queried anew on each injection.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
