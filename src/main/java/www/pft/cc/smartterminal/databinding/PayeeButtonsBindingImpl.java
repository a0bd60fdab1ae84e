/*
 * Pushes the three labels into text views: label1 to tvCollection, label2 to tvSum and label3 to
 * tvPayeeRefund. Each setter stores its value, ORs its own bit (1, 2 or 4) into mDirtyFlags under
 * the lock, notifies its property id and requests a rebind, while invalidateAll sets bit 8.
 * executeBindings then updates only the views whose label bit, or bit 8, is set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class PayeeButtonsBindingImpl extends PayeeButtonsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Six views without bound text are located by id into slots 4 to 9; slot 0 is the root and
        // slots 1 to 3 are the three bound TextViews.
        sViewsWithIds.put(R.id.llCollection, 4);
        sViewsWithIds.put(R.id.tvCollectionBg, 5);
        sViewsWithIds.put(R.id.llPayeeRefund, 6);
        sViewsWithIds.put(R.id.tvPayeeRefundBg, 7);
        sViewsWithIds.put(R.id.llSum, 8);
        sViewsWithIds.put(R.id.tvSumBg, 9);
    }

    public PayeeButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PayeeButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[1] becomes tvCollection, [2] tvPayeeRefund and [3] tvSum,
        // while the Bg views come from slots 5, 7 and 9.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvCollection.setTag((Object) null);
        this.tvPayeeRefund.setTag((Object) null);
        this.tvSum.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 8 is part of every mask in executeBindings, so all
            // three labels are reapplied anyway.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 83, 85 and 88 map to labels 1, 2 and 3; any other id returns false, and a non-String
        // value fails the cast.
        if (83 == variableId) {
            this.setLabel1((String) variable);
        } else if (85 == variableId) {
            this.setLabel2((String) variable);
        } else {
            if (88 != variableId) {
                return false;
            }

            this.setLabel3((String) variable);
        }

        return true;
    }

    public void setLabel1(@Nullable String label1) {
        this.mLabel1 = label1;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setLabel2(@Nullable String label2) {
        this.mLabel2 = label2;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setLabel3(@Nullable String label3) {
        this.mLabel3 = label3;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock so bits raised by a setter during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String label1 = this.mLabel1;
        String label2 = this.mLabel2;
        String label3 = this.mLabel3;
        // Each mask is the label's bit plus 8: 9 for label1, 10 for label2, 12 for label3. After
        // only setLabel2 the flags are 2, so 2 & 10 = 2 updates tvSum. 2 & 9 and 2 & 12 are 0, so
        // the other views keep their text.
        long dirtyFlagsAnd2 = dirtyFlags & 10L;
        long dirtyFlagsAnd3 = dirtyFlags & 12L;
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCollection, label1);
        }

        if (dirtyFlagsAnd3 != 0L) {
            TextViewBindingAdapter.setText(this.tvPayeeRefund, label3);
        }

        if (dirtyFlagsAnd2 != 0L) {
            TextViewBindingAdapter.setText(this.tvSum, label2);
        }

    }

    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
