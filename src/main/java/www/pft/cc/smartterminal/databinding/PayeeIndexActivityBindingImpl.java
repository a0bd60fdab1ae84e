/*
 * Binds the payee index screen by wiring a title include and a button-row include into the root
 * layout, then pushing four strings (a title and three labels) into those child bindings. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the bits under the lock, forwards only the changed values, and then
 * lets each include run its own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all pass through to both includes, so the three bindings behave as one unit.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PayeeIndexActivityBindingImpl extends PayeeIndexActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots. Slot 0 is the root and slots 1 and 2 are bound
        // layouts. Slots 3 and 4 hold the title and button includes, hosted by slot 0 and slot 1.
        // Slot 5 is the view with id id_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"payee_buttons"},
            new int[] {4},
            new int[] {www.pft.cc.smartterminal.R.layout.payee_buttons});
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {3},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.id_content, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.PayeeButtonsBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public PayeeIndexActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots in one walk over the tree, and the private constructor
        // reads them back by index, so those indices must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PayeeIndexActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title include is the one observed child, and
        // onFieldChange sees it as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.include.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView41 = (www.pft.cc.smartterminal.databinding.PayeeButtonsBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is contained in every mask that executeBindings tests, so the next pass
                // forwards all four values, including nulls, even when no setter bit is set.
                mDirtyFlags = 0x20L;
        }
        inLabel.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        if (inLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are dispatched by number. An unknown id returns false and changes nothing,
        // while a non-String value for a known id fails the cast with ClassCastException.
        if (83 == variableId) {
            setLabel1((String) variable);
        }
        else if (85 == variableId) {
            setLabel2((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (88 == variableId) {
            setLabel3((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel1(@Nullable String Label1) {
        this.mLabel1 = Label1;
        synchronized(this) {
            // The setters own one bit each: Label1 0x2, Label2 0x4, Title 0x8 and Label3 0x10. The
            // field is written before its bit is set, so a pass that sees the bit also reads the
            // new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setLabel2(@Nullable String Label2) {
        this.mLabel2 = Label2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setLabel3(@Nullable String Label3) {
        this.mLabel3 = Label3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inLabel.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInLabel((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInLabel(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding InLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to the title include's field 0 sets bit 0x1 and returns true to
                        // report the change. Any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter that runs during this
            // pass therefore sets a fresh bit for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label1 = mLabel1;
        java.lang.String label2 = mLabel2;
        java.lang.String title = mTitle;
        java.lang.String label3 = mLabel3;

        if ((dirtyFlags & 0x28L) != 0) {

            this.inLabel.setTitleName(title);
        }
        // Example: after only setLabel2 the flags are 0x4. 0x4 & 0x24 is nonzero, so label2 is
        // forwarded, while the masks 0x28, 0x22 and 0x30 give zero and the other three calls are
        // skipped.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView41.setLabel1(label1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView41.setLabel2(label2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView41.setLabel3(label3);
        }
        // Both includes run their own pending bindings whether or not any mask above matched.
        executeBindingsOn(inLabel);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
