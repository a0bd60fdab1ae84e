/*
 * Binds the rental spot search layout to three variables: a title pushed into an included title
 * binding, a search text kept in two-way sync with the AutoCompleteTextView atxSearch, and a
 * search-clean flag that is only stored. Setters record the value, set a bit in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later swaps the flags to zero and pushes
 * only the values whose bits were set. The constructor maps the views, clears their tags and
 * registers the included binding before invalidateAll schedules the first full pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalSpotSearchActivityBindingImpl extends RentalSpotSearchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root layout, 1 the layout holding the include, 2 the
        // search field, 3 the included title binding, and 4 to 7 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {3},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearchContext, 4);
        sViewsWithIds.put(R.id.llClear, 5);
        sViewsWithIds.put(R.id.llProductList, 6);
        sViewsWithIds.put(R.id.rvProductList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView11;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener atxSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEdit
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(atxSearch);
            setEdit(((java.lang.String) callbackArg_0));
        }
    };

    public RentalSpotSearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalSpotSearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing registers for field-change callbacks and
        // onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.atxSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned exactly 0x8 rather than OR-ed. 0x8 passes all three masks
                // in executeBindings (0xc, 0x8 and 0xa), so the next pass writes the text,
                // installs the watcher and pushes the title. The include is invalidated as well so
                // that it redraws in the same pass.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter. setTitleName and setEdit also announce ids 322 and 28
        // through notifyPropertyChanged. Unknown ids leave the state untouched and return false.
        if (340 == variableId) {
            setSearchClean((Boolean) variable);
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
        // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mSearchClean = SearchClean;
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Example: setTitleName("A") ORs in 0x2. On the next pass 0x2 & 0xa is nonzero, so the
            // include receives "A". 0x2 & 0xc and 0x2 & 0x8 are zero, so the search text and
            // watcher are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Bit 0x4 passes only the 0xc mask, so an edit rewrites the search text without
            // reinstalling the watcher or touching the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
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
            // The flags are copied and cleared in one locked step. A setter running during this
            // pass sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleName
        java.lang.String titleName = mTitleName;
        // edit
        java.lang.String edit = mEdit;

        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.atxSearch, edit);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full invalidation (bit 0x8), not on every text
            // update.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atxSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, atxSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setTitleName(titleName);
        }
        // Runs the include's own pending bindings within this pass, after it has received the
        // title.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): titleName
        flag 2 (0x4L): edit
        flag 3 (0x8L): null
    flag mapping end*/
}
