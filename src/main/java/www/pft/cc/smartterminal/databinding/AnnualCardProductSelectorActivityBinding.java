/*
 * Declares the binding for the annual_card_product_selector_activity layout. It holds typed
 * references to six views and to the included title label binding, plus seven bindable values with
 * getters and abstract setters. The subclass implements the setters and decides which of them
 * refresh the views; each getter returns the last stored value, or null before any set. Instances
 * come from the static inflate overloads, which inflate the layout through DataBindingUtil, or
 * from bind on a view already inflated from it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;

public abstract class AnnualCardProductSelectorActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etProduct;
    @NonNull
    public final EditText etTicket;

    /**
     * The bindable values are protected so the implementing subclass can write them from its
     * setters.
     */
    @Bindable
    protected String mCardText;

    /**
     * The included title label is kept as its own binding object, not as a plain view, so values
     * can be passed into it.
     */
    @NonNull
    public final TitleLabelIncludeBinding inLabel;
    @NonNull
    public final LinearLayout llContext;
    @NonNull
    public final LinearLayout llSelectProduct;
    @NonNull
    public final LinearLayout llSelectTicket;
    @NonNull
    public final RelativeLayout rlContent;
    /**
     * A Boolean object rather than boolean, so null (never set) stays distinct from false.
     */
    @Bindable
    protected Boolean mShowNfcIdCard;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mEditCard;

    @Bindable
    protected String mTime;

    @Bindable
    protected String mVCode;
    @Bindable
    protected Boolean mTouch;
    protected AnnualCardProductSelectorActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        EditText etProduct,
        EditText etTicket,
        TitleLabelIncludeBinding inLabel,
        LinearLayout llContext,
        LinearLayout llSelectProduct,
        LinearLayout llSelectTicket,
        RelativeLayout rlContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etProduct = etProduct;
        this.etTicket = etTicket;
        this.inLabel = inLabel;
        // Registers the include as a contained binding of this one, so it is handled together with
        // this binding rather than on its own.
        setContainedBinding(this.inLabel);
        this.llContext = llContext;
        this.llSelectProduct = llSelectProduct;
        this.llSelectTicket = llSelectTicket;
        this.rlContent = rlContent;
    }

    /**
     * The implementation stores the value in mCardText; whether any view changes depends on the
     * subclass.
     */
    public abstract void setCardText(@Nullable String CardText);
    @Nullable
    public String getCardText() {
        return mCardText;
    }

    public abstract void setShowNfcIdCard(@Nullable Boolean ShowNfcIdCard);
    @Nullable
    public Boolean getShowNfcIdCard() {
        return mShowNfcIdCard;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setEditCard(@Nullable String EditCard);

    @Nullable
    public String getEditCard() {
        return mEditCard;
    }
    public abstract void setTime(@Nullable String Time);

    @Nullable
    public String getTime() {
        return mTime;
    }
    public abstract void setVCode(@Nullable String VCode);

    @Nullable
    public String getVCode() {
        return mVCode;
    }
    /**
     * Like the other setters, this only has to store mTouch; the getter reads the same field back.
     */
    public abstract void setTouch(@Nullable Boolean Touch);
    @Nullable
    public Boolean getTouch() {
        return mTouch;
    }

    @NonNull
    public static AnnualCardProductSelectorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnnualCardProductSelectorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for this layout id.
        return (AnnualCardProductSelectorActivityBinding) DataBindingUtil.<AnnualCardProductSelectorActivityBinding>inflate(inflater, R.layout.annual_card_product_selector_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AnnualCardProductSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnnualCardProductSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (AnnualCardProductSelectorActivityBinding)DataBindingUtil.<AnnualCardProductSelectorActivityBinding>inflate(inflater, R.layout.annual_card_product_selector_activity, null, false, bindingComponent);
    }

    public static AnnualCardProductSelectorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AnnualCardProductSelectorActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an inflated annual_card_product_selector_activity
        // layout.
        return (AnnualCardProductSelectorActivityBinding)bind(bindingComponent, view, R.layout.annual_card_product_selector_activity);
    }
}
