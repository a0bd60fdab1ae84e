/*
 * Dagger members injector that gives ReadIDCardByNewHXYUrovoActivity its EmptyPresenter by
 * delegating to the injector of its base class BaseEidFragmentActivity.
 */
package www.pft.cc.smartterminal.modules.readcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity_MembersInjector;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

public final class ReadIDCardByNewHXYUrovoActivity_MembersInjector implements MembersInjector<ReadIDCardByNewHXYUrovoActivity> {
  /**
   * Provider that is asked for a presenter on every injectMembers call.
   */
  private final Provider<EmptyPresenter> mPresenterProvider;

  public ReadIDCardByNewHXYUrovoActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadIDCardByNewHXYUrovoActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new ReadIDCardByNewHXYUrovoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadIDCardByNewHXYUrovoActivity instance) {
    // Sets the presenter field declared on BaseEidFragmentActivity, so this subclass needs no
    // injection of its own.
    BaseEidFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
