/*
 * Keeps a membership-card settings screen in step with a SystemSetting model in both directions.
 * setTerminalSettingInfo, or a change reported by the observed model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads the model, and writes
 * three toggle states and the visibility of six row layouts. When the user flips a toggle, its
 * InverseBindingListener writes the new checked state back into the model; those listeners are
 * attached only on the first bind, marked by bit 0x4. Flag access is synchronized on the binding,
 * so setters and the bind pass do not lose each other's bits.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TerminalMembershipCardSettingFragmentBindingImpl extends TerminalMembershipCardSettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 9 of the array built by mapBindings hold the views the layout tags for binding
     * expressions; this table places the three id-only LinearLayouts at slots 10, 11 and 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no child bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llCardMessage, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llIdcardTime, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llFirstTime, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Rows 1, 3, 5, 6 and 7 share one visibility derived from mCardMenu.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Toggles 2, 4 and 9 are bound two-way to the model's sell-ticket-price, sell-ticket-count and
     * revoke-print flags.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * The only row whose visibility follows enableMCardSellTicketMenu instead of mCardMenu.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ToggleButton mboundView9;
    // inverse binding listeners
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Called when the user changes toggle 2; with no model set, the change is dropped and the
        // toggle keeps its new state with nothing recorded.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableMCardSellTicketPrice()
            //is terminalSettingInfo.setEnableMCardSellTicketPrice((mboundView2.isChecked()))
            // localize variables for thread safety
            // mboundView2.isChecked()
            boolean androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo = false;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            // terminalSettingInfo != null
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            // terminalSettingInfo.setEnableMCardSellTicketPrice((mboundView2.isChecked()))
            if (terminalSettingInfoJavaLangObjectNull) {
                // mboundView2.isChecked()
                androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo = mboundView2.isChecked();

                // If the model's setter raises a change notification, onChangeTerminalSettingInfo
                // decides whether this binding rebinds.
                terminalSettingInfo.setEnableMCardSellTicketPrice(androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as toggle 2, writing toggle 4's state into the sell-ticket-count flag;
        // nothing is written while the model is null.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableMCardSellTicketCount()
            //is terminalSettingInfo.setEnableMCardSellTicketCount((mboundView4.isChecked()))
            // localize variables for thread safety
            // mboundView4.isChecked()
            boolean androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            // terminalSettingInfo != null
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            // terminalSettingInfo.setEnableMCardSellTicketCount((mboundView4.isChecked()))
            if (terminalSettingInfoJavaLangObjectNull) {
                // mboundView4.isChecked()
                androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo = mboundView4.isChecked();

                terminalSettingInfo.setEnableMCardSellTicketCount(androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern again, writing toggle 9's state into the revoke-print flag; nothing is
        // written while the model is null.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableMCardRevokePrint()
            //is terminalSettingInfo.setEnableMCardRevokePrint((mboundView9.isChecked()))
            // localize variables for thread safety
            // mboundView9.isChecked()
            boolean androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo = false;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            // terminalSettingInfo != null
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            // terminalSettingInfo.setEnableMCardRevokePrint((mboundView9.isChecked()))
            if (terminalSettingInfoJavaLangObjectNull) {
                // mboundView9.isChecked()
                androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo = mboundView9.isChecked();

                terminalSettingInfo.setEnableMCardRevokePrint(androidDatabindingAdapterCompoundButtonBindingAdaptersetCheckedterminalSettingInfo);
            }
        }
    };

    public TerminalMembershipCardSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 13-slot array: ten tagged views at 0 to 9
        // and the three id views at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TerminalMembershipCardSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds, so llFirstTime comes from slot 12 and llIdcardTime from
        // slot 11 despite their argument order; the 1 is the single observable slot, used for the
        // model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tagged view has its marker tag cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ToggleButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Schedules the first full bind, including listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 alone reaches every value block: each
                // one tests the mask 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested but executeBindings has not yet
            // consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 290: terminalSettingInfo
        if (290 == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException; any other id
            // leaves state unchanged and returns false.
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves the change observer in slot 0 from the old model to this one, so later model
        // changes reach onFieldChange; a null model only removes the observer.
        updateRegistration(0, TerminalSettingInfo);
        // The field is set before the dirty bit and rebind request, so the scheduled pass reads
        // the new model.
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's own terminalSettingInfo property see the swap.
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the caller schedule a rebind. For example, a notification for mCardMenu
     * (113) sets 0x2 and a whole-object notification (0) sets 0x1. Any other property id returns
     * false, so the views stay unchanged until another qualifying change arrives.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // 0: any property, 113: mCardMenu
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one synchronized step, so a change that arrives while
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // terminalSettingInfo
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // These defaults apply when the model is null: the toggles end unchecked, and because
        // false maps to 8 (View.GONE), every row is hidden.
        boolean terminalSettingInfoEnableMCardSellTicketPrice = false;
        boolean terminalSettingInfoEnableMCardSellTicketCount = false;
        boolean terminalSettingInfoEnableMCardRevokePrint = false;
        boolean terminalSettingInfoMCardMenu = false;
        boolean terminalSettingInfoEnableMCardSellTicketMenu = false;
        // terminalSettingInfo.mCardMenu ? View.VISIBLE : View.GONE
        int mCardMenuVisibility = 0;
        // terminalSettingInfo.enableMCardSellTicketMenu ? View.VISIBLE : View.GONE
        int sellTicketMenuVisibility = 0;

        // Example: a lone mCardMenu notification (dirtyFlags 0x2) still passes this test, so the
        // toggle values are re-read from the model as well.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 means a model change, an mCardMenu change or the first bind. All of these re-read
            // the toggle values and mCardMenu.
            if ((dirtyFlags & 0x7L) != 0) {
                if (terminalSettingInfo != null) {
                    terminalSettingInfoEnableMCardSellTicketPrice = terminalSettingInfo.isEnableMCardSellTicketPrice();
                    terminalSettingInfoMCardMenu = terminalSettingInfo.isMCardMenu();
                    terminalSettingInfoEnableMCardSellTicketCount = terminalSettingInfo.isEnableMCardSellTicketCount();
                    terminalSettingInfoEnableMCardRevokePrint = terminalSettingInfo.isEnableMCardRevokePrint();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (terminalSettingInfoMCardMenu) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                mCardMenuVisibility = ((terminalSettingInfoMCardMenu) ? (0) : (8));
            }
            // This is read for any of the three flags, as are the toggle values and mCardMenu
            // above.
            if (terminalSettingInfo != null) {
                terminalSettingInfoEnableMCardSellTicketMenu = terminalSettingInfo.isEnableMCardSellTicketMenu();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (terminalSettingInfoEnableMCardSellTicketMenu) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            sellTicketMenuVisibility = ((terminalSettingInfoEnableMCardSellTicketMenu) ? (0) : (8));
        }

        // On every value pass the toggles are reset to the model's values and the five mCardMenu
        // rows are shown or hidden together.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mCardMenuVisibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoEnableMCardSellTicketPrice);
            this.mboundView3.setVisibility(mCardMenuVisibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, terminalSettingInfoEnableMCardSellTicketCount);
            this.mboundView5.setVisibility(mCardMenuVisibility);
            this.mboundView6.setVisibility(mCardMenuVisibility);
            this.mboundView7.setVisibility(mCardMenuVisibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, terminalSettingInfoEnableMCardRevokePrint);
        }
        // Only the first bind (bit 0x4) attaches the inverse listeners; later passes leave them in
        // place, and the null argument adds no separate checked-change callback.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        // Row 8 follows enableMCardSellTicketMenu, so it can stay visible while the mCardMenu rows
        // are hidden, or the reverse.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView8.setVisibility(sellTicketMenuVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): terminalSettingInfo.mCardMenu
        flag 2 (0x4L): initial binding and listener setup
    flag mapping end*/
}
