/*
 * Defines the typed view holder for the confirm dialog layout: six views found in that layout,
 * plus two bindable strings for the title and the message. Callers get an instance from one of the
 * inflate or bind factories. Each factory reaches DataBindingUtil with the common_confirm_dialog
 * layout. Callers then push text through setTitle and setMsg, which are abstract here. The
 * concrete subclass stores the value, marks it dirty and schedules a rebind that copies it into
 * the title or message view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class CommonConfirmDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final RelativeLayout loadMsgLayout;
    @NonNull
    public final LinearLayout rlDialogContent;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txtConfitmMsg;
    /**
     * Holds the last title passed to setTitle, and getTitle returns it unchanged; it is null until
     * a title is set.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMsg;

    /**
     * Receives views that the subclass has already located and stores them as final fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected CommonConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llClose
        , RelativeLayout loadMsgLayout
        , LinearLayout rlDialogContent
        , TextView tvConfirm
        , TextView tvTitle
        , TextView txtConfitmMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.loadMsgLayout = loadMsgLayout;
        this.rlDialogContent = rlDialogContent;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.txtConfitmMsg = txtConfitmMsg;
    }

    /**
     * The concrete setter stores the value and schedules the title view to refresh; null is
     * accepted.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMsg(@Nullable String Msg);

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    /**
     * Uses the process-wide default binding component. With attachToRoot true, LayoutInflater adds
     * the inflated view to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonConfirmDialogBinding)DataBindingUtil.<CommonConfirmDialogBinding>inflate(inflater, R.layout.common_confirm_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * somewhere.
     */
    @NonNull
    public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CommonConfirmDialogBinding)DataBindingUtil.<CommonConfirmDialogBinding>inflate(inflater, R.layout.common_confirm_dialog, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CommonConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonConfirmDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CommonConfirmDialogBinding)bind(bindingComponent, view, R.layout.common_confirm_dialog);
    }
}
