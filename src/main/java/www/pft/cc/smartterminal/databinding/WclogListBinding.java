/*
 * Declares the views of the wclog_list layout and one bindable OperationLogInfo, mVer, and leaves
 * its setter abstract. The static inflate and bind factories all go through DataBindingUtil with
 * R.layout.wclog_list, which returns the concrete binding registered for that layout. Each
 * overload that omits a DataBindingComponent uses the default component.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;

public abstract class WclogListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewDesigner;
    @NonNull
    public final TextView operationResult;
    @NonNull
    public final TextView operationTime;
    @NonNull
    public final TextView operationTname;
    @NonNull
    public final LinearLayout ordernum;
    @NonNull
    public final TextView salerName;
    @NonNull
    public final TextView userName;
    @Bindable
    protected OperationLogInfo mVer;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is how many
     * observable fields the subclass tracks.
     */
    protected WclogListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardViewDesigner
        , TextView operationResult
        , TextView operationTime
        , TextView operationTname
        , LinearLayout ordernum
        , TextView salerName
        , TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewDesigner = cardViewDesigner;
        this.operationResult = operationResult;
        this.operationTime = operationTime;
        this.operationTname = operationTname;
        this.ordernum = ordernum;
        this.salerName = salerName;
        this.userName = userName;
    }
    /**
     * WclogListBindingImpl's version also listens for changes on the given object and schedules a
     * rebind.
     */
    public abstract void setVer(@Nullable OperationLogInfo Ver);
    @Nullable
    public OperationLogInfo getVer() {
        return mVer;
    }

    @NonNull
    public static WclogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WclogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (WclogListBinding)DataBindingUtil.<WclogListBinding>inflate(inflater, R.layout.wclog_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WclogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WclogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is created detached and gets no layout parameters
        // from a parent.
        return (WclogListBinding)DataBindingUtil.<WclogListBinding>inflate(inflater, R.layout.wclog_list, null, false, bindingComponent);
    }
    public static WclogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WclogListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast holds only if the view came from
        // wclog_list.
        return (WclogListBinding)bind(bindingComponent, view, R.layout.wclog_list);
    }
}
