/*
 * Concrete binding for the search screen. It maps the inflated tree into eight fixed slots and
 * keeps a bitmask of the values that changed. On a rebind it copies Edit into the search box and
 * TitleName into the included title binding. Setters mark their bit, notify listeners and request
 * a rebind; executeBindings later reads and clears the mask under the object lock. Typing in the
 * box flows back through the inverse listener into setEdit, which closes the two-way path.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TravelSearchActivityBindingImpl extends TravelSearchActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the title container, which holds title_label_include in
        // slot 3. Slot 2 is the search box, and the id table fills slots 4 to 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {3},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSearchContext, 4);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llClear, 5);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llProductList, 6);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvProductList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutTitle;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding titleLabel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener atxSearchTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: push the typed text back into Edit
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(atxSearch);
            setEdit(text);
        }
    };

    public TravelSearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once. The private constructor then unpacks the array by
        // index, so those indexes must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TravelSearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        this.atxSearch.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTitle = (android.widget.LinearLayout) bindings[1];
        this.layoutTitle.setTag(null);
        this.titleLabel = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[3];
        setContainedBinding(this.titleLabel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone means a full rebind, and every test in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        titleLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (340 == variableId) {
            // Unboxes directly, so a null for this id throws NullPointerException.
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

    public void setSearchClean(boolean SearchClean) {
        // Only stores the value: no dirty bit is set and no notification is sent, so no view here
        // reacts to it.
        this.mSearchClean = SearchClean;
    }
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x2 marks the title. The rebind runs later, so several setter calls made before
            // then are applied in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Bit 0x4 marks the search text. When the call comes from the inverse listener, the
            // rebind writes that same text back into the box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears together under the lock, so a setter running meanwhile keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleName = mTitleName;
        String Edit = mEdit;
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.atxSearch, Edit);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind (bit 0x8), so the watcher is installed after
            // construction or invalidateAll and not on every text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atxSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, atxSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLabel.setTitleName(titleName);
        }
        // Runs the title binding's pending work in the same pass, after its title was set above.
        executeBindingsOn(titleLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): titleName
        flag 2 (0x4L): Edit
        flag 3 (0x8L): null
    flag mapping end*/
}
