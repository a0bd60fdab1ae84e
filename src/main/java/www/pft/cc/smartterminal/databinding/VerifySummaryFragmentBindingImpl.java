/*
 * Binds a verify-summary screen to eight values: five strings shown in text views, plus two
 * booleans and one observable SystemSetting that control which rows are visible. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. User edits come back through the five InverseBindingListener fields, which
 * read a view's text and call the matching setter. Property changes inside the registered
 * SystemSetting arrive through onFieldChange and set bits in the same way.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class VerifySummaryFragmentBindingImpl extends VerifySummaryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way path for textQupiao: when the view's text changes, its current text is read and
     * passed to setQupiao, which sets bit 7 and schedules a rebind. The four listeners below do
     * the same for their own view and setter.
     */
    private InverseBindingListener qupiaoTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(textQupiao);
            String oldqupiao = mQupiao;
            if (VerifySummaryFragmentBindingImpl.this != null) {
                VerifySummaryFragmentBindingImpl.this.setQupiao(temp);
            }
        }
    };
    private InverseBindingListener allTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(textAll);
            String oldall = mAll;
            if (VerifySummaryFragmentBindingImpl.this != null) {
                VerifySummaryFragmentBindingImpl.this.setAll(temp);
            }
        }
    };
    private InverseBindingListener allMoneyTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(textAllMoney);
            String oldallMoney = mAllMoney;
            if (VerifySummaryFragmentBindingImpl.this != null) {
                VerifySummaryFragmentBindingImpl.this.setAllMoney(temp);
            }
        }
    };
    private InverseBindingListener cexiaoTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(textCexiao);
            String oldcexiao = mCexiao;
            if (VerifySummaryFragmentBindingImpl.this != null) {
                VerifySummaryFragmentBindingImpl.this.setCexiao(temp);
            }
        }
    };
    private InverseBindingListener yanzhengTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(textYanzheng);
            String oldyanzheng = mYanzheng;
            if (VerifySummaryFragmentBindingImpl.this != null) {
                VerifySummaryFragmentBindingImpl.this.setYanzheng(temp);
            }
        }
    };
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView moneyLabel;
    @NonNull
    private final TextView textQupiao;
    @NonNull
    private final LinearLayout showRow;
    @NonNull
    private final TextView textAll;
    @NonNull
    private final LinearLayout moneyRow;
    @NonNull
    private final TextView textAllMoney;
    @NonNull
    private final LinearLayout cancelRowA;
    @NonNull
    private final TextView textCexiao;
    @NonNull
    private final LinearLayout cancelRowB;
    @NonNull
    private final TextView textYanzheng;
    /**
     * Bits of pending work. Bit 0 is a SystemSetting replacement or whole-object change; bit 1 is
     * allMoney, 2 show, 3 all, 4 cexiao, 5 showCancel, 6 yanzheng and 7 qupiao. Bit 8 is one
     * SystemSetting property changing, and bit 9 is a full invalidation. The starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps four layout ids to slots 11 to 14 of the array that mapBindings fills; those four
        // views are handed to the superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_summary_ticket_name, 11);
        sViewsWithIds.put(R.id.rvVerifyList, 12);
        sViewsWithIds.put(R.id.llPrint, 13);
        sViewsWithIds.put(R.id.btnPrint, 14);
    }

    public VerifySummaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 15 slots. Slots 0 to 10 become
        // this class's own view fields and slots 11 to 14 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VerifySummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can register;
        // setTerminalSettingInfo uses that single slot, index 0.
        super(bindingComponent, root, 1
                , (Button) bindings[14]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, and setRootTag then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.moneyLabel = (TextView) bindings[1];
        this.moneyLabel.setTag(null);
        this.textQupiao = (TextView) bindings[10];
        this.textQupiao.setTag(null);
        this.showRow = (LinearLayout) bindings[2];
        this.showRow.setTag(null);
        this.textAll = (TextView) bindings[3];
        this.textAll.setTag(null);
        this.moneyRow = (LinearLayout) bindings[4];
        this.moneyRow.setTag(null);
        this.textAllMoney = (TextView) bindings[5];
        this.textAllMoney.setTag(null);
        this.cancelRowA = (LinearLayout) bindings[6];
        this.cancelRowA.setTag(null);
        this.textCexiao = (TextView) bindings[7];
        this.textCexiao.setTag(null);
        this.cancelRowB = (LinearLayout) bindings[8];
        this.cancelRowB.setTag(null);
        this.textYanzheng = (TextView) bindings[9];
        this.textYanzheng.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 9 is set, but every mask in executeBindings includes bit 9, so every block
            // runs; the text-watcher block runs on this bit alone.
            mDirtyFlags = 0b10_0000_0000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set through onFieldChange, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id and returns false for ids this layout does not use. A null
        // passed for show or showCancel throws NullPointerException when the Boolean is unboxed.
        boolean variableSet = true;
        if (321 == variableId) {
            setAllMoney((String) variable);
        } else if (152 == variableId) {
            setShow((Boolean) variable);
        } else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        } else if (311 == variableId) {
            setAll((String) variable);
        } else if (193 == variableId) {
            setCexiao((String) variable);
        } else if (293 == variableId) {
            setShowCancel((Boolean) variable);
        } else if (214 == variableId) {
            setYanzheng((String) variable);
        } else if (279 == variableId) {
            setQupiao((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAllMoney(@Nullable String AllMoney) {
        // Every setter keeps this order: store the value, set its dirty bit under the lock, notify
        // observers of the property id, then request a rebind. Because the bit is set before
        // requestRebind, the scheduled pass sees it.
        this.mAllMoney = AllMoney;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Moves the change listener at local field 0 from any previous SystemSetting to this one,
        // so later property changes on it reach onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public void setAll(@Nullable String All) {
        this.mAll = All;
        synchronized (this) {
            mDirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Override
    public void setCexiao(@Nullable String Cexiao) {
        this.mCexiao = Cexiao;
        synchronized (this) {
            mDirtyFlags |= 0b1_0000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setShowCancel(boolean ShowCancel) {
        this.mShowCancel = ShowCancel;
        synchronized (this) {
            mDirtyFlags |= 0b10_0000L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public void setYanzheng(@Nullable String Yanzheng) {
        this.mYanzheng = Yanzheng;
        synchronized (this) {
            mDirtyFlags |= 0b100_0000L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setQupiao(@Nullable String Qupiao) {
        this.mQupiao = Qupiao;
        synchronized (this) {
            mDirtyFlags |= 0b1000_0000L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the SystemSetting, is ever registered; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 sets bit 0 and id 264 sets bit 8. Both are in the money-visibility mask
        // 0b11_0000_0001, so either one refreshes moneyLabel and moneyRow. Any other field id is
        // reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        } else if (fieldId == 264) {
            synchronized (this) {
                mDirtyFlags |= 0b1_0000_0000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and gets its own later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one snapshot of the values.
        String allMoney = mAllMoney;
        boolean show = mShow;
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        String all = mAll;
        String cexiao = mCexiao;
        boolean showCancel = mShowCancel;
        String yanzheng = mYanzheng;
        String qupiao = mQupiao;
        int showViewVISIBLEViewGONE = 0;
        int driverterminalSettingInfoVerifySummaryShowMoneyViewVISIBLEViewGONE = 0;
        boolean terminalSettingInfoVerifySummaryShowMoney = false;
        int showCancelViewVISIBLEViewGONE = 0;

        // Runs when show changed (bit 2) or on full invalidation (bit 9). Example: setShow(false)
        // sets 0b100, this mask matches, showViewVISIBLEViewGONE becomes View.GONE and showRow is
        // hidden. Blocks whose masks lack bit 2 are skipped.
        if ((dirtyFlags & 0b10_0000_0100L) != 0) {

            if ((dirtyFlags & 0b10_0000_0100L) != 0) {
                if (show) {
                    dirtyFlags |= 0b10_0000_0000_0000L;
                } else {
                    dirtyFlags |= 0b1_0000_0000_0000L;
                }
            }


            // read !show
            showViewVISIBLEViewGONE = (!show) ? View.GONE : View.VISIBLE;
        }
        // A null SystemSetting counts as false, so moneyLabel and moneyRow stay hidden until a
        // setting whose isVerifySummaryShowMoney returns true is bound.
        if ((dirtyFlags & 0b11_0000_0001L) != 0) {


            // read TerminalSettingInfo::verifySummaryShowMoney
            terminalSettingInfoVerifySummaryShowMoney = ((terminalSettingInfo) != null) ? terminalSettingInfo.isVerifySummaryShowMoney() : false;
            if ((dirtyFlags & 0b11_0000_0001L) != 0) {
                if (terminalSettingInfoVerifySummaryShowMoney) {
                    dirtyFlags |= 0b1000_0000_0000_0000L;
                } else {
                    dirtyFlags |= 0b100_0000_0000_0000L;
                }
            }


            driverterminalSettingInfoVerifySummaryShowMoneyViewVISIBLEViewGONE = (terminalSettingInfoVerifySummaryShowMoney) ? View.VISIBLE : View.GONE;
        }
        // showCancel maps true to VISIBLE and false to GONE; both cancel rows below use that one
        // value.
        if ((dirtyFlags & 0b10_0010_0000L) != 0) {

            if ((dirtyFlags & 0b10_0010_0000L) != 0) {
                if (showCancel) {
                    dirtyFlags |= 0b1000_0000_0000L;
                } else {
                    dirtyFlags |= 0b100_0000_0000L;
                }
            }


            // read !showCancel
            showCancelViewVISIBLEViewGONE = (!showCancel) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0b11_0000_0001L) != 0) {

            this.moneyLabel.setVisibility(driverterminalSettingInfoVerifySummaryShowMoneyViewVISIBLEViewGONE);
            this.moneyRow.setVisibility(driverterminalSettingInfoVerifySummaryShowMoneyViewVISIBLEViewGONE);
        }
        // textQupiao is written when bit 7 or bit 9 is set. Each text view below follows its own
        // bit in the same way.
        if ((dirtyFlags & 0b10_1000_0000L) != 0) {

            TextViewBindingAdapter.setText(this.textQupiao, qupiao);
        }
        // Watchers are attached only on a full invalidation, so each text view gets its inverse
        // listener once per invalidateAll, not on every value change.
        if ((dirtyFlags & 0b10_0000_0000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textQupiao, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, qupiaoTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.textAll, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, allTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.textAllMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, allMoneyTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.textCexiao, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cexiaoTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.textYanzheng, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, yanzhengTextChanged);
        }
        if ((dirtyFlags & 0b10_0000_0100L) != 0) {

            this.showRow.setVisibility(showViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0b10_0000_1000L) != 0) {

            TextViewBindingAdapter.setText(this.textAll, all);
        }
        if ((dirtyFlags & 0b10_0000_0010L) != 0) {

            TextViewBindingAdapter.setText(this.textAllMoney, allMoney);
        }
        if ((dirtyFlags & 0b10_0010_0000L) != 0) {

            this.cancelRowA.setVisibility(showCancelViewVISIBLEViewGONE);
            this.cancelRowB.setVisibility(showCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0b10_0001_0000L) != 0) {

            TextViewBindingAdapter.setText(this.textCexiao, cexiao);
        }
        if ((dirtyFlags & 0b10_0100_0000L) != 0) {

            TextViewBindingAdapter.setText(this.textYanzheng, yanzheng);
        }
    }
}
