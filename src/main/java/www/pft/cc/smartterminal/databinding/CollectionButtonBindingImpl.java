/*
 * Concrete binding for collection_button that copies four label strings into four text views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits and writes only the text views whose bits are set. Construction
 * locates every view once, then calls invalidateAll so the first pass writes all four labels, and
 * the flag field is read and written under the object's lock.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class CollectionButtonBindingImpl extends CollectionButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings; slots 5 to 12 hold
        // views with ids, while slot 0 is the root and slots 1 to 4 are the label text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_collection, 5);
        sViewsWithIds.put(R.id.collection_iv, 6);
        sViewsWithIds.put(R.id.ll_sum, 7);
        sViewsWithIds.put(R.id.sum_iv, 8);
        sViewsWithIds.put(R.id.llPointTerminal, 9);
        sViewsWithIds.put(R.id.tvLine, 10);
        sViewsWithIds.put(R.id.ll_refund, 11);
        sViewsWithIds.put(R.id.iv_refund, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CollectionButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, one for each index 0 to 12 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollectionButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked; each cast picks a view from its slot, for
        // example collectionTv from slot 1 and llCollection from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the root and the four label views once mapBindings has found those
        // views through them.
        this.collectionTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sumTv.setTag(null);
        this.tvPointTerminal.setTag(null);
        this.tvRefund.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which every mask in executeBindings includes, so the
                // next pass rewrites all four text views; for example 0x10 & 0x18 is nonzero.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to the matching setter, using the same ids the setters pass to
        // notifyPropertyChanged; an unknown id returns false and a non-String value throws
        // ClassCastException.
        boolean variableSet = true;
        if (83 == variableId) {
            setLabel1((String) variable);
        }
        else if (85 == variableId) {
            setLabel2((String) variable);
        }
        else if (88 == variableId) {
            setLabel3((String) variable);
        }
        else if (17 == variableId) {
            setLabel4((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel1(@Nullable String Label1) {
        // The value is stored before the flag is set, so the pass triggered by requestRebind reads
        // the new label.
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
    public void setLabel3(@Nullable String Label3) {
        this.mLabel3 = Label3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLabel4(@Nullable String Label4) {
        this.mLabel4 = Label4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running after this
            // point sets fresh bits and schedules another pass instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label1 = mLabel1;
        java.lang.String Label2 = mLabel2;
        java.lang.String Label3 = mLabel3;
        java.lang.String Label4 = mLabel4;
        // Each mask pairs one label bit with the full-refresh bit; after only setLabel2, flags are
        // 0x2, so only sumTv is written.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTv, Label1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sumTv, Label2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointTerminal, Label3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefund, Label4);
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
        flag 2 (0x4L): Label3
        flag 3 (0x8L): Label4
        flag 4 (0x10L): null
    flag mapping end*/
}
