/*
 * Binds a layout's text views, one visibility toggle and one observed TradeQuickSearch object to
 * values held in fields, and records which values changed as bits in a dirty mask. Each setter
 * stores its value, sets its bit, notifies listeners and asks for a rebind. A property change
 * reported by the registered TradeQuickSearch reaches onFieldChange, which also sets a bit.
 * executeBindings then takes and clears the mask, builds display strings such as units-prefixed
 * amounts, and writes only the views whose bits are set. invalidateAll sets a bit that every mask
 * tests, so the constructor's call to it makes the first pass write every bound view.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Concrete binding that owns the dirty mask and the bound views not exposed by the superclass, and
 * implements the setters the superclass declares.
 */
public class OrderQueryCouponsRefundActivityBindingImpl extends OrderQueryCouponsRefundActivityBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for this.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views found by id only, not by a
     * binding tag; slots 27 to 43 all come from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 26 are filled from tagged views, so the id-only views take the slots from 27
        // up, within the 44 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 27);
        sViewsWithIds.put(R.id.llTicketBack, 28);
        sViewsWithIds.put(R.id.tvRefundTitle, 29);
        sViewsWithIds.put(R.id.tvRefundTicketNum, 30);
        sViewsWithIds.put(R.id.llOrderRefundCoupons, 31);
        sViewsWithIds.put(R.id.tvRefundActualAmountNo, 32);
        sViewsWithIds.put(R.id.rlOrderRefundPoint, 33);
        sViewsWithIds.put(R.id.rlParktimeDeposit, 34);
        sViewsWithIds.put(R.id.ckDepositRefund, 35);
        sViewsWithIds.put(R.id.ckOvertimeRefund, 36);
        sViewsWithIds.put(R.id.llOperateButtons, 37);
        sViewsWithIds.put(R.id.btnRefundCancle, 38);
        sViewsWithIds.put(R.id.btnRefundConfirm, 39);
        sViewsWithIds.put(R.id.llRefundInfoTip, 40);
        sViewsWithIds.put(R.id.tvRefundPartRemark, 41);
        sViewsWithIds.put(R.id.tvRefundRemark, 42);
        sViewsWithIds.put(R.id.llOrderInfo, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold tagged views with no public field in the superclass; the number
     * in each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point that walks the inflated root once to collect every bound view into an array,
     * then hands it to the private constructor.
     */
    public OrderQueryCouponsRefundActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 must cover the highest slot used, 43 from sViewsWithIds; a smaller count would
        // leave the later casts without their views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes it to the superclass; a slot holding
     * another view type would fail here with a ClassCastException.
     */
    private OrderQueryCouponsRefundActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setTradeQuickSearch uses and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[35]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // remain on the views afterwards.
        this.llOrderRefundCoupons2.setTag(null);
        this.llOrderRefundRevocation.setTag(null);
        this.llTicketRefundInfo.setTag(null);
        // Slot 0 is the root RelativeLayout itself; the rest are the tagged TextViews.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These superclass views were also found through tags, so their tags are cleared the same
        // way.
        this.tvDepositAmount.setTag(null);
        this.tvPaywayName.setTag(null);
        this.tvRefundActualAmount.setTag(null);
        this.tvRefundRules.setTag(null);
        this.tvRefundValue.setTag(null);
        this.tvReview.setTag(null);
        // Marks the root as belonging to this binding before the first rebind is requested.
        setRootTag(root);
        // Sets the dirty mask to the invalidate-all bit so the first pass writes every bound view,
        // even those whose values are still null or false.
        invalidateAll();
    }

    /**
     * Forces a full refresh: 0x4000 is flag 14, and every mask tested in executeBindings includes
     * it, for example 0x4004 and 0x5200, so every branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any bits set earlier are replaced; that
                // loses nothing, because bit 14 alone already selects every branch.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears the mask, so this
     * turns false after a pass until a setter or a change event runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout doesn't
     * use, leaving every field unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for the id fails at the cast with a ClassCastException, before
        // the setter runs.
        if (150 == variableId) {
            setCouponDiscountMoney((java.lang.String) variable);
        }
        else if (232 == variableId) {
            // The Boolean is unboxed for the primitive setter, so a null variable for id 232
            // throws a NullPointerException.
            setShowRefundfee((java.lang.Boolean) variable);
        }
        else if (294 == variableId) {
            setNum((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setRefundMoney((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setPointDiscountAmount((java.lang.String) variable);
        }
        else if (167 == variableId) {
            setRefundPoint((java.lang.String) variable);
        }
        else if (221 == variableId) {
            setReview((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (338 == variableId) {
            setUnits((java.lang.String) variable);
        }
        else if (303 == variableId) {
            setRealRefundMoney((java.lang.String) variable);
        }
        else if (343 == variableId) {
            setLastRefundMoney((java.lang.String) variable);
        }
        else if (244 == variableId) {
            setTradeQuickSearch((www.pft.cc.smartterminal.model.TradeQuickSearch) variable);
        }
        else if (283 == variableId) {
            setRefundCommission((java.lang.String) variable);
        }
        else {
            // Unknown ids fall through here; nothing is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows this pattern: store the value, OR its bit from the flag mapping
     * under the lock, notify observers of the variable id, then request a rebind.
     */
    @Override
    public void setCouponDiscountMoney(@Nullable java.lang.String CouponDiscountMoney) {
        this.mCouponDiscountMoney = CouponDiscountMoney;
        synchronized(this) {
            // The lock guards the mask against executeBindings, which reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable with id 150 changed, the id that
        // setVariable maps to this setter.
        notifyPropertyChanged(150);
        // Several setters called in a row set several bits, and all of them are applied together
        // in the next executeBindings pass.
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only tvRefundRules' visibility in executeBindings.
     */
    @Override
    public void setShowRefundfee(boolean ShowRefundfee) {
        this.mShowRefundfee = ShowRefundfee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setRefundMoney(@Nullable java.lang.String RefundMoney) {
        this.mRefundMoney = RefundMoney;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPointDiscountAmount(@Nullable java.lang.String PointDiscountAmount) {
        this.mPointDiscountAmount = PointDiscountAmount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setRefundPoint(@Nullable java.lang.String RefundPoint) {
        this.mRefundPoint = RefundPoint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable java.lang.String Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setUnits(@Nullable java.lang.String Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    @Override
    public void setRealRefundMoney(@Nullable java.lang.String RealRefundMoney) {
        this.mRealRefundMoney = RealRefundMoney;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setLastRefundMoney(@Nullable java.lang.String LastRefundMoney) {
        this.mLastRefundMoney = LastRefundMoney;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    /**
     * Setting bit 0x1 refreshes every view that reads this object, the masks 0x4001, 0x6001 and
     * 0x4201, including the text built with units.
     */
    @Override
    public void setTradeQuickSearch(@Nullable www.pft.cc.smartterminal.model.TradeQuickSearch TradeQuickSearch) {
        // Moves the change listener in slot 0 to the new object, so later property changes on it
        // call onFieldChange with localFieldId 0; this runs before the field is replaced.
        updateRegistration(0, TradeQuickSearch);
        this.mTradeQuickSearch = TradeQuickSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 affects only tvRefundValue, through the 0x5200 branch.
     */
    @Override
    public void setRefundCommission(@Nullable java.lang.String RefundCommission) {
        this.mRefundCommission = RefundCommission;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    /**
     * Dispatches change events from observed objects by registration slot; only slot 0 exists, so
     * any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true return means the event set a dirty bit and a rebind is needed.
                return onChangeTradeQuickSearch((www.pft.cc.smartterminal.model.TradeQuickSearch) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the observed object into dirty bits; returning false for other ids
     * means those changes trigger no rebind.
     */
    private boolean onChangeTradeQuickSearch(www.pft.cc.smartterminal.model.TradeQuickSearch TradeQuickSearch, int fieldId) {
        // Field id 0 dirties the whole object, bit 0x1, so every view fed by it is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // Field id 3 sets bit 0x2000, which the flag mapping labels orderProofTime; only the
            // 0x6001 branch tests it, so only mboundView26 is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other field id leaves the mask unchanged.
        return false;
    }

    /**
     * Computes display values only for the branches whose dirty bits are set, then writes the
     * matching views; values from untouched branches stay at their null or 0 defaults but are
     * never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        java.lang.String couponDiscountMoney = mCouponDiscountMoney;
        boolean showRefundfee = mShowRefundfee;
        java.lang.String num = mNum;
        java.lang.String refundMoney = mRefundMoney;
        java.lang.String pointDiscountAmount = mPointDiscountAmount;
        java.lang.String refundPoint = mRefundPoint;
        java.lang.String review = mReview;
        java.lang.String title = mTitle;
        java.lang.String units = mUnits;
        java.lang.String realRefundMoney = mRealRefundMoney;
        java.lang.String lastRefundMoney = mLastRefundMoney;
        www.pft.cc.smartterminal.model.TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
        java.lang.String refundCommission = mRefundCommission;

        // Each local below starts as null or 0 and is filled only if its branch runs; for the
        // views, a branch that doesn't run is also skipped, so the default never reaches a view.
        int showRefundfeeViewVISIBLEViewGONE = 0;
        java.lang.String tradeQuickSearchOrderProofTime = null;
        int tradeQuickSearchStatusName = 0;
        java.lang.String unitsrealRefundMoney = null;
        java.lang.String tradeQuickSearchUUpaywayName = null;
        java.lang.String tradeQuickSearchPaystatusName = null;
        java.lang.String uUnitspointDiscountAmount = null;
        java.lang.String unitslastRefundMoney = null;
        java.lang.String tradeQuickSearchCode = null;
        java.lang.String tradeQuickSearchShowTprice = null;
        java.lang.String refundCommissionMathVALUE = null;
        java.lang.String tradeQuickSearchTtitle = null;
        java.lang.String tradeQuickSearchOrdernum = null;
        java.lang.String tradeQuickSearchLtitle = null;
        java.lang.String tradeQuickSearchOrdertime = null;
        java.lang.String tradeQuickSearchOrderValidity = null;
        java.lang.String tradeQuickSearchOrderProofTimeUUpaywayName = null;
        java.lang.String tradeQuickSearchShowDepositAmountName = null;
        java.lang.String tradeQuickSearchOrderProofTimeUUpaywayNameTradeQuToPaywayName = null;
        java.lang.String UUnitscouponDiscountMoney = null;
        java.lang.String unitsrefundMoney = null;

        // Runs when showRefundfee or invalidate-all changed: true gives View.VISIBLE and false
        // gives View.GONE, so the rules text takes up no layout space when hidden.
        if ((dirtyFlags & 0x4004L) != 0) {



                // Records which of the two visibility outcomes was chosen as flag 16 or flag 15 in
                // the local copy of the mask.
                if (showRefundfee) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }


                // read showRefundfee ? View.VISIBLE : View.GONE
                showRefundfeeViewVISIBLEViewGONE = ((showRefundfee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when units, the TradeQuickSearch object or invalidate-all changed, since the price
        // text combines both, for example units "$" and showTprice "12.00" give "$12.00".
        if ((dirtyFlags & 0x4201L) != 0) {


                if ((dirtyFlags & 0x4201L) != 0) {
                    // With no TradeQuickSearch the price stays null, and Java string concatenation
                    // then yields units followed by the literal text "null".
                    if(tradeQuickSearch != null) {
                        // read tradeQuickSearch.showTprice
                        tradeQuickSearchShowTprice = tradeQuickSearch.getShowTprice();
                    }


                    // read (units) + (tradeQuickSearch.showTprice)
                    tradeQuickSearchShowTprice = units + tradeQuickSearchShowTprice;
                }
        }
        // The outer mask adds bit 0x2000, so an orderProofTime-only change still re-reads that one
        // value below without reading the other getters.
        if ((dirtyFlags & 0x6001L) != 0) {


                // The other getters are read only on a whole-object or invalidate-all change, not
                // on an orderProofTime-only event.
                if ((dirtyFlags & 0x4001L) != 0) {
                    // When the object is null every value here stays at its default, so those
                    // views are cleared and the status falls to the zero case.
                    if(tradeQuickSearch != null) {
                        // read tradeQuickSearch.code
                        tradeQuickSearchCode = tradeQuickSearch.getCode();
                        // read tradeQuickSearch.ordernum
                        tradeQuickSearchOrdernum = tradeQuickSearch.getOrdernum();
                        // read tradeQuickSearch.statusName
                        tradeQuickSearchStatusName = tradeQuickSearch.getStatusName();
                        // read tradeQuickSearch.ordertime
                        tradeQuickSearchOrdertime = tradeQuickSearch.getOrdertime();
                        // read tradeQuickSearch.ltitle
                        tradeQuickSearchLtitle = tradeQuickSearch.getLtitle();
                        // read tradeQuickSearch.paystatusName
                        tradeQuickSearchPaystatusName = tradeQuickSearch.getPaystatusName();
                        // read tradeQuickSearch.orderValidity
                        tradeQuickSearchOrderValidity = tradeQuickSearch.getOrderValidity();
                        // read tradeQuickSearch.uUpaywayName
                        tradeQuickSearchUUpaywayName = tradeQuickSearch.getUUpaywayName();
                        // read tradeQuickSearch.ttitle
                        tradeQuickSearchTtitle = tradeQuickSearch.getTtitle();
                        // read tradeQuickSearch.showDepositAmountName
                        tradeQuickSearchShowDepositAmountName = tradeQuickSearch.getShowDepositAmountName();
                    }


                    // read ("(") + (tradeQuickSearch.uUpaywayName)
                    tradeQuickSearchOrderProofTimeUUpaywayName = "(" + tradeQuickSearchUUpaywayName;


                    // read ((("(") + (tradeQuickSearch.uUpaywayName))) + (")")
                    tradeQuickSearchOrderProofTimeUUpaywayNameTradeQuToPaywayName = tradeQuickSearchOrderProofTimeUUpaywayName + ")";
                }
                // Read for either bit, so mboundView26 picks up orderProofTime whether the whole
                // object or only that property changed.
                if(tradeQuickSearch != null) {
                    // read tradeQuickSearch.orderProofTime
                    tradeQuickSearchOrderProofTime = tradeQuickSearch.getOrderProofTime();
                }
        }
        // Amount texts put units first, for example units "$" and refundMoney "30" give "$30"; a
        // null part becomes the word "null" in the result.
        if ((dirtyFlags & 0x4210L) != 0) {



                    // read (units) + (refundMoney)
                    unitsrefundMoney = units + refundMoney;
        }
        if ((dirtyFlags & 0x4600L) != 0) {



                    // read (units) + (realRefundMoney)
                    unitsrealRefundMoney = units + realRefundMoney;
        }
        if ((dirtyFlags & 0x4a00L) != 0) {



                    // read (units) + (lastRefundMoney)
                    unitslastRefundMoney = units + lastRefundMoney;
        }
        // Deductions get a leading minus before units: units "$" and refundCommission "5.00" give
        // "-$5.00"; the coupon and point discount branches below build their text the same way.
        if ((dirtyFlags & 0x5200L) != 0) {



                // read ("-") + (units) + (refundCommission)
                refundCommissionMathVALUE = "-" + units + refundCommission;
        }
        // Rebuilt when units or pointDiscountAmount changes.
        if ((dirtyFlags & 0x4220L) != 0) {



                // read ("-") + (units) + (pointDiscountAmount)
                uUnitspointDiscountAmount = "-" + units + pointDiscountAmount;
        }
        // Rebuilt when units or couponDiscountMoney changes.
        if ((dirtyFlags & 0x4202L) != 0) {



                // read ("-") + (units) + (couponDiscountMoney)
                UUnitscouponDiscountMoney = "-" + units + couponDiscountMoney;
        }

        // The write phase tests the same masks as the compute phase, so each view receives a value
        // computed in this same pass.
        if ((dirtyFlags & 0x4600L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, unitsrealRefundMoney);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, refundPoint);
        }
        // All of these views depend only on the TradeQuickSearch object, so one whole-object
        // change rewrites them together.
        if ((dirtyFlags & 0x4001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, tradeQuickSearchCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, tradeQuickSearchOrdernum);
            // statusName is an int, and TextView.setText(int) treats it as a string resource id,
            // so a zero value clears the text with null instead of looking up resource 0.
            if (tradeQuickSearchStatusName != 0) {
                this.mboundView22.setText(tradeQuickSearchStatusName);
            } else {
                this.mboundView22.setText(null);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, tradeQuickSearchOrdertime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, tradeQuickSearchOrderValidity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, tradeQuickSearchPaystatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tradeQuickSearchLtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tradeQuickSearchTtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositAmount, tradeQuickSearchShowDepositAmountName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaywayName, tradeQuickSearchOrderProofTimeUUpaywayNameTradeQuToPaywayName);
        }
        // Kept apart from the block above so an orderProofTime-only event, bit 0x2000, rewrites
        // just this view.
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, tradeQuickSearchOrderProofTime);
        }
        // Price text depends on both units and the object, so it is rewritten for either change.
        if ((dirtyFlags & 0x4201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tradeQuickSearchShowTprice);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, num);
        }
        if ((dirtyFlags & 0x4210L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, unitsrefundMoney);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, UUnitscouponDiscountMoney);
        }
        if ((dirtyFlags & 0x4220L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, uUnitspointDiscountAmount);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundActualAmount, unitslastRefundMoney);
        }
        // Only the visibility changes here; tvRefundRules' text is not set anywhere in this class.
        if ((dirtyFlags & 0x4004L) != 0) {

            this.tvRefundRules.setVisibility(showRefundfeeViewVISIBLEViewGONE);
        }
        // Commission text is shown with its minus prefix from the 0x5200 branch.
        if ((dirtyFlags & 0x5200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundValue, refundCommissionMathVALUE);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReview, review);
        }
        // The title is shown as given, with no prefix or formatting.
        if ((dirtyFlags & 0x4100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradeQuickSearch
        flag 1 (0x2L): couponDiscountMoney
        flag 2 (0x4L): showRefundfee
        flag 3 (0x8L): num
        flag 4 (0x10L): refundMoney
        flag 5 (0x20L): pointDiscountAmount
        flag 6 (0x40L): refundPoint
        flag 7 (0x80L): review
        flag 8 (0x100L): title
        flag 9 (0x200L): units
        flag 10 (0x400L): realRefundMoney
        flag 11 (0x800L): lastRefundMoney
        flag 12 (0x1000L): refundCommission
        flag 13 (0x2000L): tradeQuickSearch.orderProofTime
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): showRefundfee ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): showRefundfee ? View.VISIBLE : View.GONE
    flag mapping end*/
}
