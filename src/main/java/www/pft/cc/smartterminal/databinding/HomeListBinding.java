/*
 * Exposes the home_list icon, title and container views as fields set once at construction. No
 * value is bound, so nothing in the binding sets the item's icon or title.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the home_list layout: one function of the home menu: its icon and name.
 */
public abstract class HomeListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHome;

    @NonNull
    public final android.widget.LinearLayout llHomeBtn;

    @NonNull
    public final android.widget.TextView tvHomeTitle;

    protected HomeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivHome,
            android.widget.LinearLayout llHomeBtn,
            android.widget.TextView tvHomeTitle) {
        // The container is the layout root; HomeListBindingImpl passes it from slot 0 as the
        // second argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHome = ivHome;
        this.llHomeBtn = llHomeBtn;
        this.tvHomeTitle = tvHomeTitle;
    }
}
