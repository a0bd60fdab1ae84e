/*
 * Declares the binding type for membership_card_sell_activity, exposing two LinearLayouts and one
 * String variable called mName whose setter a subclass provides. Static inflate and bind overloads
 * fill in DataBindingUtil's default component or a null parent, then funnel into DataBindingUtil
 * with this layout id.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Subclasses fill the view fields once in the constructor; they are final and never reassigned.
 */
public abstract class MembershipCardSellActivityBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected String mName;
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final LinearLayout llSummarySelectProduct;

    /**
     * localFieldCount tells the base class how many observable slots to reserve; the two views
     * come from the subclass's mapped bindings array.
     */
    protected MembershipCardSellActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout card
        , LinearLayout llSummarySelectProduct
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.llSummarySelectProduct = llSummarySelectProduct;
    }
    /**
     * The getter below returns whatever this setter last stored, including null.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Forwards to the four-argument form with the default component, keeping the caller's parent
     * and attach choice.
     */
    @NonNull
    public static MembershipCardSellActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MembershipCardSellActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MembershipCardSellActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.membership_card_sell_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MembershipCardSellActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so layout parameters from a parent are not applied and the
     * caller attaches the view.
     */
    @NonNull
    public static MembershipCardSellActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MembershipCardSellActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.membership_card_sell_activity, null, false, bindingComponent);
    }
    public static MembershipCardSellActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view. The view must come from this layout for the cast to succeed.
     */
    public static MembershipCardSellActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MembershipCardSellActivityBinding) bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.membership_card_sell_activity);
    }
}
