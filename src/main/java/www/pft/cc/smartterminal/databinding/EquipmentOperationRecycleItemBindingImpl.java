/*
 * Implements the equipment item binding. The constructor fills seven slots with mapBindings: slots
 * 1 to 6 come from sViewsWithIds, and slot 0 is the root RelativeLayout. It hands the views to the
 * parent and schedules one rebind. With no variables, the single dirty flag only marks that a pass
 * is pending, and executeBindings merely clears it.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EquipmentOperationRecycleItemBindingImpl extends EquipmentOperationRecycleItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Each slot number must match the bindings[N] cast in the constructor;
        // for example, slot 6 is btnEquipmentStatus as a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvTitle, 1);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivLess, 2);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.etNumber, 3);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivAdd, 4);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvStatus, 5);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnEquipmentStatus, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EquipmentOperationRecycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7 as the slot count, one for the root plus one for each of the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EquipmentOperationRecycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapping left on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask starts as all ones from its initializer. This call narrows it to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it just makes hasPendingBindings report true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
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
            // Clearing the mask is the entire pass, and no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
