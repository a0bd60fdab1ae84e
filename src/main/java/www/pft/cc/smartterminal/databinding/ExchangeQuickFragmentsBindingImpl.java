/*
 * Implements the quick-fragments binding by caching its views, recording in a bit mask which
 * bindable values changed, and applying only the changed ones when executeBindings runs. Each
 * setter stores its value and sets its dirty bit under the object's lock. It then fires a property
 * change with the same id that setVariable accepts and requests a rebind. executeBindings takes a
 * snapshot of the mask and clears it in one step, then uses the snapshot to decide whether to
 * update listLayout's visibility, tvShowMsg's text, or both.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ExchangeQuickFragmentsBindingImpl extends ExchangeQuickFragmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids but no expressions are listed here, in slots 3 and 4; slots 0 to 2
        // hold the root, listLayout and tvShowMsg, which mapBindings finds by the tags their
        // layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlWcswipeRefresh, 3);
        sViewsWithIds.put(R.id.rvOrderList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExchangeQuickFragmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot per referenced view, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExchangeQuickFragmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so they no longer carry
        // them.
        this.listLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowMsg.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the initial false and null values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: flag 2 alone is enough because both checks in
                // executeBindings include 0x4, since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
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
        // Ids other than these two return false and change no state. A null value for the boolean
        // id throws NullPointerException when unboxed, and a non-String value for the other id
        // throws ClassCastException.
        if (95 == variableId) {
            setShowMsg((boolean) variable);
        }
        else if (31 == variableId) {
            setCallname((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMsg(boolean ShowMsg) {
        this.mShowMsg = ShowMsg;
        synchronized(this) {
            // The lock guards only the mask; the field write above happens outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setCallname(@Nullable String Callname) {
        this.mCallname = Callname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means that a setter racing with this pass sets a fresh bit,
        // which triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowMsg = mShowMsg;
        java.lang.String callname = mCallname;
        int ShowMsgViewVISIBLEViewGONE = 0;

        // Example: setShowMsg(true) alone leaves the mask at 0x1, so listLayout becomes VISIBLE,
        // while 0x1 & 0x6 is 0 and tvShowMsg keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ShowMsg) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            // read ShowMsg ? View.VISIBLE : View.GONE
            ShowMsgViewVISIBLEViewGONE = (ShowMsg) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.listLayout.setVisibility(ShowMsgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMsg, callname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ShowMsg
        flag 1 (0x2L): callname
        flag 2 (0x4L): null
    flag mapping end*/
}
