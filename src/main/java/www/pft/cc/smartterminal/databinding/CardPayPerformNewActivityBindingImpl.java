/*
 * Binds a layout's views to seven variables, four of which change what is shown: buytime, tel and
 * idCardMsg are written into text views, and a SystemSetting decides whether one LinearLayout is
 * visible. Each setter that affects the display stores its value, ORs a bit into mDirtyFlags under
 * the object lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask they hit. Three inverse listeners copy
 * text the user edits back into the matching variable, so data flows both ways; the constructor
 * ends with invalidateAll so the first pass sets every view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class CardPayPerformNewActivityBindingImpl extends CardPayPerformNewActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills: slots 5 to 19 hold
        // views found by ID, while slots 0 to 4 hold the root and the four views bound to
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_pay_title, 5);
        sViewsWithIds.put(R.id.llCardPayBack, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvIdtime, 9);
        sViewsWithIds.put(R.id.llRefreshTicket, 10);
        sViewsWithIds.put(R.id.selectTime, 11);
        sViewsWithIds.put(R.id.tableRow1, 12);
        sViewsWithIds.put(R.id.one_spinner, 13);
        sViewsWithIds.put(R.id.svList, 14);
        sViewsWithIds.put(R.id.rvPerformTicketList, 15);
        sViewsWithIds.put(R.id.llTouristInfo, 16);
        sViewsWithIds.put(R.id.llIDInfo, 17);
        sViewsWithIds.put(R.id.car_pay_buy, 18);
        sViewsWithIds.put(R.id.btnCardPaySubmit, 19);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of buytime
            //         is setBuytime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String buytime = mBuytime;
            // Pushes the edited text through setBuytime, which sets bit 0x40 so the next pass
            // writes the text back; TextViewBindingAdapter.setText leaves the view alone when the
            // text already matches, so this does not loop.
            setBuytime(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tel
            //         is setTel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            java.lang.String tel = mTel;
            // Same round trip for the phone field: setTel sets bit 0x2, which the 0x82 mask in
            // executeBindings picks up.
            setTel(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of idCardMsg
            //         is setIdCardMsg((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            java.lang.String idCardMsg = mIdCardMsg;
            // Same round trip for the ID message view through setIdCardMsg and bit 0x10.
            setIdCardMsg(callbackArg_0);
        }
    };

    public CardPayPerformNewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 20-slot array (slots 0 to 19), which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CardPayPerformNewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setTerminalSettingInfo uses
        // for the SystemSetting.
        super(bindingComponent, root, 1
            , (Button) bindings[19]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (Spinner) bindings[13]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[14]
            , (TableRow) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for each bound view and for rlCard.
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x80; every mask in
                // executeBindings includes 0x80, so the next pass sets all texts, the visibility
                // and the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the check runs under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID to the typed setter, and each setter passes that same ID to
        // notifyPropertyChanged; an unknown ID returns false and changes nothing, and a value of
        // the wrong type fails in the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setTel((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (63 == variableId) {
            setCardID((String) variable);
        }
        else if (267 == variableId) {
            setIsCardID((Boolean) variable);
        }
        else if (230 == variableId) {
            setIdCardMsg((java.lang.String) variable);
        }
        else if (277 == variableId) {
            setIsTel((Boolean) variable);
        }
        else if (199 == variableId) {
            setBuytime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTel(@Nullable java.lang.String Tel) {
        this.mTel = Tel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Moves the observer from any earlier SystemSetting to this one under local field 0, so
        // later property changes on it reach onFieldChange; a null argument leaves nothing
        // observed.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setCardID(@Nullable String CardID) {
        // setCardID, setIsCardID and setIsTel only store their value: they set no dirty bit and
        // request no rebind, and executeBindings reads none of them.
        this.mCardID = CardID;
    }
    @Override
    public void setIsCardID(@Nullable Boolean IsCardID) {
        this.mIsCardID = IsCardID;
    }
    @Override
    public void setIdCardMsg(@Nullable java.lang.String IdCardMsg) {
        this.mIdCardMsg = IdCardMsg;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setIsTel(@Nullable Boolean IsTel) {
        this.mIsTel = IsTel;
    }
    @Override
    public void setBuytime(@Nullable java.lang.String Buytime) {
        this.mBuytime = Buytime;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the SystemSetting) is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Only a change reported with fieldId 0 marks the settings bit and triggers a rebind; any
        // other property ID returns false.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Snapshots and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tel = mTel;
        int idInfoVisibility = 0;
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String idCardMsg = mIdCardMsg;
        java.lang.String buytime = mBuytime;

        // Runs on a settings change or a full pass. Example: with settings whose
        // isEnableSellTicketIDCard() is true, the negated flag is false and the block becomes
        // VISIBLE; with null settings the flag stays true and the block is GONE.
        if ((dirtyFlags & 0x81L) != 0) {
            // the ID info block is hidden unless the settings enable selling tickets by ID card
            boolean terminalSettingInfoEnableSellTicketIDCardNot = true;
            if (terminalSettingInfo != null) {
                terminalSettingInfoEnableSellTicketIDCardNot = !terminalSettingInfo.isEnableSellTicketIDCard();
            }
            if (terminalSettingInfoEnableSellTicketIDCardNot) {
                    // These bits are added only to the local copy and record which visibility
                    // branch was taken.
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            idInfoVisibility = ((terminalSettingInfoEnableSellTicketIDCardNot) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Mask 0xc0 is buytime (0x40) or all bindings (0x80).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buytime);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Text watchers are attached only on a full pass, because the listener objects never
            // change after construction.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tel);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Uses idInfoVisibility, which the first 0x81 block computed under the same mask.
            this.mboundView3.setVisibility(idInfoVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, idCardMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): tel
        flag 4 (0x10L): idCardMsg
        flag 6 (0x40L): buytime
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): ID info shown
        flag 9 (0x200L): ID info hidden
    flag mapping end*/
}
