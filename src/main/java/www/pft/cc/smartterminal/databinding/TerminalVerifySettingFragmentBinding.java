/*
 * Binds the terminal verify settings screen. It exposes one row container directly and holds two
 * menu flags plus a SystemSetting as bindable variables. Its static factories inflate or attach
 * the terminal_verify_setting_fragment layout through DataBindingUtil. The setters are abstract,
 * so a concrete subclass stores each value and schedules the view refresh, while the getters here
 * just read the protected fields.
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
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalVerifySettingFragmentBinding extends ViewDataBinding {
    /**
     * Non-null row container taken from the bound view list; it carries no binding expression, so
     * it is only exposed for callers to use directly.
     */
    @NonNull
    public final LinearLayout llVerifyResultTime;
    /**
     * The three protected fields are written by the subclass setters; the getters return the last
     * value set, not anything read back from the views.
     */
    @Bindable
    protected boolean mEnableForciblyVerifyMenu;
    @Bindable
    protected boolean mEnableGetTicketMenu;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    protected TerminalVerifySettingFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llVerifyResultTime
    ) {
        // The local field count tells the base binding how many observable slots it tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llVerifyResultTime = llVerifyResultTime;
    }
    public abstract void setEnableForciblyVerifyMenu(boolean EnableForciblyVerifyMenu);
    public boolean getEnableForciblyVerifyMenu() {
        return mEnableForciblyVerifyMenu;
    }
    public abstract void setEnableGetTicketMenu(boolean EnableGetTicketMenu);
    public boolean getEnableGetTicketMenu() {
        return mEnableGetTicketMenu;
    }
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    @NonNull
    public static TerminalVerifySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalVerifySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TerminalVerifySettingFragmentBinding>inflate(inflater, R.layout.terminal_verify_setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TerminalVerifySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalVerifySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.<TerminalVerifySettingFragmentBinding>inflate(inflater, R.layout.terminal_verify_setting_fragment, null, false, bindingComponent);
    }
    public static TerminalVerifySettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TerminalVerifySettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view; the cast assumes the view came from the
        // terminal_verify_setting_fragment layout.
        return (TerminalVerifySettingFragmentBinding)bind(bindingComponent, view, R.layout.terminal_verify_setting_fragment);
    }
}
