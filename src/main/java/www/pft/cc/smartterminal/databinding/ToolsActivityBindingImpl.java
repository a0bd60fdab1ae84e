/*
 * Implements the tools screen binding, linking three values to the views and to two nested
 * bindings. The title is forwarded to the title bar binding, the code string is written into the
 * EditText, and the status flag sets the focusability of the input area. Text typed into the
 * EditText flows back into setCode through an inverse listener, which makes that binding two-way.
 * Each setter sets one dirty bit and asks for a rebind, and executeBindings snapshots and clears
 * the bits under the lock, applies only the affected parts, then runs both nested bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the two nested bindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ToolsActivityBindingImpl extends ToolsActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count given to mapBindings. Slot 0, the root, includes the title
        // layout into slot 4, and slot 1 includes the buttons layout into slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {4},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sIncludes.setIncludes(1, 
            new String[] {"tools_buttons"},
            new int[] {5},
            new int[] {www.pft.cc.smartterminal.R.layout.tools_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id. Slots 0 to 3 are tagged views and slots 4 and 5
        // are the included bindings.
        sViewsWithIds.put(R.id.llReadCard, 6);
        sViewsWithIds.put(R.id.id_content, 7);
    }
    // views
    @Nullable
    private final www.pft.cc.smartterminal.databinding.ToolsButtonsBinding mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener verEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // verEt.getText()
            java.lang.String verEtAndroidTextString = TextViewBindingAdapter.getTextString(verEt);
            setCode(verEtAndroidTextString);
        }
    };

    public ToolsActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included title binding, which onFieldChange
        // handles as field 0. The casts follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            );
        // These tags are cleared because mapBindings has already read them to locate the views.
        this.include.setTag(null);
        this.llInputContext.setTag(null);
        // The buttons binding has no public field, so it is kept here and registered as contained,
        // as llHead is in the base class.
        this.mboundView1 = (www.pft.cc.smartterminal.databinding.ToolsButtonsBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.rlVerticket.setTag(null);
        this.verEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and every check in executeBindings includes it.
                // After invalidateAll, all four view updates run, including attaching the text
                // watcher.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated before requestRebind, so the pass that follows finds
        // them dirty too.
        llHead.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because executeBindings runs both of
        // them.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those that each setter passes to notifyPropertyChanged. For 181 the value
        // is unboxed, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException; unknown ids return false.
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else if (181 == variableId) {
            setVerticketStatus((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setVerticketStatus(boolean VerticketStatus) {
        this.mVerticketStatus = VerticketStatus;
        synchronized(this) {
            // For example, with no other bits set this leaves 0x8. Since 0x8 & 0x18 is nonzero,
            // only the focusability branch runs, and the title, text and watcher branches are
            // skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down gives both included layouts the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true so the base class schedules a rebind. executeBindings has no
     * branch for 0x1 alone, but it always runs executeBindingsOn(llHead).
     */
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        // field id 0 stands for any property of the included binding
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values are read after the flags are cleared. A setter racing with this pass sets
        // its bit again, so its value is applied on the next pass at the latest.
        java.lang.String titleName = mTitleName;
        java.lang.String code = mCode;
        boolean verticketStatus = mVerticketStatus;

        if ((dirtyFlags & 0x12L) != 0) {
            // This runs before executeBindingsOn(llHead) below, so the title bar picks up the new
            // title in this same pass rather than the next.
            this.llHead.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both calls take the same flag, so the area is focusable both by key and by touch, or
            // by neither.
            this.llInputContext.setFocusable(verticketStatus);
            this.llInputContext.setFocusableInTouchMode(verticketStatus);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.verEt, code);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This is attached only on a full refresh, because one listener instance serves for
            // the life of the binding. With the three callbacks null, only the inverse listener is
            // notified.
            TextViewBindingAdapter.setTextWatcher(this.verEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verEtandroidTextAttrChanged);
        }
        executeBindingsOn(llHead);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHead
        flag 1 (0x2L): TitleName
        flag 2 (0x4L): Code
        flag 3 (0x8L): VerticketStatus
        flag 4 (0x10L): null
    flag mapping end*/
}
