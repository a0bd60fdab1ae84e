/*
 * Binds three booleans (buy, useTime, perform), an OrderInfo and two strings (useDay, firstVerify)
 * onto the views of a verify dialog layout. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes a snapshot of the flags, clears them and writes only the views whose input bits are
 * set. Bit 0x40 is part of every mask that executeBindings tests, so invalidateAll, which the
 * constructor calls, makes the first pass write every bound view. The constructor resolves 26 view
 * slots: slots 0–12 become private fields here, and slots 13–25 go to the superclass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Concrete binding for the dialog, which keeps the m* variable fields it reads, and the 13 views
 * passed to super, in VerifyDialogBinding.
 */
public class VerifyDialogBindingImpl extends VerifyDialogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so there is nothing for mapBindings to resolve
        // here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id'd view to a slot from 13 to 25 in the bindings array. The private
        // constructor casts those same slots to Button, TextView or RecyclerView, so any slot
        // changed here must also be changed there.
        sViewsWithIds.put(R.id.verify_title, 13);
        sViewsWithIds.put(R.id.product, 14);
        sViewsWithIds.put(R.id.verify_client, 15);
        sViewsWithIds.put(R.id.verify_ticket_list, 16);
        sViewsWithIds.put(R.id.perform_time, 17);
        sViewsWithIds.put(R.id.seat_zone, 18);
        sViewsWithIds.put(R.id.seat, 19);
        sViewsWithIds.put(R.id.pay_way, 20);
        sViewsWithIds.put(R.id.use_time, 21);
        sViewsWithIds.put(R.id.verify_time, 22);
        sViewsWithIds.put(R.id.dialog_cancel, 23);
        sViewsWithIds.put(R.id.dialog_reprint, 24);
        sViewsWithIds.put(R.id.verify_ok, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the order's sTitle; it is cleared when ticketOrderInfo is null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows firstVerify and is updated only when bit 0x10 (or 0x40) is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 and mboundView12 are always toggled opposite to each other by buy, so exactly
     * one of them is visible after a bind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only while perform is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only while useTime is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Shows useDay, which is guarded by bit 0x8.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public VerifyDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count: 13 tagged views (0–12) plus the 13 ids in sViewsWithIds
        // (13–25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VerifyDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been resolved into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so any pending bits and the all-ones
                // initial value are replaced by the single bit 0x40, which every dirty test in
                // executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that are not recognised return false and change nothing. Passing null for one of the
        // boolean variables throws NullPointerException on unboxing, and passing the wrong type
        // throws ClassCastException.
        if (102 == variableId) {
            setBuy((boolean) variable);
        }
        else if (347 == variableId) {
            setUseTime((boolean) variable);
        }
        else if (306 == variableId) {
            setTicketOrderInfo((www.pft.cc.smartterminal.model.OrderInfo) variable);
        }
        else if (143 == variableId) {
            setUseDay((java.lang.String) variable);
        }
        else if (371 == variableId) {
            setFirstVerify((java.lang.String) variable);
        }
        else if (184 == variableId) {
            setPerform((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuy(boolean Buy) {
        // Each setter owns one bit: buy 0x1, useTime 0x2, ticketOrderInfo 0x4, useDay 0x8,
        // firstVerify 0x10, perform 0x20. The field is written before its bit is set, so the pass
        // that sees the bit also sees the new value.
        this.mBuy = Buy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setUseTime(boolean UseTime) {
        this.mUseTime = UseTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    public void setTicketOrderInfo(@Nullable www.pft.cc.smartterminal.model.OrderInfo TicketOrderInfo) {
        this.mTicketOrderInfo = TicketOrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    public void setUseDay(@Nullable java.lang.String UseDay) {
        this.mUseDay = UseDay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setFirstVerify(@Nullable java.lang.String FirstVerify) {
        this.mFirstVerify = FirstVerify;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }
    public void setPerform(boolean Perform) {
        this.mPerform = Perform;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buy = mBuy;
        boolean useTime = mUseTime;
        www.pft.cc.smartterminal.model.OrderInfo ticketOrderInfo = mTicketOrderInfo;
        java.lang.String useDay = mUseDay;
        java.lang.String firstVerify = mFirstVerify;
        boolean perform = mPerform;

        // Records which branch each boolean took in bits above 0x40. For example, buy true adds
        // 0x100|0x1000 and buy false adds 0x80|0x800.
        if ((dirtyFlags & 0x41L) != 0) {
                if (buy) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (useTime) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                if (perform) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }

        // The locals keep their defaults unless their guard runs. Each view write below uses the
        // same mask as the code that computes its value, so a default is never applied.
        int mboundView12AndroidViewViewGONEMboundView11AndroidViewViewVISIBLE = 0;
        java.lang.String stringValueOfTicketOrderInfoPerformNum = null;
        java.lang.String stringValueOfTicketOrderInfoPerformTime = null;
        java.lang.String stringValueOfTicketOrderInfoUUpaywayName = null;
        java.lang.String stringValueOfTicketOrderInfoUUordername = null;
        java.lang.String stringValueOfTicketOrderInfoSTitle = null;
        java.lang.String stringValueOfTicketOrderInfoPerformPlace = null;
        int mboundView11AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE = 0;
        int mboundView8AndroidViewViewVISIBLE = 0;
        int mboundView3AndroidViewViewGONEMboundView8AndroidViewViewGONE = 0;

        // For example, buy false gives mboundView11 VISIBLE and mboundView12 GONE, and buy true
        // gives the reverse. The local names do not match the view each value is applied to, so
        // follow the assignments.
        if ((dirtyFlags & 0x41L) != 0) {

                        boolean buyJavaLangBooleanFalse = false;
                        // read buy == false
                        buyJavaLangBooleanFalse = (buy) == (false);

                        // read buy == false ? View.GONE : View.VISIBLE
                        mboundView12AndroidViewViewGONEMboundView11AndroidViewViewVISIBLE = ((buyJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read buy == false ? View.VISIBLE : View.GONE
                        mboundView11AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE = ((buyJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, useTime true gives VISIBLE for mboundView8 and false gives GONE.
        if ((dirtyFlags & 0x42L) != 0) {

                        // read useTime ? View.VISIBLE : View.GONE
                        mboundView8AndroidViewViewVISIBLE = ((useTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // If ticketOrderInfo is null, all six strings stay null, so the six text views are
                // written with null and show empty.
                if (ticketOrderInfo != null) {
                        // read ticketOrderInfo.performNum
                        stringValueOfTicketOrderInfoPerformNum = ticketOrderInfo.getPerformNum();
                        // read ticketOrderInfo.performTime
                        stringValueOfTicketOrderInfoPerformTime = ticketOrderInfo.getPerformTime();
                        // read ticketOrderInfo.uUpaywayName
                        stringValueOfTicketOrderInfoUUpaywayName = ticketOrderInfo.getUUpaywayName();
                        // read ticketOrderInfo.uUordername
                        stringValueOfTicketOrderInfoUUordername = ticketOrderInfo.getUUordername();
                        // read ticketOrderInfo.sTitle
                        stringValueOfTicketOrderInfoSTitle = ticketOrderInfo.getSTitle();
                        // read ticketOrderInfo.performPlace
                        stringValueOfTicketOrderInfoPerformPlace = ticketOrderInfo.getPerformPlace();
                }
        }
        // For example, perform false hides mboundView3 and true shows it. Only mboundView3 uses
        // this value.
        if ((dirtyFlags & 0x60L) != 0) {

                        boolean performJavaLangBooleanFalse = false;
                        // read perform == false
                        performJavaLangBooleanFalse = (perform) == (false);

                // read perform == false ? View.GONE : View.VISIBLE
                mboundView3AndroidViewViewGONEMboundView8AndroidViewViewGONE = ((performJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Field-to-view mapping: sTitle→1, uUordername→2, performTime→4, performPlace→5,
        // performNum→6, uUpaywayName→7.
        if ((dirtyFlags & 0x44L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTicketOrderInfoSTitle);
                TextViewBindingAdapter.setText(this.mboundView2, stringValueOfTicketOrderInfoUUordername);
                TextViewBindingAdapter.setText(this.mboundView4, stringValueOfTicketOrderInfoPerformTime);
                TextViewBindingAdapter.setText(this.mboundView5, stringValueOfTicketOrderInfoPerformPlace);
                TextViewBindingAdapter.setText(this.mboundView6, stringValueOfTicketOrderInfoPerformNum);
                TextViewBindingAdapter.setText(this.mboundView7, stringValueOfTicketOrderInfoUUpaywayName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, firstVerify);
        }
        // The visibility values computed above are applied here, under the same masks used to
        // compute them.
        if ((dirtyFlags & 0x41L) != 0) {

                this.mboundView11.setVisibility(mboundView11AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE);
                this.mboundView12.setVisibility(mboundView12AndroidViewViewGONEMboundView11AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.mboundView3.setVisibility(mboundView3AndroidViewViewGONEMboundView8AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                this.mboundView8.setVisibility(mboundView8AndroidViewViewVISIBLE);
        }
        // useDay is written as given, and a null value clears the text.
        if ((dirtyFlags & 0x48L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView9, useDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
