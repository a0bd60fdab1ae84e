/*
 * Declares the binding type for membership_card_setting_fragment. It exposes three LinearLayout
 * views as final fields and one SystemSetting variable whose setter a subclass implements. The
 * static inflate overloads default the component through DataBindingUtil, and the no-parent forms
 * pass null and false. Each path ends in DataBindingUtil inflate or bind with this layout id, cast
 * to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * Views without binding expressions are absent here; only these three containers get public
 * fields.
 */
public abstract class MembershipCardSettingFragmentBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @NonNull
    public final LinearLayout cardMessage;
    @NonNull
    public final LinearLayout firstTime;
    @NonNull
    public final LinearLayout idcardTime;

    /**
     * The subclass passes the observable slot count and the three views it pulled from its mapped
     * bindings array.
     */
    protected MembershipCardSettingFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout cardMessage
        , LinearLayout firstTime
        , LinearLayout idcardTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardMessage = cardMessage;
        this.firstTime = firstTime;
        this.idcardTime = idcardTime;
    }
    /**
     * The getter below simply returns the stored field, so before any call to this setter it
     * yields null.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    /**
     * Delegates with the default component, keeping the caller's parent and attach flag.
     */
    @NonNull
    public static MembershipCardSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MembershipCardSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MembershipCardSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.membership_card_setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MembershipCardSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached: a null parent and attachToRoot false.
     */
    @NonNull
    public static MembershipCardSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MembershipCardSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.membership_card_setting_fragment, null, false, bindingComponent);
    }
    public static MembershipCardSettingFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing root view of this layout; a view from a different layout will not cast to
     * this type.
     */
    public static MembershipCardSettingFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MembershipCardSettingFragmentBinding) bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.membership_card_setting_fragment);
    }
}
