/*
 * Shows a Ticket's name, statusName and tnum in text views, using dirty bits so that only the
 * changed fields are rewritten. setTickets observes the ticket at slot 0 and sets bit 0x1.
 * onChangeTickets maps property ids to bits: 138 sets 0x2 (name), 265 sets 0x4 (statusName) and
 * 123 sets 0x8 (tnum). invalidateAll sets 0x10. executeBindings takes and clears the mask under
 * the lock, then reads and writes only the fields whose masks match.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Ticket;

public class VerListBindingImpl extends VerListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // jian and jia take slots 4 and 5 because they have ids but no expressions. Slots 0–3 are
        // the bound views.
        sViewsWithIds.put(R.id.jian, 4);
        sViewsWithIds.put(R.id.jia, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering indices 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the ticket at slot 0 is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks (0x13, 0x15, 0x19), so every field refreshes.
                mDirtyFlags = 0x10L;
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
        // Only id 334 is accepted; any other id returns false.
        if (334 == variableId) {
            setTickets((Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTickets(@Nullable Ticket Tickets) {
        // Moves the slot-0 observer to the new ticket so its property changes reach onFieldChange.
        updateRegistration(0, Tickets);
        this.mTickets = Tickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTickets((Ticket) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit belonging to the changed property id of tickets.
    private boolean onChangeTickets(Ticket Tickets, int fieldId) {
        // fieldId 0 means the whole object changed, which sets 0x1 and so matches every mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared atomically, so bits set during the pass are left for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tNumJavaLangStringValueOfTicketsTnumInt0 = null;
        java.lang.String statusName = null;
        int tnum = 0;
        Ticket tickets = mTickets;
        java.lang.String name = null;

        if ((dirtyFlags & 0x15L) != 0) {

                if (tickets != null) {
                    // read tickets.statusName
                    statusName = tickets.getStatusName();
                }
        }
        // With a null ticket, tnum stays 0, so tNum shows "0" rather than empty text, unlike the
        // two string fields.
        if ((dirtyFlags & 0x19L) != 0) {

                if (tickets != null) {
                    // read tickets.tnum
                    tnum = tickets.getTnum();
                }


                // read String.valueOf(tickets.tnum)
                tNumJavaLangStringValueOfTicketsTnumInt0 = java.lang.String.valueOf(tnum);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (tickets != null) {
                    // read tickets.name
                    name = tickets.getName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Whenever 0x8, 0x1 or 0x10 is set, this replaces whatever is in the EditText with the
            // model's count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tNum, tNumJavaLangStringValueOfTicketsTnumInt0);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }
    /**
     * All bits are set at first. The constructor's invalidateAll then narrows the mask to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
