/*
 * Exposes the views of the face_capture_activity layout and holds one bindable string, Name, which
 * the subclass shows in a TextView and updates from it. The views are four buttons, an ImageView,
 * a LinearLayout, a MaskSurfaceView and a VerticalSeekBar from the zbar library. Static inflate
 * and bind overloads all reach DataBindingUtil with the face_capture_activity layout id, and the
 * shorter ones fill in the default component. getName returns the field last written by setName,
 * which may come either from a caller or from edits to that TextView.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bertsir.zbar.view.VerticalSeekBar;

import www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView;

public abstract class FaceCaptureActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReCapture;

  @NonNull
  public final ImageView ivPhote;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final MaskSurfaceView surfaceView;

  @NonNull
  public final VerticalSeekBar vsbFaceCaptureZoom;

  /**
   * Written only through setName, both by callers and by the subclass when the shown text changes;
   * a direct assignment would not update the view.
   */
  @Bindable
  protected String mName;

  /**
   * Stores each view as given; the subclass picks the bindings slot for each one, and the TextView
   * that shows Name has no field here.
   */
  protected FaceCaptureActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnCapture, Button btnConfirm,
      Button btnReCapture, ImageView ivPhote, LinearLayout llBack, MaskSurfaceView surfaceView,
      VerticalSeekBar vsbFaceCaptureZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCapture = btnCapture;
    this.btnConfirm = btnConfirm;
    this.btnReCapture = btnReCapture;
    this.ivPhote = ivPhote;
    this.llBack = llBack;
    this.surfaceView = surfaceView;
    this.vsbFaceCaptureZoom = vsbFaceCaptureZoom;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FaceCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, root must be non-null, because the inflated view is added to it.
    return DataBindingUtil.<FaceCaptureActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.face_capture_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaceCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return DataBindingUtil.<FaceCaptureActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.face_capture_activity, null, false, component);
  }

  public static FaceCaptureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaceCaptureActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an inflated face_capture_activity layout.
    return (FaceCaptureActivityBinding)bind(component, view, www.pft.cc.smartterminal.R.layout.face_capture_activity);
  }
}
