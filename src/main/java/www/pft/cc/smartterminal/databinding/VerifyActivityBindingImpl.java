/*
 * Binds the verification screen layout to string and boolean values and keeps its views in step
 * with them. The constructor maps the inflated tree into a slot array and picks out the views and
 * three included layout bindings. It then marks everything dirty. Each setter stores its value,
 * ORs one bit into mDirtyFlags under a lock and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose mask matches. Two text views, an edit field
 * and a checkbox carry inverse listeners that push user edits back through the same setters, so
 * edits and programmatic values share one path.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Concrete binding; the abstract parent declares the typed view fields such as ckQueryOrderExpired
 * and verEt and the m-prefixed variable fields written here.
 */
public class VerifyActivityBindingImpl extends VerifyActivityBinding  {

    /**
     * Says which slots hold included layouts: the size 24 matches the slot count given to
     * mapBindings, and each setIncludes call places the named layout's binding in the given slot
     * inside the view of the first slot, for example common_problem_include goes to slot 10 inside
     * the view in slot 2.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 23 so mapBindings can also place views that are found by id;
     * the constructor reads those slots by the same numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"common_problem_include"},
            new int[] {10},
            new int[] {www.pft.cc.smartterminal.R.layout.common_problem_include});
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include"},
            new int[] {9},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sIncludes.setIncludes(3, 
            new String[] {"verify_title"},
            new int[] {11},
            new int[] {www.pft.cc.smartterminal.R.layout.verify_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llTitle, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvSwitch, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.input, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.shuaka, 15);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.saoma, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llOrderInfo, 17);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvLastOrder, 18);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llBegin, 19);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llEnd, 20);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.er_wei_ma, 21);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.id_content, 22);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.keyboardview, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bindings of the included layouts, taken from slots 9, 10 and 11; each is registered as a
     * contained binding so it is invalidated, rebound and given the lifecycle owner together with
     * this one.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView11;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding mboundView2;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.VerifyTitleBinding mboundView3;
    /**
     * Row whose visibility executeBindings derives from both query flags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Two-way bound to beginTime.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Two-way bound to endTime.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener ckQueryOrderExpiredandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of queryOrderExpired
            boolean viewModelQueryOrderExpired = ckQueryOrderExpired.isChecked();
            boolean viewModelQueryOrderExpired1 = mQueryOrderExpired;
            if (VerifyActivityBindingImpl.this != null)
            {
                VerifyActivityBindingImpl.this.setQueryOrderExpired(viewModelQueryOrderExpired);
            }
        }
    };
    /**
     * Copies the text of mboundView7 into beginTime on each change, going through setBeginTime so
     * bit 0x80 is marked and observers are notified with id 224.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of beginTime
            String viewModelBeginTime = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            java.lang.String viewModelBeginTime1 = mBeginTime;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (VerifyActivityBindingImpl.this) != (null);
            if (viewModelJavaLangObjectNull) {
                VerifyActivityBindingImpl.this.setBeginTime(((java.lang.String) (viewModelBeginTime)));
            }
        }
    };
    /**
     * Same round trip for endTime, through bit 0x8 and id 94.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endTime
            String viewModelEndTime = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            java.lang.String viewModelEndTime1 = mEndTime;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (VerifyActivityBindingImpl.this) != (null);
            if (viewModelJavaLangObjectNull) {
                VerifyActivityBindingImpl.this.setEndTime(((java.lang.String) (viewModelEndTime)));
            }
        }
    };
    /**
     * Same round trip for the edit field into code, through bit 0x4 and id 333.
     */
    private android.databinding.InverseBindingListener verEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code
            String viewModelCode = android.databinding.adapters.TextViewBindingAdapter.getTextString(verEt);
            java.lang.String viewModelCode1 = mCode;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (VerifyActivityBindingImpl.this) != (null);
            if (viewModelJavaLangObjectNull) {
                VerifyActivityBindingImpl.this.setCode(((java.lang.String) (viewModelCode)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array using the include and id
     * tables before the private constructor unpacks it.
     */
    public VerifyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers tie each cast here to the tables above: slot 0 is the root, 9 to 11 hold the
     * included bindings and 12 to 23 the views listed by id; a slot holding a view of another type
     * makes its cast throw ClassCastException.
     */
    private VerifyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // These tags only served mapBindings to find the views; they are cleared before setRootTag
        // attaches this binding to the root.
        this.ckQueryOrderExpired.setTag(null);
        this.include.setTag(null);
        this.llFindProblem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding) bindings[10];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (www.pft.cc.smartterminal.databinding.VerifyTitleBinding) bindings[11];
        setContainedBinding(this.mboundView3);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.verEt.setTag(null);
        this.verticket.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every value and
        // attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is part of every mask executeBindings tests, so this one bit forces all views and
        // listeners to be written; assigning instead of OR-ing loses nothing because the older
        // bits are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding still has
     * one.
     */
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

    /**
     * Routes a variable id to its setter; the ids are the same numbers each setter passes to
     * notifyPropertyChanged. Returns false for any other id so the caller can tell the layout has
     * no such variable. A value of the wrong type throws ClassCastException, and null for a
     * boolean id throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setLabelName((java.lang.String) variable);
        }
        else if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (273 == variableId) {
            setQueryOrderExpired((boolean) variable);
        }
        else if (146 == variableId) {
            setShowQueryOrderExpired((boolean) variable);
        }
        else if (46 == variableId) {
            setIsPastOrder((boolean) variable);
        }
        else if (224 == variableId) {
            setBeginTime((java.lang.String) variable);
        }
        else if (355 == variableId) {
            setQtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows one pattern: store the value, OR its own bit into mDirtyFlags
     * under the lock shared with executeBindings, notify listeners of the property id, then
     * request a rebind. The title name is forwarded to the included title label binding through
     * bit 0x1.
     */
    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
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
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds both the checked state (mask 0x210) and the row visibility (mask 0x230).
     */
    @Override
    public void setQueryOrderExpired(boolean QueryOrderExpired) {
        this.mQueryOrderExpired = QueryOrderExpired;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the checkbox visibility (mask 0x220) and the row visibility (mask 0x230).
     */
    @Override
    public void setShowQueryOrderExpired(boolean ShowQueryOrderExpired) {
        this.mShowQueryOrderExpired = ShowQueryOrderExpired;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setIsPastOrder(boolean IsPastOrder) {
        this.mIsPastOrder = IsPastOrder;
    }
    /**
     * Bit 0x80 drives only the text of mboundView7.
     */
    @Override
    public void setBeginTime(@Nullable java.lang.String BeginTime) {
        this.mBeginTime = BeginTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    /**
     * Bit 0x100 forwards the value to the included verify title binding.
     */
    @Override
    public void setQtitle(@Nullable java.lang.String Qtitle) {
        this.mQtitle = Qtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on so the included bindings follow the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, since the constructor passes a local field count of 0
     * to the parent, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeros the flags under the lock, so a setter called during this pass marks a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once here and used for the whole pass.
        java.lang.String titleName = mTitleName;
        java.lang.String labelName = mLabelName;
        java.lang.String code = mCode;
        java.lang.String endTime = mEndTime;
        boolean queryOrderExpired = mQueryOrderExpired;
        boolean showQueryOrderExpired = mShowQueryOrderExpired;
        java.lang.String beginTime = mBeginTime;
        java.lang.String qtitle = mQtitle;
        // Default 0 equals View.VISIBLE; each of these is written to a view only when its own mask
        // is dirty.
        int isPastOrderBooleanVisibleInt2GONE = 0;
        int queryOrderExpiredBooleanVisibleInt2GONE = 0;
        int showQueryOrderExpiredBooleanVisibleInt3 = 0;

        if ((dirtyFlags & 0x210L) != 0) {
            if((dirtyFlags & 0x2000L) != 0) {
                if(queryOrderExpired) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // Bits above 0x200 live only for this pass: 0x2000 records that showQueryOrderExpired is
        // true and gates the queryOrderExpired visibility below, while 0x1000, 0x4000 and 0x8000
        // record the other outcomes. Example: only setQueryOrderExpired(false) was called, so the
        // flags are 0x10; with showQueryOrderExpired true this adds 0x2000, the next block yields
        // GONE and the row becomes GONE, while 0x220 is not dirty, so the checkbox visibility is
        // left alone.
        if ((dirtyFlags & 0x230L) != 0) {

                if((dirtyFlags & 0x230L) != 0) {
                    if(showQueryOrderExpired) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x220L) != 0) {
                    if((dirtyFlags & 0x220L) != 0) {
                        if(showQueryOrderExpired) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }

                    showQueryOrderExpiredBooleanVisibleInt3 = ((showQueryOrderExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs only when showQueryOrderExpired was found true above; when it is false this value
        // keeps 0, but the next step hides the row anyway.
        if ((dirtyFlags & 0x2000L) != 0) {
            if((dirtyFlags & 0x2000L) != 0) {
                if(queryOrderExpired) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            queryOrderExpiredBooleanVisibleInt2GONE  = ((queryOrderExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // the date range row is shown only when both flags are set
            isPastOrderBooleanVisibleInt2GONE = ((showQueryOrderExpired) ? ( queryOrderExpiredBooleanVisibleInt2GONE): (android.view.View.GONE));
        }

        // Each write below is guarded by the bits it depends on plus 0x200, so a full rebind
        // updates every view and a single setter updates only its dependants.
        if ((dirtyFlags & 0x230L) != 0) {
            this.mboundView6.setVisibility(isPastOrderBooleanVisibleInt2GONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.ckQueryOrderExpired.setVisibility(showQueryOrderExpiredBooleanVisibleInt3);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckQueryOrderExpired, queryOrderExpired);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only when bit 0x200 is set, which the constructor triggers,
            // so they are in place after the first pass and are not attached again on later setter
            // calls.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckQueryOrderExpired, (null), ckQueryOrderExpiredandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (null), (null), (null), mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (null), (null), (null), mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verEt, (null), (null), (null), verEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView11.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView2.setLabelName(labelName);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView3.setQtitle(qtitle);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beginTime);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, endTime);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verEt, code);
        }
        // Runs the included bindings now, after their variables were set above, so their views
        // update in this same pass.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
    }
    // dirty flag: bits 0-8 mark changed variables, bit 9 requests a full rebind
    private  long mDirtyFlags = -1L;
}
