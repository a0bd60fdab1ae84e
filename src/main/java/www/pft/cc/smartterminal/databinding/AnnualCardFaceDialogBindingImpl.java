/*
 * Binds two values onto a dialog layout: a title string shown in tvTitle, and a flag that hides
 * ivRefresh when false. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose bits are set. Bit 0x1 marks the title, 0x2 the refresh flag and 0x4 a full
 * refresh from invalidateAll, so a view changes only after one of these calls.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class AnnualCardFaceDialogBindingImpl extends AnnualCardFaceDialogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the five-entry array built by mapBindings. Slot 0 is the root,
        // and slots 1 and 2, which receive tvTitle and ivRefresh, are not listed here.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivImg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AnnualCardFaceDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnnualCardFaceDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRefresh.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title and the visibility are applied even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 passes both masks in executeBindings, so every
                // bound view is refreshed.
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (155 == variableId) {
            // The value for this id must be a non-null Boolean, because the cast result is unboxed
            // for the primitive parameter of setShowRefresh.
            setShowRefresh((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setShowRefresh(boolean ShowRefresh) {
        this.mShowRefresh = ShowRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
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
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        boolean mShowRefresh = this.mShowRefresh;
        int ivRefreshVisibility0 = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (mShowRefresh) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            if (!mShowRefresh) {
                // Otherwise the value stays 0, which is View.VISIBLE. Example:
                // setShowRefresh(false) leaves the flags at 0x2, which passes the 0x6 check, so
                // ivRefresh becomes GONE; the 0x5 check fails, so the title is left as is.
                ivRefreshVisibility0 = View.GONE;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.ivRefresh.setVisibility(ivRefreshVisibility0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
