/*
 * Concrete binding for one overtime record row, which copies four string properties of a
 * RentalAttachTimeInfo into four text views. Setting the record marks bit 0x1, notifies observers
 * and schedules a rebind. executeBindings takes and clears the flags under the lock. When the
 * record was replaced or everything was invalidated, it reads the getters once and writes all four
 * texts. onFieldChange ignores every field, so edits inside the record object do not trigger a
 * refresh; only replacing the reference does.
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

import www.pft.cc.smartterminal.model.rental.aftersales.RentalAttachTimeInfo;

public class OvertimeRecordItemBindingImpl extends OvertimeRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Begins with every bit set until the constructor's invalidateAll sets it to 0x2, the
     * full-refresh bit. Bit 0x1 marks a new record.
     */
    private long mDirtyFlags = -1L;

    public OvertimeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is tvContact, and 2 to 4 are the other text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OvertimeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContact.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only this id is accepted, the same one setRentalAttachTimeInfo notifies with; other ids
        // return false.
        if (16 == variableId) {
            setRentalAttachTimeInfo((RentalAttachTimeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRentalAttachTimeInfo(@Nullable RentalAttachTimeInfo rentalAttachTimeInfo) {
        this.mRentalAttachTimeInfo = rentalAttachTimeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalAttachTimeInfo rentalAttachTimeInfo = mRentalAttachTimeInfo;
        // These start as null, so a null record clears all four views instead of leaving old text.
        java.lang.String rentalAttachTimeInfoCreateTime = null;
        java.lang.String rentalAttachTimeInfoTimeStr = null;
        java.lang.String rentalAttachTimeInfoMemo = null;
        java.lang.String rentalAttachTimeInfoOperatorName = null;

        // Mask 0x3 covers both a new record and a full refresh, so either one rereads every
        // getter; there is no per-property bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rentalAttachTimeInfo != null) {
                // read rentalAttachTimeInfo.timeStr
                rentalAttachTimeInfoTimeStr = rentalAttachTimeInfo.getTimeStr();
                // read rentalAttachTimeInfo.memo
                rentalAttachTimeInfoMemo = rentalAttachTimeInfo.getMemo();
                // read rentalAttachTimeInfo.operatorName
                rentalAttachTimeInfoOperatorName = rentalAttachTimeInfo.getOperatorName();
                // read rentalAttachTimeInfo.createTime
                rentalAttachTimeInfoCreateTime = rentalAttachTimeInfo.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: createTime goes to slot 2, operatorName to slot 3, memo to slot 4, and
            // timeStr to tvContact.
            TextViewBindingAdapter.setText(this.mboundView2, rentalAttachTimeInfoCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, rentalAttachTimeInfoOperatorName);
            TextViewBindingAdapter.setText(this.mboundView4, rentalAttachTimeInfoMemo);
            TextViewBindingAdapter.setText(this.tvContact, rentalAttachTimeInfoTimeStr);
        }
    }
}
