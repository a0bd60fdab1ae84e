/*
 * Binds a layout of 38 view slots to eight variables. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later uses those bits to set texts and
 * the visibility of payment and input rows. The SystemSetting variable is observed in local slot
 * 0, so its own property changes arrive through onFieldChange and set finer bits without any
 * setter call. Four text views write user edits back through inverse listeners into the matching
 * setters. The two included bindings get the title and label name, and they are invalidated,
 * checked and executed together with this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class SalePerformTicketActivityBindingImpl extends SalePerformTicketActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, which is the llTitle layout passed to the base constructor, holds two included
        // layouts whose bindings land in slots 15 and 16. The total of 38 must match the count
        // given to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include", "common_problem_include"},
            new int[] {15, 16},
            new int[] {R.layout.title_label_include,
                R.layout.common_problem_include});
        // Views that have an id but no binding expression go into slots 17 to 37. The private
        // constructor casts those slots by index, so moving a slot here needs the same change
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelectTime, 17);
        sViewsWithIds.put(R.id.llShowDate, 18);
        sViewsWithIds.put(R.id.llShowTime, 19);
        sViewsWithIds.put(R.id.spTime, 20);
        sViewsWithIds.put(R.id.rvTicketList, 21);
        sViewsWithIds.put(R.id.llTouristInfo, 22);
        sViewsWithIds.put(R.id.rlMode, 23);
        sViewsWithIds.put(R.id.llPayAll, 24);
        sViewsWithIds.put(R.id.tvAll, 25);
        sViewsWithIds.put(R.id.tvBuyTicketMoney, 26);
        sViewsWithIds.put(R.id.hsPay, 27);
        sViewsWithIds.put(R.id.llPay, 28);
        sViewsWithIds.put(R.id.llCash, 29);
        sViewsWithIds.put(R.id.ivCash, 30);
        sViewsWithIds.put(R.id.ivAliPay, 31);
        sViewsWithIds.put(R.id.ivWeChat, 32);
        sViewsWithIds.put(R.id.ivLKLPay, 33);
        sViewsWithIds.put(R.id.ivYearCard, 34);
        sViewsWithIds.put(R.id.ivParkCard, 35);
        sViewsWithIds.put(R.id.ivUnionPay, 36);
        sViewsWithIds.put(R.id.ivPosPay, 37);
    }

    /**
     * Pending-work bits: 0x1 SystemSetting object, 0x2 tel, 0x4 showlkl, 0x8 labelName, 0x10 all,
     * 0x20 cardID, 0x40 title, 0x80 buytime, 0x100 and 0x200 single SystemSetting properties, and
     * 0x400 full rebind. Every read-modify-write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView1;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read the text of mboundView2 back into Buytime
            java.lang.String mboundView2Text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            setBuytime(mboundView2Text);
        }
    };
    /**
     * Follows the same write-back path as above, with the edit going into tel and bit 0x2.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read the text of mboundView4 back into Tel
            java.lang.String mboundView4Text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            setTel(mboundView4Text);
        }
    };
    /**
     * Follows the same write-back path, with the edit going into cardID and bit 0x20.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read the text of mboundView6 back into CardID
            java.lang.String mboundView6Text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            setCardID(mboundView6Text);
        }
    };
    /**
     * Follows the same write-back path, with the edit going into all and bit 0x10.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read the text of mboundView7 back into All
            java.lang.String mboundView7Text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            setAll(mboundView7Text);
        }
    };

    /**
     * mapBindings walks the view tree under root once. It fills a 38-slot array with views, found
     * by tag or by sViewsWithIds, and with the include bindings from sIncludes. The private
     * constructor then casts the entries of that array.
     */
    public SalePerformTicketActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private SalePerformTicketActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single registration slot
        // 0 used for SystemSetting. The arguments must follow the parameter order of the base
        // constructor, and each index names a slot from the maps above.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (RecyclerView) bindings[21]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The tags that mapBindings used to find these views are cleared now that each view is
        // held in a field.
        this.llAliPay.setTag(null);
        this.llLKLPay.setTag(null);
        this.llParkCard.setTag(null);
        this.llPosPay.setTag(null);
        this.llTitle.setTag(null);
        this.llUnionPay.setTag(null);
        this.llWeChat.setTag(null);
        this.llYearCard.setTag(null);
        this.mboundView1 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[15];
        // The included binding is registered as contained, so the base class treats it as a child
        // of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding) bindings[16];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlShop.setTag(null);
        // Storing this binding on the root lets DataBindingUtil find it from the root view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because 0x400 is in every mask that
                // executeBindings checks. That single bit rewrites every bound view, pushes values
                // into both includes and attaches the text watchers.
                mDirtyFlags = 0x400L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include has changes not yet applied. The own
        // flags are checked under the lock before the includes are asked.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here is the same number its setter passes to notifyPropertyChanged. An unknown
        // id returns false. A value of the wrong type makes the cast throw ClassCastException. For
        // example, setVariable(21, "x") calls setTel and returns true.
        boolean variableSet = true;
        if (21 == variableId) {
            setTel((String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (297 == variableId) {
            setShowlkl((Boolean) variable);
        }
        else if (70 == variableId) {
            setLabelName((String) variable);
        }
        else if (311 == variableId) {
            setAll((String) variable);
        }
        else if (63 == variableId) {
            setCardID((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (199 == variableId) {
            setBuytime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTel(@Nullable String Tel) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners with the property id, then request a rebind. The rebind runs executeBindings
        // later, not inside this call.
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Registering slot 0 before storing the field switches which object is observed. Property
        // changes on the new SystemSetting come back through onFieldChange. A null value leaves
        // nothing observed, and every row driven by SystemSetting turns GONE on the next bind.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setShowlkl(@Nullable Boolean Showlkl) {
        // A null value is allowed, because executeBindings unboxes it as false and hides llLKLPay.
        this.mShowlkl = Showlkl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    @Override
    public void setLabelName(@Nullable String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAll(@Nullable String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setCardID(@Nullable String CardID) {
        this.mCardID = CardID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setBuytime(@Nullable String Buytime) {
        this.mBuytime = Buytime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the SystemSetting, is ever registered, so any other id is reported
        // as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // 0: whole object changed; 238 and 227: single properties feeding the union pay and pos pay visibility
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called while this pass runs
        // then sets new bits that lead to another pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.String tel = mTel;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.Boolean showlkl = mShowlkl;
        java.lang.String labelName = mLabelName;
        java.lang.String all = mAll;
        java.lang.String cardID = mCardID;
        java.lang.String title = mTitle;
        java.lang.String buytime = mBuytime;
        // The visibility locals start at 0, which is View.VISIBLE, and the flag locals start at
        // false. A local only counts when its mask below matched, because each view is written
        // under that same mask.
        int llAliPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = 0;
        int mboundView3androidVisibilityVisibleGoneVisibleGone = 0;
        boolean terminalSettingInfoEnableYQOneCardPay = false;
        boolean terminalSettingInfoEnableZhifubaoPay = false;
        int llLKLPayandroidVisibilityVisibleGoneVisibleGone = 0;
        int llUnionPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = 0;
        int llParkCardandroidVisibilityVisibleGoneVisibleGone = 0;
        int mboundView5androidVisibilityGoneInvisibleInteger0VisibleInteger8 = 0;
        int llWeChatandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = 0;
        int llYearCardandroidVisibilityVisibleGoneVisibleGone = 0;
        boolean terminalSettingInfoEnablePosPay = false;
        boolean terminalSettingInfoEnableUnionPay = false;
        boolean terminalSettingInfoEnableSellTicketIDCard = false;
        boolean terminalSettingInfoEnableMCardPay = false;
        boolean terminalSettingInfoEnableWinxinPay = false;
        boolean terminalSettingInfoEnableSellTicketPhone = false;
        int llPosPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = 0;

        // 0x701 matches any SystemSetting-related bit: the object bit 0x1, the property bits 0x100
        // or 0x200, or the full-rebind bit 0x400.
        if ((dirtyFlags & 0x701L) != 0) {


            // A new object or a full rebind rereads six flags. With a null SystemSetting they all
            // stay false, so every row set below becomes View.GONE.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read TerminalSettingInfo.enableZhifubaoPay
                        terminalSettingInfoEnableZhifubaoPay = terminalSettingInfo.isEnableZhifubaoPay();
                        // read TerminalSettingInfo.enableMCardPay
                        terminalSettingInfoEnableMCardPay = terminalSettingInfo.isEnableMCardPay();
                        // read TerminalSettingInfo.enableSellTicketIDCard
                        terminalSettingInfoEnableSellTicketIDCard = terminalSettingInfo.isEnableSellTicketIDCard();
                        // read TerminalSettingInfo.enableSellTicketPhone
                        terminalSettingInfoEnableSellTicketPhone = terminalSettingInfo.isEnableSellTicketPhone();
                        // read TerminalSettingInfo.enableWinxinPay
                        terminalSettingInfoEnableWinxinPay = terminalSettingInfo.isEnableWinxinPay();
                        // read TerminalSettingInfo.enableYQOneCardPay
                        terminalSettingInfoEnableYQOneCardPay = terminalSettingInfo.isEnableYQOneCardPay();
                    }
                if((dirtyFlags & 0x401L) != 0) {
                    if(terminalSettingInfoEnableZhifubaoPay) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(terminalSettingInfoEnableMCardPay) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(terminalSettingInfoEnableWinxinPay) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(terminalSettingInfoEnableYQOneCardPay) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read TerminalSettingInfo.enableZhifubaoPay ? View.VISIBLE : View.GONE
                    llAliPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = ((terminalSettingInfoEnableZhifubaoPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TerminalSettingInfo.enableMCardPay ? View.VISIBLE : View.GONE
                    llYearCardandroidVisibilityVisibleGoneVisibleGone = ((terminalSettingInfoEnableMCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TerminalSettingInfo.enableWinxinPay ? View.VISIBLE : View.GONE
                    llWeChatandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = ((terminalSettingInfoEnableWinxinPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TerminalSettingInfo.enableYQOneCardPay ? View.VISIBLE : View.GONE
                    llParkCardandroidVisibilityVisibleGoneVisibleGone = ((terminalSettingInfoEnableYQOneCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x401L) != 0) {
                    if(!terminalSettingInfoEnableSellTicketIDCard) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(!terminalSettingInfoEnableSellTicketPhone) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read TerminalSettingInfo.enableSellTicketIDCard ? View.VISIBLE : View.GONE
                    mboundView5androidVisibilityGoneInvisibleInteger0VisibleInteger8 = ((terminalSettingInfoEnableSellTicketIDCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TerminalSettingInfo.enableSellTicketPhone ? View.VISIBLE : View.GONE
                    mboundView3androidVisibilityVisibleGoneVisibleGone = ((terminalSettingInfoEnableSellTicketPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, property id 227 sets 0x200, which matches 0x601 but neither 0x401 nor
            // 0x501. Only enablePosPay is read again and only llPosPay changes.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read TerminalSettingInfo.enablePosPay
                        terminalSettingInfoEnablePosPay = terminalSettingInfo.isEnablePosPay();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(terminalSettingInfoEnablePosPay) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TerminalSettingInfo.enablePosPay ? View.VISIBLE : View.GONE
                    llPosPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = ((terminalSettingInfoEnablePosPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x501 adds the 0x100 property bit to the object and full-rebind bits, so union pay
            // is reread only for changes that can affect it.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read TerminalSettingInfo.enableUnionPay
                        terminalSettingInfoEnableUnionPay = terminalSettingInfo.isEnableUnionPay();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(terminalSettingInfoEnableUnionPay) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TerminalSettingInfo.enableUnionPay ? View.VISIBLE : View.GONE
                    llUnionPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8 = ((terminalSettingInfoEnableUnionPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x404 matches a showlkl change or a full rebind. safeUnbox below turns a null Boolean
        // into false, so llLKLPay then becomes GONE.
        if ((dirtyFlags & 0x404L) != 0) {

                // read Showlkl, null counts as false
                boolean showlklUnboxed = ViewDataBinding.safeUnbox(showlkl);
            if((dirtyFlags & 0x404L) != 0) {
                if(showlklUnboxed) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read Showlkl ? View.VISIBLE : View.GONE
                llLKLPayandroidVisibilityVisibleGoneVisibleGone = ((showlklUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written under the same masks that computed their values. Locals that still
        // hold defaults from branches that did not run are therefore never applied.
        if ((dirtyFlags & 0x401L) != 0) {

            this.llAliPay.setVisibility(llAliPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8);
            this.llParkCard.setVisibility(llParkCardandroidVisibilityVisibleGoneVisibleGone);
            this.llWeChat.setVisibility(llWeChatandroidVisibilityGoneInvisibleInteger0VisibleInteger8);
            this.llYearCard.setVisibility(llYearCardandroidVisibilityVisibleGoneVisibleGone);
            this.mboundView3.setVisibility(mboundView3androidVisibilityVisibleGoneVisibleGone);
            this.mboundView5.setVisibility(mboundView5androidVisibilityGoneInvisibleInteger0VisibleInteger8);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.llLKLPay.setVisibility(llLKLPayandroidVisibilityVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.llPosPay.setVisibility(llPosPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.llUnionPay.setVisibility(llUnionPayandroidVisibilityGoneInvisibleInteger0VisibleInteger8);
        }
        // The title goes into the title include. That include applies it when executeBindingsOn
        // runs at the end of this method.
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView1.setTitleName(title);
        }
        // The label name goes into the common-problem include, which applies it in the same pass.
        if ((dirtyFlags & 0x408L) != 0) {

            this.mboundView11.setLabelName(labelName);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // This writes buytime after a setBuytime call, including one triggered by the inverse
            // listener of this same view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buytime);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The watchers never change, so they are attached only on a full rebind. Without them,
            // edits in the four text views would never reach their setters.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // tel is written to mboundView4 only when bit 0x2 or a full rebind is pending.
        if ((dirtyFlags & 0x402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tel);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cardID);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, all);
        }
        // The includes apply their pending bindings last, so the values pushed into them above
        // appear in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
}
