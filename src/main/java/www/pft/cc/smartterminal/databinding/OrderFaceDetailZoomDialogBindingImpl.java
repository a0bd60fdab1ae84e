/*
 * Binds the zoom dialog so that its one boolean variable toggles two views together: the refresh
 * image and a text view with no id both become VISIBLE or GONE. setShowRefresh sets dirty bit 0x1
 * and requests a rebind. executeBindings clears the bits under the lock and applies the visibility
 * when bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderFaceDetailZoomDialogBindingImpl extends OrderFaceDetailZoomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivImg and ivClose are found by id. The root, ivRefresh and the text view reach
        // slots 0, 1 and 4 through binding tags, since they carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public OrderFaceDetailZoomDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderFaceDetailZoomDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tag on ivRefresh because it is a bound view. The tags on ivImg and
        // ivClose are left as they are.
        this.ivRefresh.setTag(null);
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
        // The value must be a non-null Boolean, because it is cast and unboxed to call
        // setShowRefresh. Other ids return false.
        if (155 == variableId) {
            setShowRefresh((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowRefresh(boolean ShowRefresh) {
        this.mShowRefresh = ShowRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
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
        boolean showRefresh = mShowRefresh;
        // Example: setShowRefresh(true) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so
        // both views become VISIBLE. The first bind after construction uses flag 0x2 and, with the
        // field still false, hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRefresh.setVisibility(showRefresh ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(showRefresh ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
