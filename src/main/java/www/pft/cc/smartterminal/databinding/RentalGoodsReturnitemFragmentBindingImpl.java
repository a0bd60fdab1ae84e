/*
 * Binds a fragment layout: a search EditText, a timing section whose visibility follows showTime,
 * and an included rental_goods_timing binding inside that section. Each of the six setters stores
 * its value, sets one dirty bit, notifies its property id and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, then pushes only the matching values into the
 * views and the included binding. Two-way binding runs back through listeners: typing in the
 * search box calls setQueryCode, and begin or end time changes in the included binding call
 * setBeginTime or setEndTime. Only a full rebind (bit 0x40, set by invalidateAll) wires those
 * listeners.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class RentalGoodsReturnitemFragmentBindingImpl extends RentalGoodsReturnitemFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 binding slots that mapBindings fills. Slot 1 is the llQueryTiming
        // LinearLayout, and it hosts rental_goods_timing in slot 3, which becomes mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"rental_goods_timing"},
            new int[] {3},
            new int[] {R.layout.rental_goods_timing});
        // Gives each view with an id a fixed array slot from 4 to 15, so the super constructor
        // call can pick each one out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearchVoucher, 4);
        sViewsWithIds.put(R.id.tvSearchThirdparty, 5);
        sViewsWithIds.put(R.id.llSearchThirdparty, 6);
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
    // listeners
    private InverseBindingListener mOldEventBeginTime339549711;
    /**
     * Together with the field above, it holds the listener last handed to the included binding.
     * setBindingInverseListener gets the old value so it can swap the old listener for the new
     * one. Both fields are null until the first full rebind.
     */
    private InverseBindingListener mOldEventEndTime915387883;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchContent);
            // Stores the typed text through the normal setter. That sets bit 0x8, so the next
            // executeBindings also writes mQueryCode back into etSearchContent.
            setQueryCode(callbackArg_0);
        }
    };
    /**
     * Fires when the included binding notifies property id 224. That is the same id setBeginTime
     * notifies, so a begin time picked in the timing layout is copied into mBeginTime.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView1beginTime = new ViewDataBinding.PropertyChangedInverseListener(224) {
        @Override
        public void onChange() {
            // Inverse of mBeginTime
            java.lang.String callbackArg_0 = mboundView1.getBeginTime();
            setBeginTime(callbackArg_0);
        }
    };
    /**
     * Same pattern as the begin time listener, keyed on id 94, copying the included binding's end
     * time into mEndTime.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView1endTime = new ViewDataBinding.PropertyChangedInverseListener(94) {
        @Override
        public void onChange() {
            // Inverse of mEndTime
            java.lang.String callbackArg_0 = mboundView1.getEndTime();
            setEndTime(callbackArg_0);
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40. Bit
     * meanings are listed in the flag mapping at the end of the class. Every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final RentalGoodsTimingBinding mboundView1;

    public RentalGoodsReturnitemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 16-element array. Slot 0 is the root, 1
        // is llQueryTiming, 2 is the EditText, 3 is the included binding and 4–15 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnitemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RecyclerView) bindings[15]
            , (RadioGroup) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, after the views have been
        // captured in fields.
        this.etSearchContent.setTag(null);
        this.llQueryTiming.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RentalGoodsTimingBinding) bindings[3];
        // Registers the included binding as a child of this one, so the two are handled together.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings writes every value and wires the text
        // watcher and inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // A full rebind of this layout also forces the included timing binding to rebind
        // everything.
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
        // Pending work in the included binding counts too, even when this binding's own bits are
        // all clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the property id that each setter also notifies. Any other id leaves state
        // untouched and returns false. A value of the wrong type throws ClassCastException, while
        // null is passed through.
        boolean variableSet = true;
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
        // Every setter uses the same order: store the field, set its own bit under the lock (0x1
        // here), notify its id, then request a rebind. Several setter calls before the rebind runs
        // only accumulate bits, and executeBindings handles them all at once.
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
        // The included binding gets the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter that runs on another thread
            // during binding then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mEndTime = this.mEndTime;
        java.lang.Boolean mShowTimeTitle = this.mShowTimeTitle;
        java.lang.String mTimeTitle = this.mTimeTitle;
        java.lang.String mQueryCode = this.mQueryCode;
        java.lang.String mBeginTime = this.mBeginTime;
        java.lang.Boolean mShowTime = this.mShowTime;
        int mShowTimeViewVISIBLEViewGONE = 0;

        // 0x60 is the showTime bit 0x20 or a full rebind 0x40. For example, showTime null or false
        // unboxes to false, which gives View.GONE and sets the local bit 0x80; true gives VISIBLE
        // and bit 0x100.
        if ((dirtyFlags & 0x60L) != 0) {
                if (ViewDataBinding.safeUnbox(mShowTime)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read mShowTime ? View.VISIBLE : View.GONE
                mShowTimeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(mShowTime) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x48 is the QueryCode bit 0x8 or a full rebind, so the EditText text changes only when
        // the query code was set or everything is invalid.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.etSearchContent, mQueryCode);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind. It attaches a watcher with no before, during or after
            // callbacks and only the inverse listener, so each text change ends in setQueryCode.
            TextViewBindingAdapter.setTextWatcher(this.etSearchContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchContentandroidTextAttrChanged);
            // On the first full rebind the old listener fields are still null, so the call only
            // adds the new listeners to the included binding.
            setBindingInverseListener(this.mboundView1, mOldEventBeginTime339549711, mboundView1beginTime);
            setBindingInverseListener(this.mboundView1, mOldEventEndTime915387883, mboundView1endTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.llQueryTiming.setVisibility(mShowTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Each block below copies one value into the included binding when that value's
                // bit or the full rebind bit is set. For example, 0x50 is beginTime 0x10 or 0x40.
                this.mboundView1.setBeginTime(mBeginTime);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                this.mboundView1.setEndTime(mEndTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.mboundView1.setTimeTitle(mTimeTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                this.mboundView1.setShowTimeTitle(mShowTimeTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Records what was just registered, so a later full rebind passes these listeners
                // as the ones to replace.
                this.mOldEventBeginTime339549711 = mboundView1beginTime;
                this.mOldEventEndTime915387883 = mboundView1endTime;
        }
        // Runs the included binding's pending work right away, so the values set just above reach
        // its views in this same pass.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor received zero observed fields, so no field-change callback applies
        // here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): endTime
        flag 1 (0x2L): showTimeTitle
        flag 2 (0x4L): timeTitle
        flag 3 (0x8L): QueryCode
        flag 4 (0x10L): beginTime
        flag 5 (0x20L): showTime
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): showTime is false
        flag 8 (0x100L): showTime is true
    flag mapping end*/
}
