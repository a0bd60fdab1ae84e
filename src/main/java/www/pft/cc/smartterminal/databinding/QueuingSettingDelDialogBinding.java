/*
 * Declares typed handles for the views of the queuing_setting_del_dialog layout, its single
 * bindable title, and static inflate and bind entry points. Callers get an instance from inflate
 * or bind, which pass the layout resource id to DataBindingUtil. They then use the button and
 * layout fields to attach their own handlers, and call setTitle to change the title shown.
 * getTitle only reads the stored field. Storing, dirty marking and rebinding belong to whatever
 * implements the abstract setTitle.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class QueuingSettingDelDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnPopupCancel;
    @NonNull
    public final android.widget.Button btnPopupConfirm;
    @NonNull
    public final android.widget.LinearLayout llClose;
    @NonNull
    public final android.widget.LinearLayout rlDialogContent;
    @NonNull
    public final android.widget.TextView tvPopupTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Holds the last title passed to setTitle. It is protected so the subclass setter can write
     * it, and it is null until set.
     */
    @Bindable
    protected String mTitle;

    /**
     * The six views are stored exactly as the subclass passes them from its mapped slots, and
     * localFieldCount is handed to the base class unchanged.
     */
    protected QueuingSettingDelDialogBinding(
            android.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            int localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm,
            android.widget.LinearLayout llClose,
            android.widget.LinearLayout rlDialogContent,
            android.widget.TextView tvPopupTitle,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.llClose = llClose;
        this.rlDialogContent = rlDialogContent;
        this.tvPopupTitle = tvPopupTitle;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    /**
     * Inflates with the default DataBindingComponent. With attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static QueuingSettingDelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueuingSettingDelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class from the
        // queuing_setting_del_dialog layout id.
        return (QueuingSettingDelDialogBinding)android.databinding.DataBindingUtil.<QueuingSettingDelDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_del_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QueuingSettingDelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * hierarchy, for example a dialog's content view.
     */
    @NonNull
    public static QueuingSettingDelDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QueuingSettingDelDialogBinding)android.databinding.DataBindingUtil.<QueuingSettingDelDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_del_dialog, null, false, bindingComponent);
    }
    public static QueuingSettingDelDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QueuingSettingDelDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QueuingSettingDelDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.queuing_setting_del_dialog);
    }
}
