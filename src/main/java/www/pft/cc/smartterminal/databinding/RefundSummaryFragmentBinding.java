/*
 * Gives code typed access to the views with ids in the refund_summary_fragment layout and to four
 * bindable values: mRefundNum, mRefundMoney, mShow and mMsg. The static inflate and bind methods
 * build an instance through DataBindingUtil for that layout id. The setters are abstract, so the
 * concrete subclass decides how a new value is recorded and when the views refresh. The getters
 * only read the stored fields.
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
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.widget.SuperExpandableListView;

public abstract class RefundSummaryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPrint;
    @NonNull
    public final SuperExpandableListView elvRefundList;
    @NonNull
    public final LinearLayout llPrint;
    @Bindable
    protected String mRefundNum;
    @Bindable
    protected String mRefundMoney;
    @Bindable
    protected boolean mShow;
    @Bindable
    protected String mMsg;

    /**
     * The subclass looks up the views and passes them in here. Because the fields are final, each
     * one names the same view for the life of the binding.
     */
    protected RefundSummaryFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnPrint
            , SuperExpandableListView elvRefundList
            , LinearLayout llPrint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrint = btnPrint;
        this.elvRefundList = elvRefundList;
        this.llPrint = llPrint;
    }

    public abstract void setRefundNum(@Nullable String RefundNum);

    @Nullable
    public String getRefundNum() {
        return mRefundNum;
    }

    public abstract void setRefundMoney(@Nullable String RefundMoney);

    @Nullable
    public String getRefundMoney() {
        return mRefundMoney;
    }

    public abstract void setShow(boolean Show);

    public boolean getShow() {
        return mShow;
    }

    public abstract void setMsg(@Nullable String Msg);

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    @NonNull
    public static RefundSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. When attachToRoot is false, root only
        // supplies layout params and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RefundSummaryFragmentBinding) DataBindingUtil.<RefundSummaryFragmentBinding>inflate(inflater, R.layout.refund_summary_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefundSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the returned root view has no
        // parent layout params until the caller adds it to a container.
        return (RefundSummaryFragmentBinding) DataBindingUtil.<RefundSummaryFragmentBinding>inflate(inflater, R.layout.refund_summary_fragment, null, false, bindingComponent);
    }

    public static RefundSummaryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RefundSummaryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from refund_summary_fragment instead of inflating
        // a new one. The cast assumes the binding created for that layout is this type.
        return (RefundSummaryFragmentBinding)bind(bindingComponent, view, R.layout.refund_summary_fragment);
    }
}
