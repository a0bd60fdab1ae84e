/*
 * Connects id_card_brush_dialog to two strings. setIdCountSum and setIdError each store their
 * value, set bit 0x1 or 0x2 and request a rebind. executeBindings later writes the dirty values
 * into the count text and tvError. Bit 0x4 stands for a full refresh and is set by invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class IdCardBrushDialogBindingImpl extends IdCardBrushDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root, the count text and tvError carry binding tags and take slots 0 to 2, so only
        // the three unbound views are mapped by id.
        sViewsWithIds.put(R.id.rvParent, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnOK, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public IdCardBrushDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 are found by tag, 3 to 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IdCardBrushDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's name order. That is why slots 4 and 5, the buttons,
        // come first, and the root in slot 0 comes third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llIdCardBrush.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvError is also bound, so its tag is cleared like the tags of the root and the count
        // text.
        this.tvError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks, so the next pass writes both texts.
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
        // Ids 98 and 140 are the two variables. Any other id returns false, and a value that is
        // not a String throws ClassCastException.
        if (98 == variableId) {
            setIdCountSum((java.lang.String) variable);
        }
        else if (140 == variableId) {
            setIdError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIdCountSum(@Nullable java.lang.String IdCountSum) {
        this.mIdCountSum = IdCountSum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setIdError(@Nullable java.lang.String IdError) {
        this.mIdError = IdError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter called during this pass sets its
            // bit again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String idCountSum = mIdCountSum;
        java.lang.String idError = mIdError;
        // 0x5 is idCountSum's bit 0x1 plus the full-refresh bit 0x4. After setIdError alone,
        // dirtyFlags is 0x2, 0x2 & 0x5 is 0, and the count text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, idCountSum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, idError);
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idCountSum
        flag 1 (0x2L): idError
        flag 2 (0x4L): null
    flag mapping end*/
}
