/*
 * Shows one VerInformation record in a layout's text views, refreshing only the views whose data
 * changed. setVer stores the record, listens to it at slot 0, sets dirty bit 0x1 and asks for a
 * rebind. When one property changes, onChangeVer sets that property's own bit. executeBindings
 * then takes the bit mask, reads only the getters whose masks match, and writes the matching
 * views. invalidateAll sets 0x200, which is part of every mask tested, so it forces a full
 * refresh. setVerchange only stores its string and sets no bit.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.VerInformation;

public class VerBindingImpl extends VerBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–21 of the bindings array for views that have an id but no binding
     * expression. Slots 0–9 hold the views that the constructor reads as bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ordernum, 10);
        sViewsWithIds.put(R.id.llUseTime, 11);
        sViewsWithIds.put(R.id.ver_list, 12);
        sViewsWithIds.put(R.id.verification, 13);
        sViewsWithIds.put(R.id.btnRefund, 14);
        sViewsWithIds.put(R.id.getticketOk, 15);
        sViewsWithIds.put(R.id.btn_batch, 16);
        sViewsWithIds.put(R.id.verificationOk, 17);
        sViewsWithIds.put(R.id.buttons, 18);
        sViewsWithIds.put(R.id.revokeBtn, 19);
        sViewsWithIds.put(R.id.changeBtn, 20);
        sViewsWithIds.put(R.id.printBtn, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public VerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 22 slots, one more than the highest slot
        // (21), which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, which is only the ver record at slot 0. Each
        // cast takes its slot from sViewsWithIds; for example, bindings[16] is the view with id
        // btn_batch.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view found by mapBindings has its tag cleared here, so no view still carries
        // the tag used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrderProofTime.setTag(null);
        this.tvPayStatus.setTag(null);
        setRootTag(root);
        // Sets every bit the first pass needs, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is contained in every mask in executeBindings (0x301, 0x281 … 0x201), so
                // one bit refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an unread bit such as 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 312 and 319 are handled. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (312 == variableId) {
            setVer((VerInformation) variable);
        }
        else if (319 == variableId) {
            setVerchange((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVer(@Nullable VerInformation Ver) {
        // Replaces whatever object was observed at slot 0, so changes on the new record reach
        // onFieldChange.
        updateRegistration(0, Ver);
        this.mVer = Ver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 312, the same id that setVariable accepts for ver, so observers of this binding
        // see the change.
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Override
    public void setVerchange(@Nullable String Verchange) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads
        // mVerchange, so calling this changes no view.
        this.mVerchange = Verchange;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, which is the one setVer uses.
        switch (localFieldId) {
            case 0 :
                return onChangeVer((VerInformation) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit belonging to the changed property id of ver.
    private boolean onChangeVer(VerInformation Ver, int fieldId) {
        // Each id sets one bit: 0 (whole object) sets 0x1, 84 sets 0x4 (ordername), 310 sets 0x8
        // (ordertel), 318 sets 0x10 (ordertime), 187 sets 0x20 (ordernum), 149 sets 0x40
        // (paystatusName), 282 sets 0x80 (orderValidity), and 3 sets 0x100 (orderProofTime).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. Changes that arrive during this pass set
        // new bits, and the next pass picks them up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderValidityVerOrderValidity = null;
        // mVer is read once, so a setVer during the pass cannot mix two records in one update.
        VerInformation ver = mVer;
        int statusName = 0;
        java.lang.String ordername = null;
        java.lang.String paystatusName = null;
        java.lang.String ordernum = null;
        java.lang.String ordertel = null;
        java.lang.String useStringTimePeriod = null;
        java.lang.String ordertime = null;
        java.lang.String orderProofTime = null;

        // Each mask is the whole-object bit 0x1, plus the property's own bit, plus 0x200. For
        // example, if only property 3 fires, the mask is 0x100: only 0x301 matches, so only
        // tvOrderProofTime is read and written.
        if ((dirtyFlags & 0x301L) != 0) {

                // With a null record the locals stay null, so the matching views are cleared
                // rather than left stale.
                if (ver != null) {
                    // read ver.orderProofTime
                    orderProofTime = ver.getOrderProofTime();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {

                if (ver != null) {
                    // read ver.orderValidity
                    orderValidityVerOrderValidity = ver.getOrderValidity();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {

                if (ver != null) {
                    // read ver.paystatusName
                    paystatusName = ver.getPaystatusName();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {

                if (ver != null) {
                    // read ver.ordernum
                    ordernum = ver.getOrdernum();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {

                if (ver != null) {
                    // read ver.ordertime
                    ordertime = ver.getOrdertime();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {

                if (ver != null) {
                    // read ver.ordertel
                    ordertel = ver.getOrdertel();
                }
        }
        if ((dirtyFlags & 0x205L) != 0) {

                if (ver != null) {
                    // read ver.ordername
                    ordername = ver.getOrdername();
                }
        }
        // statusName and useStringTimePeriod have no bit of their own. They refresh only on
        // setVer, a whole-object change (0x1) or invalidateAll (0x200).
        if ((dirtyFlags & 0x201L) != 0) {

                if (ver != null) {
                    // read ver.statusName
                    statusName = ver.getStatusName();
                    // read ver.useStringTimePeriod
                    useStringTimePeriod = ver.getUseStringTimePeriod();
                }
        }
        // Views are written in a second pass using the same masks as the reads, so each view gets
        // exactly the value read above.
        if ((dirtyFlags & 0x205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ordername);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ordertel);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ordertime);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ordernum);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paystatusName);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderValidityVerOrderValidity);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, useStringTimePeriod);
            // statusName is passed to TextView.setText(int), which treats it as a string resource
            // id. 0 is not a valid resource, so that case clears the text instead.
            if (statusName != 0) {
                this.tvPayStatus.setText(statusName);
            } else {
                this.tvPayStatus.setText(null);
            }
        }
        // The mask 0x301 covers 0x100 (property 3), 0x1 and 0x200.
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderProofTime, orderProofTime);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
