/*
 * Concrete binding for log_order_query_activity that keeps a title text view, the input EditText
 * and the past-order check box in step with the bindable values. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind; executeBindings then
 * snapshots and clears the bits and writes only the views whose bits are set. Two inverse
 * listeners, installed on the first full pass, copy user edits from the EditText and check box
 * back through setCode and setIsPastOrder, so values and views stay in sync both ways. The
 * terminal setting value is stored but drives no view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class LogOrderQueryActivityBindingImpl extends LogOrderQueryActivityBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the 23-entry bindings array; slots 0 to 3 (root, title text,
     * input, check box) have no entry here, so mapBindings finds them without an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.llTicketBack, 5);
        sViewsWithIds.put(R.id.llTerminal, 6);
        sViewsWithIds.put(R.id.llTicketSearch, 7);
        sViewsWithIds.put(R.id.tital, 8);
        sViewsWithIds.put(R.id.ll_order_search_voucher_number, 9);
        sViewsWithIds.put(R.id.tvOrderSearchVoucherNumber, 10);
        sViewsWithIds.put(R.id.tvVoucherNumber, 11);
        sViewsWithIds.put(R.id.ll_order_search_order_number, 12);
        sViewsWithIds.put(R.id.tvOrderSearchOrderNnumber, 13);
        sViewsWithIds.put(R.id.tvOrderNnumber, 14);
        sViewsWithIds.put(R.id.ll_order_search_ticket_code, 15);
        sViewsWithIds.put(R.id.tvOrderSearchTicketCode, 16);
        sViewsWithIds.put(R.id.tvTicketCode, 17);
        sViewsWithIds.put(R.id.llSearchList, 18);
        sViewsWithIds.put(R.id.llShuaka, 19);
        sViewsWithIds.put(R.id.llSaoma, 20);
        sViewsWithIds.put(R.id.flOrderQueryContent, 21);
        sViewsWithIds.put(R.id.mkbvInputNum, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 0 and 1 have no public field in the base class: the root RelativeLayout and the text
     * view that shows the title.
     */
    @NonNull
    private final TextView mboundView1;

    public LogOrderQueryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns 23 views indexed as in
        // sViewsWithIds; the private constructor then passes them to the base class in its
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LogOrderQueryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives a single observable slot, id 0, which onFieldChange routes to
        // terminalSettingInfo.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the bound views are reset to null once the views are captured in the bindings
        // array; setRootTag then records this binding on the root view.
        this.ckPastOrder.setTag(null);
        this.etInputNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so
                // this pass writes title, code and check state and installs the listeners;
                // assigning rather than OR-ing drops pending bits, but 0x10 alone still selects
                // every write.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1, which no view write consumes; the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared as plain ints; 333, 156 and 46 are the same ids the matching setters
        // pass to notifyPropertyChanged. An unknown id returns false so the caller can tell the
        // value was not applied, and a null for 46 fails when the Boolean is unboxed.
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (46 == variableId) {
            setIsPastOrder((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Stores the reference only, with no dirty bit, notification or rebind, since
        // executeBindings writes no view from it.
        this.mTerminalSettingInfo = TerminalSettingInfo;
    }
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            // Bit 0x2 selects the etInputNum text write; the lock keeps this update from racing
            // executeBindings taking its snapshot on another thread.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // in a row share one pass.
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 selects the mboundView1 text write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setIsPastOrder(boolean IsPastOrder) {
        this.mIsPastOrder = IsPastOrder;
        synchronized(this) {
            // Bit 0x8 selects the check box write; when the inverse listener calls this with the
            // box's own state, the rebind passes the same value and the library adapter leaves an
            // unchanged check alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // fieldId 0 is the whole-object change id; only that sets bit 0x1, and returning true
        // tells the base class to request a rebind.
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
            // Taking and clearing the flags under the lock means a setter running during the
            // writes below sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        java.lang.String title = mTitle;
        boolean isPastOrder = mIsPastOrder;

        // Each mask pairs a value's bit with 0x10. For example 0x18 = 0x10 | 0x8, so the check box
        // is written after setIsPastOrder or a full invalidate, and skipped when only code changed
        // (0x2 & 0x18 = 0).
        if ((dirtyFlags & 0x18L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ckPastOrder, isPastOrder);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are installed only on a full pass, once per invalidateAll; the nulls mean
            // no other callbacks sit beside the inverse listeners.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPastOrder, (CompoundButton.OnCheckedChangeListener)null, ckPastOrderandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 = 0x10 | 0x2, so the input text is rewritten after setCode or a full pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNum, code);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 = 0x10 | 0x4: the title goes to mboundView1, the only view that shows it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener ckPastOrderandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIsPastOrder: copy the check state back into the variable
            boolean ckPastOrderIsChecked = ckPastOrder.isChecked();
            // Going through the setter rather than the field sets bit 0x8 and notifies id 46, so
            // observers of isPastOrder see the user's change.
            LogOrderQueryActivityBindingImpl.this.setIsPastOrder(ckPastOrderIsChecked);
        }
    };
    private android.databinding.InverseBindingListener etInputNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCode: copy the edited text back into the variable
            java.lang.String etInputNumGetText = TextViewBindingAdapter.getTextString(etInputNum);
            // Passing the text through setCode sets bit 0x2, and the rebind it schedules finds the
            // EditText already holding that text.
            LogOrderQueryActivityBindingImpl.this.setCode(etInputNumGetText);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): code
        flag 2 (0x4L): Title
        flag 3 (0x8L): isPastOrder
        flag 4 (0x10L): null
    flag mapping end*/
}
