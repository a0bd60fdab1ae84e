/*
 * Binds the views of the rental_goods_pickingup_pay layout to a SystemSetting and a money string,
 * driven by a bit mask of pending changes. The setters and the observed SystemSetting set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the mask, clears it, and updates
 * only the views those bits affect: the visibility of three payment rows from the settings, and
 * the text of tvMoney from the money string. A listener on tvMoney writes edited text back through
 * setMoney, so money flows both ways. Every read and write of mDirtyFlags synchronizes on the
 * binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class RentalGoodsPickingupPayBindingImpl extends RentalGoodsPickingupPayBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 12 are found by id; slots 0 to
        // 4 are absent here and hold the root and the views whose values are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPayAll, 5);
        sViewsWithIds.put(R.id.tvAll, 6);
        sViewsWithIds.put(R.id.tvBuyTicketMoney, 7);
        sViewsWithIds.put(R.id.hsPay, 8);
        sViewsWithIds.put(R.id.llPayInfo, 9);
        sViewsWithIds.put(R.id.ivCash, 10);
        sViewsWithIds.put(R.id.ivAliPay, 11);
        sViewsWithIds.put(R.id.ivWeChat, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RentalGoodsPickingupPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RentalGoodsPickingupPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the SystemSetting, as field 0, is observed for
        // changes, while the money string is not observable.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The tags of the views that were not found by id are reset to null once mapping is done.
        this.llAliPay.setTag(null);
        this.llCash.setTag(null);
        this.llWeChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first binding pass writes every bound value and
        // attaches the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone stands for a full refresh, and
                // executeBindings lets it cover the settings bit 0x1 and the money bit 0x2 through
                // the masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match those the setters pass to notifyPropertyChanged. For example,
        // setVariable(190, "25.00") calls setMoney and returns true, while an unknown id returns
        // false and changes nothing. A value of the wrong type fails the cast.
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (190 == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Registers the new settings object as local field 0, so later notifications from it reach
        // onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 marks the settings as changed; bits accumulate until executeBindings clears
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable String Money) {
        // There is no registration here because a String cannot notify, so only this setter and
        // the text listener set bit 0x2.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the SystemSetting registered in setTerminalSettingInfo;
                // returning true tells the base class a rebind is needed.
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Only fieldId 0 marks the settings dirty. A notification under any other property id
        // returns false and leaves the row visibilities as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String money = mMoney;
        int llAliPayVISIBLEViewGONE = 0;
        boolean terminalSettingInfoEnableZhifubaoPay = false;
        int llWeChatVISIBLEViewGONE = 0;
        int llCashVISIBLEViewGONE = 0;
        boolean terminalSettingInfoEnableWinxinPay = false;
        boolean terminalSettingInfoEnableXianjinPay = false;

        // 0x5 is the settings bit or the full-refresh bit. With null settings all three flags stay
        // false and every payment row becomes GONE. With isEnableZhifubaoPay true and the other
        // two false, llAliPay is VISIBLE while llCash and llWeChat are GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableZhifubaoPay
                    terminalSettingInfoEnableZhifubaoPay = terminalSettingInfo.isEnableZhifubaoPay();
                    // read terminalSettingInfo.enableWinxinPay
                    terminalSettingInfoEnableWinxinPay = terminalSettingInfo.isEnableWinxinPay();
                    // read terminalSettingInfo.enableXianjinPay
                    terminalSettingInfoEnableXianjinPay = terminalSettingInfo.isEnableXianjinPay();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(terminalSettingInfoEnableZhifubaoPay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(terminalSettingInfoEnableWinxinPay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(terminalSettingInfoEnableXianjinPay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read terminalSettingInfo.enableZhifubaoPay ? View.VISIBLE : View.GONE
                llAliPayVISIBLEViewGONE = ((terminalSettingInfoEnableZhifubaoPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read terminalSettingInfo.enableWinxinPay ? View.VISIBLE : View.GONE
                llWeChatVISIBLEViewGONE = ((terminalSettingInfoEnableWinxinPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read terminalSettingInfo.enableXianjinPay ? View.VISIBLE : View.GONE
                llCashVISIBLEViewGONE = ((terminalSettingInfoEnableXianjinPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llAliPay.setVisibility(llAliPayVISIBLEViewGONE);
            this.llCash.setVisibility(llCashVISIBLEViewGONE);
            this.llWeChat.setVisibility(llWeChatVISIBLEViewGONE);
        }
        // 0x6 is the money bit or the full-refresh bit, so a new money string updates tvMoney
        // without touching the rows.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, money);
        }
        // Only a full refresh attaches the text listener, so it is installed after construction
        // and on each later invalidateAll, not on every money change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , tvMoneyandroidTextAttrChanged);
        }
    }
    /**
     * Runs when tvMoney's text changes. It reads the current text and passes it to setMoney, which
     * sets bit 0x2 and schedules a rebind, keeping mMoney in step with what was typed.
     */
    private InverseBindingListener tvMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of money
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoney);
            setMoney(((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
