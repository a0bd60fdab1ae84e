/*
 * Binds the tools_scan_qrcdoe_fragment layout to ToolsScanQrcdoeFragmentBinding. mapBindings walks
 * root into a 12-slot array, with slot 0 for the root LinearLayout and slots 1 to 11 for the ids
 * in sViewsWithIds. The private constructor passes those slots to the superclass by type and
 * position. There are no variables, so a bind pass only swaps the dirty flag back to zero.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ToolsScanQrcdoeFragmentBindingImpl extends ToolsScanQrcdoeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rgScanner takes slot 1 and the three radio buttons take slots 2 to 4; the remaining rows
        // and text views fill slots 5 to 11 in the order listed.
        sViewsWithIds.put(R.id.rgScanner, 1);
        sViewsWithIds.put(R.id.rbScanZxingLite, 2);
        sViewsWithIds.put(R.id.rbSunmiV2, 3);
        sViewsWithIds.put(R.id.rbDraleroSecond, 4);
        sViewsWithIds.put(R.id.llDelay, 5);
        sViewsWithIds.put(R.id.llDraleroInfo, 6);
        sViewsWithIds.put(R.id.tvDraleroContent, 7);
        sViewsWithIds.put(R.id.llYzfuture, 8);
        sViewsWithIds.put(R.id.tvYzfuture, 9);
        sViewsWithIds.put(R.id.tvYzfutureDate, 10);
        sViewsWithIds.put(R.id.tvYzfutureNum, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolsScanQrcdoeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolsScanQrcdoeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: llDelay is slot 5, rbDraleroSecond is slot 4, rbScanZxingLite is slot 2
        // and rgScanner is slot 1, each cast to its field type. A view of another type at that id
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only swaps the flags to zero under the lock; with nothing bound from data, no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
