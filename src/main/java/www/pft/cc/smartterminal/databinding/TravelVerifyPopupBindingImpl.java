/*
 * Binds travel_verify_popup to TravelVerifyPopupBinding and shows one value from a
 * TravelTicketOrderInfo. mapBindings fills an 11-slot array for the root and ten ids, and the
 * private constructor passes slots 1 to 10 to the superclass in order. setTravelTicketOrderInfo,
 * called directly or through setVariable with id 144, stores the object, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then writes the order number into tvOrderNum. Bit 0x2 stands
 * for a full rebind and is set by invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of TravelVerifyPopupBinding by its id in travel_verify_popup.
 */
public class TravelVerifyPopupBindingImpl extends TravelVerifyPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPopupCancel, 1);
        sViewsWithIds.put(R.id.btnReprint, 2);
        sViewsWithIds.put(R.id.llLine, 3);
        sViewsWithIds.put(R.id.rlService, 4);
        sViewsWithIds.put(R.id.tvBelong, 5);
        sViewsWithIds.put(R.id.tvContacts, 6);
        sViewsWithIds.put(R.id.tvOrderNum, 7);
        sViewsWithIds.put(R.id.tvService, 8);
        sViewsWithIds.put(R.id.tvSession, 9);
        sViewsWithIds.put(R.id.tvVerifyNum, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public TravelVerifyPopupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TravelVerifyPopupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It alone is enough for executeBindings to rewrite
            // tvOrderNum, since that test masks 0x3.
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
        // Id 144 is the travelTicketOrderInfo variable. The cast throws ClassCastException for any
        // other non-null type, while a null is stored and gives tvOrderNum null text at the next
        // bind.
        if (144 == variableId) {
            setTravelTicketOrderInfo((www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTravelTicketOrderInfo(@Nullable www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo TravelTicketOrderInfo) {
        // Storing the object before setting the flag means a bind that takes bit 0x1 reads the new
        // object. notifyPropertyChanged(144) tells this binding's property listeners before the
        // rebind is queued.
        this.mTravelTicketOrderInfo = TravelTicketOrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken. A setter that runs after the snapshot sets its bit
        // again, so the next pass shows its value.
        www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo travelTicketOrderInfo = mTravelTicketOrderInfo;
        // Example: after only setTravelTicketOrderInfo the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is set; with flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, travelTicketOrderInfo != null ? travelTicketOrderInfo.getOrderNum() : null);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelTicketOrderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
