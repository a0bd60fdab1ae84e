/*
 * Binds one TicketInfo and three plain variables (show, stock, tip) to the views of a list item,
 * and writes edits from two text views back into the ticket. Setters and ticket property callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads only the values whose bits are set, and pushes them into the views.
 * The constructor resolves the views by slot index and calls invalidateAll, so the first pass sets
 * every view and attaches both text watchers.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TicketInfo;

public class AdditionalTicketRecycleItemBindingImpl extends AdditionalTicketRecycleItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array handed to the private constructor;
        // slots 8 to 15 are views found only by id, while slots 0 to 7 are filled by mapBindings
        // from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPullupdown, 8);
        sViewsWithIds.put(R.id.tvAdditionalTicketIdDirections, 9);
        sViewsWithIds.put(R.id.tvAdditionalTicketLine, 10);
        sViewsWithIds.put(R.id.tvAdditionalTicketTicketDetail, 11);
        sViewsWithIds.put(R.id.ivAdditionalTicketLess, 12);
        sViewsWithIds.put(R.id.ivAdditionalTicketAdd, 13);
        sViewsWithIds.put(R.id.llAdditionalTicketTime, 14);
        sViewsWithIds.put(R.id.rvAdditionalTicketOrderTime, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers

    private InverseBindingListener etAdditionalTicketNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTicket.num
            //         is mTicket.setNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAdditionalTicketNumber);
            // localize variables for thread safety
            // mTicket
            TicketInfo mTicket = AdditionalTicketRecycleItemBindingImpl.this.mTicket;
            // mTicket != null
            boolean mTicketJavaLangObjectNull = false;

            mTicketJavaLangObjectNull = (mTicket) != (null);
            if (mTicketJavaLangObjectNull) {

                mTicket.setNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for mboundView2, feeding setRefundRule.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTicket.refundRule
            //         is mTicket.setRefundRule((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mTicket
            TicketInfo mTicket = AdditionalTicketRecycleItemBindingImpl.this.mTicket;
            // mTicket != null
            boolean mTicketJavaLangObjectNull = false;

            mTicketJavaLangObjectNull = (mTicket) != (null);
            if (mTicketJavaLangObjectNull) {

                mTicket.setRefundRule(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AdditionalTicketRecycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of slots, indices 0 through 15, covering the tagged views and the
        // entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdditionalTicketRecycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the ticket, registered in
        // setTicket and routed by onFieldChange. The views must be passed in the order the base
        // constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etAdditionalTicketNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAdditionalTicketStock.setTag(null);
        this.tvAdditionalTicketTitle.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Forces the first pass to push every value and attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings (0x71, 0x61, 0x51, 0x41, 0x42, 0x40, 0x48, 0x44) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 178, 152, 307 and 112 match those each setter passes to notifyPropertyChanged;
        // any other id returns false and changes nothing. The value for 152 must be a non-null
        // Boolean, since it is unboxed.
        boolean variableSet = true;
        if (178 == variableId) {
            setTicket((TicketInfo) variable);
        }
        else if (152 == variableId) {
            setShow((boolean) variable);
        }
        else if (307 == variableId) {
            setStock((String) variable);
        }
        else if (112 == variableId) {
            setTip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable TicketInfo Ticket) {
        // Registers the ticket as observed slot 0, replacing any earlier ticket there, so later
        // property changes on it reach onChangeTicket.
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 alone reaches every ticket-derived block, because the masks 0x71, 0x61, 0x51
            // and 0x41 all contain it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        // Bit 0x2 drives only the visibility of mboundView4.
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setStock(@Nullable String Stock) {
        // Bit 0x4 drives only tvAdditionalTicketStock.
        this.mStock = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String Tip) {
        // Bit 0x8 drives only mboundView7.
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ticket, is observed; any other field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((TicketInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(TicketInfo Ticket, int fieldId) {
        // fieldId 0 means any property may have changed, so the whole-ticket bit is set. 208
        // narrows the rebind to the price text (0x10) and 294 narrows it to the number field
        // (0x20). Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes made during this pass
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // show
        boolean show = mShow;
        // ticket.refundRule
        java.lang.String ticketRefundRule = null;
        // ticket.num
        java.lang.String ticketNum = null;
        // ticket.tprice
        float ticketTprice = 0f;
        // ticket
        TicketInfo ticket = mTicket;
        // stock
        java.lang.String stock = mStock;
        // tip
        java.lang.String tip = mTip;
        // ticket.newTitle
        java.lang.String ticketNewTitle = null;

        java.lang.String ticketTpriceJavaLangObjectString = null;
        int showViewVISIBLEViewGONE = 0;

        // Example: a ticket change with fieldId 208 sets only 0x10. Here 0x71 matches, but only
        // the 0x51 block reads tprice, so later only mboundView5 is set, and the number, refund
        // rule and title stay as they are.
        if ((dirtyFlags & 0x71L) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {
                    if (ticket != null) {
                        // read ticket.num
                        ticketNum = ticket.getNum();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    // read ticket.tprice
                    ticketTprice = ((ticket != null) ? ticket.getTprice() : (float)0);
                    // read String.valueOf(ticket.tprice)
                    ticketTpriceJavaLangObjectString = java.lang.String.valueOf(ticketTprice);
            }
            if (((dirtyFlags & 0x41L) != 0)) {


                    if (ticket != null) {
                        // read ticket.refundRule
                        ticketRefundRule = ticket.getRefundRule();
                        // read ticket.newTitle
                        ticketNewTitle = ticket.getNewTitle();
                    }
            }
        }
        // After the inversion, the net effect is that mboundView4 is VISIBLE when show is true and
        // GONE when it is false.
        if ((dirtyFlags & 0x42L) != 0) {

                // read !show
                show = !show;
            if((dirtyFlags & 0x42L) != 0) {
                if(show) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !show ? View.GONE : View.VISIBLE
                showViewVISIBLEViewGONE = ((show) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalTicketNumber, ticketNum);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing null for the before, on and after callbacks leaves the inverse listener as
            // the only active part of each watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdditionalTicketNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAdditionalTicketNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketRefundRule);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalTicketTitle, ticketNewTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView4.setVisibility(showViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ticketTpriceJavaLangObjectString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tip);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalTicketStock, stock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): show
        flag 2 (0x4L): stock
        flag 3 (0x8L): tip
        flag 4 (0x10L): ticket.tprice
        flag 5 (0x20L): ticket.num
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): !show is false, View.VISIBLE
        flag 8 (0x100L): !show is true, View.GONE
    flag mapping end*/
}
