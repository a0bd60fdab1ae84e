/*
 * Declares typed handles for the ping_activity views, with no bindable variables, plus static
 * inflate and bind entry points that return this type. The constructor stores each view it
 * receives into the matching public final field, so a subclass decides which inflated view fills
 * which field. Since no variables are declared, callers reach the inputs, spinner and text views
 * only through these fields. Overloads without a component supply DataBindingUtil's default
 * component, and every inflate path uses the same layout resource.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PingActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAbout;
    @NonNull
    public final android.widget.Button btnBack;
    @NonNull
    public final android.widget.Button btnCancle;
    @NonNull
    public final android.widget.Button btnPing;
    @NonNull
    public final android.widget.Button btnSure;
    /**
     * The two text inputs; with no bound variables, their contents are only available by reading
     * these views.
     */
    @NonNull
    public final android.widget.EditText etIpaddr;
    @NonNull
    public final android.widget.EditText etSetUrl;
    @NonNull
    public final android.widget.LinearLayout ipEt;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llAbout1;
    @NonNull
    public final android.widget.LinearLayout llPing;
    @NonNull
    public final android.widget.LinearLayout llUrl;
    @NonNull
    public final android.widget.LinearLayout mainLinearTop;
    @NonNull
    public final android.widget.Spinner spSpinnerId;
    @NonNull
    public final android.widget.LinearLayout textUrl;
    @NonNull
    public final android.widget.TextView tvPingContent;
    @NonNull
    public final android.widget.TextView tvWarning;

    /**
     * Seventeen view parameters in field order; localFieldCount is passed to the base class
     * unchanged, and PingActivityBindingImpl passes 0.
     */
    protected PingActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnAbout
        , android.widget.Button btnBack
        , android.widget.Button btnCancle
        , android.widget.Button btnPing
        , android.widget.Button btnSure
        , android.widget.EditText etIpaddr
        , android.widget.EditText etSetUrl
        , android.widget.LinearLayout ipEt
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llAbout1
        , android.widget.LinearLayout llPing
        , android.widget.LinearLayout llUrl
        , android.widget.LinearLayout mainLinearTop
        , android.widget.Spinner spSpinnerId
        , android.widget.LinearLayout textUrl
        , android.widget.TextView tvPingContent
        , android.widget.TextView tvWarning
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAbout = btnAbout;
        this.btnBack = btnBack;
        this.btnCancle = btnCancle;
        this.btnPing = btnPing;
        this.btnSure = btnSure;
        this.etIpaddr = etIpaddr;
        this.etSetUrl = etSetUrl;
        this.ipEt = ipEt;
        this.llAbout = llAbout;
        this.llAbout1 = llAbout1;
        this.llPing = llPing;
        this.llUrl = llUrl;
        this.mainLinearTop = mainLinearTop;
        this.spSpinnerId = spSpinnerId;
        this.textUrl = textUrl;
        this.tvPingContent = tvPingContent;
        this.tvWarning = tvWarning;
    }
    //getters and static methods
    @NonNull
    public static PingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ping_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // tree itself.
        return android.databinding.DataBindingUtil.<PingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ping_activity, null, false, bindingComponent);
    }

    public static PingActivityBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PingActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the lookup for ping_activity yields a binding of
        // another class.
        return (PingActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.ping_activity);
    }

}
