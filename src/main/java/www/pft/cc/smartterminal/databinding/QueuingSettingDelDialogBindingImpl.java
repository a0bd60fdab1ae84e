/*
 * Binds the delete dialog layout: it maps seven view slots, stores the title and copies it into
 * tvTitle. setTitle sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the object lock, then updates tvTitle when
 * either is set. No observable objects are tracked, so field changes never start a pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class QueuingSettingDelDialogBindingImpl extends QueuingSettingDelDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes. The five id-only views go to slots 2 through 6, leaving slot
        // 0 for the root and slot 1 for the bound tvTitle.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rl_dialog_content, 2);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llClose, 3);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvPopupTitle, 4);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnPopupCancel, 5);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnPopupConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QueuingSettingDelDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QueuingSettingDelDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate the two bound views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can fill tvTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2. Because executeBindings tests mask 0x3, either
                // this bit or the title bit refreshes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only one variable id is recognized. Any other id returns false and stores nothing.
        boolean variableSet = true;
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // Only the flag update is synchronized. The title field itself is written before the lock
        // is taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setTitle arriving during the
        // pass marks the flags again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: setTitle sets bit 0x1, and 0x1 & 0x3 is nonzero, so tvTitle receives the stored
        // title. After invalidateAll, 0x2 & 0x3 is nonzero, so it is refreshed as well.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
