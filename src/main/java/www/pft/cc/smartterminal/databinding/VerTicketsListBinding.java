/*
 * Abstract data-binding base that keeps final references to two TextViews and two bindable String
 * variables. Its setters are abstract, so how the strings reach the views is left to a generated
 * subclass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    public abstract void setSumTicketNum(@Nullable java.lang.String sumTicketNum);
}
