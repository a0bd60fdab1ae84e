/*
 * Gives typed access to six views of the exchange_title layout, two LinearLayouts and four
 * TextViews, and holds two bindable strings, ConfirmTitle and QuickTitle, which the subclass
 * writes into tvConfirm and tvQuick. Every static inflate and bind overload reaches
 * DataBindingUtil with the exchange_title layout id, and the shorter ones fill in the default
 * component. The getters return what the subclass setters last stored, which is null before any
 * setter runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ExchangeTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmLine;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvQuickLine;

  /**
   * Set through the subclass setters, which also mark the value dirty; writing these fields
   * directly would skip the view update.
   */
  @Bindable
  protected String mConfirmTitle;

  @Bindable
  protected String mQuickTitle;

  /**
   * Assigns each view to its final field unchanged; the subclass decides which bindings slot fills
   * each parameter.
   */
  protected ExchangeTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llConfirm, LinearLayout llQuick, TextView tvConfirm,
      TextView tvConfirmLine, TextView tvQuick, TextView tvQuickLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfirm = llConfirm;
    this.llQuick = llQuick;
    this.tvConfirm = tvConfirm;
    this.tvConfirmLine = tvConfirmLine;
    this.tvQuick = tvQuick;
    this.tvQuickLine = tvQuickLine;
  }

  public abstract void setConfirmTitle(@Nullable String ConfirmTitle);

  @Nullable
  public String getConfirmTitle() {
    return mConfirmTitle;
  }

  public abstract void setQuickTitle(@Nullable String QuickTitle);

  @Nullable
  public String getQuickTitle() {
    return mQuickTitle;
  }

  @NonNull
  public static ExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null.
    return DataBindingUtil.<ExchangeTitleBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.exchange_title, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ExchangeTitleBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.exchange_title, null, false, component);
  }

  public static ExchangeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an inflated exchange_title layout.
   */
  public static ExchangeTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ExchangeTitleBinding)bind(component, view, www.pft.cc.smartterminal.R.layout.exchange_title);
  }
}
