/*
 * Binds the coupon confirmation dialog: offerAmount goes one way into a TextView, while code is
 * bound both ways with an EditText. Each setter stores its value, sets a bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, then writes only the views whose bits are set. The constructor's invalidateAll sets
 * the full-rebind bit 0x4, so the first pass fills both fields and attaches the text listener that
 * feeds typed text back through setCode.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class CouponsConfirmVerifyDialogBindingImpl extends CouponsConfirmVerifyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views the base class exposes get id entries; the views in slots 0 to 2 are
        // found without ids.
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
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code: what the user enters goes back into it.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            setCode(callbackArg_0);
        }
    };

    public CouponsConfirmVerifyDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the offer TextView, 2 the code EditText, and 3 to 6
        // the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponsConfirmVerifyDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class fields are filled from slots 5, 6, 3 and 4, so its parameter order
        // differs from the slot order.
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
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing; a non-String value throws
        // ClassCastException.
        if (196 == variableId) {
            setOfferAmount((java.lang.String) variable);
        }
        else if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOfferAmount(@Nullable java.lang.String OfferAmount) {
        this.mOfferAmount = OfferAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        // Also called by the text listener on each edit, so mCode tracks the EditText.
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerAmount = mOfferAmount;
        java.lang.String code = mCode;
        // Example: setOfferAmount alone leaves 0x1. 0x1 & 0x5 hits, so mboundView1 shows the
        // amount, while 0x1 & 0x6 is 0, so mboundView2 is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offerAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, code);
        }
        // Attached only on a full rebind, not on each code change.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /**
     * Replaced with 0x4 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerAmount
        flag 1 (0x2L): code
        flag 2 (0x4L): null
    flag mapping end*/
}
