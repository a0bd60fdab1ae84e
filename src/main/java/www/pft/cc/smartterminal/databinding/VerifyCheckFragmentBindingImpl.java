/*
 * Binds twelve variables of a verify-check layout onto its views. Each setter stores its value,
 * sets one bit in mDirtyFlags, announces the change and requests a rebind; executeBindings later
 * takes and clears those bits and writes only the affected views' text or visibility. The
 * constructor resolves the views into an 18-slot array through mapBindings, hands ten of them to
 * the parent class and keeps eight as private fields. It then calls invalidateAll, so the first
 * pass writes every view. mDirtyFlags is the state shared between the setters and the binding
 * pass, and they change it only inside synchronized(this).
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class VerifyCheckFragmentBindingImpl extends VerifyCheckFragmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 13 to 17 of the bindings array, so the constructor can pick
        // those views out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llList, 13);
        sViewsWithIds.put(R.id.tickets_list, 14);
        sViewsWithIds.put(R.id.tv_ticket_total, 15);
        sViewsWithIds.put(R.id.ll_layout, 16);
        sViewsWithIds.put(R.id.btnMedical, 17);
    }
    /**
     * Bound views that the parent class does not expose. They are kept here so executeBindings can
     * write to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public VerifyCheckFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the size of the bindings array, covering every index from 0 to 17 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VerifyCheckFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, leaving the tags free once the
        // views are resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchButton.setTag(null);
        this.textView.setTag(null);
        this.tvShowMsg.setTag(null);
        this.txtIdcard.setTag(null);
        this.txtIdcardMore.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, even for variables that were
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Flag 12 is part of every mask tested in
                // executeBindings, so this one bit already covers any variable bits it replaces.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, including the flag 12 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setIdcardlists((String) variable);
        }
        else if (272 == variableId) {
            setClname((String) variable);
        }
        else if (245 == variableId) {
            setIsSubterminal((Boolean) variable);
        }
        else if (360 == variableId) {
            setUsetime((String) variable);
        }
        else if (91 == variableId) {
            setIdcard((String) variable);
        }
        else if (72 == variableId) {
            setIsH((Boolean) variable);
        }
        else if (7 == variableId) {
            setVertime((String) variable);
        }
        else if (38 == variableId) {
            setSeat((String) variable);
        }
        else if (31 == variableId) {
            setCallname((String) variable);
        }
        else if (257 == variableId) {
            setShowMoreIdcardInfo((Boolean) variable);
        }
        else if (126 == variableId) {
            setCount((String) variable);
        }
        else if (292 == variableId) {
            setShowMoreIdcardInfoList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdcardlists(@Nullable String Idcardlists) {
        // Every setter follows this order: store the field, OR in its own bit under the lock,
        // notify, then request a rebind. Bits from several setters accumulate until
        // executeBindings clears them, so one pass applies all of them.
        this.mIdcardlists = Idcardlists;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    @Override
    public void setClname(@Nullable String Clname) {
        this.mClname = Clname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    @Override
    public void setIsSubterminal(@Nullable Boolean isSubterminal) {
        // A null here is treated as false when bound, which hides the search button.
        this.mIsSubterminal = isSubterminal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setUsetime(@Nullable String Usetime) {
        this.mUsetime = Usetime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }
    @Override
    public void setIdcard(@Nullable String Idcard) {
        this.mIdcard = Idcard;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setIsH(@Nullable Boolean isH) {
        // A null or false value hides mboundView8 on the next pass.
        this.mIsH = isH;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setVertime(@Nullable String Vertime) {
        this.mVertime = Vertime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSeat(@Nullable String Seat) {
        this.mSeat = Seat;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCallname(@Nullable String Callname) {
        this.mCallname = Callname;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShowMoreIdcardInfo(@Nullable Boolean showMoreIdcardInfo) {
        // Drives the visibility of txtIdcardMore.
        this.mShowMoreIdcardInfo = showMoreIdcardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setShowMoreIdcardInfoList(@Nullable Boolean showMoreIdcardInfoList) {
        // Drives the visibility of mboundView6.
        this.mShowMoreIdcardInfoList = showMoreIdcardInfoList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed inside the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and the rest of the pass uses only these
        // copies.
        java.lang.String idcardlists = mIdcardlists;
        java.lang.String clname = mClname;
        java.lang.Boolean isSubterminal = mIsSubterminal;
        java.lang.String usetime = mUsetime;
        java.lang.String idcard = mIdcard;
        java.lang.Boolean isH = mIsH;
        java.lang.String vertime = mVertime;
        java.lang.String seat = mSeat;
        java.lang.String callname = mCallname;
        java.lang.Boolean showMoreIdcardInfo = mShowMoreIdcardInfo;
        java.lang.String count = mCount;
        java.lang.Boolean showMoreIdcardInfoList = mShowMoreIdcardInfoList;

        // These start at 0, but each is only used under the same mask that computed it, so the
        // start value is never applied to a view.
        int isSubterminalVisibilityValue = 0;
        int isHMboundView8AndroidViewViewVISIBLEViewGONE = 0;
        int txtIdcardMoreShowMoreIdcardInfoViewGONEViewVISIBLEJavaLangBooleanFalse = 0;
        int showMoreIdcardInfoListViewGONEViewVISIBLEMboundView6ANDROIDVISIBILITYGONEMboundView6ANDROIDVISIBILITYVISIBLE = 0;

        // Mask 0x1004 is flag 2 (isSubterminal) or flag 12 (invalidateAll).
        if ((dirtyFlags & 0x1004L) != 0) {
            // safeUnbox turns a null Boolean into false.
            boolean isSubterminalValue = android.databinding.ViewDataBinding.safeUnbox(isSubterminal);

            if((dirtyFlags & 0x1004L) != 0) {
                if(isSubterminalValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // the search button is shown only on a subterminal
                isSubterminalVisibilityValue = isSubterminalValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x1020 is flag 5 or flag 12. For example, setIsH(true) sets 0x20, and 0x20 & 0x1020
        // = 0x20 is nonzero, so the value becomes VISIBLE and is applied to mboundView8 further
        // down.
        if ((dirtyFlags & 0x1020L) != 0) {
            boolean isHValue = android.databinding.ViewDataBinding.safeUnbox(isH);

            if((dirtyFlags & 0x1020L) != 0) {
                if(isHValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                isHMboundView8AndroidViewViewVISIBLEViewGONE = isHValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x1200 is flag 9 or flag 12. A null or false showMoreIdcardInfo gives GONE for
        // txtIdcardMore.
        if ((dirtyFlags & 0x1200L) != 0) {
            boolean showMoreIdcardInfoValue = android.databinding.ViewDataBinding.safeUnbox(showMoreIdcardInfo);

            if((dirtyFlags & 0x1200L) != 0) {
                if(showMoreIdcardInfoValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                txtIdcardMoreShowMoreIdcardInfoViewGONEViewVISIBLEJavaLangBooleanFalse = showMoreIdcardInfoValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x1800 is flag 11 or flag 12. The resulting value is used for mboundView6.
        if ((dirtyFlags & 0x1800L) != 0) {
            boolean showMoreIdcardInfoListValue = android.databinding.ViewDataBinding.safeUnbox(showMoreIdcardInfoList);

            if((dirtyFlags & 0x1800L) != 0) {
                if(showMoreIdcardInfoListValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                showMoreIdcardInfoListViewGONEViewVISIBLEMboundView6ANDROIDVISIBILITYGONEMboundView6ANDROIDVISIBILITYVISIBLE = showMoreIdcardInfoListValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each text write tests its own variable's bit plus flag 12. For example, setCount alone
        // leaves 0x400, which matches only 0x1400, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0x1400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, count);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, usetime);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vertime);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clname);
        }
        // Uses the same mask as the block that computed this value, so the value is always fresh
        // when it is applied.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.mboundView6.setVisibility(showMoreIdcardInfoListViewGONEViewVISIBLEMboundView6ANDROIDVISIBILITYGONEMboundView6ANDROIDVISIBILITYVISIBLE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.mboundView8.setVisibility(isHMboundView8AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, seat);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // Same mask as the isSubterminal block above.
            this.searchButton.setVisibility(isSubterminalVisibilityValue);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, idcardlists);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMsg, callname);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdcard, idcard);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // Same mask as the showMoreIdcardInfo block above.
            this.txtIdcardMore.setVisibility(txtIdcardMoreShowMoreIdcardInfoViewGONEViewVISIBLEJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idcardlists
        flag 1 (0x2L): clname
        flag 2 (0x4L): isSubterminal
        flag 3 (0x8L): usetime
        flag 4 (0x10L): idcard
        flag 5 (0x20L): isH
        flag 6 (0x40L): vertime
        flag 7 (0x80L): seat
        flag 8 (0x100L): callname
        flag 9 (0x200L): showMoreIdcardInfo
        flag 10 (0x400L): count
        flag 11 (0x800L): showMoreIdcardInfoList
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): isH is false
        flag 14 (0x4000L): isH is true
        flag 15 (0x8000L): showMoreIdcardInfoList is false
        flag 16 (0x10000L): showMoreIdcardInfoList is true
        flag 17 (0x20000L): showMoreIdcardInfo is false
        flag 18 (0x40000L): showMoreIdcardInfo is true
        flag 19 (0x80000L): isSubterminal is false
        flag 20 (0x100000L): isSubterminal is true
    flag mapping end*/
}
