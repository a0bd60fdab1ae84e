/*
 * Binds two string values, a title and an order number, onto text views of an inflated layout, and
 * keeps a bit mask of which values changed so a rebind rewrites only the affected views. The
 * constructor maps seven view slots from the root, passes five of them to the parent, clears the
 * tags of the bound views, then marks everything dirty and requests a rebind. The setters and
 * setVariable set one bit each and request a rebind. executeBindings later snapshots and clears
 * the mask under the lock, then pushes each dirty value into its text view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderFaceUploadDialogBindingImpl extends OrderFaceUploadDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 3 to 6 of the bindings array; slot 0 is the root and
        // slots 1 and 2 are the two text views that receive bound values.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivRefresh, 4);
        sViewsWithIds.put(R.id.srlItemList, 5);
        sViewsWithIds.put(R.id.rvItemList, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OrderFaceUploadDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indexes 0 through 6, and these must match the indexes cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderFaceUploadDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees a non-zero mask; the field starts at all
        // ones, but this call narrows it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable, and both the 0x6 and 0x5 tests include it, so a
                // full invalidation rewrites both text views.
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
        // Any id other than 156 or 187 returns false, which tells the caller this layout has no
        // such variable. A non-String value for either id throws ClassCastException.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change that races a rebind is either consumed now or kept for the next
            // pass.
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
     * The parent was given a local field count of 0, so no observable fields exist and no field
     * change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask in one synchronized block means a setter called after
        // this point starts a fresh mask and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String ordernum = mOrdernum;

        // 0x6 is the order-number bit 0x2 plus the full-invalidate bit 0x4. For example, after
        // only setTitle the mask is 0x1, and 0x1 & 0x6 is 0, so mboundView2 is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ordernum);
        }
        // 0x5 is the title bit 0x1 plus the full-invalidate bit 0x4.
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
