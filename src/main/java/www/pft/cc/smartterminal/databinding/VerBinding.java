/*
 * Exposes the views of the ver layout and two bindable variables, a VerInformation and a verchange
 * string, with their setters left to the subclass. Fourteen views are kept: seven buttons, four
 * linear layouts, two text views and a recycler view. Each inflate overload passes R.layout.ver to
 * DataBindingUtil and uses the default binding component when none is given. The bind overloads
 * attach to a view that is already inflated.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.VerInformation;

public abstract class VerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBatch;
    @NonNull
    public final Button btnRefund;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final Button changeBtn;
    @NonNull
    public final Button getticketOk;
    @NonNull
    public final LinearLayout llUseTime;
    @NonNull
    public final LinearLayout ordernum;
    @NonNull
    public final Button printBtn;
    @NonNull
    public final Button revokeBtn;
    @NonNull
    public final TextView tvOrderProofTime;
    @NonNull
    public final TextView tvPayStatus;
    /**
     * Only the list view is held here; its adapter and items come from outside this class.
     */
    @NonNull
    public final RecyclerView verList;
    @NonNull
    public final LinearLayout verification;
    @NonNull
    public final Button verificationOk;
    /**
     * Null until setVer runs; getVer returns it unchanged.
     */
    @Bindable
    protected VerInformation mVer;
    /**
     * A plain string rather than an observable object, so it can change on screen only through
     * setVerchange.
     */
    @Bindable
    protected java.lang.String mVerchange;

    protected VerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnBatch
        , Button btnRefund
        , LinearLayout buttons
        , Button changeBtn
        , Button getticketOk
        , LinearLayout llUseTime
        , LinearLayout ordernum
        , Button printBtn
        , Button revokeBtn
        , TextView tvOrderProofTime
        , TextView tvPayStatus
        , RecyclerView verList
        , LinearLayout verification
        , Button verificationOk
        ) {
        // Each view argument is stored in the field of the same name. Because seven arguments are
        // Buttons and four are LinearLayouts, swapping two of the same type would still compile
        // but wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatch = btnBatch;
        this.btnRefund = btnRefund;
        this.buttons = buttons;
        this.changeBtn = changeBtn;
        this.getticketOk = getticketOk;
        this.llUseTime = llUseTime;
        this.ordernum = ordernum;
        this.printBtn = printBtn;
        this.revokeBtn = revokeBtn;
        this.tvOrderProofTime = tvOrderProofTime;
        this.tvPayStatus = tvPayStatus;
        this.verList = verList;
        this.verification = verification;
        this.verificationOk = verificationOk;
    }
    /**
     * Implementations must store the object and request a rebind for the layout to show it.
     */
    public abstract void setVer(@Nullable VerInformation Ver);
    @Nullable
    public VerInformation getVer() {
        return mVer;
    }
    /**
     * Same contract as setVer, but for the verchange string.
     */
    public abstract void setVerchange(@Nullable java.lang.String verchange);
    @Nullable
    public java.lang.String getVerchange() {
        return mVerchange;
    }
    @NonNull
    public static VerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil returns the binding class tied to
        // R.layout.ver.
        return (VerBinding)DataBindingUtil.inflate(inflater, R.layout.ver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the returned root is detached and must be added to a parent by
        // the caller.
        return (VerBinding)DataBindingUtil.inflate(inflater, R.layout.ver, null, false, bindingComponent);
    }
    public static VerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of a ver layout, or the cast does not hold.
        return (VerBinding)bind(bindingComponent, view, R.layout.ver);
    }
}
