/*
 * Declares the binding for the offline home layout: one grid view field set by the constructor,
 * and a SystemSetting variable that the subclass observes through setTerminalSettingInfo.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the off_activity_home layout: the offline home: the offline functions.
 */
public abstract class OffActivityHomeBinding extends ViewDataBinding {
    /**
     * Final, so it refers to the same grid for the binding's lifetime.
     */
    @NonNull
    public final www.pft.cc.smartterminal.activity.view.MyGridLayout layout;

    /**
     * Last value passed to setTerminalSettingInfo, possibly null.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo;

    protected OffActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            www.pft.cc.smartterminal.activity.view.MyGridLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    /**
     * The subclass also registers the given object for property-change events.
     */
    public abstract void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo);
}
