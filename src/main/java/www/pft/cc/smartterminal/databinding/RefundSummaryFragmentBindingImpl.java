/*
 * Keeps the views of refund_summary_fragment in step with the bindable values through a bit set of
 * dirty flags. Each setter that takes part stores its value, marks one bit, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the flags under the lock
 * and touches only the views whose bits are set. Two inverse listeners work the other way, copying
 * text changes in the two text views back into mRefundNum and mRefundMoney. The full-refresh bit,
 * set by invalidateAll, is also what attaches those listeners.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.widget.SuperExpandableListView;

public class RefundSummaryFragmentBindingImpl extends RefundSummaryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids fill slots 4 to 6 of the bindings array. Slots 0 to 3 hold the root and
        // the three bound views without ids, which are found through their tags.
        sViewsWithIds.put(R.id.elvRefundList, 4);
        sViewsWithIds.put(R.id.llPrint, 5);
        sViewsWithIds.put(R.id.btnPrint, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRefundNum.getValue()
            String refundNum = TextViewBindingAdapter.getTextString(mboundView2);
            String refundNum2 = mRefundNum;
            if (RefundSummaryFragmentBindingImpl.this != null) {
                RefundSummaryFragmentBindingImpl.this.setRefundNum(refundNum);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRefundMoney.getValue()
            String RefundMoney = TextViewBindingAdapter.getTextString(mboundView3);
            String RefundMoney2 = mRefundMoney;
            if (RefundSummaryFragmentBindingImpl.this != null) {
                RefundSummaryFragmentBindingImpl.this.setRefundMoney(RefundMoney);
            }
        }
    };
    /**
     * Bit 0x1 is mRefundNum, 0x2 is mRefundMoney, 0x4 is mShow and 0x10 is a full refresh. 0x20
     * and 0x40 only record which branch of mShow was taken. Starting at -1 makes
     * hasPendingBindings true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // General Methods
    public RefundSummaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array, one slot per bound
        // view or view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RefundSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (SuperExpandableListView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding marker that the layout put on the view, once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. 0x10 alone matches every mask in
                // executeBindings (0x14, 0x11, 0x10, 0x12), so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its setter and returns false for any other id. A value of the
        // wrong type throws ClassCastException, and a null for the setShow id throws
        // NullPointerException when unboxed.
        if (205 == variableId) {
            setRefundNum((String) variable);
        }
        else if (32 == variableId) {
            setRefundMoney((String) variable);
        }
        else if (152 == variableId) {
            setShow((Boolean) variable);
        }
        else if (287 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundNum(@Nullable String RefundNum) {
            // Only the flag update is inside the lock. requestRebind lets several setter calls in
            // a row share a single executeBindings pass.
            this.mRefundNum = RefundNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setRefundMoney(@Nullable String RefundMoney) {
            this.mRefundMoney = RefundMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
            this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable String Msg) {
            this.mMsg = Msg;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String refundNum = mRefundNum;
        java.lang.String RefundMoney = mRefundMoney;
        boolean Show = mShow;

        int RefundMoneyVISIBLEVISIBLEGONE = 0;

        if ((dirtyFlags & 0x14L) != 0) {
            // record which branch of the show condition was taken
            if((dirtyFlags & 0x14L) != 0) {
                // The branch bits are added only to the local copy, and no mask below tests them.
                dirtyFlags |= (Show) ? 0x40L : 0x20L;
            }

            // Example: setShow(false) sets 0x4. Then 0x4 & 0x14 is nonzero, so mboundView1 becomes
            // GONE, while 0x4 & 0x11 and 0x4 & 0x12 are zero, so both text views stay untouched.
            if (!Show) {
                RefundMoneyVISIBLEVISIBLEGONE = View.GONE;
            }
            else {
                RefundMoneyVISIBLEVISIBLEGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(RefundMoneyVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, refundNum);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are attached only on a full refresh (0x10), so they are installed once
            // rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, RefundMoney);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
