/*
 * Keeps the verify settings screen in two-way sync with a SystemSetting and two menu flags.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots those bits and pushes toggle states and row visibility to the views. Ten inverse
 * listeners, installed after a full invalidation, copy each toggle's checked state back into the
 * matching SystemSetting setter. Bit 0x1 means the setting object or all its properties, 0x2 and
 * 0x4 the two menu flags, 0x8 only the confirm-pop property, and 0x10 a full refresh.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalVerifySettingFragmentBindingImpl extends TerminalVerifySettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the only view located by id is llVerifyResultTime, mapped to slot
        // 19 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llVerifyResultTime, 19);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The number in each mboundView name is that view's index in the bindings array; ToggleButtons
     * show the setting flags, and RelativeLayouts are rows whose visibility executeBindings sets.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ToggleButton mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final ToggleButton mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final ToggleButton mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final ToggleButton mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final ToggleButton mboundView18;
    @NonNull
    private final ToggleButton mboundView2;
    @NonNull
    private final ToggleButton mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final ToggleButton mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final ToggleButton mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final ToggleButton mboundView9;
    // listeners
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when this toggle's checked state changes and writes it to enableBatchValidate. The
        // setting is copied into a local so a concurrent setTerminalSettingInfo cannot null it
        // between the check and the call; with no setting bound the change is dropped and only the
        // toggle shows it.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableBatchValidate
            //         is terminalSettingInfo.setEnableBatchValidate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableBatchValidate(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as above, writing the toggle state to enableToGetTickets.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToGetTickets
            //         is terminalSettingInfo.setEnableToGetTickets((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView12.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableToGetTickets(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableVerifyPassWord.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableVerifyPassWord
            //         is terminalSettingInfo.setEnableVerifyPassWord((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableVerifyPassWord(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableConfirmPop, whose change notification (id 361) drives the
        // visibility of row 17.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableConfirmPop
            //         is terminalSettingInfo.setEnableConfirmPop((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView16.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableConfirmPop(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableValidateCheckOrder.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableValidateCheckOrder
            //         is terminalSettingInfo.setEnableValidateCheckOrder((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView18.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableValidateCheckOrder(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableVerifyValidate.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableVerifyValidate
            //         is terminalSettingInfo.setEnableVerifyValidate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableVerifyValidate(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableFastValidate.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableFastValidate
            //         is terminalSettingInfo.setEnableFastValidate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableFastValidate(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableForciblyVerify.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableForciblyVerify
            //         is terminalSettingInfo.setEnableForciblyVerify((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableForciblyVerify(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableHandValidate.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableHandValidate
            //         is terminalSettingInfo.setEnableHandValidate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableHandValidate(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to enableVerTicket.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableVerTicket
            //         is terminalSettingInfo.setEnableVerTicket((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {



                terminalSettingInfo.setEnableVerTicket(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TerminalVerifySettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 20 views from the tree under root: slots 0 to 18 come from the
        // layout's binding tags and slot 19 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TerminalVerifySettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 holds the SystemSetting registered in setTerminalSettingInfo.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared once the view is captured, leaving the tag free; setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ToggleButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ToggleButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ToggleButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ToggleButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ToggleButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ToggleButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every toggle and visibility and to install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 lies in every mask executeBindings tests
                // (0x12, 0x14, 0x19, 0x11, 0x10), so this bit alone refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is pending, including one whose section would write nothing
            // new.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 203, 236 and 290 select the three variables. The casts unbox to boolean, so passing
        // null for either menu flag throws NullPointerException; any other id sets nothing and
        // returns false.
        if (203 == variableId) {
            setEnableForciblyVerifyMenu((boolean) variable);
        }
        else if (236 == variableId) {
            setEnableGetTicketMenu((boolean) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableForciblyVerifyMenu(boolean EnableForciblyVerifyMenu) {
        // The value is stored before the dirty bit so the coming executeBindings reads it;
        // notifyPropertyChanged informs observers of this binding and requestRebind schedules the
        // pass.
        this.mEnableForciblyVerifyMenu = EnableForciblyVerifyMenu;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x12 block, so only row 4's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setEnableGetTicketMenu(boolean EnableGetTicketMenu) {
        this.mEnableGetTicketMenu = EnableGetTicketMenu;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x14 block, which sets row 11's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Moves the subscription in slot 0 from the previous setting to this one, or drops it for
        // null, so later property changes arrive in onFieldChange; bit 0x1 then rereads every
        // toggle and row.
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
        // Slot 0 is the only observed slot; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // 0: any property of the setting changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base binding schedule a rebind.
            return true;
        }
        // 361: enableConfirmPop changed
        else if (fieldId == 361) {
            // Bit 0x8 passes the 0x19 mask but not 0x11, so visibility is recomputed while the
            // toggles' checked states are left as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids are ignored, so a change reported with a specific id other than 361
        // does not refresh the toggles.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as false or 0; the blocks below overwrite only what the dirty bits
        // call for.
        boolean enableVerTicket = false;
        boolean enableValidateCheckOrder = false;
        boolean enableToGetTickets = false;
        int mboundView17ViewVISIBLEViewGONE = 0;
        boolean terminalSettingInfoEnableConfirmPop = false;
        boolean enableVerifyValidate = false;
        boolean enableHandValidate = false;
        boolean enableVerifyPassWord = false;
        boolean enableBatchValidate = false;
        // The menu flags and the setting are read once into locals so the whole pass works from
        // one consistent value each.
        boolean EnableForciblyVerifyMenu = mEnableForciblyVerifyMenu;
        int mboundView4ViewVISIBLEViewGONE = 0;
        int mboundView11ViewVISIBLEViewGONE = 0;
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        boolean enableForciblyVerify = false;
        boolean enableFastValidate = false;
        int terminalSettingInfoEnableConfirmPopViewGONEViewVISIBLE = 0;
        boolean EnableGetTicketMenu = mEnableGetTicketMenu;
        boolean terminalSettingInfoEnableTheTicketMenu = false;
        int mboundView13ViewVISIBLEViewGONE = 0;

        // Bits 0x20 and above are set only in the local copy to record which branch was taken;
        // they never reach mDirtyFlags. Example: with the menu flag true, 0x40 is added and row 4
        // becomes VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            if(EnableForciblyVerifyMenu) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
            // read EnableForciblyVerifyMenu ? View.VISIBLE : View.GONE
            mboundView4ViewVISIBLEViewGONE = ((EnableForciblyVerifyMenu) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if(EnableGetTicketMenu) {
                    dirtyFlags |= 0x100L;
            } else {
                    dirtyFlags |= 0x80L;
            }
            // read EnableGetTicketMenu ? View.VISIBLE : View.GONE
            mboundView11ViewVISIBLEViewGONE = ((EnableGetTicketMenu) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs on bits 0x1, 0x8 or 0x10; the inner 0x11 block, which rereads the ten toggle
        // values, is skipped on a confirm-pop-only pass.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null setting these reads are skipped and every toggle value stays false,
                // so all ten toggles are shown unchecked.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableVerTicket
                    enableVerTicket = terminalSettingInfo.isEnableVerTicket();
                    // read terminalSettingInfo.enableValidateCheckOrder
                    enableValidateCheckOrder = terminalSettingInfo.isEnableValidateCheckOrder();
                    // read terminalSettingInfo.enableToGetTickets
                    enableToGetTickets = terminalSettingInfo.isEnableToGetTickets();
                    // read terminalSettingInfo.enableConfirmPop
                    terminalSettingInfoEnableConfirmPop = terminalSettingInfo.isEnableConfirmPop();
                    // read terminalSettingInfo.enableVerifyValidate
                    enableVerifyValidate = terminalSettingInfo.isEnableVerifyValidate();
                    // read terminalSettingInfo.enableHandValidate
                    enableHandValidate = terminalSettingInfo.isEnableHandValidate();
                    // read terminalSettingInfo.enableVerifyPassWord
                    enableVerifyPassWord = terminalSettingInfo.isEnableVerifyPassWord();
                    // read terminalSettingInfo.enableBatchValidate
                    enableBatchValidate = terminalSettingInfo.isEnableBatchValidate();
                    // read terminalSettingInfo.enableForciblyVerify
                    enableForciblyVerify = terminalSettingInfo.isEnableForciblyVerify();
                    // read terminalSettingInfo.enableFastValidate
                    enableFastValidate = terminalSettingInfo.isEnableFastValidate();
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(terminalSettingInfoEnableConfirmPop) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

                // enableTheTicketMenu is read even on a 0x8-only pass because row 17's visibility
                // depends on it; with a null setting it stays false and the rows become GONE.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableTheTicketMenu
                    terminalSettingInfoEnableTheTicketMenu = terminalSettingInfo.isEnableTheTicketMenu();
                }
            // 0x400L marks that the confirm-pop state must be read below
            if(terminalSettingInfoEnableTheTicketMenu) {
                    // With the ticket menu on, 0x400 is set so the next block reads
                    // enableConfirmPop; with it off that read is skipped because row 17 is GONE
                    // regardless.
                    dirtyFlags |= 0x400L | 0x4000L;
            } else {
                    dirtyFlags |= 0x200L | 0x2000L;
            }
            // read terminalSettingInfo.enableTheTicketMenu ? View.VISIBLE : View.GONE
            mboundView13ViewVISIBLEViewGONE = ((terminalSettingInfoEnableTheTicketMenu) ? (View.VISIBLE) : (View.GONE));
        }
        // Rereads confirm pop here so a 0x8-only pass, which skipped the read above, still sees
        // the current value.
        if((dirtyFlags & 0x400L) != 0) {

                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableConfirmPop
                    terminalSettingInfoEnableConfirmPop = terminalSettingInfo.isEnableConfirmPop();
                }
            if(terminalSettingInfoEnableConfirmPop) {
                    dirtyFlags |= 0x1000L;
            } else {
                    dirtyFlags |= 0x800L;
            }
            // read terminalSettingInfo.enableConfirmPop ? View.GONE : View.VISIBLE
            terminalSettingInfoEnableConfirmPopViewGONEViewVISIBLE = ((terminalSettingInfoEnableConfirmPop) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: ticket menu on and confirm pop off gives VISIBLE; ticket menu on and confirm
        // pop on gives GONE; ticket menu off gives GONE either way.
        if ((dirtyFlags & 0x19L) != 0) {
            // read terminalSettingInfo.enableTheTicketMenu ? (terminalSettingInfo.enableConfirmPop ? View.GONE : View.VISIBLE) : View.GONE
            mboundView17ViewVISIBLEViewGONE = ((terminalSettingInfoEnableTheTicketMenu) ? (terminalSettingInfoEnableConfirmPopViewGONEViewVISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Rows 1, 6, 8, 13 and 15 share the ticket-menu visibility; only row 17 also depends
            // on confirm pop.
            this.mboundView1.setVisibility(mboundView13ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(mboundView13ViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(mboundView13ViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(mboundView17ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mboundView13ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(mboundView13ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes a toggle only when its state
            // differs; any listener call that results writes the same value back into the setting.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, enableBatchValidate);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, enableToGetTickets);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, enableVerifyPassWord);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, terminalSettingInfoEnableConfirmPop);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, enableValidateCheckOrder);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, enableVerifyValidate);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, enableFastValidate);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, enableForciblyVerify);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, enableHandValidate);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, enableVerTicket);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on passes carrying 0x10, that is after invalidateAll;
            // the null argument means no separate OnCheckedChangeListener is set, only the inverse
            // listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, mboundView12androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, mboundView14androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView16, null, mboundView16androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView18, null, mboundView18androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mboundView9androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Row 11 follows the get-ticket menu flag alone.
            this.mboundView11.setVisibility(mboundView11ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Row 4 follows the forcibly-verify menu flag alone.
            this.mboundView4.setVisibility(mboundView4ViewVISIBLEViewGONE);
        }
    }
}
