/*
 * Declares the twelve views of the wclog_list_item layout, the LinearLayout llLtitle and eleven
 * TextViews, plus one bindable OperationLogInfo, mVer, whose setter is left abstract. The static
 * inflate and bind factories mirror those of WclogListBinding but target R.layout.wclog_list_item,
 * and each overload without a DataBindingComponent falls back to DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;

public abstract class WclogListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLtitle;
    @NonNull
    public final TextView operationTime;
    @NonNull
    public final TextView operationTname;
    @NonNull
    public final TextView salerName;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLTitle;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvTicketName;
    @NonNull
    public final TextView tvTicketNum;
    @NonNull
    public final TextView userName;
    @Bindable
    protected OperationLogInfo mVer;

    /**
     * The subclass locates and casts each view before calling this, and passes how many observable
     * fields it tracks.
     */
    protected WclogListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLtitle
        , TextView operationTime
        , TextView operationTname
        , TextView salerName
        , TextView tvCode
        , TextView tvLTitle
        , TextView tvLine
        , TextView tvMobile
        , TextView tvOrderNum
        , TextView tvTicketName
        , TextView tvTicketNum
        , TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLtitle = llLtitle;
        this.operationTime = operationTime;
        this.operationTname = operationTname;
        this.salerName = salerName;
        this.tvCode = tvCode;
        this.tvLTitle = tvLTitle;
        this.tvLine = tvLine;
        this.tvMobile = tvMobile;
        this.tvOrderNum = tvOrderNum;
        this.tvTicketName = tvTicketName;
        this.tvTicketNum = tvTicketNum;
        this.userName = userName;
    }
    /**
     * A concrete subclass supplies the setter that stores the item and triggers a rebind.
     */
    public abstract void setVer(@Nullable OperationLogInfo Ver);
    @Nullable
    public OperationLogInfo getVer() {
        return mVer;
    }

    @NonNull
    public static WclogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WclogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout parameters.
        return (WclogListItemBinding)DataBindingUtil.<WclogListItemBinding>inflate(inflater, R.layout.wclog_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WclogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WclogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is detached and has no layout parameters from
        // one.
        return (WclogListItemBinding)DataBindingUtil.<WclogListItemBinding>inflate(inflater, R.layout.wclog_list_item, null, false, bindingComponent);
    }
    public static WclogListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WclogListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view. The cast holds only if the view was inflated from
        // wclog_list_item.
        return (WclogListItemBinding)bind(bindingComponent, view, R.layout.wclog_list_item);
    }
}
