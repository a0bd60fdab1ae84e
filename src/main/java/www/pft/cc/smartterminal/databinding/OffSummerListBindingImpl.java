/*
 * Concrete binding for off_summer_list that writes the ticket record, order message and code name
 * into four views. Each setter stores its value, sets its own bit in mDirtyFlags, fires
 * notifyPropertyChanged and requests a rebind. The ticket record is also registered in observable
 * slot 0, so changes it reports through onFieldChange set the same bit. executeBindings later
 * takes and clears the flags under the object lock and rewrites only the views whose inputs
 * changed.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

public class OffSummerListBindingImpl extends OffSummerListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block; views listed there are found by id, and the rest are found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0x1 tickets, 0x2 orderMsg, 0x4 codeName, 0x8 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings scans root into a 7-slot array that the private constructor unpacks.
     */
    public OffSummerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1, 5 and 6 go to the base class. setTag(null) clears the binding tag on each view this
     * class writes to, and setRootTag links root back to this binding.
     */
    private OffSummerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ticketCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 8 instead of OR-ing marks a full rebind, and all three masks in executeBindings
     * include bit 8, so the first pass writes every bound view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for an id this layout does not declare; each accepted id is the same one its
     * setter passes to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setTickets((OffLineVerInfo) variable);
        } else if (145 == variableId) {
            setOrderMsg((String) variable);
        } else if (65 == variableId) {
            setCodeName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration runs first, so slot 0 observes the new record in place of whatever it
     * observed before.
     */
    public void setTickets(@Nullable OffLineVerInfo Tickets) {
        updateRegistration(0, Tickets);
        this.mTickets = Tickets;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    public void setOrderMsg(@Nullable String OrderMsg) {
        this.mOrderMsg = OrderMsg;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public void setCodeName(@Nullable String CodeName) {
        this.mCodeName = CodeName;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTickets((OffLineVerInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the whole-object change, marks the record dirty; any other reported field
     * is ignored and returns false.
     */
    private boolean onChangeTickets(OffLineVerInfo Tickets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter running meanwhile sets its bit
     * for the next pass instead of losing it. Each mask pairs one input bit with the full-rebind
     * bit 8. For example, after only setCodeName the flags are 4: 4 & 12 is nonzero while 4 & 9
     * and 4 & 10 are zero, so only ticketCode is rewritten.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OffLineVerInfo tickets = this.mTickets;
        String orderMsg = this.mOrderMsg;
        String codeName = this.mCodeName;
        String vertime = null;
        String vernum = null;
        long j = dirtyFlags & 9;
        // With a dirty but null record, vertime and vernum stay null and both text views are set
        // with null.
        if (j != 0 && tickets != null) {
            vertime = tickets.getVertime();
            vernum = tickets.getVernum();
        }
        long j2 = dirtyFlags & 10;
        long j3 = dirtyFlags & 12;
        if (j != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vertime);
            TextViewBindingAdapter.setText(this.mboundView3, vernum);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, orderMsg);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.ticketCode, codeName);
        }
    }

    static {
        sIncludes = null;
        // Only these two views are located by id; they back the base-class fields that
        // executeBindings never writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_verify_time, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }
}
