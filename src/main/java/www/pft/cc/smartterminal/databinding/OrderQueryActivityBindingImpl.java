/*
 * Keeps the views of the order-query layout in step with four bound values: a SystemSetting
 * object, an input code, a title and a past-order flag. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. Two inverse
 * listeners, installed on the first full pass, send checkbox and edit-text changes back through
 * setIsPastOrder and setCode, so user edits follow the same path as values set in code.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;

import www.pft.cc.smartterminal.R;

public class OrderQueryActivityBindingImpl extends OrderQueryActivityBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that the constructor reads. Slots 0 to 4
     * are not listed here, and the constructor reads those slots as well and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.head lands in slot 5, and the constructor passes bindings[5] to the
        // superclass as the head LinearLayout.
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.llTicketBack, 6);
        sViewsWithIds.put(R.id.llTerminal, 7);
        sViewsWithIds.put(R.id.llTicketSearch, 8);
        sViewsWithIds.put(R.id.tital, 9);
        sViewsWithIds.put(R.id.ll_order_search_voucher_number, 10);
        sViewsWithIds.put(R.id.tvOrderSearchVoucherNumber, 11);
        sViewsWithIds.put(R.id.tvVoucherNumber, 12);
        sViewsWithIds.put(R.id.ll_order_search_order_number, 13);
        sViewsWithIds.put(R.id.tvOrderSearchOrderNnumber, 14);
        sViewsWithIds.put(R.id.tvOrderNnumber, 15);
        sViewsWithIds.put(R.id.ll_order_search_ticket_code, 16);
        sViewsWithIds.put(R.id.tvOrderSearchTicketCode, 17);
        sViewsWithIds.put(R.id.tvTicketCode, 18);
        sViewsWithIds.put(R.id.llSearchList, 19);
        sViewsWithIds.put(R.id.llSaoma, 20);
        sViewsWithIds.put(R.id.flOrderQueryContent, 21);
        sViewsWithIds.put(R.id.mkbvInputNum, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This TextView fills slot 1 and receives the title text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener ckPastOrderandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes. It reads the new state and calls
        // setIsPastOrder, which sets bit 0x8 and queues a rebind that writes the same value back
        // to the checkbox.
        @Override
        public void onChange() {
            // push the checkbox state back into isPastOrder
            boolean checked = ckPastOrder.isChecked();
            boolean isPastOrder = mIsPastOrder;
            if ((OrderQueryActivityBindingImpl.this) != (null)) {
                setIsPastOrder(checked);
            }
        }
    };
    /**
     * Runs on each text change in etInputNum. It reads the current text as a String and hands it
     * to setCode, which sets bit 0x2.
     */
    private InverseBindingListener etInputNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the entered text back into code
            java.lang.String text = TextViewBindingAdapter.getTextString(etInputNum);
            java.lang.String code = mCode;
            if ((OrderQueryActivityBindingImpl.this) != (null)) {
                setCode(text);
            }
        }
    };

    public OrderQueryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 23 covers indexes 0 to 22, and 22 is the highest slot assigned in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderQueryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the SystemSetting object,
        // is registered. The casts must follow the superclass constructor's parameter order, or a
        // view would go to the wrong field or the cast would fail.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // These views are given null tags once their references have been taken from the bindings
        // array.
        this.ckPastOrder.setTag(null);
        this.etInputNum.setTag(null);
        this.llShuaka.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll comes last, so the first executeBindings runs only after every view field
        // has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with 0x10 alone.
                // Every mask tested in executeBindings includes 0x10, so for example 0x10 & 0x12
                // is nonzero, and the next pass refreshes every view and installs both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, including bits added by setters since the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The numeric ids match the ones each setter passes to notifyPropertyChanged. An unknown id
     * leaves every value unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setIsPastOrder((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Ties local field 0 to the new object, so that object's property changes reach
        // onFieldChange with localFieldId 0. Passing a different object moves the registration to
        // it.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setIsPastOrder(boolean IsPastOrder) {
        this.mIsPastOrder = IsPastOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Only fieldId 0 marks the settings object dirty. Changes reported under any other field
        // id are ignored here.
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
            // The flags are copied and cleared together under the lock. A setter that runs while
            // the views are being updated sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each view in this pass sees a single consistent
        // value.
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String code = mCode;
        java.lang.String title = mTitle;
        boolean isPastOrder = mIsPastOrder;
        int terminalSettingInfoIsMCardMenuGoneViewGONEViewVISIBLE = 0;
        boolean terminalSettingInfoIsMCardMenu = false;

        // 0x11 is the settings bit 0x1 combined with the full-pass bit 0x10, and the later masks
        // pair their value bits with 0x10 in the same way.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null settings object leaves the flag false. After negation it becomes true,
                // which selects GONE. If isMCardMenu() returns true, the negated value is false,
                // which selects VISIBLE.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.isMCardMenu
                    terminalSettingInfoIsMCardMenu = terminalSettingInfo.isMCardMenu();
                }


                // read !TerminalSettingInfo.isMCardMenu
                terminalSettingInfoIsMCardMenu = !terminalSettingInfoIsMCardMenu;
            if((dirtyFlags & 0x11L) != 0) {
                if(terminalSettingInfoIsMCardMenu) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !terminalSettingInfo.isMCardMenu ? View.GONE : View.VISIBLE
                terminalSettingInfoIsMCardMenuGoneViewGONEViewVISIBLE = ((terminalSettingInfoIsMCardMenu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x18 combines the past-order bit 0x8 with the full-pass bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ckPastOrder, isPastOrder);
        }
        // The listeners are attached only on a full pass, such as the first one after the
        // constructor, and not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.ckPastOrder, (CompoundButton.OnCheckedChangeListener)null, ckPastOrderandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputNumandroidTextAttrChanged);
        }
        // 0x12 combines the code bit 0x2 with the full-pass bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.etInputNum, code);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // llShuaka is shown only when the settings object is non-null and reports
            // isMCardMenu() as true.
            this.llShuaka.setVisibility(terminalSettingInfoIsMCardMenuGoneViewGONEViewVISIBLE);
        }
        // 0x14 combines the title bit 0x4 with the full-pass bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): code
        flag 2 (0x4L): title
        flag 3 (0x8L): isPastOrder
        flag 4 (0x10L): null
        flag 5 (0x20L): !terminalSettingInfo.isMCardMenu ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !terminalSettingInfo.isMCardMenu ? View.GONE : View.VISIBLE
    flag mapping end*/
}
