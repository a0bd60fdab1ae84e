/*
 * Declares the public side of the binding for the layout face_verify_ticket_code_item. It holds
 * two view fields filled once by the constructor, one bindable FaceTicketCodeAndIdCard variable
 * whose setter a subclass supplies, and static inflate and bind factories. Each factory ends in
 * DataBindingUtil or ViewDataBinding.bind with that layout id, which yields the concrete binding
 * for the layout.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FaceVerifyTicketCodeItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnFaceVefify;
    @NonNull
    public final android.widget.TextView tvFaceTicketCode;
    // variables
    @Bindable
    protected www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard mTicketCodeAndIdCard;

    /**
     * Subclasses pass in the views they located in the layout; FaceVerifyTicketCodeItemBindingImpl
     * passes 0 for _localFieldCount.
     */
    protected FaceVerifyTicketCodeItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFaceVefify
        , android.widget.TextView tvFaceTicketCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFaceVefify = btnFaceVefify;
        this.tvFaceTicketCode = tvFaceTicketCode;
    }
    /**
     * getTicketCodeAndIdCard returns only mTicketCodeAndIdCard, so it reflects a value only if the
     * implementation stores it in that field.
     */
    public abstract void setTicketCodeAndIdCard(@Nullable www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard TicketCodeAndIdCard);
    @Nullable
    public www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard getTicketCodeAndIdCard() {
        return mTicketCodeAndIdCard;
    }
    @NonNull
    public static FaceVerifyTicketCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaceVerifyTicketCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FaceVerifyTicketCodeItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.face_verify_ticket_code_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FaceVerifyTicketCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is inflated detached (root null, attachToRoot false), so
        // the caller must add the binding's root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaceVerifyTicketCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FaceVerifyTicketCodeItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.face_verify_ticket_code_item, null, false, bindingComponent);
    }
    public static FaceVerifyTicketCodeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FaceVerifyTicketCodeItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated face_verify_ticket_code_item layout for the
        // cast to this binding type to hold.
        return (FaceVerifyTicketCodeItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.face_verify_ticket_code_item);
    }
}
