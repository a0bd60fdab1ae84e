/*
 * Keeps a payment panel in step with two inputs. The first is a SystemSetting whose flags show or
 * hide the cash, Alipay, WeChat, one-card and timing payment rows. The second is a money string
 * shown in tvMoney. Setters and observed property changes only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then updates only the views whose bits are set. Text typed into tvMoney flows back through an
 * inverse listener into setMoney, so the text view and the variable stay two-way.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ParkTimePayBindingImpl extends ParkTimePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7–22 of the 23-entry bindings array. Slots 0–6 hold the root and
        // the views located through layout tags, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPayAll, 7);
        sViewsWithIds.put(R.id.tvAll, 8);
        sViewsWithIds.put(R.id.tvBuyTicketMoney, 9);
        sViewsWithIds.put(R.id.hsPay, 10);
        sViewsWithIds.put(R.id.llPayInfo, 11);
        sViewsWithIds.put(R.id.llEquipmentNoPay, 12);
        sViewsWithIds.put(R.id.ivNoPay, 13);
        sViewsWithIds.put(R.id.ivCash, 14);
        sViewsWithIds.put(R.id.ivAliPay, 15);
        sViewsWithIds.put(R.id.ivWeChat, 16);
        sViewsWithIds.put(R.id.ivOneCard, 17);
        sViewsWithIds.put(R.id.ivTheTiming, 18);
        sViewsWithIds.put(R.id.llPosPay, 19);
        sViewsWithIds.put(R.id.ivPosPay, 20);
        sViewsWithIds.put(R.id.llNoPay, 21);
        sViewsWithIds.put(R.id.btnNoPay, 22);
    }
    /**
     * Root LinearLayout from slot 0, kept so its layout tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of money: push the text view's content back into the variable
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoney);
            // Going through setMoney rather than writing mMoney sets dirty bit 0x2 and notifies
            // property 190, so observers of money see the user's edit.
            setMoney(callbackArg_0);
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public ParkTimePayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 23 sizes the bindings array to slots 0–22, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ParkTimePayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only terminalSettingInfo, registered as
        // field 0, is watched. Each view is picked by slot index, so these numbers must agree with
        // sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // These tags were needed only for mapBindings to find the views; clearing them leaves each
        // view's tag empty.
        this.llAliPay.setTag(null);
        this.llCash.setTag(null);
        this.llOneCard.setTag(null);
        this.llTheTiming.setTag(null);
        this.llWeChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings fill every view and
        // install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is inside every mask executeBindings tests
                // (0xd, 0x9, 0xa and 0x8), so it alone refreshes every view. In the constructor it
                // replaces the initial -1L.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones -1L a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 290 or 190 changes nothing and yields false.
        boolean variableSet = true;
        // 290: terminalSettingInfo, 190: money
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (190 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Registers the object as observed field 0, so its later property changes reach
        // onFieldChange. With null, executeBindings reads every flag as false and hides all five
        // rows.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        // A String is not observed, so bit 0x2 is raised only here, either directly or through the
        // inverse listener.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Property id 0 means the whole object signalled a change, so it takes the same bit
            // 0x1 as replacing the object, and all five rows are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // Property 39 sets only 0x4, which executeBindings uses to refresh the timing row
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false, meaning no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String money = mMoney;
        boolean terminalSettingInfoEnableXianjinPay = false;
        boolean terminalSettingInfoEnableTheTimingPay = false;
        boolean terminalSettingInfoEnableOneCardPay = false;
        boolean terminalSettingInfoEnableWinxinPay = false;
        boolean terminalSettingInfoEnableZhifubaoPay = false;
        int xianjinPayVisibility = 0;
        int zhifubaoPayVisibility = 0;
        int winxinPayVisibility = 0;
        int oneCardPayVisibility = 0;
        int theTimingPayVisibility = 0;

        // Bits: 0x1 means settings replaced or wholly changed, 0x2 money, 0x4 settings property
        // 39, and 0x8 full refresh. Mask 0xd covers everything that can move the timing row, while
        // 0x9 covers the other four rows. Example: dirtyFlags 0x4 passes 0xd but fails 0x9, so
        // only llTheTiming is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // A null settings object leaves all four flags false, so their rows become GONE
                // instead of a null dereference.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableZhifubaoPay
                    terminalSettingInfoEnableZhifubaoPay = terminalSettingInfo.isEnableZhifubaoPay();
                    // read terminalSettingInfo.enableWinxinPay
                    terminalSettingInfoEnableWinxinPay = terminalSettingInfo.isEnableWinxinPay();
                    // read terminalSettingInfo.enableXianjinPay
                    terminalSettingInfoEnableXianjinPay = terminalSettingInfo.isEnableXianjinPay();
                    // read terminalSettingInfo.enableOneCardPay
                    terminalSettingInfoEnableOneCardPay = terminalSettingInfo.isEnableOneCardPay();
                }
                // Bits 0x10 through 0x2000 note, in the local copy only, which side of each flag
                // was chosen; mDirtyFlags is not changed.
                if((dirtyFlags & 0x9L) != 0) {
                    if(terminalSettingInfoEnableZhifubaoPay) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(terminalSettingInfoEnableWinxinPay) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(terminalSettingInfoEnableXianjinPay) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(terminalSettingInfoEnableOneCardPay) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read terminalSettingInfo.enableZhifubaoPay ? View.VISIBLE : View.GONE
                zhifubaoPayVisibility = ((terminalSettingInfoEnableZhifubaoPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read terminalSettingInfo.enableWinxinPay ? View.VISIBLE : View.GONE
                winxinPayVisibility = ((terminalSettingInfoEnableWinxinPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read terminalSettingInfo.enableXianjinPay ? View.VISIBLE : View.GONE
                xianjinPayVisibility = ((terminalSettingInfoEnableXianjinPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read terminalSettingInfo.enableOneCardPay ? View.VISIBLE : View.GONE
                oneCardPayVisibility = ((terminalSettingInfoEnableOneCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // This read sits outside the 0x9 block so that a property-39 change (0x4 alone)
                // still refreshes the timing row.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableTheTimingPay
                    terminalSettingInfoEnableTheTimingPay = terminalSettingInfo.isEnableTheTimingPay();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(terminalSettingInfoEnableTheTimingPay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read terminalSettingInfo.enableTheTimingPay ? View.VISIBLE : View.GONE
                theTimingPayVisibility = ((terminalSettingInfoEnableTheTimingPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These four rows change only on replacement, a whole-object change or a full refresh,
        // never on 0x4 alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.llAliPay.setVisibility(zhifubaoPayVisibility);
            this.llCash.setVisibility(xianjinPayVisibility);
            this.llOneCard.setVisibility(oneCardPayVisibility);
            this.llWeChat.setVisibility(winxinPayVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.llTheTiming.setVisibility(theTimingPayVisibility);
        }
        // Text is rewritten on a money change (0x2) or full refresh (0x8); settings changes leave
        // it untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, money);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on a full refresh, which the constructor triggers, so
            // from then on every edit of tvMoney reaches tvMoneyandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMoneyandroidTextAttrChanged);
        }
    }
}
