/*
 * Two-way binds the overtime dialog: time goes to etTime and reason goes to etCode. Each setter
 * stores its value, sets a dirty bit (time 0x1, reason 0x2), notifies its property id and requests
 * a rebind. executeBindings then writes the changed strings into the fields. The first full pass
 * (bit 0x4) installs text watchers whose listeners call the same setters as the user types, which
 * keeps the stored strings matched to the fields. It also sets a fixed label from a string
 * resource.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class RentalOvertimeDialogBindingImpl extends RentalOvertimeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts in this dialog.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 4 to 9. Slots 1 to 3 are views bound by expression, not by id.
        sViewsWithIds.put(R.id.llCouponsConfirmContent, 4);
        sViewsWithIds.put(R.id.tvPopupTitle, 5);
        sViewsWithIds.put(R.id.llClose, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.btnPopupCancel, 8);
        sViewsWithIds.put(R.id.btnPopupConfirm, 9);
    }

    /**
     * Reads the current text of etCode and feeds it through setReason, which marks bit 0x2 and
     * schedules a rebind like any other set.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into reason
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etCode);
            RentalOvertimeDialogBindingImpl.this.setReason(callbackArg0);
        }
    };
    /**
     * Same copy-back for etTime into setTime, which marks bit 0x1.
     */
    private InverseBindingListener etTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into time
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etTime);
            RentalOvertimeDialogBindingImpl.this.setTime(callbackArg0);
        }
    };
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for every step, including installing the watchers and the label.
            mDirtyFlags = 0x4L;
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

    public RentalOvertimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three expression-bound views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RentalOvertimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        // Clears the tags on the expression-bound views after mapping.
        this.etCode.setTag(null);
        this.etTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 200 selects time and 2 selects reason. Any other id returns false.
        if (200 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setReason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setReason(@Nullable java.lang.String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        java.lang.String timeValue = mTime;
        java.lang.String reasonValue = mReason;

        // Runs for a changed reason (0x2) or a full pass (0x4). For example, a later setTime gives
        // flags 0x1, so etCode is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, reasonValue);
        }
        // Only a full pass runs this, so the watchers and the label are set once after
        // construction or invalidateAll, not on every edit.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTimeandroidTextAttrChanged);
            // Label text is the string resource followed by a full-width colon.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.rental_list_reason_overtime)+"：");
        }
        // Runs for a changed time (0x1) or a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etTime, timeValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): reason
        flag 2 (0x4L): null
    flag mapping end*/

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
