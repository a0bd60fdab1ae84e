/*
 * Declares the dialog-scoped injector that DaggerDialogComponent implements: it depends on
 * AppComponent for shared objects, takes its Activity from DailogModule, and offers one
 * members-injection method per supported dialog.
 */
package www.pft.cc.smartterminal.di.component;

import android.app.Activity;

import dagger.Component;

import www.pft.cc.smartterminal.di.module.DailogModule;
import www.pft.cc.smartterminal.di.scope.DialogScope;
import www.pft.cc.smartterminal.modules.coupons.dialog.CouponsConfirmVerifyDialog;
import www.pft.cc.smartterminal.modules.query.face.dialog.OrderFaceDetailDialog;
import www.pft.cc.smartterminal.modules.query.records.OrderVerificationRecordDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.RentalOvertimeDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel.RentalCancelDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.RentalRefundDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after.RentalAfterRefundDialog;
import www.pft.cc.smartterminal.modules.sale.face.FaceUploadPopupDialog;
import www.pft.cc.smartterminal.modules.verify.face.dialog.FaceVerifyDetailDialog;

/**
 * DialogScope ties scoped bindings of DailogModule to a single component instance, which is why
 * the Activity is held once per component.
 */
@DialogScope
@Component(dependencies = {AppComponent.class}, modules = {DailogModule.class})
public interface DialogComponent {

  Activity getActivity();

  // Overloads resolve by static type, so a dialog class without its own method here has no
  // matching overload and cannot be injected through this component.
  void inject(CouponsConfirmVerifyDialog dialog);

  void inject(RentalOvertimeDialog dialog);

  void inject(RentalRefundDialog dialog);

  void inject(RentalAfterRefundDialog dialog);

  void inject(RentalCancelDialog dialog);

  void inject(FaceVerifyDetailDialog dialog);

  void inject(OrderFaceDetailDialog dialog);

  void inject(OrderVerificationRecordDialog dialog);

  void inject(FaceUploadPopupDialog dialog);
}
