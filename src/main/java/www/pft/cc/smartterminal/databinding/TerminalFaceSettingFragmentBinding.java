/*
 * Declares the view fields and two bindable variables for the face-recognition settings layout,
 * plus the static entry points that create a binding for it. Every inflate and bind overload ends
 * in DataBindingUtil with R.layout.terminal_face_setting_fragment. Overloads that take no
 * DataBindingComponent fill in the default one. A concrete subclass supplies the two setters,
 * which store the value, mark it dirty and schedule a rebind. Callers get an instance here, then
 * call setTerminalSettingInfo and setShowFaceCameraType so the toggles and rows reflect the
 * settings object.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * Description:人脸识别设置
 */
public abstract class TerminalFaceSettingFragmentBinding extends ViewDataBinding {
    /**
     * Row whose visibility follows showFaceCameraType rather than any property of the settings
     * object.
     */
    @NonNull
    public final RelativeLayout rlFaceCameraType;

    /**
     * Toggle bound two-way to the enableSaleFaceEdit property of mTerminalSettingInfo: the
     * subclass sets its checked state from the object and writes user changes back into it.
     */
    @NonNull
    public final ToggleButton tbSaleFaceEdit;

    @NonNull
    public final ToggleButton tbVerifyFaceEdit;

    @NonNull
    public final ToggleButton tgbAnnualCard;

    @NonNull
    public final ToggleButton tgbCameraType;

    @NonNull
    public final TextView txtFaceSale;

    @NonNull
    public final TextView txtFaceSaleTip;

    @NonNull
    public final TextView txtFaceVerifyEidt;

    @NonNull
    public final TextView txtFaceVerifyEidtTip;

    /**
     * Settings object the toggles read from and write back to. It may be null: in the subclass
     * every toggle then shows false and user changes are not stored anywhere.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    /**
     * Plain boolean with no change notification of its own, so only its setter moves the view.
     */
    @Bindable
    protected boolean mShowFaceCameraType;

    /**
     * Only stores views the subclass has already located. _localFieldCount tells the base class
     * how many observable objects the subclass tracks.
     */
    protected TerminalFaceSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rlFaceCameraType, ToggleButton tbSaleFaceEdit,
            ToggleButton tbVerifyFaceEdit, ToggleButton tgbAnnualCard, ToggleButton tgbCameraType,
            TextView txtFaceSale, TextView txtFaceSaleTip, TextView txtFaceVerifyEidt,
            TextView txtFaceVerifyEidtTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlFaceCameraType = rlFaceCameraType;
        this.tbSaleFaceEdit = tbSaleFaceEdit;
        this.tbVerifyFaceEdit = tbVerifyFaceEdit;
        this.tgbAnnualCard = tgbAnnualCard;
        this.tgbCameraType = tgbCameraType;
        this.txtFaceSale = txtFaceSale;
        this.txtFaceSaleTip = txtFaceSaleTip;
        this.txtFaceVerifyEidt = txtFaceVerifyEidt;
        this.txtFaceVerifyEidtTip = txtFaceVerifyEidtTip;
    }

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than during this call.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

    public boolean getShowFaceCameraType() {
        return mShowFaceCameraType;
    }

    public abstract void setShowFaceCameraType(boolean ShowFaceCameraType);

    @NonNull
    public static TerminalFaceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalFaceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (TerminalFaceSettingFragmentBinding) DataBindingUtil.<TerminalFaceSettingFragmentBinding>inflate(inflater, R.layout.terminal_face_setting_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TerminalFaceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalFaceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is detached and takes no layout
        // parameters from a container.
        return (TerminalFaceSettingFragmentBinding) DataBindingUtil.<TerminalFaceSettingFragmentBinding>inflate(inflater, R.layout.terminal_face_setting_fragment, null, false, bindingComponent);
    }

    public static TerminalFaceSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TerminalFaceSettingFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new one. The cast assumes
        // the view came from terminal_face_setting_fragment.
        return (TerminalFaceSettingFragmentBinding)bind(bindingComponent, view, R.layout.terminal_face_setting_fragment);
    }
}
