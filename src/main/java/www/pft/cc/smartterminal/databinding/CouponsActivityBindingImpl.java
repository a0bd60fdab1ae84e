/*
 * Keeps the views of the coupons screen in step with three values (title, code and
 * showCouponsRecord), and sends what the user types in etCode back into code. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and updates only the views whose
 * bits are set. The constructor ends with invalidateAll, which sets the full-rebind bit 0x8, so
 * the first pass writes every view and attaches the text listener. Every read and write of
 * mDirtyFlags holds this object's lock.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of CouponsActivityBinding by its id in coupons_activity.
 */
public class CouponsActivityBindingImpl extends CouponsActivityBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot of the bindings array that holds that view. Slots 0 and 16
        // have no entry, so those two views are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnQuery, 1);
        sViewsWithIds.put(R.id.etCode, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.ivTravelScan, 4);
        sViewsWithIds.put(R.id.llBack, 5);
        sViewsWithIds.put(R.id.llCouponsContent, 6);
        sViewsWithIds.put(R.id.llCouponsList, 7);
        sViewsWithIds.put(R.id.llLine, 8);
        sViewsWithIds.put(R.id.llScan, 9);
        sViewsWithIds.put(R.id.llSearchTool, 10);
        sViewsWithIds.put(R.id.llTerminal, 11);
        sViewsWithIds.put(R.id.rvCouponsList, 12);
        sViewsWithIds.put(R.id.sRefresh, 13);
        sViewsWithIds.put(R.id.tvCouponsNoFound, 14);
        sViewsWithIds.put(R.id.tvUseRecord, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Attached to etCode only on a full rebind. Each text change calls setCode, so mCode follows
     * the field, and a later read of code sees what was typed.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // What the user enters goes back into code.
            setCode(android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode));
        }
    };

    public CouponsActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slot 0 is the root, slots 1 to 15 are the views
        // with ids and slot 16 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CouponsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to watch and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag the view was found by; from here on the binding reaches the view through
        // this field.
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them in. Any pending bits fold into the
            // full-rebind bit 0x8, and every mask in executeBindings includes that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the bits.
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
        // Each id is the one the matching setter passes to notifyPropertyChanged, and an unknown
        // id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and null for 298 throws NullPointerException when the Boolean is
        // unboxed.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else if (298 == variableId) {
            setShowCouponsRecord((Boolean) variable);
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
    public void setCode(@Nullable String code) {
        this.mCode = code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setShowCouponsRecord(boolean showCouponsRecord) {
        this.mShowCouponsRecord = showCouponsRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass either lands in this snapshot or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String code = mCode;
        boolean showCouponsRecord = mShowCouponsRecord;
        // Example: after setCode alone the snapshot is 0x2. 0x2 & 0x9 is 0, so the title is
        // skipped, while 0x2 & 0xa is 0x2, so etCode gets the new code.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE, so a hidden tvUseRecord takes no space in the layout.
            this.tvUseRecord.setVisibility((showCouponsRecord) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only the full-rebind bit reaches here, so the listener is set once per invalidateAll and
        // not on every code change.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): code
        flag 2 (0x4L): showCouponsRecord
        flag 3 (0x8L): null
    flag mapping end*/
}
