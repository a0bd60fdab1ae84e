/*
 * Implements the tanent_activity binding. It maps the inflated tree into a seven-slot array and
 * records each change to status, title name or tenant info as a bit in mDirtyFlags. In
 * executeBindings it writes only the views whose bits are set. Setters store the value, set their
 * bit, notify observers and request a rebind. The included llHead is invalidated, checked for
 * pending work, run in the same pass and given the same lifecycle owner as this binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class TanentActivityBindingImpl extends TanentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root LinearLayout, 1 is tvTitle, 2 is mboundView2, 3 is the
        // included title_label_include binding placed inside the root, and 4 to 6 are views
        // located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_label_include"}, new int[]{3}, new int[]{R.layout.title_label_include});
        // Only slots 4 to 6 are located by resource id. Slots 0 to 2 are found through their
        // binding tags while mapBindings walks the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerTenant, 4);
        sViewsWithIds.put(R.id.btnTenantDisenable, 5);
        sViewsWithIds.put(R.id.btnTenant, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public TanentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TanentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed child, llHead, which onFieldChange
        // knows as local id 0. The casts follow the slot layout set up in the static block.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[3]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was only needed to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding as the root view's tag, so the view can later be matched back to it.
        setRootTag(root);
        // Flags everything as dirty so the first pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x18, 0x14, 0x12) includes 0x10, so this one bit
            // forces all three view updates. The value is assigned rather than ORed because it
            // covers all the other bits.
            mDirtyFlags = 0x10L;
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
        // Pending work in the included header counts as pending here as well.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An id that matches none of the three returns false, leaving the caller to try elsewhere. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (252 == variableId) {
            setStatus((String) variable);
        } else if (322 == variableId) {
            setTitleName((String) variable);
        } else if (249 == variableId) {
            setMultiTenantInfo((www.pft.cc.smartterminal.model.tenant.MultiTenantInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized (this) {
            // Bit 0x2 is tested by mask 0x12, which writes the status into tvTitle.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding see the new value, and requestRebind schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized (this) {
            // Bit 0x4 is tested by mask 0x14, which passes the title to the included header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setMultiTenantInfo(@Nullable www.pft.cc.smartterminal.model.tenant.MultiTenantInfo MultiTenantInfo) {
        this.mMultiTenantInfo = MultiTenantInfo;
        synchronized (this) {
            // Bit 0x8 is tested by mask 0x18, which shows the tenant's supplier name in
            // mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header tied to the same lifecycle as this binding.
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlHead(TitleLabelIncludeBinding LlHead, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings tests 0x1. Its effect is to make hasPendingBindings
                // true and to trigger a pass, which runs executeBindingsOn(llHead).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        java.lang.String titleName = mTitleName;
        www.pft.cc.smartterminal.model.tenant.MultiTenantInfo multiTenantInfo = mMultiTenantInfo;
        java.lang.String multiTenantInfoSupplierName = null;

        if ((dirtyFlags & 0x18L) != 0) {

            // A null tenant leaves the supplier name null, so mboundView2 is cleared rather than
            // failing.
            if (multiTenantInfo != null) {
                // read multiTenantInfo.supplierName
                multiTenantInfoSupplierName = multiTenantInfo.getSupplierName();
            }
        }
        // For example, after only setTitleName the flags are 0x4. Then 0x4 & 0x14 is nonzero, so
        // the header is updated, while 0x4 & 0x18 and 0x4 & 0x12 are zero, so the other two views
        // are left as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            this.llHead.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, multiTenantInfoSupplierName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, status);
        }
        // Runs the included header's own pending bindings in the same pass, after its title has
        // been set above.
        executeBindingsOn(llHead);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
