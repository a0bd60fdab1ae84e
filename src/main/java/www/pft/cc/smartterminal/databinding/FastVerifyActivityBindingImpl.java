/*
 * Binds the fast-verify screen to five values: a title, a label, a code, a past-order flag and a
 * question title. It pushes them into its own views and into two included layouts. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. The
 * full-rebind bit, set by invalidateAll, also installs two-way listeners, so checkbox and text
 * edits flow back through setIsPastOrder and setCode. The included title and problem bindings are
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FastVerifyActivityBindingImpl extends FastVerifyActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 is the total number of binding slots and must match the count passed to
        // mapBindings. Each include entry names the slot of the hosting view, then the slot that
        // will hold the include's own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The LinearLayout in slot 2 (llFindProblem) hosts the problem include, whose binding is
        // stored in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"common_problem_include"},
            new int[] {7},
            new int[] {www.pft.cc.smartterminal.R.layout.common_problem_include});
        // The LinearLayout in slot 1 (mboundView1) hosts the title include, whose binding is
        // stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {6},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        // Views that have an id but no bound expression take slots 8 through 18, so they can still
        // be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llTitle, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvSwitch, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.include, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llQuerenVer, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvQuerenLine, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.input, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llShuaka, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSaoma, 15);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.er_wei_ma, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.id_content, 17);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.keyboardview, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView11;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding mboundView2;

    public FastVerifyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-element array by slot, holding views
        // and include bindings, before delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FastVerifyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the superclass constructor's parameter order slot by slot.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Views found through binding tags have those tags cleared once captured. Views looked up
        // by id in slots 8 to 18 are left alone.
        this.ckPastOrder.setTag(null);
        this.etInput.setTag(null);
        this.llFindProblem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[6];
        // Registers the include as a child of this binding, so this binding's rebind cycle also
        // covers the include.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.tvQuerenTitle.setTag(null);
        this.verticket.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass writes every value and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 5 (0x20) is part of every mask in
                // executeBindings, so the next pass updates everything.
                mDirtyFlags = 0x20L;
        }
        // The includes get their values only through this binding, so they are invalidated too.
        mboundView11.invalidateAll();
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
        // No local bits are pending, so the answer depends on whether either include still has
        // work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false. A value of the wrong type
        // throws ClassCastException. For id 46, a null unboxes into the primitive parameter and
        // throws NullPointerException.
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (70 == variableId) {
            setLabelName((String) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else if (46 == variableId) {
            setIsPastOrder((Boolean) variable);
        }
        else if (355 == variableId) {
            setQtitle((String) variable);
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
            // The field is written before the lock is taken. Only the bit is guarded, and
            // executeBindings reads the field after clearing the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        // requestRebind schedules a later executeBindings pass, so several setter calls made
        // together are applied in a single pass.
        super.requestRebind();
    }
    @Override
    public void setLabelName(@Nullable String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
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
    public void setIsPastOrder(boolean IsPastOrder) {
        this.mIsPastOrder = IsPastOrder;
        synchronized(this) {
            // Only bit 3 is set, so the next pass touches only the checkbox. The checkbox listener
            // calls this setter too, which makes the pass write the same state back.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setQtitle(@Nullable String Qtitle) {
        this.mQtitle = Qtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields are registered, so every change comes through the setters
        // instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter that runs while the views
        // are updated sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.String labelName = mLabelName;
        java.lang.String code = mCode;
        boolean isPastOrder = mIsPastOrder;
        java.lang.String qtitle = mQtitle;

        // 0x28 is full rebind (0x20) plus isPastOrder (0x8). After setIsPastOrder alone the bits
        // are 0x8. That gives 0x8 & 0x28 = 0x8 here, while 0x24, 0x21, 0x22 and 0x30 each give 0,
        // so only the checkbox is updated.
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckPastOrder, isPastOrder);
        }
        // The listeners do not depend on any variable, so they are installed only on a full
        // rebind, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPastOrder, (android.widget.CompoundButton.OnCheckedChangeListener) null, ckPastOrderandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, code);
        }
        // The title is handed to the included title binding, not to a view here. That binding
        // applies it when it runs in executeBindingsOn below.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView11.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The label is handed to the included problem binding.
            this.mboundView2.setLabelName(labelName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuerenTitle, qtitle);
        }
        // The includes run after this binding has passed them new values, so they show those
        // values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
    }
    // Writes the checkbox state back into isPastOrder
    private android.databinding.InverseBindingListener ckPastOrderandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is fed through setIsPastOrder. That marks bit 3 and schedules a
            // pass that writes the state back to the checkbox.
            boolean callbackArg_0 = ckPastOrder.isChecked();
            boolean isPastOrder1 = mIsPastOrder;
            if (FastVerifyActivityBindingImpl.this != null) {
                setIsPastOrder(callbackArg_0);
            }
        }
    };
    // Writes the entered text back into code
    private android.databinding.InverseBindingListener etInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String and fed through setCode. That marks bit 2, so
            // the next pass writes it back to etInput.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            java.lang.String code = mCode;
            if (FastVerifyActivityBindingImpl.this != null) {
                setCode(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): labelName
        flag 2 (0x4L): code
        flag 3 (0x8L): isPastOrder
        flag 4 (0x10L): qtitle
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
