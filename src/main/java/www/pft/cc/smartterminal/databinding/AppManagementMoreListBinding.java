/*
 * Holds the views of one more-apps row, which a subclass constructor sets once, and the AppsInfo
 * value whose name and description fill three of its texts. The subclass keeps no view fields of
 * its own, so every view it binds is reached through these public fields.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the app_management_more_list layout: one app that may be authorised: icon, name, description (short and full) and its state.
 */
public abstract class AppManagementMoreListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMoreAppsAuth;

    @NonNull
    public final android.widget.ImageView ivMoreAppsIcon;

    @NonNull
    public final android.widget.LinearLayout llInsufficient;

    /**
     * The subclass passes slot 0, the root view, here.
     */
    @NonNull
    public final android.widget.LinearLayout llMoreAppConent;

    @NonNull
    public final android.widget.LinearLayout llMoreAppsDefault;

    @NonNull
    public final android.widget.LinearLayout llMoreAppsTip;

    @NonNull
    public final android.widget.LinearLayout llNotOpen;

    /**
     * The subclass fills this with the same description as tvMoreAppsTitleTip.
     */
    @NonNull
    public final android.widget.TextView tvMoreAppsTip;

    /**
     * The subclass fills this from AppsInfo.getName().
     */
    @NonNull
    public final android.widget.TextView tvMoreAppsTitle;

    @NonNull
    public final android.widget.TextView tvMoreAppsTitleTip;

    /**
     * Stored by setAppsInfo and read in executeBindings, where a null value sets all three texts
     * to null.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.appmanagement.AppsInfo mAppsInfo;

    /**
     * Parameters are in name order, and the subclass casts each slot to match, so the order here
     * and the casts there must change together.
     */
    protected AppManagementMoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnMoreAppsAuth,
            android.widget.ImageView ivMoreAppsIcon,
            android.widget.LinearLayout llInsufficient,
            android.widget.LinearLayout llMoreAppConent,
            android.widget.LinearLayout llMoreAppsDefault,
            android.widget.LinearLayout llMoreAppsTip,
            android.widget.LinearLayout llNotOpen,
            android.widget.TextView tvMoreAppsTip,
            android.widget.TextView tvMoreAppsTitle,
            android.widget.TextView tvMoreAppsTitleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoreAppsAuth = btnMoreAppsAuth;
        this.ivMoreAppsIcon = ivMoreAppsIcon;
        this.llInsufficient = llInsufficient;
        this.llMoreAppConent = llMoreAppConent;
        this.llMoreAppsDefault = llMoreAppsDefault;
        this.llMoreAppsTip = llMoreAppsTip;
        this.llNotOpen = llNotOpen;
        this.tvMoreAppsTip = tvMoreAppsTip;
        this.tvMoreAppsTitle = tvMoreAppsTitle;
        this.tvMoreAppsTitleTip = tvMoreAppsTitleTip;
    }

    public abstract void setAppsInfo(@Nullable www.pft.cc.smartterminal.model.appmanagement.AppsInfo appsInfo);
}
