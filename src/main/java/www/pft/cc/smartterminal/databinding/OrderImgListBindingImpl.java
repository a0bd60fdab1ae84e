/*
 * Turns the boolean showFaceZoom into the visibility of two views: ivOrderFaceZoom and mboundView6
 * are both VISIBLE when it is true and both GONE when it is false. The constructor maps seven view
 * slots, clears tags and forces an initial rebind. setShowFaceZoom, or setVariable with id 243,
 * marks bit 0x1 and requests a rebind. executeBindings consumes the mask under the lock and
 * applies the computed visibility to both views together.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderImgListBindingImpl extends OrderImgListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold views reached only by id; slot 0 is the root, and slots 1 and 6 are
        // the two views whose visibility is bound.
        sViewsWithIds.put(R.id.ivOrderFace, 2);
        sViewsWithIds.put(R.id.tvCheckTicketCode, 3);
        sViewsWithIds.put(R.id.tvCheckStateName, 4);
        sViewsWithIds.put(R.id.btnEditFace, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public OrderImgListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, must all be filled for the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderImgListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivOrderFaceZoom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable. It lies inside the 0x3 test, so a full
                // invalidation reapplies visibility even if showFaceZoom never changed.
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
        if (243 == variableId) {
            // The cast to Boolean is unboxed, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException. Any id other than 243 returns false.
            setShowFaceZoom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowFaceZoom(boolean ShowFaceZoom) {
        this.mShowFaceZoom = ShowFaceZoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFaceZoom = mShowFaceZoom;
        // Starts at 0, but it is only read after the 0x3 test below, which also recomputes it. The
        // two identical tests therefore always agree.
        int showFaceZoomViewVISIBLEViewGONE = 0;

        // Example: after setShowFaceZoom(false) the mask is 0x1, and 0x1 & 0x3 is non-zero, so
        // both views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read showFaceZoom ? View.VISIBLE : View.GONE
                showFaceZoomViewVISIBLEViewGONE = ((showFaceZoom) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one computed value, so they are always shown or hidden together.
            this.ivOrderFaceZoom.setVisibility(showFaceZoomViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(showFaceZoomViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFaceZoom
        flag 1 (0x2L): null
    flag mapping end*/
}
