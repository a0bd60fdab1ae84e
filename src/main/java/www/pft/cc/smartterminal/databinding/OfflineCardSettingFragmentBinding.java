/*
 * Abstract binding for offline_card_setting_fragment. It keeps the deleteTime and openCardUnit
 * containers and the right text view handed over by a subclass, together with two bindable
 * variables, a SystemSetting and a showid string. A subclass implements their setters, and the
 * getters return the stored fields. The static inflate overloads build the view tree through
 * DataBindingUtil, filling in the default component when none is passed, and bind attaches to an
 * existing view; both cast the result to this type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class OfflineCardSettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout deleteTime;
    @NonNull
    public final RelativeLayout openCardUnit;
    @NonNull
    public final TextView right;
    /**
     * Both bindable fields start null, and the getters return them directly.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mShowid;

    /**
     * localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass.
     */
    protected OfflineCardSettingFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                LinearLayout deleteTime, RelativeLayout openCardUnit, TextView right) {
        super(bindingComponent, root, localFieldCount);
        this.deleteTime = deleteTime;
        this.openCardUnit = openCardUnit;
        this.right = right;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    public abstract void setShowid(@Nullable String showid);

    @Nullable
    public String getShowid() {
        return mShowid;
    }

    @NonNull
    public static OfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the returned root is not added to any parent.
     */
    @NonNull
    public static OfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineCardSettingFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.offline_card_setting_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static OfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineCardSettingFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.offline_card_setting_fragment, root, attachToRoot, bindingComponent);
    }

    public static OfflineCardSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from offline_card_setting_fragment.
     */
    public static OfflineCardSettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineCardSettingFragmentBinding) bind(bindingComponent, view, R.layout.offline_card_setting_fragment);
    }
}
