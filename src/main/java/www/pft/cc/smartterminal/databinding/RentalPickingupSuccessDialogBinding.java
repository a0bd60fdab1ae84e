/*
 * Declares the binding surface for the rental pick-up success dialog layout: seven view references
 * that a subclass constructor passes in, and two bindable strings, msg and title. The getters read
 * the stored fields. The abstract setters leave dirty tracking and rebinding to the
 * implementation. Static inflate and bind helpers build or attach the binding for
 * rental_pickingup_success_dialog, using the default binding component unless the caller supplies
 * one.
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
import android.widget.ScrollView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class RentalPickingupSuccessDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final LinearLayout loadMsgLayout;
    @NonNull
    public final LinearLayout rlDialogContent;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txtConfitmMsg;
    /**
     * Written by the subclass setter, including when text in the message view is copied back.
     */
    @Bindable
    protected String mMsg;
    @Bindable
    protected String mTitle;

    /**
     * The views arrive in the order the subclass reads them from its bindings array.
     * _localFieldCount is how many observable fields it tracks.
     */
    protected RentalPickingupSuccessDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                                  , LinearLayout llClose
                                                  , LinearLayout loadMsgLayout
                                                  , LinearLayout rlDialogContent
                                                  , ScrollView scrollView
                                                  , TextView tvConfirm
                                                  , TextView tvTitle
                                                  , TextView txtConfitmMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.loadMsgLayout = loadMsgLayout;
        this.rlDialogContent = rlDialogContent;
        this.scrollView = scrollView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.txtConfitmMsg = txtConfitmMsg;
    }

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    /**
     * Implementations must store the value and request a rebind so the message view updates.
     */
    public abstract void setMsg(@Nullable String Msg);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @NonNull
    public static RentalPickingupSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalPickingupSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout always producing this binding class.
        return (RentalPickingupSuccessDialogBinding) DataBindingUtil.inflate(inflater, R.layout.rental_pickingup_success_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalPickingupSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalPickingupSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view.
        return (RentalPickingupSuccessDialogBinding) DataBindingUtil.inflate(inflater, R.layout.rental_pickingup_success_dialog, null, false, bindingComponent);
    }

    public static RentalPickingupSuccessDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalPickingupSuccessDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating anew.
        return (RentalPickingupSuccessDialogBinding) bind(bindingComponent, view, R.layout.rental_pickingup_success_dialog);
    }
}
