/*
 * Binding for verify_title that writes one string, qtitle, into QuerenTv; the other views are only
 * looked up and exposed. Lookup uses sViewsWithIds for eleven views found by id, plus slots 0 and
 * 1 found by tag. Setting qtitle marks bit 0x1 and requests a rebind, and executeBindings clears
 * the flags and sets the text.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class VerifyTitleBindingImpl extends VerifyTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry puts a view id into a slot of the 13-element bindings array. Slots 0 (root)
        // and 1 (QuerenTv) are absent because they are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_querenVer, 2);
        sViewsWithIds.put(R.id.Queren_iv, 3);
        sViewsWithIds.put(R.id.ll_handVer, 4);
        sViewsWithIds.put(R.id.hand_tv, 5);
        sViewsWithIds.put(R.id.hand_iv, 6);
        sViewsWithIds.put(R.id.ll_Ver, 7);
        sViewsWithIds.put(R.id.ver_tv, 8);
        sViewsWithIds.put(R.id.ver_iv, 9);
        sViewsWithIds.put(R.id.llFace, 10);
        sViewsWithIds.put(R.id.tvFace, 11);
        sViewsWithIds.put(R.id.tvFaceLine, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * Bit 0x1 means qtitle changed and 0x2 means full refresh. It starts at -1 until invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public VerifyTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VerifyTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots: qtitle is a plain String, so nothing is observed and
        // onFieldChange always returns false. The argument order follows the base constructor, not
        // the array, so QuerenIv comes from slot 3 and QuerenTv from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.QuerenTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 355 is accepted; any other id returns false.
        if (355 == variableId) {
            setQtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQtitle(@Nullable java.lang.String Qtitle) {
        this.mQtitle = Qtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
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
            mDirtyFlags = 0;
        }
        java.lang.String qtitle = mQtitle;
        // Mask 0x3 updates QuerenTv on a qtitle change or a full refresh, and a null qtitle is
        // passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.QuerenTv, qtitle);
        }
    }

}
