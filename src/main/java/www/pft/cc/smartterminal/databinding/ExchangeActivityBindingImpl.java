/*
 * Implements the exchange screen binding by keeping one bit per bindable value in mDirtyFlags and
 * pushing only the changed values into views and into three included layouts. Each setter stores
 * its value, sets its bit, notifies property listeners and requests a rebind. executeBindings
 * later snapshots and clears the bits, then applies each value whose own bit, or the full-refresh
 * bit 0x40, is set. Two inverse listeners copy user edits in the checkbox and the text field back
 * through the setters, which closes the two-way loop. The included bindings are refreshed, checked
 * for pending work and given the lifecycle owner together with this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ExchangeActivityBindingImpl extends ExchangeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots, and the numbers in setIncludes and put below are slot
        // indexes. For example, the layout included under view slot 2 lands in slot 7, which the
        // constructor casts to CommonProblemIncludeBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"common_problem_include"},
            new int[] {7},
            new int[] {R.layout.common_problem_include});
        sIncludes.setIncludes(3, 
            new String[] {"exchange_title"},
            new int[] {8},
            new int[] {R.layout.exchange_title});
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {6},
            new int[] {R.layout.title_label_include});
        // Views found by resource id rather than by binding tag occupy slots 9 to 16, matching the
        // indexes the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.tvSwitch, 10);
        sViewsWithIds.put(R.id.input, 11);
        sViewsWithIds.put(R.id.llShuaka, 12);
        sViewsWithIds.put(R.id.llSaoma, 13);
        sViewsWithIds.put(R.id.er_wei_ma, 14);
        sViewsWithIds.put(R.id.id_content, 15);
        sViewsWithIds.put(R.id.keyboardview, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for the title_label_include layout in slot 6; it receives titleName.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView11;
    /**
     * Included common_problem_include binding in slot 7, fed labelName.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding mboundView2;
    /**
     * Included exchange_title binding in slot 8, fed both confirmTitle and quickTitle.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.ExchangeTitleBinding mboundView3;
    // listeners
    private android.databinding.InverseBindingListener ckPastOrderandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into isPastOrder
            boolean callbackArg_0 = ckPastOrder.isChecked();
            setIsPastOrder(callbackArg_0);
        }
    };
    private android.databinding.InverseBindingListener etInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back into code
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            setCode(callbackArg_0);
        }
    };

    public ExchangeActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an array of 17 entries from the tags, ids
        // and includes declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ExchangeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags used to locate these views so they do not stay on the views after
        // mapping.
        this.ckPastOrder.setTag(null);
        this.etInput.setTag(null);
        this.include.setTag(null);
        this.llFindProblem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (www.pft.cc.smartterminal.databinding.ExchangeTitleBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.verticket.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is scheduled. It
        // replaces the all-ones initial flags with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone stands for a full refresh. Every mask in executeBindings includes
                // it, so every value and both listeners are applied on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included layouts get their own full refresh, since their flags are kept separately
        // from this binding's.
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (223 == variableId) {
            setConfirmTitle((String) variable);
        }
        else if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (70 == variableId) {
            setLabelName((String) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else if (220 == variableId) {
            setQuickTitle((String) variable);
        }
        else if (46 == variableId) {
            setIsPastOrder((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmTitle(@Nullable String ConfirmTitle) {
        // Every setter follows the same order: store the value, set its bit under the lock, tell
        // property listeners by id, then schedule a rebind. Here confirmTitle owns bit 0x1.
        this.mConfirmTitle = ConfirmTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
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
    public void setLabelName(@Nullable String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable String Code) {
        // The text watcher also calls this on each edit, so typing sets bit 0x8 and schedules a
        // pass that writes code back into etInput.
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setQuickTitle(@Nullable String QuickTitle) {
        this.mQuickTitle = QuickTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setIsPastOrder(boolean IsPastOrder) {
        // The checkbox listener calls this as well, so a tap sets bit 0x20 and the next pass
        // pushes the same value back through setChecked.
        this.mIsPastOrder = IsPastOrder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings share the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the values into locals once so every branch uses the same snapshot.
        java.lang.String confirmTitle = mConfirmTitle;
        java.lang.String titleName = mTitleName;
        java.lang.String labelName = mLabelName;
        java.lang.String code = mCode;
        java.lang.String quickTitle = mQuickTitle;
        boolean isPastOrder = mIsPastOrder;

        // Each test pairs one value's bit with 0x40. For example, after setCode alone the flags
        // are 0x8, so only the 0x48 test passes and etInput is the only view touched.
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckPastOrder, isPastOrder);
        }
        // The listeners are attached only on a full refresh, such as the one the constructor
        // starts, not on ordinary value changes.
        if (((dirtyFlags & 0x40L) != 0)) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPastOrder, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckPastOrderandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, code);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView11.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView2.setLabelName(labelName);
        }
        // Both exchange_title values go to the same included binding, each guarded by its own bit.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.setConfirmTitle(confirmTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView3.setQuickTitle(quickTitle);
        }
        // The included bindings apply the values just pushed into them within this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmTitle
        flag 1 (0x2L): titleName
        flag 2 (0x4L): labelName
        flag 3 (0x8L): code
        flag 4 (0x10L): quickTitle
        flag 5 (0x20L): isPastOrder
        flag 6 (0x40L): null
    flag mapping end*/
}
