/*
 * Concrete binding for the font resize layout: it maps the root, the included title binding, the
 * seek bar and the content text, and forwards the title variable into the include. The include is
 * its single observable local field, so a change the include reports sets bit 0x1 and marks this
 * binding dirty. executeBindings copies and clears mDirtyFlags under the lock, pushes the title
 * only when bit 0x2 or 0x4 is set, and then runs the include's own pending bindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ResizeFontActivityBindingImpl extends ResizeFontActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root layout holding the include, 1 the include binding, 2 the seek
        // bar and 3 the content text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"title_label_include"},
                new int[]{1},
                new int[]{www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fontSeekBar, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResizeFontActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResizeFontActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange treats as the include.
        super(bindingComponent, root, 1
                , (www.pft.cc.smartterminal.view.fontseekbar.FontSeekBar) bindings[2]
                , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 mask, so the first pass after construction, or after any later
            // invalidateAll, pushes the current title even if it is still null.
            mDirtyFlags = 0x4L;
        }
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 322 is accepted, the same id that setTitleName announces. Every other id returns
        // false.
        if (322 == variableId) {
            setTitleName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is routed to the include handler. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the include sets 0x1 and returns true. Bit 0x1 is outside the 0x6
            // mask, so such a change reruns the include's bindings without sending the title
            // again.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleName
        java.lang.String titleName = mTitleName;

        // Example: after setTitleName("Big") the flags hold 0x2, and 0x2 & 0x6 = 0x2, so "Big" is
        // passed to llHead.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llHead.setTitleName(titleName);
        }
        // Runs after the title is set, so the include applies the new title in the same pass.
        executeBindingsOn(llHead);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHead
        flag 1 (0x2L): titleName
        flag 2 (0x4L): null
    flag mapping end*/
}
