/*
 * Dagger members injector for the printer screen. It holds a provider for the presenter, and on
 * each injectMembers call it takes one presenter from that provider. It then stores the presenter
 * in the activity through the base activity's injector.
 */
package www.pft.cc.smartterminal.modules.hardware;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class UrovoBluetoothPrinterActivity_MembersInjector implements MembersInjector<UrovoBluetoothPrinterActivity> {
  private final Provider<UrovoBluetoothPrinterPresenter> mPresenterProvider;

  public UrovoBluetoothPrinterActivity_MembersInjector(Provider<UrovoBluetoothPrinterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UrovoBluetoothPrinterActivity> create(Provider<UrovoBluetoothPrinterPresenter> mPresenterProvider) {
    return new UrovoBluetoothPrinterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UrovoBluetoothPrinterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
