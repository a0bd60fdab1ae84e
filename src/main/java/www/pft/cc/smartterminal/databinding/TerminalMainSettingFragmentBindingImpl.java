/*
 * Keeps a scrolling settings screen of toggle rows in two-way sync with one SystemSetting object.
 * When the object is set or reports a change, a matching bit is ORed into mDirtyFlags and a rebind
 * is requested. executeBindings later takes and clears those bits, calls the getters it needs, and
 * pushes checked states and row visibility into the views. Twenty-two RelativeLayout containers
 * are shown or hidden from isAuth getters, and twenty-four ToggleButtons show isEnable or
 * getEnable values. Each toggle also writes its new state back into the same object through an
 * InverseBindingListener, attached once on the pass after invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * Holds the layout's 47 mapped views as final fields named by their index in the bindings array.
 * Index 0 is the ScrollView root; the rest are RelativeLayout containers and ToggleButtons.
 */
public class TerminalMainSettingFragmentBindingImpl extends TerminalMainSettingFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no views to resolve by id;
        // every bound view is found through its index alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container whose visibility executeBindings takes from isAuthEnableTheTicketMenu; it holds no
     * checked state of its own.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Toggle for isEnableOrderSearch. It has its own dirty bit 0x20, so a report of that single
     * field refreshes it without recomputing any row visibility.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView10;
    /**
     * Toggle for isEnableLogcat, refreshed on bit 0x40. No container visibility in this class is
     * tied to a logcat auth getter.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ToggleButton mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ToggleButton mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ToggleButton mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.ToggleButton mboundView19;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    /**
     * Toggle for isEnableCityCardMenu. No field id maps to a bit for it, so it is rewritten only
     * when the whole object is flagged (0x1) or on a full invalidation (0x1000).
     */
    @NonNull
    private final android.widget.ToggleButton mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.ToggleButton mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.ToggleButton mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.ToggleButton mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.ToggleButton mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    /**
     * Container shown or hidden by isAuthEnableSellTicketMenu; the sell-ticket toggle's checked
     * state is handled separately, under bit 0x4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.ToggleButton mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final android.widget.ToggleButton mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final android.widget.ToggleButton mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.widget.ToggleButton mboundView38;
    @NonNull
    private final android.widget.RelativeLayout mboundView39;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.ToggleButton mboundView40;
    @NonNull
    private final android.widget.RelativeLayout mboundView41;
    @NonNull
    private final android.widget.ToggleButton mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView43;
    @NonNull
    private final android.widget.ToggleButton mboundView44;
    @NonNull
    private final android.widget.RelativeLayout mboundView45;
    @NonNull
    private final android.widget.ToggleButton mboundView46;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ToggleButton mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ToggleButton mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private android.databinding.InverseBindingListener mboundView10androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs each time the order-search toggle's checked state changes, whether the user tapped
        // it or a binding pass called setChecked with a different value.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableOrderSearch()
            //         is terminalSettingInfo.setEnableOrderSearch((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // With no model bound, the new state is dropped and stays only on the button until a
            // later binding pass rewrites it.
            if (terminalSettingInfo != null) {
                // If the model then reports field 339, bit 0x20 is set and the rebind writes the
                // same value back. setChecked skips it because it already matches the button, so
                // the round trip ends there.
                terminalSettingInfo.setEnableOrderSearch(callbackArg_0);
            }
        }
    };
    /**
     * The logcat toggle mboundView11 uses the same write-back pattern. The 24 listeners in this
     * class differ only in the button they read and the setter they call.
     */
    private android.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableLogcat()
            //         is terminalSettingInfo.setEnableLogcat((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView11.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableLogcat(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView13androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableGatherMenu()
            //         is terminalSettingInfo.setEnableGatherMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView13.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableGatherMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView15androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableCollectionMenu()
            //         is terminalSettingInfo.setEnableCollectionMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView15.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableCollectionMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView17androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableOutoffVerMenu()
            //         is terminalSettingInfo.setEnableOutoffVerMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView17.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableOutoffVerMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView19androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.getEnableOpenGardenTime()
            //         is terminalSettingInfo.setEnableOpenGardenTime((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView19.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // The read side of this pair uses getEnableOpenGardenTime rather than an is-prefixed
            // getter. It is read under mask 0x1101 in executeBindings and refreshed on bit 0x100.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableOpenGardenTime(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableTheTicketMenu()
            //         is terminalSettingInfo.setEnableTheTicketMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // The matching getter isEnableTheTicketMenu is field 361, which maps to dirty bit 0x2.
            // A reported change therefore refreshes only mboundView2's checked state and leaves
            // the mboundView1 container alone.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableTheTicketMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView20androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableCityCardMenu()
            //         is terminalSettingInfo.setEnableCityCardMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView20.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableCityCardMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView22androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableYearCardMenu()
            //         is terminalSettingInfo.setEnableYearCardMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView22.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableYearCardMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView24androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableToOfflineShopping()
            //         is terminalSettingInfo.setEnableToOfflineShopping((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView24.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableToOfflineShopping(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView26androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableAnnualCardTicketChecking()
            //         is terminalSettingInfo.setEnableAnnualCardTicketChecking((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView26.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // Annual-card checking has no dedicated dirty bit. A value written here reaches the
            // button again only on a whole-object or full-invalidation pass, when it is reread in
            // the 0x1001 block.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableAnnualCardTicketChecking(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView28androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableToOpenOffLineType()
            //         is terminalSettingInfo.setEnableToOpenOffLineType((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView28.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableToOpenOffLineType(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView30androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableOrderSearchRefundTicket()
            //         is terminalSettingInfo.setEnableOrderSearchRefundTicket((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView30.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableOrderSearchRefundTicket(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView32androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableGroupOrderSearch()
            //         is terminalSettingInfo.setEnableGroupOrderSearch((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView32.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableGroupOrderSearch(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView34androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableFastVerifyModule()
            //         is terminalSettingInfo.setEnableFastVerifyModule((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView34.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableFastVerifyModule(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView36androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableTravelMenu()
            //         is terminalSettingInfo.setEnableTravelMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView36.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableTravelMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView38androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableQueuingMenu()
            //         is terminalSettingInfo.setEnableQueuingMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView38.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableQueuingMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableSellTicketMenu()
            //         is terminalSettingInfo.setEnableSellTicketMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // Sell-ticket write-back. Field 247 maps to bit 0x4, and mask 0x1005 then refreshes
            // mboundView4 alone.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableSellTicketMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView40androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableCouponsMenu()
            //         is terminalSettingInfo.setEnableCouponsMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView40.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableCouponsMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView42androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnablePreCheck()
            //         is terminalSettingInfo.setEnablePreCheck((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView42.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnablePreCheck(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView44androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableRentalMenu()
            //         is terminalSettingInfo.setEnableRentalMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView44.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableRentalMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView46androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableExchangeMenu()
            //         is terminalSettingInfo.setEnableExchangeMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView46.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableExchangeMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableMCardSellTicketMenu()
            //         is terminalSettingInfo.setEnableMCardSellTicketMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // MCard sell-ticket write-back. Field 113 maps to bit 0x8, which mask 0x1009 uses to
            // refresh mboundView6.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableMCardSellTicketMenu(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.isEnableMCardMenu()
            //         is terminalSettingInfo.setEnableMCardMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // MCard-menu write-back, the last of the 24. Field 40 maps to bit 0x10 and mask 0x1011
            // refreshes mboundView8.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableMCardMenu(callbackArg_0);
            }
        }
    };

    /**
     * Starts with all 64 bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1000. Bit 0x1 marks the whole model, bits 0x2 to 0x800 mark
     * single fields as mapped in onChangeTerminalSettingInfo, and 0x1000 marks a full
     * invalidation. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public TerminalMainSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array with one slot per bound view
        // index 0 to 46; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings[0] to bindings[46] to hold views of exactly the cast types. A view of
     * another type at any index fails here with ClassCastException.
     */
    private TerminalMainSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot. That is slot 0, which
        // setTerminalSettingInfo passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared once the view is captured in its field, since the binding no
        // longer needs it after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ToggleButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ToggleButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ToggleButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ToggleButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ToggleButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ToggleButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ToggleButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ToggleButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ToggleButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ToggleButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ToggleButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ToggleButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ToggleButton) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ToggleButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ToggleButton) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.ToggleButton) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.ToggleButton) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ToggleButton) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.RelativeLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ToggleButton) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.RelativeLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.ToggleButton) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ToggleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Sets only bit 0x1000 and requests a rebind, so the first executeBindings reads every
        // getter, sets every visibility and checked state, and attaches all listeners. If
        // setTerminalSettingInfo is not called before that pass runs, the model is null: all 22
        // containers become GONE and all 24 toggles are set unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than ORing drops any pending single-field bits. Nothing is
                // lost, because every mask executeBindings tests includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // Nothing changes on screen here; the views are updated only when the scheduled
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value. The lock pairs
            // with executeBindings, which zeroes the flags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports whether the id belongs to this layout, so a caller handing one variable to
        // several bindings can tell which of them accepted it.
        boolean variableSet = true;
        // 290: terminalSettingInfo
        if (290 == variableId) {
            // A non-null value that is not a SystemSetting throws ClassCastException here. A null
            // value is accepted and unbinds the model, which hides every container on the next
            // pass.
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else {
            // Any other id leaves the binding untouched, and false tells the caller the variable
            // is unknown here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Rebinds the whole screen to a new model and routes later property reports from that model
     * into onFieldChange.
     */
    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves the slot-0 observer from the previous model to the new one. Later reports from the
        // new object then arrive with localFieldId 0, and passing null only unregisters.
        updateRegistration(0, TerminalSettingInfo);
        // Assigned after registration. Both the listeners and executeBindings read this field,
        // each into a local copy.
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so the next pass refreshes every
            // view from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 290, terminalSettingInfo per the
        // note in setVariable, has changed.
        notifyPropertyChanged(290);
        // The rebind is scheduled rather than run; several setter calls before it runs collapse
        // into a single pass over the ORed bits.
        super.requestRebind();
    }

    /**
     * Receives property reports from registered observables. A true result makes the base class
     * request a rebind; false leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        // Slot 0 is the only one registered, so any other slot id yields false.
        return false;
    }
    /**
     * Turns a reported field id into one dirty bit. For example, id 52 (enableLogcat) sets 0x40;
     * executeBindings then matches mask 0x1041, calls isEnableLogcat and updates mboundView11
     * alone.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 means the whole object changed. It sets the same 0x1 bit as assigning a new
        // model, so everything is reread.
        if (fieldId == 0) {
            // whole object
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 361) {
            // enableTheTicketMenu
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            // enableSellTicketMenu
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // enableMCardSellTicketMenu
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // enableMCardMenu
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 339) {
            // enableOrderSearch
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            // Bit 0x20 is tested only in mask 0x1021, which rereads isEnableOrderSearch and sets
            // mboundView10.
            return true;
        }
        else if (fieldId == 52) {
            // enableLogcat
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // enableGatherMenu
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // enableOpenGardenTime
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // enableToOpenOffLineType
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 163) {
            // enableOrderSearchRefundTicket
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 349) {
            // enableTravelMenu
            synchronized(this) {
                    // Single-field bits run from 0x2 to 0x800, one per listed id, leaving 0x1000
                    // for invalidateAll. All thirteen bits fit inside the 0x1fff mask that guards
                    // the getter calls.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any field id not listed above returns false and schedules no rebind. Views without a bit
        // of their own, such as the city-card toggle and every container's visibility, then
        // refresh only on a 0x1 or 0x1000 pass.
        return false;
    }

    /**
     * Runs on the rebind the base class schedules. It reads the model once and applies only the
     * view updates whose masks intersect the captured bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock. A change reported while this pass runs sets fresh
            // bits in mDirtyFlags and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every update in this pass comes from the same model, even if
        // setTerminalSettingInfo swaps it meanwhile.
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // With a null model these booleans stay false. The visibility ints below start at 0, but
        // they are always overwritten in the 0x1001 block before the only code that uses them.
        boolean terminalSettingInfoEnableLogcat = false;
        boolean terminalSettingInfoEnableOrderSearch = false;
        boolean terminalSettingInfoEnableCityCardMenu = false;
        boolean terminalSettingInfoEnableAnnualCardTicketChecking = false;
        boolean terminalSettingInfoEnableRentalMenu = false;
        boolean terminalSettingInfoEnableQueuingMenu = false;
        boolean terminalSettingInfoEnableGroupOrderSearch = false;
        boolean terminalSettingInfoEnableToOfflineShopping = false;
        boolean terminalSettingInfoEnablePreCheck = false;
        boolean terminalSettingInfoEnableCouponsMenu = false;
        boolean terminalSettingInfoEnableExchangeMenu = false;
        boolean terminalSettingInfoEnableCollectionMenu = false;
        boolean terminalSettingInfoEnableYearCardMenu = false;
        boolean terminalSettingInfoEnableOutoffVerMenu = false;
        boolean terminalSettingInfoEnableFastVerifyModule = false;
        boolean terminalSettingInfoEnableTravelMenu = false;
        boolean terminalSettingInfoEnableGatherMenu = false;
        boolean terminalSettingInfoEnableTheTicketMenu = false;
        boolean terminalSettingInfoEnableSellTicketMenu = false;
        boolean terminalSettingInfoEnableOpenGardenTime = false;
        boolean terminalSettingInfoEnableToOpenOffLineType = false;
        boolean terminalSettingInfoEnableMCardSellTicketMenu = false;
        boolean terminalSettingInfoEnableOrderSearchRefundTicket = false;
        boolean terminalSettingInfoEnableMCardMenu = false;
        int authEnableAnnualCardTicketCheckingViewVISIBLEViewGONE = 0;
        int authEnableTravelMenuViewVISIBLEViewGONE = 0;
        int authEnableGatherMenuViewVISIBLEViewGONE = 0;
        int authEnableCollectionMenuViewVISIBLEViewGONE = 0;
        int authEnableOutOffVerMenuViewVISIBLEViewGONE = 0;
        int authEnableToOpenOffLineTypeViewVISIBLEViewGONE = 0;
        int authEnableCouponsMenuViewVISIBLEViewGONE = 0;
        int authEnableFastVerifyModuleViewVISIBLEViewGONE = 0;
        int authEnableYearCardMenuViewVISIBLEViewGONE = 0;
        int authEnablePreCheckViewVISIBLEViewGONE = 0;
        int authEnableExchangeMenuViewVISIBLEViewGONE = 0;
        int authEnableGroupOrderSearchViewVISIBLEViewGONE = 0;
        int authEnableQueuingMenuViewVISIBLEViewGONE = 0;
        int authEnableOpenGardenTimeViewVISIBLEViewGONE = 0;
        int authOrderSearchRefundTicketViewVISIBLEViewGONE = 0;
        int authEnableToOfflineShoppingViewVISIBLEViewGONE = 0;
        int authEnableTheTicketMenuViewVISIBLEViewGONE = 0;
        int authEnableSellTicketMenuViewVISIBLEViewGONE = 0;
        int authEnableOrderSearchViewVISIBLEViewGONE = 0;
        int authEnableMCardSellTicketMenuViewVISIBLEViewGONE = 0;
        int authEnableRentalMenuViewVISIBLEViewGONE = 0;
        int authEnableMCardMenuViewVISIBLEViewGONE = 0;

        // When none of the thirteen possible bits is set, this skips every getter call. The view
        // updates below are skipped too, because each of their masks lies inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Each single-field mask is 0x1000, plus 0x1, plus one field bit; here the field
                // bit is 0x40. For example, dirtyFlags 0x40 passes, while 0x800 alone (travel)
                // fails and isEnableLogcat is not called.
                if ((dirtyFlags & 0x1041L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableLogcat = terminalSettingInfo.isEnableLogcat();
                }

                // Only a whole-object change or a full invalidation reaches this block. It loads
                // every auth flag, plus the enable flags that have no dedicated bit.
                if ((dirtyFlags & 0x1001L) != 0) {
                    boolean authEnableAnnualCardTicketChecking = false;
                    boolean authEnableTravelMenu = false;
                    boolean authEnableGatherMenu = false;
                    boolean authEnableCollectionMenu = false;
                    boolean authEnableOutOffVerMenu = false;
                    boolean authEnableToOpenOffLineType = false;
                    boolean authEnableCouponsMenu = false;
                    boolean authEnableFastVerifyModule = false;
                    boolean authEnableYearCardMenu = false;
                    boolean authEnablePreCheck = false;
                    boolean authEnableExchangeMenu = false;
                    boolean authEnableGroupOrderSearch = false;
                    boolean authEnableQueuingMenu = false;
                    boolean authEnableOpenGardenTime = false;
                    boolean authOrderSearchRefundTicket = false;
                    boolean authEnableToOfflineShopping = false;
                    boolean authEnableTheTicketMenu = false;
                    boolean authEnableSellTicketMenu = false;
                    boolean authEnableOrderSearch = false;
                    boolean authEnableMCardSellTicketMenu = false;
                    boolean authEnableRentalMenu = false;
                    boolean authEnableMCardMenu = false;

                    // A null model leaves all 22 auth flags false, so every container is set to
                    // View.GONE below.
                    if (terminalSettingInfo != null) {
                        authEnableAnnualCardTicketChecking = terminalSettingInfo.isAuthEnableAnnualCardTicketChecking();
                        authEnableTravelMenu = terminalSettingInfo.isAuthEnableTravelMenu();
                        // City card, annual card, rental, queuing, group order search, offline
                        // shopping, pre-check, coupons, exchange, collection, year card,
                        // out-of-version and fast verify have no bit in
                        // onChangeTerminalSettingInfo. This block is their only refresh path.
                        terminalSettingInfoEnableCityCardMenu = terminalSettingInfo.isEnableCityCardMenu();
                        authEnableGatherMenu = terminalSettingInfo.isAuthEnableGatherMenu();
                        authEnableCollectionMenu = terminalSettingInfo.isAuthEnableCollectionMenu();
                        terminalSettingInfoEnableAnnualCardTicketChecking = terminalSettingInfo.isEnableAnnualCardTicketChecking();
                        authEnableOutOffVerMenu = terminalSettingInfo.isAuthEnableOutOffVerMenu();
                        authEnableToOpenOffLineType = terminalSettingInfo.isAuthEnableToOpenOffLineType();
                        terminalSettingInfoEnableRentalMenu = terminalSettingInfo.isEnableRentalMenu();
                        terminalSettingInfoEnableQueuingMenu = terminalSettingInfo.isEnableQueuingMenu();
                        terminalSettingInfoEnableGroupOrderSearch = terminalSettingInfo.isEnableGroupOrderSearch();
                        authEnableCouponsMenu = terminalSettingInfo.isAuthEnableCouponsMenu();
                        authEnableFastVerifyModule = terminalSettingInfo.isAuthEnableFastVerifyModule();
                        authEnableYearCardMenu = terminalSettingInfo.isAuthEnableYearCardMenu();
                        authEnablePreCheck = terminalSettingInfo.isAuthEnablePreCheck();
                        authEnableExchangeMenu = terminalSettingInfo.isAuthEnableExchangeMenu();
                        authEnableGroupOrderSearch = terminalSettingInfo.isAuthEnableGroupOrderSearch();
                        terminalSettingInfoEnableToOfflineShopping = terminalSettingInfo.isEnableToOfflineShopping();
                        authEnableQueuingMenu = terminalSettingInfo.isAuthEnableQueuingMenu();
                        authEnableOpenGardenTime = terminalSettingInfo.isAuthEnableOpenGardenTime();
                        authOrderSearchRefundTicket = terminalSettingInfo.isAuthOrderSearchRefundTicket();
                        authEnableToOfflineShopping = terminalSettingInfo.isAuthEnableToOfflineShopping();
                        terminalSettingInfoEnablePreCheck = terminalSettingInfo.isEnablePreCheck();
                        authEnableTheTicketMenu = terminalSettingInfo.isAuthEnableTheTicketMenu();
                        terminalSettingInfoEnableCouponsMenu = terminalSettingInfo.isEnableCouponsMenu();
                        authEnableSellTicketMenu = terminalSettingInfo.isAuthEnableSellTicketMenu();
                        terminalSettingInfoEnableExchangeMenu = terminalSettingInfo.isEnableExchangeMenu();
                        terminalSettingInfoEnableCollectionMenu = terminalSettingInfo.isEnableCollectionMenu();
                        terminalSettingInfoEnableYearCardMenu = terminalSettingInfo.isEnableYearCardMenu();
                        authEnableOrderSearch = terminalSettingInfo.isAuthEnableOrderSearch();
                        terminalSettingInfoEnableOutoffVerMenu = terminalSettingInfo.isEnableOutoffVerMenu();
                        authEnableMCardSellTicketMenu = terminalSettingInfo.isAuthEnableMCardSellTicketMenu();
                        authEnableRentalMenu = terminalSettingInfo.isAuthEnableRentalMenu();
                        terminalSettingInfoEnableFastVerifyModule = terminalSettingInfo.isEnableFastVerifyModule();
                        authEnableMCardMenu = terminalSettingInfo.isAuthEnableMCardMenu();
                    }

                    // record the branch taken by each auth flag in the local dirty bits
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableAnnualCardTicketChecking) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableTravelMenu) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableGatherMenu) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableCollectionMenu) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableOutOffVerMenu) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableToOpenOffLineType) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableCouponsMenu) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableFastVerifyModule) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableYearCardMenu) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnablePreCheck) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableExchangeMenu) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableGroupOrderSearch) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableQueuingMenu) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableOpenGardenTime) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authOrderSearchRefundTicket) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableToOfflineShopping) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableTheTicketMenu) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableSellTicketMenu) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableOrderSearch) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableMCardSellTicketMenu) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableRentalMenu) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(authEnableMCardMenu) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }

                    // True maps to View.VISIBLE and false to View.GONE, so a container without
                    // permission also gives up its layout space; INVISIBLE is never used.
                    authEnableAnnualCardTicketCheckingViewVISIBLEViewGONE = ((authEnableAnnualCardTicketChecking) ? (View.VISIBLE) : (View.GONE));
                    authEnableTravelMenuViewVISIBLEViewGONE = ((authEnableTravelMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableGatherMenuViewVISIBLEViewGONE = ((authEnableGatherMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableCollectionMenuViewVISIBLEViewGONE = ((authEnableCollectionMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableOutOffVerMenuViewVISIBLEViewGONE = ((authEnableOutOffVerMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableToOpenOffLineTypeViewVISIBLEViewGONE = ((authEnableToOpenOffLineType) ? (View.VISIBLE) : (View.GONE));
                    authEnableCouponsMenuViewVISIBLEViewGONE = ((authEnableCouponsMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableFastVerifyModuleViewVISIBLEViewGONE = ((authEnableFastVerifyModule) ? (View.VISIBLE) : (View.GONE));
                    authEnableYearCardMenuViewVISIBLEViewGONE = ((authEnableYearCardMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnablePreCheckViewVISIBLEViewGONE = ((authEnablePreCheck) ? (View.VISIBLE) : (View.GONE));
                    authEnableExchangeMenuViewVISIBLEViewGONE = ((authEnableExchangeMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableGroupOrderSearchViewVISIBLEViewGONE = ((authEnableGroupOrderSearch) ? (View.VISIBLE) : (View.GONE));
                    authEnableQueuingMenuViewVISIBLEViewGONE = ((authEnableQueuingMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableOpenGardenTimeViewVISIBLEViewGONE = ((authEnableOpenGardenTime) ? (View.VISIBLE) : (View.GONE));
                    authOrderSearchRefundTicketViewVISIBLEViewGONE = ((authOrderSearchRefundTicket) ? (View.VISIBLE) : (View.GONE));
                    authEnableToOfflineShoppingViewVISIBLEViewGONE = ((authEnableToOfflineShopping) ? (View.VISIBLE) : (View.GONE));
                    authEnableTheTicketMenuViewVISIBLEViewGONE = ((authEnableTheTicketMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableSellTicketMenuViewVISIBLEViewGONE = ((authEnableSellTicketMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableOrderSearchViewVISIBLEViewGONE = ((authEnableOrderSearch) ? (View.VISIBLE) : (View.GONE));
                    authEnableMCardSellTicketMenuViewVISIBLEViewGONE = ((authEnableMCardSellTicketMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableRentalMenuViewVISIBLEViewGONE = ((authEnableRentalMenu) ? (View.VISIBLE) : (View.GONE));
                    authEnableMCardMenuViewVISIBLEViewGONE = ((authEnableMCardMenu) ? (View.VISIBLE) : (View.GONE));
                }

                // The remaining single-field reads follow the same pattern. For example, bit 0x800
                // alone passes mask 0x1801 and refreshes the travel toggle, while the travel
                // container's visibility, tied to 0x1001, is not recomputed.
                if ((dirtyFlags & 0x1801L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableTravelMenu = terminalSettingInfo.isEnableTravelMenu();
                }
                if ((dirtyFlags & 0x1081L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableGatherMenu = terminalSettingInfo.isEnableGatherMenu();
                }
                // Mask 0x1003 rereads the ticket-menu flag on bit 0x2 from field 361, even when no
                // other field changed.
                if ((dirtyFlags & 0x1003L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableTheTicketMenu = terminalSettingInfo.isEnableTheTicketMenu();
                }
                if ((dirtyFlags & 0x1005L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableSellTicketMenu = terminalSettingInfo.isEnableSellTicketMenu();
                }
                if ((dirtyFlags & 0x1101L) != 0 && terminalSettingInfo != null) {
                    // Uses the get-prefixed accessor, the same one the open-garden listener names
                    // as the inverse of its setter.
                    terminalSettingInfoEnableOpenGardenTime = terminalSettingInfo.getEnableOpenGardenTime();
                }
                if ((dirtyFlags & 0x1201L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableToOpenOffLineType = terminalSettingInfo.isEnableToOpenOffLineType();
                }
                // Mask 0x1009 covers bit 0x8 from field 113, the MCard sell-ticket toggle.
                if ((dirtyFlags & 0x1009L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableMCardSellTicketMenu = terminalSettingInfo.isEnableMCardSellTicketMenu();
                }
                // Mask 0x1401 covers bit 0x400 from field 163, the refund-ticket toggle
                // mboundView30.
                if ((dirtyFlags & 0x1401L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableOrderSearchRefundTicket = terminalSettingInfo.isEnableOrderSearchRefundTicket();
                }
                if ((dirtyFlags & 0x1011L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableMCardMenu = terminalSettingInfo.isEnableMCardMenu();
                }
                if ((dirtyFlags & 0x1021L) != 0 && terminalSettingInfo != null) {
                    terminalSettingInfoEnableOrderSearch = terminalSettingInfo.isEnableOrderSearch();
                }
        }
        // Applies the visibility values and the checked states of the toggles without a bit of
        // their own. All of them were computed in the 0x1001 block above under the same condition,
        // so none can be stale defaults.
        if ((dirtyFlags & 0x1001L) != 0) {
                // Each container follows its own isAuth getter. mboundView1, for example, uses the
                // ticket-menu auth flag, and mboundView3 the sell-ticket one.
                this.mboundView1.setVisibility(authEnableTheTicketMenuViewVISIBLEViewGONE);
                this.mboundView12.setVisibility(authEnableGatherMenuViewVISIBLEViewGONE);
                this.mboundView14.setVisibility(authEnableCollectionMenuViewVISIBLEViewGONE);
                // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value
                // differs from the button's state. Rebinding an unchanged value therefore fires no
                // listener and starts no write-back.
                CompoundButtonBindingAdapter.setChecked(this.mboundView15, terminalSettingInfoEnableCollectionMenu);
                this.mboundView16.setVisibility(authEnableOutOffVerMenuViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView17, terminalSettingInfoEnableOutoffVerMenu);
                this.mboundView18.setVisibility(authEnableOpenGardenTimeViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView20, terminalSettingInfoEnableCityCardMenu);
                this.mboundView21.setVisibility(authEnableYearCardMenuViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView22, terminalSettingInfoEnableYearCardMenu);
                this.mboundView23.setVisibility(authEnableToOfflineShoppingViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView24, terminalSettingInfoEnableToOfflineShopping);
                this.mboundView25.setVisibility(authEnableAnnualCardTicketCheckingViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView26, terminalSettingInfoEnableAnnualCardTicketChecking);
                this.mboundView27.setVisibility(authEnableToOpenOffLineTypeViewVISIBLEViewGONE);
                this.mboundView29.setVisibility(authOrderSearchRefundTicketViewVISIBLEViewGONE);
                // Container visibility is set even when the model is null, so unbinding the model
                // hides the rows instead of leaving the last model's layout on screen.
                this.mboundView3.setVisibility(authEnableSellTicketMenuViewVISIBLEViewGONE);
                this.mboundView31.setVisibility(authEnableGroupOrderSearchViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView32, terminalSettingInfoEnableGroupOrderSearch);
                this.mboundView33.setVisibility(authEnableFastVerifyModuleViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView34, terminalSettingInfoEnableFastVerifyModule);
                this.mboundView35.setVisibility(authEnableTravelMenuViewVISIBLEViewGONE);
                this.mboundView37.setVisibility(authEnableQueuingMenuViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView38, terminalSettingInfoEnableQueuingMenu);
                this.mboundView39.setVisibility(authEnableCouponsMenuViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView40, terminalSettingInfoEnableCouponsMenu);
                this.mboundView41.setVisibility(authEnablePreCheckViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView42, terminalSettingInfoEnablePreCheck);
                this.mboundView43.setVisibility(authEnableRentalMenuViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView44, terminalSettingInfoEnableRentalMenu);
                this.mboundView45.setVisibility(authEnableExchangeMenuViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.mboundView46, terminalSettingInfoEnableExchangeMenu);
                this.mboundView5.setVisibility(authEnableMCardSellTicketMenuViewVISIBLEViewGONE);
                this.mboundView7.setVisibility(authEnableMCardMenuViewVISIBLEViewGONE);
                // mboundView9 follows isAuthEnableOrderSearch. The order-search toggle's checked
                // state is applied just below, under its own mask.
                this.mboundView9.setVisibility(authEnableOrderSearchViewVISIBLEViewGONE);
        }
        // Order search has its own bit 0x20, so its toggle is set outside the 0x1001 block.
        if ((dirtyFlags & 0x1021L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView10, terminalSettingInfoEnableOrderSearch);
        }
        // Listeners are attached only when 0x1000 is set, that is, on the pass after
        // invalidateAll. Assigning a new model (0x1) does not reattach them; the same listener
        // objects simply start writing into the new mTerminalSettingInfo.
        if ((dirtyFlags & 0x1000L) != 0) {
                // No plain OnCheckedChangeListener is wanted; passing null leaves only the inverse
                // listener that writes back to the model.
                CompoundButton.OnCheckedChangeListener noListener = (CompoundButton.OnCheckedChangeListener) null;
                // setListeners installs one OnCheckedChangeListener that runs the inverse listener
                // on every check change. A differing value pushed by setChecked in this method
                // therefore also writes that value back into the model.
                CompoundButtonBindingAdapter.setListeners(this.mboundView10, noListener, mboundView10androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView11, noListener, mboundView11androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView13, noListener, mboundView13androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView15, noListener, mboundView15androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView17, noListener, mboundView17androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView19, noListener, mboundView19androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView2, noListener, mboundView2androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView20, noListener, mboundView20androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView22, noListener, mboundView22androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView24, noListener, mboundView24androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView26, noListener, mboundView26androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView28, noListener, mboundView28androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView30, noListener, mboundView30androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView32, noListener, mboundView32androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView34, noListener, mboundView34androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView36, noListener, mboundView36androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView38, noListener, mboundView38androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView4, noListener, mboundView4androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView40, noListener, mboundView40androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView42, noListener, mboundView42androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView44, noListener, mboundView44androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView46, noListener, mboundView46androidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(this.mboundView6, noListener, mboundView6androidCheckedAttrChanged);
                // All 24 toggles are wired here, including the city-card one, which can write to
                // the model even though no field bit refreshes it.
                CompoundButtonBindingAdapter.setListeners(this.mboundView8, noListener, mboundView8androidCheckedAttrChanged);
        }
        // Logcat update: mask 0x1041 is full invalidation, whole object or bit 0x40.
        if ((dirtyFlags & 0x1041L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView11, terminalSettingInfoEnableLogcat);
        }
        // Gather-menu toggle mboundView13, driven by bit 0x80 from field 13.
        if ((dirtyFlags & 0x1081L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView13, terminalSettingInfoEnableGatherMenu);
        }
        // Open-garden toggle mboundView19, driven by bit 0x100 from field 53.
        if ((dirtyFlags & 0x1101L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView19, terminalSettingInfoEnableOpenGardenTime);
        }
        // Ticket-menu toggle follows bit 0x2, which onChangeTerminalSettingInfo sets for field
        // 361.
        if ((dirtyFlags & 0x1003L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoEnableTheTicketMenu);
        }
        // Offline-type toggle mboundView28, driven by bit 0x200 from field 22. Its container
        // mboundView27 is handled only in the 0x1001 block.
        if ((dirtyFlags & 0x1201L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView28, terminalSettingInfoEnableToOpenOffLineType);
        }
        // Refund-ticket toggle mboundView30 on bit 0x400; its container mboundView29 follows
        // isAuthOrderSearchRefundTicket in the 0x1001 block.
        if ((dirtyFlags & 0x1401L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView30, terminalSettingInfoEnableOrderSearchRefundTicket);
        }
        // Travel toggle mboundView36 on bit 0x800 from field 349, the highest single-field bit.
        if ((dirtyFlags & 0x1801L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView36, terminalSettingInfoEnableTravelMenu);
        }
        // Mask 0x1005 covers bit 0x4 from field 247, the sell-ticket toggle.
        if ((dirtyFlags & 0x1005L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView4, terminalSettingInfoEnableSellTicketMenu);
        }
        // MCard sell-ticket toggle mboundView6 on bit 0x8; its container mboundView5 changes only
        // on a 0x1 or 0x1000 pass.
        if ((dirtyFlags & 0x1009L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView6, terminalSettingInfoEnableMCardSellTicketMenu);
        }
        // Last single-field update: MCard-menu toggle mboundView8 on bit 0x10 from field 40.
        // Across this method each toggle's checked state is set at most once per pass.
        if ((dirtyFlags & 0x1011L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView8, terminalSettingInfoEnableMCardMenu);
        }
    }
}
