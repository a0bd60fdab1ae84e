/*
 * Dagger members injector for the equipment screen. Each injectMembers call pulls one presenter
 * from the stored provider and hands it to the base activity's injector to set mPresenter. create
 * is a static shortcut to the constructor.
 */
package www.pft.cc.smartterminal.modules.parktime;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.pft.cc.smartterminal.modules.base.BaseActivity_MembersInjector;

public final class EquipmentOperationActivity_MembersInjector implements MembersInjector<EquipmentOperationActivity> {
  private final Provider<EquipmentOperationPresenter> mPresenterProvider;

  public EquipmentOperationActivity_MembersInjector(
      Provider<EquipmentOperationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EquipmentOperationActivity> create(
      Provider<EquipmentOperationPresenter> mPresenterProvider) {
    return new EquipmentOperationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentOperationActivity instance) {
    // Reuses the base activity's injector, so the presenter field lives in BaseActivity rather
    // than in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
