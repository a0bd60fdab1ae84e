/*
 * Gives callers of hand_card_verify_fragment direct access to its scroll_list container. The
 * layout binds no values, so the class holds only that view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the hand_card_verify_fragment layout: hand-card verify: the list of hand cards read.
 */
public abstract class HandCardVerifyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout scrollList;

    protected HandCardVerifyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout scrollList) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once, from the array slot that HandCardVerifyFragmentBindingImpl found by id.
        this.scrollList = scrollList;
    }
}
