/*
 * Concrete binding for collection_buttons that copies two label strings into tvCollection and
 * tvSum. Setters store a value, set a bit in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the bits and writes only the text views whose bits are
 * set. The constructor ends with invalidateAll so the first pass writes both labels.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class CollectionButtonsBindingImpl extends CollectionButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the mapBindings array: slots 3 to 6 hold these views,
        // slot 0 the root, and slots 1 and 2 the label text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCollection, 3);
        sViewsWithIds.put(R.id.tvCollectionBg, 4);
        sViewsWithIds.put(R.id.llSum, 5);
        sViewsWithIds.put(R.id.tvSumBg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CollectionButtonsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectionButtonsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the casts take tvCollection from slot 1 and tvSum from slot
        // 2, within the 7 slots requested above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollection.setTag(null);
        this.tvSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set, and both masks in executeBindings include it, so 0x4 &
                // 0x5 and 0x4 & 0x6 are both nonzero and both labels are written.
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
        // Ids 83 and 85 are the ones the setters notify with; any other id returns false, and a
        // non-String value throws ClassCastException.
        boolean variableSet = true;
        if (83 == variableId) {
            setLabel1((String) variable);
        }
        else if (85 == variableId) {
            setLabel2((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel1(@Nullable String Label1) {
        // Storing before flagging ensures the requested pass sees the new value.
        this.mLabel1 = Label1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setLabel2(@Nullable String Label2) {
        this.mLabel2 = Label2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a later setter start a fresh
            // pass rather than lose its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label1 = mLabel1;
        java.lang.String Label2 = mLabel2;
        // After only setLabel1, flags are 0x1, so 0x1 & 0x6 is zero and tvSum is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, Label1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, Label2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Label1
        flag 1 (0x2L): Label2
        flag 2 (0x4L): null
    flag mapping end*/
}
