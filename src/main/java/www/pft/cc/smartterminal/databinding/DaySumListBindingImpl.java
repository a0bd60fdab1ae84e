/*
 * Fills a summary row from one summary record by putting the pay type description, the count and
 * the amount into three text views. setData stores the record, sets bit 0x1 and requests a rebind;
 * executeBindings then copies the three strings into the views. There are no included layouts or
 * id-only views, so all four views come from binding tags.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.model.SummaryData;

public class DaySumListBindingImpl extends DaySumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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

    public DaySumListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DaySumListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no child object is observed for changes; only setData or
        // invalidateAll starts a rebind.
        super(bindingComponent, root, 0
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the checks in executeBindings use 0x3, which covers
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included binding exists, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the data unchanged.
        if (291 == variableId) {
            setData((SummaryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SummaryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a bit set by a concurrent
            // setData for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryData data = mData;
        java.lang.String dataCollectAmount = null;
        java.lang.String dataPayTypeDescribe = null;
        java.lang.String dataCollectNum = null;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the row is
        // refreshed; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three strings null, and those nulls are still passed to
                // the views below.
                if (data != null) {
                    // read data.collectAmount
                    dataCollectAmount = data.getCollectAmount();
                    // read data.payTypeDescribe
                    dataPayTypeDescribe = data.getPayTypeDescribe();
                    // read data.collectNum
                    dataCollectNum = data.getCollectNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View order: the pay type description first, then the count, then the amount.
            TextViewBindingAdapter.setText(this.mboundView1, dataPayTypeDescribe);
            TextViewBindingAdapter.setText(this.mboundView2, dataCollectNum);
            TextViewBindingAdapter.setText(this.mboundView3, dataCollectAmount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
