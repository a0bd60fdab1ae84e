/*
 * Gives typed access to the activity_card_by_nfc layout. It exposes its root LinearLayout as card
 * and holds one bindable String, name, which is read by a getter and written by an abstract
 * setter. The inflate overloads create the layout from R.layout.activity_card_by_nfc and the bind
 * overloads wrap an existing one. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import www.pft.cc.smartterminal.R;

public abstract class ActivityCardByNfcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  /**
   * Stored by the implementing setter and returned unchanged by getName. It can hold null.
   */
  @Bindable
  protected String mName;

  protected ActivityCardByNfcBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * The implementation also calls this when the user edits the name text, so typed text flows back
   * here.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ActivityCardByNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardByNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only when the binding created for activity_card_by_nfc extends this class.
    return (ActivityCardByNfcBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_card_by_nfc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCardByNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardByNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is built without a parent and not attached; the caller must add it to a container.
    return (ActivityCardByNfcBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_card_by_nfc, null, false, bindingComponent);
  }

  public static ActivityCardByNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardByNfcBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of activity_card_by_nfc; the layout id passed here
    // selects the binding.
    return (ActivityCardByNfcBinding)bind(bindingComponent, view, R.layout.activity_card_by_nfc);
  }
}
