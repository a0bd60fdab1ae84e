/*
 * Fills one sub-terminal detail row from an OrderSubTerminalDetailsInfo: the first text view shows
 * getBranchTerminal, the second getEnterTime and the third getInsertTimeRemark. No view is found
 * by id; mapBindings fills all four slots from the binding tags on the root and the three texts.
 * setOrderSubTerminalDetailsInfo stores the object, sets bit 0x1 and asks for a rebind, and
 * executeBindings takes and clears the mask before copying the values.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderSubTerminalDetailsListBindingImpl extends OrderSubTerminalDetailsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map: every view this binding keeps is reached through its tag, none through an
        // id.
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

    public OrderSubTerminalDetailsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0 and the text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderSubTerminalDetailsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside the info object show only after the setter is
        // called again.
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
        // Replaces the all-ones start value with the bind-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the bind-all bit rather than ORing it, so the first executeBindings writes
            // all three texts.
            mDirtyFlags = 0x2L;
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
        // 299 is the id the setter passes to notifyPropertyChanged; other ids return false and
        // leave the binding unchanged.
        if (299 == variableId) {
            setOrderSubTerminalDetailsInfo((www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderSubTerminalDetailsInfo(@Nullable www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo OrderSubTerminalDetailsInfo) {
        // Null is allowed; each text view is then set to null on the next bind.
        this.mOrderSubTerminalDetailsInfo = OrderSubTerminalDetailsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the three texts come from one object; a setter call during the bind leaves
        // bit 0x1 set for the next pass.
        www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo orderSubTerminalDetailsInfo = mOrderSubTerminalDetailsInfo;
        // 0x3 joins the object's bit 0x1 and the bind-all bit 0x2: with flags 0x1, 0x1 & 0x3 =
        // 0x1, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderSubTerminalDetailsInfo != null ? orderSubTerminalDetailsInfo.getBranchTerminal() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderSubTerminalDetailsInfo != null ? orderSubTerminalDetailsInfo.getEnterTime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderSubTerminalDetailsInfo != null ? orderSubTerminalDetailsInfo.getInsertTimeRemark() : null);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderSubTerminalDetailsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
