/*
 * Declares the typed binding for the terminal_pay_setting_fragment layout. It exposes the layout's
 * rvPayList RecyclerView and a bindable SystemSetting, and leaves storing that setting to a
 * subclass. Every inflate overload ends in DataBindingUtil.inflate with this layout, using the
 * default component when none is given. bind attaches the same type to a view that has already
 * been inflated.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalPaySettingFragmentBinding extends ViewDataBinding {
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @NonNull
    public final RecyclerView rvPayList;
    /**
     * _localFieldCount is the number of observable fields the subclass's binding may watch. The
     * RecyclerView reference is fixed for the binding's life.
     */
    protected TerminalPaySettingFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPayList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPayList = rvPayList;
    }
    /**
     * The subclass stores the value in mTerminalSettingInfo. The getter below returns that field
     * and gives null until a value is set.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    @NonNull
    public static TerminalPaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalPaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TerminalPaySettingFragmentBinding>inflate(inflater, R.layout.terminal_pay_setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TerminalPaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives a view that is not attached to anything, with no parent
        // layout parameters applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalPaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TerminalPaySettingFragmentBinding>inflate(inflater, R.layout.terminal_pay_setting_fragment, null, false, bindingComponent);
    }
    public static TerminalPaySettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TerminalPaySettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for an existing view through this layout's id and casts the result
        // to this type.
        return (TerminalPaySettingFragmentBinding)bind(bindingComponent, view, R.layout.terminal_pay_setting_fragment);
    }

}
