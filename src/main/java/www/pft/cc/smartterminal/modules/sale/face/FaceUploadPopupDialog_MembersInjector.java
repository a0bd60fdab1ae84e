/*
 * Supplies a FaceUploadPopupDialog with its presenter: the injector keeps a presenter provider
 * and, in injectMembers, gets a FaceUploadPopupPresenter and hands it, with the dialog, to
 * DaggerBaseDialog_MembersInjector.injectMPresenter.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

public final class FaceUploadPopupDialog_MembersInjector implements MembersInjector<FaceUploadPopupDialog> {
    private final Provider<FaceUploadPopupPresenter> mPresenterProvider;

    public FaceUploadPopupDialog_MembersInjector(Provider<FaceUploadPopupPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FaceUploadPopupDialog> create(Provider<FaceUploadPopupPresenter> mPresenterProvider) {
        return new FaceUploadPopupDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FaceUploadPopupDialog instance) {
        // get() is called on every injection, so the provider alone decides whether dialogs share
        // a presenter.
        DaggerBaseDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
