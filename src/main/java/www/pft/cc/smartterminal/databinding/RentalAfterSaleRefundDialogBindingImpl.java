/*
 * Keeps a refund dialog's views in step with three values: order data, refund amount and reason.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The amount and reason fields work both ways, because text watchers installed on a full pass copy
 * typed text back through the same setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalAfterSaleRefundDialogBindingImpl extends RentalAfterSaleRefundDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the views looked up by id, each with its slot in the bindings array. Slots 0
        // to 5 are taken by views bound through expressions, so these start at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llClose, 6);
        sViewsWithIds.put(R.id.llCouponsConfirmContent, 7);
        sViewsWithIds.put(R.id.txtRefundAll, 8);
        sViewsWithIds.put(R.id.btnPopupCancel, 9);
        sViewsWithIds.put(R.id.btnPopupConfirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etRefundAmountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of refundAmount: what the user enters goes back into it.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRefundAmount);
            // setRefundAmount marks the amount bit and rebinds, which writes this same text back
            // into the field. The adapter's setText skips unchanged text, so the round trip ends
            // there.
            setRefundAmount(callbackArg_0);
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reason: what the user enters goes back into it.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            setReason(callbackArg_0);
        }
    };

    public RentalAfterSaleRefundDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: 0 to 5 for the expression-bound views and 6 to 10 for the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RentalAfterSaleRefundDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, because nothing here is observed. This is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The tags are cleared once mapBindings has used them to find each bound view.
        this.etRefundAmount.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the all-views bit, replacing the all-ones start value. 0x8 on its own
            // still satisfies every mask in executeBindings, because each mask includes it.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter, and that setter passes the same id to notifyPropertyChanged.
        // An unknown id leaves everything unchanged and returns false.
        if (274 == variableId) {
            setTimingOrderButtonDataInfo((www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo) variable);
        }
        else if (71 == variableId) {
            setRefundAmount((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setReason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimingOrderButtonDataInfo(@Nullable www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo TimingOrderButtonDataInfo) {
        this.mTimingOrderButtonDataInfo = TimingOrderButtonDataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the id that setVariable maps to this setter, then
        // requests a pass that rebinds the three order texts.
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setRefundAmount(@Nullable java.lang.String RefundAmount) {
        this.mRefundAmount = RefundAmount;
        synchronized(this) {
            // Bit 0x2 selects the amount field only, so the order texts and the reason stay as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable java.lang.String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo timingOrderButtonDataInfo = mTimingOrderButtonDataInfo;
        java.lang.String refundAmount = mRefundAmount;
        java.lang.String reason = mReason;
        // 0x9 is the order bit 0x1 plus the all-views bit 0x8. For example, flags of 0x2 after an
        // amount edit skip these three texts. A null order sets each text to null.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timingOrderButtonDataInfo != null ? timingOrderButtonDataInfo.getDepositFee() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timingOrderButtonDataInfo != null ? timingOrderButtonDataInfo.getMoreThanMoney() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timingOrderButtonDataInfo != null ? timingOrderButtonDataInfo.getEnableRefundMoney() : null);
        }
        // 0xa and 0xc pair the amount bit and the reason bit with 0x8 in the same way.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRefundAmount, refundAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reason);
        }
        // Watchers are installed only when 0x8 is set, as on the first pass after the constructor,
        // and not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRefundAmount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRefundAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timingOrderButtonDataInfo
        flag 1 (0x2L): refundAmount
        flag 2 (0x4L): reason
        flag 3 (0x8L): null
    flag mapping end*/
}
