/*
 * Implements the scan screen binding, passing its title down to the included title layout. Dirty
 * bit 0x1 marks a change reported by the included binding, bit 0x2 a new title, and bit 0x4 a full
 * invalidate. invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to the
 * included binding. executeBindings pushes the title into it and then runs the included binding's
 * own pending work.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.mining.app.zxing.view.ViewfinderView;

import www.pft.cc.smartterminal.R;

public class CaptureActivityBindingImpl extends CaptureActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout title_label_include sits inside the root view at index 0 and fills
        // binding slot 1. The views listed in sViewsWithIds fill slots 2 to 4, and the root
        // RelativeLayout fills slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svPreview, 2);
        sViewsWithIds.put(R.id.viewfinderView, 3);
        sViewsWithIds.put(R.id.btnFlashlight, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CaptureActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CaptureActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This passes 1 local field because llTitle is the one observed field, at local id 0. That
        // is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (TitleLabelIncludeBinding) bindings[1]
            , (SurfaceView) bindings[2]
            , (ViewfinderView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4, which falls inside the 0x6 mask, so the
                // title is still pushed on the next rebind.
                mDirtyFlags = 0x4L;
        }
        // This invalidates the included binding as well, so its views are refreshed in the same
        // pass.
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the included binding also counts as pending, even when this
        // binding's own flags are zero.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This accepts only variable id 156, the same id that setTitle notifies with. Any other id
        // returns false and changes nothing.
        if (156 == variableId) {
            setTitle((String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows the same owner as this binding.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(TitleLabelIncludeBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 from the included binding sets bit 0x1, and returning true tells the base
            // class that the change was handled. Any other field id returns false and sets no
            // flag.
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // Example: after setTitle the flags are 0x2, and 0x2 & 0x6 is non-zero, so the title is
        // pushed. After a change reported only by llTitle the flags are 0x1, and 0x1 & 0x6 is
        // zero, so the title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llTitle.setTitleName(mTitle);
        }
        // This runs on every pass, whatever the flags, so work still pending in the included
        // binding is carried out here.
        executeBindingsOn(llTitle);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
