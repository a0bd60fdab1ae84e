/*
 * Binds the scan screen layout R.layout.capture_activity, which holds a preview surface, a
 * viewfinder overlay, a flashlight button and an included title layout. The title string is
 * written only through the abstract setTitle in the subclass. The included title gets its own
 * TitleLabelIncludeBinding, which is registered as a contained binding. The static factories
 * inflate the layout or bind to an existing view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mining.app.zxing.view.ViewfinderView;

import www.pft.cc.smartterminal.R;

public abstract class CaptureActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFlashlight;
    @NonNull
    public final TitleLabelIncludeBinding llTitle;
    @NonNull
    public final SurfaceView svPreview;
    @NonNull
    public final ViewfinderView viewfinderView;
    /**
     * mTitle is null until setTitle is called. The subclass passes it on to the included title
     * binding and does not show it in a view of its own.
     */
    @Bindable
    protected String mTitle;

    /**
     * This stores the views handed in by the subclass.
     */
    protected CaptureActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnFlashlight, TitleLabelIncludeBinding llTitle, SurfaceView svPreview, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFlashlight = btnFlashlight;
        this.llTitle = llTitle;
        // Registering llTitle as a contained binding lets the base class treat the included
        // layout's binding as part of this one.
        setContainedBinding(this.llTitle);
        this.svPreview = svPreview;
        this.viewfinderView = viewfinderView;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    /**
     * This delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CaptureActivityBinding)DataBindingUtil.inflate(inflater, R.layout.capture_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates with a null parent and without attaching, so the caller must add the returned
     * root view to the hierarchy.
     */
    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CaptureActivityBinding)DataBindingUtil.inflate(inflater, R.layout.capture_activity, null, false, bindingComponent);
    }

    public static CaptureActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds to a view already inflated from R.layout.capture_activity and casts the result to
     * this type.
     */
    public static CaptureActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CaptureActivityBinding)bind(bindingComponent, view, R.layout.capture_activity);
    }
}
