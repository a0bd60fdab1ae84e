/*
 * Binds the search screen by keeping a bit mask of which bound values changed; each rebind pushes
 * the title into the included title layout and the code into etCode. Each setter stores its value,
 * sets a bit under the lock, notifies listeners with the property id and requests a rebind.
 * executeBindings later takes and clears the mask and updates only the views whose bits are set. A
 * text listener on etCode feeds typed text back through setCode, so the field and mCode stay in
 * step. The included title binding follows this one for invalidation, pending checks, lifecycle
 * owner and execution.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingSearchActivityBindingImpl extends QueuingSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; inside the root at slot 0, the title_label_include layout lands in
        // slot 2 as its own binding rather than as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {2},
            new int[] {R.layout.title_label_include});
        // Views looked up by id fill slots 3 to 7; slots 0 and 1, the root and etCode, have no
        // entry here and are placed by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnQuery, 3);
        sViewsWithIds.put(R.id.llQueuingSearchList, 4);
        sViewsWithIds.put(R.id.sRefresh, 5);
        sViewsWithIds.put(R.id.rvQueuingSearch, 6);
        sViewsWithIds.put(R.id.llSearchNull, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code: what the user enters goes back into it.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            setCode(callbackArg_0);
        }
    };

    public QueuingSearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QueuingSearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable objects are watched, which is why onFieldChange
        // has nothing to do; slot numbers must match those filled by mapBindings, e.g. etCode at 1
        // and the button at 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView2);
        this.etCode.setTag(null);
        setRootTag(root);
        // Runs last because it calls mboundView2.invalidateAll, which would fail before
        // mboundView2 is assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of ORing into it: 0x4 alone falls inside each of the masks
            // 0x5, 0x6 and 0x4, so the next pass redoes the title, the code text and the text
            // watcher.
            mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included title binding is dirty, so a caller
        // waiting for bindings does not miss it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged in the setters; any other id
        // returns false, telling the caller this binding has no such variable.
        if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        // The lock makes this OR and the snapshot-and-clear in executeBindings exclusive, so a bit
        // set during a pass is either read by that pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String title = mTitle;
        java.lang.String code = mCode;
        // For example, after setTitle alone the mask is 0x1: 0x1 & 0x5 is 1, so the title is
        // pushed, while 0x1 & 0x6 and 0x1 & 0x4 are 0, so etCode is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setTitleName(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
        }
        // The watcher is attached only on a full invalidation, such as the one the constructor
        // runs, not on each change of code.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        // Runs on every pass whatever the mask, so the included layout applies any title it has
        // pending.
        executeBindingsOn(mboundView2);
    }
    /**
     * Overwritten by the constructor's invalidateAll call, which runs after this initializer and
     * leaves only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): code
        flag 2 (0x4L): null
    flag mapping end*/
}
