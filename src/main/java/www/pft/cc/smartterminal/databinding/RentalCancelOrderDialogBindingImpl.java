/*
 * Fills a cancel-order dialog's two texts from one order value. The setter stores the order, sets
 * bit 0x1 and asks for a rebind. executeBindings takes and clears the flags under the lock and
 * rewrites both texts when either 0x1 or the all-views bit 0x2 is set. The buttons and containers
 * are only looked up by id and handed to the base class.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalCancelOrderDialogBindingImpl extends RentalCancelOrderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-found views take slots 3 to 6, after the three expression-bound slots 0 to 2.
        // Seven slots in all are mapped below.
        sViewsWithIds.put(R.id.llClose, 3);
        sViewsWithIds.put(R.id.llCouponsConfirmContent, 4);
        sViewsWithIds.put(R.id.btnPopupCancel, 5);
        sViewsWithIds.put(R.id.btnPopupConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RentalCancelOrderDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RentalCancelOrderDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 on its own forces both texts to rebind on the next pass, which the
            // constructor relies on for the first one.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one id is known. Any other id returns false without changing anything.
        if (274 == variableId) {
            setTimingOrderButtonDataInfo((www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo) variable);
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
        // Property listeners get the same id that setVariable maps to this setter.
        notifyPropertyChanged(274);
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
            // Copying and clearing together under the lock keeps any bits a setter sets during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo timingOrderButtonDataInfo = mTimingOrderButtonDataInfo;
        // 0x3 covers both the order bit and the all-views bit, so both texts refresh on either. A
        // null order empties both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timingOrderButtonDataInfo != null ? timingOrderButtonDataInfo.getRefundMoney() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timingOrderButtonDataInfo != null ? timingOrderButtonDataInfo.getRefundPayTypeName() : null);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timingOrderButtonDataInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
