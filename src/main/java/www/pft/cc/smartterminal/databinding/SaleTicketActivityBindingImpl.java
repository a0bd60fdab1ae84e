/*
 * Binds the sale-ticket screen's layout to its state. Each setter stores a value, sets a bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later pushes only the changed values into
 * the views. The visibility of the payment rows and of the phone and ID entry rows comes from a
 * SystemSetting object and from boolean flags, each turned into View.VISIBLE or View.GONE. Six
 * text views send user edits back through inverse listeners into the same setters. Three included
 * layouts are held as child bindings and are invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds the included child bindings and the views that the base class does not expose. Every
 * change funnels through mDirtyFlags, which is read and written only inside synchronized(this).
 */
public class SaleTicketActivityBindingImpl extends SaleTicketActivityBinding  {

    /**
     * Describes which included layouts sit under which parent slot, so that mapBindings can build
     * a child binding for each of them. It is sized to the same 49 slots as the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views that get no binding expression
     * but still need a field. In this class these are slots 24 through 48.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 49 slots are indexed 0 to 48, matching the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // Parent slot 7 contains the coupons_add_item layout, and its binding lands in slot 23.
        // The constructor casts slot 23 to CouponsAddItemBinding for llCouponsBuyItem.
        sIncludes.setIncludes(7, 
            new String[] {"coupons_add_item"},
            new int[] {23},
            new int[] {www.pft.cc.smartterminal.R.layout.coupons_add_item});
        // Parent slot 1 contains two included layouts. Their bindings land in slots 21 and 22,
        // which become mboundView1 (the title) and mboundView11 (the common problem section).
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include","common_problem_include"},
            new int[] {21,22},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include,
                www.pft.cc.smartterminal.R.layout.common_problem_include});
        // Each put below pairs a view id with its slot, for example rvTicketList with slot 24. The
        // super call then casts each slot to the expected view type, so a slot and its type must
        // stay aligned with the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvTicketList, 24);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llTouristInfo, 25);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvPlayTime, 26);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llTimeLabel, 27);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llPerformTime, 28);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llShowTime, 29);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.spTime, 30);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvPhoneTitle, 31);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llIDInfo, 32);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llPayAll, 33);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvAll, 34);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvBuyTicketMoney, 35);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvCouponsActualPaymentTitle, 36);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvCouponsActualPaymentUnit, 37);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.hsPay, 38);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivCash, 39);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivAliPay, 40);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivWeChat, 41);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivYearCard, 42);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivHandCard, 43);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivOneCard, 44);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivTheTiming, 45);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivUnionPay, 46);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivPosPay, 47);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvPayList, 48);
    }
    // views
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user changes the text of mboundView2. It reads the current text and routes
        // it through setBuytime, so the stored value and its dirty bit 0x40000 follow the view.
        @Override
        public void onChange() {
            // Inverse of buytime
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            java.lang.String buytime = mBuytime;

            if (SaleTicketActivityBindingImpl.this != null) {
                // setBuytime marks the value dirty and asks for a rebind. The next pass then
                // writes the same text back to mboundView2, which the library's setText adapter is
                // expected to skip when the text is unchanged.
                SaleTicketActivityBindingImpl.this.setBuytime(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Feeds edits in the EditText mboundView4 back into setTel. That sets dirty bit 0x4, so
     * executeBindings re-applies the phone text on the next pass.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tel
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            java.lang.String tel = mTel;

            if (SaleTicketActivityBindingImpl.this != null) {
                SaleTicketActivityBindingImpl.this.setTel(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Feeds the text of mboundView6 back into setIdCardMsg, which sets dirty bit 0x200.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of idCardMsg
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            java.lang.String idCardMsg = mIdCardMsg;

            if (SaleTicketActivityBindingImpl.this != null) {
                SaleTicketActivityBindingImpl.this.setIdCardMsg(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Feeds the text of mboundView9 back into setDeposit, which sets dirty bit 0x800.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deposit
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            java.lang.String deposit = mDeposit;

            if (SaleTicketActivityBindingImpl.this != null) {
                SaleTicketActivityBindingImpl.this.setDeposit(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Feeds the text of tvCouponsActualPayment back into setCouponsActualPayment, which sets dirty
     * bit 0x2000.
     */
    private InverseBindingListener tvCouponsActualPaymentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of couponsActualPayment
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCouponsActualPayment);
            java.lang.String couponsActualPayment = mCouponsActualPayment;

            if (SaleTicketActivityBindingImpl.this != null) {
                SaleTicketActivityBindingImpl.this.setCouponsActualPayment(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Feeds the text of tvMoney back into setAll, which sets dirty bit 0x20000.
     */
    private InverseBindingListener tvMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of all
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoney);
            java.lang.String all = mAll;

            if (SaleTicketActivityBindingImpl.this != null) {
                SaleTicketActivityBindingImpl.this.setAll(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * One bit per changed input. 0x1 is the settings object, 0x2 the coupon child, 0x4 tel, 0x10
     * posPay, 0x80 title, 0x100 coupon offer amount, 0x200 ID message, 0x800 deposit, 0x1000
     * showCoupons, 0x2000 actual payment, 0x4000 the coupon hint, 0x10000 labelName, 0x20000 all,
     * 0x40000 buytime and 0x80000 isxianjin. 0x100000 and 0x200000 are two settings field changes,
     * and 0x400000 means rebind everything. The starting value -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x400000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Shown or hidden together with the coupon hint in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Row whose visibility follows the negated phone setting of the terminal settings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the phone number. It is kept in step with mTel in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Row whose visibility follows the negated ID-card setting of the terminal settings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the inflated view tree once through mapBindings, using the include and id tables, and
     * fills a 49-slot array that the private constructor then unpacks.
     */
    public SaleTicketActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. The order of the arguments to super has to match
     * the base class constructor exactly, because each argument is only cast, not looked up by
     * name.
     */
    private SaleTicketActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. These match localFieldId 0 (the settings
        // object) and 1 (the coupon child binding) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.HorizontalScrollView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (www.pft.cc.smartterminal.databinding.CouponsAddItemBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[48]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that carried binding markers in the layout, leaving views with
        // expressions untagged once they are bound.
        this.llAliPay.setTag(null);
        this.llCash.setTag(null);
        this.llCouponsBuy.setTag(null);
        this.llHandCard.setTag(null);
        this.llOneCard.setTag(null);
        this.llPosPay.setTag(null);
        this.llTheTiming.setTag(null);
        this.llTitle.setTag(null);
        this.llUnionPay.setTag(null);
        this.llWeChat.setTag(null);
        this.llYearCard.setTag(null);
        // Registers each included layout's binding as a child, so that it takes part in this
        // binding's pending checks and execution.
        this.mboundView1 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[21];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding) bindings[22];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlShop.setTag(null);
        this.tvCouponsActualPayment.setTag(null);
        this.tvMoney.setTag(null);
        // Lets the root view find this binding again through its tag.
        setRootTag(root);
        // Forces the first pass to bind every value and to attach the text watchers. Those
        // watchers are only set when bit 0x400000 is present.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single full-rebind bit 0x400000, which every mask in
     * executeBindings includes. It then invalidates the three child bindings and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x400000 already makes
                // every block in executeBindings run.
                mDirtyFlags = 0x400000L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        llCouponsBuyItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if any of the three children still has
     * work pending. It checks its own flags under the lock first, then asks each child in turn.
     */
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (llCouponsBuyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * use. Each id matches the one its setter passes to notifyPropertyChanged, for example 21 for
     * setTel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setTel((java.lang.String) variable);
        }
        else if (294 == variableId) {
            setNum((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (148 == variableId) {
            // The primitive boolean setters unbox through the cast, so a null value for ids 148,
            // 275, 96 or 350 would throw a NullPointerException here.
            setPosPay((boolean) variable);
        }
        else if (63 == variableId) {
            setCardID((java.lang.String) variable);
        }
        else if (267 == variableId) {
            setIsCardID((java.lang.Boolean) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCouponsOfferAmount((java.lang.String) variable);
        }
        else if (230 == variableId) {
            setIdCardMsg((java.lang.String) variable);
        }
        else if (277 == variableId) {
            setIsTel((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setDeposit((java.lang.String) variable);
        }
        else if (275 == variableId) {
            setShowCoupons((boolean) variable);
        }
        else if (104 == variableId) {
            setCouponsActualPayment((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setShowCouponsHint((boolean) variable);
        }
        else if (297 == variableId) {
            setShowlkl((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setLabelName((java.lang.String) variable);
        }
        else if (311 == variableId) {
            setAll((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setBuytime((java.lang.String) variable);
        }
        else if (350 == variableId) {
            setIsxianjin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the branches above matched.
            return variableSet;
    }

    /**
     * Each setter below that marks a bit follows the same sequence. It stores the value, ORs its
     * bit in under the lock, notifies listeners of its id, then schedules a rebind. The bit must
     * be set before requestRebind, so that the scheduled pass sees it.
     */
    @Override
    public void setTel(@Nullable java.lang.String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Stores the value only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mNum.
     */
    @Override
    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
    }
    /**
     * Stops observing any previous settings object and starts observing the new one as local field
     * 0. This is why later property changes on it arrive in onFieldChange. A null argument leaves
     * nothing observed.
     */
    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is part of all three settings masks (0x400001, 0x500001, 0x600001), so
            // replacing the object re-evaluates every settings-driven visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setPosPay(boolean PosPay) {
        this.mPosPay = PosPay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit or rebind.
     */
    @Override
    public void setCardID(@Nullable java.lang.String CardID) {
        this.mCardID = CardID;
    }
    /**
     * Stores the value only, with no dirty bit or rebind.
     */
    @Override
    public void setIsCardID(@Nullable java.lang.Boolean IsCardID) {
        this.mIsCardID = IsCardID;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setCouponsOfferAmount(@Nullable java.lang.String CouponsOfferAmount) {
        this.mCouponsOfferAmount = CouponsOfferAmount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIdCardMsg(@Nullable java.lang.String IdCardMsg) {
        this.mIdCardMsg = IdCardMsg;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit or rebind.
     */
    @Override
    public void setIsTel(@Nullable java.lang.Boolean IsTel) {
        this.mIsTel = IsTel;
    }
    @Override
    public void setDeposit(@Nullable java.lang.String Deposit) {
        this.mDeposit = Deposit;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowCoupons(boolean ShowCoupons) {
        this.mShowCoupons = ShowCoupons;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Override
    public void setCouponsActualPayment(@Nullable java.lang.String CouponsActualPayment) {
        this.mCouponsActualPayment = CouponsActualPayment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setShowCouponsHint(boolean ShowCouponsHint) {
        this.mShowCouponsHint = ShowCouponsHint;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit or rebind.
     */
    @Override
    public void setShowlkl(@Nullable java.lang.Boolean Showlkl) {
        this.mShowlkl = Showlkl;
    }
    @Override
    public void setLabelName(@Nullable java.lang.String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAll(@Nullable java.lang.String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setBuytime(@Nullable java.lang.String Buytime) {
        this.mBuytime = Buytime;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * Drives only the visibility of the cash row llCash, through bit 0x80000.
     */
    @Override
    public void setIsxianjin(boolean Isxianjin) {
        this.mIsxianjin = Isxianjin;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three child bindings as well, so that their own lifecycle-aware
     * bindings follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        llCouponsBuyItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notifications from the observed objects. localFieldId 0 is the settings
     * object registered in setTerminalSettingInfo, and 1 is the coupon child binding. A true
     * return tells the caller to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
            case 1 :
                return onChangeLlCouponsBuyItem((www.pft.cc.smartterminal.databinding.CouponsAddItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a settings change notification into dirty bits. fieldId 0 means the whole object
     * changed and marks bit 0x1, which covers every settings block. Other field ids mark narrower
     * bits, and any other id returns false without scheduling anything.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // Field id 39 sets 0x100000, which only the mask 0x500001 covers, so only the
            // llTheTiming visibility is recomputed. For example, dirty 0x100000 & 0x400001 == 0,
            // but 0x100000 & 0x500001 != 0.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // Field id 238 sets 0x200000, which only the mask 0x600001 covers, so only the
            // llUnionPay visibility is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change (fieldId 0) of the coupon child sets bit 0x2. No block in
     * executeBindings tests that bit on its own, so the child is refreshed through
     * executeBindingsOn.
     */
    private boolean onChangeLlCouponsBuyItem(www.pft.cc.smartterminal.databinding.CouponsAddItemBinding LlCouponsBuyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, computes visibility values
     * for the groups whose bits are set, writes only those views, then lets the three child
     * bindings run their own passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a setter called during this
        // pass sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every input into a local once, so that the whole pass works from one consistent
        // set of values.
        java.lang.String tel = mTel;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        boolean posPay = mPosPay;
        java.lang.String title = mTitle;
        java.lang.String couponsOfferAmount = mCouponsOfferAmount;
        java.lang.String idCardMsg = mIdCardMsg;
        java.lang.String deposit = mDeposit;
        boolean showCoupons = mShowCoupons;
        java.lang.String couponsActualPayment = mCouponsActualPayment;
        boolean showCouponsHint = mShowCouponsHint;
        java.lang.String labelName = mLabelName;
        java.lang.String all = mAll;
        java.lang.String buytime = mBuytime;
        boolean isxianjin = mIsxianjin;

        // Defaults used when the settings object is null. Every enable flag reads as false, so
        // each payment row becomes GONE.
        boolean terminalSettingInfoIsEnableMCardPay = false;
        boolean terminalSettingInfoIsEnableZhifubaoPay = false;
        boolean terminalSettingInfoIsEnableSellTicketIDCard = false;
        boolean terminalSettingInfoIsEnableSellTicketPhone = false;
        boolean terminalSettingInfoIsEnableHandCardPay = false;
        boolean terminalSettingInfoIsEnableWinxinPay = false;
        boolean terminalSettingInfoIsEnableOneCardPay = false;
        boolean terminalSettingInfoIsEnableTheTimingPay = false;
        boolean terminalSettingInfoIsEnableUnionPay = false;
        boolean terminalSettingInfoIsEnableSellTicketIDCard1 = false;
        boolean terminalSettingInfoIsEnableSellTicketPhone1 = false;
        // Visibility results start at 0, which equals View.VISIBLE. They are only applied to views
        // inside blocks guarded by the same mask that computed them.
        int terminalSettingInfoEnableMCardPayViewVISIBLEViewGONE = 0;
        int terminalSettingInfoEnableZhifubaoPayViewVISIBLEViewGONE = 0;
        int terminalSettingInfoEnableHandCardPayViewVISIBLEViewGONE = 0;
        int terminalSettingInfoEnableWinxinPayViewVISIBLEViewGONE = 0;
        int terminalSettingInfoEnableOneCardPayViewVISIBLEViewGONE = 0;
        int terminalSettingInfoIsEnableSellTicketIDCard2 = 0;
        int terminalSettingInfoIsEnableSellTicketPhone2 = 0;
        int terminalSettingInfoEnableTheTimingPayViewVISIBLEViewGONE = 0;
        int terminalSettingInfoEnableUnionPayViewVISIBLEViewGONE = 0;
        int posPayViewVISIBLEViewGONE = 0;
        int isxianjinViewVISIBLEViewGONE = 0;
        int showCouponsViewVISIBLEViewGONE = 0;
        int showCouponsHintViewVISIBLEViewGONE = 0;

        // 0x700001 is the union of the three settings masks, so this outer test skips all settings
        // reads when none of those bits is dirty.
        if ((dirtyFlags & 0x700001L) != 0) {
            if ((dirtyFlags & 0x400001L) != 0) {
                // A null settings object skips these reads and leaves all seven flags false.
                if (terminalSettingInfo != null) {
                    // read TerminalSettingInfo.enableMCardPay
                    terminalSettingInfoIsEnableMCardPay = terminalSettingInfo.isEnableMCardPay();
                    // read TerminalSettingInfo.enableZhifubaoPay
                    terminalSettingInfoIsEnableZhifubaoPay = terminalSettingInfo.isEnableZhifubaoPay();
                    // read TerminalSettingInfo.enableSellTicketIDCard
                    terminalSettingInfoIsEnableSellTicketIDCard = terminalSettingInfo.isEnableSellTicketIDCard();
                    // read TerminalSettingInfo.enableSellTicketPhone
                    terminalSettingInfoIsEnableSellTicketPhone = terminalSettingInfo.isEnableSellTicketPhone();
                    // read TerminalSettingInfo.enableHandCardPay
                    terminalSettingInfoIsEnableHandCardPay = terminalSettingInfo.isEnableHandCardPay();
                    // read TerminalSettingInfo.enableWinxinPay
                    terminalSettingInfoIsEnableWinxinPay = terminalSettingInfo.isEnableWinxinPay();
                    // read TerminalSettingInfo.enableOneCardPay
                    terminalSettingInfoIsEnableOneCardPay = terminalSettingInfo.isEnableOneCardPay();
                }
                // Records which branch of each condition was taken by adding a bit to the local
                // copy of the flags. These bits are above 0x400000 and only live for this pass.
                if((dirtyFlags & 0x400001L) != 0) {
                    if(terminalSettingInfoIsEnableMCardPay) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x400001L) != 0) {
                    if(terminalSettingInfoIsEnableZhifubaoPay) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x400001L) != 0) {
                    if(terminalSettingInfoIsEnableHandCardPay) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x400001L) != 0) {
                    if(terminalSettingInfoIsEnableWinxinPay) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x400001L) != 0) {
                    if(terminalSettingInfoIsEnableOneCardPay) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // read TerminalSettingInfo.enableMCardPay ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableMCardPayViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableMCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TerminalSettingInfo.enableZhifubaoPay ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableZhifubaoPayViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableZhifubaoPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TerminalSettingInfo.enableSellTicketIDCard
                terminalSettingInfoIsEnableSellTicketIDCard1 = !terminalSettingInfoIsEnableSellTicketIDCard;
                // read !TerminalSettingInfo.enableSellTicketPhone
                terminalSettingInfoIsEnableSellTicketPhone1 = !terminalSettingInfoIsEnableSellTicketPhone;
                // read TerminalSettingInfo.enableHandCardPay ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableHandCardPayViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableHandCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TerminalSettingInfo.enableWinxinPay ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableWinxinPayViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableWinxinPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TerminalSettingInfo.enableOneCardPay ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableOneCardPayViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableOneCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The ID-card and phone rows use inverted logic. The disabled flag is computed
                // first, and disabled maps to GONE. For example, with null settings the ID flag is
                // false, its negation is true, and mboundView5 becomes GONE.
                if((dirtyFlags & 0x400001L) != 0) {
                    if(terminalSettingInfoIsEnableSellTicketIDCard1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x400001L) != 0) {
                    if(terminalSettingInfoIsEnableSellTicketPhone1) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // read !TerminalSettingInfo.enableSellTicketIDCard ? View.GONE : View.VISIBLE
                terminalSettingInfoIsEnableSellTicketIDCard2 = ((terminalSettingInfoIsEnableSellTicketIDCard1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TerminalSettingInfo.enableSellTicketPhone ? View.GONE : View.VISIBLE
                terminalSettingInfoIsEnableSellTicketPhone2 = ((terminalSettingInfoIsEnableSellTicketPhone1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only the timing-pay flag is read here, so that a field-39 change (0x100000) alone
            // does not re-read the other settings.
            if ((dirtyFlags & 0x500001L) != 0) {
                if (terminalSettingInfo != null) {
                    // read TerminalSettingInfo.enableTheTimingPay
                    terminalSettingInfoIsEnableTheTimingPay = terminalSettingInfo.isEnableTheTimingPay();
                }
                // Records the branch taken in the local flags only.
                if((dirtyFlags & 0x500001L) != 0) {
                    if(terminalSettingInfoIsEnableTheTimingPay) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // read TerminalSettingInfo.enableTheTimingPay ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableTheTimingPayViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableTheTimingPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the union-pay flag is read here, so that a field-238 change (0x200000) alone
            // does not re-read the other settings.
            if ((dirtyFlags & 0x600001L) != 0) {
                if (terminalSettingInfo != null) {
                    // read TerminalSettingInfo.enableUnionPay
                    terminalSettingInfoIsEnableUnionPay = terminalSettingInfo.isEnableUnionPay();
                }
                // Records the branch taken in the local flags only.
                if((dirtyFlags & 0x600001L) != 0) {
                    if(terminalSettingInfoIsEnableUnionPay) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read TerminalSettingInfo.enableUnionPay ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableUnionPayViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableUnionPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for a posPay change (0x10) or a full rebind. For example, setPosPay(true) leaves
        // dirty = 0x10, and 0x10 & 0x400010 != 0, so llPosPay becomes VISIBLE.
        if ((dirtyFlags & 0x400010L) != 0) {
                if((dirtyFlags & 0x400010L) != 0) {
                    if(posPay) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            // read PosPay ? View.VISIBLE : View.GONE
            posPayViewVISIBLEViewGONE = ((posPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for an isxianjin change (0x80000) or a full rebind.
        if ((dirtyFlags & 0x480000L) != 0) {
                if((dirtyFlags & 0x480000L) != 0) {
                    if(isxianjin) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            // read Isxianjin ? View.VISIBLE : View.GONE
            isxianjinViewVISIBLEViewGONE = ((isxianjin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a showCoupons change (0x1000) or a full rebind.
        if ((dirtyFlags & 0x401000L) != 0) {
                if((dirtyFlags & 0x401000L) != 0) {
                    if(showCoupons) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            // read ShowCoupons ? View.VISIBLE : View.GONE
            showCouponsViewVISIBLEViewGONE = ((showCoupons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a showCouponsHint change (0x4000) or a full rebind.
        if ((dirtyFlags & 0x404000L) != 0) {
                if((dirtyFlags & 0x404000L) != 0) {
                    if(showCouponsHint) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            // read ShowCouponsHint ? View.VISIBLE : View.GONE
            showCouponsHintViewVISIBLEViewGONE = ((showCouponsHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applies the five payment-row visibilities and the phone and ID rows together. They share
        // mask 0x400001, which is the mask that computed them above.
        if ((dirtyFlags & 0x400001L) != 0) {
            this.llAliPay.setVisibility(terminalSettingInfoEnableZhifubaoPayViewVISIBLEViewGONE);
            this.llHandCard.setVisibility(terminalSettingInfoEnableHandCardPayViewVISIBLEViewGONE);
            this.llOneCard.setVisibility(terminalSettingInfoEnableOneCardPayViewVISIBLEViewGONE);
            this.llWeChat.setVisibility(terminalSettingInfoEnableWinxinPayViewVISIBLEViewGONE);
            this.llYearCard.setVisibility(terminalSettingInfoEnableMCardPayViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(terminalSettingInfoIsEnableSellTicketPhone2);
            this.mboundView5.setVisibility(terminalSettingInfoIsEnableSellTicketIDCard2);
        }
        // Only the cash row depends on isxianjin.
        if ((dirtyFlags & 0x480000L) != 0) {
            this.llCash.setVisibility(isxianjinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x401000L) != 0) {
            this.llCouponsBuy.setVisibility(showCouponsViewVISIBLEViewGONE);
        }
        // Passes the offer amount down to the coupon child. The child applies it in its own pass,
        // triggered by executeBindingsOn at the end.
        if ((dirtyFlags & 0x400100L) != 0) {
            this.llCouponsBuyItem.setCouponsOfferAmount(couponsOfferAmount);
        }
        // One flag drives both the child's hint and the visibility of mboundView10 here, so the
        // two stay in agreement.
        if ((dirtyFlags & 0x404000L) != 0) {
            this.llCouponsBuyItem.setShowCouponsHint(showCouponsHint);
            this.mboundView10.setVisibility(showCouponsHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400010L) != 0) {
            this.llPosPay.setVisibility(posPayViewVISIBLEViewGONE);
        }
        // Uses the timing-pay mask, so it also runs for a field-39 change of the settings.
        if ((dirtyFlags & 0x500001L) != 0) {
            this.llTheTiming.setVisibility(terminalSettingInfoEnableTheTimingPayViewVISIBLEViewGONE);
        }
        // Uses the union-pay mask, so it also runs for a field-238 change of the settings.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.llUnionPay.setVisibility(terminalSettingInfoEnableUnionPayViewVISIBLEViewGONE);
        }
        // Passes the title down to the included title layout.
        if ((dirtyFlags & 0x400080L) != 0) {
            this.mboundView1.setTitleName(title);
        }
        // Passes the label name down to the included common-problem layout.
        if ((dirtyFlags & 0x410000L) != 0) {
            this.mboundView11.setLabelName(labelName);
        }
        // Writes buytime into mboundView2 when it changed or on a full rebind.
        if ((dirtyFlags & 0x440000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buytime);
        }
        // Attaches the six inverse text watchers only on a full rebind. In practice that means the
        // first pass after construction and any later invalidateAll, so that each view gets its
        // listener without it being re-added on every change.
        if ((dirtyFlags & 0x400000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCouponsActualPayment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCouponsActualPaymentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMoneyandroidTextAttrChanged);
        }
        // Writes the phone text into mboundView4 when tel changed or on a full rebind.
        if ((dirtyFlags & 0x400004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tel);
        }
        // Writes the ID-card message into mboundView6 when it changed or on a full rebind.
        if ((dirtyFlags & 0x400200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, idCardMsg);
        }
        // Writes the deposit into mboundView9 when it changed or on a full rebind.
        if ((dirtyFlags & 0x400800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, deposit);
        }
        // Writes the actual payment into tvCouponsActualPayment when it changed or on a full
        // rebind.
        if ((dirtyFlags & 0x402000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponsActualPayment, couponsActualPayment);
        }
        // Writes the total into tvMoney when it changed or on a full rebind.
        if ((dirtyFlags & 0x420000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, all);
        }
        // The children run after the values above have been pushed into them, so each child binds
        // the title, label, offer amount and hint set in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(llCouponsBuyItem);
    }
}
