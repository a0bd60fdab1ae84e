/*
 * Wires the ID card dialog layout to BrushIdDialogBinding. mapBindings fills four slots: 0 the
 * root LinearLayout, 1 the TextView that shows idCountSum, 2 the ExpandableListView and 3 the
 * cancel Button. setIdCountSum records the change in mDirtyFlags and requests a rebind, and
 * executeBindings copies the text into slot 1. With no included layouts, pending work is this
 * binding's own flags alone.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class BrushIdDialogBindingImpl extends BrushIdDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layout, so invalidateAll and
        // hasPendingBindings touch only this binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elv_id_list, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BrushIdDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrushIdDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ExpandableListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and falls in the mask 0x3, so the first pass writes
            // idCountSum into slot 1 even if it was never set.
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
        // 98 is the id setIdCountSum passes to notifyPropertyChanged; a non-String value fails the
        // cast, and any other id returns false with nothing changed.
        if (98 == variableId) {
            setIdCountSum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIdCountSum(@Nullable java.lang.String IdCountSum) {
        this.mIdCountSum = IdCountSum;
        synchronized(this) {
            // Example: a single set gives flags 0x1, and 0x1 & 0x3 is nonzero, so the TextView
            // updates on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
            // Cleared under the lock, so a set arriving during this pass raises a new bit and
            // another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String idCountSum = mIdCountSum;
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, idCountSum);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idCountSum
        flag 1 (0x2L): null
    flag mapping end*/
}
