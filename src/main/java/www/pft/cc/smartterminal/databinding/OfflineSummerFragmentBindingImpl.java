/*
 * Shows two Strings in the offline sums layout. setAll and setSynchronization each store their
 * value, set their own dirty bit (0x1 and 0x2) and request a rebind. executeBindings writes each
 * value into its own TextView only when that value's bit or the full-rebind bit 0x4 is set. The
 * title row and the list at slots 3 and 4 go to the base class, while the root and both TextViews
 * stay as private fields.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OfflineSummerFragmentBindingImpl extends OfflineSummerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the views with ids; slots 1 and 2 are the bound TextViews, which have
        // none.
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.offline_info_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OfflineSummerFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two bound TextViews, the title row and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfflineSummerFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because both variables are plain Strings.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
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
            // 0x4 marks everything; both tests in executeBindings include it.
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
        // 311 and 364 are the ids the two setters report; an unknown id returns false.
        if (311 == variableId) {
            setAll((java.lang.String) variable);
        }
        else if (364 == variableId) {
            setSynchronization((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAll(@Nullable java.lang.String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setSynchronization(@Nullable java.lang.String Synchronization) {
        this.mSynchronization = Synchronization;
        synchronized(this) {
            // Sets bit 0x2 only, so a rebind triggered by this setter leaves the all text
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(364);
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
            // Reading and clearing under the lock keeps bits set during the pass for a later
            // rebind.
            mDirtyFlags = 0;
        }
        java.lang.String all = mAll;
        java.lang.String synchronization = mSynchronization;
        // 0x5 is all's bit plus the full-rebind bit. Example: after setSynchronization alone
        // dirtyFlags is 0x2; 0x2 & 0x5 is 0, so this TextView is skipped, while 0x2 & 0x6 is 2, so
        // the next one is written.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, all);
        }
        // 0x6 combines the synchronization bit 0x2 with the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, synchronization);
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
        flag 1 (0x2L): synchronization
        flag 2 (0x4L): null
    flag mapping end*/
}
