/*
 * Binds a search form with two-way binding between the code variable and the searchCode edit text.
 * setCode and invalidateAll set dirty bits and ask for a rebind. executeBindings writes code into
 * searchCode and, only on a full invalidation, attaches a text watcher whose listener calls
 * setCode with the typed text. Values thus flow from setCode to the view on each pass and from the
 * view back to setCode on each edit. Both directions share mCode and mDirtyFlags, and the flags
 * are guarded by a lock on this object.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class EmergencySearchFragmentBindingImpl extends EmergencySearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 2 to 6. The root at 0 and searchCode at 1 have no entry and
        // have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_list, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.offverlist, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.offver_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change once executeBindings has attached the watcher; before the first
        // pass, nothing calls it.
        @Override
        public void onChange() {
            // Inverse of code: what the user enters goes back into it.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchCode);
            // setCode sets bit 0x1 and asks for a rebind, so the typed text is also written back
            // to searchCode on the next pass.
            setCode(callbackArg_0);
        }
    };

    public EmergencySearchFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmergencySearchFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchCode.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 333, the id setCode reports to notifyPropertyChanged, is accepted. Other ids
        // return false.
        if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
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
        java.lang.String code = mCode;
        // Example: flags of 0x1 after setCode give 0x1 & 0x3 = 0x1, so the text is written, but
        // 0x1 & 0x2 = 0, so the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchCode, code);
        }
        // Only the invalidateAll bit attaches the watcher, so the constructor's first pass
        // installs it and later setCode calls do not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchCodeandroidTextAttrChanged);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): null
    flag mapping end*/
}
