/*
 * Lets Dagger fill an existing QueuingAllelicActivity. injectMembers asks the provider for a
 * presenter and hands it to the base-activity injector, which sets the presenter field that
 * BaseActivity declares.
 */
package www.pft.cc.smartterminal.modules.queuing.allelic;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class QueuingAllelicActivity_MembersInjector
        implements MembersInjector<QueuingAllelicActivity> {
  private final Provider<QueuingAllelicPresenter> mPresenterProvider;

  public QueuingAllelicActivity_MembersInjector(
          Provider<QueuingAllelicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueuingAllelicActivity> create(
          Provider<QueuingAllelicPresenter> mPresenterProvider) {
    return new QueuingAllelicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueuingAllelicActivity instance) {
    // Calls get() on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
