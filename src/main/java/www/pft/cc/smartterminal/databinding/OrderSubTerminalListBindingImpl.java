/*
 * Fills one sub-terminal row from an OrderSubTerminalInfo. The first text view shows
 * getTerminalName, the second shows getEnterNum and getTotal joined by a slash, and the third
 * shows getEnterRemark. All four slots come from binding tags, none from ids.
 * setOrderSubTerminalInfo stores the object, sets bit 0x1 and asks for a rebind, and
 * executeBindings takes and clears the mask before writing the texts. The info object is not
 * observed.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderSubTerminalListBindingImpl extends OrderSubTerminalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map: every view here is found through its binding tag.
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

    public OrderSubTerminalListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0 and the text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderSubTerminalListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside the info object need another setter call to show.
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
            // Assigns rather than ORs the bind-all bit; the first executeBindings therefore writes
            // every text.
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
        // 110 is the id the setter passes to notifyPropertyChanged; other ids return false.
        if (110 == variableId) {
            setOrderSubTerminalInfo((www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderSubTerminalInfo(@Nullable www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo OrderSubTerminalInfo) {
        // Null is allowed; all three texts then become null on the next bind.
        this.mOrderSubTerminalInfo = OrderSubTerminalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every text in a pass comes from one object; a setter call during the bind
        // leaves its bit for the next pass.
        www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo orderSubTerminalInfo = mOrderSubTerminalInfo;
        // 0x3 joins the object's bit 0x1 and the bind-all bit 0x2; both conditions below use the
        // same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderSubTerminalInfo != null ? orderSubTerminalInfo.getTerminalName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Joins the two counts with a slash: getEnterNum 3 and getTotal 10 give "3/10". The
            // join runs only for a non-null object; a null returned by either getter shows as the
            // word null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderSubTerminalInfo != null ? orderSubTerminalInfo.getEnterNum() + "/" + orderSubTerminalInfo.getTotal() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderSubTerminalInfo != null ? orderSubTerminalInfo.getEnterRemark() : null);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderSubTerminalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
