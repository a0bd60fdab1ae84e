/*
 * Declares the view fields and the bindable qtitle value for the verify_title layout, leaving
 * setQtitle abstract. The static inflate and bind methods all end in DataBindingUtil or
 * ViewDataBinding with R.layout.verify_title. Overloads without a component pass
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class VerifyTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView QuerenIv;

  @NonNull
  public final TextView QuerenTv;

  @NonNull
  public final TextView handIv;

  @NonNull
  public final TextView handTv;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llHandVer;

  @NonNull
  public final LinearLayout llQuerenVer;

  @NonNull
  public final LinearLayout llVer;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFaceLine;

  @NonNull
  public final TextView verIv;

  @NonNull
  public final TextView verTv;

  /**
   * Backing value for getQtitle; it is written through the abstract setter, which is where any
   * view update must be scheduled.
   */
  @Bindable
  protected String mQtitle;

  /**
   * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
   * tells the base class how many observable slots to keep.
   */
  protected VerifyTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView QuerenIv, TextView QuerenTv, TextView handIv, TextView handTv,
      LinearLayout llFace, LinearLayout llHandVer, LinearLayout llQuerenVer, LinearLayout llVer,
      TextView tvFace, TextView tvFaceLine, TextView verIv, TextView verTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QuerenIv = QuerenIv;
    this.QuerenTv = QuerenTv;
    this.handIv = handIv;
    this.handTv = handTv;
    this.llFace = llFace;
    this.llHandVer = llHandVer;
    this.llQuerenVer = llQuerenVer;
    this.llVer = llVer;
    this.tvFace = tvFace;
    this.tvFaceLine = tvFaceLine;
    this.verIv = verIv;
    this.verTv = verTv;
  }

  public abstract void setQtitle(@Nullable String Qtitle);

  @Nullable
  public String getQtitle() {
    return mQtitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static VerifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VerifyTitleBinding>inflate(inflater, R.layout.verify_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VerifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static VerifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VerifyTitleBinding>inflate(inflater, R.layout.verify_title, null, false, bindingComponent);
  }

  public static VerifyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from verify_title.
   */
  public static VerifyTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (VerifyTitleBinding)bind(bindingComponent, view, R.layout.verify_title);
  }
}
