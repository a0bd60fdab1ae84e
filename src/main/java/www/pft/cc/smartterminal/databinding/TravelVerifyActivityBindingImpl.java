/*
 * Binds the travel verification screen to three strings: titleName, labelName and code. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits and pushes only what changed: the code goes into etInput, and
 * the title and label go into two included child bindings, whose own passes then run. Text typed
 * into etInput comes back through an inverse listener that calls setCode.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class TravelVerifyActivityBindingImpl extends TravelVerifyActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (llFindProblem) includes common_problem_include, whose binding lands in slot 5,
        // and slot 1 includes title_label_include at slot 4; the size 12 matches the array that
        // mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"common_problem_include"},
            new int[] {5},
            new int[] {R.layout.common_problem_include});
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {4},
            new int[] {R.layout.title_label_include});
        // Views found by id go to slots 6 to 11; slots 0 to 3 are located by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 6);
        sViewsWithIds.put(R.id.tvSwitch, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.llSaoma, 9);
        sViewsWithIds.put(R.id.ivTravelScan, 10);
        sViewsWithIds.put(R.id.flTravelContent, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView11;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // This listener is active once setTextWatcher installs it. setCode sets bit 0x4, so the
        // next pass writes the text back to etInput through the same setText call used for changes
        // made from code.
        @Override
        public void onChange() {
            // Pushes the edited text back into code
            String text = TextViewBindingAdapter.getTextString(etInput);
            setCode(text);
        }
    };

    public TravelVerifyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TravelVerifyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, becomes verticket, and slot 3 becomes etInput; the
        // other slots follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.etInput.setTag(null);
        this.llFindProblem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.verticket.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, and replaces them all with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone causes a full refresh, because each mask in executeBindings (0xc, 0x8,
                // 0x9, 0xa) contains it. All three values are pushed and the text watcher is
                // attached.
                mDirtyFlags = 0x8L;
        }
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a non-String value fails at the cast.
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (70 == variableId) {
            setLabelName((String) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        // Setting the bit under the lock keeps it from being lost while executeBindings copies and
        // clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable field is registered (the local field count passed up is 0), so there is no
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so bits that a setter sets during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.String labelName = mLabelName;
        java.lang.String code = mCode;

        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, code);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        // Example: after only setTitleName the flags are 0x1. 0x1 & 0x9 is non-zero, but 0x1 & 0xc
        // and 0x1 & 0xa are zero, so only the title include is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView11.setTitleName(titleName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setLabelName(labelName);
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): labelName
        flag 2 (0x4L): code
        flag 3 (0x8L): null
    flag mapping end*/
}
