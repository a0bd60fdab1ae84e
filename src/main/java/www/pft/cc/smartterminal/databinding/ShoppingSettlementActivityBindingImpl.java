/*
 * Binds the shopping settlement screen's views to nine variables. Five strings fill text views,
 * two booleans and a SystemSetting object decide which payment and input rows are visible, and a
 * title goes to the included header binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask matches. Five inverse listeners copy user edits back through the same
 * setters, so the text views are bound both ways. mDirtyFlags is shared state guarded by
 * synchronized(this), and the included llHead binding is invalidated, queried, lifecycle-linked
 * and executed together with this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ShoppingSettlementActivityBindingImpl extends ShoppingSettlementActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 27 slots, the same count passed to mapBindings. Slot 0, the root,
        // includes title_label_include, whose binding is placed in slot 14 and reaches the
        // superclass as llHead.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {14},
            new int[] {R.layout.title_label_include});
        // Views that have ids but no bound expressions get fixed slots 15 to 26. The private
        // constructor casts these slots and hands them to the superclass together with the row
        // layouts in slots 8 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.llIDInfo, 16);
        sViewsWithIds.put(R.id.tvBuyTicketMoney, 17);
        sViewsWithIds.put(R.id.hsPay, 18);
        sViewsWithIds.put(R.id.llPayAll, 19);
        sViewsWithIds.put(R.id.ivCash, 20);
        sViewsWithIds.put(R.id.ivAliPay, 21);
        sViewsWithIds.put(R.id.ivWeChat, 22);
        sViewsWithIds.put(R.id.ivHandCard, 23);
        sViewsWithIds.put(R.id.ivOneCard, 24);
        sViewsWithIds.put(R.id.ivPosPay, 25);
        sViewsWithIds.put(R.id.rvPayList, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // one bit per variable; starts fully dirty so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads the view's current text and routes it through setBuytime. A user edit therefore marks
     * bit 0x100 and schedules a rebind exactly as a programmatic set would. The other four
     * listeners follow the same pattern for their own view and setter.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into buytime
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            setBuytime(callbackArg_0);
        }
    };
    /**
     * mboundView3 is the only EditText among the two-way views. Its edits reach setTel, which
     * marks bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into tel
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            setTel(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into idCardMsg
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            setIdCardMsg(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into totalNum
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            setTotalNum(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into totalMoney
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            setTotalMoney(callbackArg_0);
        }
    };

    /**
     * mapBindings walks the root view and fills a 27-slot array using sIncludes and sViewsWithIds.
     * The private constructor then picks views out of that array by slot number.
     */
    public ShoppingSettlementActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ShoppingSettlementActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is terminalSettingInfo, registered
        // in setTerminalSettingInfo. Slot 1 is the llHead include, as onFieldChange routes it.
        super(bindingComponent, root, 2
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[17]
            );
        // Once the bound views are held in fields, their tags are cleared.
        this.llAliPay.setTag(null);
        this.llCash.setTag(null);
        this.llHandCard.setTag(null);
        this.llOneCard.setTag(null);
        this.llPosPay.setTag(null);
        this.llWeChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x400 bit and schedules the first
        // pass. Every mask in executeBindings includes 0x400, so that pass sets all visibilities,
        // all texts and the text watchers.
        invalidateAll();
    }

    /**
     * Overwrites any per-variable bits with bit 0x400 alone. This is enough because every binding
     * block also tests 0x400. The header binding is invalidated as well, so both rebind on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        llHead.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included header still has bindings to
     * run. The lock guards only the local flags; the header is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable ids that the setters also pass to notifyPropertyChanged; for
     * example, 21 goes to setTel. An unknown id stores nothing and returns false. A value of the
     * wrong type throws ClassCastException at the cast. For ids 148 and 350, the value must not be
     * null, because it is unboxed into a boolean parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setTel((java.lang.String) variable);
        }
        else if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (148 == variableId) {
            setPosPay((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setTotalNum((java.lang.String) variable);
        }
        else if (233 == variableId) {
            setTotalMoney((java.lang.String) variable);
        }
        else if (230 == variableId) {
            setIdCardMsg((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setBuytime((java.lang.String) variable);
        }
        else if (350 == variableId) {
            setIsxianjin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers with the variable's id, then request a rebind. For example, setting tel to
     * "123" sets bit 0x4. The next pass then matches only the 0x404 mask and rewrites
     * mboundView3's text, leaving every other view alone.
     */
    public void setTel(@Nullable java.lang.String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Registers the SystemSetting as observed local field 0 before storing it. Its own change
        // notifications then arrive in onFieldChange with slot 0.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only the llPosPay visibility computed under mask 0x410.
     */
    public void setPosPay(boolean PosPay) {
        this.mPosPay = PosPay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setTotalNum(@Nullable java.lang.String TotalNum) {
        this.mTotalNum = TotalNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public void setTotalMoney(@Nullable java.lang.String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setIdCardMsg(@Nullable java.lang.String IdCardMsg) {
        this.mIdCardMsg = IdCardMsg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public void setBuytime(@Nullable java.lang.String Buytime) {
        this.mBuytime = Buytime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds only the llCash visibility computed under mask 0x600.
     */
    public void setIsxianjin(boolean Isxianjin) {
        this.mIsxianjin = Isxianjin;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header binding, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field slot whose observed object changed. Slot 0 is the SystemSetting and
     * slot 1 is the header binding. Any other slot is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
            case 1 :
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks bit 0x1, which reruns the whole settings block.
     * Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when the header reports a change with fieldId 0, and returns false for any
     * other id.
     */
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works only from the local copy. A setter
     * running during the pass therefore sets a bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int terminalSettingInfoShowAlipayRedEnvelopeVanishVISIBLEViewLlAliPayGONE = 0;
        boolean terminalSettingInfoEnableHandCardPay = false;
        // Every variable is read once into a local before any view is touched, so one pass works
        // from a single set of values.
        java.lang.String titleName = mTitleName;
        boolean terminalSettingInfoEnableOneCardPay = false;
        boolean terminalSettingInfoEnableZhifubaoPay = false;
        int terminalSettingInfoShowHandCardPayRedEnvelopeVanishVISIBLEViewLlHandCardGONE = 0;
        boolean terminalSettingInfoEnableSellTicketPhone = false;
        boolean terminalSettingInfoEnableSellTicketIDCard = false;
        boolean posPay = mPosPay;
        int terminalSettingInfoShowOneCardPayRedEnvelopeVanishVISIBLEViewLlOneCardGONE = 0;
        java.lang.String totalNum = mTotalNum;
        java.lang.String totalMoney = mTotalMoney;
        java.lang.String idCardMsg = mIdCardMsg;
        boolean terminalSettingInfoEnableWinxinPay = false;
        int posPayVisibleGoneInvisibleViewLlPosPayGONEInvisible = 0;
        java.lang.String buytime = mBuytime;
        int idCardMsgViewGONEIdCardEnable = 0;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        int isxianjinViewLlCashVISIBLEViewLlCashGONE = 0;
        int terminalSettingInfoEnableSellTicketPhoneViewGONEPhoneEnable = 0;
        java.lang.String tel1 = mTel;
        boolean isxianjin = mIsxianjin;
        int terminalSettingInfoShowWinxinRedEnvelopeVanishVISIBLEViewLlWeChatGONE = 0;

        // Mask 0x401 means the settings object changed or everything was invalidated. If
        // terminalSettingInfo is null, all six flags stay false. The Alipay, hand card, one card
        // and WeChat rows then become GONE, and the negated phone and ID flags turn true, so
        // mboundView2 and mboundView4 are hidden too.
        if ((dirtyFlags & 0x401L) != 0) {
            if (terminalSettingInfo != null) {
                // read terminalSettingInfo.enableZhifubaoPay
                terminalSettingInfoEnableZhifubaoPay = terminalSettingInfo.isEnableZhifubaoPay();
                // read terminalSettingInfo.enableSellTicketIDCard
                terminalSettingInfoEnableSellTicketIDCard = terminalSettingInfo.isEnableSellTicketIDCard();
                // read terminalSettingInfo.enableSellTicketPhone
                terminalSettingInfoEnableSellTicketPhone = terminalSettingInfo.isEnableSellTicketPhone();
                // read terminalSettingInfo.enableHandCardPay
                terminalSettingInfoEnableHandCardPay = terminalSettingInfo.isEnableHandCardPay();
                // read terminalSettingInfo.enableWinxinPay
                terminalSettingInfoEnableWinxinPay = terminalSettingInfo.isEnableWinxinPay();
                // read terminalSettingInfo.enableOneCardPay
                terminalSettingInfoEnableOneCardPay = terminalSettingInfo.isEnableOneCardPay();
            }
        // Each pair of bits records which branch a flag took. They are ORed only into the local
        // copy, never into mDirtyFlags.
        if((dirtyFlags & 0x401L) != 0) {
            if(terminalSettingInfoEnableZhifubaoPay) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x401L) != 0) {
            if(terminalSettingInfoEnableHandCardPay) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x401L) != 0) {
            if(terminalSettingInfoEnableWinxinPay) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x401L) != 0) {
            if(terminalSettingInfoEnableOneCardPay) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


            // read terminalSettingInfo.enableZhifubaoPay ? View.VISIBLE : View.GONE
            terminalSettingInfoShowAlipayRedEnvelopeVanishVISIBLEViewLlAliPayGONE = ((terminalSettingInfoEnableZhifubaoPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !terminalSettingInfo.enableSellTicketIDCard
            boolean terminalSettingInfoEnableSellTicketIDCardViewGONEIdCardEnable = !terminalSettingInfoEnableSellTicketIDCard;
            // read !terminalSettingInfo.enableSellTicketPhone
            boolean terminalSettingInfoEnableSellTicketPhoneViewGONEPhoneEnable1 = !terminalSettingInfoEnableSellTicketPhone;
            // read terminalSettingInfo.enableHandCardPay ? View.VISIBLE : View.GONE
            terminalSettingInfoShowHandCardPayRedEnvelopeVanishVISIBLEViewLlHandCardGONE = ((terminalSettingInfoEnableHandCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read terminalSettingInfo.enableWinxinPay ? View.VISIBLE : View.GONE
            terminalSettingInfoShowWinxinRedEnvelopeVanishVISIBLEViewLlWeChatGONE = ((terminalSettingInfoEnableWinxinPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read terminalSettingInfo.enableOneCardPay ? View.VISIBLE : View.GONE
            terminalSettingInfoShowOneCardPayRedEnvelopeVanishVISIBLEViewLlOneCardGONE = ((terminalSettingInfoEnableOneCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        if((dirtyFlags & 0x401L) != 0) {
            if(terminalSettingInfoEnableSellTicketIDCardViewGONEIdCardEnable) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x401L) != 0) {
            if(terminalSettingInfoEnableSellTicketPhoneViewGONEPhoneEnable1) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }


            // read terminalSettingInfo.enableSellTicketIDCard ? View.VISIBLE : View.GONE
            idCardMsgViewGONEIdCardEnable = ((terminalSettingInfoEnableSellTicketIDCardViewGONEIdCardEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read terminalSettingInfo.enableSellTicketPhone ? View.VISIBLE : View.GONE
            terminalSettingInfoEnableSellTicketPhoneViewGONEPhoneEnable = ((terminalSettingInfoEnableSellTicketPhoneViewGONEPhoneEnable1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // When posPay is true, llPosPay is shown; when it is false, llPosPay is GONE. The value is
        // computed only if bit 0x10 or 0x400 is set. Otherwise the local stays 0, and the matching
        // setVisibility below is skipped as well.
        if ((dirtyFlags & 0x410L) != 0) {



                // read posPay ? View.VISIBLE : View.GONE
                posPayVisibleGoneInvisibleViewLlPosPayGONEInvisible = ((posPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x410L) != 0) {
                if(posPay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Uses the same pattern for isxianjin under mask 0x600, giving llCash either VISIBLE or
        // GONE.
        if ((dirtyFlags & 0x600L) != 0) {



                // read isxianjin ? View.VISIBLE : View.GONE
                isxianjinViewLlCashVISIBLEViewLlCashGONE = ((isxianjin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x600L) != 0) {
                if(isxianjin) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // Each view update tests the same mask as the block that computed its value. A visibility
        // local left at its default 0 is therefore never written to a view.
        if ((dirtyFlags & 0x401L) != 0) {

            this.llAliPay.setVisibility(terminalSettingInfoShowAlipayRedEnvelopeVanishVISIBLEViewLlAliPayGONE);
            this.llHandCard.setVisibility(terminalSettingInfoShowHandCardPayRedEnvelopeVanishVISIBLEViewLlHandCardGONE);
            this.llOneCard.setVisibility(terminalSettingInfoShowOneCardPayRedEnvelopeVanishVISIBLEViewLlOneCardGONE);
            this.llWeChat.setVisibility(terminalSettingInfoShowWinxinRedEnvelopeVanishVISIBLEViewLlWeChatGONE);
            // The phone and ID rows follow enableSellTicketPhone and enableSellTicketIDCard
            // directly: true shows the row, false hides it. The double negation computed above
            // cancels out.
            this.mboundView2.setVisibility(terminalSettingInfoEnableSellTicketPhoneViewGONEPhoneEnable);
            this.mboundView4.setVisibility(idCardMsgViewGONEIdCardEnable);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.llCash.setVisibility(isxianjinViewLlCashVISIBLEViewLlCashGONE);
        }
        // The title is handed to the header binding. Its views update when executeBindingsOn runs
        // at the end of this pass.
        if ((dirtyFlags & 0x408L) != 0) {

            this.llHead.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.llPosPay.setVisibility(posPayVisibleGoneInvisibleViewLlPosPayGONEInvisible);
        }
        // Each text is written only when its own bit or 0x400 is set. Editing one field therefore
        // does not rewrite the other four.
        if ((dirtyFlags & 0x500L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buytime);
        }
        // Text watchers are attached only under bit 0x400, that is, at construction and after
        // invalidateAll. From then on, a user edit reaches the inverse listener, whose setter
        // marks one text bit, and the next pass writes that text back to the same view.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tel1);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, idCardMsg);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, totalNum);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalMoney);
        }
        // Runs the header binding's pending updates last, after its title has been set above.
        executeBindingsOn(llHead);
    }
}
