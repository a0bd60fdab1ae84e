/*
 * Gives typed access to the terminal_dralero_setting_fragment layout and holds the SystemSetting
 * it is bound to. The constructor passes localFieldCount up to ViewDataBinding and stores the nine
 * views it is handed, in the same order as the fields. The overloads without a
 * DataBindingComponent forward DataBindingUtil's default component to the overload that does the
 * work. That overload asks DataBindingUtil for this layout by id and casts the result. Storing a
 * new model is left to a subclass through the abstract setter.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * Base binding for the terminal_dralero_setting_fragment layout. Three RadioGroups for camera,
 * effect and light are exposed as public final fields, each with two RadioButtons, so callers can
 * reach them without findViewById.
 */
public abstract class TerminalDraleroSettingFragmentBinding extends ViewDataBinding {
    /**
     * In each group the two buttons are numbered 0 and 1; which choice each number stands for is
     * set by the layout.
     */
    @NonNull
    public final RadioButton radioCamera0;

    @NonNull
    public final RadioButton radioCamera1;

    @NonNull
    public final RadioButton radioEffect0;

    @NonNull
    public final RadioButton radioEffect1;

    @NonNull
    public final RadioButton radioLight0;

    @NonNull
    public final RadioButton radioLight1;

    /**
     * The group fields let a caller read or set the checked button with RadioGroup methods instead
     * of checking each button one by one.
     */
    @NonNull
    public final RadioGroup rgDraleroCamera;

    @NonNull
    public final RadioGroup rgDraleroCameraEffect;

    @NonNull
    public final RadioGroup rgDraleroCameraLight;

    /**
     * The getter reads this field; it stays null until a subclass's setter assigns it.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    /**
     * The base class uses localFieldCount to reserve that many observed-object slots; the view
     * arguments are stored exactly as given, so a caller must pass them in declaration order.
     */
    protected TerminalDraleroSettingFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RadioButton radioCamera0, RadioButton radioCamera1, RadioButton radioEffect0, RadioButton radioEffect1
            , RadioButton radioLight0, RadioButton radioLight1, RadioGroup rgDraleroCamera, RadioGroup rgDraleroCameraEffect
            , RadioGroup rgDraleroCameraLight) {
        super(bindingComponent, root, localFieldCount);
        this.radioCamera0 = radioCamera0;
        this.radioCamera1 = radioCamera1;
        this.radioEffect0 = radioEffect0;
        this.radioEffect1 = radioEffect1;
        this.radioLight0 = radioLight0;
        this.radioLight1 = radioLight1;
        this.rgDraleroCamera = rgDraleroCamera;
        this.rgDraleroCameraEffect = rgDraleroCameraEffect;
        this.rgDraleroCameraLight = rgDraleroCameraLight;
    }

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    /**
     * A null model is allowed by the annotation; what it does to the views depends on the
     * subclass.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

    @NonNull
    public static TerminalDraleroSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalDraleroSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If a root is given, it supplies layout params for the inflated top view, and
        // attachToRoot decides whether that view is also added to it.
        return DataBindingUtil.<TerminalDraleroSettingFragmentBinding>inflate(inflater, R.layout.terminal_dralero_setting_fragment
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TerminalDraleroSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalDraleroSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflates with no parent, so nothing is attached and the caller must add the returned
        // root view to a container itself.
        return DataBindingUtil.<TerminalDraleroSettingFragmentBinding>inflate(inflater, R.layout.terminal_dralero_setting_fragment
                , null, false, bindingComponent);
    }

    public static TerminalDraleroSettingFragmentBinding bind(@NonNull View view) {
        // Uses whatever default component is currently set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TerminalDraleroSettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // The view must be the root of terminal_dralero_setting_fragment, because the result is
        // cast to this binding type.
        return (TerminalDraleroSettingFragmentBinding) bind(bindingComponent, view, R.layout.terminal_dralero_setting_fragment
        );
    }
}
