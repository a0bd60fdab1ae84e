/*
 * Fills one refund record row. setPayeeRefundDetailRecordInfo and setShowOneCard store their value
 * and set bit 0x1 or 0x2. executeBindings writes the record's create time, refund money, balance
 * and award refunds and remark into five text views and toggles one LinearLayout. The bits are
 * taken and cleared under a lock before any view is touched, and bit 0x4, set by invalidateAll,
 * forces every view to be rewritten. A null record clears the five texts rather than failing.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Holds the record and flag in the parent's fields, and keeps the text views and inner layout as
 * private fields since only this class writes to them.
 */
public class PayeeRefundDetailItemBindingImpl extends PayeeRefundDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include and no id lookup: the root at slot 0 and slots 1 to 6 are all reached by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public PayeeRefundDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots mapBindings fills, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayeeRefundDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root doubles as the llHistoryList field, so its tag is cleared through that name.
        this.llHistoryList.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone triggers a full rewrite, since every mask in executeBindings includes
            // it.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false. For 99 the value is unboxed, so it must be a non-null Boolean.
        if (24 == variableId) {
            setPayeeRefundDetailRecordInfo((www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo) variable);
        }
        else if (99 == variableId) {
            setShowOneCard((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayeeRefundDetailRecordInfo(@Nullable www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo PayeeRefundDetailRecordInfo) {
        this.mPayeeRefundDetailRecordInfo = PayeeRefundDetailRecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowOneCard(boolean ShowOneCard) {
        this.mShowOneCard = ShowOneCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo payeeRefundDetailRecordInfo = mPayeeRefundDetailRecordInfo;
        boolean showOneCard = mShowOneCard;
        // Mask 0x5 is the record bit or the full-refresh bit. When the record is null, each getter
        // is skipped and the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payeeRefundDetailRecordInfo != null ? payeeRefundDetailRecordInfo.getCreateTime() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payeeRefundDetailRecordInfo != null ? payeeRefundDetailRecordInfo.getRefundMoneyShow() : null);
        }
        // Example: setShowOneCard(false) sets only 0x2. Since 0x2 & 0x5 is zero, no text is
        // rewritten, while 0x2 & 0x6 is non-zero and the layout becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(showOneCard ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payeeRefundDetailRecordInfo != null ? payeeRefundDetailRecordInfo.getBalanceRefundMoneyShow() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, payeeRefundDetailRecordInfo != null ? payeeRefundDetailRecordInfo.getAwardRefundMoneyShow() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, payeeRefundDetailRecordInfo != null ? payeeRefundDetailRecordInfo.getRemark() : null);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payeeRefundDetailRecordInfo
        flag 1 (0x2L): showOneCard
        flag 2 (0x4L): null
    flag mapping end*/
}
