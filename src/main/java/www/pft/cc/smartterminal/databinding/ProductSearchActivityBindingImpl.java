/*
 * Implements the product search binding. It maps the inflated product_search_activity views into
 * numbered slots, keeps edit and titleName in step with the search box and the included title
 * header, and writes the user's typing back into edit. Setters record a dirty bit under the
 * instance lock and request a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose bits are set. Construction runs in a fixed order: views are mapped, their
 * tags cleared, the header registered as contained, and finally invalidateAll marks everything for
 * the first full bind.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

public class ProductSearchActivityBindingImpl extends ProductSearchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding uses eight slots. Slot 1 (innerLayout) includes title_label_include, and
        // that layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {3},
            new int[] {R.layout.title_label_include});
        // Views found by id go to slots 4 to 7. Slots 0 to 2 hold the root, the inner layout and
        // the search box, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearchContext, 4);
        sViewsWithIds.put(R.id.llClear, 5);
        sViewsWithIds.put(R.id.llProductList, 6);
        sViewsWithIds.put(R.id.rvProductList, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    @Nullable
    private final TitleLabelIncludeBinding titleLabelBinding;
    // Writes text typed into atxSearch back into the edit variable
    private InverseBindingListener atxSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text and routes it through setEdit, so typed text gets the
            // same dirty bit, property notification and rebind as a programmatic set.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(atxSearch);
            String edit = mEdit;
            if (ProductSearchActivityBindingImpl.this != null) {
                ProductSearchActivityBindingImpl.this.setEdit(callbackArg_0);
            }
        }
    };

    public ProductSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an eight-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            );
        // Clears the tags that were used to locate these views once they have been captured in
        // fields.
        this.atxSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.titleLabelBinding = (TitleLabelIncludeBinding) bindings[3];
        // Makes the header binding a child of this one, so invalidateAll, hasPendingBindings and
        // executeBindings can drive it.
        setContainedBinding(this.titleLabelBinding);
        setRootTag(root);
        // Leaves only the full-rebind flag set, so the first executeBindings sets the search text,
        // installs the text watcher and pushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone matches every mask tested in
                // executeBindings (0xc, 0x8 and 0xa), so every view update runs. The header keeps
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        titleLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so this returns true even when this
        // binding's own flags are clear.
        if (titleLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for one of the three ids handled here. Any other id changes nothing
        // and returns false.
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
        // Only stores the value. Unlike the other two setters, it sets no dirty bit and requests
        // no rebind.
        this.mSearchClean = SearchClean;
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // The 0x2 bit is matched by the 0xa mask in executeBindings, which pushes the title
            // into the header. The notify id is the same one setVariable routes to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // The 0x4 bit is matched by the 0xc mask, so the next pass rewrites the search box
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs during this pass
            // then marks bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleNameJavaLangStringTitleName = mTitleName;
        String editJavaLangStringEdit = mEdit;

        // 0xc combines edit (0x4) with full rebind (0x8). For example, after setEdit alone the
        // flags are 0x4: they match this mask but not 0x8 or 0xa, so only the box text changes.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.atxSearch, editJavaLangStringEdit);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is installed only on a full rebind, so it is attached once per
            // invalidateAll rather than on every edit.
            TextViewBindingAdapter.setTextWatcher(this.atxSearch, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.atxSearchTextAttrChanged);
        }
        // 0xa combines titleName (0x2) with full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLabelBinding.setTitleName(titleNameJavaLangStringTitleName);
        }
        // Runs the header's pending bindings after its title has been set, so the new title shows
        // within this same pass.
        executeBindingsOn(titleLabelBinding);
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so the
     * invalidateAll call in the constructor then replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchClean
        flag 1 (0x2L): titleName
        flag 2 (0x4L): edit
        flag 3 (0x8L): null
    flag mapping end*/
}
