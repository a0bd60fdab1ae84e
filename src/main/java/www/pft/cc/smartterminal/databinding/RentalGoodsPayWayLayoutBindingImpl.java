/*
 * Shows or hides the three payment-option rows according to the enable flags in a SystemSetting.
 * setTerminalSettingInfo registers the settings as observed, marks them dirty and requests a
 * rebind. executeBindings reads the three flags once and sets the visibility of every row. A null
 * SystemSetting hides every row.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalGoodsPayWayLayoutBindingImpl extends RentalGoodsPayWayLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, mapBindings finds all four views through their tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the settings changed and 0x2 means a full pass. The field starts at all ones
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RentalGoodsPayWayLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RentalGoodsPayWayLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: bindings[2] becomes llAPay, [1] llCash
        // and [3] llWeChat. The 1 is the single observable field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.llAPay.setTag(null);
        this.llCash.setTag(null);
        this.llWeChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the 0x3 checks in executeBindings pass, so all three rows are
                // refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 290 is accepted. Any other id returns false.
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Re-points observable slot 0 at the new settings object, so its property changes call
        // onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfoObj, int fieldId) {
        // Only a fieldId 0 change marks the settings dirty and triggers a rebind.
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
        // Takes and clears the mask under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

        int llCashAndllWeChatAndllAPay = 0;
        int llWeChatandllAPay = 0;
        boolean terminalSettingInfoIsEnableZhifubaoPay = false;
        int llAPayandllCashAndllWeChat = 0;
        boolean terminalSettingInfoIsEnableWinxinPay = false;
        boolean terminalSettingInfoIsEnableXianjinPay = false;

        // Example: Zhifubao and Xianjin enabled and Winxin disabled gives llAPay 0 (VISIBLE),
        // llCash 0 and llWeChat 8 (GONE).
        if ((dirtyFlags & 0x3L) != 0) {


                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.isEnableZhifubaoPay
                    terminalSettingInfoIsEnableZhifubaoPay = terminalSettingInfo.isEnableZhifubaoPay();
                    // read terminalSettingInfo.isEnableWinxinPay
                    terminalSettingInfoIsEnableWinxinPay = terminalSettingInfo.isEnableWinxinPay();
                    // read terminalSettingInfo.isEnableXianjinPay
                    terminalSettingInfoIsEnableXianjinPay = terminalSettingInfo.isEnableXianjinPay();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (terminalSettingInfoIsEnableZhifubaoPay) {
                    // Bits 0x4 to 0x80 only record which branch each flag took.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (terminalSettingInfoIsEnableWinxinPay) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (terminalSettingInfoIsEnableXianjinPay) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read terminalSettingInfo.isEnableZhifubaoPay ? 0 : 8
                llAPayandllCashAndllWeChat = (terminalSettingInfoIsEnableZhifubaoPay) ? (0) : (8);
                // read terminalSettingInfo.isEnableWinxinPay ? 0 : 8
                llWeChatandllAPay = (terminalSettingInfoIsEnableWinxinPay) ? (0) : (8);
                // read terminalSettingInfo.isEnableXianjinPay ? 0 : 8
                llCashAndllWeChatAndllAPay = (terminalSettingInfoIsEnableXianjinPay) ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row takes the visibility derived from its own flag. Only the variable names
            // mention the other rows.
            this.llAPay.setVisibility(llAPayandllCashAndllWeChat);
            this.llCash.setVisibility(llCashAndllWeChatAndllAPay);
            this.llWeChat.setVisibility(llWeChatandllAPay);
        }
    }
}
