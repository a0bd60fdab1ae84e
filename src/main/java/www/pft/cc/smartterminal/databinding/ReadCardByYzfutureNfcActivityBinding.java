/*
 * Declares the binding for an NFC reading screen that exposes a progress bar and a tip TextView to
 * callers and keeps one bindable name. The two views are passed in by the implementing class's
 * constructor and never reassigned. The name changes only through setName, which the
 * implementation binds to its own title view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the read_card_by_yzfuture_nfc_activity layout: reading an ID card by NFC with progress: the title, progress and tip.
 */
public abstract class ReadCardByYzfutureNfcActivityBinding extends ViewDataBinding {
    /**
     * Exposed for callers to drive directly; no binding expression writes to it.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Tip text view set directly by callers; the binding pass does not touch it.
     */
    @NonNull
    public final android.widget.TextView tvYzNfcProgressTip;

    /**
     * Holds the title value that the implementation writes to its title view.
     */
    @Bindable
    protected java.lang.String mName;

    /**
     * The views arrive already resolved from the id slots the implementation mapped.
     */
    protected ReadCardByYzfutureNfcActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvYzNfcProgressTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvYzNfcProgressTip = tvYzNfcProgressTip;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setName(@Nullable java.lang.String name);
}
