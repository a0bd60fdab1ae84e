/*
 * Declares the views and the title variable of the resize_font_activity layout, together with
 * static entry points that inflate or bind that layout through DataBindingUtil. A subclass
 * supplies setTitleName. The constructor receives views that are already found and registers the
 * included title binding as a child of this one.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.fontseekbar.FontSeekBar;

public abstract class ResizeFontActivityBinding extends ViewDataBinding {
    @NonNull
    public final FontSeekBar fontSeekBar;
    @NonNull
    public final TitleLabelIncludeBinding llHead;
    @NonNull
    public final TextView tvContent;

    /**
     * Protected so the subclass setter can write it. getTitleName returns the last stored value,
     * or null before any set.
     */
    @Bindable
    protected String mTitleName;

    /**
     * The views are matched by position, so a subclass must pass the seek bar, include and text
     * view in this order.
     */
    protected ResizeFontActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        FontSeekBar fontSeekBar, TitleLabelIncludeBinding llHead, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontSeekBar = fontSeekBar;
        this.llHead = llHead;
        // Registered as a contained binding so the include is handled as part of this binding.
        setContainedBinding(this.llHead);
        this.tvContent = tvContent;
    }

    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static ResizeFontActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResizeFontActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ResizeFontActivityBinding) DataBindingUtil.inflate(inflater, R.layout.resize_font_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResizeFontActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResizeFontActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller decides where
        // the root view goes.
        return (ResizeFontActivityBinding) DataBindingUtil.inflate(inflater, R.layout.resize_font_activity, null, false, bindingComponent);
    }

    public static ResizeFontActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResizeFontActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from resize_font_activity, cast to this type.
        return (ResizeFontActivityBinding) bind(bindingComponent, view, R.layout.resize_font_activity);
    }
}
