/*
 * Binds the payee day-summary screen's six variables (begin time, end time, amount, total
 * receipts, total refunds and a show-refund flag) to its views, and copies edits of the two time
 * views back into the time variables. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies property observers and requests a rebind. executeBindings later takes a copy of the
 * flags, clears them and updates only the views whose bits are set. Bit 0x40 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll, so the first pass writes every
 * view and installs the text watchers. mDirtyFlags is read and written only while holding this
 * object's lock.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

/**
 * The bindable fields such as mBeginTime and the view references passed to super are declared in
 * the abstract parent, so this class only implements the setters and the view updates.
 */
public class PayeeDaySumFragmentBindingImpl extends PayeeDaySumFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no expressions to their slots, 8 to 22, in the array that
        // mapBindings fills. Slots 0 to 7 are the views that the constructor takes by index and
        // whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llQueryContent, 8);
        sViewsWithIds.put(R.id.llBegin, 9);
        sViewsWithIds.put(R.id.llEnd, 10);
        sViewsWithIds.put(R.id.llNowadays, 11);
        sViewsWithIds.put(R.id.llYesterday, 12);
        sViewsWithIds.put(R.id.llSummary, 13);
        sViewsWithIds.put(R.id.llPickedUpRemaining, 14);
        sViewsWithIds.put(R.id.ivPromptMessage, 15);
        sViewsWithIds.put(R.id.svDaySumList, 16);
        sViewsWithIds.put(R.id.llPayeeSummary, 17);
        sViewsWithIds.put(R.id.llPayeeTitle, 18);
        sViewsWithIds.put(R.id.rvDaySumList, 19);
        sViewsWithIds.put(R.id.llRefunds, 20);
        sViewsWithIds.put(R.id.rvRefundDaySumList, 21);
        sViewsWithIds.put(R.id.btnDayPrint, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the begin-time view's text changes, through the watcher that executeBindings
        // installs on a full refresh. It passes the text to setBeginTime, which sets bit 0x10, so
        // the next pass writes that text back into the same view.
        @Override
        public void onChange() {
            // Inverse of beginTime
            //         is setBeginTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // beginTime
            java.lang.String dataBeginTime = mBeginTime;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            www.pft.cc.smartterminal.databinding.PayeeDaySumFragmentBindingImpl dataGetData = PayeeDaySumFragmentBindingImpl.this;


            // The outer instance can't be null here, so the check always passes and the setter
            // always runs.
            dataJavaLangObjectNull = (dataGetData) != (null);
            if (dataJavaLangObjectNull) {
                dataGetData.setBeginTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Works like the begin-time listener, but for the end-time view; setEndTime sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of endTime
            //         is setEndTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // endTime
            java.lang.String dataEndTime = mEndTime;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            www.pft.cc.smartterminal.databinding.PayeeDaySumFragmentBindingImpl dataGetData = PayeeDaySumFragmentBindingImpl.this;


            dataJavaLangObjectNull = (dataGetData) != (null);
            if (dataJavaLangObjectNull) {
                dataGetData.setEndTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 endTime, 0x2 amount, 0x4 totalRefunds, 0x8 totalReceipts, 0x10 beginTime, 0x20
     * showRefund, 0x40 full refresh. The starting value of -1 has every bit set until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public PayeeDaySumFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 23 views (slots 0 to 22) in the inflated tree; the private constructor then
        // casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PayeeDaySumFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[22]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.support.v7.widget.RecyclerView) bindings[19]
                , (android.support.v7.widget.RecyclerView) bindings[21]
                , (android.support.v4.widget.NestedScrollView) bindings[16]
                , (android.widget.TextView) bindings[3]
                );
        this.llPayeeRefundTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvReceivedAmount.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x40. Every mask in executeBindings includes that bit, so
        // the first pass sets all text, both visibilities and both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because the full-refresh bit already covers every field
            // bit and any earlier bits are not needed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while a setter or invalidateAll has left bits that executeBindings has
            // not yet used.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps numeric variable ids to setters. An id this layout doesn't declare returns false,
        // so the caller can tell the value was not applied.
        if (94 == variableId) {
            setEndTime((String) variable);
        }
        else if (356 == variableId) {
            setAmount((String) variable);
        }
        else if (351 == variableId) {
            setTotalRefunds((String) variable);
        }
        else if (329 == variableId) {
            setTotalReceipts((String) variable);
        }
        else if (224 == variableId) {
            setBeginTime((String) variable);
        }
        else if (153 == variableId) {
            setShowRefund((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndTime(@Nullable String EndTime) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers with the variable's id, then request a rebind so the change reaches the views.
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setTotalRefunds(@Nullable String TotalRefunds) {
        this.mTotalRefunds = TotalRefunds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public void setTotalReceipts(@Nullable String TotalReceipts) {
        this.mTotalReceipts = TotalReceipts;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setBeginTime(@Nullable String BeginTime) {
        this.mBeginTime = BeginTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setShowRefund(boolean ShowRefund) {
        // Bit 0x20 controls the visibility of the two refund views and no text.
        this.mShowRefund = ShowRefund;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock. A setter that runs during the pass
            // therefore sets new bits for the next rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are read once into locals, so the whole pass works from one set of values.
        java.lang.String endTime = mEndTime;

        java.lang.String amount = mAmount;

        java.lang.String totalRefunds = mTotalRefunds;

        java.lang.String totalReceipts = mTotalReceipts;

        java.lang.String beginTime = mBeginTime;

        boolean showRefund = mShowRefund;



        // localize variables for thread safety
        // showRefund
        boolean mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE = false;
        // showRefund ? View.VISIBLE : View.GONE
        int mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE2 = 0;

        // 0x60 is showRefund (0x20) or full refresh (0x40). When showRefund is true the result is
        // VISIBLE; when it is false the result is GONE, and the refund views take no layout space.
        if ((dirtyFlags & 0x60L) != 0) {



            if ((dirtyFlags & 0x60L) != 0) {
                if(showRefund) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // val showRefund ? View.VISIBLE : View.GONE
            mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE = (showRefund);
            if(mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE) {
                mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE2 = android.view.View.VISIBLE;
            } else {
                mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE2 = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The refund title and the LinearLayout in slot 7 always get the same visibility.
            this.llPayeeRefundTitle.setVisibility(mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE2);
            this.mboundView7.setVisibility(mboundShowRefundView7AndroidViewViewVISIBLEAndroidViewViewGONE2);
        }
        // 0x50 is beginTime (0x10) or full refresh. For example, after only setAmount the flags
        // are 0x2, so this text is not touched.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beginTime);
        }
        // Watchers are attached only on a full refresh. Once attached, they send user edits back
        // through the two inverse listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Each remaining mask pairs one field bit with 0x40: 0x41 endTime, 0x48 totalReceipts,
        // 0x44 totalRefunds, 0x42 amount.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, endTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, totalReceipts);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, totalRefunds);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceivedAmount, amount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields registered, so no field change needs a rebind.
        return false;
    }

}
