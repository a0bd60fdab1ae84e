package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for the screen bound to rental_goods_returnitem_operation_activity. It holds eight bindable
 * values plus the title include, the button bar and the list. Setters are abstract so the subclass
 * can mark its dirty bits and request a rebind. Getters only return the last value set, which is
 * null until a setter runs.
 */
public abstract class RentalGoodsReturnitemOperationActivityBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected java.lang.String mCompensationMoney;
    @android.databinding.Bindable
    protected java.lang.String mTitle;
    @android.databinding.Bindable
    protected java.lang.String mReturnMoney;
    @android.databinding.Bindable
    protected java.lang.Boolean mShowRevoke;
    @android.databinding.Bindable
    protected java.lang.String mMemo;
    @android.databinding.Bindable
    protected java.lang.String mRefundRent;
    @android.databinding.Bindable
    protected java.lang.Boolean mShowCompensation;
    @android.databinding.Bindable
    protected java.lang.String mRefundDeposit;

    /** The include. */
    @NonNull
    public final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding include;
    /** The ll button. */
    @NonNull
    public final android.widget.LinearLayout llButton;
    /** The recycler view. */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable slots the subclass will register.
     */
    protected RentalGoodsReturnitemOperationActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding include, android.widget.LinearLayout llButton, android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        // Marks the include as contained in this binding, so it is rebound as part of this one.
        setContainedBinding(this.include);
        this.llButton = llButton;
        this.recyclerView = recyclerView;
    }
    public abstract void setCompensationMoney(@Nullable java.lang.String CompensationMoney);
    @Nullable
    public java.lang.String getCompensationMoney() {
        return mCompensationMoney;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setReturnMoney(@Nullable java.lang.String ReturnMoney);
    @Nullable
    public java.lang.String getReturnMoney() {
        return mReturnMoney;
    }
    public abstract void setShowRevoke(@Nullable java.lang.Boolean ShowRevoke);
    /**
     * Boxed, so null is possible. The subclass treats a null showRevoke as false when it unboxes
     * it.
     */
    @Nullable
    public java.lang.Boolean getShowRevoke() {
        return mShowRevoke;
    }
    public abstract void setMemo(@Nullable java.lang.String Memo);
    @Nullable
    public java.lang.String getMemo() {
        return mMemo;
    }
    public abstract void setRefundRent(@Nullable java.lang.String RefundRent);
    @Nullable
    public java.lang.String getRefundRent() {
        return mRefundRent;
    }
    public abstract void setShowCompensation(@Nullable java.lang.Boolean ShowCompensation);
    @Nullable
    public java.lang.Boolean getShowCompensation() {
        return mShowCompensation;
    }
    public abstract void setRefundDeposit(@Nullable java.lang.String RefundDeposit);
    @Nullable
    public java.lang.String getRefundDeposit() {
        return mRefundDeposit;
    }
    /**
     * Inflates the view hierarchy rooted at {@code root}. The binding
     * will keep a reference to this hierarchy, available through
     * {@link #getRoot()}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent Optional parent to attach to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return The instantiated binding.
     */
    @android.support.annotation.NonNull
    public static RentalGoodsReturnitemOperationActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at {@code root}. The binding
     * will keep a reference to this hierarchy, available through
     * {@link #getRoot()}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent Optional parent to attach to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @param bindingComponent The data binding component that should be used to bind
     * this layout.
     * @return The instantiated binding.
     */
    @android.support.annotation.NonNull
    public static RentalGoodsReturnitemOperationActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToParent, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToParent is false, parent still supplies layout params but the root is not
        // added to it.
        return android.databinding.DataBindingUtil.<RentalGoodsReturnitemOperationActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_returnitem_operation_activity, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view hierarchy rooted at {@code root}. The binding
     * will keep a reference to this hierarchy, available through
     * {@link #getRoot()}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The instantiated binding.
     */
    @android.support.annotation.NonNull
    public static RentalGoodsReturnitemOperationActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at {@code root}. The binding
     * will keep a reference to this hierarchy, available through
     * {@link #getRoot()}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The data binding component that should be used to bind
     * this layout.
     * @return The instantiated binding.
     */
    @android.support.annotation.NonNull
    public static RentalGoodsReturnitemOperationActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params from the XML are not applied, and the caller
        // must attach the root.
        return android.databinding.DataBindingUtil.<RentalGoodsReturnitemOperationActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_returnitem_operation_activity, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from rental_goods_returnitem_operation_activity.
     */
    public static RentalGoodsReturnitemOperationActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RentalGoodsReturnitemOperationActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must come from this layout.
        return (RentalGoodsReturnitemOperationActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.rental_goods_returnitem_operation_activity);
    }
}
