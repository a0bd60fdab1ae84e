/*
 * Fills the title, ticket-number and order-number text views of a list item from a
 * TimingOperationBean. The setter stores the bean, raises bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings clears both bits under the lock and, if either was
 * set, copies three getters into the three views. The bean is never registered for observation, so
 * changes inside an already set bean appear only after the setter is called again or the binding
 * is invalidated.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ParkTimeRecycleItemBindingImpl extends ParkTimeRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–25 come from view ids. Slots 0–3 are the root plus tvTitle, tvTicketNum and
        // tvOrderNumber, found through their layout tags.
        sViewsWithIds.put(R.id.tvAccessTime, 4);
        sViewsWithIds.put(R.id.llStatusName, 5);
        sViewsWithIds.put(R.id.tvStatusName, 6);
        sViewsWithIds.put(R.id.llUseTimeTitle, 7);
        sViewsWithIds.put(R.id.llUseTime, 8);
        sViewsWithIds.put(R.id.tvUseTime, 9);
        sViewsWithIds.put(R.id.tvOverTime, 10);
        sViewsWithIds.put(R.id.tvRemainingTime, 11);
        sViewsWithIds.put(R.id.tvStartTime, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
        sViewsWithIds.put(R.id.tvOrderTime, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.physicalNum, 16);
        sViewsWithIds.put(R.id.tvBalance, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.btnEquipmentOperation, 19);
        sViewsWithIds.put(R.id.btnStartCounting, 20);
        sViewsWithIds.put(R.id.btnEndCounting, 21);
        sViewsWithIds.put(R.id.btnCollectDeposit, 22);
        sViewsWithIds.put(R.id.btnDepositRefund, 23);
        sViewsWithIds.put(R.id.btnOvertime, 24);
        sViewsWithIds.put(R.id.btnEquipmentEnd, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ParkTimeRecycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 26 sizes the array for slots 0–25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ParkTimeRecycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carry binding expressions; their tags served only to locate them and
        // are cleared here.
        this.tvOrderNumber.setTag(null);
        this.tvTicketNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass after construction writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full refresh rewrites the three texts even
                // if no bean was ever set.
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
        // Only id 55 is accepted; an object that is not a TimingOperationBean passed under that id
        // fails the cast.
        boolean variableSet = true;
        // 55: timingOperationBean
        if (55 == variableId) {
            setTimingOperationBean((www.pft.cc.smartterminal.model.TimingOperationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimingOperationBean(@Nullable www.pft.cc.smartterminal.model.TimingOperationBean TimingOperationBean) {
        this.mTimingOperationBean = TimingOperationBean;
        synchronized(this) {
            // Bit 0x1 together with 0x2 makes up mask 0x3, the only mask executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no local field is ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a setter call made during binding from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.TimingOperationBean timingOperationBean = mTimingOperationBean;
        java.lang.String timingOperationBeanTtitle = null;
        java.lang.String timingOperationBeanOrdernum = null;
        java.lang.String timingOperationBeanTnum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so each view receives null text.
                if (timingOperationBean != null) {
                    // read timingOperationBean.ttitle
                    timingOperationBeanTtitle = timingOperationBean.getTtitle();
                    // read timingOperationBean.ordernum
                    timingOperationBeanOrdernum = timingOperationBean.getOrdernum();
                    // read timingOperationBean.tnum
                    timingOperationBeanTnum = timingOperationBean.getTnum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setTimingOperationBean the bits are 0x1, and 0x1 & 0x3 is nonzero, so
            // getOrdernum, getTnum and getTtitle go into tvOrderNumber, tvTicketNum and tvTitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, timingOperationBeanOrdernum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNum, timingOperationBeanTnum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, timingOperationBeanTtitle);
        }
    }
}
