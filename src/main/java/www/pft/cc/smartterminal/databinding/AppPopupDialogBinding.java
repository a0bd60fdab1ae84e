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

/**
 * Binding for the app_popup_dialog layout: a message dialog with a title, its content and a close button.
 */
public abstract class AppPopupDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llClose;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mContent;

    protected AppPopupDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable java.lang.String content);

    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    @NonNull
    public static AppPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AppPopupDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_popup_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AppPopupDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_popup_dialog, null, false, bindingComponent);
    }

    public static AppPopupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppPopupDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppPopupDialogBinding) bind(bindingComponent, view, R.layout.app_popup_dialog);
    }
}
