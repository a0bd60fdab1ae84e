/*
 * Declares the bindable state of the queuing_allelic_activity layout: four strings with getters
 * and abstract setters for a subclass to implement. Static methods inflate that layout or bind an
 * existing view of it. Overloads without a component pass DataBindingUtil's default one.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;

public abstract class QueuingAllelicActivityBinding extends ViewDataBinding {
  /**
   * These fields are read by the getters below and written by the subclass setters.
   */
  @Bindable
  protected String mCurrentCall;
  @Bindable
  protected String mCurrentNum;
  @Bindable
  protected String mWaitNoNum;
  @Bindable
  protected String mTitle;

  protected QueuingAllelicActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getCurrentCall() {
    return mCurrentCall;
  }

  @Nullable
  public String getCurrentNum() {
    return mCurrentNum;
  }

  @Nullable
  public String getWaitNoNum() {
    return mWaitNoNum;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static QueuingAllelicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingAllelicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns the binding class it knows for this layout
    // id.
    return DataBindingUtil.<QueuingAllelicActivityBinding>inflate(inflater, R.layout.queuing_allelic_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QueuingAllelicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingAllelicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the root comes back detached.
    return DataBindingUtil.<QueuingAllelicActivityBinding>inflate(inflater, R.layout.queuing_allelic_activity, null, false, bindingComponent);
  }

  public static QueuingAllelicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QueuingAllelicActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of a queuing_allelic_activity layout for the cast to hold.
    return (QueuingAllelicActivityBinding)bind(bindingComponent, view, R.layout.queuing_allelic_activity);
  }

  /**
   * The subclass implements each setter to store its value and schedule a view update.
   */
  public abstract void setCurrentCall(@Nullable String CurrentCall);

  public abstract void setCurrentNum(@Nullable String CurrentNum);

  public abstract void setWaitNoNum(@Nullable String WaitNoNum);

  public abstract void setTitle(@Nullable String Title);
}
