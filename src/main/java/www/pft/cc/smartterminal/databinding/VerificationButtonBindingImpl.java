/*
 * Binds one value of the verification button layout: the Qtitle string is shown in QuerenTv.
 * setQtitle stores the value, sets bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and writes the title.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class VerificationButtonBindingImpl extends VerificationButtonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id and placed in slots 2 to 9 of the ten-slot array; the
     * constructor reads slot 0 as the root and slot 1 as QuerenTv.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_querenVer, 2);
        sViewsWithIds.put(R.id.Queren_iv, 3);
        sViewsWithIds.put(R.id.ll_handVer, 4);
        sViewsWithIds.put(R.id.hand_tv, 5);
        sViewsWithIds.put(R.id.hand_iv, 6);
        sViewsWithIds.put(R.id.ll_Ver, 7);
        sViewsWithIds.put(R.id.ver_tv, 8);
        sViewsWithIds.put(R.id.ver_iv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Other variables
    private long mDirtyFlags = -1L;
    /** 
     * @param bindingComponent unused in this layout.
     * @param root the view to bind.
     */
    public VerificationButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VerificationButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so QuerenIv takes
        // slot 3 while QuerenTv takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // QuerenTv is the only child view cleared here, since it is the only one executeBindings
        // writes.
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
        // 355 matches the id setQtitle reports. Any other id returns false and changes nothing.
        if (355 == variableId) {
            setQtitle((java.lang.String) variable);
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
        // Either bit passes the 0x3 mask. The text is therefore written on the first pass, even
        // when the title is still null, and again after each setQtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.QuerenTv, qtitle);
        }
    }
}
