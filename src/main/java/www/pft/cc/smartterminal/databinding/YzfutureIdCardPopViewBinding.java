/*
 * Abstract binding base that exposes a ProgressBar and a TextView from its layout as final public
 * fields. It declares no bindable variables, so callers update progress and tip text by calling
 * the views directly.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the yzfuture_id_card_pop_view layout: reading an ID card by NFC: progress and tip.
 */
public abstract class YzfutureIdCardPopViewBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvYzNfcProgressTip;

    protected YzfutureIdCardPopViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvYzNfcProgressTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvYzNfcProgressTip = tvYzNfcProgressTip;
    }
}
