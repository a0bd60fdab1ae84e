/*
 * Binds the face_verify_fragments layout and holds seven view references as public final fields: a
 * capture button, a LinearLayout, a RecyclerView, a SwipeRefreshLayout and three TextViews. It
 * declares no bindable variables, so its use is to give callers typed access to these views
 * without looking them up by id. Each static inflate or bind overload hands the layout id to
 * DataBindingUtil or to ViewDataBinding.bind, and supplies the default DataBindingComponent when
 * the caller gives none.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class FaceVerifyFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCapture;

  @NonNull
  public final LinearLayout llTakeFace;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipeRefreshLayout srlWcswipeRefresh;

  @NonNull
  public final TextView tvCheckOrderFace;

  @NonNull
  public final TextView tvFaceNotFound;

  @NonNull
  public final TextView tvTimeCountdown;

  /**
   * The subclass resolves these views from its bindings array and passes them in; stored as final
   * fields, they cannot be reassigned after construction.
   */
  protected FaceVerifyFragmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCapture, LinearLayout llTakeFace, RecyclerView rvOrderList,
      SwipeRefreshLayout srlWcswipeRefresh, TextView tvCheckOrderFace, TextView tvFaceNotFound,
      TextView tvTimeCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.llTakeFace = llTakeFace;
    this.rvOrderList = rvOrderList;
    this.srlWcswipeRefresh = srlWcswipeRefresh;
    this.tvCheckOrderFace = tvCheckOrderFace;
    this.tvFaceNotFound = tvFaceNotFound;
    this.tvTimeCountdown = tvTimeCountdown;
  }

  /**
   * Uses the default component and attaches the new tree to root only when attachToRoot is true.
   */
  @NonNull
  public static FaceVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyFragmentsBinding)DataBindingUtil.<FaceVerifyFragmentsBinding>inflate(inflater, R.layout.face_verify_fragments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result is detached and the caller decides where to add
   * it.
   */
  @NonNull
  public static FaceVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyFragmentsBinding)DataBindingUtil.<FaceVerifyFragmentsBinding>inflate(inflater, R.layout.face_verify_fragments, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated face_verify_fragments view tree instead of creating a new one, using
   * the default component.
   */
  public static FaceVerifyFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaceVerifyFragmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyFragmentsBinding)bind(bindingComponent, view, R.layout.face_verify_fragments);
  }
}
