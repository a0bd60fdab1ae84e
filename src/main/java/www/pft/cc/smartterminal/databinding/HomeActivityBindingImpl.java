/*
 * Connects home_activity to its three bindable values. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then updates the tenant name text, that text's
 * visibility, and the visibility of one button. The settings object is also watched:
 * updateRegistration registers it in observed slot 0, and a property change on it comes back
 * through onFieldChange, which marks the same bit that setTerminalSettingInfo sets.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class HomeActivityBindingImpl extends HomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with no bound expression are found by id. The root, the name text and
        // the button are found by binding tag in slots 0 to 2.
        sViewsWithIds.put(R.id.llEnterNetReminder, 3);
        sViewsWithIds.put(R.id.rvHome, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public HomeActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root (llHomeContent), 1 the name text, 2 the button, and 3 and 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the settings object uses it, as slot 0 of
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        // llHomeContent is the root here, so its binding tag is the one cleared.
        this.llHomeContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in each of the three masks of executeBindings, so this refreshes every bound
            // view.
            mDirtyFlags = 0x8L;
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
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (330 == variableId) {
            setMultiTenantName((java.lang.String) variable);
        }
        else if (174 == variableId) {
            // A null value cannot be unboxed to boolean, so it throws NullPointerException here.
            setIsShowMultiTenant((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Stops observing the previous settings object, if there is one, and starts observing the
        // new one, so only changes to the current object reach onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setMultiTenantName(@Nullable java.lang.String MultiTenantName) {
        this.mMultiTenantName = MultiTenantName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Override
    public void setIsShowMultiTenant(boolean IsShowMultiTenant) {
        this.mIsShowMultiTenant = IsShowMultiTenant;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property of terminalSettingInfo may be shown: rebind it.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class request a rebind for this change.
                return true;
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
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String multiTenantName = mMultiTenantName;
        boolean isShowMultiTenant = mIsShowMultiTenant;
        // 0xa is the tenant name bit 0x2 plus the full-refresh bit 0x8. A change of
        // isShowMultiTenant alone (0x4) skips the text and runs only the 0xc branch.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, multiTenantName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(isShowMultiTenant ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The button is VISIBLE only for a non-null settings object whose isEnableCityCardMenu
            // returns true. For example, null settings give GONE without calling the method.
            this.mboundView2.setVisibility(terminalSettingInfo != null && terminalSettingInfo.isEnableCityCardMenu() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): multiTenantName
        flag 2 (0x4L): isShowMultiTenant
        flag 3 (0x8L): null
    flag mapping end*/
}
