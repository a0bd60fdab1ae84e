/*
 * Fills three text views and an included title layout from the four strings of
 * queuing_allelic_activity. Each setter stores its value, sets one bit of mDirtyFlags under the
 * lock and requests a rebind. executeBindings copies and clears those bits, updates the matching
 * views and then runs the included binding's own pending work. Invalidation, pending checks and
 * the lifecycle owner are all passed on to the included binding. No observed fields exist, so
 * onFieldChange returns false.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class QueuingAllelicActivityBindingImpl extends QueuingAllelicActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, title_label_include, sits in the root at index 0 and goes to slot 4 of a
        // 5-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {4},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        // No view is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This class sets the include's titleName and passes invalidation, pending checks and the
     * lifecycle owner on to it.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding titleLabelInclude;
    @NonNull
    private final android.widget.TextView currentCallView;
    @NonNull
    private final android.widget.TextView currentNumView;
    @NonNull
    private final android.widget.TextView waitNoNumView;

    public QueuingAllelicActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QueuingAllelicActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no object is watched for changes.
        super(bindingComponent, root, 0
            );
        this.titleLabelInclude = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4];
        // Registers the include as a child of this binding.
        setContainedBinding(this.titleLabelInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentCallView = (android.widget.TextView) bindings[1];
        this.currentCallView.setTag(null);
        this.currentNumView = (android.widget.TextView) bindings[2];
        this.currentNumView.setTag(null);
        this.waitNoNumView = (android.widget.TextView) bindings[3];
        this.waitNoNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask of executeBindings; the child is invalidated as well,
                // so both redraw fully.
                mDirtyFlags = 0x10L;
        }
        titleLabelInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too.
        if (titleLabelInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (68 == variableId) {
            setCurrentNum((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setCurrentCall((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setWaitNoNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentNum(@Nullable java.lang.String CurrentNum) {
        this.mCurrentNum = CurrentNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setCurrentCall(@Nullable java.lang.String CurrentCall) {
        this.mCurrentCall = CurrentCall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setWaitNoNum(@Nullable java.lang.String WaitNoNum) {
        this.mWaitNoNum = WaitNoNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        titleLabelInclude.setLifecycleOwner(lifecycleOwner);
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
        // field variables
        java.lang.String currentNum = mCurrentNum;
        java.lang.String currentCall = mCurrentCall;
        java.lang.String title = mTitle;
        java.lang.String waitNoNum = mWaitNoNum;
        // After only setTitle, dirtyFlags is 0x4: 0x4 & 0x14 sets the title, while 0x4 & 0x12,
        // 0x11 and 0x18 are all 0, so the three text views are left as they are.
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleLabelInclude.setTitleName(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentCallView, currentCall);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentNumView, currentNum);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.waitNoNumView, waitNoNum);
        }
        // Runs after setTitleName, so a new title shows in the same pass.
        executeBindingsOn(titleLabelInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentNum
        flag 1 (0x2L): currentCall
        flag 2 (0x4L): title
        flag 3 (0x8L): waitNoNum
        flag 4 (0x10L): null
    flag mapping end*/
}
