/*
 * Gives typed access to the four views with ids in the refund_summary_title layout and to one
 * bindable value, mTitle. The static inflate and bind methods build the binding through
 * DataBindingUtil for that layout id. setTitle is left to the subclass, which records the change
 * and schedules the refresh, while getTitle just reads the stored field.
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
import android.widget.ImageView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class RefundSummaryTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivElImg;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * Holds the last value given to setTitle, including text that the subclass's listener copies
     * back from the title view.
     */
    @Bindable
    protected String mTitle;

    /**
     * The four views arrive already looked up and are kept in final fields, so each field names
     * the same view for the life of the binding.
     */
    protected RefundSummaryTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivElImg
            , TextView title
            , TextView tvTotal
            , TextView tvTotalAmount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivElImg = ivElImg;
        this.title = title;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static RefundSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only supplies layout
        // params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RefundSummaryTitleBinding) DataBindingUtil.<RefundSummaryTitleBinding>inflate(inflater, R.layout.refund_summary_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefundSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (RefundSummaryTitleBinding) DataBindingUtil.<RefundSummaryTitleBinding>inflate(inflater, R.layout.refund_summary_title, null, false, bindingComponent);
    }

    public static RefundSummaryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RefundSummaryTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view that was already inflated from refund_summary_title, rather
        // than inflating a new one.
        return (RefundSummaryTitleBinding) bind(bindingComponent, view, R.layout.refund_summary_title);
    }
}
