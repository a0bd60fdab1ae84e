/*
 * Keeps a settings row in step with a PayButtonInfo in both directions. The name goes to a
 * TextView and the selected flag to the toggle, and toggling writes the new state back through
 * setSelected. Setters and invalidateAll only raise bits in mDirtyFlags under synchronized(this)
 * and request a rebind. executeBindings later takes and clears those bits and applies just the
 * affected views. Bit 1 marks a new model and bit 2 a full rebind, which also installs the
 * toggle's change listener.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;

public class PaySettingListItemBindingImpl extends PaySettingListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private InverseBindingListener tbEnablePayandroidCheckedAttrChanged;
    private long mDirtyFlags;

    static {
        // Only rlPayButton is located by id, into slot 3; slots 0 to 2 hold the root, the TextView
        // and the toggle used below.
        sViewsWithIds.put(R.id.rlPayButton, 3);
    }

    public PaySettingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaySettingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (ToggleButton) bindings[2]);
        this.tbEnablePayandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                boolean tbEnablePayandroidChecked = PaySettingListItemBindingImpl.this.tbEnablePay.isChecked();
                PayButtonInfo payButtonInfo = PaySettingListItemBindingImpl.this.mPayButtonInfo;
                // With no model set, a user toggle is not recorded anywhere.
                if ((payButtonInfo != null ? 1 : 0) != 0) {
                    payButtonInfo.setSelected(tbEnablePayandroidChecked);
                }

            }
        };
        // Overwritten by invalidateAll below, which leaves only the full-rebind bit 2 set.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.tbEnablePay.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id returns false, and a non-PayButtonInfo
        // value for 36 fails the cast.
        if (36 == variableId) {
            this.setPayButtonInfo((PayButtonInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPayButtonInfo(@Nullable PayButtonInfo PayButtonInfo) {
        this.mPayButtonInfo = PayButtonInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PayButtonInfo payButtonInfo = this.mPayButtonInfo;
        // Mask 3 covers both bits. After setPayButtonInfo alone the flags are 1: 1 & 3 = 1, so
        // text and checked state update, while 1 & 2 = 0 skips the listener setup. After
        // construction the flags are 2 and both blocks run.
        long dirtyFlagsAnd = dirtyFlags & 3L;
        String payButtonInfoName = null;
        boolean payButtonInfoSelected = false;
        // A null model leaves the text null and the toggle unchecked.
        if (dirtyFlagsAnd != 0L && payButtonInfo != null) {
            payButtonInfoName = payButtonInfo.getName();
            payButtonInfoSelected = payButtonInfo.isSelected();
        }

        if (dirtyFlagsAnd != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, payButtonInfoName);
            CompoundButtonBindingAdapter.setChecked(this.tbEnablePay, payButtonInfoSelected);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Passes a null OnCheckedChangeListener, so only the inverse listener reacts to
            // checked changes.
            CompoundButtonBindingAdapter.setListeners(this.tbEnablePay, (CompoundButton.OnCheckedChangeListener) null, this.tbEnablePayandroidCheckedAttrChanged);
        }

    }

    /**
     * No observable fields are tracked (local field count 0), so nothing requests a rebind from
     * here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
