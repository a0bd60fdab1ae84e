/*
 * Holds the rental-spot row and the text view that shows its name, plus a bindable title string
 * whose setter is left abstract for a subclass to implement.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_setting_activity layout: rental settings: the rental spot in use.
 */
public abstract class RentalSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRentalSpot;

    @NonNull
    public final android.widget.TextView tvRentalSpotName;

    /**
     * Write it through setTitleName: in the subclass, only that setter marks the title dirty and
     * schedules a rebind, so a direct write is not shown until some other pass runs.
     */
    @Bindable
    protected java.lang.String mTitleName;

    /**
     * Stores the two located views; the base keeps the root.
     */
    protected RentalSettingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llRentalSpot,
            android.widget.TextView tvRentalSpotName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRentalSpot = llRentalSpot;
        this.tvRentalSpotName = tvRentalSpotName;
    }

    public abstract void setTitleName(@Nullable java.lang.String titleName);
}
