/*
 * Declares the binding base for the search setting layout. It holds one bindable SystemSetting and
 * leaves its setter to a subclass, which must store the value and refresh whatever reads it.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the search_setting_fragment layout: search settings: whether orders may be changed and removed.
 */
public abstract class SearchSettingFragmentBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo;

    protected SearchSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null.
     */
    public abstract void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo);
}
