/*
 * Fills one payee summary row from a PayeeSumInfo: the pay type name, the count, a capital line,
 * the collected amount and an incentive-payment line. The showPayeeIncentivePayment flag chooses
 * which of these views are visible. setData and setShowPayeeIncentivePayment set bits 0x1 and 0x4
 * and request a rebind. executeBindings takes a copy of the bits, clears them and updates only the
 * affected views; bit 0x8 from invalidateAll forces every update.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.payee.PayeeSumInfo;

public class PayeeDaySumListBindingImpl extends PayeeDaySumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No extra id map is needed: all seven views the class uses are taken by index from slots
        // 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    /**
     * Bits: 0x1 data, 0x4 showPayeeIncentivePayment, 0x8 full refresh. The starting value of -1
     * marks everything dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PayeeDaySumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PayeeDaySumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                );
        // Slot 5 is the incentive-payment layout passed to the parent; the other slots are kept
        // here as private fields.
        this.llPayeeIncentivePayment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-refresh bit, which both masks in executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Numeric variable ids select the setter. Any other id returns false and leaves the
        // binding unchanged.
        if (291 == variableId) {
            setData((PayeeSumInfo) variable);
        }
        else if (338 == variableId) {
            setUnits((String) variable);
        }
        else if (348 == variableId) {
            setShowPayeeIncentivePayment((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PayeeSumInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setUnits(@Nullable String Units) {
        this.mUnits = Units;
    }

    @Override
    public void setShowPayeeIncentivePayment(boolean ShowPayeeIncentivePayment) {
        this.mShowPayeeIncentivePayment = ShowPayeeIncentivePayment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // its bit for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        www.pft.cc.smartterminal.model.payee.PayeeSumInfo data = mData;

        boolean showPayeeIncentivePayment = mShowPayeeIncentivePayment;

        java.lang.String dataCollectAmountStr = null;
        java.lang.String payeeCapitalMboundView3JavaLangStringDataBalancePayMoneyStr = null;
        java.lang.String payeeIncentivePaymentLabel = null;
        boolean showPayeeIncentivePaymentViewVISIBLEViewGONE = false;
        java.lang.String dataPayTypeName = null;
        java.lang.String dataCount = null;
        java.lang.String dataBalancePayMoneyStr = null;
        java.lang.String dataAwardMoneyStr = null;
        java.lang.String payeeIncentivePaymentMboundView6JavaLangStringDataAwardMoneyStr = null;
        boolean showPayeeIncentivePaymentViewGONEViewVISIBLE = false;
        int showPayeeIncentivePaymentViewVISIBLEViewGONE2 = 0;
        int showPayeeIncentivePaymentViewGONEViewVISIBLE2 = 0;

        // 0x9 is data or full refresh. With null data the getters are skipped and all five field
        // strings stay null, but both label lines are still built.
        if ((dirtyFlags & 0x9L) != 0) {


                // val data != null
                boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCollectAmountStr = data.getCollectAmountStr();
                dataPayTypeName = data.getPayTypeName();
                dataCount = data.getCount();
                dataBalancePayMoneyStr = data.getBalancePayMoneyStr();
                dataAwardMoneyStr = data.getAwardMoneyStr();
            }


            // The capital line is the payee_capital string, a space, then the balance. For
            // example, a balance of "12.00" gives the label followed by " 12.00". If the balance
            // is null, Java string concatenation appends the text "null".
            payeeCapitalMboundView3JavaLangStringDataBalancePayMoneyStr = mboundView3.getResources().getString(R.string.payee_capital) + " " + dataBalancePayMoneyStr;
            payeeIncentivePaymentLabel = mboundView6.getResources().getString(R.string.payee_incentive_payment);
            payeeIncentivePaymentMboundView6JavaLangStringDataAwardMoneyStr = payeeIncentivePaymentLabel + " " + dataAwardMoneyStr;
        }

        // 0xc is the flag or full refresh. One flag gives two opposite visibilities: true shows
        // the incentive layout and the capital line and hides the collected amount, and false does
        // the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(showPayeeIncentivePayment) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // val showPayeeIncentivePayment ? View.VISIBLE : View.GONE
            showPayeeIncentivePaymentViewVISIBLEViewGONE = (showPayeeIncentivePayment);
            // The negated flag drives mboundView4, so the collected amount and the capital line
            // are never visible together.
            showPayeeIncentivePaymentViewGONEViewVISIBLE = !(showPayeeIncentivePayment);
            if(showPayeeIncentivePaymentViewVISIBLEViewGONE) {
                showPayeeIncentivePaymentViewVISIBLEViewGONE2 = android.view.View.VISIBLE;
            } else {
                showPayeeIncentivePaymentViewVISIBLEViewGONE2 = android.view.View.GONE;
            }
            if(showPayeeIncentivePaymentViewGONEViewVISIBLE) {
                showPayeeIncentivePaymentViewGONEViewVISIBLE2 = android.view.View.VISIBLE;
            } else {
                showPayeeIncentivePaymentViewGONEViewVISIBLE2 = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.llPayeeIncentivePayment.setVisibility(showPayeeIncentivePaymentViewVISIBLEViewGONE2);
            this.mboundView3.setVisibility(showPayeeIncentivePaymentViewVISIBLEViewGONE2);
            this.mboundView4.setVisibility(showPayeeIncentivePaymentViewGONEViewVISIBLE2);
        }
        // Text changes only when data changes or on a full refresh; a change of the flag alone
        // leaves all text as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataPayTypeName);
            TextViewBindingAdapter.setText(this.mboundView2, dataCount);
            TextViewBindingAdapter.setText(this.mboundView3, payeeCapitalMboundView3JavaLangStringDataBalancePayMoneyStr);
            TextViewBindingAdapter.setText(this.mboundView4, dataCollectAmountStr);
            TextViewBindingAdapter.setText(this.mboundView6, payeeIncentivePaymentMboundView6JavaLangStringDataAwardMoneyStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is no field change to handle.
        return false;
    }

}
