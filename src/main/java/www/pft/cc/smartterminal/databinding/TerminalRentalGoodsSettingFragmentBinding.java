/*
 * Declares the binding for the rental goods settings layout. It holds six public toggle views,
 * captured at construction, and a nullable SystemSetting variable whose setter a subclass
 * supplies. The inflate overloads create the binding by inflating
 * R.layout.terminal_rental_goods_setting_fragment. The bind overloads attach it to an already
 * inflated view of that layout. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(), and getTerminalSettingInfo returns the model last stored,
 * or null before any.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalRentalGoodsSettingFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable protected SystemSetting mTerminalSettingInfo;
    /**
     * The six toggles are final and assigned once by the constructor, so callers can use them
     * right after inflation or binding.
     */
    @NonNull
    public final android.widget.ToggleButton tbRGOnSite;
    @NonNull
    public final android.widget.ToggleButton tbRGPickingUp;
    @NonNull
    public final android.widget.ToggleButton tbRGReturn;
    @NonNull
    public final android.widget.ToggleButton tbRGReturnAbnormal;
    @NonNull
    public final android.widget.ToggleButton tbRGReturnNormal;
    @NonNull
    public final android.widget.ToggleButton tbRGReturnUndo;


    /**
     * Receives the toggles already cast from the mapped view array. _localFieldCount is handed to
     * the ViewDataBinding constructor unchanged.
     */
    protected TerminalRentalGoodsSettingFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton tbRGOnSite
        , android.widget.ToggleButton tbRGPickingUp
        , android.widget.ToggleButton tbRGReturn
        , android.widget.ToggleButton tbRGReturnAbnormal
        , android.widget.ToggleButton tbRGReturnNormal
        , android.widget.ToggleButton tbRGReturnUndo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbRGOnSite = tbRGOnSite;
        this.tbRGPickingUp = tbRGPickingUp;
        this.tbRGReturn = tbRGReturn;
        this.tbRGReturnAbnormal = tbRGReturnAbnormal;
        this.tbRGReturnNormal = tbRGReturnNormal;
        this.tbRGReturnUndo = tbRGReturnUndo;
    }
    /**
     * The subclass implements this by storing the model, marking it dirty and requesting a rebind.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    @NonNull
    public static TerminalRentalGoodsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalRentalGoodsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TerminalRentalGoodsSettingFragmentBinding>inflate(inflater, R.layout.terminal_rental_goods_setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TerminalRentalGoodsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalRentalGoodsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the new view is not attached anywhere and the caller
        // must add it to a parent.
        return android.databinding.DataBindingUtil.<TerminalRentalGoodsSettingFragmentBinding>inflate(inflater, R.layout.terminal_rental_goods_setting_fragment, null, false, bindingComponent);
    }
    public static TerminalRentalGoodsSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TerminalRentalGoodsSettingFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of the rental goods layout, since bind is
        // given that layout id.
        return (TerminalRentalGoodsSettingFragmentBinding)bind(bindingComponent, view, R.layout.terminal_rental_goods_setting_fragment);
    }
}
