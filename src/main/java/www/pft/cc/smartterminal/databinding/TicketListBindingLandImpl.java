/*
 * Keeps one ticket row's views in step with a TicketInfo object and a show flag. Setters and
 * observed ticket changes set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and rewrites only the views whose bits are set. The
 * number field also works in reverse: text typed into txtNum is pushed back into the ticket
 * through an inverse listener. Every read and write of mDirtyFlags is synchronized on this
 * instance, so a setter and a rebind never see a half-updated mask.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class TicketListBindingLandImpl extends TicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 8 of the bindings array. Slots 0 to 4 are filled from the
        // views marked by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTicketInfo, 5);
        sViewsWithIds.put(R.id.tvIdDirections, 6);
        sViewsWithIds.put(R.id.jian, 7);
        sViewsWithIds.put(R.id.jia, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 gets its visibility from show, and mboundView3 gets the ticket price as text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener txtNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each txtNum text change once the watcher is installed. It reads the current text
        // as a String and writes it into the ticket held at that moment.
        @Override
        public void onChange() {
            // Inverse of ticket.num
            //         is ticket.setNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtNum);
            // localize variables for thread safety
            // ticket != null
            boolean ticketJavaLangObjectNull = false;
            // ticket
            www.pft.cc.smartterminal.model.TicketInfo ticket = mTicket;

            ticketJavaLangObjectNull = (ticket) != (null);
            // With no ticket bound, the typed text is dropped and nothing else changes.
            if (ticketJavaLangObjectNull) {
                ticket.setNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 9-slot array, which is then handed to the private
     * constructor.
     */
    public TicketListBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TicketListBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, the ticket in slot 0. Views this
        // layout lacks go to the base as null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , null
            , (android.widget.LinearLayout) bindings[5]
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.EditText) bindings[4]
            , null
            , (android.widget.TextView) bindings[1]
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to find the bound views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtNum.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty (0x40), so the first pass fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x40 alone is inside every mask
                // tested in executeBindings (0x71, 0x61, 0x51, 0x41, 0x42, 0x40).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change not yet rebound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null or non-Boolean value for show fails at the unboxing
        // cast with an exception.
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
        // Moves observation slot 0 to the new ticket, so its property changes reach onFieldChange
        // with localFieldId 0.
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
    /**
     * Only stores the value: no dirty bit or rebind is requested, and executeBindings reads
     * neither stock nor tip.
     */
    public void setStock(@Nullable String Stock) {
        this.mStock = Stock;
    }
    /**
     * Stored only, the same as setStock.
     */
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the ticket, is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((www.pft.cc.smartterminal.model.TicketInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(www.pft.cc.smartterminal.model.TicketInfo Ticket, int fieldId) {
        // Field id 0 means the whole ticket changed, so the ticket bit is set and every
        // ticket-derived view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 208) {
            // refreshes the price text
            synchronized(this) {
                    // 0x10 falls only inside masks 0x71 and 0x51, so title and number stay
                    // untouched.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 294) {
            // refreshes the number field
            synchronized(this) {
                    // 0x20 falls only inside masks 0x71 and 0x61, so only txtNum is rewritten.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to other ticket properties are ignored and report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock. Changes arriving during the rebind
            // then set fresh bits and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket != null
        boolean ticketJavaLangObjectNull = false;
        // ticket.tprice
        float ticketTprice = 0.0F;
        // String.valueOf(ticket.tprice)
        java.lang.String ticketTpriceString = null;
        // ticket.num
        java.lang.String ticketNum = null;
        // ticket.title
        java.lang.String ticketTitle = null;
        // ticket
        www.pft.cc.smartterminal.model.TicketInfo ticket = mTicket;
        // show
        boolean show = mShow;
        ticketJavaLangObjectNull = (ticket) != (null);
        // show ? View.VISIBLE : View.GONE
        int showViewVISIBLEViewGONE = 0;
        // Computed on every pass, but applied only when 0x42 is set.
        showViewVISIBLEViewGONE = ((show) ? (View.VISIBLE) : (View.GONE));

        // Example: a num change alone leaves 0x20. 0x20 & 0x61 is nonzero, so num is read. 0x20 &
        // 0x51 and 0x20 & 0x41 are zero, so price and title are neither read nor set.
        if ((dirtyFlags & 0x71L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (ticketJavaLangObjectNull) {
                        ticketNum = ticket.getNum();
                    }
            }

            if ((dirtyFlags & 0x51L) != 0) {

                    if (ticketJavaLangObjectNull) {
                        ticketTprice = ticket.getTprice();
                    }

                    // Runs even with no ticket, giving the default 0.0F as "0.0".
                    ticketTpriceString = java.lang.String.valueOf(ticketTprice);
            }

            if ((dirtyFlags & 0x41L) != 0) {

                    if (ticketJavaLangObjectNull) {
                        ticketTitle = ticket.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView2.setVisibility(showViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ticketTpriceString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, ticketNum);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh (0x40), not on every num change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, ticketTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ticket
        0x2L: show
        0x10L: ticket.tprice
        0x20L: ticket.num
        0x40L: all bindings
    */
}
