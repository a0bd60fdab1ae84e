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
 * Binding for the ver_tickets_list layout: one ticket of a verify: its name and count.
 */
public abstract class VerTicketsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvVerifyName;

    @NonNull
    public final android.widget.TextView tvVerifyTxt;

    @Bindable
    protected java.lang.String mSumTicketName;

    @Bindable
    protected java.lang.String mSumTicketNum;

    protected VerTicketsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvVerifyName,
            android.widget.TextView tvVerifyTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVerifyName = tvVerifyName;
        this.tvVerifyTxt = tvVerifyTxt;
    }

    public abstract void setSumTicketName(@Nullable java.lang.String sumTicketName);

    @Nullable
    public java.lang.String getSumTicketName() {
        return mSumTicketName;
    }

    public abstract void setSumTicketNum(@Nullable java.lang.String sumTicketNum);

    @Nullable
    public java.lang.String getSumTicketNum() {
        return mSumTicketNum;
    }

    @NonNull
    public static VerTicketsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerTicketsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (VerTicketsListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ver_tickets_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VerTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerTicketsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (VerTicketsListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ver_tickets_list, null, false, bindingComponent);
    }

    public static VerTicketsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VerTicketsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerTicketsListBinding) bind(bindingComponent, view, R.layout.ver_tickets_list);
    }
}
