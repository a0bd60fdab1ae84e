/*
 * Keeps the pre-check settings screen in step with a SystemSetting model. Setting the model, or a
 * change the model reports, sets a bit in mDirtyFlags. A later executeBindings pass reads
 * isEnablePreCheck, isEnablePreCheckProduct and isEnablePreCheckSupplier from that model. It uses
 * the first to show or hide two rows and the other two to check two toggles. The setters, the
 * change callbacks and the binding pass all share mDirtyFlags, and each of them touches it only
 * while holding this object's lock.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TerminalPrecheckSettingFragmentBindingImpl extends TerminalPrecheckSettingFragmentBinding {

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
     * mboundView1 and mboundView3 are the two rows whose visibility follows isEnablePreCheck().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public TerminalPrecheckSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a five-slot array (indices 0 to 4), which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TerminalPrecheckSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot 0 that setTerminalSettingInfo
        // registers. Slots 2 and 4 become the product and supplier toggles.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[4]
            );
        // Each mapped view has its tag cleared once it is captured.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tbPreCheckProduct.setTag(null);
        this.tbPreCheckSupplier.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the initial all-ones value. It falls inside the 0x3 mask, so
                // the next pass updates all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 290 is accepted. Any other id returns false and leaves the binding
        // unchanged.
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
        // Registers the model as observed slot 0, so its later change callbacks arrive in
        // onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass rereads all three flags from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable. Any other slot id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Only field id 0 marks the model dirty. Other ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. A change that arrives during this pass
        // sets fresh bits, which a later pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // terminalSettingInfo
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // terminalSettingInfo.isEnablePreCheckProduct()
        boolean terminalSettingInfoEnablePreCheckProduct = false;
        // terminalSettingInfo.isEnablePreCheckSupplier()
        boolean terminalSettingInfoEnablePreCheckSupplier = false;
        int viewVisibleOrGone = 0;
        // terminalSettingInfo.isEnablePreCheck()
        boolean terminalSettingInfoEnablePreCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three flags stay false, so both rows become GONE and both
                // toggles are unchecked.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.isEnablePreCheckProduct()
                    terminalSettingInfoEnablePreCheckProduct = terminalSettingInfo.isEnablePreCheckProduct();
                    // read terminalSettingInfo.isEnablePreCheck()
                    terminalSettingInfoEnablePreCheck = terminalSettingInfo.isEnablePreCheck();
                    // read terminalSettingInfo.isEnablePreCheckSupplier()
                    terminalSettingInfoEnablePreCheckSupplier = terminalSettingInfo.isEnablePreCheckSupplier();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(terminalSettingInfoEnablePreCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read terminalSettingInfo.isEnablePreCheck() ? View.VISIBLE : View.GONE
                viewVisibleOrGone = ((terminalSettingInfoEnablePreCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setTerminalSettingInfo only bit 0x1 is set. Since 0x1 & 0x3 is non-zero,
        // a model whose isEnablePreCheck() returns true makes both rows VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both rows share one visibility value, so they are always shown or hidden together.
            this.mboundView1.setVisibility(viewVisibleOrGone);
            this.mboundView3.setVisibility(viewVisibleOrGone);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbPreCheckProduct, terminalSettingInfoEnablePreCheckProduct);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbPreCheckSupplier, terminalSettingInfoEnablePreCheckSupplier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): terminalSettingInfo.enablePreCheck ? View.VISIBLE : View.GONE
        flag 3 (0x8L): terminalSettingInfo.enablePreCheck ? View.VISIBLE : View.GONE
    flag mapping end*/
}
