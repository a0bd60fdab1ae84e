/*
 * Binds the pickup search fragment: a search text field, a timing panel that is shown or hidden,
 * and an included timing layout inside that panel that receives four of the six values. Setters
 * store a value, set one dirty bit and request a rebind; executeBindings copies and clears the
 * bits and pushes only what changed. Data also flows back: edits in the search field become
 * queryCode, and begin and end time changes reported by the include become beginTime and endTime
 * through inverse listeners. These listeners are attached on the first pass and after each
 * invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalGoodsPickingupFragmentBindingImpl extends RentalGoodsPickingupFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 is the root, slot 1 the timing panel that includes the timing
        // layout at slot 3, slot 2 the search field, and slots 4 to 15 the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"rental_goods_timing"},
            new int[] {3},
            new int[] { R.layout.rental_goods_timing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSearchVoucher, 4);
        sViewsWithIds.put(R.id.tvSearchThirdparty, 5);
        sViewsWithIds.put(R.id.llQueryType, 6);
        sViewsWithIds.put(R.id.rgQueryType, 7);
        sViewsWithIds.put(R.id.rbQueryTypeLocal, 8);
        sViewsWithIds.put(R.id.rbQueryTypeWhole, 9);
        sViewsWithIds.put(R.id.ivSaoMa, 10);
        sViewsWithIds.put(R.id.tvSearch, 11);
        sViewsWithIds.put(R.id.llSaoMaLayout, 12);
        sViewsWithIds.put(R.id.tvNoData, 13);
        sViewsWithIds.put(R.id.llSaoMa, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included timing binding: it receives begin time, end time, time title and
     * show-time-title, and its changes come back through the two inverse listeners.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.RentalGoodsTimingBinding mboundView1;
    // Inverse listeners last registered on the included timing layout
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mOldEventBeginTime1688785647;
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mOldEventEndTime1079587384;
    // Inverse binding: text typed into etSearchContent is written back to queryCode
    private android.databinding.InverseBindingListener etSearchContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Passing this text to setQueryCode sets bit 0x8, so the next pass writes the text
            // back into the field through mask 0x48.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchContent);
            java.lang.String currentQueryCode = mQueryCode;
            www.pft.cc.smartterminal.databinding.RentalGoodsPickingupFragmentBindingImpl model = RentalGoodsPickingupFragmentBindingImpl.this;
            if (model != null) {
                model.setQueryCode(callbackArg_0);
            }
        }
    };
    // Inverse of model.beginTime
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView1beginTime = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(224) {
        @Override
        public void onChange() {
            // Built with 224, the same id that setBeginTime notifies, this listener copies the
            // include's begin time into this binding; setBeginTime then sets bit 0x10.
            java.lang.String callbackArg_0 = mboundView1.getBeginTime();
            java.lang.String modelBeginTime = mBeginTime;
            www.pft.cc.smartterminal.databinding.RentalGoodsPickingupFragmentBindingImpl model = RentalGoodsPickingupFragmentBindingImpl.this;
            if (model != null) {
                model.setBeginTime(callbackArg_0);
            }
        }
    };
    // Inverse of model.endTime
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView1endTime = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(94) {
        @Override
        public void onChange() {
            // Copies the include's end time back through setEndTime, which sets bit 0x1.
            java.lang.String callbackArg_0 = mboundView1.getEndTime();
            java.lang.String modelEndTime = mEndTime;
            www.pft.cc.smartterminal.databinding.RentalGoodsPickingupFragmentBindingImpl model = RentalGoodsPickingupFragmentBindingImpl.this;
            if (model != null) {
                model.setEndTime(callbackArg_0);
            }
        }
    };

    public RentalGoodsPickingupFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RentalGoodsPickingupFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model fields are observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.etSearchContent.setTag(null);
        this.llQueryTiming.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (www.pft.cc.smartterminal.databinding.RentalGoodsTimingBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every mask tested in executeBindings, so all six values are pushed
                // and the text watcher and inverse listeners are attached again.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so it rebinds its own views even for values it
        // already holds.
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (94 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setShowTimeTitle((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setTimeTitle((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setQueryCode((java.lang.String) variable);
        }
        else if (224 == variableId) {
            setBeginTime((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setShowTimeTitle(@Nullable java.lang.Boolean ShowTimeTitle) {
        this.mShowTimeTitle = ShowTimeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTimeTitle(@Nullable java.lang.String TimeTitle) {
        this.mTimeTitle = TimeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setQueryCode(@Nullable java.lang.String QueryCode) {
        this.mQueryCode = QueryCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setBeginTime(@Nullable java.lang.String BeginTime) {
        this.mBeginTime = BeginTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes arrive only through the setters and the inverse
        // listeners.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String endTime = mEndTime;
        java.lang.Boolean showTimeTitle = mShowTimeTitle;
        java.lang.String timeTitle = mTimeTitle;
        java.lang.String queryCode = mQueryCode;
        java.lang.String beginTime = mBeginTime;
        java.lang.Boolean showTime = mShowTime;
        boolean androidDatabindingViewDataBindingSafeUnboxShowTime = false;
        int llQueryTimingVISIBLEViewVISIBLEGONE = 0;

        // Visibility is recomputed only when showTime (0x20) or invalidate-all (0x40) is set.
        // safeUnbox turns a null showTime into false, so showTime = null gives View.GONE and TRUE
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {


                androidDatabindingViewDataBindingSafeUnboxShowTime = android.databinding.ViewDataBinding.safeUnbox(showTime);
            // The branch taken is recorded as bit 0x100 or 0x80 in the local copy only;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x60L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxShowTime) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // showTime ? View.VISIBLE : View.GONE
                llQueryTimingVISIBLEViewVISIBLEGONE = ((androidDatabindingViewDataBindingSafeUnboxShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchContent, queryCode);
        }
        // These are attached only under the invalidate-all bit: on the first pass and after
        // invalidateAll, not on every change of a value.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchContentandroidTextAttrChanged);
            // Each call replaces the listener last registered, held in the mOldEvent fields, with
            // the new one. Those fields are updated only at the end of this pass, so here they
            // still hold the previous listener, which is null on the first pass.
            setBindingInverseListener(this.mboundView1, mOldEventBeginTime1688785647, mboundView1beginTime);
            setBindingInverseListener(this.mboundView1, mOldEventEndTime1079587384, mboundView1endTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.llQueryTiming.setVisibility(llQueryTimingVISIBLEViewVISIBLEGONE);
        }
        // Example: setBeginTime alone leaves 0x10. Here 0x10 & 0x50 is nonzero, so only the
        // include's begin time is pushed, while masks 0x41, 0x44, 0x42, 0x48 and 0x60 skip the
        // rest.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView1.setBeginTime(beginTime);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView1.setEndTime(endTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView1.setTimeTitle(timeTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setShowTimeTitle(showTimeTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Stores the listeners just registered so the next full pass can replace them.
            mOldEventBeginTime1688785647 = mboundView1beginTime;
            mOldEventEndTime1079587384 = mboundView1endTime;
        }
        // Runs the include's pending bindings after its setters above, so its views show the
        // values pushed in this pass.
        android.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endTime
        flag 1 (0x2L): showTimeTitle
        flag 2 (0x4L): timeTitle
        flag 3 (0x8L): queryCode
        flag 4 (0x10L): beginTime
        flag 5 (0x20L): showTime
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): showTime is false (GONE)
        flag 8 (0x100L): showTime is true (VISIBLE)
    flag mapping end*/
}
