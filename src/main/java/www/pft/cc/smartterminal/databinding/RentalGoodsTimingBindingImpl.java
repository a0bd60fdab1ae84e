/*
 * Binds the four values of RentalGoodsTimingBinding to three text views: the title's text and
 * visibility, the begin time and the end time. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose mask matches. Bit 0x10 marks a full refresh and is part of
 * every mask, so invalidateAll rewrites all views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalGoodsTimingBindingImpl extends RentalGoodsTimingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 of the bindings array hold the id-only layouts that go to the base class;
        // slots 0 to 3 are the root and the three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearchLayout, 4);
        sViewsWithIds.put(R.id.llBegin, 5);
        sViewsWithIds.put(R.id.llEnd, 6);
        sViewsWithIds.put(R.id.llRenLayout, 7);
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

    public RentalGoodsTimingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per view found in the layout, indexed as
        // in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalGoodsTimingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even before any setter is
        // called; with no values set yet, the texts become null and the title is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing them: 0x10 alone matches every mask in
            // executeBindings, so all four view updates run.
            mDirtyFlags = 0x10L;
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
        // Routes a value by variable id to its typed setter; the ids match the ones each setter
        // passes to notifyPropertyChanged. An unknown id sets nothing and returns false, and a
        // value of the wrong type throws ClassCastException.
        if (224 == variableId) {
            setBeginTime((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setTimeTitle((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setShowTimeTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBeginTime(@Nullable java.lang.String BeginTime) {
        this.mBeginTime = BeginTime;
        synchronized(this) {
            // Sets only the begin-time bit. On the next pass 0x1 & 0x11 is non-zero, so
            // mboundView2 is updated, while 0x1 & 0x14, 0x1 & 0x18 and 0x1 & 0x12 are all zero, so
            // the other views keep their current state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setTimeTitle(@Nullable java.lang.String TimeTitle) {
        this.mTimeTitle = TimeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowTimeTitle(@Nullable java.lang.Boolean ShowTimeTitle) {
        this.mShowTimeTitle = ShowTimeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a bit that a setter sets during
            // this pass is seen by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beginTime = mBeginTime;
        java.lang.String endTime = mEndTime;
        java.lang.String timeTitle = mTimeTitle;
        java.lang.Boolean showTimeTitle = mShowTimeTitle;
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the title with GONE, which
            // also frees its space; only true shows it.
            this.mboundView1.setVisibility(android.databinding.ViewDataBinding.safeUnbox(showTimeTitle) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beginTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, endTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beginTime
        flag 1 (0x2L): endTime
        flag 2 (0x4L): timeTitle
        flag 3 (0x8L): showTimeTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
