/*
 * Binds the ticket list row. It fills the title, price, quantity, stock and tip texts, toggles the
 * price row's visibility and writes edits in the quantity field back into the ticket. The ticket
 * is registered as observed object 0, so its property notifications arrive through onFieldChange
 * and set dirty bits just as the setters do. executeBindings takes and clears those bits under the
 * lock, reads only the ticket properties whose bits are set and updates only the matching views.
 * Every mask also contains the full-refresh bit 0x40.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TicketInfo;

public class TicketListBindingImpl extends TicketListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 hold views referenced only by id; slots 0 to 6 hold the root and the views
        // with binding expressions.
        sViewsWithIds.put(R.id.jian, 7);
        sViewsWithIds.put(R.id.jia, 8);
        sViewsWithIds.put(R.id.llTicketInfo, 9);
        sViewsWithIds.put(R.id.tvIdDirections, 10);
        sViewsWithIds.put(R.id.llTime, 11);
        sViewsWithIds.put(R.id.rvOrderTime, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener txtNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when txtNum's text changes; it reads the text as a String and stores it with
        // ticket.setNum, and does nothing while no ticket is set.
        @Override
        public void onChange() {
            // Inverse of ticket.num
            //         is ticket.setNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtNum);
            // localize variables for thread safety
            TicketInfo ticket = mTicket;
            boolean ticketJavaLangObjectNull = false;
            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {
                ticket.setNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    public TicketListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, the highest slot the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the ticket watched through updateRegistration(0, ...); note that jia
        // comes from slot 8 and jian from slot 7, not in the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStock.setTag(null);
        this.txtNum.setTag(null);
        this.txtTip.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTprice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and the only bit that installs the text watcher on
                // txtNum.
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
        if (178 == variableId) {
            setTicket((TicketInfo) variable);
        }
        else if (152 == variableId) {
            // The value is cast to Boolean and unboxed, so passing null for this id throws
            // NullPointerException.
            setShow((Boolean) variable);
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

    public void setTicket(@Nullable TicketInfo Ticket) {
        // Moves observation from the previous ticket to the new one before storing it, so later
        // notifications come from the ticket now shown.
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setStock(@Nullable String Stock) {
        this.mStock = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ticket; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((TicketInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(TicketInfo Ticket, int fieldId) {
        // Field id 0 marks the whole ticket as changed and sets the same bit as setTicket, so
        // title, price and quantity are all refreshed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketInfo ticket = mTicket;
        boolean show = mShow;
        java.lang.String stock = mStock;
        java.lang.String tip = mTip;
        java.lang.String ticketNum = null;
        java.lang.String ticketTitle = null;
        int showViewGONEViewVISIBLE = 0;
        float ticketTprice = 0.0F;
        java.lang.String ticketTpriceJavaLangString = null;

        // 0x71 gathers every bit that needs a ticket read. For example, a num notification leaves
        // dirtyFlags at 0x20, so 0x71 and 0x61 match and num is read, while 0x51 and 0x41 do not,
        // so price and title keep their text.
        if ((dirtyFlags & 0x71L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (ticket != null) {
                        // read ticket.num
                        ticketNum = ticket.getNum();
                    }
            }
            // The price string is built even with no ticket: ticketTprice stays 0.0F and the text
            // becomes "0.0", while a tprice of 12.5F becomes "12.5".
            if ((dirtyFlags & 0x51L) != 0) {

                    if (ticket != null) {
                        // read ticket.tprice
                        ticketTprice = ticket.getTprice();
                    }


                    // read String.valueOf(ticket.tprice)
                    ticketTpriceJavaLangString = java.lang.String.valueOf(ticketTprice);
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (ticket != null) {
                        // read ticket.title
                        ticketTitle = ticket.getTitle();
                    }
            }
        }
        // mShow starts false, so the price row stays GONE, taking no space, until setShow(true)
        // runs.
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (!show) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // hide the price row unless show is set
            showViewGONEViewVISIBLE = ((!show) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTip, tip);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, ticketNum);
        }
        // The listener is one fixed object, so it is attached only on a full refresh and later
        // passes keep the same watcher.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, ticketTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTprice, ticketTpriceJavaLangString);
        }
        // stock and tip come only from their own setters, not from the ticket, so ticket changes
        // never touch these two views.
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stock);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.llPrice.setVisibility(showViewGONEViewVISIBLE);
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
        flag 6 (0x40L): null
        flag 7 (0x80L): !show ? View.GONE : View.VISIBLE == false
        flag 8 (0x100L): !show ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
