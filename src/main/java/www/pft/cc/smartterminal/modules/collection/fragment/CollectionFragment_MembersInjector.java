/*
 * Gives CollectionFragment its presenter. injectMembers takes one CollectionPresenter from the
 * provider and hands it to the base fragment's injector, which stores it as mPresenter.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionFragment_MembersInjector(Provider<CollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // The provider is asked on each injection, so the presenter instance follows that provider's
    // scoping.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
