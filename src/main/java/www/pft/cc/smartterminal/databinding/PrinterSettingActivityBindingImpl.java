/*
 * Connects the printer settings screen to a PrinterSetting model in both directions. The layout
 * holds twenty-eight toggle buttons bound here, four relative layouts whose visibility follows two
 * of the model's flags, and an included title layout. Setters and observer callbacks record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, reads every flag from the model, sets each toggle, shows or hides the
 * four layouts, and hands the title to the included binding. On the first pass it also attaches
 * listeners that carry each toggle the user flips back into whichever PrinterSetting is bound at
 * that moment.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class PrinterSettingActivityBindingImpl extends PrinterSettingActivityBinding {

    /**
     * Describes the one included layout. The binding for title_label_include is placed at index 33
     * of the bindings array, and is later handed to the superclass as llHead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that carry an id but no bound expression.
     * Slots 34 to 40 are filled through this table and passed straight to the superclass
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 41 because mapBindings fills an array of 41 slots, 0 to 40. The numbers used in
        // the include entry, in the id table and in the constructor casts must all stay below that
        // size.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The include belongs to the layout at index 0, the root view. Its tag name, its slot 33
        // and its layout resource are three parallel arrays, and each array holds one element per
        // include.
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {33},
            new int[] {R.layout.title_label_include});
        // The put order below does not match slot order: llContext4 goes to 35 while llContext2
        // goes to 36. The constructor reads the slots by number, so only the id-to-slot pairs
        // matter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContext1, 34);
        sViewsWithIds.put(R.id.llContext4, 35);
        sViewsWithIds.put(R.id.llContext2, 36);
        sViewsWithIds.put(R.id.llContext3, 37);
        sViewsWithIds.put(R.id.llContext5, 38);
        sViewsWithIds.put(R.id.llContext6, 39);
        sViewsWithIds.put(R.id.llPrinttime, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each ToggleButton field from here on shows one boolean of the model. Each one, except those
     * for indexes 2, 3, 5 and 6, has a matching InverseBindingListener below. The number in the
     * name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView10;
    @NonNull
    private final android.widget.ToggleButton mboundView11;
    @NonNull
    private final android.widget.ToggleButton mboundView12;
    @NonNull
    private final android.widget.ToggleButton mboundView13;
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    @NonNull
    private final android.widget.ToggleButton mboundView15;
    @NonNull
    private final android.widget.ToggleButton mboundView16;
    @NonNull
    private final android.widget.ToggleButton mboundView17;
    @NonNull
    private final android.widget.ToggleButton mboundView18;
    @NonNull
    private final android.widget.ToggleButton mboundView19;
    /**
     * mboundView2, mboundView3, mboundView5 and mboundView6 are RelativeLayouts and are not
     * toggles. executeBindings only sets their visibility: 2 and 3 follow enablePrintBuyTicket,
     * and 5 and 6 follow enablePrintVerifyTicket.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ToggleButton mboundView20;
    @NonNull
    private final android.widget.ToggleButton mboundView21;
    @NonNull
    private final android.widget.ToggleButton mboundView22;
    @NonNull
    private final android.widget.ToggleButton mboundView23;
    @NonNull
    private final android.widget.ToggleButton mboundView24;
    @NonNull
    private final android.widget.ToggleButton mboundView25;
    @NonNull
    private final android.widget.ToggleButton mboundView26;
    @NonNull
    private final android.widget.ToggleButton mboundView27;
    @NonNull
    private final android.widget.ToggleButton mboundView28;
    @NonNull
    private final android.widget.ToggleButton mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView30;
    @NonNull
    private final android.widget.ToggleButton mboundView31;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ToggleButton mboundView7;
    @NonNull
    private final android.widget.ToggleButton mboundView8;
    @NonNull
    private final android.widget.ToggleButton mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checked state of toggle 1 changes after setListeners has attached it. It
        // writes the new state into the current model. When this toggle later drives the
        // visibility of mboundView2 and mboundView3, that only happens on a later executeBindings,
        // which needs a whole-object change or a new setPrinterSettingInfo.
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.enablePrintBuyTicket
            //         is printerSettingInfo.setEnablePrintBuyTicket((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            // Reads the field once into a local copy. If setPrinterSettingInfo replaced the model
            // or set it to null between the check and the call, the code still uses one consistent
            // object and cannot throw a NullPointerException.
            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            // With no model bound, the flip only shows on screen. Nothing stores it, and the next
            // pass that binds a model overwrites the toggle with the model's value.
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setEnablePrintBuyTicket(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same steps as the listener for toggle 1, for slot 10. Only this model flag is written; no
     * visibility here depends on it.
     */
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printDistributorName
            //         is printerSettingInfo.setPrintDistributorName((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                // A null model drops the value here, as in every listener in this class.
                printerSettingInfo.setPrintDistributorName(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for the toggle in slot 11. It reads isChecked at the moment of the event, so it
     * sees the state after the flip.
     */
    private InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printCustomerName
            //         is printerSettingInfo.setPrintCustomerName((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView11.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintCustomerName(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 12. It and the next listener, for slot 13, write two separate flags, and
     * neither reads or changes the other.
     */
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printPhoneNumber
            //         is printerSettingInfo.setPrintPhoneNumber((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView12.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintPhoneNumber(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 13. Only setPhoneNumberFormat is called; the toggle in slot 12 is left as
     * it is even if their meanings are related.
     */
    private InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.phoneNumberFormat
            //         is printerSettingInfo.setPhoneNumberFormat((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView13.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPhoneNumberFormat(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 14, with the same local-copy and null-check steps as the first listener.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printOrderNumber
            //         is printerSettingInfo.setPrintOrderNumber((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintOrderNumber(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 15.
     */
    private InverseBindingListener mboundView15androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printOrderCode
            //         is printerSettingInfo.setPrintOrderCode((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView15.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintOrderCode(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 16.
     */
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printTicket
            //         is printerSettingInfo.setPrintTicket((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView16.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintTicket(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 17.
     */
    private InverseBindingListener mboundView17androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printMoney
            //         is printerSettingInfo.setPrintMoney((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView17.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintMoney(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 18. It calls only setPrintAll. No other toggle or model flag is changed by
     * this code, so any link between printAll and the other flags has to come from the model and a
     * whole-object notification.
     */
    private InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printAll
            //         is printerSettingInfo.setPrintAll((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView18.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                // Whether the other toggles then redraw depends on onChangePrinterSettingInfo,
                // which reacts only to field id 0.
                printerSettingInfo.setPrintAll(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 19.
     */
    private InverseBindingListener mboundView19androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printPayMethod
            //         is printerSettingInfo.setPrintPayMethod((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView19.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintPayMethod(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 20.
     */
    private InverseBindingListener mboundView20androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printOperatorName
            //         is printerSettingInfo.setPrintOperatorName((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView20.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintOperatorName(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 21.
     */
    private InverseBindingListener mboundView21androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printValidateDate
            //         is printerSettingInfo.setPrintValidateDate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView21.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintValidateDate(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 22.
     */
    private InverseBindingListener mboundView22androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printOrderDate
            //         is printerSettingInfo.setPrintOrderDate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView22.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintOrderDate(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 23.
     */
    private InverseBindingListener mboundView23androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printPrintDate
            //         is printerSettingInfo.setPrintPrintDate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView23.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintPrintDate(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 24.
     */
    private InverseBindingListener mboundView24androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printQcode
            //         is printerSettingInfo.setPrintQcode((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView24.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintQcode(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 25.
     */
    private InverseBindingListener mboundView25androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printCardID
            //         is printerSettingInfo.setPrintCardID((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView25.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintCardID(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 26.
     */
    private InverseBindingListener mboundView26androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printRemark
            //         is printerSettingInfo.setPrintRemark((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView26.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintRemark(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 27.
     */
    private InverseBindingListener mboundView27androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printPackageHandCard
            //         is printerSettingInfo.setPrintPackageHandCard((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView27.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintPackageHandCard(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 28.
     */
    private InverseBindingListener mboundView28androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printSiteName
            //         is printerSettingInfo.setPrintSiteName((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView28.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintSiteName(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 29.
     */
    private InverseBindingListener mboundView29androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printUserTime
            //         is printerSettingInfo.setPrintUserTime((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView29.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintUserTime(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 30. It and the listener for slot 31 write separate flags.
     */
    private InverseBindingListener mboundView30androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printParkTimeDeposit
            //         is printerSettingInfo.setPrintParkTimeDeposit((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView30.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintParkTimeDeposit(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 31, the highest slot that this class declares as its own toggle field.
     */
    private InverseBindingListener mboundView31androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printParkTimeOvertime
            //         is printerSettingInfo.setPrintParkTimeOvertime((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView31.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintParkTimeOvertime(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 4. Its flag, enablePrintVerifyTicket, is one of two flags that also change
     * visibility, controlling mboundView5 and mboundView6. That change only shows after the next
     * binding pass that rereads the model.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.enablePrintVerifyTicket
            //         is printerSettingInfo.setEnablePrintVerifyTicket((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setEnablePrintVerifyTicket(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 7.
     */
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.closeGetPrintTicket
            //         is printerSettingInfo.setCloseGetPrintTicket((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setCloseGetPrintTicket(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 8.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printGainGround
            //         is printerSettingInfo.setPrintGainGround((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintGainGround(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for slot 9.
     */
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printBusinessName
            //         is printerSettingInfo.setPrintBusinessName((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintBusinessName(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Listener for tbPrintMerger, the toggle in slot 32. It is held as a superclass field and not
     * as an mboundView field here, but the write-back works the same way.
     */
    private InverseBindingListener tbPrintMergerandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of printerSettingInfo.printMerger
            //         is printerSettingInfo.setPrintMerger((boolean) callbackArg_0)
            boolean callbackArg_0 = tbPrintMerger.isChecked();
            // localize variables for thread safety
            // printerSettingInfo
            www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
            // printerSettingInfo != null
            boolean printerSettingInfoJavaLangObjectNull = false;

            printerSettingInfoJavaLangObjectNull = (printerSettingInfo) != (null);
            if (printerSettingInfoJavaLangObjectNull) {
                printerSettingInfo.setPrintMerger(((boolean) callbackArg_0));
            }
        }
    };
    // 0x1 printerSettingInfo, 0x2 llHead, 0x4 titleName, 0x8 listener setup
    private   long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view, using the include and id tables above
     * to place every tagged, included and id-bearing view into a 41-slot array. That array is then
     * passed to the private constructor.
     */
    public PrinterSettingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The include table and the id table must describe the same layout that root was inflated
        // from. Otherwise the casts that follow fail with ClassCastException or find null slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. It hands the id-only views, the included binding and tbPrintMerger
     * to the superclass, and keeps the rest as its own fields.
     */
    private PrinterSettingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable field ids used by onFieldChange: 0 for
        // printerSettingInfo and 1 for llHead.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ToggleButton) bindings[32]
            );
        // Each view's tag was used to find it in the layout. It is cleared after the view is
        // stored, so the tag is free again once the view is bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ToggleButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ToggleButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ToggleButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ToggleButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ToggleButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ToggleButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ToggleButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ToggleButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ToggleButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ToggleButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ToggleButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ToggleButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ToggleButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ToggleButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ToggleButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ToggleButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ToggleButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ToggleButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ToggleButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ToggleButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ToggleButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ToggleButton) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ToggleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ToggleButton) bindings[9];
        this.mboundView9.setTag(null);
        // tbPrintMerger was assigned by the superclass constructor from slot 32, so here only its
        // tag is cleared.
        this.tbPrintMerger.setTag(null);
        // Stores this binding on the root view so that it can be found again from the root.
        setRootTag(root);
        // Schedules the first full binding pass. Without it the toggles would keep their layout
        // defaults and no listeners would be attached.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, both here and in the included title binding, and schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is changed by setters and observer callbacks and read by executeBindings.
        // Every read-modify-write of it goes through this lock.
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x8 alone passes all three tests
                // in executeBindings: 0x8 & 0x9, 0x8 & 0xc and 0x8 & 0x8 are all nonzero, so the
                // model, the title and the listeners are all rebound.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        llHead.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included title binding still has work that has not
     * been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x2, which only the llHead callback sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its numeric id. The two ids checked are the ones this layout
     * declares, with 270 for printerSettingInfo and 322 for titleName.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 270: printerSettingInfo
        if (270 == variableId) {
            // A value of the wrong type throws ClassCastException here, while null is passed
            // through and accepted.
            setPrinterSettingInfo((www.pft.cc.smartterminal.model.PrinterSetting) variable);
        }
        // 322: titleName
        else if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else {
            // An unknown id is not an error. It returns false so the caller can tell that the
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Binds a new model or clears it, and schedules a rebind that rereads every flag. On the next
     * pass 0x1 & 0x9 is nonzero, so all toggles and visibilities refresh, while 0x1 & 0xc and 0x1
     * & 0x8 are zero, so the title and listeners are left alone.
     */
    @Override
    public void setPrinterSettingInfo(@Nullable www.pft.cc.smartterminal.model.PrinterSetting PrinterSettingInfo) {
        // Registers this binding as an observer of the new object under local field id 0,
        // replacing any earlier registration. This is done before the field is assigned so that
        // changes from the old object are no longer delivered.
        updateRegistration(0, PrinterSettingInfo);
        this.mPrinterSettingInfo = PrinterSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object itself that the variable changed; this is
        // separate from scheduling the views' update.
        notifyPropertyChanged(270);
        // Only schedules executeBindings. The views change on that later pass, not during this
        // call.
        super.requestRebind();
    }
    /**
     * Stores the title and marks bit 0x4. The title is a plain String, so no observer is
     * registered and later changes to it are not seen unless this setter is called again.
     */
    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included title binding as well, so both bindings share
     * it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId says which registration fired,
     * and a true return tells the caller to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrinterSettingInfo((www.pft.cc.smartterminal.model.PrinterSetting) object, fieldId);
            case 1 :
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        // Ids other than 0 and 1 are never registered by this class, so they just return false.
        return false;
    }
    /**
     * Reacts only to field id 0, meaning the whole object. A notification for a single property
     * returns false and leaves the toggles as they are until something else triggers a pass.
     */
    private boolean onChangePrinterSettingInfo(www.pft.cc.smartterminal.model.PrinterSetting PrinterSettingInfo, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when the included title binding reports a whole-object change. executeBindings
     * does not test 0x2, but executeBindingsOn(llHead) runs on every pass, and the bit keeps
     * hasPendingBindings true until that pass.
     */
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three independent blocks chosen by bit masks. 0x9 covers the
     * model and the first pass, 0xc covers the title and the first pass, and 0x8 covers listener
     * setup. It ends by running the included binding.
     */
    @Override
    protected void executeBindings() {
        // Starts at zero so that if nothing is dirty, none of the blocks below run except the
        // included binding's own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the field under the lock. A setter that runs after this
            // sets its bit again and schedules another pass, so no change is lost between the
            // snapshot and the end of the method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every flag starts as false, so with no model bound every toggle is unchecked.
        boolean printerSettingInfoPrintBusinessName = false;
        boolean printerSettingInfoPrintCustomerName = false;
        boolean printerSettingInfoPrintPhoneNumber = false;
        boolean printerSettingInfoPrintPackageHandCard = false;
        boolean printerSettingInfoPrintCardID = false;
        boolean printerSettingInfoPrintParkTimeDeposit = false;
        boolean printerSettingInfoPrintOrderNumber = false;
        boolean printerSettingInfoPrintGainGround = false;
        boolean printerSettingInfoPrintMoney = false;
        boolean printerSettingInfoPhoneNumberFormat = false;
        boolean printerSettingInfoPrintUserTime = false;
        boolean printerSettingInfoEnablePrintVerifyTicket = false;
        boolean printerSettingInfoPrintMerger = false;
        boolean printerSettingInfoPrintValidateDate = false;
        boolean printerSettingInfoPrintPayMethod = false;
        boolean printerSettingInfoCloseGetPrintTicket = false;
        boolean printerSettingInfoPrintQcode = false;
        boolean printerSettingInfoPrintParkTimeOvertime = false;
        boolean printerSettingInfoPrintDistributorName = false;
        boolean printerSettingInfoPrintOrderDate = false;
        boolean printerSettingInfoPrintPrintDate = false;
        boolean printerSettingInfoPrintAll = false;
        boolean printerSettingInfoPrintOrderCode = false;
        boolean printerSettingInfoPrintTicket = false;
        boolean printerSettingInfoPrintOperatorName = false;
        // The model is read once into a local copy, so a concurrent setPrinterSettingInfo cannot
        // change which object this pass reads from.
        www.pft.cc.smartterminal.model.PrinterSetting printerSettingInfo = mPrinterSettingInfo;
        boolean printerSettingInfoPrintRemark = false;
        boolean printerSettingInfoEnablePrintBuyTicket = false;
        boolean printerSettingInfoPrintSiteName = false;
        // These two ints hold View visibility constants and are worked out below from the two
        // enable flags.
        int printerSettingInfoEnablePrintVerifyTicketViewVISIBLEViewGONE = 0;
        int printerSettingInfoEnablePrintBuyTicketViewVISIBLEViewGONE = 0;
        java.lang.String titleName = mTitleName;

        // Entered when the model changed (0x1) or on a full pass (0x8). Example: after
        // invalidateAll the flags are 0x8, and 0x8 & 0x9 = 0x8, so the model is read.
        if ((dirtyFlags & 0x9L) != 0) {

                // If the model is null, all the reads are skipped and every boolean keeps its
                // default of false.
                if (printerSettingInfo != null) {
                    // read printerSettingInfo.printOrderCode
                    printerSettingInfoPrintOrderCode = printerSettingInfo.isPrintOrderCode();
                    // read printerSettingInfo.printPackageHandCard
                    printerSettingInfoPrintPackageHandCard = printerSettingInfo.isPrintPackageHandCard();
                    // read printerSettingInfo.printBusinessName
                    printerSettingInfoPrintBusinessName = printerSettingInfo.isPrintBusinessName();
                    // read printerSettingInfo.closeGetPrintTicket
                    printerSettingInfoCloseGetPrintTicket = printerSettingInfo.isCloseGetPrintTicket();
                    // read printerSettingInfo.printUserTime
                    printerSettingInfoPrintUserTime = printerSettingInfo.isPrintUserTime();
                    // read printerSettingInfo.printCardID
                    printerSettingInfoPrintCardID = printerSettingInfo.isPrintCardID();
                    // read printerSettingInfo.printMerger
                    printerSettingInfoPrintMerger = printerSettingInfo.isPrintMerger();
                    // read printerSettingInfo.printOperatorName
                    printerSettingInfoPrintOperatorName = printerSettingInfo.isPrintOperatorName();
                    // read printerSettingInfo.printValidateDate
                    printerSettingInfoPrintValidateDate = printerSettingInfo.isPrintValidateDate();
                    // read printerSettingInfo.printPrintDate
                    printerSettingInfoPrintPrintDate = printerSettingInfo.isPrintPrintDate();
                    // read printerSettingInfo.printDistributorName
                    printerSettingInfoPrintDistributorName = printerSettingInfo.isPrintDistributorName();
                    // read printerSettingInfo.printRemark
                    printerSettingInfoPrintRemark = printerSettingInfo.isPrintRemark();
                    // read printerSettingInfo.printSiteName
                    printerSettingInfoPrintSiteName = printerSettingInfo.isPrintSiteName();
                    // read printerSettingInfo.printMoney
                    printerSettingInfoPrintMoney = printerSettingInfo.isPrintMoney();
                    // read printerSettingInfo.printGainGround
                    printerSettingInfoPrintGainGround = printerSettingInfo.isPrintGainGround();
                    // read printerSettingInfo.printCustomerName
                    printerSettingInfoPrintCustomerName = printerSettingInfo.isPrintCustomerName();
                    // read printerSettingInfo.printOrderNumber
                    printerSettingInfoPrintOrderNumber = printerSettingInfo.isPrintOrderNumber();
                    // read printerSettingInfo.enablePrintVerifyTicket
                    printerSettingInfoEnablePrintVerifyTicket = printerSettingInfo.isEnablePrintVerifyTicket();
                    // read printerSettingInfo.printParkTimeOvertime
                    printerSettingInfoPrintParkTimeOvertime = printerSettingInfo.isPrintParkTimeOvertime();
                    // read printerSettingInfo.printAll
                    printerSettingInfoPrintAll = printerSettingInfo.isPrintAll();
                    // read printerSettingInfo.printPayMethod
                    printerSettingInfoPrintPayMethod = printerSettingInfo.isPrintPayMethod();
                    // read printerSettingInfo.enablePrintBuyTicket
                    printerSettingInfoEnablePrintBuyTicket = printerSettingInfo.isEnablePrintBuyTicket();
                    // read printerSettingInfo.printQcode
                    printerSettingInfoPrintQcode = printerSettingInfo.isPrintQcode();
                    // read printerSettingInfo.printOrderDate
                    printerSettingInfoPrintOrderDate = printerSettingInfo.isPrintOrderDate();
                    // read printerSettingInfo.printTicket
                    printerSettingInfoPrintTicket = printerSettingInfo.isPrintTicket();
                    // read printerSettingInfo.printParkTimeDeposit
                    printerSettingInfoPrintParkTimeDeposit = printerSettingInfo.isPrintParkTimeDeposit();
                    // read printerSettingInfo.phoneNumberFormat
                    printerSettingInfoPhoneNumberFormat = printerSettingInfo.isPhoneNumberFormat();
                    // read printerSettingInfo.printPhoneNumber
                    printerSettingInfoPrintPhoneNumber = printerSettingInfo.isPrintPhoneNumber();
                }

            // Sets branch bits only on the local copy, 0x20 for visible and 0x10 for gone. They
            // are never written back to mDirtyFlags, so they do not affect hasPendingBindings.
            if((dirtyFlags & 0x9L) != 0) {
                if(printerSettingInfoEnablePrintVerifyTicket) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same branch bits for enablePrintBuyTicket, with 0x80 for visible and 0x40 for
            // gone.
            if((dirtyFlags & 0x9L) != 0) {
                if(printerSettingInfoEnablePrintBuyTicket) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read printerSettingInfo.enablePrintVerifyTicket? View.VISIBLE : View.GONE
                printerSettingInfoEnablePrintVerifyTicketViewVISIBLEViewGONE = printerSettingInfoEnablePrintVerifyTicket ? View.VISIBLE : View.GONE;
                // read printerSettingInfo.enablePrintBuyTicket? View.VISIBLE : View.GONE
                printerSettingInfoEnablePrintBuyTicketViewVISIBLEViewGONE = printerSettingInfoEnablePrintBuyTicket ? View.VISIBLE : View.GONE;
        }
        // Entered when the title changed (0x4) or on a full pass (0x8). A model change alone gives
        // 0x1 & 0xc = 0, so the title is not touched.
        if ((dirtyFlags & 0xcL) != 0) {
            // Only hands the value to the included binding and marks it dirty there. The call to
            // executeBindingsOn at the end applies it in this same pass.
            this.llHead.setTitleName(titleName);
        }
        // Pushes every model flag into its toggle. Setting a toggle to the state it already has
        // changes nothing, so a listener writing back into the model does not loop.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, printerSettingInfoEnablePrintBuyTicket);
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, printerSettingInfoPrintDistributorName);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, printerSettingInfoPrintCustomerName);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, printerSettingInfoPrintPhoneNumber);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, printerSettingInfoPhoneNumberFormat);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, printerSettingInfoPrintOrderNumber);
            CompoundButtonBindingAdapter.setChecked(this.mboundView15, printerSettingInfoPrintOrderCode);
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, printerSettingInfoPrintTicket);
            CompoundButtonBindingAdapter.setChecked(this.mboundView17, printerSettingInfoPrintMoney);
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, printerSettingInfoPrintAll);
            CompoundButtonBindingAdapter.setChecked(this.mboundView19, printerSettingInfoPrintPayMethod);
            // mboundView2 and mboundView3 share the enablePrintBuyTicket visibility. With a null
            // model both are GONE, because the value was computed from false.
            this.mboundView2.setVisibility(printerSettingInfoEnablePrintBuyTicketViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView20, printerSettingInfoPrintOperatorName);
            CompoundButtonBindingAdapter.setChecked(this.mboundView21, printerSettingInfoPrintValidateDate);
            CompoundButtonBindingAdapter.setChecked(this.mboundView22, printerSettingInfoPrintOrderDate);
            CompoundButtonBindingAdapter.setChecked(this.mboundView23, printerSettingInfoPrintPrintDate);
            CompoundButtonBindingAdapter.setChecked(this.mboundView24, printerSettingInfoPrintQcode);
            CompoundButtonBindingAdapter.setChecked(this.mboundView25, printerSettingInfoPrintCardID);
            CompoundButtonBindingAdapter.setChecked(this.mboundView26, printerSettingInfoPrintRemark);
            CompoundButtonBindingAdapter.setChecked(this.mboundView27, printerSettingInfoPrintPackageHandCard);
            CompoundButtonBindingAdapter.setChecked(this.mboundView28, printerSettingInfoPrintSiteName);
            CompoundButtonBindingAdapter.setChecked(this.mboundView29, printerSettingInfoPrintUserTime);
            this.mboundView3.setVisibility(printerSettingInfoEnablePrintBuyTicketViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView30, printerSettingInfoPrintParkTimeDeposit);
            CompoundButtonBindingAdapter.setChecked(this.mboundView31, printerSettingInfoPrintParkTimeOvertime);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, printerSettingInfoEnablePrintVerifyTicket);
            // mboundView5 and mboundView6 share the enablePrintVerifyTicket visibility in the same
            // way.
            this.mboundView5.setVisibility(printerSettingInfoEnablePrintVerifyTicketViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(printerSettingInfoEnablePrintVerifyTicketViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, printerSettingInfoCloseGetPrintTicket);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, printerSettingInfoPrintGainGround);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, printerSettingInfoPrintBusinessName);
            CompoundButtonBindingAdapter.setChecked(this.tbPrintMerger, printerSettingInfoPrintMerger);
        }
        // Runs only on a pass where bit 0x8 was set, which happens only in invalidateAll,
        // including the one the constructor triggers. On the first pass the toggles are set above
        // before these listeners exist, so that initial setChecked writes nothing back into the
        // model.
        if ((dirtyFlags & 0x8L) != 0) {
            // No plain OnCheckedChangeListener is given, so only the inverse listener is attached.
            // Its onChange copies the new state into the model each time this toggle changes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView11androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView12androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView13androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView14androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView15, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView15androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView16androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView17, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView17androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView18, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView18androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView19, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView19androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView20androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView21, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView21androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView22, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView22androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView23, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView23androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView24, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView24androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView25, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView25androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView26, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView26androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView27, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView27androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView28, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView28androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView29, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView29androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView30, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView30androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView31, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView31androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
            // tbPrintMerger gets its listener in the same block, which is the last of the
            // twenty-eight toggles to be wired.
            CompoundButtonBindingAdapter.setListeners(this.tbPrintMerger, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbPrintMergerandroidCheckedAttrChanged);
        }
        // Runs the included title binding's pending work at the end of every pass, so a title
        // passed on above appears in the same pass.
        executeBindingsOn(llHead);
    }
}
