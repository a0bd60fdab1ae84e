/*
 * Binds a title string and an order-number string into the list version of the face-upload layout,
 * whose root is a LinearLayout. A long mask records which values changed. Each setter, and
 * setVariable, sets its bit and requests a rebind. executeBindings then takes and clears the mask
 * under the lock and updates only the text views whose bits are set. The constructor maps the
 * views, clears their tags and forces one full rebind.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderFaceUploadListBindingImpl extends OrderFaceUploadListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views with ids but no expressions; slot 0 is the root, slot 1 is
        // tvTitle and slot 2 is mboundView2.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivRefresh, 4);
        sViewsWithIds.put(R.id.srlItemList, 5);
        sViewsWithIds.put(R.id.rvItemList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OrderFaceUploadListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, and the private constructor reads every index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderFaceUploadListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Must follow the tag clearing, since it schedules the first executeBindings, which writes
        // into these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the spare bit 0x4 rather than OR-ing it in. Both the
                // 0x6 and 0x5 tests match this bit, so both views are rewritten.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false. A value of the wrong type for 156 or 187 fails the String
        // cast with ClassCastException.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (187 == variableId) {
            setOrdernum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Locking on this pairs with executeBindings, so the bit is never cleared between
            // being set and being read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setOrdernum(@Nullable String Ordernum) {
        this.mOrdernum = Ordernum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    /**
     * No observable fields exist (the local field count is 0), so nothing here can start a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After the snapshot, the mask is zero, so hasPendingBindings reports false until a setter
        // or invalidateAll marks a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String ordernum = mOrdernum;

        // Example: setOrdernum alone leaves the mask at 0x2; 0x2 & 0x6 is non-zero, so only
        // mboundView2 gets the new text.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ordernum);
        }
        // The title bit 0x1 or the spare bit 0x4 triggers this update; a change to the order
        // number alone leaves tvTitle alone.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): ordernum
        flag 2 (0x4L): null
    flag mapping end*/
}
