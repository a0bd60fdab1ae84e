/*
 * Declares the binding type for the order_verification_record_list layout: it holds one bindable
 * record variable and offers static inflate and bind factories that call DataBindingUtil with that
 * layout id. The inflate overloads chain down to the four-argument form, filling in the default
 * component, a null parent and no attachment. The bind overloads chain to the inherited bind with
 * the same layout id. Subclasses supply the setter and the view updates.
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

import www.pft.cc.smartterminal.R;

public abstract class OrderVerificationRecordListBinding extends ViewDataBinding {
    @Bindable
    

    /** The OrderVerificationRecordInfo that this layout variable is bound to */
    protected www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo mOrderVerificationRecordInfo;


    @Nullable
    public www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo getOrderVerificationRecordInfo() {
        return mOrderVerificationRecordInfo;
    }

    /**
     * Implementations must store the value and schedule a rebind; the getter above only returns
     * the stored field.
     */
    public abstract void setOrderVerificationRecordInfo(@Nullable www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo OrderVerificationRecordInfo);



    protected OrderVerificationRecordListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static OrderVerificationRecordListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderVerificationRecordListBinding inflate(@NonNull LayoutInflater layoutInflater, 
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with attachToParent false inflates a detached view tree for the caller to
        // add.
        return inflate(layoutInflater, null, false, bindingComponent);
    }
    @NonNull
    public static OrderVerificationRecordListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(layoutInflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderVerificationRecordListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderVerificationRecordListBinding>inflate(layoutInflater, www.pft.cc.smartterminal.R.layout.order_verification_record_list, root, attachToParent, bindingComponent);
    }
    public static OrderVerificationRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderVerificationRecordListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets the inherited bind choose the binding for this layout; the
        // result is then cast to this type.
        return (OrderVerificationRecordListBinding) bind(bindingComponent, view, R.layout.order_verification_record_list);
    }


}
