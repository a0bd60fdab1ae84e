/*
 * Keeps the face-recognition settings screen in step with a SystemSetting object in both
 * directions. Setters and observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then updates only the views each bit affects.
 * The bits are: 0x1 a new settings object, 0x2 a new showFaceCameraType, 0x4 an observed change
 * with field id 14, 0x8 a full refresh. Six toggles write back into the same mTerminalSettingInfo
 * through InverseBindingListener instances, which are attached only on a full refresh; every
 * access to mDirtyFlags is synchronized on this.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * Description:人脸识别设置
 */
public class TerminalFaceSettingFragmentBindingImpl extends TerminalFaceSettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put into slots 13 to
        // 16 of the bindings array. The views in slots 0 to 12 are located through the layout's
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtFaceVerifyEidt, 13);
        sViewsWithIds.put(R.id.txtFaceVerifyEidtTip, 14);
        sViewsWithIds.put(R.id.txtFaceSale, 15);
        sViewsWithIds.put(R.id.txtFaceSaleTip, 16);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The five rows in slots 1, 3, 5, 7 and 11 share one visibility, computed from
     * isEnableOpenFace. The toggles in slots 2 and 6 carry their own inverse listeners.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final ToggleButton mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final ToggleButton mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableFaceEdit
            //         is terminalSettingInfo.setEnableFaceEdit((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            // The field was copied to a local first, so a concurrent setTerminalSettingInfo(null)
            // between the check and the call cannot throw. With no settings object the user's
            // change is dropped and the button keeps the state the user gave it.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableFaceEdit(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the slot-6 toggle and enableFaceValidate: the button is read at callback
     * time, not from a cached value.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableFaceValidate
            //         is terminalSettingInfo.setEnableFaceValidate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableFaceValidate(callbackArg_0);
            }
        }
    };
    /**
     * The listeners for tbSaleFaceEdit, tbVerifyFaceEdit, tgbAnnualCard and tgbCameraType repeat
     * this pattern, each mapped to one setter. executeBindings pushes the same six properties back
     * into these buttons under mask 0x9.
     */
    private InverseBindingListener tbSaleFaceEditandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSaleFaceEdit
            //         is terminalSettingInfo.setEnableSaleFaceEdit((boolean) callbackArg_0)
            boolean callbackArg_0 = tbSaleFaceEdit.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableSaleFaceEdit(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tbVerifyFaceEditandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableVerifyFaceEdit
            //         is terminalSettingInfo.setEnableVerifyFaceEdit((boolean) callbackArg_0)
            boolean callbackArg_0 = tbVerifyFaceEdit.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableVerifyFaceEdit(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tgbAnnualCardandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableAnnualFace
            //         is terminalSettingInfo.setEnableAnnualFace((boolean) callbackArg_0)
            boolean callbackArg_0 = tgbAnnualCard.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableAnnualFace(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tgbCameraTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableFaceCameraType
            //         is terminalSettingInfo.setEnableFaceCameraType((boolean) callbackArg_0)
            boolean callbackArg_0 = tgbCameraType.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableFaceCameraType(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * Locates 17 views, slots 0 to 16, under the root and hands them to the private constructor.
     * The root must come from an inflated terminal_face_setting_fragment layout.
     */
    public TerminalFaceSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TerminalFaceSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-object slot, which setTerminalSettingInfo fills
        // through updateRegistration(0, ...). The bindings indices used here must match
        // sViewsWithIds and the layout's tags, or the casts fail.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlFaceCameraType.setTag(null);
        this.tbSaleFaceEdit.setTag(null);
        this.tbVerifyFaceEdit.setTag(null);
        this.tgbAnnualCard.setTag(null);
        this.tgbCameraType.setTag(null);
        // Links the root view to this binding, so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Starts from a full refresh, so the first pass sets visibilities, checked states and
        // listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. 0x8 alone is enough because every mask tested in
                // executeBindings (0xd, 0x9, 0xa and 0x8) contains it, so a full refresh redoes
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 290: terminalSettingInfo, 92: showFaceCameraType
        if (290 == variableId) {
            // The cast throws on a value of the wrong type. For id 92 a null value throws
            // NullPointerException when it is unboxed to boolean. An id not listed returns false.
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (92 == variableId) {
            setShowFaceCameraType((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Registers the new object in observed slot 0 before storing it, so its property
        // notifications reach onFieldChange. Passing null unregisters the previous object.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all six toggle properties and the open-face
            // visibility from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    public void setShowFaceCameraType(boolean ShowFaceCameraType) {
        // No registration is made because a plain boolean cannot notify, so only this setter
        // updates rlFaceCameraType.
        this.mShowFaceCameraType = ShowFaceCameraType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Field id 0 means the whole object changed, so it is handled like a new settings
            // object (0x1) and all toggles and rows refresh.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Field id 14 sets 0x4, which executeBindings handles only under mask 0xd. The rows'
            // visibility is recomputed, but the toggles, which are tested under 0x9, are not
            // reset. Any other field id returns false and nothing is redrawn.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are updating sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean terminalSettingInfoEnableSaleFaceEdit = false;
        int terminalSettingInfoOpenFaceStateViewVISIBLEViewGONE = 0;
        boolean showFaceCameraTypeDialogTerminalsetting = false;
        int showFaceCameraTypeDialogTerminalsettingViewVISIBLEViewGONE = 0;
        boolean terminalSettingInfoEnableFaceEdit = false;
        boolean terminalSettingInfoEnableFaceValidate = false;
        boolean terminalSettingInfoEnableFaceCameraType = false;
        boolean terminalSettingInfoEnableAnnualFace = false;
        boolean terminalSettingInfoEnableVerifyFaceEdit = false;
        boolean terminalSettingInfoOpenFaceState = false;
        // Each variable is read once into a local, so this whole pass uses one consistent value
        // even if a setter runs meanwhile.
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        boolean showFaceCameraType = mShowFaceCameraType;

        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: dirtyFlags 0x4 enters here but fails the 0x9 test
        // below, so only enableOpenFace is read.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null settings object all six toggle values stay false, and the toggles
                // are unchecked.
                if ((dirtyFlags & 0x9L) != 0 && terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableSaleFaceEdit
                    terminalSettingInfoEnableSaleFaceEdit = terminalSettingInfo.isEnableSaleFaceEdit();
                    // read terminalSettingInfo.enableFaceCameraType
                    terminalSettingInfoEnableFaceCameraType = terminalSettingInfo.isEnableFaceCameraType();
                    // read terminalSettingInfo.enableFaceValidate
                    terminalSettingInfoEnableFaceValidate = terminalSettingInfo.isEnableFaceValidate();
                    // read terminalSettingInfo.enableFaceEdit
                    terminalSettingInfoEnableFaceEdit = terminalSettingInfo.isEnableFaceEdit();
                    // read terminalSettingInfo.enableAnnualFace
                    terminalSettingInfoEnableAnnualFace = terminalSettingInfo.isEnableAnnualFace();
                    // read terminalSettingInfo.enableVerifyFaceEdit
                    terminalSettingInfoEnableVerifyFaceEdit = terminalSettingInfo.isEnableVerifyFaceEdit();
                }
                // This read sits outside the 0x9 test because bit 0x4 alone also needs the value.
                // With a null object it stays false and the rows become GONE.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableOpenFace
                    terminalSettingInfoOpenFaceState = terminalSettingInfo.isEnableOpenFace();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(terminalSettingInfoOpenFaceState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read terminalSettingInfo.enableOpenFace ? View.VISIBLE : View.GONE
                terminalSettingInfoOpenFaceStateViewVISIBLEViewGONE = ((terminalSettingInfoOpenFaceState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is 0x2 | 0x8: a new showFaceCameraType or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ShowFaceCameraType
                showFaceCameraTypeDialogTerminalsetting = showFaceCameraType;
            if((dirtyFlags & 0xaL) != 0) {
                if(showFaceCameraTypeDialogTerminalsetting) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ShowFaceCameraType ? View.VISIBLE : View.GONE
                showFaceCameraTypeDialogTerminalsettingViewVISIBLEViewGONE = ((showFaceCameraTypeDialogTerminalsetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so hidden rows take no space in the layout.
            this.mboundView1.setVisibility(terminalSettingInfoOpenFaceStateViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(terminalSettingInfoOpenFaceStateViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(terminalSettingInfoOpenFaceStateViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(terminalSettingInfoOpenFaceStateViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(terminalSettingInfoOpenFaceStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setTerminalSettingInfo(s) yields 0x1, which passes 0xd and 0x9. All six
            // toggles and the five rows update; the listeners (0x8) and rlFaceCameraType (0xa) do
            // not.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoEnableFaceEdit);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, terminalSettingInfoEnableFaceValidate);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbSaleFaceEdit, terminalSettingInfoEnableSaleFaceEdit);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbVerifyFaceEdit, terminalSettingInfoEnableVerifyFaceEdit);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgbAnnualCard, terminalSettingInfoEnableAnnualFace);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgbCameraType, terminalSettingInfoEnableFaceCameraType);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are installed only on a full refresh (0x8) because the listener objects
            // never change. The null OnCheckedChangeListener leaves the inverse listener as the
            // only callback.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbSaleFaceEdit, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbSaleFaceEditandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbVerifyFaceEdit, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbVerifyFaceEditandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tgbAnnualCard, (android.widget.CompoundButton.OnCheckedChangeListener)null, tgbAnnualCardandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tgbCameraType, (android.widget.CompoundButton.OnCheckedChangeListener)null, tgbCameraTypeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: setShowFaceCameraType(true) sets only 0x2, so this is the only view
            // touched, and it becomes VISIBLE.
            this.rlFaceCameraType.setVisibility(showFaceCameraTypeDialogTerminalsettingViewVISIBLEViewGONE);
        }
    }
}
