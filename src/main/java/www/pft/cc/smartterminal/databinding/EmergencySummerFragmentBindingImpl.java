/*
 * Shows three strings in the text views at slots 1 to 3 of a summary layout; the other ten views
 * are found by id. Each setter stores its value, sets one dirty bit (allCount 0x1, allVerifyCount
 * 0x2, synchronization 0x4) and asks for a rebind, and invalidateAll sets 0x8. executeBindings
 * reads and clears the bits under a lock on this object, then writes each text view only when its
 * own bit or 0x8 is set, so one setter call rewrites one view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class EmergencySummerFragmentBindingImpl extends EmergencySummerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten id entries fill slots 4 to 13. The root and the three text views at 0 to 3 have
        // none, and these are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.llOffLineNum, 5);
        sViewsWithIds.put(R.id.llsyncNum, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.offline_info_list, 8);
        sViewsWithIds.put(R.id.llDefault, 9);
        sViewsWithIds.put(R.id.tv_offline_basic_summary_button, 10);
        sViewsWithIds.put(R.id.tv_offline_verify_summarization_details_button_big, 11);
        sViewsWithIds.put(R.id.btnSummaryPrinter, 12);
        sViewsWithIds.put(R.id.btnSummaryDetailPrinter, 13);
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

    public EmergencySummerFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13, the highest being btnSummaryDetailPrinter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EmergencySummerFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnSummaryDetailPrinter comes first but sits at slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in all three masks, 0x9, 0xa and 0xc, so a full invalidation rewrites every
            // text view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last pass cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57, 259 and 364 each go to their own setter and match the id that setter reports.
        // Any other id returns false, and a non-null value that is not a String fails the cast.
        if (57 == variableId) {
            setAllCount((java.lang.String) variable);
        }
        else if (259 == variableId) {
            setAllVerifyCount((java.lang.String) variable);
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
    public void setAllCount(@Nullable java.lang.String AllCount) {
        this.mAllCount = AllCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAllVerifyCount(@Nullable java.lang.String AllVerifyCount) {
        this.mAllVerifyCount = AllVerifyCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setSynchronization(@Nullable java.lang.String Synchronization) {
        this.mSynchronization = Synchronization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copying and then zeroing under the lock lets a setter that runs during this pass
            // keep its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String allCount = mAllCount;
        java.lang.String allVerifyCount = mAllVerifyCount;
        java.lang.String synchronization = mSynchronization;
        // Example: after setAllVerifyCount alone the flags are 0x2. Then 0x2 & 0x9 = 0 and 0x2 &
        // 0xc = 0, but 0x2 & 0xa = 0x2, so only mboundView2 is written.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, allCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, allVerifyCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null synchronization value reaches setText as null, as do the other two strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, synchronization);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allCount
        flag 1 (0x2L): allVerifyCount
        flag 2 (0x4L): synchronization
        flag 3 (0x8L): null
    flag mapping end*/
}
