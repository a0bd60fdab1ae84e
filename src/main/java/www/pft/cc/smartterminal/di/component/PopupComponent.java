/*
 * Declares the popup-scoped injector implemented by DaggerPopupComponent, exposing the module's
 * Activity and injecting one popup window type.
 */
package www.pft.cc.smartterminal.di.component;

import android.app.Activity;

import dagger.Component;

import www.pft.cc.smartterminal.di.module.PopupModule;
import www.pft.cc.smartterminal.di.scope.PopupScope;
import www.pft.cc.smartterminal.modules.verify.records.OrderVerificationRecordPopupWindow;

@PopupScope
@Component(dependencies = {AppComponent.class}, modules = {PopupModule.class})
public interface PopupComponent {

  Activity getActivity();

  void inject(OrderVerificationRecordPopupWindow popWindow);
}
