/*
 * Supplies one popup window type with a presenter built from the AppComponent's data manager and a
 * new SchedulerProvider, set through the base popup's presenter injector. Its Builder requires a
 * PopupModule and an AppComponent. The module's Activity is resolved on the first getActivity call
 * and then cached for the life of the component.
 */
package www.pft.cc.smartterminal.di.component;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.pft.cc.smartterminal.di.module.PopupModule;
import www.pft.cc.smartterminal.di.module.PopupModule_ProvideActivityFactory;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.verify.records.OrderVerificationRecordPopupWindow;
import www.pft.cc.smartterminal.modules.verify.records.OrderVerificationRecordPresenter;
import www.pft.cc.smartterminal.view.Dialog.DaggerBasePopup_MembersInjector;

public final class DaggerPopupComponent implements PopupComponent {
  /**
   * DoubleCheck makes the module's activity method run at most once for this component.
   */
  private Provider<Activity> provideActivityProvider;

  private AppComponent appComponent;

  private DaggerPopupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(PopupModule_ProvideActivityFactory.create(builder.popupModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity getActivity() {
    // Returns the cached Activity after the first call.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(OrderVerificationRecordPopupWindow popWindow) {
    injectOrderVerificationRecordPopupWindow(popWindow);
  }

  @CanIgnoreReturnValue
  private OrderVerificationRecordPopupWindow injectOrderVerificationRecordPopupWindow(
      OrderVerificationRecordPopupWindow instance) {
    // Every inject call builds a separate presenter; if getDataManager returns null,
    // NullPointerException is raised before the popup is touched.
    DaggerBasePopup_MembersInjector.injectMPresenter(
            instance,
            new OrderVerificationRecordPresenter(
                Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"),
                new SchedulerProvider()));
    return instance;
  }

  public static final class Builder {
    private PopupModule popupModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked in order, module first; a missing one throws IllegalStateException
     * naming its class, and each successful call yields a fresh component.
     */
    public PopupComponent build() {
      if (popupModule == null) {
        throw new IllegalStateException(PopupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPopupComponent(this);
    }

    public Builder popupModule(PopupModule popupModule) {
      // Null is refused here with NullPointerException, before build is reached.
      this.popupModule = Preconditions.checkNotNull(popupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
