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
 * Binding for the queuing_waiting_dialog layout: the queue now: the number called, the number taken and how many wait.
 */
public abstract class QueuingWaitingDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llClose;

    @Bindable
    protected java.lang.String mCurrentCall;

    @Bindable
    protected java.lang.String mCurrentNum;

    @Bindable
    protected java.lang.String mWaitNoNum;

    protected QueuingWaitingDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
    }

    public abstract void setCurrentCall(@Nullable java.lang.String currentCall);

    @Nullable
    public java.lang.String getCurrentCall() {
        return mCurrentCall;
    }

    public abstract void setCurrentNum(@Nullable java.lang.String currentNum);

    @Nullable
    public java.lang.String getCurrentNum() {
        return mCurrentNum;
    }

    public abstract void setWaitNoNum(@Nullable java.lang.String waitNoNum);

    @Nullable
    public java.lang.String getWaitNoNum() {
        return mWaitNoNum;
    }

    @NonNull
    public static QueuingWaitingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingWaitingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingWaitingDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_waiting_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingWaitingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingWaitingDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_waiting_dialog, null, false, bindingComponent);
    }

    public static QueuingWaitingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingWaitingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingWaitingDialogBinding) bind(bindingComponent, view, R.layout.queuing_waiting_dialog);
    }
}
