/*
 * Dagger members injector for FaceVerifyFragment: on each injectMembers call it takes a presenter
 * from the provider and passes it to the base-fragment injector, which assigns the fragment's
 * mPresenter field.
 */
package www.pft.cc.smartterminal.modules.verify.face;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.MyBaseFragment_MembersInjector;

public final class FaceVerifyFragment_MembersInjector implements MembersInjector<FaceVerifyFragment> {
  private final Provider<FaceVerifyPresenter> mPresenterProvider;

  public FaceVerifyFragment_MembersInjector(Provider<FaceVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceVerifyFragment> create(
      Provider<FaceVerifyPresenter> mPresenterProvider) {
    return new FaceVerifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceVerifyFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends only on
    // how the provider is scoped.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
