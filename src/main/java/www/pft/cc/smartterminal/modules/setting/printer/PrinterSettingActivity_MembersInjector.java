/*
 * Supplies the activity's presenter: injectMembers takes a value from the stored provider and
 * hands it to the base activity's presenter injector.
 */
package www.pft.cc.smartterminal.modules.setting.printer;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class PrinterSettingActivity_MembersInjector implements MembersInjector<PrinterSettingActivity> {
  private final Provider<PrinterSettingPresenter> mPresenterProvider;

  public PrinterSettingActivity_MembersInjector(Provider<PrinterSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrinterSettingActivity> create(
      Provider<PrinterSettingPresenter> mPresenterProvider) {
    return new PrinterSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrinterSettingActivity instance) {
    // Each injection asks the provider again for a value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
