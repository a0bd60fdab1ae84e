/*
 * Concrete binding for the order ticket info layout that observes one TradeQuickSearch model and
 * copies its title, status name and operate number into the views. setTradeQuickSearch registers
 * the model as local field 0, so change events from the model arrive through onFieldChange. Those
 * events and the setters only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under the object's lock and updates only the views whose bits are set,
 * so an operate-number change alone rewrites the count without touching the two texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.TradeQuickSearch;

public class OrderTicketInfoBindingImpl extends OrderTicketInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llOperate, 4);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivMinus, 5);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivAdd, 6);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvItemShowCount, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1: tradeQuickSearch, bit 0x2: tradeQuickSearch.operateNum, bit 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public OrderTicketInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three bound views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderTicketInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the TradeQuickSearch model, watched for property changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tNum.setTag(null);
        this.tvOrderStatusName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 244 is the id matched for the tradeQuickSearch variable; other ids return false.
        if (244 == variableId) {
            setTradeQuickSearch((TradeQuickSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch) {
        // Moves the observer from the old model to the new one in slot 0, so later changes to the
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, TradeQuickSearch);
        this.mTradeQuickSearch = TradeQuickSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeQuickSearch((TradeQuickSearch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeQuickSearch(TradeQuickSearch TradeQuickSearch, int fieldId) {
        // A fieldId of 0 means the whole model reported a change and is treated like setting a new
        // model (bit 0x1). 271 is the id matched for operateNum and sets only 0x2. Any other field
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: the count becomes "0" and both texts are set to
        // null.
        int tradeQuickSearchOperateNum = 0;
        java.lang.String tNumJavaLangStringOperateNum = null;
        TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
        java.lang.String tradeQuickSearchOrderStatusName = null;
        java.lang.String tradeQuickSearchTtitle = null;

        // 0x7 covers every bit, and tNum depends on operateNum on every path, so operateNum is
        // read whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {

                if (tradeQuickSearch != null) {
                    // read tradeQuickSearch.operateNum
                    tradeQuickSearchOperateNum = tradeQuickSearch.getOperateNum();
                    // Status and title are read only when the model itself changed (0x1) or
                    // everything was invalidated (0x4); with a mask of 0x2 alone, 0x2 & 0x5 is 0
                    // and both reads are skipped.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read tradeQuickSearch.orderStatusName
                        tradeQuickSearchOrderStatusName = tradeQuickSearch.getOrderStatusName();
                        // read tradeQuickSearch.ttitle
                        tradeQuickSearchTtitle = tradeQuickSearch.getTtitle();
                    }
                }

                // read String.valueOf(tradeQuickSearch.operateNum)
                tNumJavaLangStringOperateNum = java.lang.String.valueOf(tradeQuickSearchOperateNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tNum, tNumJavaLangStringOperateNum);
        }
        // The same 0x5 test leaves these two views alone after an operateNum-only change, so the
        // null locals never overwrite their current text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusName, tradeQuickSearchOrderStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tradeQuickSearchTtitle);
        }
    }
}
