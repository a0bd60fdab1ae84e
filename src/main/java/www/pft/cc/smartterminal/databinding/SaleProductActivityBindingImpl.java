/*
 * Binds a screen whose root layout holds a sell-ticket-use info panel, a product list and two
 * included layouts, and keeps that panel's visibility in step with the static
 * Global._SystemSetting. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and touches only the views whose mask matches. A
 * change to the observed SystemSetting arrives through onFieldChange, which sets bit 0x1 so the
 * next pass recomputes the visibility. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also forward to both included bindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SaleProductActivityBindingImpl extends SaleProductActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in all. Includes under slot 0, the root, fill slots 2 and 3
        // with the title and common-problem layouts, in the same order as the names array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include", "common_problem_include"},
            new int[] {2, 3},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include,
                www.pft.cc.smartterminal.R.layout.common_problem_include});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the only view found by id here; the constructor casts it to PullRecyclerView.
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvSaleProduct, 4);
    }
    // views
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding mboundView01;

    public SaleProductActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SaleProductActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only Global._SystemSetting, which executeBindings
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (www.pft.cc.smartterminal.activity.view.PullRecyclerView) bindings[4]
            );
        // Clearing the tags drops the markers mapBindings used to find these two views in slots 0
        // and 1.
        this.llProduct.setTag(null);
        this.llSellTicketUseInfo.setTag(null);
        this.mboundView0 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2];
        // Links each included binding to this one as its container before the first invalidateAll
        // forwards to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (www.pft.cc.smartterminal.databinding.CommonProblemIncludeBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced here by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings (0x11, 0x14, 0x18)
                // includes it, so all three bindings run on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked first under the lock; the included bindings are asked only
            // when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, e.g. 322 for
        // setTitleName. An unknown id returns false and stores nothing, and a value of the wrong
        // type fails at the cast.
        if (56 == variableId) {
            setGlobal((www.pft.cc.smartterminal.tools.Global) variable);
        }
        else if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (70 == variableId) {
            setLabelName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobal(@Nullable www.pft.cc.smartterminal.tools.Global Global) {
        // Stores the reference only, with no dirty bit and no rebind. executeBindings reads the
        // static Global._SystemSetting, not this field.
        this.mGlobal = Global;
    }

    @Override
    public void setTitleName(@Nullable String titleName) {
        this.mTitleName = titleName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLabelName(@Nullable String labelName) {
        this.mLabelName = labelName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot into which executeBindings registers
                // Global._SystemSetting.
                return onChangeGlobalSystemSetting((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalSystemSetting(www.pft.cc.smartterminal.model.SystemSetting GlobalSystemSetting, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the notice that the whole object changed, sets bit 0x1 and returns
            // true. A change to a single named property returns false and schedules nothing here.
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
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.String labelName = mLabelName;
        boolean GlobalSystemSettingEnableSellTicketUseMGlobalSystemSetting = false;
        int llSellTicketUseInfoAndroidVisibilityMGlobalSystemSettingEnableSellTicketUseVISIBLEGONE = 0;
        www.pft.cc.smartterminal.model.SystemSetting GlobalSystemSetting = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // read Global.SystemSetting
                GlobalSystemSetting = www.pft.cc.smartterminal.tools.Global._SystemSetting;
                // Registering on each pass moves the observation to a new SystemSetting object if
                // the static reference has been replaced.
                updateRegistration(0, GlobalSystemSetting);

                // A null SystemSetting leaves the flag false, so the panel ends up GONE.
                if (GlobalSystemSetting != null) {
                    // read Global.SystemSetting.enableSellTicketUse
                    GlobalSystemSettingEnableSellTicketUseMGlobalSystemSetting = GlobalSystemSetting.isEnableSellTicketUse();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(GlobalSystemSettingEnableSellTicketUseMGlobalSystemSetting) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read Global.SystemSetting.enableSellTicketUse ? View.VISIBLE : View.GONE
                llSellTicketUseInfoAndroidVisibilityMGlobalSystemSettingEnableSellTicketUseVISIBLEGONE = ((GlobalSystemSettingEnableSellTicketUseMGlobalSystemSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setLabelName alone gives 0x8. Since 0x8 & 0x11 is 0, visibility is left as is,
        // while 0x8 & 0x18 is nonzero and the label is pushed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.llSellTicketUseInfo.setVisibility(llSellTicketUseInfoAndroidVisibilityMGlobalSystemSettingEnableSellTicketUseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setLabelName(labelName);
        }
        // Included bindings run last so they see the title and label just set on them in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Global.SystemSetting
        flag 1 (0x2L): Global
        flag 2 (0x4L): titleName
        flag 3 (0x8L): labelName
        flag 4 (0x10L): null
    flag mapping end*/
}
