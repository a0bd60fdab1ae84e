package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_setting_seletor_item layout: one queue setting to choose, marked when it is the one in use.
 */
public abstract class QueuingSettingSeletorItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCurrentlyUsing;

    @Bindable
    protected java.lang.String mText;

    protected QueuingSettingSeletorItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCurrentlyUsing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCurrentlyUsing = llCurrentlyUsing;
    }

    public abstract void setText(@Nullable java.lang.String text);
}
