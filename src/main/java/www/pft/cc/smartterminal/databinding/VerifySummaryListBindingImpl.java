/*
 * Binds a summary row of four views to three strings and a SystemSetting. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks match. The SystemSetting is observed in slot
 * 0, so its own change events also set bits through onFieldChange. Text watchers installed on the
 * first pass send edited view text back through the same setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public class VerifySummaryListBindingImpl extends VerifySummaryListBinding {

    /**
     * Both are null: nothing is included and no view is looked up by id, so all four slots are
     * filled from view tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Fires when mboundView2's text changes once the watcher is attached. It copies the text into
     * mSumTicketNum through setSumTicketNum, which marks 0x8 and schedules another pass.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sumTicketNum
            //         is setSumTicketNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // sumTicketNum
            java.lang.String sumTicketNum = mSumTicketNum;

            if (VerifySummaryListBindingImpl.this != null) {
                setSumTicketNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the amount view, ending in setSumTicketAmount and bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sumTicketAmount
            //         is setSumTicketAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // sumTicketAmount
            java.lang.String sumTicketAmount = mSumTicketAmount;

            if (VerifySummaryListBindingImpl.this != null) {
                setSumTicketAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the name view, ending in setSumTicketName and bit 0x2.
     */
    private InverseBindingListener tvSummaryTicketNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sumTicketName
            //         is setSumTicketName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSummaryTicketName);
            // localize variables for thread safety
            // sumTicketName
            java.lang.String sumTicketName = mSumTicketName;

            if (VerifySummaryListBindingImpl.this != null) {
                setSumTicketName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits of pending work: 0x1 terminalSettingInfo, 0x2 name, 0x4 amount, 0x8 number, 0x10 field
     * 264 of the observed SystemSetting, and 0x20 full refresh. It starts at -1 (all bits) until
     * invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * bindings holds the four views found by mapBindings: 0 is the root layout, 1 the name view
     * handed to the base class, 2 the number and 3 the amount. The 1 passed to super reserves one
     * observable slot, which terminalSettingInfo uses.
     */
    private VerifySummaryListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSummaryTicketName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x20, so every view is written and the watchers are
        // attached.
        invalidateAll();
    }

    public VerifySummaryListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone forces a full pass, because every mask tested in executeBindings includes
            // it.
            mDirtyFlags = 0x20L;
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
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing. A value of the wrong type for a matched id throws ClassCastException at the
        // cast.
        if (314 == variableId) {
            setSumTicketName((String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (90 == variableId) {
            setSumTicketAmount((String) variable);
        }
        else if (206 == variableId) {
            setSumTicketNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSumTicketName(@Nullable java.lang.String SumTicketName) {
        this.mSumTicketName = SumTicketName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves the slot 0 observer to this SystemSetting, so its later change events reach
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
    public void setSumTicketAmount(@Nullable java.lang.String SumTicketAmount) {
        this.mSumTicketAmount = SumTicketAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setSumTicketNum(@Nullable java.lang.String SumTicketNum) {
        this.mSumTicketNum = SumTicketNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // fieldId 0 sets the same bit as replacing the object, and 264 sets 0x10. Both fall inside
        // the 0x31 mask, so either one recomputes only the amount view's visibility; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sumTicketName = mSumTicketName;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String sumTicketAmount = mSumTicketAmount;
        java.lang.String sumTicketNum = mSumTicketNum;
        // visibility of the amount column
        int sumTicketAmountVisibility = 0;
        // terminalSettingInfo.verifySummaryShowMoney
        boolean terminalSettingInfoVerifySummaryShowMoneyTrue = false;

        // Visibility is recomputed only when the setting object, its field 264 or a full refresh
        // is pending. A null setting counts as not showing money, so the amount view becomes GONE.
        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if(terminalSettingInfo != null) {
                    // read terminalSettingInfo.verifySummaryShowMoney
                    terminalSettingInfoVerifySummaryShowMoneyTrue = terminalSettingInfo.isVerifySummaryShowMoney();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(terminalSettingInfoVerifySummaryShowMoneyTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if(terminalSettingInfoVerifySummaryShowMoneyTrue) {
                        sumTicketAmountVisibility = View.VISIBLE;
                }
                else {
                        sumTicketAmountVisibility = View.GONE;
                }
            }
        }
        // Example: after setSumTicketNum only 0x8 is set. 0x8 & 0x28 is nonzero, so this view
        // updates, while 0x8 & 0x31, 0x24 and 0x22 are all zero and no other view is touched.
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sumTicketNum);
        }
        // Only a full refresh attaches the watchers, so they are installed on the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSummaryTicketName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSummaryTicketNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sumTicketAmount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(sumTicketAmountVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummaryTicketName, sumTicketName);
        }
    }

}
