/*
 * Binds a device information screen that embeds a title layout. Its only variable, titleName, is
 * handed on to the included binding llHead rather than shown in a view of this layout.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to llHead, so the outer and included bindings update together. The shared mDirtyFlags is read
 * and written only under a lock on this object.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of DeviceInfoActivityBinding by its id in device_info_activity.
 */
public class DeviceInfoActivityBindingImpl extends DeviceInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four include slots match the four-slot bindings array. setIncludes(0, ...) says the view
        // at slot 0 holds one title_label_include layout, whose binding mapBindings places at slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        // The QR code image and the client name text view are found by id and land in slots 2 and
        // 3.
        sViewsWithIds.put(R.id.ivDeviceQrCode, 2);
        sViewsWithIds.put(R.id.tvClientName, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public DeviceInfoActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover slots 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceInfoActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding registers llHead as a child of this binding, so rebind requests from
        // the included layout go through this one.
        setContainedBinding(this.llHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating llHead as well makes the included layout redraw all of its own views, not
        // only the title passed into it.
        if (llHead != null) {
            llHead.invalidateAll();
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
        // Pending work in the included binding counts as pending for this one.
        if (llHead != null && llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 322 is accepted; it matches the id setTitleName reports to
        // notifyPropertyChanged. Other ids return false.
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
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
        // The same lifecycle owner is given to llHead so that bindings in the included layout
        // follow it too.
        if (llHead != null) {
            llHead.setLifecycleOwner(lifecycleOwner);
        }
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
        String titleName = mTitleName;
        // Example: after setTitleName the flags are 0x1, and 0x1 & 0x3 is non-zero, so llHead
        // receives the title. A null title is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (this.llHead != null) {
                this.llHead.setTitleName(titleName);
            }
        }
        if (llHead != null) {
            // executeBindingsOn runs llHead's pending bindings now, right after its title was set
            // above, so the title is applied in this same pass.
            executeBindingsOn(llHead);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): null
    flag mapping end*/
}
