/*
 * Declares the waiting dialog's binding: the llClose layout exposed by id for the caller to hook
 * up, and three bindable Strings, mCurrentCall, mCurrentNum and mWaitNoNum. Each String reaches
 * the screen only through its abstract setter, which subclasses must implement to store the value
 * and flag a rebind.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    public abstract void setCurrentNum(@Nullable java.lang.String currentNum);

    public abstract void setWaitNoNum(@Nullable java.lang.String waitNoNum);
}
