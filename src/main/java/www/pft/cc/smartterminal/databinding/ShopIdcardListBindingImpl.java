/*
 * Binds a list row showing a name and an ID card number. setName and setIdcard, or setVariable
 * with their ids, store a string, mark a dirty bit and ask for a rebind. executeBindings later
 * copies only the changed strings into the two TextViews. Dirty bits are read and cleared under
 * the object's lock, so setters may run on any thread while the view writes happen together in one
 * pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of ShopIdcardListBinding by its id in shop_idcard_list.
 */
public class ShopIdcardListBindingImpl extends ShopIdcardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slot 0 is the root, so mapBindings below is asked
        // for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idcard_name, 1);
        sViewsWithIds.put(R.id.idcard_number, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ShopIdcardListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopIdcardListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2, which no setter uses. The masks 0x5 and 0x6 in executeBindings both
            // contain it, so a full refresh rewrites both text views.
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
        // Ids 138 and 91 are the same ones the setters pass to notifyPropertyChanged; any other id
        // is left unset and returns false.
        if (138 == variableId) {
            setName((String) variable);
        }
        else if (91 == variableId) {
            setIdcard((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setIdcard(@Nullable String Idcard) {
        this.mIdcard = Idcard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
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
        String name = mName;
        String idcard = mIdcard;
        // Example: after setName alone the flags are 0x1. Then 0x1 & 0x5 is nonzero and idcardName
        // is written, while 0x1 & 0x6 is zero and idcardNumber is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idcardName, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idcardNumber, idcard);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): idcard
        flag 2 (0x4L): null
    flag mapping end*/
}
