/*
 * Keeps the views of a screen with two buttons, two edit fields, a content layout, an included
 * title binding and two text views. It also declares three variables whose setters a subclass must
 * supply. The constructor stores each view argument in the final field of the same name, and the
 * class itself holds no logic for turning the variables into view content.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the custom_verify_ip_activity layout: the custom verify server: its address, port, state and the switches.
 */
public abstract class CustomVerifyIpActivityBinding extends ViewDataBinding {
    /**
     * Each public view field is final and set only once, by the constructor, from the arguments a
     * subclass passes in matching order.
     */
    @NonNull
    public final android.widget.Button btnClose;

    @NonNull
    public final android.widget.Button btnOpen;

    @NonNull
    public final android.widget.EditText etIpPort;

    @NonNull
    public final android.widget.EditText etIpaddr;

    @NonNull
    public final android.widget.LinearLayout llContent;

    /**
     * llHead is a nested binding object for the included title layout, not a view, so its own
     * variables are set through it.
     */
    @NonNull
    public final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llHead;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUseTip;

    /**
     * The three variable fields are protected so subclass setters can store values in them. They
     * hold null, null and false until a setter runs.
     */
    @Bindable
    protected java.lang.String mStatus;

    @Bindable
    protected java.lang.String mTitleName;

    @Bindable
    protected boolean mOpenWeakNetwork;

    protected CustomVerifyIpActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnClose,
            android.widget.Button btnOpen,
            android.widget.EditText etIpPort,
            android.widget.EditText etIpaddr,
            android.widget.LinearLayout llContent,
            www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llHead,
            android.widget.TextView tvTitle,
            android.widget.TextView tvUseTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnOpen = btnOpen;
        this.etIpPort = etIpPort;
        this.etIpaddr = etIpaddr;
        this.llContent = llContent;
        this.llHead = llHead;
        this.tvTitle = tvTitle;
        this.tvUseTip = tvUseTip;
    }

    public abstract void setStatus(@Nullable java.lang.String status);

    public abstract void setTitleName(@Nullable java.lang.String titleName);

    public abstract void setOpenWeakNetwork(boolean openWeakNetwork);
}
