/*
 * Binds one list row: six TextViews are filled from a LeaseTakeDataInfo, and six other views are
 * only exposed as fields. Setting the info registers it as observed slot 0, so both replacing it
 * and a change notification with field id 0 set bit 0x1. executeBindings then reads six values
 * from the info and sets all six texts together. A null info passes null to every text view,
 * because the locals keep their null defaults.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;

public class RentalGoodsReturnitemListItemBindingImpl extends RentalGoodsReturnitemListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row layout includes no other layouts.
        sIncludes = null;
        // Slots 7–12 are the views with ids. Slot 0 is the root and slots 1–6 are the bound
        // TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRentalListContent, 7);
        sViewsWithIds.put(R.id.rvItemList, 8);
        sViewsWithIds.put(R.id.llButton, 9);
        sViewsWithIds.put(R.id.btnWithdrawal, 10);
        sViewsWithIds.put(R.id.btnAbnormalReturn, 11);
        sViewsWithIds.put(R.id.btnNormalReturn, 12);
    }
    /**
     * Bit 0x1 means the info changed and 0x2 means a full rebind. It is read and written only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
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
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public RentalGoodsReturnitemListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover root 0, the TextViews 1–6 and the id views 7–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnitemListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observed slot that setLeaseTakeDataInfo registers
        // into.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full rebind bit alone; executeBindings tests 0x3,
                // which includes it.
                mDirtyFlags = 0x2L;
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
        // 261 is the same id the setter notifies, so a generic setVariable call with it reaches
        // setLeaseTakeDataInfo.
        if (261 == variableId) {
            setLeaseTakeDataInfo((LeaseTakeDataInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaseTakeDataInfo(@Nullable LeaseTakeDataInfo LeaseTakeDataInfo) {
        // Moves observation in slot 0 from the previous info object to this one. With null,
        // nothing is observed afterwards.
        updateRegistration(0, LeaseTakeDataInfo);
        this.mLeaseTakeDataInfo = LeaseTakeDataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeaseTakeDataInfo((LeaseTakeDataInfo) object, fieldId);
        }
        return false;
    }
    // Any change of the observed info (field id 0) marks it dirty
    private boolean onChangeLeaseTakeDataInfo(LeaseTakeDataInfo LeaseTakeDataInfo, int fieldId) {
        // Only field id 0 counts. A notification naming any other single property returns false
        // and sets no bit, so the texts stay as they were until the info is set again or a field
        // id 0 change arrives.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaseTakeDataInfoLnameAndTname = null;
        java.lang.String leaseTakeDataInfoBeginEndTime = null;
        java.lang.String leaseTakeDataInfoComputedOrdernum = null;
        java.lang.String leaseTakeDataInfoCode = null;
        java.lang.String leaseTakeDataInfoOrdertime = null;
        java.lang.String leaseTakeDataInfoContactPhone = null;
        LeaseTakeDataInfo leaseTakeDataInfo = mLeaseTakeDataInfo;

        // 0x3 covers an info change 0x1 or a full rebind 0x2. If neither bit is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (leaseTakeDataInfo != null) {
                    // read leaseTakeDataInfo.getLnameAndTname()
                    leaseTakeDataInfoLnameAndTname = leaseTakeDataInfo.getLnameAndTname();
                    // read leaseTakeDataInfo.getBeginEndTime()
                    leaseTakeDataInfoBeginEndTime = leaseTakeDataInfo.getBeginEndTime();
                    // read leaseTakeDataInfo.computedOrdernum()
                    leaseTakeDataInfoComputedOrdernum = leaseTakeDataInfo.computedOrdernum();
                    // read leaseTakeDataInfo.getCode()
                    leaseTakeDataInfoCode = leaseTakeDataInfo.getCode();
                    // read leaseTakeDataInfo.getOrdertime()
                    leaseTakeDataInfoOrdertime = leaseTakeDataInfo.getOrdertime();
                    // read leaseTakeDataInfo.getContactPhone()
                    leaseTakeDataInfoContactPhone = leaseTakeDataInfo.getContactPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Sets all six texts together whenever either bit is set, even if only one value
                // changed. Slot 1 shows the combined name text, slot 2 the contact phone, and
                // slots 3–6 the order number, code, order time and begin–end time.
                TextViewBindingAdapter.setText(this.mboundView1, leaseTakeDataInfoLnameAndTname);
                TextViewBindingAdapter.setText(this.mboundView2, leaseTakeDataInfoContactPhone);
                TextViewBindingAdapter.setText(this.mboundView3, leaseTakeDataInfoComputedOrdernum);
                TextViewBindingAdapter.setText(this.mboundView4, leaseTakeDataInfoCode);
                TextViewBindingAdapter.setText(this.mboundView5, leaseTakeDataInfoOrdertime);
                TextViewBindingAdapter.setText(this.mboundView6, leaseTakeDataInfoBeginEndTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): leaseTakeDataInfo
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
