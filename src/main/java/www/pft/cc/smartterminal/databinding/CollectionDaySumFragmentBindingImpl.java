/*
 * Binds the day-sum screen layout to CollectionDaySumFragmentBinding. mapBindings fills a 12-slot
 * array: slots 1 to 9 become the base class's button, LinearLayouts, RecyclerView and ScrollView,
 * slot 0 is the root, and slots 10 and 11 are the two TextViews this class writes. mBeginTime and
 * mEndTime each own one dirty bit. Their setters mark the bit and request a rebind, and
 * executeBindings writes only the TextViews whose bits are set. No included layouts or observable
 * fields take part.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of CollectionDaySumFragmentBinding by its id in collection_day_sum_fragment.
 * beginTime and endTime show in the TextViews under llBegin (slot 10) and llEnd (slot 11).
 */
public class CollectionDaySumFragmentBindingImpl extends CollectionDaySumFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from these id entries; slots 0, 10 and 11 have no entry here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDayPrint, 1);
        sViewsWithIds.put(R.id.llBegin, 2);
        sViewsWithIds.put(R.id.llEnd, 3);
        sViewsWithIds.put(R.id.llNowadays, 4);
        sViewsWithIds.put(R.id.llQueryContent, 5);
        sViewsWithIds.put(R.id.llYesterday, 6);
        sViewsWithIds.put(R.id.rvDaySumList, 7);
        sViewsWithIds.put(R.id.svDaySumList, 8);
        sViewsWithIds.put(R.id.tital, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public CollectionDaySumFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CollectionDaySumFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is held as a plain View; it and the two time TextViews have their tags cleared
        // after mapping.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4, so the first pass writes both time
        // TextViews.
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
        // 224 routes to setBeginTime and 94 to setEndTime, the same ids their
        // notifyPropertyChanged calls use; other ids return false and change nothing.
        if (224 == variableId) {
            setBeginTime((String) variable);
        }
        else if (94 == variableId) {
            setEndTime((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBeginTime(@Nullable String BeginTime) {
        this.mBeginTime = BeginTime;
        synchronized(this) {
            // Example: setBeginTime alone gives flags 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
            // zero, so only slot 10 is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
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
            // Snapshot and clear under the lock; a setter running after this point sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beginTime = mBeginTime;
        java.lang.String endTime = mEndTime;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, beginTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // endTime reaches the slot 11 TextView whenever bit 0x2 or the refresh bit 0x4 is set.
            TextViewBindingAdapter.setText(this.mboundView11, endTime);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beginTime
        flag 1 (0x2L): endTime
        flag 2 (0x4L): null
    flag mapping end*/
}
