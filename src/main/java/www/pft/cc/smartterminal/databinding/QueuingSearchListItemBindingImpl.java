/*
 * Fills one result row from a QueuingSearchInfo, putting queue number, state name, people text,
 * mobile, time and wait text each into its own TextView. setQueuingSearchInfo stores the object,
 * marks bit 0x1 and requests a rebind. executeBindings then takes the mask and, if bit 0x1 or 0x2
 * is set, rewrites all six texts. No text watcher or include is involved, so the mask has only
 * these two bits.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingSearchListItemBindingImpl extends QueuingSearchListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        // Only llWait is looked up by id, into slot 7; slots 0 to 6, the root and six text views,
        // are placed by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWait, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public QueuingSearchListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QueuingSearchListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to handle; llWait comes from
        // slot 7 and tvStateName from slot 2, and no bound value ever reaches llWait.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStateName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 so the first pass fills every text, even before an info object is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 & 0x3 is nonzero, so a full invalidation rewrites every text from the current
            // info.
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
        // Any other id changes nothing and returns false.
        if (328 == variableId) {
            setQueuingSearchInfo((www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQueuingSearchInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo QueuingSearchInfo) {
        this.mQueuingSearchInfo = QueuingSearchInfo;
        // The lock pairs with the snapshot-and-clear in executeBindings, so this bit is either
        // read by a running pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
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
        // Read once into a local so that all six texts come from the same object even if the
        // setter runs meanwhile.
        www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo queuingSearchInfo = mQueuingSearchInfo;
        // Every branch tests the same mask 0x3, so all texts move together; after
        // setQueuingSearchInfo(null) the mask is 0x1, 0x1 & 0x3 is 1, and each TextView gets null
        // text instead of a getter call on null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, queuingSearchInfo != null ? queuingSearchInfo.getQueueNo() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateName, queuingSearchInfo != null ? queuingSearchInfo.getStateName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, queuingSearchInfo != null ? queuingSearchInfo.getNopStr() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, queuingSearchInfo != null ? queuingSearchInfo.getMobile() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, queuingSearchInfo != null ? queuingSearchInfo.getTime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, queuingSearchInfo != null ? queuingSearchInfo.getWaitInfo() : null);
        }
    }
    /**
     * Overwritten by the constructor's invalidateAll, which runs after this initializer and leaves
     * only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queuingSearchInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
