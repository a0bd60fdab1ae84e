/*
 * Gives typed access to the terminal_buy_setting_fragment layout and holds the SystemSetting that
 * layout shows. The inflate and bind overloads without a DataBindingComponent pass
 * DataBindingUtil's default component on to their sibling overloads. Those siblings ask
 * DataBindingUtil for this layout and cast the result to this type. A subclass supplies the
 * setter, which stores the model in mTerminalSettingInfo, where the getter reads it.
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

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalBuySettingFragmentBinding extends ViewDataBinding {
    /**
     * The subclass reads this field when it pushes values into views and when its toggle listeners
     * write back; it stays null until the setter runs.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    protected TerminalBuySettingFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    /**
     * A null model is accepted, and the shown subclass then shows every toggle unchecked.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

    @NonNull
    public static TerminalBuySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalBuySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TerminalBuySettingFragmentBinding>inflate(inflater, R.layout.terminal_buy_setting_fragment
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TerminalBuySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalBuySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflates with no parent, so the view is not attached and the caller must add it to a
        // container itself.
        return DataBindingUtil.<TerminalBuySettingFragmentBinding>inflate(inflater, R.layout.terminal_buy_setting_fragment
                , null, false, bindingComponent);
    }

    public static TerminalBuySettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TerminalBuySettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // Binds an existing view tree instead of inflating one, so the cast holds only for views
        // from terminal_buy_setting_fragment.
        return (TerminalBuySettingFragmentBinding) bind(bindingComponent, view, R.layout.terminal_buy_setting_fragment);
    }
}
