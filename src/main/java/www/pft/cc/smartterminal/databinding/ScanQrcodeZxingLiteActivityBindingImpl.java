/*
 * Builds this camera scanner binding over a root that includes title_label_include and forwards
 * the title string into it. mapBindings fills five slots: the root, the include's binding, the
 * SurfaceView, the ViewfinderView and the torch icon. setTitle raises flag 0x1 and requests a
 * rebind, and executeBindings copies the title into the include's titleName and then runs the
 * include's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner reach the include as
 * well.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ScanQrcodeZxingLiteActivityBindingImpl extends ScanQrcodeZxingLiteActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the bindings array; the include lives in the root (slot 0) and its
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        // Id views take slots 2 to 4 because slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zxingSurfaceView, 2);
        sViewsWithIds.put(R.id.viewfinderView, 3);
        sViewsWithIds.put(R.id.ivTorch, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView1;

    public ScanQrcodeZxingLiteActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root, the include and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScanQrcodeZxingLiteActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: ivTorch is slot 4, viewfinderView slot 3 and
        // zxingSurfaceView slot 2, as in the static table. A mismatch would fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.king.zxing.ViewfinderView) bindings[3]
            , (android.view.SurfaceView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must be set before invalidateAll, which calls into it.
        this.mboundView1 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1];
        // Links the include to this binding so its rebinds run within this binding's passes.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind flag; any pending 0x1 is replaced, but the 0x3 mask still pushes the
            // title.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so both refresh in one pass.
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
        // Pending work in the include counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 is the id this binding accepts for the title; other ids return false, and a
        // non-String value throws ClassCastException.
        if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps flags already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind runs.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this screen.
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
            // Reading and resetting under the lock keeps a flag set by another thread from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Either flag triggers the push. For example, setTitle("Scan") gives 0x1, and 0x1 & 0x3 =
        // 0x1, so the include's titleName becomes "Scan".
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitleName(title);
        }
        // Runs the include's pending bindings now, so the title appears in this pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * All bits set counts as pending until the constructor's invalidateAll narrows the flags to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
