/*
 * Dagger member injector for ResizeFontActivity: each injectMembers call takes a
 * ResizeFontPresenter from its provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.system.fontsize;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class ResizeFontActivity_MembersInjector implements MembersInjector<ResizeFontActivity> {
  private final Provider<ResizeFontPresenter> mPresenterProvider;

  public ResizeFontActivity_MembersInjector(Provider<ResizeFontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResizeFontActivity> create(
      Provider<ResizeFontPresenter> mPresenterProvider) {
    return new ResizeFontActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResizeFontActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share a presenter
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
