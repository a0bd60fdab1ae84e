/*
 * Binds the Bluetooth printer settings screen. It sends titleName down to the included title
 * binding and ties the toggle button's checked state both ways to SystemSetting's
 * enablePrintPagerSmall. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then writes only the parts whose bits are set, and finally runs the
 * included binding's own pending work. Bit 0 marks the setting object, bit 1 marks llHead, bit 2
 * marks titleName, and bit 3 marks a full refresh.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class UrovoBluetoothPrinterActivityBindingImpl extends UrovoBluetoothPrinterActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 8 matches the bindings array. Slot 0, the root, contains the
        // title_label_include layout, whose binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {2},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by id. Slot 1, the toggle button, has no entry here and is found
        // by its binding tag instead.
        sViewsWithIds.put(R.id.rlBluetoothDeviceConnection, 3);
        sViewsWithIds.put(R.id.rlBluetoothDeviceConnectionStatus, 4);
        sViewsWithIds.put(R.id.rlPrintSelftest, 5);
        sViewsWithIds.put(R.id.rlPrintPager, 6);
        sViewsWithIds.put(R.id.tvPrintPagerSmall, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tbPrintPagerSmallandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enablePrintPagerSmall()
            //         is terminalSettingInfo.setEnablePrintPagerSmall((boolean) callbackArg_0)
            boolean callbackArg_0 = tbPrintPagerSmall.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {


                terminalSettingInfo.setEnablePrintPagerSmall(((boolean) (callbackArg_0)));
            }
        }
    };

    public UrovoBluetoothPrinterActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UrovoBluetoothPrinterActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rebinds slot 6 to rlPrintPager and slot 5 to rlPrintSelftest, following the id map above
        // rather than the argument order.
        super(bindingComponent, root, 2
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the toggle button.
        this.tbPrintPagerSmall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also refreshes the included title binding, so the whole screen is redrawn, not only this
        // level.
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the included binding counts as pending for this binding too.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 322 and 290 are the same ids that the two setters pass to notifyPropertyChanged; any
        // other id is rejected with false.
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String titleName) {
        // There is no updateRegistration here, so later changes inside the string are not
        // observed; only calling this setter again marks bit 2.
        this.mTitleName = titleName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo) {
        // Slot 0 now watches the new SystemSetting and stops watching the previous one.
        updateRegistration(0, terminalSettingInfo);
        this.mTerminalSettingInfo = terminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding is needed so that the included binding uses the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
            case 1 :
                return onChangeLlHead((TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Only a whole-object change (field id 0) marks the setting dirty; any single-field
        // notification returns false and leaves the button alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlHead(TitleLabelIncludeBinding LlHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
        java.lang.String titleName = mTitleName;
        boolean terminalSettingInfoEnablePrintPagerSmall = false;
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;

        // 0x9 means the setting was replaced or a full refresh is due. Without a setting, the
        // button is set to unchecked (false).
        if ((dirtyFlags & 0x9L) != 0) {



                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enablePrintPagerSmall()
                    terminalSettingInfoEnablePrintPagerSmall = terminalSettingInfo.isEnablePrintPagerSmall();
                }
        }
        // 0xc covers a new titleName (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.llHead.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbPrintPagerSmall, terminalSettingInfoEnablePrintPagerSmall);
        }
        // This runs only on a full refresh. On the first pass, setChecked above runs before the
        // inverse listener is attached, so that initial value is not written back.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbPrintPagerSmall, (CompoundButton.OnCheckedChangeListener)null, tbPrintPagerSmallandroidCheckedAttrChanged);
        }
        // Runs last, so the title set just above is applied in the same pass.
        executeBindingsOn(llHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): llHead
        flag 2 (0x4L): titleName
        flag 3 (0x8L): null
    flag mapping end*/
}
