/*
 * Fills the four text views of one order verification record row from an
 * OrderVerificationRecordInfo. setOrderVerificationRecordInfo stores the record, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock, reads verify
 * time, source text, device key and device name once, and writes them to the views. Bit 0x2, set
 * by invalidateAll, forces the same writes so the first pass covers every view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrderVerificationRecordListBindingImpl extends OrderVerificationRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so the five slots are the root at 0 and the four bound
        // text views at 1 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView verifyTimeView;
    @NonNull
    private final android.widget.TextView sourceTextView;
    @NonNull
    private final android.widget.TextView deviceKeyView;
    @NonNull
    private final android.widget.TextView deviceNameView;

    public OrderVerificationRecordListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderVerificationRecordListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyTimeView = (android.widget.TextView) bindings[1];
        this.verifyTimeView.setTag(null);
        this.sourceTextView = (android.widget.TextView) bindings[2];
        this.sourceTextView.setTag(null);
        this.deviceKeyView = (android.widget.TextView) bindings[3];
        this.deviceKeyView.setTag(null);
        this.deviceNameView = (android.widget.TextView) bindings[4];
        this.deviceNameView.setTag(null);
        setRootTag(root);
        // Runs before any setter, so the first pass writes null text to all four views unless a
        // record has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing; 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
            // Any id other than 248 returns false; a value of another type for 248 throws
            // ClassCastException at the cast.
            if (248 == variableId) {
                setOrderVerificationRecordInfo((www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOrderVerificationRecordInfo(@Nullable www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo OrderVerificationRecordInfo) {
        this.mOrderVerificationRecordInfo = OrderVerificationRecordInfo;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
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
            // Clearing before the writes lets a setter called during them mark a fresh bit for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderVerificationRecordInfoVerifyTime = null;
        java.lang.String orderVerificationRecordInfoDeviceName = null;
        java.lang.String orderVerificationRecordInfoDeviceKey = null;
        java.lang.String orderVerificationRecordInfoSourceText = null;
        www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo orderVerificationRecordInfo = mOrderVerificationRecordInfo;

        // Mask 0x3 is the record bit 0x1 or the catch-all 0x2. The same mask guards the writes
        // below, so the reads and the writes are done together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, so each view is set with null text
                // rather than keeping the previous row's values.
                if (orderVerificationRecordInfo != null) {
                    // read orderVerificationRecordInfo.verifyTime
                    orderVerificationRecordInfoVerifyTime = orderVerificationRecordInfo.getVerifyTime();
                    // read orderVerificationRecordInfo.deviceName
                    orderVerificationRecordInfoDeviceName = orderVerificationRecordInfo.getDeviceName();
                    // read orderVerificationRecordInfo.deviceKey
                    orderVerificationRecordInfoDeviceKey = orderVerificationRecordInfo.getDeviceKey();
                    // read orderVerificationRecordInfo.sourceText
                    orderVerificationRecordInfoSourceText = orderVerificationRecordInfo.getSourceText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.verifyTimeView, orderVerificationRecordInfoVerifyTime);
            TextViewBindingAdapter.setText(this.sourceTextView, orderVerificationRecordInfoSourceText);
            TextViewBindingAdapter.setText(this.deviceKeyView, orderVerificationRecordInfoDeviceKey);
            TextViewBindingAdapter.setText(this.deviceNameView, orderVerificationRecordInfoDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVerificationRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
