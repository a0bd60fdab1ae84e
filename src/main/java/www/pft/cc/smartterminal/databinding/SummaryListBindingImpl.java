/*
 * Binds the summary_list row. The ticket number goes to an unnamed TextView and the ticket name to
 * tvSummaryTicketName, and an inverse listener carries edits in either view back into its
 * property. Setters set bit 1 (name) or bit 2 (number) and request a rebind. Bit 4 marks a full
 * refresh, and executeBindings writes a value only when its own bit or bit 4 is set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SummaryListBindingImpl extends SummaryListBinding {
    /**
     * The layout has no includes and no id-only views, so both lookup tables are null; mapBindings
     * fills three slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private InverseBindingListener tvSummaryTicketNameandroidTextAttrChanged;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * The base class is given 0 observable local fields, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SummaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Passes the number TextView's current text to setSumTicketNum, which sets bit 2 and
        // requests a rebind.
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SummaryListBindingImpl.this.mboundView2);
                SummaryListBinding binding = SummaryListBindingImpl.this;
                if (binding != null) {
                    binding.setSumTicketNum(callbackArg_0);
                }
            }
        };
        this.tvSummaryTicketNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SummaryListBindingImpl.this.tvSummaryTicketName);
                SummaryListBinding binding = SummaryListBindingImpl.this;
                if (binding != null) {
                    binding.setSumTicketName(callbackArg_0);
                }
            }
        };
        // All bits are set first; invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSummaryTicketName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SummaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces pending bits with 4. Bit 4 is in both value masks, so both texts are rewritten and
     * the watchers are reattached.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 314 goes to the name setter and 206 to the number setter; these are the ids each setter
     * notifies with. Any other id returns false. A non-String value fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (314 == variableId) {
            setSumTicketName((String) variable);
        } else if (206 != variableId) {
            return false;
        } else {
            setSumTicketNum((String) variable);
        }
        return true;
    }

    public void setSumTicketName(@Nullable String SumTicketName) {
        this.mSumTicketName = SumTicketName;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }

    public void setSumTicketNum(@Nullable String SumTicketNum) {
        this.mSumTicketNum = SumTicketNum;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    /**
     * After setSumTicketNum alone, the flags hold 2. The number mask 6 (4 | 2) matches and the
     * name mask 5 (4 | 1) does not, so only the number TextView is rewritten.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String sumTicketName = this.mSumTicketName;
        String sumTicketNum = this.mSumTicketNum;
        long dirtyFlags_1_sumTicketName = 5 & dirtyFlags;
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, sumTicketNum);
        }
        // Watchers are attached only on a full refresh, so plain setter calls never reattach them.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSummaryTicketName, null, null, null, this.tvSummaryTicketNameandroidTextAttrChanged);
        }
        if (dirtyFlags_1_sumTicketName != 0) {
            TextViewBindingAdapter.setText(this.tvSummaryTicketName, sumTicketName);
        }
    }
}
