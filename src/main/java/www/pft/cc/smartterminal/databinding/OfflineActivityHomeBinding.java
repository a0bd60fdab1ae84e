/*
 * Abstract binding for offline_activity_home. It keeps the image view, grid layout and relative
 * layout passed by a subclass, plus one bindable SystemSetting variable whose setter a subclass
 * implements and whose getter returns the stored field. The static inflate and bind overloads
 * create or attach the view tree through DataBindingUtil and cast it to this type, using the
 * default component when none is given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.MyGridLayout;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class OfflineActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageview;
    @NonNull
    public final MyGridLayout layout;
    @NonNull
    public final RelativeLayout out;
    /**
     * Holds the value last stored by the subclass setter; it is null until one is set.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    /**
     * localFieldCount sizes the observable slots ViewDataBinding keeps; the subclass passes 1 for
     * its settings object.
     */
    protected OfflineActivityHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         ImageView imageview, MyGridLayout layout, RelativeLayout out) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.layout = layout;
        this.out = out;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @NonNull
    public static OfflineActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflineActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller places the returned root
     * itself.
     */
    @NonNull
    public static OfflineActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.offline_activity_home, null, false, bindingComponent);
    }

    @NonNull
    public static OfflineActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.offline_activity_home, root, attachToRoot, bindingComponent);
    }

    public static OfflineActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from offline_activity_home.
     */
    public static OfflineActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineActivityHomeBinding) bind(bindingComponent, view, R.layout.offline_activity_home);
    }
}
