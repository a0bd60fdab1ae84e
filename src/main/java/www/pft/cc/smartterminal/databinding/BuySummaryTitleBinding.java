/*
 * Binds the layout R.layout.buy_summary_title, a row with an image and three text views, and
 * carries one nullable title string. Only the subclass can write the title, through setTitle. The
 * static inflate and bind methods either inflate the layout or attach to an existing view, and
 * each casts the result to this type.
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

public abstract class BuySummaryTitleBinding extends ViewDataBinding {
    /**
     * These final references are filled once by the subclass constructor from the views it looks
     * up in the layout.
     */
    @NonNull
    public final ImageView ivElImg;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalAmount;
    @Bindable
    protected String mTitle;

    /**
     * The constructor stores the four views handed in by the subclass. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected BuySummaryTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivElImg, TextView title, TextView tvTotal, TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivElImg = ivElImg;
        this.title = title;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    /**
     * This delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static BuySummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuySummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BuySummaryTitleBinding)DataBindingUtil.inflate(inflater, R.layout.buy_summary_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BuySummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates without a parent, so the returned root view is detached until the caller adds
     * it somewhere.
     */
    @NonNull
    public static BuySummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (BuySummaryTitleBinding)DataBindingUtil.inflate(inflater, R.layout.buy_summary_title, null, false, bindingComponent);
    }

    public static BuySummaryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds to a view that was already inflated from R.layout.buy_summary_title and casts the
     * result to this type.
     */
    public static BuySummaryTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BuySummaryTitleBinding)bind(bindingComponent, view, R.layout.buy_summary_title);
    }
}
