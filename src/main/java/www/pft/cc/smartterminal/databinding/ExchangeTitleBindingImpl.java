/*
 * Implements the title binding: it caches the views, tracks in a three-bit mask which title
 * changed, and writes only the changed titles into tvConfirm and tvQuick when executeBindings
 * runs. Each setter stores the string, sets its bit under the lock, fires a property change with
 * the id that setVariable accepts and requests a rebind. The constructor ends with invalidateAll,
 * so the first pass writes both titles even if neither setter has run.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ExchangeTitleBindingImpl extends ExchangeTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have ids but no expressions to slots 3 to 6; slots 0 to 2 hold
        // the root, tvConfirm and tvQuick.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llConfirm, 3);
        sViewsWithIds.put(R.id.tvConfirmLine, 4);
        sViewsWithIds.put(R.id.llQuick, 5);
        sViewsWithIds.put(R.id.tvQuickLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExchangeTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExchangeTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvQuick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) falls inside both masks, 0x5 and 0x6, so one full invalidation
                // refreshes both titles.
                mDirtyFlags = 0x4L;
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
        // Other ids return false and change no state; a value that is not a String throws
        // ClassCastException.
        if (223 == variableId) {
            setConfirmTitle((String) variable);
        }
        else if (220 == variableId) {
            setQuickTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmTitle(@Nullable String ConfirmTitle) {
        this.mConfirmTitle = ConfirmTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change with the same id that setVariable uses,
        // before the rebind is scheduled.
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setQuickTitle(@Nullable String QuickTitle) {
        this.mQuickTitle = QuickTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing in one locked step keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmTitle = mConfirmTitle;
        java.lang.String quickTitle = mQuickTitle;

        // Example: after setQuickTitle alone the mask is 0x2; 0x2 & 0x5 is 0, so tvConfirm is left
        // alone, and 0x2 & 0x6 is 0x2, so tvQuick is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, confirmTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuick, quickTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConfirmTitle
        flag 1 (0x2L): QuickTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
