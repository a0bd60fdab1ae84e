/*
 * Fills a queue-setting row from one QueuingSettingInfo: the name, the phone, and the person
 * maximum and overall maximum joined by a slash. setQueuingSettingInfo, or setVariable with id 8,
 * stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and rewrites all three text views when bit 0x1 or the full-refresh bit
 * 0x2 is set. A null info clears all three texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingSetttingListItemBindingImpl extends QueuingSetttingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-only views take indexes 4 and 5, after the root at 0 and the three bound text
        // views at 1 to 3, hence 6 slots for mapBindings.
        sViewsWithIds.put(R.id.llOperation, 4);
        sViewsWithIds.put(R.id.tvQueuingSettingDel, 5);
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

    public QueuingSetttingListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QueuingSetttingListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        // Flags a full refresh so the first pass writes the row even before any info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Same id as the notifyPropertyChanged call in setQueuingSettingInfo; any other id returns
        // false.
        if (8 == variableId) {
            setQueuingSettingInfo((www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQueuingSettingInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo QueuingSettingInfo) {
        this.mQueuingSettingInfo = QueuingSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so later edits inside the same info object show only
        // after it is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo queuingSettingInfo = mQueuingSettingInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, queuingSettingInfo != null ? queuingSettingInfo.getName() : null);
        }
        // All three writes share mask 0x3, so replacing the info always refreshes the whole row
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, queuingSettingInfo != null ? queuingSettingInfo.getPhone() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, person maximum 2 and maximum 10 give the text 2/10. The null check
            // comes first, so an absent info never reaches the getters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, queuingSettingInfo != null ? queuingSettingInfo.getPersonMaxSize() + "/" + queuingSettingInfo.getMaxSize() : null);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queuingSettingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
