/*
 * Binds the payee refund detail screen. Four setters store a title, remarks, a refund amount and a
 * refund-detail object. Each setter marks one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and writes only the views whose
 * bit, or the full-refresh bit 0x10, is set. The refund amount and remarks edit texts also push
 * user edits back through inverse listeners into setRefundAmount and setRemarks, so model and view
 * follow each other both ways. The included title layout is a child binding whose invalidation,
 * pending state, lifecycle owner and execution all follow this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of PayeeRefundDetailActivityBinding by its id in payee_refund_detail_activity and the views without id by their binding tags.
 */
public class PayeeRefundDetailActivityBindingImpl extends PayeeRefundDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the same slot count passed to mapBindings in the constructor. setIncludes on slot
        // 0 maps the include tag inside the root to slot 2 and the title_label_include layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {2},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 18 come from these ids. Slots 0, 1 and 19 to 21 are left to tag lookup, and
        // slot 2 holds the include.
        sViewsWithIds.put(R.id.all, 3);
        sViewsWithIds.put(R.id.btnRefundDetailCancel, 4);
        sViewsWithIds.put(R.id.btnRefundDetailOk, 5);
        sViewsWithIds.put(R.id.buy_ticket_money, 6);
        sViewsWithIds.put(R.id.etRefundAmount, 7);
        sViewsWithIds.put(R.id.llPayeeSummary, 8);
        sViewsWithIds.put(R.id.llPayeeTitle, 9);
        sViewsWithIds.put(R.id.llRefundDetailRecordList, 10);
        sViewsWithIds.put(R.id.llRefundInfo, 11);
        sViewsWithIds.put(R.id.llRefundOrderInfo, 12);
        sViewsWithIds.put(R.id.llRemark, 13);
        sViewsWithIds.put(R.id.llSearchNull, 14);
        sViewsWithIds.put(R.id.rvRefundDetailRecordList, 15);
        sViewsWithIds.put(R.id.svDetailList, 16);
        sViewsWithIds.put(R.id.tvRefundTitle, 17);
        sViewsWithIds.put(R.id.txtRefundAll, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Attached as the text watcher's change callback in executeBindings. Each edit stores the text
     * via setRefundAmount, which sets bit 0x4 and so schedules a pass that writes the same text
     * back to the field.
     */
    private android.databinding.InverseBindingListener etRefundAmountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // What the user enters goes back into refundAmount.
            setRefundAmount(android.databinding.adapters.TextViewBindingAdapter.getTextString(etRefundAmount));
        }
    };
    /**
     * The same loop for the remarks field in slot 1: setRemarks sets bit 0x2 and the next pass
     * rewrites mboundView1.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // What the user enters goes back into remarks.
            setRemarks(android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1));
        }
    };

    public PayeeRefundDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot filled by mapBindings to the field type the parent expects. The 0 passed on
     * is the count of observable local fields, which is why onFieldChange has nothing to handle.
     */
    private PayeeRefundDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText) bindings[7]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Views in slots 0, 1 and 19 to 21 are kept here because only this class writes to them.
        // Clearing their tags removes the markers by which they were found.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        // Registers the title include as a child of this binding, so the invalidateAll call below
        // also marks it for a full refresh.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. Bit 0x10 alone is enough because
            // every mask in executeBindings includes it, so the next pass rewrites all views and
            // attaches the text watchers.
            mDirtyFlags = 0x10L;
        }
        if (include != null) {
            include.invalidateAll();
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
        // Pending work in the include counts too, so a caller waiting for this binding to settle
        // also waits for the title.
        if (include != null && include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false, so the caller learns this layout has no such variable. A
        // value of the wrong type fails in the cast.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (369 == variableId) {
            setRemarks((String) variable);
        }
        else if (71 == variableId) {
            setRefundAmount((String) variable);
        }
        else if (195 == variableId) {
            setPayeeRefundDetail((www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Each setter follows the same order: store the field, set its own bit under the lock,
        // notify listeners of the variable id, then schedule a rebind. Views change only once
        // executeBindings runs.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setRemarks(@Nullable String Remarks) {
        this.mRemarks = Remarks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }
    @Override
    public void setRefundAmount(@Nullable String RefundAmount) {
        this.mRefundAmount = RefundAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPayeeRefundDetail(@Nullable www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo PayeeRefundDetail) {
        this.mPayeeRefundDetail = PayeeRefundDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (include != null) {
            include.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits inside the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String remarks = mRemarks;
        String refundAmount = mRefundAmount;
        www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo payeeRefundDetail = mPayeeRefundDetail;
        // Mask 0x11 is the title bit or the full-refresh bit. The title is handed to the include's
        // setTitleName rather than to a view of this layout.
        if ((dirtyFlags & 0x11L) != 0) {
            if (this.include != null) {
                this.include.setTitleName(title);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRefundAmount, refundAmount);
        }
        // Example: setPayeeRefundDetail(null) sets 0x8, and 0x8 & 0x18 is non-zero, so all four
        // amount texts are set to null. No other block runs in that pass.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyTicketMoney, payeeRefundDetail != null ? payeeRefundDetail.getMoneyStr() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, payeeRefundDetail != null ? payeeRefundDetail.getLeftMomeyStr() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, payeeRefundDetail != null ? payeeRefundDetail.getBalancePayMoney() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, payeeRefundDetail != null ? payeeRefundDetail.getAwardPayMoney() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, remarks);
        }
        // Text watchers are attached only when the full-refresh bit is set, which invalidateAll
        // does, so later setter calls do not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRefundAmount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRefundAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs the include's own pending bindings after this binding's views are written.
        if (include != null) {
            executeBindingsOn(include);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites this with 0x10 before
     * any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): remarks
        flag 2 (0x4L): refundAmount
        flag 3 (0x8L): payeeRefundDetail
        flag 4 (0x10L): null
    flag mapping end*/
}
