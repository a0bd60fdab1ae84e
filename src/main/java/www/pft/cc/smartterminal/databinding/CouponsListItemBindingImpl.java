/*
 * Concrete list-item binding that copies six string properties of a CouponsInfo into text views.
 * setCouponsInfo stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under the lock,
 * then, if either bit is set, reads each getter once and writes all six texts together. The
 * constructor maps eleven view slots, hands them to the base-class fields and triggers the first
 * pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CouponsListItemBindingImpl extends CouponsListItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression, so they are given slots 7 to 10 for
        // mapBindings to find them; slots 0 to 6 go to views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvBuyTicketMoney, 7);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSimpleTicket, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnCouponsVerify, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnCouponsUse, 10);
    }
    /**
     * Root RelativeLayout, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Not exposed publicly; slot 2 receives the expiry time in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Not exposed publicly; slot 6 receives the user coupon code.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * -1L sets all bits, so a binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public CouponsListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, 0 to 10, read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponsListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then views by slot: 10 and 9 are the use and verify buttons,
        // 8 the LinearLayout, 7 the buy-ticket money text, and 4, 3, 1 and 5 the rule, money,
        // title and goods-type texts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDiscountRuleDesc.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPopupTitle.setTag(null);
        this.tvSuitGoodsTypeDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 from setCouponsInfo it makes up
                // the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 258 is accepted, which is the same id that setCouponsInfo passes to
            // notifyPropertyChanged. Any other id returns false and changes nothing. Passing a
            // non-CouponsInfo value with this id makes the cast throw ClassCastException.
            case 258 :
                setCouponsInfo((www.pft.cc.smartterminal.model.coupons.CouponsInfo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsInfo(@Nullable www.pft.cc.smartterminal.model.coupons.CouponsInfo CouponsInfo) {
        this.mCouponsInfo = CouponsInfo;
        synchronized(this) {
            // OR keeps any bit that is already pending; for example, 0x2 from invalidateAll
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding learn of the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step. A setter that runs meanwhile
            // therefore sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponsInfoDiscountRuleDesc = null;
        java.lang.String couponsInfoExpireTimeYmdHms = null;
        java.lang.String couponsInfoSuitGoodsTypeDesc = null;
        java.lang.String couponsInfoCouponName = null;
        java.lang.String couponsInfoMoney = null;
        // Read once into a local, so all six texts come from the same object even if the setter
        // runs during this pass.
        www.pft.cc.smartterminal.model.coupons.CouponsInfo couponsInfo = mCouponsInfo;
        java.lang.String couponsInfoUserCouponCode = null;

        // Either bit means the values must be re-read; for example, flags 0x2 give 0x2 & 0x3 =
        // 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null CouponsInfo every string stays null.
                if (couponsInfo != null) {
                    // read couponsInfo.discountRuleDesc
                    couponsInfoDiscountRuleDesc = couponsInfo.getDiscountRuleDesc();
                    // read couponsInfo.expireTimeYmdHms
                    couponsInfoExpireTimeYmdHms = couponsInfo.getExpireTimeYmdHms();
                    // read couponsInfo.suitGoodsTypeDesc
                    couponsInfoSuitGoodsTypeDesc = couponsInfo.getSuitGoodsTypeDesc();
                    // read couponsInfo.couponName
                    couponsInfoCouponName = couponsInfo.getCouponName();
                    // read couponsInfo.money
                    couponsInfoMoney = couponsInfo.getMoney();
                    // read couponsInfo.userCouponCode
                    couponsInfoUserCouponCode = couponsInfo.getUserCouponCode();
                }
        }
        // All six views share one condition because each of them depends only on the single
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponsInfoExpireTimeYmdHms);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, couponsInfoUserCouponCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountRuleDesc, couponsInfoDiscountRuleDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, couponsInfoMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopupTitle, couponsInfoCouponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuitGoodsTypeDesc, couponsInfoSuitGoodsTypeDesc);
        }
    }
}
