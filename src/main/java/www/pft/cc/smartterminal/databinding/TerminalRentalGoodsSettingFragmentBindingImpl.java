/*
 * Binds the rental goods settings screen to a SystemSetting model in both directions. Setting the
 * model, or a change the model reports, sets bits in mDirtyFlags under the object's lock.
 * executeBindings then clears those bits and tests the masks 0x7, 0x5 and 0x4 to choose which
 * views to refresh. One group of rows follows isEnableRentalGoodsMenu(), another follows
 * isEnableRGReturn(), and six toggles mirror individual flags. Each toggle has an inverse listener
 * that writes its checked state back into the current model, and these listeners are attached only
 * in a pass that follows invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalRentalGoodsSettingFragmentBindingImpl extends TerminalRentalGoodsSettingFragmentBinding {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views that are
     * identified only by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1, mboundView3 and mboundView5 share one visibility, taken from
     * isEnableRentalGoodsMenu().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView11, mboundView7 and mboundView9 share one visibility, taken from
     * isEnableRGReturn().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tbRGOnSiteandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when tbRGOnSite reports a checked change and copies its checked state into the
        // current model's enableRGOnSite.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableRGOnSite
            boolean tbRGOnSiteCheckedInSystemSetting = tbRGOnSite.isChecked();
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            // The model is read once into a local. When no model is set, the toggle change is
            // dropped and nothing is written.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {


                terminalSettingInfo.setEnableRGOnSite(((boolean) (tbRGOnSiteCheckedInSystemSetting)));
            }
        }
    };
    private android.databinding.InverseBindingListener tbRGPickingUpandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern: copies tbRGPickingUp's checked state into setEnableRGPickingUp when a
        // model is present.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableRGPickingUp
            boolean tbRGPickingUpCheckedInSystemSetting = tbRGPickingUp.isChecked();
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {


                terminalSettingInfo.setEnableRGPickingUp(((boolean) (tbRGPickingUpCheckedInSystemSetting)));
            }
        }
    };
    private android.databinding.InverseBindingListener tbRGReturnandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern: copies tbRGReturn's checked state into setEnableRGReturn when a model is
        // present.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableRGReturn
            boolean tbRGReturnCheckedInSystemSetting = tbRGReturn.isChecked();
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {


                terminalSettingInfo.setEnableRGReturn(((boolean) (tbRGReturnCheckedInSystemSetting)));
            }
        }
    };
    private android.databinding.InverseBindingListener tbRGReturnAbnormalandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern: copies tbRGReturnAbnormal's checked state into setEnableRGReturnAbnormal
        // when a model is present.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableRGReturnAbnormal
            boolean tbRGReturnAbnormalCheckedInSystemSetting = tbRGReturnAbnormal.isChecked();
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {


                terminalSettingInfo.setEnableRGReturnAbnormal(((boolean) (tbRGReturnAbnormalCheckedInSystemSetting)));
            }
        }
    };
    private android.databinding.InverseBindingListener tbRGReturnNormalandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern: copies tbRGReturnNormal's checked state into setEnableRGReturnNormal when
        // a model is present.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableRGReturnNormal
            boolean tbRGReturnNormalCheckedInSystemSetting = tbRGReturnNormal.isChecked();
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {


                terminalSettingInfo.setEnableRGReturnNormal(((boolean) (tbRGReturnNormalCheckedInSystemSetting)));
            }
        }
    };
    private android.databinding.InverseBindingListener tbRGReturnUndoandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern: copies tbRGReturnUndo's checked state into setEnableRGReturnUndo when a
        // model is present.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableRGReturnUndo
            boolean tbRGReturnUndoCheckedInSystemSetting = tbRGReturnUndo.isChecked();
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {


                terminalSettingInfo.setEnableRGReturnUndo(((boolean) (tbRGReturnUndoCheckedInSystemSetting)));
            }
        }
    };

    public TerminalRentalGoodsSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses thirteen slots, indices 0 to 12: the root, six containers at odd indices and six
        // toggles at even indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TerminalRentalGoodsSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: abnormal return is slot 10, normal return is
        // slot 12 and undo is slot 8. These indices must stay matched to the layout.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[8]
            );
        // Each container is captured from its slot and then has its tag cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tbRGOnSite.setTag(null);
        this.tbRGPickingUp.setTag(null);
        this.tbRGReturn.setTag(null);
        this.tbRGReturnAbnormal.setTag(null);
        this.tbRGReturnNormal.setTag(null);
        this.tbRGReturnUndo.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, the only bit that makes a pass attach the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks (0x7, 0x5 and 0x4), so the pass after this call
                // rewrites every view and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting, including one set by a model callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 290 is accepted. Other ids return false without touching the model.
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Registers the new model as observed slot 0, the only slot that onFieldChange handles.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x7 and 0x5 but not 0x4. All views refresh from the new
            // model, while the listeners attached earlier are not set again.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 290 that setVariable accepts.
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 marks the whole model dirty, with the same bit as setting the model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Field id 23 sets only bit 0x2. Mask 0x7 sees it but mask 0x5 does not, so only
            // tbRGReturn and the three return rows refresh.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during the pass sets new
        // bits, which another pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // terminalSettingInfo.isEnableRGReturnAbnormal()
        boolean terminalSettingInfoEnableRGReturnAbnormal = false;
        // 0 equals View.VISIBLE. This default is never applied, because the 0x5 block below
        // assigns the value whenever it is used.
        int viewVisibleOrGone = 0;
        // terminalSettingInfo.isEnableRentalGoodsMenu()
        boolean terminalSettingInfoEnableRentalGoodsMenu = false;
        // terminalSettingInfo.isEnableRGReturnNormal()
        boolean terminalSettingInfoEnableRGReturnNormal = false;
        // terminalSettingInfo.isEnableRGOnSite()
        boolean terminalSettingInfoEnableRGOnSite = false;
        // terminalSettingInfo.isEnableRGReturnUndo()
        boolean terminalSettingInfoEnableRGReturnUndo = false;
        // terminalSettingInfo
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // terminalSettingInfo.isEnableRGReturn()
        boolean terminalSettingInfoEnableRGReturn = false;
        // Holds the visibility of the return rows. It is assigned whenever any 0x7 bit is set,
        // which is also the only case in which it is applied.
        int viewVisibleOrGoneTerminalSettingInfoEnableRGReturnViewVISIBLEViewGONE = 0;
        // terminalSettingInfo.isEnableRGPickingUp()
        boolean terminalSettingInfoEnableRGPickingUp = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the flag false, so the return rows become GONE and
                // tbRGReturn is unchecked.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.isEnableRGReturn()
                    terminalSettingInfoEnableRGReturn = terminalSettingInfo.isEnableRGReturn();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(terminalSettingInfoEnableRGReturn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read terminalSettingInfo.isEnableRGReturn() ? View.VISIBLE : View.GONE
                viewVisibleOrGoneTerminalSettingInfoEnableRGReturnViewVISIBLEViewGONE = ((terminalSettingInfoEnableRGReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Nested inside the 0x7 block because 0x5 is a subset of 0x7. A pass with only bit 0x2
            // set skips these six reads.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model every flag here stays false, which hides the menu rows and
                    // unchecks five toggles.
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.isEnableRGReturnAbnormal()
                        terminalSettingInfoEnableRGReturnAbnormal = terminalSettingInfo.isEnableRGReturnAbnormal();
                        // read terminalSettingInfo.isEnableRGReturnNormal()
                        terminalSettingInfoEnableRGReturnNormal = terminalSettingInfo.isEnableRGReturnNormal();
                        // read terminalSettingInfo.isEnableRentalGoodsMenu()
                        terminalSettingInfoEnableRentalGoodsMenu = terminalSettingInfo.isEnableRentalGoodsMenu();
                        // read terminalSettingInfo.isEnableRGOnSite()
                        terminalSettingInfoEnableRGOnSite = terminalSettingInfo.isEnableRGOnSite();
                        // read terminalSettingInfo.isEnableRGReturnUndo()
                        terminalSettingInfoEnableRGReturnUndo = terminalSettingInfo.isEnableRGReturnUndo();
                        // read terminalSettingInfo.isEnableRGPickingUp()
                        terminalSettingInfoEnableRGPickingUp = terminalSettingInfo.isEnableRGPickingUp();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(terminalSettingInfoEnableRentalGoodsMenu) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read terminalSettingInfo.isEnableRentalGoodsMenu() ? View.VISIBLE : View.GONE
                    viewVisibleOrGone = ((terminalSettingInfoEnableRentalGoodsMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: with only bit 0x2 set, 0x2 & 0x5 is 0, so this block is skipped and the menu
        // rows and five toggles keep their earlier state.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(viewVisibleOrGone);
            this.mboundView3.setVisibility(viewVisibleOrGone);
            this.mboundView5.setVisibility(viewVisibleOrGone);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbRGOnSite, terminalSettingInfoEnableRGOnSite);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbRGPickingUp, terminalSettingInfoEnableRGPickingUp);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbRGReturnAbnormal, terminalSettingInfoEnableRGReturnAbnormal);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbRGReturnNormal, terminalSettingInfoEnableRGReturnNormal);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbRGReturnUndo, terminalSettingInfoEnableRGReturnUndo);
        }
        // Any of bits 0x1, 0x2 or 0x4 refreshes the three return rows and tbRGReturn.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView11.setVisibility(viewVisibleOrGoneTerminalSettingInfoEnableRGReturnViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewVisibleOrGoneTerminalSettingInfoEnableRGReturnViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewVisibleOrGoneTerminalSettingInfoEnableRGReturnViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbRGReturn, terminalSettingInfoEnableRGReturn);
        }
        // Runs only after invalidateAll. Each toggle gets its inverse listener and no separate
        // checked-change listener, so user changes to a toggle flow back into the model.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbRGOnSite, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbRGOnSiteandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbRGPickingUp, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbRGPickingUpandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbRGReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbRGReturnandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbRGReturnAbnormal, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbRGReturnAbnormalandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbRGReturnNormal, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbRGReturnNormalandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbRGReturnUndo, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbRGReturnUndoandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): terminalSettingInfo.enableRGReturn
        flag 2 (0x4L): null
        flag 3 (0x8L): terminalSettingInfo.enableRentalGoodsMenu ? View.VISIBLE : View.GONE
        flag 4 (0x10L): terminalSettingInfo.enableRentalGoodsMenu ? View.VISIBLE : View.GONE
        flag 5 (0x20L): terminalSettingInfo.enableRGReturn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): terminalSettingInfo.enableRGReturn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
