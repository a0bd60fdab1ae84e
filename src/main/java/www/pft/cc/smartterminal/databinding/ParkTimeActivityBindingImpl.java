/*
 * Implements the park_time_activity binding by tracking pending work as bits in mDirtyFlags: 0x1
 * include changed, 0x2 title, 0x4 editCard and 0x8 full rebind. Each setter sets its bit and
 * requests a rebind, and executeBindings later consumes the bits and pushes only the affected
 * values into views. editCard is two-way: etCodeTextAttrChanged copies the edit field's text back
 * through setEditCard, while executeBindings writes editCard into etCode. The title goes into the
 * included title binding, whose own bindings run at the end of each pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ParkTimeActivityBindingImpl extends ParkTimeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count passed to mapBindings; the title_label_include layout lands
        // in slot 4, inside the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {4},
            new int[] {R.layout.title_label_include});
        // Maps view ids to slots; slots 1 (llSearchTool) and 2 (etCode) are absent here, so they
        // are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLine, 3);
        sViewsWithIds.put(R.id.llScan, 5);
        sViewsWithIds.put(R.id.llShuaka, 6);
        sViewsWithIds.put(R.id.btnQuery, 7);
        sViewsWithIds.put(R.id.llBrushCard, 8);
        sViewsWithIds.put(R.id.llOrderList, 9);
        sViewsWithIds.put(R.id.sRefresh, 10);
        sViewsWithIds.put(R.id.rvTimeOrder, 11);
        sViewsWithIds.put(R.id.keyboardview, 12);
    }

    /**
     * Fires when etCode's text changes and feeds the new text into setEditCard, which sets bit 0x4
     * and schedules a rebind.
     */
    private InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etCodemEditCardGetValue = TextViewBindingAdapter.getTextString(etCode);
            String oldEditCard = mEditCard;
            if ((null != ParkTimeActivityBindingImpl.this)) {
                ParkTimeActivityBindingImpl.this.setEditCard(etCodemEditCardGetValue);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the view tree once and returns the found views indexed by slot, which the
     * private constructor casts into the base class fields.
     */
    public ParkTimeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)); }
    private ParkTimeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only observed field is the include binding, handled as
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[10]
            );
        // Clears the tags that were used to find these views during mapping.
        this.etCode.setTag(null);
        this.llSearchTool.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that the watcher is attached and the initial values are
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them: 0x8 alone satisfies every mask in
                // executeBindings, so every binding runs.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 and 260 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the variable unset.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (260 == variableId) {
            setEditCard((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // The flag update is synchronized because executeBindings reads and clears mDirtyFlags
        // under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setEditCard(@Nullable String EditCard) {
        this.mEditCard = EditCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding Include, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which keeps hasPendingBindings true until the next pass;
        // other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String editCard = mEditCard;
        // 0xc means editCard (0x4) or full rebind (0x8). For example, after setTitle alone
        // dirtyFlags is 0x2, and 0x2 & 0xc is 0, so etCode keeps its text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.etCode, editCard);
        }
        // The watcher is attached only on a full rebind, so it is not added again on every
        // editCard change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeTextAttrChanged);
        }
        // 0xa means title (0x2) or full rebind (0x8); with dirtyFlags 0x2, 0x2 & 0xa is 0x2, so
        // the title is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setTitleName(title);
        }
        // Runs after setTitleName so the included layout binds the new title in this same pass.
        executeBindingsOn(include);
    }
}
