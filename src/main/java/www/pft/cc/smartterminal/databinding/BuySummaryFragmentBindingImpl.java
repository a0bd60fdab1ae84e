/*
 * Binds string and boolean variables to the views of one inflated layout: twelve string setters
 * each feed the text of one TextView, and each boolean setter shows or hides one LinearLayout. A
 * setter stores its value, ORs one bit into mDirtyFlags, notifies its property id and asks for a
 * rebind. executeBindings later takes and clears all bits at once and touches only the views whose
 * bits are set. invalidateAll sets a separate bit that every update tests, so a full pass
 * refreshes every bound view and also attaches the text watchers. Those watchers carry edits typed
 * into the TextViews back through the same setters, so text flows both ways. mDirtyFlags is the
 * shared state, and after its initial value every read or write of it happens while holding the
 * lock on this object.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.widget.SuperExpandableListView;

/**
 * Holds 24 view references, mboundView0 to mboundView23, taken by index from the array that
 * mapBindings fills. Five more views, at slots 24 to 28, are handed to the superclass. Variable
 * values live in fields of the superclass, such as mWxall and mShow, which the setters write and
 * executeBindings reads.
 */
public class BuySummaryFragmentBindingImpl extends BuySummaryFragmentBinding  {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots of the bindings array so that mapBindings places those
     * views at known indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Five entries fill slots 24 to 28, the top end of the 29-slot array requested in the
        // public constructor; the private constructor passes exactly these five slots to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        // Slots 24 and 26 are cast to SuperExpandableListView in the private constructor, slot 25
        // and slot 27 to LinearLayout, and slot 28 to Button, so the views behind these ids must
        // have those types.
        sViewsWithIds.put(R.id.elvBuySummaryList, 24);
        sViewsWithIds.put(R.id.llBuySummaryRevokeList, 25);
        sViewsWithIds.put(R.id.elvBuySummaryRevokeList, 26);
        sViewsWithIds.put(R.id.llPrint, 27);
        sViewsWithIds.put(R.id.btnPrint, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]. The LinearLayouts are the targets of visibility
     * updates and the TextViews are the targets of text updates and text watchers; mboundView0 is
     * only captured and has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // State variable
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the view tree under root and returns an array of 29 slots, indices 0 to
     * 28, which the private constructor reads by index.
     */
    public BuySummaryFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the array that mapBindings filled. A view of another type at any slot makes its cast
     * throw ClassCastException here.
     */
    private BuySummaryFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (SuperExpandableListView) bindings[24]
            , (SuperExpandableListView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the view's tag once the field holds the view; the same pattern
        // repeats for every mboundView field below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to root so that the binding can later be looked up from that view.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled. It
        // also replaces the initial value of -1 in mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces a full refresh on the next binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending per-variable bits. Nothing is
                // lost, because bit 0x1000000 is part of every mask that executeBindings tests, so
                // every visibility update, every text update and the watcher setup all run.
                // Example: 0x1000000 & 0x1000008 is not zero, so mboundView15 gets its text even
                // though bit 0x8 was cleared.
                mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings instead of running it inline, so several setter calls in a row
        // can share one pass.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts. That includes the initial -1 before the constructor's invalidateAll
        // call, and bits from setter calls that have not yet been bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable write to the typed setter by numeric id. Each id here is the
     * same one that the matching setter passes to notifyPropertyChanged. Example: setVariable(358,
     * "8.50") calls setWxall, which sets bit 0x8, and the next pass puts "8.50" into mboundView15.
     * An unknown id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException. A null value for a Boolean id throws NullPointerException when it is
     * unboxed, because every boolean setter takes a primitive.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 sets the string Rechange, and id 109 sets the separate boolean ReChange. In the
        // same way, 58 sets the string Buytotol and 129 sets the boolean BuyTotol. They use
        // different bits and drive different views.
        if (62 == variableId) {
            setRechange((String) variable);
        }
        else if (160 == variableId) {
            setMoneyall((String) variable);
        }
        else if (129 == variableId) {
            setBuyTotol((Boolean) variable);
        }
        else if (358 == variableId) {
            setWxall((String) variable);
        }
        else if (171 == variableId) {
            setYikatong((Boolean) variable);
        }
        else if (58 == variableId) {
            setBuytotol((String) variable);
        }
        else if (152 == variableId) {
            setShow((Boolean) variable);
        }
        else if (34 == variableId) {
            setYktall((String) variable);
        }
        else if (101 == variableId) {
            setNkall((String) variable);
        }
        else if (194 == variableId) {
            setYinlian((Boolean) variable);
        }
        else if (170 == variableId) {
            setTicketall((String) variable);
        }
        else if (229 == variableId) {
            setZhifubao((Boolean) variable);
        }
        else if (281 == variableId) {
            setYlall((String) variable);
        }
        else if (135 == variableId) {
            setWeixin((Boolean) variable);
        }
        else if (109 == variableId) {
            setReChange((Boolean) variable);
        }
        else if (313 == variableId) {
            setXjall((String) variable);
        }
        else if (128 == variableId) {
            setSxzfall((String) variable);
        }
        else if (287 == variableId) {
            // Accepted like the other ids, but setMsg only stores the value, so this call never
            // marks anything dirty.
            setMsg((String) variable);
        }
        else if (161 == variableId) {
            setZfball((String) variable);
        }
        else if (344 == variableId) {
            setXianjin((Boolean) variable);
        }
        else if (345 == variableId) {
            setNianka((Boolean) variable);
        }
        else if (305 == variableId) {
            setCouponsAmount((String) variable);
        }
        else if (179 == variableId) {
            setShouxinzhifu((Boolean) variable);
        }
        else if (275 == variableId) {
            setShowCoupons((Boolean) variable);
        }
        else {
            // Reached only for ids not listed above; the return value tells the caller that this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: write the field, OR its bit under the lock,
     * notify listeners of the property id, then request a rebind. The field is written before the
     * bit is set, so the pass that sees the bit also sees the new value. For this setter, bit 0x1
     * drives the text of mboundView6.
     */
    @Override
    public void setRechange(@Nullable String Rechange) {
        this.mRechange = Rechange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the text of mboundView7. The mboundView7 watcher also calls this setter.
     */
    @Override
    public void setMoneyall(@Nullable String Moneyall) {
        this.mMoneyall = Moneyall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the visibility of mboundView2: true shows it and false sets it to GONE.
     */
    @Override
    public void setBuyTotol(boolean BuyTotol) {
        this.mBuyTotol = BuyTotol;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the text of mboundView15, and edits in that view come back here through its
     * watcher.
     */
    @Override
    public void setWxall(@Nullable String Wxall) {
        this.mWxall = Wxall;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the visibility of mboundView20: true shows it and false sets it to GONE.
     */
    @Override
    public void setYikatong(boolean Yikatong) {
        this.mYikatong = Yikatong;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the text of mboundView3. It is independent of setBuyTotol, which uses bit
     * 0x4.
     */
    @Override
    public void setBuytotol(@Nullable String Buytotol) {
        this.mBuytotol = Buytotol;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the visibility of mboundView1: true shows it and false sets it to GONE.
     */
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the text of mboundView21.
     */
    @Override
    public void setYktall(@Nullable String Yktall) {
        this.mYktall = Yktall;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the text of mboundView19.
     */
    @Override
    public void setNkall(@Nullable String Nkall) {
        this.mNkall = Nkall;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives the visibility of mboundView16.
     */
    @Override
    public void setYinlian(boolean Yinlian) {
        this.mYinlian = Yinlian;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives the text of mboundView4.
     */
    @Override
    public void setTicketall(@Nullable String Ticketall) {
        this.mTicketall = Ticketall;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the visibility of mboundView12.
     */
    @Override
    public void setZhifubao(boolean Zhifubao) {
        this.mZhifubao = Zhifubao;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives the text of mboundView17.
     */
    @Override
    public void setYlall(@Nullable String Ylall) {
        this.mYlall = Ylall;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives the visibility of mboundView14.
     */
    @Override
    public void setWeixin(boolean Weixin) {
        this.mWeixin = Weixin;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives the visibility of mboundView5. It is independent of setRechange, which
     * uses bit 0x1.
     */
    @Override
    public void setReChange(boolean ReChange) {
        this.mReChange = ReChange;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 drives the text of mboundView9.
     */
    @Override
    public void setXjall(@Nullable String Xjall) {
        this.mXjall = Xjall;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 drives the text of mboundView11.
     */
    @Override
    public void setSxzfall(@Nullable String Sxzfall) {
        this.mSxzfall = Sxzfall;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mMsg.
     */
    @Override
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
    }
    /**
     * Bit 0x40000 drives the text of mboundView13.
     */
    @Override
    public void setZfball(@Nullable String Zfball) {
        this.mZfball = Zfball;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 drives the visibility of mboundView8.
     */
    @Override
    public void setXianjin(boolean Xianjin) {
        this.mXianjin = Xianjin;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 drives the visibility of mboundView18.
     */
    @Override
    public void setNianka(boolean Nianka) {
        this.mNianka = Nianka;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 drives the text of mboundView23.
     */
    @Override
    public void setCouponsAmount(@Nullable String CouponsAmount) {
        this.mCouponsAmount = CouponsAmount;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 drives the visibility of mboundView10.
     */
    @Override
    public void setShouxinzhifu(boolean Shouxinzhifu) {
        this.mShouxinzhifu = Shouxinzhifu;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 drives the visibility of mboundView22: true shows it and false sets it to GONE.
     */
    @Override
    public void setShowCoupons(boolean ShowCoupons) {
        this.mShowCoupons = ShowCoupons;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, since the constructor passed 0, so there is never a
     * field change to react to. Views update only through the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. It first computes the visibility values whose bits are
     * set, then applies every update whose mask matches, roughly in order of view index.
     */
    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under one lock means that a setter called while the
        // views below are being updated sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, and all the view updates in this pass use
        // those locals.
        java.lang.String rechange = mRechange;
        java.lang.String moneyall = mMoneyall;
        int buyTotolGONE = 0;
        boolean buyTotol = false;
        java.lang.String wxall = mWxall;
        int yikatongGONE = 0;
        boolean yikatong = false;
        java.lang.String buytotol = mBuytotol;
        int showVISIBLEGONE = 0;
        boolean show = false;
        java.lang.String yktall = mYktall;
        int yinlianGONE = 0;
        boolean yinlian = false;
        java.lang.String ticketall = mTicketall;
        int zhifubaoGONE = 0;
        boolean zhifubao = false;
        java.lang.String ylall = mYlall;
        int weixinGONE = 0;
        boolean weixin = false;
        java.lang.String nkall = mNkall;
        int reChangeGONE = 0;
        boolean reChange = false;
        java.lang.String xjall = mXjall;
        int xianjinGONE = 0;
        boolean xianjin = false;
        java.lang.String sxzfall = mSxzfall;
        int niankaGONE = 0;
        boolean nianka = false;
        java.lang.String zfball = mZfball;
        int shouxinzhifuGONE = 0;
        boolean shouxinzhifu = false;
        java.lang.String couponsAmount = mCouponsAmount;
        int couponsGONE = 0;
        boolean showCoupons = false;

        // Each boolean block runs when its own bit or the full-refresh bit is set. Every
        // visibility local starts at 0, but a block that is skipped also skips its setVisibility
        // below, because both test the same mask. Worked case: setBuyTotol(false) reads false,
        // negates it to true and yields GONE; setBuyTotol(true) yields VISIBLE.
        if ((dirtyFlags & 0x1000004L) != 0) {

                // read buyTotol
                buyTotol = mBuyTotol;
            if((dirtyFlags & 0x1000004L) != 0) {
                if(!buyTotol) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read !buyTotol
                buyTotol = !buyTotol;
            // read !buyTotol ? View.GONE : View.VISIBLE
            buyTotolGONE = ((buyTotol) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mapping for yikatong with mask 0x1000010: false gives GONE and true gives VISIBLE,
        // for mboundView20.
        if ((dirtyFlags & 0x1000010L) != 0) {

                // read yikatong
                yikatong = mYikatong;
            if((dirtyFlags & 0x1000010L) != 0) {
                if(!yikatong) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read !yikatong
                yikatong = !yikatong;
            // read !yikatong ? View.GONE : View.VISIBLE
            yikatongGONE = ((yikatong) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // show is used without negation, so true gives VISIBLE and false gives GONE. The result
        // matches the negated blocks around it.
        if ((dirtyFlags & 0x1000040L) != 0) {

                // read show
                show = mShow;
            if((dirtyFlags & 0x1000040L) != 0) {
                if(show) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read show ? View.VISIBLE : View.GONE
                showVISIBLEGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1000200: false yinlian hides mboundView16.
        if ((dirtyFlags & 0x1000200L) != 0) {

                // read yinlian
                yinlian = mYinlian;
            if((dirtyFlags & 0x1000200L) != 0) {
                if(!yinlian) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read !yinlian
                yinlian = !yinlian;
            // read !yinlian ? View.GONE : View.VISIBLE
            yinlianGONE = ((yinlian) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1000800: false zhifubao hides mboundView12.
        if ((dirtyFlags & 0x1000800L) != 0) {

                // read zhifubao
                zhifubao = mZhifubao;
            if((dirtyFlags & 0x1000800L) != 0) {
                if(!zhifubao) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read !zhifubao
                zhifubao = !zhifubao;
            // read !zhifubao ? View.GONE : View.VISIBLE
            zhifubaoGONE = ((zhifubao) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1002000: false weixin hides mboundView14.
        if ((dirtyFlags & 0x1002000L) != 0) {

                // read weixin
                weixin = mWeixin;
            if((dirtyFlags & 0x1002000L) != 0) {
                if(!weixin) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read !weixin
                weixin = !weixin;
            // read !weixin ? View.GONE : View.VISIBLE
            weixinGONE = ((weixin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1004000 reads the boolean mReChange, not the string mRechange; false hides
        // mboundView5.
        if ((dirtyFlags & 0x1004000L) != 0) {

                // read reChange
                reChange = mReChange;
            if((dirtyFlags & 0x1004000L) != 0) {
                if(!reChange) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read !reChange
                reChange = !reChange;
            // read !reChange ? View.GONE : View.VISIBLE
            reChangeGONE = ((reChange) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1080000: false xianjin hides mboundView8.
        if ((dirtyFlags & 0x1080000L) != 0) {

                // read xianjin
                xianjin = mXianjin;
            if((dirtyFlags & 0x1080000L) != 0) {
                if(!xianjin) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }


                // read !xianjin
                xianjin = !xianjin;
            // read !xianjin ? View.GONE : View.VISIBLE
            xianjinGONE = ((xianjin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1100000: false nianka hides mboundView18.
        if ((dirtyFlags & 0x1100000L) != 0) {

                // read nianka
                nianka = mNianka;
            if((dirtyFlags & 0x1100000L) != 0) {
                if(!nianka) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                // read !nianka
                nianka = !nianka;
            // read !nianka ? View.GONE : View.VISIBLE
            niankaGONE = ((nianka) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1400000: false shouxinzhifu hides mboundView10.
        if ((dirtyFlags & 0x1400000L) != 0) {

                // read shouxinzhifu
                shouxinzhifu = mShouxinzhifu;
            if((dirtyFlags & 0x1400000L) != 0) {
                if(!shouxinzhifu) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read !shouxinzhifu
                shouxinzhifu = !shouxinzhifu;
            // read !shouxinzhifu ? View.GONE : View.VISIBLE
            shouxinzhifuGONE = ((shouxinzhifu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // showCoupons is not negated. couponsGONE therefore ends up as VISIBLE when showCoupons is
        // true and GONE when it is false.
        if ((dirtyFlags & 0x1800000L) != 0) {

                // read showCoupons
                showCoupons = mShowCoupons;
            if((dirtyFlags & 0x1800000L) != 0) {
                if(showCoupons) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read showCoupons ? View.VISIBLE : View.GONE
                couponsGONE = ((showCoupons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1000040L) != 0) {

            // Each update below tests the same mask that produced its value above, so it never
            // applies a local that was left at its default.
            this.mboundView1.setVisibility(showVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1400000L) != 0) {

            this.mboundView10.setVisibility(shouxinzhifuGONE);
        }
        if ((dirtyFlags & 0x1010000L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows. This stops a value that just came back from the watcher from being
            // written again and looping.
            TextViewBindingAdapter.setText(this.mboundView11, sxzfall);
        }
        // Watchers are attached only on a full refresh, that is, after construction and after any
        // later invalidateAll call. Plain setter calls never reinstall them.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // Only the inverse listener is supplied; the three nulls leave the before, on and
            // after callbacks empty. Each of the twelve text views is paired with the listener
            // that calls its own setter. Reinstalling on a later full refresh replaces the watcher
            // installed earlier rather than adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Applies the mapping computed from mZhifubao.
        if ((dirtyFlags & 0x1000800L) != 0) {

            this.mboundView12.setVisibility(zhifubaoGONE);
        }
        if ((dirtyFlags & 0x1040000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, zfball);
        }
        // Applies the mapping computed from mWeixin.
        if ((dirtyFlags & 0x1002000L) != 0) {

            this.mboundView14.setVisibility(weixinGONE);
        }
        if ((dirtyFlags & 0x1000008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, wxall);
        }
        if ((dirtyFlags & 0x1000200L) != 0) {

            this.mboundView16.setVisibility(yinlianGONE);
        }
        if ((dirtyFlags & 0x1001000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, ylall);
        }
        if ((dirtyFlags & 0x1100000L) != 0) {

            this.mboundView18.setVisibility(niankaGONE);
        }
        if ((dirtyFlags & 0x1000100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, nkall);
        }
        // Applies the mapping computed from mBuyTotol.
        if ((dirtyFlags & 0x1000004L) != 0) {

            this.mboundView2.setVisibility(buyTotolGONE);
        }
        if ((dirtyFlags & 0x1000010L) != 0) {

            this.mboundView20.setVisibility(yikatongGONE);
        }
        if ((dirtyFlags & 0x1000080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, yktall);
        }
        // Applies the visibility derived from mShowCoupons; the coupon amount text in mboundView23
        // is set separately under bit 0x200000.
        if ((dirtyFlags & 0x1800000L) != 0) {

            this.mboundView22.setVisibility(couponsGONE);
        }
        if ((dirtyFlags & 0x1200000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, couponsAmount);
        }
        // Uses the string Buytotol, bit 0x20, not the boolean that controls mboundView2.
        if ((dirtyFlags & 0x1000020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, buytotol);
        }
        if ((dirtyFlags & 0x1000400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, ticketall);
        }
        if ((dirtyFlags & 0x1004000L) != 0) {

            this.mboundView5.setVisibility(reChangeGONE);
        }
        // Uses the string Rechange, bit 0x1, while the visibility of mboundView5 follows the
        // boolean ReChange.
        if ((dirtyFlags & 0x1000001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, rechange);
        }
        if ((dirtyFlags & 0x1000002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, moneyall);
        }
        if ((dirtyFlags & 0x1080000L) != 0) {

            this.mboundView8.setVisibility(xianjinGONE);
        }
        if ((dirtyFlags & 0x1008000L) != 0) {

            // Last update of the pass. Any bits set while these updates ran stay in mDirtyFlags
            // for the next pass.
            TextViewBindingAdapter.setText(this.mboundView9, xjall);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of mboundView11 changes. It reads the current text as a string and
        // passes it to setSxzfall, which sets bit 0x10000 and schedules a rebind. That rebind
        // writes the same text back, and setText skips it because it is unchanged.
        @Override
        public void onChange() {
            // Inverse of sxzfall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            java.lang.String sxzfall = mSxzfall;

            // Going through the public setter rather than writing the field directly means that
            // property listeners are notified of the edit as well.
            BuySummaryFragmentBindingImpl.this.setSxzfall((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView13 into setZfball, bit 0x40000.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of zfball
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            java.lang.String zfball = mZfball;

            BuySummaryFragmentBindingImpl.this.setZfball((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView15 into setWxall, bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wxall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            java.lang.String wxall = mWxall;

            BuySummaryFragmentBindingImpl.this.setWxall((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView17 into setYlall, bit 0x1000.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ylall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            java.lang.String ylall = mYlall;

            BuySummaryFragmentBindingImpl.this.setYlall((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView19 into setNkall, bit 0x100.
     */
    private android.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of nkall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            java.lang.String nkall = mNkall;

            BuySummaryFragmentBindingImpl.this.setNkall((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView21 into setYktall, bit 0x80.
     */
    private android.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of yktall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            java.lang.String yktall = mYktall;

            BuySummaryFragmentBindingImpl.this.setYktall((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView23 into setCouponsAmount, bit 0x200000.
     */
    private android.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of couponsAmount
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            java.lang.String couponsAmount = mCouponsAmount;

            BuySummaryFragmentBindingImpl.this.setCouponsAmount((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView3 into setBuytotol, bit 0x20.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of buytotol
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            java.lang.String buytotol = mBuytotol;

            BuySummaryFragmentBindingImpl.this.setBuytotol((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView4 into setTicketall, bit 0x400.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticketall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            java.lang.String ticketall = mTicketall;

            BuySummaryFragmentBindingImpl.this.setTicketall((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView6 into setRechange, bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rechange
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            java.lang.String rechange = mRechange;

            BuySummaryFragmentBindingImpl.this.setRechange((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView7 into setMoneyall, bit 0x2.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of moneyall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            java.lang.String moneyall = mMoneyall;

            BuySummaryFragmentBindingImpl.this.setMoneyall((java.lang.String) callbackArg_0);
        }
    };
    /**
     * Carries edits in mboundView9 into setXjall, bit 0x8000.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xjall
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            java.lang.String xjall = mXjall;

            // The new text becomes mXjall. The next pass writes it back to mboundView9 only if it
            // differs from what the view shows.
            BuySummaryFragmentBindingImpl.this.setXjall((java.lang.String) callbackArg_0);
        }
    };
}
