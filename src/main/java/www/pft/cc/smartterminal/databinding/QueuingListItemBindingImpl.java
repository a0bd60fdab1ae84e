/*
 * Fills one row of the waiting queue list from two separate inputs. A QueuingListInfo supplies the
 * queue number, the getNopStr value and the mobile for three text views, and a count string fills
 * a fourth. Each input has its own dirty bit (0x1 for the model, 0x2 for the count), and 0x4 means
 * full refresh, so executeBindings rewrites only the views whose input changed. The setters mark
 * bits and schedule a rebind, and the writes happen in the later executeBindings pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingListItemBindingImpl extends QueuingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five containers with ids take slots 5 to 9. Slots 0 to 4, the root and four text
        // views, are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llShow, 5);
        sViewsWithIds.put(R.id.llCount, 6);
        sViewsWithIds.put(R.id.llQueuingCall, 7);
        sViewsWithIds.put(R.id.llQueuingAdmission, 8);
        sViewsWithIds.put(R.id.llQueuingOver, 9);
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public QueuingListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexed as in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QueuingListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: count 6, admission 8,
        // call 7, over 9, show 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit is 0x4 here because bits 0x1 and 0x2 belong to the two
            // variables. It matches both masks in executeBindings.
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
        // 218 maps to the model and 126 to the count. Any other id returns false.
        if (218 == variableId) {
            setQueuingListInfo((www.pft.cc.smartterminal.model.queuing.QueuingListInfo) variable);
        }
        else if (126 == variableId) {
            setCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQueuingListInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingListInfo QueuingListInfo) {
        this.mQueuingListInfo = QueuingListInfo;
        synchronized(this) {
            // Sets only the model bit, so this change leaves the count view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Sets only the count bit, so the three model views are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock. A setter called during the
            // pass sets new bits for the next one.
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.queuing.QueuingListInfo queuingListInfo = mQueuingListInfo;
        java.lang.String count = mCount;
        // Mask 0x5 is the model bit plus full refresh. For example, setCount alone leaves the
        // flags at 0x2, and 0x2 & 0x5 = 0, so these views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, queuingListInfo != null ? queuingListInfo.getQueueNo() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, queuingListInfo != null ? queuingListInfo.getNopStr() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, queuingListInfo != null ? queuingListInfo.getMobile() : null);
        }
        // Mask 0x6 is the count bit plus full refresh. Flags of 0x2 give 0x2 & 0x6 = 2, so only
        // this view is written; a null count shows blank.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, count);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queuingListInfo
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
