/*
 * Generated binding that maps twelve id'd views from the row layout into the base class, watches
 * one observable OperationLogInfo, and copies ten of its string fields into TextViews. A call to
 * setVer, or a change inside the watched object, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes every text at once.
 * The llLtitle layout and the tvLine view are mapped but never written here.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of WclogListItemBinding by its id in wclog_list_item.
 */
public class WclogListItemBindingImpl extends WclogListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot order must match
        // the casts in the private constructor: slot 1 is the LinearLayout and slots 2 to 12 are
        // TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLtitle, 1);
        sViewsWithIds.put(R.id.operationTime, 2);
        sViewsWithIds.put(R.id.operationTname, 3);
        sViewsWithIds.put(R.id.salerName, 4);
        sViewsWithIds.put(R.id.tvCode, 5);
        sViewsWithIds.put(R.id.tvLTitle, 6);
        sViewsWithIds.put(R.id.tvLine, 7);
        sViewsWithIds.put(R.id.tvMobile, 8);
        sViewsWithIds.put(R.id.tvOrderNum, 9);
        sViewsWithIds.put(R.id.tvTicketName, 10);
        sViewsWithIds.put(R.id.tvTicketNum, 11);
        sViewsWithIds.put(R.id.userName, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public WclogListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve id'd views; sIncludes is null because the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WclogListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, index 0, which setVer uses for the
        // OperationLogInfo.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root. Its tag is cleared, setRootTag then marks root with this binding,
        // and invalidateAll schedules the first pass so every text starts from the current ver,
        // which is initially null.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It passes the 0x3 mask in executeBindings, so all ten
            // texts are rewritten even if ver never changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setVer, a field change or invalidateAll, means executeBindings has
            // not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 312 is the variable id this layout uses for ver; any other id is refused and the method
        // returns false, leaving state untouched.
        if (312 == variableId) {
            setVer((www.pft.cc.smartterminal.store.entity.OperationLogInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVer(@Nullable www.pft.cc.smartterminal.store.entity.OperationLogInfo Ver) {
        // Moves the change listener from the old object to the new one at local slot 0, so later
        // property changes on this object land in onFieldChange.
        updateRegistration(0, Ver);
        this.mVer = Ver;
        synchronized(this) {
            // Bit 0x1 marks ver as changed. notifyPropertyChanged(312) then tells observers of
            // this binding that its ver variable changed before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any property change in the observed ver, whatever its fieldId, sets
        // 0x1 and returns true, so the whole row rebinds.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits in one locked step, so a setVer arriving during the writes
        // below sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.store.entity.OperationLogInfo ver = mVer;
        // Example: after setVer(info) the bits are 0x1, and 0x1 & 0x3 is nonzero, so each text is
        // set from info. With ver null, every TextView gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operationTime, ver != null ? ver.getOperationTime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operationTname, ver != null ? ver.getOperationTname() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salerName, ver != null ? ver.getSalerName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, ver != null ? ver.getUserName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, ver != null ? ver.getCode() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLTitle, ver != null ? ver.getLtitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, ver != null ? ver.getMobile() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, ver != null ? ver.getOrderNum() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketName, ver != null ? ver.getTicketName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNum, ver != null ? ver.getTicketNum() : null);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ver
        flag 1 (0x2L): null
    flag mapping end*/
}
