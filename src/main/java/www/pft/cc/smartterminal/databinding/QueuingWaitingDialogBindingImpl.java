/*
 * Shows three Strings, currentCall, currentNum and waitNoNum, in three text views, one each. Each
 * setter stores its value, ORs in its own dirty bit (0x1, 0x2, 0x4), notifies observers with its
 * id and requests a rebind; invalidateAll sets the full-refresh bit 0x8. executeBindings takes and
 * clears the bits under the lock and writes only the views whose bit, or the full-refresh bit, is
 * set. This lets the three values change independently.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingWaitingDialogBindingImpl extends QueuingWaitingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 4 follows the root at 0 and the three bound text views at 1 to 3, hence 5 slots
        // for mapBindings.
        sViewsWithIds.put(R.id.llClose, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public QueuingWaitingDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QueuingWaitingDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Flags a full refresh so the first pass writes all three views, even while the values are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; bit 0x8 alone already makes every mask in executeBindings
            // match.
            mDirtyFlags = 0x8L;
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
        // Ids match those passed to notifyPropertyChanged in the three setters; any other id
        // returns false and changes nothing.
        if (141 == variableId) {
            setCurrentCall((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setCurrentNum((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setWaitNoNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentCall(@Nullable java.lang.String CurrentCall) {
        this.mCurrentCall = CurrentCall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setCurrentNum(@Nullable java.lang.String CurrentNum) {
        this.mCurrentNum = CurrentNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setWaitNoNum(@Nullable java.lang.String WaitNoNum) {
        this.mWaitNoNum = WaitNoNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never an observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter running during the writes
        // below therefore marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentCall = mCurrentCall;
        java.lang.String currentNum = mCurrentNum;
        java.lang.String waitNoNum = mWaitNoNum;
        // Masks are the view's own bit plus 0x8. After setCurrentNum alone the flags are 0x2, so
        // only 0x2 & 0xa is nonzero and just mboundView2 is rewritten, while 0x9 and 0xc give 0.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentCall);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentNum);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, waitNoNum);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentCall
        flag 1 (0x2L): currentNum
        flag 2 (0x4L): waitNoNum
        flag 3 (0x8L): null
    flag mapping end*/
}
