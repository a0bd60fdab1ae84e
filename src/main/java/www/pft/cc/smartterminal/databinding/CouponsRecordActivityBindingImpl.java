/*
 * Binds the coupon record screen to six String values. title goes into the included title bar, and
 * the other five go into plain TextViews. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings snapshots and clears the
 * bits under the lock, writes only the views whose masks hit, then flushes the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also pass on to the included
 * binding, so the two behave as one. The constructor's invalidateAll sets the full-rebind bit
 * 0x40, which every mask contains, so the first pass writes all views.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of CouponsRecordActivityBinding by its id in coupons_record_activity.
 * staffName shows under llStaffDown in llEmployee (slot 17), num in llCurrentWaiting (18), amount
 * in llPickedUpRemaining (19), beginTime under llBegin (20) and endTime under llEnd (21).
 */
public class CouponsRecordActivityBindingImpl extends CouponsRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the bindings array size. The include entry tells mapBindings to bind
        // title_label_include under the root (index 0) and put its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        // The ids cover slots 2 to 16; slots 17 to 21 hold the text views found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPromptMessage, 2);
        sViewsWithIds.put(R.id.llBegin, 3);
        sViewsWithIds.put(R.id.llCouponsRecordList, 4);
        sViewsWithIds.put(R.id.llCurrentWaiting, 5);
        sViewsWithIds.put(R.id.llEmployee, 6);
        sViewsWithIds.put(R.id.llEnd, 7);
        sViewsWithIds.put(R.id.llNowadays, 8);
        sViewsWithIds.put(R.id.llPickedUpRemaining, 9);
        sViewsWithIds.put(R.id.llSearchNull, 10);
        sViewsWithIds.put(R.id.llSearchTool, 11);
        sViewsWithIds.put(R.id.llStaffDown, 12);
        sViewsWithIds.put(R.id.llYesterday, 13);
        sViewsWithIds.put(R.id.rvCouponsRecord, 14);
        sViewsWithIds.put(R.id.sRefresh, 15);
        sViewsWithIds.put(R.id.tv_summary_ticket_name, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;

    public CouponsRecordActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CouponsRecordActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding rather than a view, hence the cast to
        // TitleLabelIncludeBinding.
        super(bindingComponent, root, 0
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        // Registers include as a nested binding of this one.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x40 and also marks the included binding dirty, so
            // both rebind in full.
            mDirtyFlags = 0x40L;
        }
        // Guarded like every other use of include in this class.
        if (include != null) {
            include.invalidateAll();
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
        // Pending work in the included binding counts as pending here, even when this binding has
        // no bits of its own set.
        if (include != null && include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a non-String value throws ClassCastException.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (64 == variableId) {
            setStaffName((String) variable);
        }
        else if (294 == variableId) {
            setNum((String) variable);
        }
        else if (356 == variableId) {
            setAmount((String) variable);
        }
        else if (224 == variableId) {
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
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setStaffName(@Nullable String staffName) {
        this.mStaffName = staffName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable String num) {
        this.mNum = num;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    @Override
    public void setBeginTime(@Nullable String beginTime) {
        this.mBeginTime = beginTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable String endTime) {
        this.mEndTime = endTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (include != null) {
            include.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String staffName = mStaffName;
        String num = mNum;
        String amount = mAmount;
        String beginTime = mBeginTime;
        String endTime = mEndTime;
        // No view in this layout shows title; it is handed to the included binding's setTitleName.
        // Example: setTitle alone leaves 0x1, which hits only the 0x41 mask.
        if ((dirtyFlags & 0x41L) != 0) {
            if (this.include != null) {
                this.include.setTitleName(title);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, staffName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, num);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, amount);
        }
        // Example: setBeginTime alone leaves 0x10. 0x10 & 0x50 hits, so mboundView20 gets the new
        // time, while 0x10 & 0x60 is 0, so the end time is left alone.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, beginTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, endTime);
        }
        // Runs the included binding's pending updates now, after setTitleName, so the title set
        // above is applied in this same pass.
        if (include != null) {
            executeBindingsOn(include);
        }
    }
    /**
     * Replaced with 0x40 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): staffName
        flag 2 (0x4L): num
        flag 3 (0x8L): amount
        flag 4 (0x10L): beginTime
        flag 5 (0x20L): endTime
        flag 6 (0x40L): null
    flag mapping end*/
}
