/*
 * Binds ten nullable String variables to ten text views of a ticket detail popup layout. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the instance lock and pushes only the strings whose bits
 * are set into their TextViews. setVariable routes a numeric variable id to the matching setter.
 * invalidateAll sets a separate bit that every view's mask includes, so a full pass rewrites all
 * ten views.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class TicketDetailPopupWindowBindingImpl extends TicketDetailPopupWindowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots, rlTip in 11 and ivClose
        // in 12, after the bound root and text views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTip, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the layout's views into a 13-slot array, indexes 0 to 12, and hands it to the
     * private constructor.
     */
    public TicketDetailPopupWindowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketDetailPopupWindowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means none of these variables is an observed object, so only setter
        // calls mark views dirty; slots 12 and 11 become the close image and the tip layout held
        // by the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view is captured removes its binding marker; every bound
        // TextView below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets its initial text even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit 0x400, which every mask in executeBindings contains.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even only the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable from one that was set; each matched value is cast to String, so a value of
        // another type throws ClassCastException.
        boolean variableSet = true;
        if (217 == variableId) {
            setPrintMode((String) variable);
        }
        else if (241 == variableId) {
            setTouristInfo((String) variable);
        }
        else if (315 == variableId) {
            setRevokeAudit((String) variable);
        }
        else if (33 == variableId) {
            setBookTime((String) variable);
        }
        else if (1 == variableId) {
            setHtmlValid((String) variable);
        }
        else if (185 == variableId) {
            setRefundStair((String) variable);
        }
        else if (154 == variableId) {
            setBuyLimitNum((String) variable);
        }
        else if (111 == variableId) {
            setRefundRule((String) variable);
        }
        else if (20 == variableId) {
            setExpireAction((String) variable);
        }
        else if (211 == variableId) {
            setBuyLimitType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, announce the
     * property id, then request a rebind, so the next pass sees the new value together with its
     * bit; null is accepted and handed to the text adapter unchanged.
     */
    public void setPrintMode(@Nullable String PrintMode) {
        this.mPrintMode = PrintMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public void setTouristInfo(@Nullable String TouristInfo) {
        this.mTouristInfo = TouristInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    public void setRevokeAudit(@Nullable String RevokeAudit) {
        this.mRevokeAudit = RevokeAudit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    public void setBookTime(@Nullable String BookTime) {
        this.mBookTime = BookTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setHtmlValid(@Nullable String HtmlValid) {
        this.mHtmlValid = HtmlValid;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setRefundStair(@Nullable String RefundStair) {
        this.mRefundStair = RefundStair;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setBuyLimitNum(@Nullable String BuyLimitNum) {
        this.mBuyLimitNum = BuyLimitNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setRefundRule(@Nullable String RefundRule) {
        this.mRefundRule = RefundRule;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setExpireAction(@Nullable String ExpireAction) {
        this.mExpireAction = ExpireAction;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setBuyLimitType(@Nullable String BuyLimitType) {
        this.mBuyLimitType = BuyLimitType;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all setText calls in this pass use one
        // snapshot.
        String printMode = mPrintMode;
        String touristInfo = mTouristInfo;
        String revokeAudit = mRevokeAudit;
        String bookTime = mBookTime;
        String htmlValid = mHtmlValid;
        String refundStair = mRefundStair;
        String buyLimitNum = mBuyLimitNum;
        String refundRule = mRefundRule;
        String expireAction = mExpireAction;
        String buyLimitType = mBuyLimitType;

        // Each mask is the view's own bit plus 0x400. For example, after only setBookTime
        // dirtyFlags is 0x8, so 0x408 & 0x8 is nonzero and mboundView1 is updated, while 0x410 &
        // 0x8 is zero and the other nine views are left alone.
        if ((dirtyFlags & 0x408L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookTime);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, htmlValid);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buyLimitNum);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, touristInfo);
        }
        // buyLimitType's bit 0x200 combined with the full-refresh bit 0x400 gives 0x600.
        if ((dirtyFlags & 0x600L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buyLimitType);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, refundRule);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, revokeAudit);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, refundStair);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, expireAction);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // printMode goes to mboundView9, so the view slots do not follow the order of the flag
            // bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, printMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printMode
        flag 1 (0x2L): touristInfo
        flag 2 (0x4L): revokeAudit
        flag 3 (0x8L): bookTime
        flag 4 (0x10L): htmlValid
        flag 5 (0x20L): refundStair
        flag 6 (0x40L): buyLimitNum
        flag 7 (0x80L): refundRule
        flag 8 (0x100L): expireAction
        flag 9 (0x200L): buyLimitType
        flag 10 (0x400L): null
    flag mapping end*/
}
