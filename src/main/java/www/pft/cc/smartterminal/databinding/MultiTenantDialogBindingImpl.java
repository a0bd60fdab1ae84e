/*
 * Puts a title and the selected MultiTenantInfo's server name into two unnamed text views of the
 * tenant dialog, and casts the other four views into the base class. Each setter stores its value,
 * ORs in its own bit, notifies listeners and requests a rebind. executeBindings swaps the bits out
 * under the lock and rewrites each text view only when its own bit or the full-refresh bit 0x4 is
 * set. MultiTenantInfo is not observed, so a change inside it appears only after
 * setMultiTenantInfo or invalidateAll is called again.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class MultiTenantDialogBindingImpl extends MultiTenantDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 3 to 6. Slots 1 and 2 are the bound title and
        // server name views, which are found through their tags.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.spinnerTenant, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.btnTenant, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title view. It has no id and no public field, so it is reached only through slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MultiTenantDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, two bound text views at 1 and 2, and four id-mapped views at 3
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MultiTenantDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical order: btnClose from slot 5,
        // btnTenant from 6, ivClose from 3 and spinnerTenant from 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound views have their tags cleared after mapping, which leaves setTag free for other
        // code.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both the 0x5 and 0x6 masks, so the first pass writes the title and the
            // server name.
            mDirtyFlags = 0x4L;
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
        // Ids 156 and 249 go to the typed setters. Other ids return false. A wrong value type
        // throws from the cast.
        if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (249 == variableId) {
            setMultiTenantInfo((www.pft.cc.smartterminal.model.tenant.MultiTenantInfo) variable);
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
            // ORs in 0x1 so that a pending multiTenantInfo bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable maps to the title.
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMultiTenantInfo(@Nullable www.pft.cc.smartterminal.model.tenant.MultiTenantInfo MultiTenantInfo) {
        this.mMultiTenantInfo = MultiTenantInfo;
        synchronized(this) {
            // Example: from zero the flags become 0x2. Since 0x2 & 0x5 is 0, the title is skipped.
            // Since 0x2 & 0x6 is 2, only the server name is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing reaches this method and it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        www.pft.cc.smartterminal.model.tenant.MultiTenantInfo multiTenantInfo = mMultiTenantInfo;
        // Example: after setTitle alone the flags are 0x1. Since 0x1 & 0x5 is 1, the title is
        // written here, and the server name below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null multiTenantInfo gives null text, so the server name view goes blank instead
            // of throwing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, multiTenantInfo != null ? multiTenantInfo.getServerName() : null);
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): multiTenantInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
