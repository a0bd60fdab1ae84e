/*
 * Binds the pre-check-in screen's four strings to its views and nests the binding of an included
 * title layout. Each setter stores its value, sets its own dirty bit and requests a rebind;
 * executeBindings then copies only the changed values into the nested binding, two labels and the
 * voucher field. The voucher field is two-way: the first pass, and any pass after invalidateAll,
 * attaches a listener that feeds typed text back through setCode. The nested binding shares
 * invalidation, the pending check, the lifecycle owner and every pass with this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class PrecheckinActivityBindingImpl extends PrecheckinActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in the include table, one for each binding index from 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root at index 0 includes title_label_include, and the binding for that include takes
        // index 4.
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {4},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 to 12 belong to views found only by id; indexes 1 to 3 come from binding tags
        // on views that have expressions.
        sViewsWithIds.put(R.id.llPreCheckTitle, 5);
        sViewsWithIds.put(R.id.tvPreCheckLine, 6);
        sViewsWithIds.put(R.id.llPreCheckSearch, 7);
        sViewsWithIds.put(R.id.llScan, 8);
        sViewsWithIds.put(R.id.llSwipeCard, 9);
        sViewsWithIds.put(R.id.tvLastOrder, 10);
        sViewsWithIds.put(R.id.id_content, 11);
        sViewsWithIds.put(R.id.keyboardview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The nested binding of the included title layout; executeBindings gives it titleName.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPreCheckVoucherandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the voucher text changes, once executeBindings has attached this listener
        // through setTextWatcher.
        @Override
        public void onChange() {
            // Inverse of code: what the user enters goes back into it.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPreCheckVoucher);
            // setCode marks bit 0x8, so the next pass calls setText with the same text; the
            // adapter returns early when the text is unchanged, and that ends the loop.
            setCode(callbackArg_0);
        }
    };

    public PrecheckinActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, inflating the include and putting its binding at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PrecheckinActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView4);
        // Clears the binding tags on the three views that have expressions, as was done for the
        // root.
        this.tvPreCheckTitle.setTag(null);
        this.tvSwitch.setTag(null);
        this.etPreCheckVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit 0x10, which lies inside every mask in executeBindings,
            // so the next pass writes all four values and attaches the listener.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it rebinds along with this one.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 322, 70, 355 and 333 are the same ids the setters report through
        // notifyPropertyChanged; any other id returns false.
        if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setLabelName((java.lang.String) variable);
        }
        else if (355 == variableId) {
            setQtitle((java.lang.String) variable);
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
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x1 is titleName, 0x2 labelName, 0x4 qtitle and 0x8 code; each setter ORs in
            // only its own bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setLabelName(@Nullable java.lang.String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setQtitle(@Nullable java.lang.String Qtitle) {
        this.mQtitle = Qtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock gives each pending bit to one pass; a setter that
        // runs during the pass starts a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.String labelName = mLabelName;
        java.lang.String qtitle = mQtitle;
        java.lang.String code = mCode;
        // Example: setQtitle alone leaves flags of 0x4, so only the 0x14 test passes and only
        // tvPreCheckTitle is written; after invalidateAll, 0x10 passes every test.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreCheckTitle, qtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitch, labelName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPreCheckVoucher, code);
        }
        // The listener is attached only on invalidation, so repeated passes for code changes add
        // no further listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPreCheckVoucher, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPreCheckVoucherandroidTextAttrChanged);
        }
        // Runs the included binding's pending pass after its title name is set above, so the new
        // name shows in this same pass.
        executeBindingsOn(mboundView4);
    }
    /**
     * Replaced by the constructor's invalidateAll, since field initializers run before the
     * constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): labelName
        flag 2 (0x4L): qtitle
        flag 3 (0x8L): code
        flag 4 (0x10L): null
    flag mapping end*/
}
