/*
 * Binds the payment screen and forwards its title name into an included layout's own binding. The
 * included layout sits at slot 1 and comes back from mapBindings as a TitleLabelIncludeBinding,
 * which is registered as a contained binding. Invalidation, pending checks, the lifecycle owner
 * and rebinding all reach down into that child, so its state follows this one's. setTitleName sets
 * bit 0x1, and executeBindings hands the value to the child when bit 0x1 or 0x2 is set, then runs
 * the child's own bindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class BackPaymentActivityBindingImpl extends BackPaymentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots in all; the include goes in slot 1 under the view at index 0 (the root), using
        // the title_label_include layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are found by id.
        sViewsWithIds.put(R.id.tvMoney, 2);
        sViewsWithIds.put(R.id.tvFeeType, 3);
        sViewsWithIds.put(R.id.tvStartTime, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.tvTimeLength, 6);
        sViewsWithIds.put(R.id.tvTimeOutLength, 7);
        sViewsWithIds.put(R.id.tvTotalMoney, 8);
        sViewsWithIds.put(R.id.llCash, 9);
        sViewsWithIds.put(R.id.llAPay, 10);
        sViewsWithIds.put(R.id.llWeChat, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView1;

    public BackPaymentActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, numbered 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BackPaymentActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // For an include, mapBindings puts the included layout's binding object in this slot, not
        // a view.
        this.mboundView1 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1];
        // Ties the child to this binding, so the child's rebind requests go through this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is marked dirty as well, so a full refresh also redraws the title layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // all clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a String throws ClassCastException.
        if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        // 0x3 covers the title name bit and full refresh; for example, after setTitleName
        // dirtyFlags is 0x1, and the child receives the new name.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitleName(titleName);
        }
        // Runs on every pass and after the title is handed over, so the child applies the new name
        // and any of its own pending changes, even when none of this binding's bits were set.
        executeBindingsOn(mboundView1);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): null
    flag mapping end*/
}
