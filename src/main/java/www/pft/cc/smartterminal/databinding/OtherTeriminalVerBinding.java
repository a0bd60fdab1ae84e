/*
 * Binds the other_teriminal_ver layout: it exposes a Button named cancle and a RecyclerView named
 * verStatus as final fields and offers static inflate and bind factories that all resolve to that
 * one layout resource. The overloads without a DataBindingComponent use DataBindingUtil's default
 * component.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class OtherTeriminalVerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancle;

  @NonNull
  public final RecyclerView verStatus;

  /**
   * Stores the two views the subclass found in the inflated hierarchy; _localFieldCount is passed
   * on so ViewDataBinding knows how many observable objects it may track.
   */
  protected OtherTeriminalVerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button cancle, RecyclerView verStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.verStatus = verStatus;
  }

  @NonNull
  public static OtherTeriminalVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherTeriminalVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OtherTeriminalVerBinding)DataBindingUtil.<OtherTeriminalVerBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.other_teriminal_ver, root, attachToRoot, component);
  }

  @NonNull
  public static OtherTeriminalVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherTeriminalVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself
    // and it gets no layout params from a parent.
    return (OtherTeriminalVerBinding)DataBindingUtil.<OtherTeriminalVerBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.other_teriminal_ver, null, false, component);
  }

  public static OtherTeriminalVerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives a binding for a view already inflated from other_teriminal_ver; the cast assumes the
   * view came from that layout.
   */
  public static OtherTeriminalVerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (OtherTeriminalVerBinding)bind(component, view, www.pft.cc.smartterminal.R.layout.other_teriminal_ver);
  }
}
