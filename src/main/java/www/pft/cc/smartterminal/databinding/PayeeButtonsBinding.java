/*
 * Ties the payee_buttons layout to three nullable label strings and exposes nine views: three
 * LinearLayout containers, each with a text TextView and a companion Bg TextView. The label
 * setters are abstract, and the getters read the protected fields the subclass writes. Each
 * inflate and bind overload resolves to DataBindingUtil or ViewDataBinding with the payee_buttons
 * layout id, falling back to the default DataBindingComponent when none is given.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class PayeeButtonsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llPayeeRefund;
    @NonNull
    public final LinearLayout llSum;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvCollectionBg;
    @NonNull
    public final TextView tvPayeeRefund;
    @NonNull
    public final TextView tvPayeeRefundBg;
    @NonNull
    public final TextView tvSum;
    @NonNull
    public final TextView tvSumBg;
    /**
     * Labels may be null and may be set back to null; the getters return them unchanged.
     */
    @Bindable
    protected String mLabel1;
    @Bindable
    protected String mLabel2;
    @Bindable
    protected String mLabel3;

    /**
     * Views arrive positionally, so this parameter order is the order a subclass must pass them
     * in; swapping two TextView arguments would still compile and silently mislabel fields.
     */
    protected PayeeButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llCollection, LinearLayout llPayeeRefund, LinearLayout llSum, TextView tvCollection, TextView tvCollectionBg, TextView tvPayeeRefund, TextView tvPayeeRefundBg, TextView tvSum, TextView tvSumBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCollection = llCollection;
        this.llPayeeRefund = llPayeeRefund;
        this.llSum = llSum;
        this.tvCollection = tvCollection;
        this.tvCollectionBg = tvCollectionBg;
        this.tvPayeeRefund = tvPayeeRefund;
        this.tvPayeeRefundBg = tvPayeeRefundBg;
        this.tvSum = tvSum;
        this.tvSumBg = tvSumBg;
    }

    /**
     * Implementations must write mLabel1, which getLabel1 reads; the same holds for labels 2 and
     * 3.
     */
    public abstract void setLabel1(@Nullable String label1);

    @Nullable
    public String getLabel1() {
        return this.mLabel1;
    }

    public abstract void setLabel2(@Nullable String label2);

    @Nullable
    public String getLabel2() {
        return this.mLabel2;
    }

    public abstract void setLabel3(@Nullable String label3);

    @Nullable
    public String getLabel3() {
        return this.mLabel3;
    }

    @NonNull
    public static PayeeButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayeeButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (PayeeButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.payee_buttons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayeeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayeeButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return (PayeeButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.payee_buttons, (ViewGroup) null, false, bindingComponent);
    }

    public static PayeeButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayeeButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of a payee_buttons layout.
        return (PayeeButtonsBinding) bind(bindingComponent, view, R.layout.payee_buttons);
    }
}
