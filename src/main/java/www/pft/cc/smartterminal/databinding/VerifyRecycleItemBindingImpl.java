/*
 * Binds one verification list row by pushing a TradeQuickSearch record and a use-time string into
 * the row's views. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock, then updates only the
 * views whose inputs changed. Bit 0x1 marks the record, 0x2 the use time and 0x4 a full refresh,
 * so the masks 0x5 and 0x6 pick the record views and the use-time view. Change notices from the
 * observed record come in through onFieldChange and set bit 0x1 again.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public class VerifyRecycleItemBindingImpl extends VerifyRecycleItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 36-entry bindings array; these ids fill slots 7 to 35,
     * while slots 0 to 6, which this map does not name, hold the other views read in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inVerify, 7);
        sViewsWithIds.put(R.id.inOperate, 8);
        sViewsWithIds.put(R.id.tvOrderType, 9);
        sViewsWithIds.put(R.id.show_ordertime, 10);
        sViewsWithIds.put(R.id.tvOrderSearchTicketCodeHint, 11);
        sViewsWithIds.put(R.id.tvContact, 12);
        sViewsWithIds.put(R.id.tvOrderNum, 13);
        sViewsWithIds.put(R.id.tvOrderTel, 14);
        sViewsWithIds.put(R.id.tvOrderTime, 15);
        sViewsWithIds.put(R.id.rlSessionLayout, 16);
        sViewsWithIds.put(R.id.tvSession, 17);
        sViewsWithIds.put(R.id.rlBelongLayout, 18);
        sViewsWithIds.put(R.id.tvBelong, 19);
        sViewsWithIds.put(R.id.tvTicketNum, 20);
        sViewsWithIds.put(R.id.tvPeriodOfValidity, 21);
        sViewsWithIds.put(R.id.rlUseTime, 22);
        sViewsWithIds.put(R.id.tvPayType, 23);
        sViewsWithIds.put(R.id.rlExchange, 24);
        sViewsWithIds.put(R.id.tvExchange, 25);
        sViewsWithIds.put(R.id.tvVerifyTime, 26);
        sViewsWithIds.put(R.id.tvSortTerminal, 27);
        sViewsWithIds.put(R.id.tvOrderFacePhotoInfo, 28);
        sViewsWithIds.put(R.id.tvOrderSubTerminalInfo, 29);
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.tvStatus, 31);
        sViewsWithIds.put(R.id.ivLess, 32);
        sViewsWithIds.put(R.id.tvNumber, 33);
        sViewsWithIds.put(R.id.ivAdd, 34);
        sViewsWithIds.put(R.id.btnMedical, 35);
    }
    // views
    @NonNull
    private final android.widget.TextView faceNumViews;
    /**
     * Title text view taken from slot 1 and filled from the record's ltitle.
     */
    @NonNull
    private final android.widget.TextView ltitleView;
    /**
     * Layout taken from slot 3; its visibility follows isShareTerminal and always matches
     * llOrderSubTerminal.
     */
    @NonNull
    private final android.widget.RelativeLayout shareTerminalLayout;

    /**
     * mapBindings walks the root view tree once and collects the 36 views into an array laid out
     * by the slot numbers in sViewsWithIds.
     */
    public VerifyRecycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the shared views to the parent constructor by slot, with a local field count of 1 for
     * the one observed object, the TradeQuickSearch.
     */
    private VerifyRecycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[35]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            );
        // The bound views' tags are set to null after mapping, and setRootTag then links the root
        // view to this binding.
        this.listLayout.setTag(null);
        this.llOrderFacePhoto.setTag(null);
        this.llOrderSubTerminal.setTag(null);
        this.ltitleView = (android.widget.TextView) bindings[1];
        this.ltitleView.setTag(null);
        this.shareTerminalLayout = (android.widget.RelativeLayout) bindings[3];
        this.shareTerminalLayout.setTag(null);
        this.faceNumViews = (android.widget.TextView) bindings[5];
        this.faceNumViews.setTag(null);
        this.tvUseTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them, which replaces the all-ones starting value;
        // bit 0x4 alone matches both masks 0x5 and 0x6 in executeBindings, so every view is
        // rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a setter call or a change notice has not yet reached the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell that the variable is not part of
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (347 == variableId) {
            setUseTime((String) variable);
        }
        else if (244 == variableId) {
            setTradeQuickSearch((TradeQuickSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseTime(@Nullable String UseTime) {
        // Sets bit 0x2, so the next executeBindings rewrites only tvUseTime; notifyPropertyChanged
        // uses the same id that setVariable matches.
        this.mUseTime = UseTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    @Override
    public void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch) {
        // Moves the change listener to the new record under local field 0, which onFieldChange
        // routes back to onChangeTradeQuickSearch.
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
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTradeQuickSearch((TradeQuickSearch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeQuickSearch(TradeQuickSearch TradeQuickSearch, int fieldId) {
        // Only a notice with field id 0 marks the record dirty; notices for any other field id
        // return false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String useTime = mUseTime;
        java.lang.String faceNum = null;
        boolean tradeQuickSearchIsFaceOpen = false;
        www.pft.cc.smartterminal.model.TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
        java.lang.String ltitle = null;
        boolean tradeQuickSearchIsShareTerminal = false;
        int tradeQuickSearchIsFaceOpenViewVISIBLEViewGONE = 0;
        int tradeQuickSearchIsShareTerminalViewVISIBLEViewGONE = 0;

        // A null record leaves faceNum and ltitle null and both booleans false, so the text views
        // are cleared and the face and share layouts are hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            if (tradeQuickSearch != null) {
                // read tradeQuickSearch.faceNum
                faceNum = tradeQuickSearch.getFaceNum();
                // read tradeQuickSearch.isFaceOpen
                tradeQuickSearchIsFaceOpen = tradeQuickSearch.isFaceOpen();
                // read tradeQuickSearch.ltitle
                ltitle = tradeQuickSearch.getLtitle();
                // read tradeQuickSearch.isShareTerminal
                tradeQuickSearchIsShareTerminal = tradeQuickSearch.isShareTerminal();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tradeQuickSearchIsFaceOpen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tradeQuickSearchIsShareTerminal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read tradeQuickSearch.isFaceOpen ? View.VISIBLE : View.GONE
            tradeQuickSearchIsFaceOpenViewVISIBLEViewGONE = tradeQuickSearchIsFaceOpen?View.VISIBLE:View.GONE;
                // read tradeQuickSearch.isShareTerminal ? View.VISIBLE : View.GONE
            tradeQuickSearchIsShareTerminalViewVISIBLEViewGONE = tradeQuickSearchIsShareTerminal ? View.VISIBLE : View.GONE;

        }
        // Example: with isFaceOpen true and isShareTerminal false, llOrderFacePhoto is shown while
        // llOrderSubTerminal and shareTerminalLayout are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llOrderFacePhoto.setVisibility(tradeQuickSearchIsFaceOpenViewVISIBLEViewGONE);
            this.llOrderSubTerminal.setVisibility(tradeQuickSearchIsShareTerminalViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ltitleView, ltitle);
            this.shareTerminalLayout.setVisibility(tradeQuickSearchIsShareTerminalViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.faceNumViews, faceNum);
        }
        // useTime is written whenever bit 0x2 or the full-refresh bit 0x4 is set, including when
        // its value is null.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseTime, useTime);
        }




    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
