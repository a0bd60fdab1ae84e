/*
 * Holds typed references to the views of the unlocking_activity layout, plus a bindable title
 * string, and offers static factories that inflate that layout or attach to a view tree that
 * already exists. Every factory ends in DataBindingUtil with R.layout.unlocking_activity.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setTitleName and the rebinding logic. This class only keeps the fields the subclass
 * fills in its constructor and reads mTitleName back through getTitleName.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class UnlockingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final LinearLayout llErrorOpen;
    /**
     * llHead is a nested binding for the included header layout, not a plain view; the header's
     * own views and variables are reached through it.
     */
    @NonNull
    public final TitleLabelIncludeBinding llHead;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView tvAgainOpen;
    @NonNull
    public final TextView tvHomeBack;
    @NonNull
    public final TextView tvOpenFirstHint;
    @NonNull
    public final TextView tvOpenSecondHint;
    @NonNull
    public final TextView tvSaleAfter;
    /**
     * Backing field for the title. The subclass's setTitleName writes it and schedules the view
     * update, while getTitleName returns it as is, null included.
     */
    @Bindable
    protected String mTitleName;

    protected UnlockingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSuccess, LinearLayout llErrorOpen, TitleLabelIncludeBinding llHead, ProgressBar progressbar
        , TextView tvAgainOpen, TextView tvHomeBack, TextView tvOpenFirstHint, TextView tvOpenSecondHint
        , TextView tvSaleAfter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.llErrorOpen = llErrorOpen;
        this.llHead = llHead;
        // Marks llHead as a binding owned by this one, so the header takes part in this binding's
        // rebind passes instead of running on its own.
        setContainedBinding(this.llHead);
        this.progressbar = progressbar;
        this.tvAgainOpen = tvAgainOpen;
        this.tvHomeBack = tvHomeBack;
        this.tvOpenFirstHint = tvOpenFirstHint;
        this.tvOpenSecondHint = tvOpenSecondHint;
        this.tvSaleAfter = tvSaleAfter;
    }

    /**
     * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
     * so callers can set the title without knowing the concrete class.
     */
    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static UnlockingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnlockingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id, and
        // this id belongs to this binding.
        return (UnlockingActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.unlocking_activity,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UnlockingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnlockingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the new root is neither attached nor given
        // parent layout parameters, so the caller must add getRoot() to a parent itself.
        return (UnlockingActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.unlocking_activity,
            null, false, bindingComponent);
    }
    public static UnlockingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UnlockingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from unlocking_activity instead of inflating a new one;
        // the layout id tells the inherited bind which binding to create.
        return (UnlockingActivityBinding)bind(bindingComponent, view, R.layout.unlocking_activity);
    }
}
