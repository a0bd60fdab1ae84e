/*
 * Binds the search layout, keeping the AutoCompleteTextView text and the edit value in step both
 * ways. setEdit sets bit 0x2 and asks for a rebind. executeBindings then copies edit into
 * actvSearch, and on a full refresh (0x4) also installs a watcher whose listener feeds typed text
 * back through setEdit. No observable object is registered, so only setters cause rebinds.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class TicketQueryActivityBindingImpl extends TicketQueryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvTicket has no binding expression and is found by id into slot 2. Slots 0 and 1 come
        // from binding tags.
        sViewsWithIds.put(R.id.rvTicket, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener actvSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Needs no null check, since it writes a plain field through setEdit, which also marks 0x2
        // and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of edit
            //         is setEdit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(actvSearch);

            setEdit(((java.lang.String) (callbackArg_0)));
        }
    };

    public TicketQueryActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the search box and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TicketQueryActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.actvSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass writes the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both masks tested in executeBindings (0x6 and 0x4)
                // contain it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null or non-Boolean value for searchClean throws at the
        // unboxing cast.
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

    public void setSearchClean(boolean SearchClean) {
        // No dirty bit or rebind: the value is kept only for getSearchClean.
        this.mSearchClean = SearchClean;
    }
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 28, the same id setVariable accepts for edit.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during the pass from being
            // lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // edit
        java.lang.String edit = mEdit;

        // Example: setEdit alone leaves 0x2. 0x2 & 0x6 is nonzero, so the text is written. 0x2 &
        // 0x4 is zero, so the watcher is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actvSearch, edit);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actvSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: edit
        0x4L: all bindings
    */
}
