/*
 * Declares the typed handle for the combine_edit_widget layout. It has four public final views,
 * one of them a ClearWriteEditText, each stored once by the constructor, and no bindable
 * variables. Every inflate and bind overload reaches DataBindingUtil or ViewDataBinding.bind with
 * this layout id and casts the result to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.extend.ClearWriteEditText;

public abstract class CombineEditWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ClearWriteEditText etInput;
    @NonNull
    public final ImageView ivIconInfo;
    @NonNull
    public final LinearLayout llCombineEdit;
    @NonNull
    public final TextView tvText;

    /**
     * All four views must be resolved before this runs; each is assigned exactly once to its final
     * field.
     */
    protected CombineEditWidgetBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ClearWriteEditText etInput, ImageView ivIconInfo,
            LinearLayout llCombineEdit, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivIconInfo = ivIconInfo;
        this.llCombineEdit = llCombineEdit;
        this.tvText = tvText;
    }

    @NonNull
    public static CombineEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CombineEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout maps to a binding class that is not
        // this type or a subclass.
        return (CombineEditWidgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.combine_edit_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CombineEditWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CombineEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, the same as passing a null root with attachToRoot
        // false.
        return (CombineEditWidgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.combine_edit_widget, null, false, bindingComponent);
    }

    public static CombineEditWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CombineEditWidgetBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from combine_edit_widget for the lookup and cast to
        // succeed.
        return (CombineEditWidgetBinding)bind(bindingComponent, view, R.layout.combine_edit_widget);
    }
}
