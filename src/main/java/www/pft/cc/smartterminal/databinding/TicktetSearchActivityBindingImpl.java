/*
 * Keeps the search box text two-way bound with the edit value and passes the title name down to an
 * included title label binding. setEdit and setTitleName set bits 0x4 and 0x2 in mDirtyFlags and
 * request a rebind, while 0x8 marks a full refresh. executeBindings writes the edit text into
 * atxSearch, attaches the text listener on a full refresh, hands the title to the included binding
 * and then runs that binding's own pending work in the same pass. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to the included binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class TicktetSearchActivityBindingImpl extends TicktetSearchActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include inside the view at slot 1 places its title_label_include
        // binding into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {3},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with IDs but no bound expression go into slots 4 to 6, matching the constructor
        // casts.
        sViewsWithIds.put(R.id.llClear, 4);
        sViewsWithIds.put(R.id.llProductList, 5);
        sViewsWithIds.put(R.id.rvProductList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final TitleLabelIncludeBinding mboundView11;
    // listeners
    private android.databinding.InverseBindingListener atxSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Typing in atxSearch calls setEdit, which sets 0x4 and requests a rebind; that pass
        // writes the same text back into the view.
        @Override
        public void onChange() {
            // Inverse of edit
            String editJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(atxSearch);
                // read edit = argv1
                TicktetSearchActivityBindingImpl.this.setEdit(editJavaLangString);
        }
    };
    
    /**
     * Pending bits: 0x2 title name, 0x4 edit, 0x8 full refresh; setSearchClean sets none.
     */
    private long mDirtyFlags = -1L;

    public TicktetSearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven slots, including the included binding at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicktetSearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no variable is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.atxSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TitleLabelIncludeBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full refresh here also fully refreshes the included title binding.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false; a null passed for the search-clean ID fails when unboxed to
        // boolean.
        if (340 == variableId) {
            setSearchClean((boolean) variable);
        }
        else if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (28 == variableId) {
            setEdit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchClean(boolean SearchClean) {
        // Only stores the value for getSearchClean; no bit is set and no rebind is requested.
        this.mSearchClean = SearchClean;
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // Both values are read every pass; the bits decide which views are written.
        String titleName = null;
        java.lang.String edit = null;

        titleName = this.mTitleName;
        edit = this.mEdit;

        // 0xc covers an edit change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.atxSearch, edit);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, so the listener is installed once per
            // invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atxSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, atxSearchandroidTextAttrChanged);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

                // Sent when the title changed (0x2) or on a full refresh (0x8).
                this.mboundView11.setTitleName(titleName);
        }
        // Runs the included binding's pending bindings now, so its title updates in the same pass
        // as this layout.
        executeBindingsOn(mboundView11);
    }
}
