/*
 * Keeps a settings screen of on/off toggles and their rows in step with one SystemSetting object,
 * in both directions. Setting the object or a property change it reports sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, reads only the getters
 * the bits call for, hides each row whose auth flag is false, and sets each toggle's checked state
 * from its enable flag. Going the other way, each toggle carries an InverseBindingListener that
 * copies its checked state into the matching setter of the current object. The listeners are
 * installed once, on the bind that follows invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * Holds the 31 views found in the inflated layout plus the bookkeeping that decides which of them
 * to refresh. The bound object lives in mTerminalSettingInfo, which the inverse listeners and
 * executeBindings read and which this class assigns only in setTerminalSettingInfo.
 */
public class MainSettingFragmentBindingImpl extends MainSettingFragmentBinding  {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings has no table of views to pick up by ID alone; every view it
     * returns is one the binding drives.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are fixed at class load and passed unchanged to mapBindings by the public
        // constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Row taken from bindings[1]. Its visibility follows isAuthEnableTheTicketMenu: VISIBLE when
     * that is true, GONE when it is false or when no object is bound.
     */
    @NonNull
    private final android.widget.RelativeLayout rowTheTicketMenu;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener toggleGatherMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // The adapter installed at the first bind calls this whenever toggleGatherMenu changes
        // state, whether from a tap or from setChecked during executeBindings. It pushes the new
        // state into setEnableGatherMenu on the object bound at that moment.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableGatherMenu
            //         is terminalSettingInfo.setEnableGatherMenu((boolean) value)
            boolean callbackArg_0 = toggleGatherMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Null means no object is bound yet, or setTerminalSettingInfo was given null. The tap
            // is then dropped and the button keeps its new state until a later bind resets it to
            // unchecked.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // This only writes through the setter. The screen refreshes afterwards only if
                // SystemSetting reports field 13, which onChangeTerminalSettingInfo maps to bit
                // 0x40 and so to the setChecked call for this toggle alone.
                terminalSettingInfo.setEnableGatherMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleCollectionMenu into setEnableCollectionMenu. The forward path for
     * this toggle runs only under mask 0x401, so the button is refreshed when the object is
     * replaced or everything is invalidated, but not by a single-property notification.
     */
    private android.databinding.InverseBindingListener toggleCollectionMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableCollectionMenu
            //         is terminalSettingInfo.setEnableCollectionMenu((boolean) value)
            boolean callbackArg_0 = toggleCollectionMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // A null object makes the whole callback a no-op: nothing is thrown and nothing is
            // stored.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // No dirty bit is set here directly. Any rebind comes from the object's own
                // notifications, through the registration made in setTerminalSettingInfo.
                terminalSettingInfo.setEnableCollectionMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleOutOffVerMenu into setEnableOutoffVerMenu. While rowOutOffVerMenu is
     * GONE the button cannot be tapped, but a state change made by setChecked during a bind still
     * reaches this listener.
     */
    private android.databinding.InverseBindingListener toggleOutOffVerMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableOutoffVerMenu
            //         is terminalSettingInfo.setEnableOutoffVerMenu((boolean) value)
            boolean callbackArg_0 = toggleOutOffVerMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // The object is captured in a local, so the check and the setter call below act on the
            // same instance even if the field is reassigned in between.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // Like the collection toggle, this one is refreshed from the object only under
                // mask 0x401. A write here shows on screen because the button already holds the
                // value, not because of a rebind.
                terminalSettingInfo.setEnableOutoffVerMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleOpenGardenTime. Its forward read uses getEnableOpenGardenTime under
     * mask 0x481, so a change reported as field 53, which sets bit 0x80, refreshes this button and
     * no other.
     */
    private android.databinding.InverseBindingListener toggleOpenGardenTimeCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableOpenGardenTime
            //         is terminalSettingInfo.setEnableOpenGardenTime((boolean) value)
            boolean callbackArg_0 = toggleOpenGardenTime.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Example: with no object bound, a tap leaves the button checked but stores nothing,
            // and the next bind that covers mask 0x481 sets it back to unchecked.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // Together with the forward setChecked, this makes the object and the button
                // mirror each other while an object is bound.
                terminalSettingInfo.setEnableOpenGardenTime(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleCityCardMenu. Its forward setChecked sits in the 0x401 block beside
     * rowCityCardMenu's visibility, so the two are refreshed together and only when the object is
     * set or all bindings are invalidated.
     */
    private android.databinding.InverseBindingListener toggleCityCardMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableCityCardMenu
            //         is terminalSettingInfo.setEnableCityCardMenu((boolean) value)
            boolean callbackArg_0 = toggleCityCardMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Same null rule as the other toggles: with no object there is nowhere to write, so
            // the change is lost.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // The new state reaches setEnableCityCardMenu. Showing the row still depends on
                // isAuthEnableCityCardMenu, which this toggle cannot change.
                terminalSettingInfo.setEnableCityCardMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleTheTicketMenu, taken from bindings[2]; it sits inside
     * rowTheTicketMenu, taken from bindings[1].
     */
    private android.databinding.InverseBindingListener toggleTheTicketMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableTheTicketMenu
            //         is terminalSettingInfo.setEnableTheTicketMenu((boolean) value)
            boolean callbackArg_0 = toggleTheTicketMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // The check runs on the captured local rather than re-reading the field.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // Suppose SystemSetting then reports field 361. Bit 0x2 is set, and the next bind
                // re-reads isEnableTheTicketMenu under mask 0x403. The adapter's setChecked finds
                // the button already in that state and leaves it alone, so the exchange does not
                // loop.
                terminalSettingInfo.setEnableTheTicketMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleYearCardMenu into setEnableYearCardMenu. Its forward refresh is tied
     * to mask 0x401, as is the visibility of rowYearCardMenu.
     */
    private android.databinding.InverseBindingListener toggleYearCardMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableYearCardMenu
            //         is terminalSettingInfo.setEnableYearCardMenu((boolean) value)
            boolean callbackArg_0 = toggleYearCardMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Without a bound object the write is skipped and nothing else happens.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // No property bit is mapped for this value, so only replacing the object or
                // invalidating everything re-reads isEnableYearCardMenu into the button.
                terminalSettingInfo.setEnableYearCardMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleToOfflineShopping into setEnableToOfflineShopping.
     * rowToOfflineShopping shows or hides by isAuthEnableToOfflineShopping.
     */
    private android.databinding.InverseBindingListener toggleToOfflineShoppingCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToOfflineShopping
            //         is terminalSettingInfo.setEnableToOfflineShopping((boolean) value)
            boolean callbackArg_0 = toggleToOfflineShopping.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // The null check guards the setter call. The button state itself has already changed
            // before this callback runs.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // The forward refresh for this toggle is also limited to mask 0x401.
                terminalSettingInfo.setEnableToOfflineShopping(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleAnnualCardTicketChecking into setEnableAnnualCardTicketChecking. Its
     * row follows isAuthEnableAnnualCardTicketChecking.
     */
    private android.databinding.InverseBindingListener toggleAnnualCardTicketCheckingCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableAnnualCardTicketChecking
            //         is terminalSettingInfo.setEnableAnnualCardTicketChecking((boolean) value)
            boolean callbackArg_0 = toggleAnnualCardTicketChecking.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // With null the tap is dropped, as in every other listener here.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // The forward read of isEnableAnnualCardTicketChecking happens only when bit 0 or
                // bit 10 is set.
                terminalSettingInfo.setEnableAnnualCardTicketChecking(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleToOpenOffLineType. A change reported as field 22 sets bit 0x100, and
     * mask 0x501 then re-reads isEnableToOpenOffLineType for this button only.
     */
    private android.databinding.InverseBindingListener toggleToOpenOffLineTypeCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToOpenOffLineType
            //         is terminalSettingInfo.setEnableToOpenOffLineType((boolean) value)
            boolean callbackArg_0 = toggleToOpenOffLineType.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // The object is captured once so that one instance receives the value.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // rowToOpenOffLineType's visibility does not depend on this value; it comes from
                // isAuthEnableToOpenOffLineType in the 0x401 block.
                terminalSettingInfo.setEnableToOpenOffLineType(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleOrderSearchRefundTicket. A report of field 163 sets bit 0x200, and
     * mask 0x601 refreshes the button. Its row uses isAuthOrderSearchRefundTicket, a getter with
     * no Enable in its name.
     */
    private android.databinding.InverseBindingListener toggleOrderSearchRefundTicketCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableOrderSearchRefundTicket
            //         is terminalSettingInfo.setEnableOrderSearchRefundTicket((boolean) value)
            boolean callbackArg_0 = toggleOrderSearchRefundTicket.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Null check on the captured object, as in the other listeners.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // The stored value is what the next bind under mask 0x601 reads back through
                // isEnableOrderSearchRefundTicket.
                terminalSettingInfo.setEnableOrderSearchRefundTicket(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleGroupOrderSearch, taken from bindings[30]. This toggle has no row
     * field and no auth getter, so its visibility is never set here; its checked state refreshes
     * only under mask 0x401.
     */
    private android.databinding.InverseBindingListener toggleGroupOrderSearchCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableGroupOrderSearch
            //         is terminalSettingInfo.setEnableGroupOrderSearch((boolean) value)
            boolean callbackArg_0 = toggleGroupOrderSearch.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Without an object the change has nowhere to go.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // No property bit exists for this value; only a full rebind re-reads
                // isEnableGroupOrderSearch.
                terminalSettingInfo.setEnableGroupOrderSearch(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleSellTicketMenu, taken from bindings[4]. A report of field 247 sets
     * bit 0x4, and mask 0x405 refreshes just this button.
     */
    private android.databinding.InverseBindingListener toggleSellTicketMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSellTicketMenu
            //         is terminalSettingInfo.setEnableSellTicketMenu((boolean) value)
            boolean callbackArg_0 = toggleSellTicketMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Null check on the captured local before the write.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // rowSellTicketMenu, taken from bindings[3], still hides the whole row when
                // isAuthEnableSellTicketMenu is false, whatever is stored here.
                terminalSettingInfo.setEnableSellTicketMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleMCardSellTicketMenu. A report of field 113 sets bit 0x8, and mask
     * 0x409 refreshes it.
     */
    private android.databinding.InverseBindingListener toggleMCardSellTicketMenuCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableMCardSellTicketMenu
            //         is terminalSettingInfo.setEnableMCardSellTicketMenu((boolean) value)
            boolean callbackArg_0 = toggleMCardSellTicketMenu.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // A null object makes the callback do nothing.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // The value is read back by isEnableMCardSellTicketMenu on the next bind covering
                // mask 0x409.
                terminalSettingInfo.setEnableMCardSellTicketMenu(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleOrderSearch, taken from bindings[8]. A report of field 339 sets bit
     * 0x10, and mask 0x411 refreshes it.
     */
    private android.databinding.InverseBindingListener toggleOrderSearchCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableOrderSearch
            //         is terminalSettingInfo.setEnableOrderSearch((boolean) value)
            boolean callbackArg_0 = toggleOrderSearch.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // Same guarded write as the other listeners.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // rowOrderSearch, taken from bindings[7], follows isAuthEnableOrderSearch
                // independently of this value.
                terminalSettingInfo.setEnableOrderSearch(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for toggleLogcat, taken from bindings[9]. Like the group order search toggle,
     * it has no row or auth getter. A report of field 52 sets bit 0x20, and mask 0x421 refreshes
     * it.
     */
    private android.databinding.InverseBindingListener toggleLogcatCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableLogcat
            //         is terminalSettingInfo.setEnableLogcat((boolean) value)
            boolean callbackArg_0 = toggleLogcat.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // With no object bound, the state change is lost.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                // The value is read back through isEnableLogcat on the next bind covering mask
                // 0x421.
                terminalSettingInfo.setEnableLogcat(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Rows and toggles alternate from bindings[10] to bindings[29]: each even index is a row, and
     * the following odd index is its toggle.
     */
    @NonNull
    private final android.widget.RelativeLayout rowGatherMenu;
    /**
     * Checked state comes from isEnableGatherMenu under mask 0x441. Changes go back through
     * toggleGatherMenuCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.ToggleButton toggleGatherMenu;
    /**
     * Shown only while isAuthEnableCollectionMenu is true.
     */
    @NonNull
    private final android.widget.RelativeLayout rowCollectionMenu;
    @NonNull
    private final android.widget.ToggleButton toggleCollectionMenu;
    @NonNull
    private final android.widget.RelativeLayout rowOutOffVerMenu;
    @NonNull
    private final android.widget.ToggleButton toggleOutOffVerMenu;
    /**
     * Visibility follows isAuthEnableOpenGardenTime. Its toggle at bindings[17] has its own bit,
     * 0x80.
     */
    @NonNull
    private final android.widget.RelativeLayout rowOpenGardenTime;
    @NonNull
    private final android.widget.ToggleButton toggleOpenGardenTime;
    @NonNull
    private final android.widget.RelativeLayout rowCityCardMenu;
    @NonNull
    private final android.widget.ToggleButton toggleCityCardMenu;
    /**
     * This toggle is taken from bindings[2], outside the 10–29 run, next to its row at
     * bindings[1].
     */
    @NonNull
    private final android.widget.ToggleButton toggleTheTicketMenu;
    @NonNull
    private final android.widget.RelativeLayout rowYearCardMenu;
    @NonNull
    private final android.widget.ToggleButton toggleYearCardMenu;
    @NonNull
    private final android.widget.RelativeLayout rowToOfflineShopping;
    @NonNull
    private final android.widget.ToggleButton toggleToOfflineShopping;
    /**
     * Visibility follows isAuthEnableAnnualCardTicketChecking in the 0x401 block.
     */
    @NonNull
    private final android.widget.RelativeLayout rowAnnualCardTicketChecking;
    @NonNull
    private final android.widget.ToggleButton toggleAnnualCardTicketChecking;
    @NonNull
    private final android.widget.RelativeLayout rowToOpenOffLineType;
    @NonNull
    private final android.widget.ToggleButton toggleToOpenOffLineType;
    /**
     * Row for the refund toggle. It is hidden by isAuthOrderSearchRefundTicket, not by the value
     * the toggle stores.
     */
    @NonNull
    private final android.widget.RelativeLayout rowOrderSearchRefundTicket;
    @NonNull
    private final android.widget.ToggleButton toggleOrderSearchRefundTicket;
    /**
     * bindings[30], the last view index, which is why mapBindings is asked for 31 slots.
     */
    @NonNull
    private final android.widget.ToggleButton toggleGroupOrderSearch;
    /**
     * Rows and toggles at bindings[3] to bindings[8] also alternate: row, then toggle.
     */
    @NonNull
    private final android.widget.RelativeLayout rowSellTicketMenu;
    @NonNull
    private final android.widget.ToggleButton toggleSellTicketMenu;
    @NonNull
    private final android.widget.RelativeLayout rowMCardSellTicketMenu;
    @NonNull
    private final android.widget.ToggleButton toggleMCardSellTicketMenu;
    @NonNull
    private final android.widget.RelativeLayout rowOrderSearch;
    @NonNull
    private final android.widget.ToggleButton toggleOrderSearch;
    /**
     * bindings[9]. Only its checked state is driven; nothing here sets its visibility.
     */
    @NonNull
    private final android.widget.ToggleButton toggleLogcat;

    /**
     * Public entry point. mapBindings walks the root view and returns an array of 31 views,
     * indices 0 to 30, in the order that the field assignments below rely on.
     */
    public MainSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so the array is filled only from the bound views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings; each index must match the cast applied to it below, or a
     * ClassCastException is thrown.
     */
    private MainSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. setTerminalSettingInfo registers the object in
        // slot 0, and onFieldChange dispatches on that same 0.
        super(bindingComponent, root, 1
        );
        // bindings[0] is the ScrollView at the layout root.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared once its view is found, so the tags used for lookup do not
        // remain on the views.
        this.rootScrollView.setTag(null);
        // Rows and toggles are assigned in the order of their index strings, which is why 10 to 19
        // come before 2.
        this.rowTheTicketMenu = (android.widget.RelativeLayout) bindings[1];
        this.rowTheTicketMenu.setTag(null);
        this.rowGatherMenu = (android.widget.RelativeLayout) bindings[10];
        this.rowGatherMenu.setTag(null);
        this.toggleGatherMenu = (android.widget.ToggleButton) bindings[11];
        this.toggleGatherMenu.setTag(null);
        this.rowCollectionMenu = (android.widget.RelativeLayout) bindings[12];
        this.rowCollectionMenu.setTag(null);
        this.toggleCollectionMenu = (android.widget.ToggleButton) bindings[13];
        this.toggleCollectionMenu.setTag(null);
        this.rowOutOffVerMenu = (android.widget.RelativeLayout) bindings[14];
        this.rowOutOffVerMenu.setTag(null);
        this.toggleOutOffVerMenu = (android.widget.ToggleButton) bindings[15];
        this.toggleOutOffVerMenu.setTag(null);
        this.rowOpenGardenTime = (android.widget.RelativeLayout) bindings[16];
        this.rowOpenGardenTime.setTag(null);
        this.toggleOpenGardenTime = (android.widget.ToggleButton) bindings[17];
        this.toggleOpenGardenTime.setTag(null);
        this.rowCityCardMenu = (android.widget.RelativeLayout) bindings[18];
        this.rowCityCardMenu.setTag(null);
        this.toggleCityCardMenu = (android.widget.ToggleButton) bindings[19];
        this.toggleCityCardMenu.setTag(null);
        this.toggleTheTicketMenu = (android.widget.ToggleButton) bindings[2];
        this.toggleTheTicketMenu.setTag(null);
        this.rowYearCardMenu = (android.widget.RelativeLayout) bindings[20];
        this.rowYearCardMenu.setTag(null);
        this.toggleYearCardMenu = (android.widget.ToggleButton) bindings[21];
        this.toggleYearCardMenu.setTag(null);
        this.rowToOfflineShopping = (android.widget.RelativeLayout) bindings[22];
        this.rowToOfflineShopping.setTag(null);
        this.toggleToOfflineShopping = (android.widget.ToggleButton) bindings[23];
        this.toggleToOfflineShopping.setTag(null);
        this.rowAnnualCardTicketChecking = (android.widget.RelativeLayout) bindings[24];
        this.rowAnnualCardTicketChecking.setTag(null);
        this.toggleAnnualCardTicketChecking = (android.widget.ToggleButton) bindings[25];
        this.toggleAnnualCardTicketChecking.setTag(null);
        this.rowToOpenOffLineType = (android.widget.RelativeLayout) bindings[26];
        this.rowToOpenOffLineType.setTag(null);
        this.toggleToOpenOffLineType = (android.widget.ToggleButton) bindings[27];
        this.toggleToOpenOffLineType.setTag(null);
        this.rowOrderSearchRefundTicket = (android.widget.RelativeLayout) bindings[28];
        this.rowOrderSearchRefundTicket.setTag(null);
        this.toggleOrderSearchRefundTicket = (android.widget.ToggleButton) bindings[29];
        this.toggleOrderSearchRefundTicket.setTag(null);
        this.rowSellTicketMenu = (android.widget.RelativeLayout) bindings[3];
        this.rowSellTicketMenu.setTag(null);
        this.toggleGroupOrderSearch = (android.widget.ToggleButton) bindings[30];
        this.toggleGroupOrderSearch.setTag(null);
        this.toggleSellTicketMenu = (android.widget.ToggleButton) bindings[4];
        this.toggleSellTicketMenu.setTag(null);
        this.rowMCardSellTicketMenu = (android.widget.RelativeLayout) bindings[5];
        this.rowMCardSellTicketMenu.setTag(null);
        this.toggleMCardSellTicketMenu = (android.widget.ToggleButton) bindings[6];
        this.toggleMCardSellTicketMenu.setTag(null);
        this.rowOrderSearch = (android.widget.RelativeLayout) bindings[7];
        this.rowOrderSearch.setTag(null);
        this.toggleOrderSearch = (android.widget.ToggleButton) bindings[8];
        this.toggleOrderSearch.setTag(null);
        this.toggleLogcat = (android.widget.ToggleButton) bindings[9];
        this.toggleLogcat.setTag(null);
        // Ties the binding to the root view so the library can later find this binding from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400 and schedules the first
        // bind. Since every mask in executeBindings includes 0x400, that bind sets every view and
        // installs all 16 listeners.
        invalidateAll();
    }

    /**
     * Marks everything for refresh by setting only bit 10, the bit that no property maps to.
     */
    @Override
    public void invalidateAll() {
        // Holding the lock on this object keeps the write from interleaving with the
        // snapshot-and-clear in executeBindings.
        synchronized(this) {
                // This is assignment, not OR. Any bits set earlier are dropped, which is harmless
                // because 0x400 alone passes every mask.
                mDirtyFlags = 0x400L;
        }
        // The rebind runs later, not inside this call.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set, meaning a bind has been requested but
     * executeBindings has not yet taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so a concurrent clear in executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id instead of through the typed method. Only
     * id 290 is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 290 is the same id that setTerminalSettingInfo passes to notifyPropertyChanged. The cast
        // throws ClassCastException if the value is not a SystemSetting; null passes the cast.
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else {
            // Any other id is ignored and reported back as false, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound object. Null is allowed: the next bind then hides every row and unchecks
     * every toggle, because all the read values keep their false defaults.
     */
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Moves observation to the new object in slot 0, so its property reports arrive in
        // onFieldChange. This happens before the field is assigned, so the old object stops
        // driving updates first.
        updateRegistration(0, TerminalSettingInfo);
        // The inverse listeners read this field when a toggle changes, so from here on taps write
        // into the new object.
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0 makes every mask in executeBindings match. A new object therefore refreshes
            // all rows and toggles, but does not reinstall the listeners, whose mask is 0x400
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 290 changed.
        notifyPropertyChanged(290);
        // Schedules executeBindings to apply bit 0.
        super.requestRebind();
    }

    /**
     * Receives property reports from observed objects. Slot 0 is the only slot in use, so any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object arrives as the observed instance and is cast to SystemSetting.
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        // False tells the caller that nothing was marked dirty.
        return false;
    }
    /**
     * Turns a SystemSetting field id into one dirty bit. Returning true means a bit was set and a
     * rebind is wanted; any unlisted field id returns false and is ignored.
     */
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 stands for a change to the whole object and maps to bit 0, which, like a new
        // object, refreshes everything except the listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each id below maps to a single bit, matching the flag mapping at the end of the class.
        // For example, 361 maps to 0x2, which executeBindings uses only for toggleTheTicketMenu.
        if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 247 maps to bit 0x4 and refreshes only toggleSellTicketMenu.
        if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 113 maps to bit 0x8 and refreshes only toggleMCardSellTicketMenu.
        if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 339 maps to bit 0x10 and refreshes only toggleOrderSearch.
        if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 52 maps to bit 0x20 and refreshes only toggleLogcat.
        if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 13 maps to bit 0x40 and refreshes only toggleGatherMenu.
        if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 53 maps to bit 0x80 and refreshes only toggleOpenGardenTime.
        if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 22 maps to bit 0x100 and refreshes only toggleToOpenOffLineType.
        if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 163 maps to bit 0x200 and refreshes only toggleOrderSearchRefundTicket.
        if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // No auth property, and none of the enable properties without a bit here, has a field id
        // in this list. Reports about those change nothing until bit 0 or bit 10 is set.
        return false;
    }

    /**
     * Applies pending changes to the views. It first reads only the getters the dirty bits call
     * for, then writes only the views those bits cover, in two separate phases.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means any change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The object is read once, so every value in this pass comes from the same instance.
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // Every value starts as false or 0. When the object is null these defaults stand, giving
        // unchecked toggles and, once the 0x401 block runs, GONE rows.
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableCityCardMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableAnnualCardTicketChecking = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableGatherMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableCollectionMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableOutOffVerMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableToOfflineShopping = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableToOpenOffLineType = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableTheTicketMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableSellTicketMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableOrderSearch = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableYearCardMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableMCardSellTicketMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthEnableOpenGardenTime = false;
        boolean javaLangObjectNullMTerminalSettingInfoAuthOrderSearchRefundTicket = false;
        // These hold View.VISIBLE or View.GONE as worked out from the matching auth flags. They
        // stay 0 unless the 0x401 block runs, and they are used only under that same mask.
        int javaLangObjectNullMTerminalSettingInfoAuthEnableCityCardMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableAnnualCardTicketCheckingViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableGatherMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableCollectionMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableOutOffVerMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableToOfflineShoppingViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableToOpenOffLineTypeViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableTheTicketMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableSellTicketMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableOrderSearchViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableYearCardMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableMCardSellTicketMenuViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthEnableOpenGardenTimeViewVISIBLEViewGONE = 0;
        int javaLangObjectNullMTerminalSettingInfoAuthOrderSearchRefundTicketViewVISIBLEViewGONE = 0;
        // Checked states for the 16 toggles, filled from enable getters under each toggle's own
        // mask.
        boolean javaLangObjectNullMTerminalSettingInfoEnableCityCardMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableAnnualCardTicketChecking = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableGroupOrderSearch = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableCollectionMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableYearCardMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableOutoffVerMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableToOfflineShopping = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableLogcat = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableGatherMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableOrderSearchRefundTicket = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableTheTicketMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableSellTicketMenu = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableOpenGardenTime = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableOrderSearch = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableToOpenOffLineType = false;
        boolean javaLangObjectNullMTerminalSettingInfoEnableMCardSellTicketMenu = false;

        // 0x7ff covers bits 0 to 10, so this outer check skips all reads when no known bit is set.
        if (((dirtyFlags & 0x7ffL) != 0)) {
            // 0x401 means the object was replaced, the whole object reported a change, or
            // everything was invalidated. Only then are the 14 auth flags and the enable flags
            // without their own bit read.
            if (((dirtyFlags & 0x401L) != 0)) {
                    // With no object, every value below keeps its false default.
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.authEnableCityCardMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableCityCardMenu = terminalSettingInfo.isAuthEnableCityCardMenu();
                        // read terminalSettingInfo.authEnableAnnualCardTicketChecking
                        javaLangObjectNullMTerminalSettingInfoAuthEnableAnnualCardTicketChecking = terminalSettingInfo.isAuthEnableAnnualCardTicketChecking();
                        // read terminalSettingInfo.enableCityCardMenu
                        javaLangObjectNullMTerminalSettingInfoEnableCityCardMenu = terminalSettingInfo.isEnableCityCardMenu();
                        // read terminalSettingInfo.authEnableGatherMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableGatherMenu = terminalSettingInfo.isAuthEnableGatherMenu();
                        // read terminalSettingInfo.authEnableCollectionMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableCollectionMenu = terminalSettingInfo.isAuthEnableCollectionMenu();
                        // read terminalSettingInfo.enableAnnualCardTicketChecking
                        javaLangObjectNullMTerminalSettingInfoEnableAnnualCardTicketChecking = terminalSettingInfo.isEnableAnnualCardTicketChecking();
                        // read terminalSettingInfo.authEnableOutOffVerMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableOutOffVerMenu = terminalSettingInfo.isAuthEnableOutOffVerMenu();
                        // read terminalSettingInfo.authEnableToOfflineShopping
                        javaLangObjectNullMTerminalSettingInfoAuthEnableToOfflineShopping = terminalSettingInfo.isAuthEnableToOfflineShopping();
                        // read terminalSettingInfo.authEnableToOpenOffLineType
                        javaLangObjectNullMTerminalSettingInfoAuthEnableToOpenOffLineType = terminalSettingInfo.isAuthEnableToOpenOffLineType();
                        // read terminalSettingInfo.enableGroupOrderSearch
                        javaLangObjectNullMTerminalSettingInfoEnableGroupOrderSearch = terminalSettingInfo.isEnableGroupOrderSearch();
                        // read terminalSettingInfo.authEnableTheTicketMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableTheTicketMenu = terminalSettingInfo.isAuthEnableTheTicketMenu();
                        // read terminalSettingInfo.authEnableSellTicketMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableSellTicketMenu = terminalSettingInfo.isAuthEnableSellTicketMenu();
                        // read terminalSettingInfo.enableCollectionMenu
                        javaLangObjectNullMTerminalSettingInfoEnableCollectionMenu = terminalSettingInfo.isEnableCollectionMenu();
                        // read terminalSettingInfo.enableYearCardMenu
                        javaLangObjectNullMTerminalSettingInfoEnableYearCardMenu = terminalSettingInfo.isEnableYearCardMenu();
                        // read terminalSettingInfo.authEnableOrderSearch
                        javaLangObjectNullMTerminalSettingInfoAuthEnableOrderSearch = terminalSettingInfo.isAuthEnableOrderSearch();
                        // read terminalSettingInfo.enableOutoffVerMenu
                        javaLangObjectNullMTerminalSettingInfoEnableOutoffVerMenu = terminalSettingInfo.isEnableOutoffVerMenu();
                        // read terminalSettingInfo.authEnableYearCardMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableYearCardMenu = terminalSettingInfo.isAuthEnableYearCardMenu();
                        // read terminalSettingInfo.authEnableMCardSellTicketMenu
                        javaLangObjectNullMTerminalSettingInfoAuthEnableMCardSellTicketMenu = terminalSettingInfo.isAuthEnableMCardSellTicketMenu();
                        // read terminalSettingInfo.enableToOfflineShopping
                        javaLangObjectNullMTerminalSettingInfoEnableToOfflineShopping = terminalSettingInfo.isEnableToOfflineShopping();
                        // read terminalSettingInfo.authEnableOpenGardenTime
                        javaLangObjectNullMTerminalSettingInfoAuthEnableOpenGardenTime = terminalSettingInfo.isAuthEnableOpenGardenTime();
                        // read terminalSettingInfo.authOrderSearchRefundTicket
                        javaLangObjectNullMTerminalSettingInfoAuthOrderSearchRefundTicket = terminalSettingInfo.isAuthOrderSearchRefundTicket();
                    }
                // Each auth result also sets one of a pair of high bits in the local copy only;
                // mDirtyFlags is not changed by these lines.
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableCityCardMenu) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableAnnualCardTicketChecking) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableGatherMenu) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableCollectionMenu) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableOutOffVerMenu) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableToOfflineShopping) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableToOpenOffLineType) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableTheTicketMenu) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableSellTicketMenu) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableOrderSearch) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableYearCardMenu) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableMCardSellTicketMenu) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthEnableOpenGardenTime) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                if(javaLangObjectNullMTerminalSettingInfoAuthOrderSearchRefundTicket) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
                // Example: isAuthEnableCityCardMenu returning false gives View.GONE, so
                // rowCityCardMenu and its toggle take no layout space.
                javaLangObjectNullMTerminalSettingInfoAuthEnableCityCardMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableCityCardMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableAnnualCardTicketCheckingViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableAnnualCardTicketChecking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableGatherMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableGatherMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableCollectionMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableCollectionMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableOutOffVerMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableOutOffVerMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableToOfflineShoppingViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableToOfflineShopping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableToOpenOffLineTypeViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableToOpenOffLineType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableTheTicketMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableTheTicketMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableSellTicketMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableSellTicketMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableOrderSearchViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableOrderSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableYearCardMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableYearCardMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableMCardSellTicketMenuViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableMCardSellTicketMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthEnableOpenGardenTimeViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthEnableOpenGardenTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangObjectNullMTerminalSettingInfoAuthOrderSearchRefundTicketViewVISIBLEViewGONE = ((javaLangObjectNullMTerminalSettingInfoAuthOrderSearchRefundTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // From here each enable flag with its own bit is read under a mask made of that bit
            // plus 0x401. For example, 0x421 is bit 0x20 for enableLogcat, plus bit 0 and bit 10.
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableLogcat
                        javaLangObjectNullMTerminalSettingInfoEnableLogcat = terminalSettingInfo.isEnableLogcat();
                    }
            }
            // 0x441 combines bit 0x40 for enableGatherMenu with 0x401.
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableGatherMenu
                        javaLangObjectNullMTerminalSettingInfoEnableGatherMenu = terminalSettingInfo.isEnableGatherMenu();
                    }
            }
            // 0x601 combines bit 0x200 for enableOrderSearchRefundTicket with 0x401.
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableOrderSearchRefundTicket
                        javaLangObjectNullMTerminalSettingInfoEnableOrderSearchRefundTicket = terminalSettingInfo.isEnableOrderSearchRefundTicket();
                    }
            }
            // 0x403 combines bit 0x2 for enableTheTicketMenu with 0x401.
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableTheTicketMenu
                        javaLangObjectNullMTerminalSettingInfoEnableTheTicketMenu = terminalSettingInfo.isEnableTheTicketMenu();
                    }
            }
            // 0x405 combines bit 0x4 for enableSellTicketMenu with 0x401.
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableSellTicketMenu
                        javaLangObjectNullMTerminalSettingInfoEnableSellTicketMenu = terminalSettingInfo.isEnableSellTicketMenu();
                    }
            }
            // 0x481 combines bit 0x80 with 0x401. This read uses the get-prefixed getter, not an
            // is-prefixed one.
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableOpenGardenTime
                        javaLangObjectNullMTerminalSettingInfoEnableOpenGardenTime = terminalSettingInfo.getEnableOpenGardenTime();
                    }
            }
            // 0x411 combines bit 0x10 for enableOrderSearch with 0x401.
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableOrderSearch
                        javaLangObjectNullMTerminalSettingInfoEnableOrderSearch = terminalSettingInfo.isEnableOrderSearch();
                    }
            }
            // 0x501 combines bit 0x100 for enableToOpenOffLineType with 0x401.
            if (((dirtyFlags & 0x501L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToOpenOffLineType
                        javaLangObjectNullMTerminalSettingInfoEnableToOpenOffLineType = terminalSettingInfo.isEnableToOpenOffLineType();
                    }
            }
            // 0x409 combines bit 0x8 for enableMCardSellTicketMenu with 0x401.
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableMCardSellTicketMenu
                        javaLangObjectNullMTerminalSettingInfoEnableMCardSellTicketMenu = terminalSettingInfo.isEnableMCardSellTicketMenu();
                    }
            }
        }

        // The write phase uses the same masks as the reads, so a view is touched only when its
        // value was actually computed in this pass.
        if ((dirtyFlags & 0x401L) != 0) {
            this.rowTheTicketMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableTheTicketMenuViewVISIBLEViewGONE);
            this.rowGatherMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableGatherMenuViewVISIBLEViewGONE);
            this.rowCollectionMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableCollectionMenuViewVISIBLEViewGONE);
            // The adapter's setChecked changes the button only when its state differs, which keeps
            // a rebind from firing the inverse listener with an unchanged value.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleCollectionMenu, javaLangObjectNullMTerminalSettingInfoEnableCollectionMenu);
            this.rowOutOffVerMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableOutOffVerMenuViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleOutOffVerMenu, javaLangObjectNullMTerminalSettingInfoEnableOutoffVerMenu);
            this.rowOpenGardenTime.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableOpenGardenTimeViewVISIBLEViewGONE);
            this.rowCityCardMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableCityCardMenuViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleCityCardMenu, javaLangObjectNullMTerminalSettingInfoEnableCityCardMenu);
            this.rowYearCardMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableYearCardMenuViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleYearCardMenu, javaLangObjectNullMTerminalSettingInfoEnableYearCardMenu);
            this.rowToOfflineShopping.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableToOfflineShoppingViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleToOfflineShopping, javaLangObjectNullMTerminalSettingInfoEnableToOfflineShopping);
            this.rowAnnualCardTicketChecking.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableAnnualCardTicketCheckingViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleAnnualCardTicketChecking, javaLangObjectNullMTerminalSettingInfoEnableAnnualCardTicketChecking);
            this.rowToOpenOffLineType.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableToOpenOffLineTypeViewVISIBLEViewGONE);
            this.rowOrderSearchRefundTicket.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthOrderSearchRefundTicketViewVISIBLEViewGONE);
            this.rowSellTicketMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableSellTicketMenuViewVISIBLEViewGONE);
            // toggleGroupOrderSearch gets only a checked state here; it has no row to hide.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleGroupOrderSearch, javaLangObjectNullMTerminalSettingInfoEnableGroupOrderSearch);
            this.rowMCardSellTicketMenu.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableMCardSellTicketMenuViewVISIBLEViewGONE);
            this.rowOrderSearch.setVisibility(javaLangObjectNullMTerminalSettingInfoAuthEnableOrderSearchViewVISIBLEViewGONE);
        }
        // Example: after field 13 is reported, dirtyFlags is 0x40. Only this block and the read
        // under 0x441 match, so toggleGatherMenu is the one view updated.
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleGatherMenu, javaLangObjectNullMTerminalSettingInfoEnableGatherMenu);
        }
        // Bit 10 is set only by invalidateAll, so these listeners are attached on the first bind
        // and not re-attached when the object changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // The null OnCheckedChangeListener means no extra callback; the adapter routes every
            // checked change only to the inverse listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleGatherMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleGatherMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleCollectionMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleCollectionMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleOutOffVerMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleOutOffVerMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleOpenGardenTime, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleOpenGardenTimeCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleCityCardMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleCityCardMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleTheTicketMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleTheTicketMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleYearCardMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleYearCardMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleToOfflineShopping, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleToOfflineShoppingCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleAnnualCardTicketChecking, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleAnnualCardTicketCheckingCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleToOpenOffLineType, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleToOpenOffLineTypeCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleOrderSearchRefundTicket, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleOrderSearchRefundTicketCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleGroupOrderSearch, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleGroupOrderSearchCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSellTicketMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleSellTicketMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleMCardSellTicketMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleMCardSellTicketMenuCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleOrderSearch, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleOrderSearchCheckedAttrChanged);
            // After this, all 16 toggles report back through their own listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleLogcat, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleLogcatCheckedAttrChanged);
        }
        // Runs for bit 0x80, a new object, or a full invalidation.
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleOpenGardenTime, javaLangObjectNullMTerminalSettingInfoEnableOpenGardenTime);
        }
        // Runs for bit 0x2, a new object, or a full invalidation.
        if ((dirtyFlags & 0x403L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleTheTicketMenu, javaLangObjectNullMTerminalSettingInfoEnableTheTicketMenu);
        }
        // Runs for bit 0x100, a new object, or a full invalidation.
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleToOpenOffLineType, javaLangObjectNullMTerminalSettingInfoEnableToOpenOffLineType);
        }
        // Runs for bit 0x200, a new object, or a full invalidation.
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleOrderSearchRefundTicket, javaLangObjectNullMTerminalSettingInfoEnableOrderSearchRefundTicket);
        }
        // Runs for bit 0x4, a new object, or a full invalidation.
        if ((dirtyFlags & 0x405L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSellTicketMenu, javaLangObjectNullMTerminalSettingInfoEnableSellTicketMenu);
        }
        // Runs for bit 0x8, a new object, or a full invalidation.
        if ((dirtyFlags & 0x409L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleMCardSellTicketMenu, javaLangObjectNullMTerminalSettingInfoEnableMCardSellTicketMenu);
        }
        // Example: field 339 sets bit 0x10. Mask 0x401 does not match, so the rows keep their
        // visibility, and only toggleOrderSearch is set from isEnableOrderSearch.
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleOrderSearch, javaLangObjectNullMTerminalSettingInfoEnableOrderSearch);
        }
        // The last per-toggle update: bit 0x20 or a full refresh sets toggleLogcat from
        // isEnableLogcat.
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleLogcat, javaLangObjectNullMTerminalSettingInfoEnableLogcat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): terminalSettingInfo.enableTheTicketMenu
        flag 2 (0x4L): terminalSettingInfo.enableSellTicketMenu
        flag 3 (0x8L): terminalSettingInfo.enableMCardSellTicketMenu
        flag 4 (0x10L): terminalSettingInfo.enableOrderSearch
        flag 5 (0x20L): terminalSettingInfo.enableLogcat
        flag 6 (0x40L): terminalSettingInfo.enableGatherMenu
        flag 7 (0x80L): terminalSettingInfo.enableOpenGardenTime
        flag 8 (0x100L): terminalSettingInfo.enableToOpenOffLineType
        flag 9 (0x200L): terminalSettingInfo.enableOrderSearchRefundTicket
        flag 10 (0x400L): null
    flag mapping end*/
}
