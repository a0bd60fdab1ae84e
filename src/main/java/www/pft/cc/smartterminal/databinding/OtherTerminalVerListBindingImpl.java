/*
 * Concrete binding for the same layout. It keeps a bit set of pending changes, pushes the name and
 * status strings into two TextViews when a rebind runs, and pulls typed text back into those
 * fields through text watchers. Each setter stores its value, sets its dirty bit, notifies
 * observers and schedules a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose bits are set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OtherTerminalVerListBindingImpl extends OtherTerminalVerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the name view's text changes and copies the new text into the name property
     * through setName, which in turn schedules a rebind.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            String mName = OtherTerminalVerListBindingImpl.this.mName;
            if (OtherTerminalVerListBindingImpl.this != null) {
                OtherTerminalVerListBindingImpl.this.setName(textString);
            }
        }
    };

    /**
     * Same reverse path for the status view, writing through setStatus.
     */
    private InverseBindingListener statusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(status);
            String mStatus = OtherTerminalVerListBindingImpl.this.mStatus;
            if (OtherTerminalVerListBindingImpl.this != null) {
                OtherTerminalVerListBindingImpl.this.setStatus(textString);
            }
        }
    };
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4. Bit 0x1 is
     * status, 0x2 is name, and 0x4 is a full refresh that also attaches the watchers.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OtherTerminalVerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the name text view, and 2 the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OtherTerminalVerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone makes executeBindings refresh both texts
            // and reattach the watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the two ids that the setters also notify with; any other id returns false
        // and changes nothing.
        if (252 == variableId) {
            setStatus((String) variable);
        } else if (138 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(@Nullable String status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mStatus = this.mStatus;
        String mName = this.mName;

        // Mask 0x6 is name or full refresh. After setStatus alone the flags are 0x1, and 0x1 & 0x6
        // is 0, so the name view is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mName);
        }
        // Watchers are attached only on a full invalidation, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.status, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, statusandroidTextAttrChanged);
        }
        // Mask 0x5 is status or full refresh, so a name-only change (0x2) skips the status view.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.status, mStatus);
        }
    }
}
