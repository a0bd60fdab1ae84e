/*
 * Concrete binding for travel_verify_item. The constructor takes the item's views out of a 16-slot
 * array filled by mapBindings, and the dirty-flag methods follow the binding protocol without
 * writing anything to the views. The TravelVerifyDetail setter stores the value for the getter.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.TravelVerifyDetail;

public class TravelVerifyItemBindingImpl extends TravelVerifyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Fifteen ids map to slots 1 to 15. Slot 0 is the root, found by its binding tag, so
        // mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTicketName, 1);
        sViewsWithIds.put(R.id.txtAmountTitle, 2);
        sViewsWithIds.put(R.id.tvTicketNum, 3);
        sViewsWithIds.put(R.id.tvContact, 4);
        sViewsWithIds.put(R.id.tvOrderNum, 5);
        sViewsWithIds.put(R.id.tvSession, 6);
        sViewsWithIds.put(R.id.tvBelong, 7);
        sViewsWithIds.put(R.id.rlLastUseTime, 8);
        sViewsWithIds.put(R.id.tvPeriodOfValidity, 9);
        sViewsWithIds.put(R.id.tvOrderStatusName, 10);
        sViewsWithIds.put(R.id.llOperate, 11);
        sViewsWithIds.put(R.id.ivLess, 12);
        sViewsWithIds.put(R.id.tvTravelNumber, 13);
        sViewsWithIds.put(R.id.ivAdd, 14);
        sViewsWithIds.put(R.id.btnVerify, 15);
    }

    public TravelVerifyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TravelVerifyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes the field input; the other views are passed in
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root was located by tag, so its tag is the only one cleared.
        this.input.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 302 is the only id accepted. Any other id returns false, and a value that is not a
        // TravelVerifyDetail fails at the cast.
        if (302 == variableId) {
            setTravelVerifyDetail((TravelVerifyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelVerifyDetail(@Nullable TravelVerifyDetail TravelVerifyDetail) {
        // Stores the detail for getTravelVerifyDetail; no flag bit is set here.
        this.mTravelVerifyDetail = TravelVerifyDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. With nothing to apply, the pass only makes
        // hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
