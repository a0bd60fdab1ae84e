/*
 * Concrete binding for the code list selector layout that finds its views once at construction and
 * then pushes the title string into tvTitle. setTitle and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. The framework later calls executeBindings, which takes and
 * clears the mask under the object's lock so a setter running at the same time does not lose its
 * bit.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrderTicketCodeListSelectorBindingImpl extends OrderTicketCodeListSelectorBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivClose, 2);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.srlItemList, 3);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvItemList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1: title changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public OrderTicketCodeListSelectorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count: the root, tvTitle and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderTicketCodeListSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because a String title has no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the title into tvTitle even
        // if it is still null.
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
            // Any set bit, including the 0x2 left by the constructor, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 is the id matched for the title variable; any other id leaves the binding unchanged
        // and returns false.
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
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that may already be pending.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;

        // 0x3 covers both the title bit and the invalidate-all bit; after invalidateAll the mask
        // is 0x2, and 0x2 & 0x3 is non-zero, so tvTitle receives mTitle.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }
}
