/*
 * Implements the order list binding. setShowMsg and setCallname each store their value, set bit
 * 0x1 or 0x2 and request a rebind. executeBindings then applies only what those bits, or the
 * full-refresh bit 0x4, mark. callname becomes the text of tvShowMsg, and showMsg becomes its
 * visibility: VISIBLE when true and GONE when false. The list and refresh views are only located
 * here and are never written.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ExchangeFragmentsBindingImpl extends ExchangeFragmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two views found by id take slots 2 and 3 of the four
        // that mapBindings fills; slot 0 is the root LinearLayout and slot 1 is the tagged
        // tvShowMsg.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlWcswipeRefresh, 2);
        sViewsWithIds.put(R.id.rvOrderList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExchangeFragmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExchangeFragmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowMsg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both the text and
        // the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (95 == variableId) {
            setShowMsg((Boolean) variable);
        }
        else if (31 == variableId) {
            setCallname((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMsg(boolean ShowMsg) {
        this.mShowMsg = ShowMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setCallname(@Nullable String Callname) {
        this.mCallname = Callname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMsg = mShowMsg;
        java.lang.String callname = mCallname;
        // The visibility starts as VISIBLE and switches to GONE only when showMsg is false and its
        // bit or the full-refresh bit is set. For example, flags 0x1 with showMsg false give GONE.
        int showMsgViewVisibility = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(showMsg) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        if(!showMsg) {
            showMsgViewVisibility = android.view.View.GONE;
        }
        }
        // Mask 0x6 means callname changed or a full refresh is due. After only setShowMsg the
        // flags are 0x1, so the text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMsg, callname);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvShowMsg.setVisibility(showMsgViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMsg
        flag 1 (0x2L): callname
        flag 2 (0x4L): null
    flag mapping end*/
}
