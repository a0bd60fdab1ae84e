/*
 * Keeps the views of one order entry in step with a TradeQuickSearch object: setTradeQuickSearch
 * stores it, subscribes to its property changes and sets dirty bits, and executeBindings later
 * turns those bits into text and visibility updates. An included order_ticket_info layout has its
 * own binding, which receives the same object and is invalidated, checked for pending work, given
 * the lifecycle owner and run together with this one. The bits in mDirtyFlags are shared state
 * between setters, change callbacks and the rebind pass. They are changed only inside
 * synchronized(this) blocks and are cleared when a pass starts.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public class OrderListBindingImpl extends OrderListBinding {

    /**
     * Tells mapBindings where the nested order_ticket_info layout sits, so that its binding object
     * lands in the bindings array next to the plain views; 36 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 35 for views that carry an id but no bound expression, so
     * mapBindings can still find them for the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 14 is the LinearLayout that hosts the include, and slot 16 receives the nested
        // binding, which the constructor reads back from bindings[16].
        sIncludes.setIncludes(14, 
            new String[] {"order_ticket_info"},
            new int[] {16},
            new int[] {R.layout.order_ticket_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderType, 17);
        sViewsWithIds.put(R.id.llUseTimePeriod, 18);
        sViewsWithIds.put(R.id.tvUseTimePeriod, 19);
        sViewsWithIds.put(R.id.tvOrderVerificationRecord, 20);
        sViewsWithIds.put(R.id.tvOrderFacePhotoInfo, 21);
        sViewsWithIds.put(R.id.tvOrderSubTerminalInfo, 22);
        sViewsWithIds.put(R.id.llOrderChange, 23);
        sViewsWithIds.put(R.id.tvOrderChange, 24);
        sViewsWithIds.put(R.id.llOrderRevoke, 25);
        sViewsWithIds.put(R.id.tvOrderRevoke, 26);
        sViewsWithIds.put(R.id.llButton, 27);
        sViewsWithIds.put(R.id.llRefund, 28);
        sViewsWithIds.put(R.id.btnRefund, 29);
        sViewsWithIds.put(R.id.llGetTicket, 30);
        sViewsWithIds.put(R.id.btnGetTicket, 31);
        sViewsWithIds.put(R.id.llOperateButtons, 32);
        sViewsWithIds.put(R.id.btnRevoke, 33);
        sViewsWithIds.put(R.id.btnChange, 34);
        sViewsWithIds.put(R.id.btnPrint, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Binding of the nested order_ticket_info layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings here are all forwarded to it.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.OrderTicketInfoBinding mboundView141;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns a 36-slot array of views and the nested
     * binding, indexed as in the static tables, which the private constructor then unpacks.
     */
    public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only tradeQuickSearch, registered as local
        // id 0. Many slots share a type, so a wrong slot number here would still compile but wire
        // the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each bound view's tag removes the marker that mapBindings matched on.
        this.llLine.setTag(null);
        this.llOrderFacePhoto.setTag(null);
        this.llOrderSubTerminal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // setContainedBinding makes this binding the parent of the nested one, so a rebind the
        // nested binding requests is routed through this one.
        this.mboundView141 = (www.pft.cc.smartterminal.databinding.OrderTicketInfoBinding) bindings[16];
        setContainedBinding(this.mboundView141);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0x9 and the 0xd masks in executeBindings, so it forces
                // every view to refresh. Assigning instead of OR-ing also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its views are also rebuilt on the next pass.
        mboundView141.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit of this binding is set or the nested binding still has
        // some; the lock is released before the nested binding is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id and returns false for any other id, telling the
        // caller that this layout has no such variable. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 244: tradeQuickSearch
        if (244 == variableId) {
            setTradeQuickSearch((TradeQuickSearch) variable);
        }
        // 319: verchange
        else if (319 == variableId) {
            setVerchange((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch) {
        // Moves the change listener for local field 0 to the new object, so its later property
        // changes reach onFieldChange; passing null leaves nothing registered.
        updateRegistration(0, TradeQuickSearch);
        this.mTradeQuickSearch = TradeQuickSearch;
        synchronized(this) {
            // Bit 0x1 means the whole object was replaced, which makes executeBindings reread
            // every field.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 244 changed; the views themselves are
        // updated later by the scheduled rebind.
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setVerchange(@Nullable java.lang.String Verchange) {
        // Stores the string only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mVerchange = Verchange;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeQuickSearch((TradeQuickSearch) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into dirty bits: id 0 (every property) sets 0x1 and id 3 (faceOpen) sets
     * the narrower 0x4. Any other property id returns false, so a change to one of the other
     * properties alone does not update the views.
     */
    private boolean onChangeTradeQuickSearch(TradeQuickSearch TradeQuickSearch, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 3: faceOpen changed
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when tradeQuickSearch is null: every string stays null and both
        // flags stay false, so both optional rows become GONE.
        boolean tradeQuickSearchFaceOpen = false;
        TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
        int tradeQuickSearchFaceOpenViewVISIBLEViewGONE = 0;
        java.lang.String tradeQuickSearchOrdernum = null;
        java.lang.String tradeQuickSearchOrderValidity = null;
        java.lang.String tradeQuickSearchPaystatusName = null;
        java.lang.String tradeQuickSearchFaceNum = null;
        java.lang.String tradeQuickSearchOrdernameAndTel = null;
        java.lang.String tradeQuickSearchOrdertel = null;
        boolean tradeQuickSearchShareTerminal = false;
        int tradeQuickSearchShareTerminalViewVISIBLEViewGONE = 0;
        java.lang.String tradeQuickSearchOrderProofTime = null;
        java.lang.String tradeQuickSearchOrdertime = null;
        java.lang.String tradeQuickSearchTotalNum = null;
        java.lang.String tradeQuickSearchLtitle = null;

        // 0xd is 0x1 | 0x4 | 0x8: a replaced object, a faceOpen change or a full invalidate. 0x9
        // leaves out 0x4, so a faceOpen-only change skips the inner block that reads every field.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (tradeQuickSearch != null) {
                    // read tradeQuickSearch.faceOpen
                    tradeQuickSearchFaceOpen = tradeQuickSearch.isFaceOpen();
                    // read tradeQuickSearch.ordernum
                    tradeQuickSearchOrdernum = tradeQuickSearch.getOrdernum();
                    // read tradeQuickSearch.orderValidity
                    tradeQuickSearchOrderValidity = tradeQuickSearch.getOrderValidity();
                    // read tradeQuickSearch.paystatusName
                    tradeQuickSearchPaystatusName = tradeQuickSearch.getPaystatusName();
                    // read tradeQuickSearch.faceNum
                    tradeQuickSearchFaceNum = tradeQuickSearch.getFaceNum();
                    // read tradeQuickSearch.ordernameAndTel
                    tradeQuickSearchOrdernameAndTel = tradeQuickSearch.getOrdernameAndTel();
                    // read tradeQuickSearch.ordertel
                    tradeQuickSearchOrdertel = tradeQuickSearch.getOrdertel();
                    // read tradeQuickSearch.shareTerminal
                    tradeQuickSearchShareTerminal = tradeQuickSearch.isShareTerminal();
                    // read tradeQuickSearch.ordertime
                    tradeQuickSearchOrdertime = tradeQuickSearch.getOrdertime();
                    // read tradeQuickSearch.totalNum
                    tradeQuickSearchTotalNum = tradeQuickSearch.getTotalNum();
                    // read tradeQuickSearch.ltitle
                    tradeQuickSearchLtitle = tradeQuickSearch.getLtitle();
                }
                // These bits only record which branch of each condition was taken, and only in the
                // local copy; nothing later in this method tests 0x10 to 0x80.
                if((dirtyFlags & 0x9L) != 0) {
                    if(tradeQuickSearchFaceOpen) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(tradeQuickSearchShareTerminal) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read tradeQuickSearch.faceOpen ? View.VISIBLE : View.GONE
                tradeQuickSearchFaceOpenViewVISIBLEViewGONE = ((tradeQuickSearchFaceOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tradeQuickSearch.shareTerminal ? View.VISIBLE : View.GONE
                tradeQuickSearchShareTerminalViewVISIBLEViewGONE = ((tradeQuickSearchShareTerminal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This runs for any 0xd change, so a faceOpen change on its own refreshes
            // mboundView10 and the face-photo row.
            if (tradeQuickSearch != null) {
                // read tradeQuickSearch.faceOpen
                tradeQuickSearchFaceOpen = tradeQuickSearch.isFaceOpen();
                // read tradeQuickSearch.orderProofTime
                tradeQuickSearchOrderProofTime = tradeQuickSearch.getOrderProofTime();
            }
            // The value is recomputed from the faceOpen just read, so it is right both when the
            // 0x9 block ran and when only faceOpen changed.
            tradeQuickSearchFaceOpenViewVISIBLEViewGONE = ((tradeQuickSearchFaceOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, after a faceOpen change dirtyFlags is 0x4: 0x4 & 0x9 is 0, so this block is
        // skipped, while 0x4 & 0xd is nonzero, so only the face-photo row and mboundView10 are
        // written below.
        if ((dirtyFlags & 0x9L) != 0) {

            this.llOrderSubTerminal.setVisibility(tradeQuickSearchShareTerminalViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, tradeQuickSearchOrdernameAndTel);
            TextViewBindingAdapter.setText(this.mboundView12, tradeQuickSearchFaceNum);
            // The nested binding receives the same object, including null.
            this.mboundView141.setTradeQuickSearch(tradeQuickSearch);
            TextViewBindingAdapter.setText(this.mboundView2, tradeQuickSearchLtitle);
            TextViewBindingAdapter.setText(this.mboundView3, tradeQuickSearchOrdernum);
            TextViewBindingAdapter.setText(this.mboundView4, tradeQuickSearchOrdertel);
            TextViewBindingAdapter.setText(this.mboundView5, tradeQuickSearchOrdertime);
            TextViewBindingAdapter.setText(this.mboundView6, tradeQuickSearchTotalNum);
            TextViewBindingAdapter.setText(this.mboundView7, tradeQuickSearchOrderValidity);
            TextViewBindingAdapter.setText(this.mboundView8, tradeQuickSearchPaystatusName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.llOrderFacePhoto.setVisibility(tradeQuickSearchFaceOpenViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, tradeQuickSearchOrderProofTime);
        }
        // Runs the nested binding's pending work now, in this same pass, rather than waiting for a
        // separate rebind.
        executeBindingsOn(mboundView141);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tradeQuickSearch
        0x2L: verchange
        0x4L: tradeQuickSearch.faceOpen
        0x8L: null
        0x10L: tradeQuickSearch.shareTerminal ? View.VISIBLE : View.GONE
        0x20L: tradeQuickSearch.shareTerminal ? View.VISIBLE : View.GONE
        0x40L: tradeQuickSearch.faceOpen ? View.VISIBLE : View.GONE
        0x80L: tradeQuickSearch.faceOpen ? View.VISIBLE : View.GONE
    flag mapping end*/
}
