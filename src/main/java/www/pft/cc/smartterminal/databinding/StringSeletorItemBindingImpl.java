/*
 * Concrete binding for string_seletor_item: it resolves the root, the title TextView and the
 * llCurrentlyUsing layout, then shows the current text in the title. setText stores the value,
 * sets dirty bit 0x1 under the object's lock, notifies listeners and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under that lock and
 * writes the text when either bit is present. mDirtyFlags begins with every bit set, so
 * hasPendingBindings is true until the first pass runs.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StringSeletorItemBindingImpl extends StringSeletorItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llCurrentlyUsing is found by its id and placed in slot 2; the root (slot 0) and the
        // title (slot 1) are found by binding tags.
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llCurrentlyUsing, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StringSeletorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: root, title TextView and llCurrentlyUsing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StringSeletorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, llCurrentlyUsing first and then
        // the title, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared; llCurrentlyUsing was found by id and
        // keeps its tag.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit alone is enough to rewrite the text on the next pass, because
                // executeBindings tests both bits.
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
        // 225 is the Text variable id, the same id that setText passes to notifyPropertyChanged.
        if (225 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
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
        String text = mText;
        // For example, with flags 0x2 after construction, 0x2 & 0x3 is non-zero, so tvTitle
        // receives mText even if setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): all
    flag mapping end*/
}
