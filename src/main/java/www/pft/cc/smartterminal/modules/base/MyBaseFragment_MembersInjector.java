/*
 * Writes a presenter into MyBaseFragment's mPresenter field. injectMembers takes one instance from
 * the provider on each call and passes it to the static injectMPresenter, which does the
 * assignment. Because the field is protected, this class has to sit in the same package to reach
 * it.
 */
package www.pft.cc.smartterminal.modules.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBaseFragment_MembersInjector<T extends BasePresenter, V extends ViewDataBinding>
    implements MembersInjector<MyBaseFragment<T,V>> {
  private final Provider<T> mPresenterProvider;

  public MyBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, V extends ViewDataBinding>MembersInjector<MyBaseFragment<T,V>> create(
      Provider<T> mPresenterProvider) {
    return new MyBaseFragment_MembersInjector<T,V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<T,V> instance) {
    // Each injection asks the provider again, so whether two fragments share a presenter depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter, V extends ViewDataBinding> void injectMPresenter(MyBaseFragment<T, V> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
