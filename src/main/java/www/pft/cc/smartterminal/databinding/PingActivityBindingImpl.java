/*
 * Builds PingActivityBinding from an inflated tree of eighteen slots. With no variables to bind,
 * the rebind methods only track one full-invalidation bit in mDirtyFlags. invalidateAll sets that
 * bit, and executeBindings clears it without touching any view.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class PingActivityBindingImpl extends PingActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 are matched by view id and cover every view passed to the parent; slot 0,
        // the root RelativeLayout, is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.llPing, 2);
        sViewsWithIds.put(R.id.main_linear_top, 3);
        sViewsWithIds.put(R.id.etIpaddr, 4);
        sViewsWithIds.put(R.id.ip_et, 5);
        sViewsWithIds.put(R.id.btnPing, 6);
        sViewsWithIds.put(R.id.btnCancle, 7);
        sViewsWithIds.put(R.id.llUrl, 8);
        sViewsWithIds.put(R.id.tvWarning, 9);
        sViewsWithIds.put(R.id.text_url, 10);
        sViewsWithIds.put(R.id.etSetUrl, 11);
        sViewsWithIds.put(R.id.spSpinnerId, 12);
        sViewsWithIds.put(R.id.btnSure, 13);
        sViewsWithIds.put(R.id.llAbout, 14);
        sViewsWithIds.put(R.id.ll_about, 15);
        sViewsWithIds.put(R.id.btnAbout, 16);
        sViewsWithIds.put(R.id.tvPingContent, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the highest slot read, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnAbout is slot 16,
        // btnBack 1, btnCancle 7, btnPing 6 and btnSure 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1L and requests a rebind, so a pending
        // binding is reported until the first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the 0x1L bit; invalidateAll makes it
     * true again.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Clearing the flags is the whole pass, since nothing is bound; the lock keeps it in step
        // with invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
