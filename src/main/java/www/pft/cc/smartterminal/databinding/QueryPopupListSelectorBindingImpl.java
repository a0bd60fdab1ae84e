/*
 * Binds the query popup: title feeds the header TextView, and edit is bound both ways with the
 * AutoCompleteTextView search box. Setters store a value, set its dirty bit under the lock, notify
 * observers and request a rebind; invalidateAll instead sets a separate bit that also installs the
 * text watcher. executeBindings copies and clears the bits, then updates only the views whose
 * masks match. Typing in the search box flows back through the inverse listener into setEdit,
 * which starts another pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueryPopupListSelectorBindingImpl extends QueryPopupListSelectorBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are looked up by id into slots 3 to 6; slot 0 is the root, and slots 1
        // and 2 (title and search box) come from layout tags.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.llQueryPopup, 4);
        sViewsWithIds.put(R.id.llClear, 5);
        sViewsWithIds.put(R.id.rvItemList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QueryPopupListSelectorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QueryPopupListSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, which is why slot 5
        // comes before slot 4.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.atxSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, so only a full invalidation reinstalls the text
                // watcher.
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
        // 156 and 28 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (156 == variableId) {
            setTitle((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
        java.lang.String Title = mTitle;
        java.lang.String Edit = mEdit;

        // Example: setEdit alone leaves 0x2. 0x2 & 0x6 is nonzero, so the search text is
        // rewritten, while 0x2 & 0x4 and 0x2 & 0x5 are zero, so the watcher and the title are
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.atxSearch, Edit);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only an AfterTextChanged listener is given, so the inverse listener runs once per
            // text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atxSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, atxSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 combines the title bit with the full-invalidation bit, so the first pass
            // also fills the header.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }
    // two-way binding: pushes the typed search text back into Edit
    private android.databinding.InverseBindingListener atxSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Each change calls setEdit, which sets 0x2 and requests a rebind. That pass writes
            // the same string back, and TextViewBindingAdapter.setText leaves the view alone when
            // the content is unchanged, so the round trip stops there.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(atxSearch);
            java.lang.String Edit = mEdit;
            setEdit(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Edit
        flag 2 (0x4L): null
    flag mapping end*/
}
