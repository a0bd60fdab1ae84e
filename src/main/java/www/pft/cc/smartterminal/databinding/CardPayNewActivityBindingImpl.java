/*
 * Connects the new card payment layout to four values. The Buytime, Tel and IdCardMsg strings flow
 * both ways between the binding and three text views, while the SystemSetting object decides
 * whether mboundView3 is shown. Each setter stores its value, ORs a bit into mDirtyFlags (0x1
 * setting, 0x2 Tel, 0x4 IdCardMsg, 0x8 Buytime, 0x10 full refresh) and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose masks match.
 * User edits come back through the three inverse listeners, which call the same setters. Changes
 * inside the SystemSetting reach onFieldChange because setTerminalSettingInfo registers it as
 * observed field 0.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class CardPayNewActivityBindingImpl extends CardPayNewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 17 hold views found by id, slots 1 to 4 hold the expression-bound views,
        // which are not in this table, and slot 0 is the root, so mapBindings below needs 18
        // slots.
        sViewsWithIds.put(R.id.car_pay_title, 5);
        sViewsWithIds.put(R.id.llCardPayBack, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvIdtime, 9);
        sViewsWithIds.put(R.id.srlWcswipeRefresh, 10);
        sViewsWithIds.put(R.id.rvSellTicketList, 11);
        sViewsWithIds.put(R.id.llTouristInfo, 12);
        sViewsWithIds.put(R.id.llTimeLabel, 13);
        sViewsWithIds.put(R.id.llIDInfo, 14);
        sViewsWithIds.put(R.id.car_pay_buy, 15);
        sViewsWithIds.put(R.id.btnBuy, 16);
        sViewsWithIds.put(R.id.btnBuyFirst, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuytime
            //         is mBuytime = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String mBuytime = CardPayNewActivityBindingImpl.this.mBuytime;
            // Goes through the public setter rather than writing mBuytime, so dirty bit 0x8 is set
            // and property 199 is announced. The rebind that follows sets mboundView1's text from
            // the new value.
            setBuytime(callbackArg_0);
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTel
            //         is mTel = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            java.lang.String mTel = CardPayNewActivityBindingImpl.this.mTel;
            // Same round trip for mboundView2, using dirty bit 0x2 and property 21.
            setTel(callbackArg_0);
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIdCardMsg
            //         is mIdCardMsg = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            java.lang.String mIdCardMsg = CardPayNewActivityBindingImpl.this.mIdCardMsg;
            // Same round trip for mboundView4, using dirty bit 0x4 and property 230.
            setIdCardMsg(callbackArg_0);
        }
    };

    public CardPayNewActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CardPayNewActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot 0 that
        // setTerminalSettingInfo uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the root and the four bound views once mapBindings has located them.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10 rather than every bit. Each mask that executeBindings tests
                // (0x11, 0x18, 0x10, 0x12, 0x14) includes 0x10, so this one bit refreshes every
                // view and attaches the text watchers.
                mDirtyFlags = 0x10L;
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
        // Routes the library's property ids to the typed setters and returns false for any other
        // id. A value of the wrong type makes the cast throw ClassCastException; null passes
        // through.
        if (21 == variableId) {
            setTel((String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (230 == variableId) {
            setIdCardMsg((String) variable);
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
        // The value is stored before the bit is set and the rebind requested, so the next pass
        // reads the new value. notifyPropertyChanged uses 21, the same id that setVariable
        // accepts.
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Stops observing the previous SystemSetting and observes this one as local field 0, so
        // later changes inside it arrive through onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setIdCardMsg(@Nullable String IdCardMsg) {
        this.mIdCardMsg = IdCardMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setBuytime(@Nullable String Buytime) {
        this.mBuytime = Buytime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id returns false and causes
                // no rebind.
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
            // Only fieldId 0, the notice for the object as a whole, marks the setting dirty. A
            // notice for a single property returns false, so mboundView3's visibility stays as it
            // was.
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
            // Snapshots and clears the flags under the lock, then works outside it. A setter
            // called during the pass sets bits for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once so all views in this pass use the same values.
        java.lang.String tel = mTel;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String idCardMsg = mIdCardMsg;
        java.lang.String buytime = mBuytime;
        int llIDInfoandroidVisibleGone = 0;
        // hidden unless a setting is present that enables ID card sales
        boolean constantCodeGone = true;

        // 0x11 is the setting bit plus the full-refresh bit.
        if ((dirtyFlags & 0x11L) != 0) {


                // Example: a setting whose isEnableSellTicketIDCard returns true gives
                // constantCodeGone false, so mboundView3 becomes VISIBLE. A null setting leaves it
                // true, which gives GONE.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableSellTicketIDCard
                    boolean terminalSettingInfoEnableSellTicketIDCard = terminalSettingInfo.isEnableSellTicketIDCard();
                    // read !terminalSettingInfo.enableSellTicketIDCard
                    constantCodeGone = !terminalSettingInfoEnableSellTicketIDCard;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(constantCodeGone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (!terminalSettingInfo.enableSellTicketIDCard) ? View.GONE : View.VISIBLE
                llIDInfoandroidVisibleGone = (constantCodeGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 matches both a Buytime change (0x8) and a full refresh (0x10).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buytime);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only when 0x10 is set, so ordinary value changes don't
            // attach them again. Each watcher forwards edits to its inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // llIDInfoandroidVisibleGone keeps its initial 0 outside the earlier block, but the
            // same 0x11 mask guards both, so that 0 is never applied here.
            this.mboundView3.setVisibility(llIDInfoandroidVisibleGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: setIdCardMsg sets 0x4. 0x4 & 0x14 is non-zero while 0x4 & 0x11, 0x18, 0x10
            // and 0x12 are all zero, so only this view updates in that pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, idCardMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
