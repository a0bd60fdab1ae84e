/*
 * Declares the typed binding for the travel_ticket_setting_activity layout. It holds fourteen
 * final references: the choose-product, choose-ticket and choose-service rows with their
 * chosen-name text views, a RecyclerView, confirm, close and save controls, and an included title
 * binding. It also has one bindable value, TitleName, whose setter a subclass must supply. The
 * inflate and bind overloads build the binding from that layout through DataBindingUtil and use
 * the default binding component when none is passed.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TravelTicketSettingActivityBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected String mTitleName;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llChooseProduct;
    @NonNull
    public final android.widget.LinearLayout llChooseService;
    @NonNull
    public final android.widget.LinearLayout llChooseTicket;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * Unlike the other fields, this is a nested binding object rather than a view, so its own
     * bindable values are set through it.
     */
    @NonNull
    public final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llHead;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlChooseItem;
    @NonNull
    public final android.widget.TextView tvChooseTitle;
    @NonNull
    public final android.widget.TextView tvChosenProductName;
    @NonNull
    public final android.widget.TextView tvChosenServiceName;
    @NonNull
    public final android.widget.TextView tvChosenTicketName;
    @NonNull
    public final android.widget.TextView tvSave;
    /**
     * The subclass supplies each view already cast from its mapped slots. The parameter order here
     * must match the order in which the subclass passes them.
     */
    protected TravelTicketSettingActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm, android.widget.ImageView ivClose, android.widget.LinearLayout llChooseProduct
        , android.widget.LinearLayout llChooseService, android.widget.LinearLayout llChooseTicket, android.widget.LinearLayout llContent
        , www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llHead, android.support.v7.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlChooseItem, android.widget.TextView tvChooseTitle, android.widget.TextView tvChosenProductName
        , android.widget.TextView tvChosenServiceName, android.widget.TextView tvChosenTicketName, android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llChooseProduct = llChooseProduct;
        this.llChooseService = llChooseService;
        this.llChooseTicket = llChooseTicket;
        this.llContent = llContent;
        this.llHead = llHead;
        // The field is assigned on the line above because this call reads it back from this.llHead
        // to register it as contained by this binding.
        setContainedBinding(this.llHead);
        this.recyclerView = recyclerView;
        this.rlChooseItem = rlChooseItem;
        this.tvChooseTitle = tvChooseTitle;
        this.tvChosenProductName = tvChosenProductName;
        this.tvChosenServiceName = tvChosenServiceName;
        this.tvChosenTicketName = tvChosenTicketName;
        this.tvSave = tvSave;
    }
    public abstract void setTitleName(@Nullable String TitleName);
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }
    @NonNull
    public static TravelTicketSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is also added to it.
     */
    @NonNull
    public static TravelTicketSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelTicketSettingActivityBinding)android.databinding.DataBindingUtil.<TravelTicketSettingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_ticket_setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TravelTicketSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the view is inflated detached and without parent layout parameters.
     */
    @NonNull
    public static TravelTicketSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelTicketSettingActivityBinding)android.databinding.DataBindingUtil.<TravelTicketSettingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_ticket_setting_activity, null, false, bindingComponent);
    }
    /**
     * Uses the default binding component, like the parameterless inflate.
     */
    public static TravelTicketSettingActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from travel_ticket_setting_activity.
     */
    public static TravelTicketSettingActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelTicketSettingActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.travel_ticket_setting_activity);
    }
}
