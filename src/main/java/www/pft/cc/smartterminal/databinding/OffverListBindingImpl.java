/*
 * Binds the fields of one OffOrderVer to six text views of the offver_list layout and keeps them
 * current as the object changes. setVer stores the object, registers for its change events and
 * marks a dirty bit. onFieldChange and onChangeVer turn each later change event into another bit.
 * executeBindings then takes and clears the bits under the instance lock, calls only the getters
 * whose bits are set and writes the strings into the text views, so a change arriving mid-pass is
 * kept for the next one.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;

public class OffverListBindingImpl extends OffverListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound text sit at fixed slots 7 and 8 of the bindings
        // array; slots 0 to 6 hold the root and the six text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offver_designer, 7);
        sViewsWithIds.put(R.id.ordernum, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OffverListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of 9 views, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OffverListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the OffOrderVer; each array index must match the
        // slot mapBindings filled, or a cast fails.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags used to locate the views leaves them free for other use.
        this.code.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num.setTag(null);
        this.operationname.setTag(null);
        this.status.setTag(null);
        this.terminal.setTag(null);
        this.vertime.setTag(null);
        setRootTag(root);
        // Queues a first full pass; the variable is still null then, so all six text views receive
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x80 alone still matches
                // every mask in executeBindings, so all six texts are read again.
                mDirtyFlags = 0x80L;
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
        // Only the id belonging to the ver variable is accepted; any other id returns false so the
        // caller can tell it was not used here.
        if (312 == variableId) {
            setVer((OffOrderVer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVer(@Nullable OffOrderVer Ver) {
        // Moves the change listener in slot 0 from the previous object to the new one, so events
        // from an old object stop reaching onFieldChange.
        updateRegistration(0, Ver);
        this.mVer = Ver;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so replacing the object refreshes all
            // six texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVer((OffOrderVer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVer(OffOrderVer Ver, int fieldId) {
        // Field id 0 is handled like a replacement of the whole object and sets bit 0x1; each
        // other recognised id sets the single bit named in the flag mapping, and an unknown id
        // returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 333) {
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
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and zeroing the flags under the lock means a change landing after this point
            // sets fresh bits and causes a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String verVertime = null;
        java.lang.String verCode = null;
        java.lang.String verOperationname = null;
        java.lang.String verTerminal = null;
        java.lang.String verStatus = null;
        www.pft.cc.smartterminal.model.offmodel.OffOrderVer ver = mVer;
        java.lang.String verNum = null;

        // 0xff covers all eight bits; with none set, every getter and every setText is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines 0x80, 0x01 and one field bit: 0x89 matches a full refresh, a new
            // object or a vertime change. If only bit 0x2 is dirty, just the 0x83 test passes and
            // only getTerminal runs.
            if (((dirtyFlags & 0x89L) != 0)) {

                    // With no object the string stays null and the text view is cleared.
                    if (ver != null) {
                        // read ver.vertime
                        verVertime = ver.getVertime();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (ver != null) {
                        // read ver.code
                        verCode = ver.getCode();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (ver != null) {
                        // read ver.operationname
                        verOperationname = ver.getOperationname();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (ver != null) {
                        // read ver.terminal
                        verTerminal = ver.getTerminal();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (ver != null) {
                        // read ver.status
                        verStatus = ver.getStatus();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (ver != null) {
                        // read ver.num
                        verNum = ver.getNum();
                    }
            }
        }
        // The same masks gate the writes, so a view is updated only when its string was read in
        // this pass.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, verCode);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.num, verNum);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.operationname, verOperationname);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, verStatus);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.terminal, verTerminal);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.vertime, verVertime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ver
        flag 1 (0x2L): ver.terminal
        flag 2 (0x4L): ver.operationname
        flag 3 (0x8L): ver.vertime
        flag 4 (0x10L): ver.code
        flag 5 (0x20L): ver.num
        flag 6 (0x40L): ver.status
        flag 7 (0x80L): null
    flag mapping end*/
}
