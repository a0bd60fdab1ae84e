/*
 * Concrete binding for the fenpi_list row. It shows an FPticket's title, ticket number and insert
 * time in three text views. The ticket is the only observed local field (index 0): setFpticket
 * registers it, and property changes on it arrive in onFieldChange, which turns each property id
 * into a dirty bit. executeBindings then calls only the getters whose bits are set and writes
 * their results to the matching views. A null ticket writes null text to all three.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.FPticket;

public class FenpiListBindingImpl extends FenpiListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no includes. The print button in slot 4 has an id but no expression.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.fpprint_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FenpiListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: root LinearLayout 0, title TextView 1, tNum 2, insert time 3, print
        // button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FenpiListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the ticket at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.fpItemShowInsertTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setFpticket((FPticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFpticket(@Nullable FPticket Fpticket) {
        // Moves observation from the previous ticket to this one at index 0, so later property
        // changes on the new ticket reach onFieldChange.
        updateRegistration(0, Fpticket);
        this.mFpticket = Fpticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered; any other index returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFpticket((FPticket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFpticket(FPticket FpticketObj, int fieldId) {
        // fieldId 0 is treated as a change to the whole object and sets bit 0, which every read
        // mask below includes. The other ids set the ttitle, tnum and insertTime bits named in the
        // flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to other ticket properties return false and leave the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fpticketInsertTime = null;
        java.lang.String fpticketTtitle = null;
        java.lang.String fpticketTnum = null;
        www.pft.cc.smartterminal.model.FPticket fpticket = mFpticket;

        // 0x1f covers every bit, so this outer check passes whenever any bit is set. For example,
        // a change with fieldId 123 sets 0x4: it gives 0 against 0x13 and 0x19 and 0x4 against
        // 0x15, so only getTnum is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is full rebind, ttitle or the ticket itself.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (fpticket != null) {
                        // read fpticket.getTtitle()
                        fpticketTtitle = fpticket.getTtitle();
                    }
            }
            // 0x19 is full rebind, insertTime or the ticket itself.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (fpticket != null) {
                        // read fpticket.getInsertTime()
                        fpticketInsertTime = fpticket.getInsertTime();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (fpticket != null) {
                        // read fpticket.getTnum()
                        fpticketTnum = fpticket.getTnum();
                    }
            }
        }
        // If the ticket is null, the values stay null and the text is cleared.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fpItemShowInsertTime, fpticketInsertTime);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fpticketTtitle);
        }
        // 0x15 is full rebind, tnum or the ticket itself.
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tNum, fpticketTnum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fpticket
        flag 1 (0x2L): fpticket.ttitle
        flag 2 (0x4L): fpticket.tnum
        flag 3 (0x8L): fpticket.insertTime
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
