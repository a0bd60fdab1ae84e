/*
 * Locates the root and five views with ids in the product and ticket search layout, and keeps the
 * two bindable values, edit and searchClean, without showing either in any view. Its flag handling
 * follows the usual pattern, but executeBindings only clears the flags, so a rebind changes
 * nothing on screen.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityProductTicketSearchBindingImpl extends ActivityProductTicketSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only views with ids are mapped, at slots 1 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvTitle, 1);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.etProduct, 2);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSelectProduct, 3);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.etTicket, 4);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSelectTicket, 5);
    }

    public ActivityProductTicketSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, where slot 0 is the tagged root that becomes llContext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductTicketSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.llContext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only value this binding writes to the flags; it keeps
                // hasPendingBindings true until the next pass clears it.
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
        // Id 340 goes to setSearchClean, and the cast unboxes the value, so a null passed for that
        // id throws NullPointerException.
        if (340 == variableId) {
            setSearchClean((boolean) variable);
        }
        else if (28 == variableId) {
            setEdit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no flag is set and no rebind is requested, and getSearchClean returns
     * it.
     */
    @Override
    public void setSearchClean(boolean SearchClean) {
        this.mSearchClean = SearchClean;
    }
    @Override
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared, and no view depends on them, so nothing else happens in
        // this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
