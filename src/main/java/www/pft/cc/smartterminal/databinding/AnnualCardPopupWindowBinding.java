/*
 * Gives typed, final access to the views of the annual_card_popup_window layout: two buttons, a
 * RecyclerView, a TextView and a ViewPager. Callers get an instance from the static inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind for a view that is
 * already inflated. A concrete subclass supplies the views, and no bindable variables are declared
 * here.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class AnnualCardPopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final RecyclerView rvTicketInfo;
    @NonNull
    public final TextView tvFraction;
    @NonNull
    public final ViewPager viewpager;
    protected AnnualCardPopupWindowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        Button btnCancel,
        Button btnSure,
        RecyclerView rvTicketInfo,
        TextView tvFraction,
        ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.rvTicketInfo = rvTicketInfo;
        this.tvFraction = tvFraction;
        this.viewpager = viewpager;
    }

    @NonNull
    public static AnnualCardPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use the default from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnnualCardPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return (AnnualCardPopupWindowBinding) DataBindingUtil.<AnnualCardPopupWindowBinding>inflate(inflater, R.layout.annual_card_popup_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AnnualCardPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnnualCardPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (AnnualCardPopupWindowBinding)DataBindingUtil.<AnnualCardPopupWindowBinding>inflate(inflater, R.layout.annual_card_popup_window, null, false, bindingComponent);
    }

    public static AnnualCardPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AnnualCardPopupWindowBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that view is the root of an inflated annual_card_popup_window layout.
        return (AnnualCardPopupWindowBinding)bind(bindingComponent, view, R.layout.annual_card_popup_window);
    }
}
