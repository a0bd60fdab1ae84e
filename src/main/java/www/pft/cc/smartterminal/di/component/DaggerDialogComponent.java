/*
 * Builds presenters for nine dialog types and hands each one to its dialog through the base
 * dialog's presenter injector. The data manager comes from an AppComponent and the Activity comes
 * from a DailogModule. A Builder must receive both the module and the AppComponent before build,
 * and initialize then stores them. The Activity is resolved lazily and cached once per component,
 * while every inject call creates a fresh presenter with a fresh SchedulerProvider. The public
 * inject overloads only forward to private helpers, so the component's only state is the Activity
 * provider and the AppComponent reference.
 */
package www.pft.cc.smartterminal.di.component;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.pft.cc.smartterminal.di.module.DailogModule;
import www.pft.cc.smartterminal.di.module.DailogModule_ProvideActivityFactory;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.coupons.dialog.CouponsConfirmVerifyDialog;
import www.pft.cc.smartterminal.modules.coupons.dialog.CouponsConfirmVerifyPresenter;
import www.pft.cc.smartterminal.modules.query.face.dialog.OrderFaceDetailDialog;
import www.pft.cc.smartterminal.modules.query.face.dialog.OrderFaceDetailPresenter;
import www.pft.cc.smartterminal.modules.query.records.OrderVerificationRecordDialog;
import www.pft.cc.smartterminal.modules.query.records.OrderVerificationRecordPresenter;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.RentalOvertimeDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.RentalOvertimePresenter;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel.RentalCancelDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel.RentalCancelPresenter;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.RentalRefundDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.RentalRefundPresenter;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after.RentalAfterRefundDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after.RentalAfterRefundPresenter;
import www.pft.cc.smartterminal.modules.sale.face.FaceUploadPopupDialog;
import www.pft.cc.smartterminal.modules.sale.face.FaceUploadPopupPresenter;
import www.pft.cc.smartterminal.modules.verify.face.dialog.FaceVerifyDetailDialog;
import www.pft.cc.smartterminal.modules.verify.face.dialog.FaceVerifyDetailPresenter;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog_MembersInjector;

/**
 * Instances are created only through builder(), and the private constructor leaves initialize as
 * the one place the fields are set, so both fields are non-null once construction returns.
 */
public final class DaggerDialogComponent implements DialogComponent {
  /**
   * DoubleCheck wraps the module factory, so the module's activity method runs at most once per
   * component and later getActivity calls return that same instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Supplies the data manager for each presenter; getDataManager is called again on every
   * injection rather than being stored here.
   */
  private AppComponent appComponent;

  private DaggerDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; build has already rejected a missing module or AppComponent,
   * so neither field is ever null afterwards.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(DailogModule_ProvideActivityFactory.create(builder.dailogModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity getActivity() {
    // The first call invokes the module's provider method and keeps the result; for example, two
    // getActivity calls on one component yield the same object, while two components each call
    // their own module once.
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload is chosen by the argument's compile-time type, so a dialog must be passed
   * as its own class to receive its presenter.
   */
  @Override
  public void inject(CouponsConfirmVerifyDialog dialog) {
    injectCouponsConfirmVerifyDialog(dialog);
  }

  @Override
  public void inject(RentalOvertimeDialog dialog) {
    injectRentalOvertimeDialog(dialog);
  }

  @Override
  public void inject(RentalRefundDialog dialog) {
    injectRentalRefundDialog(dialog);
  }

  @Override
  public void inject(RentalAfterRefundDialog dialog) {
    injectRentalAfterRefundDialog(dialog);
  }

  @Override
  public void inject(RentalCancelDialog dialog) {
    injectRentalCancelDialog(dialog);
  }

  @Override
  public void inject(FaceVerifyDetailDialog dialog) {
    injectFaceVerifyDetailDialog(dialog);
  }

  @Override
  public void inject(OrderFaceDetailDialog dialog) {
    injectOrderFaceDetailDialog(dialog);
  }

  @Override
  public void inject(OrderVerificationRecordDialog dialog) {
    injectOrderVerificationRecordDialog(dialog);
  }

  @Override
  public void inject(FaceUploadPopupDialog dialog) {
    injectFaceUploadPopupDialog(dialog);
  }

  /**
   * Builds a new presenter from the app's data manager and a new SchedulerProvider, then sets it
   * on the dialog through the base dialog's injector; injecting the same dialog twice replaces its
   * presenter with a second, separate instance.
   */
  @CanIgnoreReturnValue
  private CouponsConfirmVerifyDialog injectCouponsConfirmVerifyDialog(
      CouponsConfirmVerifyDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new CouponsConfirmVerifyPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same steps as the coupons helper with only the presenter class changed; the inject overload
   * discards the returned instance, which the annotation allows.
   */
  @CanIgnoreReturnValue
  private RentalOvertimeDialog injectRentalOvertimeDialog(RentalOvertimeDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new RentalOvertimePresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same pattern: a fresh presenter per call, with a null data manager failing before the dialog
   * is touched.
   */
  @CanIgnoreReturnValue
  private RentalRefundDialog injectRentalRefundDialog(RentalRefundDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new RentalRefundPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same pattern; the presenter is created here, not cached, so each dialog instance gets its own.
   */
  @CanIgnoreReturnValue
  private RentalAfterRefundDialog injectRentalAfterRefundDialog(RentalAfterRefundDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new RentalAfterRefundPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same pattern as the other helpers, with the cancel dialog's presenter.
   */
  @CanIgnoreReturnValue
  private RentalCancelDialog injectRentalCancelDialog(RentalCancelDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new RentalCancelPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same pattern; presenter and SchedulerProvider are new on every call.
   */
  @CanIgnoreReturnValue
  private FaceVerifyDetailDialog injectFaceVerifyDetailDialog(FaceVerifyDetailDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new FaceVerifyDetailPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same pattern, with the order face detail presenter.
   */
  @CanIgnoreReturnValue
  private OrderFaceDetailDialog injectOrderFaceDetailDialog(OrderFaceDetailDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new OrderFaceDetailPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same pattern; this dialog type's presenter comes from the query.records package.
   */
  @CanIgnoreReturnValue
  private OrderVerificationRecordDialog injectOrderVerificationRecordDialog(
      OrderVerificationRecordDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new OrderVerificationRecordPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Same pattern as the other helpers; this is the last dialog type this component serves.
   */
  @CanIgnoreReturnValue
  private FaceUploadPopupDialog injectFaceUploadPopupDialog(FaceUploadPopupDialog instance) {
    DaggerBaseDialog_MembersInjector.injectMPresenter(
            instance,
            new FaceUploadPopupPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private DailogModule dailogModule;

    private AppComponent appComponent;

    private Builder() {}

    public DialogComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // DailogModule.
      if (dailogModule == null) {
        throw new IllegalStateException(DailogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call returns a new component with its own cached Activity provider, even when
      // the same builder is reused.
      return new DaggerDialogComponent(this);
    }

    public Builder dailogModule(DailogModule dailogModule) {
      // Null is rejected at once with NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.dailogModule = Preconditions.checkNotNull(dailogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
