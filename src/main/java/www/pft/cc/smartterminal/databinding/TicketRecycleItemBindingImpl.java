/*
 * Binds one TicketInfo and three standalone values (a show flag, a stock string and a tip string)
 * to the views of a ticket row, and writes user edits of two text views back into that ticket.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind, and a property
 * change reported by the observed ticket sets a bit through onFieldChange. executeBindings takes
 * and clears the bits under the lock, rereads only the values those bits cover and updates only
 * the views that depend on them. The two inverse listeners are attached on a full refresh and copy
 * view text into whatever ticket is bound at that moment.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class TicketRecycleItemBindingImpl extends TicketRecycleItemBinding  {

    /**
     * No included layouts, so mapBindings only needs the ID table below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view ID to its slot in the array mapBindings fills; slots 10 to 18 match the
        // casts in the private constructor, so R.id.ivAdd lands in bindings[14] and R.id.ivLess in
        // bindings[13].
        sViewsWithIds.put(R.id.tvIdDirections, 10);
        sViewsWithIds.put(R.id.tvLine, 11);
        sViewsWithIds.put(R.id.tvTicketDetail, 12);
        sViewsWithIds.put(R.id.ivLess, 13);
        sViewsWithIds.put(R.id.ivAdd, 14);
        sViewsWithIds.put(R.id.llTime, 15);
        sViewsWithIds.put(R.id.rvOrderTime, 16);
        sViewsWithIds.put(R.id.llAdditionalTickets, 17);
        sViewsWithIds.put(R.id.rvAdditionalTicketsList, 18);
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
    // listeners
    private android.databinding.InverseBindingListener etNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.num
            String ticketNum = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // ticket != null
            boolean ticketJavaLangObjectNull = false;
            // ticket
            www.pft.cc.smartterminal.model.TicketInfo ticket = mTicket;
            // ticket.num
            String ticketNullNum = null;



            // Text is written back only while a ticket is bound; with no ticket the typed number
            // stays in the view and is stored nowhere.
            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                // A null text read falls back to ticketNullNum, which is null here, so setNum
                // receives either the current text or null.
                ticket.setNum(((ticketNum) != null) ? (ticketNum) : (ticketNullNum));
            }
        }
    };
    /**
     * Inverse listener for mboundView2: user edits of that view become the ticket's refund rule.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.refundRule
            String ticketRefundRule = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // ticket != null
            boolean ticketJavaLangObjectNull = false;
            // ticket
            www.pft.cc.smartterminal.model.TicketInfo ticket = mTicket;
            // ticket.refundRule
            String ticketNullRefundRule = null;



            // Same guard as the number listener: with no bound ticket the edit is dropped.
            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                ticket.setRefundRule(((ticketRefundRule) != null) ? (ticketRefundRule) : (ticketNullRefundRule));
            }
        }
    };
    
    /**
     * Pending-change bits: 0x1 ticket replaced or fully changed, 0x2 show, 0x4 stock, 0x8 tip,
     * 0x10 and 0x20 the ticket's property IDs 208 and 294, 0x40 full refresh. Every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TicketRecycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects its views into a 19-slot array indexed
        // by tag or by the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TicketRecycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed ticket, the only variable that reports its own
        // changes.
        super(bindingComponent, root, 1
            , (www.pft.cc.smartterminal.modules.view.button.PullUpDownButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.btnPull.setTag(null);
        this.etNumber.setTag(null);
        this.llAdditionalTicketsList.setTag(null);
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
        this.tvStock.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it; every mask tested in executeBindings (0x61,
                // 0x51, 0x41, 0x42, 0x48, 0x44, 0x40) includes 0x40, so a full refresh rewrites
                // every view and reattaches both listeners.
                mDirtyFlags = 0x40L;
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
        // Matches data binding variable IDs; an unknown ID returns false. A wrong type throws
        // ClassCastException, and a null for the show ID fails when unboxed to boolean.
        if (178 == variableId) {
            setTicket((www.pft.cc.smartterminal.model.TicketInfo) variable);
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

    public void setTicket(@Nullable www.pft.cc.smartterminal.model.TicketInfo Ticket) {
        // Moves the change observer from the previous ticket to this one, so its property changes
        // reach onFieldChange with localFieldId 0; a null ticket just removes the observer.
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the ticket variable changed.
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setShow(boolean show) {
        this.mShow = show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setStock(@Nullable String stock) {
        this.mStock = stock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    public void setTip(@Nullable String tip) {
        this.mTip = tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((www.pft.cc.smartterminal.model.TicketInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(www.pft.cc.smartterminal.model.TicketInfo Ticket, int fieldId) {
        // Property ID 0 means every property changed and is treated like replacing the ticket. For
        // example, a change to ID 294 sets only 0x20, so the next pass runs only the 0x61 blocks:
        // ticket.num is reread and etNumber rewritten, while title and price stay as they are.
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
        // Any other property ID is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits inside the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket != null
        boolean ticketJavaLangObjectNull = false;
        // ticket.refundRule
        String ticketRefundRule = null;
        // ticket
        www.pft.cc.smartterminal.model.TicketInfo ticket = mTicket;
        // ticket.title
        String ticketTitle = null;
        // show
        boolean show = mShow;
        // ticket.num
        String ticketNum = null;
        // stock
        String stock = mStock;
        // ticket.tprice
        float ticketTprice = 0f;
        // show ? VISIBLE : GONE
        int showViewVISIBLEViewGONE = 0;
        // tip
        String tip = mTip;
        // ticket.extensionsAdditionalTickets ? VISIBLE : GONE
        int ticketExtensionsAdditionalTicketsViewVISIBLEViewGONE = 0;
        // String.valueOf(ticket.tprice)
        String ticketTpriceJavaLangString = null;
        // ticket.showAdditionalTickets
        boolean ticketShowAdditionalTickets = false;
        // ticket.extensionsAdditionalTickets
        boolean ticketExtensionsAdditionalTickets = false;
        // ticket.showAdditionalTickets ? VISIBLE : GONE
        int ticketShowAdditionalTicketsViewVISIBLEViewGONE = 0;

        // Computed under 0x61, which covers 0x41, so the null flag is valid in the 0x41 block
        // below too.
        if ((dirtyFlags & 0x61L) != 0) {


                // read ticket != null
                ticketJavaLangObjectNull = (ticket) != (null);
        }
        if ((dirtyFlags & 0x61L) != 0) {


            if (ticketJavaLangObjectNull) {


                    // read ticket.num
                    ticketNum = ticket.getNum();
            }
        }
        // With no ticket tprice stays 0f and the price text becomes "0.0"; a tprice of 12.5f gives
        // "12.5".
        if ((dirtyFlags & 0x51L) != 0) {

                if (ticket != null) {
                    // read ticket.tprice
                    ticketTprice = ticket.getTprice();
                }


                // read String.valueOf(ticket.tprice)
                ticketTpriceJavaLangString = java.lang.String.valueOf(ticketTprice);
        }
        // Refund rule, title and both visibility flags are read together; with no ticket they stay
        // null and false, so both texts are set to null and both views become GONE.
        if ((dirtyFlags & 0x41L) != 0) {


            if (ticketJavaLangObjectNull) {
                    // read ticket.refundRule
                    ticketRefundRule = ticket.getRefundRule();

                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.showAdditionalTickets
                    ticketShowAdditionalTickets = ticket.isShowAdditionalTickets();
                    // read ticket.extensionsAdditionalTickets
                    ticketExtensionsAdditionalTickets = ticket.isExtensionsAdditionalTickets();
            }
        if((dirtyFlags & 0x41L) != 0) {
            if(ticketShowAdditionalTickets) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x41L) != 0) {
            if(ticketExtensionsAdditionalTickets) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


            // read ticket.showAdditionalTickets ? VISIBLE : GONE
            ticketShowAdditionalTicketsViewVISIBLEViewGONE = ((ticketShowAdditionalTickets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ticket.extensionsAdditionalTickets ? VISIBLE : GONE
            ticketExtensionsAdditionalTicketsViewVISIBLEViewGONE = ((ticketExtensionsAdditionalTickets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {

        if((dirtyFlags & 0x42L) != 0) {
            if(show) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            // read show ? VISIBLE : GONE
            showViewVISIBLEViewGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // btnPull follows showAdditionalTickets and the additional-tickets list follows
            // extensionsAdditionalTickets, independently of each other.
            this.btnPull.setVisibility(ticketShowAdditionalTicketsViewVISIBLEViewGONE);
            this.llAdditionalTicketsList.setVisibility(ticketExtensionsAdditionalTicketsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketRefundRule);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ticketTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Rewritten when the ticket is replaced, property 294 changes or a full refresh runs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, ticketNum);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh, not per ticket; the listeners read mTicket when
            // they fire, so they always write to the ticket bound at that time.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView4.setVisibility(showViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Price text is rewritten on ticket replacement, property 208 or a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ticketTpriceJavaLangString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Tip text is set only when setTip or a full refresh marked it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tip);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Stock text is set only when setStock or a full refresh marked it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stock);
        }
    }
}
