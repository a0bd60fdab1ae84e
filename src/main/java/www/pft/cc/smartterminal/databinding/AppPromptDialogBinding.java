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
 * Binding for the app_prompt_dialog layout: a question with confirm and cancel.
 */
public abstract class AppPromptDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @Bindable
    protected java.lang.String mTitle;

    protected AppPromptDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static AppPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AppPromptDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_prompt_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AppPromptDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_prompt_dialog, null, false, bindingComponent);
    }

    public static AppPromptDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppPromptDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppPromptDialogBinding) bind(bindingComponent, view, R.layout.app_prompt_dialog);
    }
}
