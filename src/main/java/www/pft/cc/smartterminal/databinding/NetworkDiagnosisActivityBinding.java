/*
 * Declares the views and the one bindable variable of the network diagnosis layout that callers
 * reach through a binding object. The concrete subclass fills the final view fields through the
 * protected constructor and implements setTitleName, which forwards the title into an included
 * title label.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the network_diagnosis_activity layout: network diagnosis: the address to trace, the result and the test buttons.
 */
public abstract class NetworkDiagnosisActivityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once by the constructor and, being final, keeps the same view
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.Button btTrace;

    @NonNull
    public final android.widget.Button btnBuyTicket;

    @NonNull
    public final android.widget.Button btnPay;

    @NonNull
    public final android.widget.Button btnVerify;

    @NonNull
    public final android.widget.EditText etUrl;

    @NonNull
    public final android.widget.TextView tvResult;

    @Bindable
    protected java.lang.String mTitleName;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers; the
     * shown subclass passes 0.
     */
    protected NetworkDiagnosisActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btTrace,
            android.widget.Button btnBuyTicket,
            android.widget.Button btnPay,
            android.widget.Button btnVerify,
            android.widget.EditText etUrl,
            android.widget.TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTrace = btTrace;
        this.btnBuyTicket = btnBuyTicket;
        this.btnPay = btnPay;
        this.btnVerify = btnVerify;
        this.etUrl = etUrl;
        this.tvResult = tvResult;
    }

    /**
     * The subclass stores the title, marks it dirty and passes it into the included title label
     * binding on the next rebind.
     */
    public abstract void setTitleName(@Nullable java.lang.String titleName);
}
