/*
 * Declares a binding for an ID-card screen with one bindable name string kept in mName. The
 * implementing class stores that string through setName and shows it. No view fields are exposed
 * here, so callers change the display only through the name.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the read_card_by_hxy_urovo_activity layout: reading an ID card: the title and back.
 */
public abstract class ReadCardByHxyUrovoActivityBinding extends ViewDataBinding {
    /**
     * Written only through setName, which also marks it dirty and notifies listeners.
     */
    @Bindable
    protected java.lang.String mName;

    protected ReadCardByHxyUrovoActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, notify id 138 and request a rebind; null is allowed and
     * shows as empty text.
     */
    public abstract void setName(@Nullable java.lang.String name);
}
