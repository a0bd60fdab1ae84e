/*
 * Implements the emergency verify binding. The constructor finds every view through mapBindings. A
 * 64-bit dirty mask then records which of the seven String properties changed, and executeBindings
 * copies only those into their views or into the included emergency_button binding. Four
 * properties are two-way: text watchers on etCode, etNum, mboundView3 and mboundView4 call the
 * setters back when the user edits them, so the fields follow the screen. Setters change the flags
 * under the object's lock, and view writes wait for executeBindings, which ViewDataBinding runs
 * after requestRebind.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EmergencyVerifyActivityBindingImpl extends EmergencyVerifyActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 2 (the include LinearLayout) hosts the emergency_button layout, whose
        // binding goes into slot 7 of the 22-slot array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"emergency_button"},
            new int[] {7},
            new int[] {www.pft.cc.smartterminal.R.layout.emergency_button});
        // Maps view ids to slots 8 to 21. The constructor casts each slot N to the type of its
        // field, so changing a view's type in the layout without changing that cast fails at
        // construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llMenu, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llBack, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llProduct, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvUpdateOffOrder, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llTime, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSetBegintime, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.now_month_begin_txt, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSetEndtime, 15);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSearch, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.snStatus, 17);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llEdit, 18);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llScanQrcode, 19);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.id_content, 20);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.keyboardview, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included emergency_button layout. It receives Label1 and Label2, and it is
     * invalidated, checked for pending work and given the lifecycle owner together with this
     * binding.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.EmergencyButtonBinding mboundView2;
    /**
     * The views at slots 3 and 4 show Begintime and Endtime. They have no entry in sViewsWithIds
     * and are not exposed as public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etCode's text changes. It reads the current text and passes it to setCode,
        // which sets flag 0x4 and requests a rebind. That rebind writes the same text back through
        // TextViewBindingAdapter.setText, which leaves the view alone when the text already
        // matches, so the edit does not loop.
        @Override
        public void onChange() {
            // Inverse of mCode
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // mCode
            java.lang.String mCode = EmergencyVerifyActivityBindingImpl.this.mCode;
            if (EmergencyVerifyActivityBindingImpl.this != null) {
                EmergencyVerifyActivityBindingImpl.this.setCode(callbackArg_0);
            }
        }
    };
    /**
     * Makes the same round trip for etNum into Number, using flag 0x20.
     */
    private android.databinding.InverseBindingListener etNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mNumber
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNum);
            // localize variables for thread safety
            // mNumber
            java.lang.String mNumber = EmergencyVerifyActivityBindingImpl.this.mNumber;
            if (EmergencyVerifyActivityBindingImpl.this != null) {
                EmergencyVerifyActivityBindingImpl.this.setNumber(callbackArg_0);
            }
        }
    };
    /**
     * Makes the same round trip for mboundView3 into Begintime, using flag 0x40.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBegintime
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mBegintime
            java.lang.String mBegintime = EmergencyVerifyActivityBindingImpl.this.mBegintime;
            if (EmergencyVerifyActivityBindingImpl.this != null) {
                EmergencyVerifyActivityBindingImpl.this.setBegintime(callbackArg_0);
            }
        }
    };
    /**
     * Makes the same round trip for mboundView4 into Endtime, using flag 0x1.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEndtime
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mEndtime
            java.lang.String mEndtime = EmergencyVerifyActivityBindingImpl.this.mEndtime;
            if (EmergencyVerifyActivityBindingImpl.this != null) {
                EmergencyVerifyActivityBindingImpl.this.setEndtime(callbackArg_0);
            }
        }
    };

    public EmergencyVerifyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 22 slots, filled from binding tags, the id
        // table and the include. The private constructor then sorts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EmergencyVerifyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each bindings[N] cast must match the layout; for
        // example, slot 1 is tvProductTitle and slot 2 is the include host.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag for other use.
        this.etCode.setTag(null);
        this.etNum.setTag(null);
        this.include.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.EmergencyButtonBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvProductTitle.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // The field initializer's all-ones mask is replaced here by flag 7 (0x80). The first
        // executeBindings therefore writes all seven values and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this single bit refreshes
                // everything. It is also the only path that installs the text watchers.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, separate from this mask, so it has to be
        // invalidated as well.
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
        // A pending change inside the included binding also counts as pending for this one.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; for example, id 333 reaches setCode.
        // The cast throws ClassCastException for a non-String value, and an unknown id returns
        // false with nothing stored.
        boolean variableSet = true;
        if (79 == variableId) {
            setEndtime((String) variable);
        }
        else if (83 == variableId) {
            setLabel1((String) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else if (85 == variableId) {
            setLabel2((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (216 == variableId) {
            setNumber((String) variable);
        }
        else if (186 == variableId) {
            setBegintime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndtime(@Nullable String Endtime) {
        // The field is written before the flag. executeBindings clears the flags before it reads
        // the fields, so a pass that sees this flag also sees this value.
        // notifyPropertyChanged(79) informs registered property callbacks, and requestRebind
        // schedules the view update.
        this.mEndtime = Endtime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Label1 has no view in this layout. executeBindings forwards it to the included binding under
     * mask 0x82.
     */
    @Override
    public void setLabel1(@Nullable String Label1) {
        this.mLabel1 = Label1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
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
    public void setLabel2(@Nullable String Label2) {
        this.mLabel2 = Label2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Title lands in tvProductTitle under mask 0x90.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setBegintime(@Nullable String Begintime) {
        this.mBegintime = Begintime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setter that runs after this point sets its
        // flag again and requests another pass, so no change is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view in this pass gets one consistent
        // read.
        java.lang.String Endtime = mEndtime;
        java.lang.String Label1 = mLabel1;
        java.lang.String Code = mCode;
        java.lang.String Label2 = mLabel2;
        java.lang.String Title = mTitle;
        java.lang.String Number = mNumber;
        java.lang.String Begintime = mBegintime;

        // For example, after setCode alone the mask is 0x4. Since 0x4 & 0x84 is non-zero, etCode
        // is written, while 0x4 & 0xa0 is 0, so etNum is skipped.
        if ((dirtyFlags & 0x84L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, Code);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Watchers are attached only on a full rebind (flag 0x80), so a plain setter call
                // does not reattach them.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, Number);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                // The labels are handed to the included binding rather than to a view in this
                // layout.
                this.mboundView2.setLabel1(Label1);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                this.mboundView2.setLabel2(Label2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Begintime);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Endtime);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, Title);
        }
        // Runs the included binding's pending work now, after the labels above were handed to it,
        // so both layouts update in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Endtime
        flag 1 (0x2L): Label1
        flag 2 (0x4L): Code
        flag 3 (0x8L): Label2
        flag 4 (0x10L): Title
        flag 5 (0x20L): Number
        flag 6 (0x40L): Begintime
        flag 7 (0x80L): null
    flag mapping end*/
}
