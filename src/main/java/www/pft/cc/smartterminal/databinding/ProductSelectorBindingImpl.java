/*
 * Implements the product selector binding with two-way text. productName and staffName are pushed
 * into two EditTexts, and inverse listeners copy whatever the user types back through the setters.
 * Each setter sets its dirty bit under the instance lock, notifies observers and requests a
 * rebind. executeBindings then swaps out the bits and updates only the matching views. There is no
 * included layout, so invalidation and pending state concern only this binding's own flags.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

public class ProductSelectorBindingImpl extends ProductSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three rows found by id take slots 3 to 5, leaving
        // slots 0 to 2 for the root and the two text fields.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSummary, 3);
        sViewsWithIds.put(R.id.llEmployee, 4);
        sViewsWithIds.put(R.id.llStaffDown, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etProductName;
    @NonNull
    private final EditText etStaffName;
    // Writes text typed into etProductName back into the productName variable
    private InverseBindingListener productNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and routes it through setProductName, so it sets bit
            // 0x1, notifies observers and schedules a rebind like any other set.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etProductName);
            String productName = mProductName;
            if (ProductSelectorBindingImpl.this != null) {
                ProductSelectorBindingImpl.this.setProductName(callbackArg_0);
            }
        }
    };
    // Writes text typed into etStaffName back into the staffName variable
    private InverseBindingListener staffNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the staff field, via setStaffName and bit 0x2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etStaffName);
            String staffName = mStaffName;
            if (ProductSelectorBindingImpl.this != null) {
                ProductSelectorBindingImpl.this.setStaffName(callbackArg_0);
            }
        }
    };

    public ProductSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array indexed by the slot numbers from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etProductName = (EditText) bindings[1];
        // Clears the tags that were used to locate these views once they have been captured.
        this.etProductName.setTag(null);
        this.etStaffName = (EditText) bindings[2];
        this.etStaffName.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind flag 0x4 set before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone matches all three masks in
                // executeBindings (0x5, 0x4 and 0x6), so a full rebind sets both texts and
                // installs both watchers.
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
        // Returns true only for the two ids handled here. Any other id changes nothing and returns
        // false.
        if (215 == variableId) {
            setProductName((String) variable);
        }
        else if (64 == variableId) {
            setStaffName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            // The 0x1 bit is matched only by the 0x5 mask, which rewrites etProductName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setStaffName(@Nullable String StaffName) {
        this.mStaffName = StaffName;
        synchronized(this) {
            // The 0x2 bit is matched only by the 0x6 mask, which rewrites etStaffName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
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
            // Snapshot and reset happen under the lock, so bits that a setter raises during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productNameJavaLangStringProductName = mProductName;
        String staffNameJavaLangStringStaffName = mStaffName;

        // 0x5 combines productName (0x1) with full rebind (0x4). For example, after setProductName
        // alone the flags are 0x1: they match here but not 0x4 or 0x6, so the staff field is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etProductName, productNameJavaLangStringProductName);
        }
        // Both inverse watchers are attached only on a full rebind, not on each value change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etProductName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.productNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStaffName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.staffNameAttrChanged);
        }
        // 0x6 combines staffName (0x2) with full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etStaffName, staffNameJavaLangStringStaffName);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productName
        flag 1 (0x2L): staffName
        flag 2 (0x4L): null
    flag mapping end*/
}
