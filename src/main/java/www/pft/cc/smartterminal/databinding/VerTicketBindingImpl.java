/*
 * Binds ver_ticket to VerTicketBinding and keeps nine data variables: seven strings and two
 * Booleans. Each setter, called directly or through setVariable by variable id, stores its value,
 * ORs its own dirty bit from 0x1 to 0x100, notifies property listeners with the same id and
 * schedules a rebind. executeBindings takes and clears those bits but writes no view from the
 * variables, so the values only sit in the fields. Bit 0x200 marks a full rebind and is set by
 * invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of VerTicketBinding by its id in ver_ticket.
 */
public class VerTicketBindingImpl extends VerTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the superclass parameter order, from btnMedical to tv_ticket_total;
        // the 8 in the mapBindings call is these seven plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMedical, 1);
        sViewsWithIds.put(R.id.er_wei_ma, 2);
        sViewsWithIds.put(R.id.ll_layout, 3);
        sViewsWithIds.put(R.id.llList, 4);
        sViewsWithIds.put(R.id.search_button, 5);
        sViewsWithIds.put(R.id.tickets_list, 6);
        sViewsWithIds.put(R.id.tv_ticket_total, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public VerTicketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerTicketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is bit 9, the full-rebind bit, one above the nine variable bits 0x1 to 0x100.
            mDirtyFlags = 0x200L;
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
        // Each id is matched to one setter, and the value is cast to that setter's type, String or
        // Boolean. A non-null value of another type throws ClassCastException, and an unknown id
        // returns false without storing anything.
        if (31 == variableId) {
            setCallname((String) variable);
        }
        else if (126 == variableId) {
            setCount((String) variable);
        }
        else if (272 == variableId) {
            setClname((String) variable);
        }
        else if (91 == variableId) {
            setIdcard((String) variable);
        }
        else if (360 == variableId) {
            setUsetime((String) variable);
        }
        else if (7 == variableId) {
            setVertime((String) variable);
        }
        else if (38 == variableId) {
            setSeat((String) variable);
        }
        else if (245 == variableId) {
            // Ids 245 and 72 take Boolean, so a null is stored as is rather than read as false.
            setIsSubterminal((Boolean) variable);
        }
        else if (72 == variableId) {
            setIsH((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallname(@Nullable String Callname) {
        this.mCallname = Callname;
        synchronized(this) {
            // OR keeps the bits other setters already set, so several changes before one frame are
            // all seen by the next executeBindings; callname is bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 31, the same id setVariable maps to setCallname, so listeners and setVariable
        // agree on the variable.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setClname(@Nullable String Clname) {
        this.mClname = Clname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    @Override
    public void setIdcard(@Nullable String Idcard) {
        this.mIdcard = Idcard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setUsetime(@Nullable String Usetime) {
        this.mUsetime = Usetime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }
    @Override
    public void setVertime(@Nullable String Vertime) {
        this.mVertime = Vertime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSeat(@Nullable String Seat) {
        this.mSeat = Seat;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsSubterminal(@Nullable Boolean IsSubterminal) {
        this.mIsSubterminal = IsSubterminal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setIsH(@Nullable Boolean IsH) {
        this.mIsH = IsH;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after setCount and setSeat the flags are 0x2 | 0x40 = 0x42, and this pass
            // resets them to 0, so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and becomes 0x200 once the constructor calls invalidateAll. Each of the
     * ten defined bits has a line in the mapping below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callname
        flag 1 (0x2L): count
        flag 2 (0x4L): clname
        flag 3 (0x8L): idcard
        flag 4 (0x10L): usetime
        flag 5 (0x20L): vertime
        flag 6 (0x40L): seat
        flag 7 (0x80L): isSubterminal
        flag 8 (0x100L): isH
        flag 9 (0x200L): null
    flag mapping end*/
}
