/*
 * Concrete binding for a payee refund list row. It copies the order number, creation time and
 * money text from the bound PayeeRefundInfo into three text views. setPayeeRefundInfo stores the
 * model, sets dirty flag 0, notifies listeners and requests a rebind. executeBindings then calls
 * the three getters once and writes out their results. The model is read only while the binding
 * runs, so changes inside the same PayeeRefundInfo object show up only after the setter or
 * invalidateAll is called again.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.payee.PayeeRefundInfo;

public class PayeeRefundListItemBindingImpl extends PayeeRefundListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOperation, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PayeeRefundListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PayeeRefundListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The cleared tags were only needed to locate the views. The binding itself is stored on
        // the root by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHistoryOperation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means a full refresh. Since 0x2 lies inside the 0x3 mask, the first bind
                // writes all three texts even when no model has been set.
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
        // 139 is the same id that setPayeeRefundInfo passes to notifyPropertyChanged. A value of
        // another type throws ClassCastException.
        if (139 == variableId) {
            setPayeeRefundInfo((PayeeRefundInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayeeRefundInfo(@Nullable PayeeRefundInfo PayeeRefundInfo) {
        this.mPayeeRefundInfo = PayeeRefundInfo;
        synchronized(this) {
            // Set under the lock that executeBindings also takes while it copies and clears the
            // mask, so this bit is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all three getters are called on the same model, even if
        // the setter runs during the bind.
        www.pft.cc.smartterminal.model.payee.PayeeRefundInfo payeeRefundInfo = mPayeeRefundInfo;
        java.lang.String payeeRefundInfoOrdernum = null;
        java.lang.String payeeRefundInfoCreateTime = null;
        java.lang.String payeeRefundInfoMoneyShow = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, all three strings stay null, so the row's texts are cleared
                // rather than keeping values from an earlier model.
                if (payeeRefundInfo != null) {
                    // read payeeRefundInfo.ordernum
                    payeeRefundInfoOrdernum = payeeRefundInfo.getOrdernum();
                    // read payeeRefundInfo.createTime
                    payeeRefundInfoCreateTime = payeeRefundInfo.getCreateTime();
                    // read payeeRefundInfo.moneyShow
                    payeeRefundInfoMoneyShow = payeeRefundInfo.getMoneyShow();
                }
        }
        // Tests the same 0x3 mask as the block above: flag 0 (model changed) or flag 1 (full
        // refresh).
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 and mboundView3 have no public field. tvHistoryOperation receives the
            // money text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payeeRefundInfoOrdernum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, payeeRefundInfoCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryOperation, payeeRefundInfoMoneyShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payeeRefundInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
