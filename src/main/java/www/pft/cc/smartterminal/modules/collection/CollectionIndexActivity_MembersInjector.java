/*
 * Dagger members injector for CollectionIndexActivity: each injectMembers call takes a
 * CollectionIndexPresenter from the provider and passes it, along with the activity, to
 * BaseFragmentActivity_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity_MembersInjector;

public final class CollectionIndexActivity_MembersInjector
    implements MembersInjector<CollectionIndexActivity> {
  private final Provider<CollectionIndexPresenter> mPresenterProvider;

  public CollectionIndexActivity_MembersInjector(
      Provider<CollectionIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the presenter provider in an injector without resolving it.
   */
  public static MembersInjector<CollectionIndexActivity> create(
      Provider<CollectionIndexPresenter> mPresenterProvider) {
    return new CollectionIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionIndexActivity instance) {
    BaseFragmentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
