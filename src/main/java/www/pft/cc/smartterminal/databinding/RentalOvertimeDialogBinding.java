/*
 * Declares the binding surface for the rental overtime dialog layout: eight view references that a
 * subclass constructor passes in, and two bindable strings, reason and time. The getters read the
 * stored fields directly. The setters are abstract, so the implementation can mark its dirty flags
 * and rebind. Static inflate and bind helpers create or attach the binding for that one layout,
 * using the default binding component unless the caller supplies one.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class RentalOvertimeDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPopupCancel;
    @NonNull
    public final Button btnPopupConfirm;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final LinearLayout llCouponsConfirmContent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPopupTitle;
    /**
     * Written by the subclass setter, including when the user's edits are copied back from the
     * text field.
     */
    @Bindable
    protected String mReason;
    @Bindable
    protected String mTime;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * the order the subclass pulls them from its bindings array.
     */
    protected RentalOvertimeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                          , Button btnPopupCancel
                                          , Button btnPopupConfirm
                                          , EditText etCode
                                          , EditText etTime
                                          , LinearLayout llClose
                                          , LinearLayout llCouponsConfirmContent
                                          , TextView tvMoney
                                          , TextView tvPopupTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.etCode = etCode;
        this.etTime = etTime;
        this.llClose = llClose;
        this.llCouponsConfirmContent = llCouponsConfirmContent;
        this.tvMoney = tvMoney;
        this.tvPopupTitle = tvPopupTitle;
    }

    @Nullable
    public String getReason() {
        return mReason;
    }

    /**
     * Implementations must store the value and request a rebind so the bound text field updates.
     */
    public abstract void setReason(@Nullable String Reason);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setTime(@Nullable String Time);

    @NonNull
    public static RentalOvertimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalOvertimeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout always mapping to this binding class.
        return (RentalOvertimeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.rental_overtime_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalOvertimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attachment, so the returned root view is detached and the caller
     * must add it to a parent.
     */
    @NonNull
    public static RentalOvertimeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalOvertimeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.rental_overtime_dialog, null, false, bindingComponent);
    }

    public static RentalOvertimeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalOvertimeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from rental_overtime_dialog instead of
        // inflating a new one.
        return (RentalOvertimeDialogBinding) bind(bindingComponent, view, R.layout.rental_overtime_dialog);
    }
}
