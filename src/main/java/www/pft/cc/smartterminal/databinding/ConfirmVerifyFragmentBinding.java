/*
 * Gives typed access to the confirm verify screen layout: a scroll container and the linear list
 * inside it. It has no bindable variables, so an instance only hands those two views to callers.
 * The inflate overloads and bind methods resolve confirm_verify_fragment through DataBindingUtil,
 * using the default binding component unless one is passed.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import www.pft.cc.smartterminal.R;

public abstract class ConfirmVerifyFragmentBinding extends ViewDataBinding {

    /**
     * Both views are found by id rather than by binding expressions.
     */
    @NonNull
    public final ScrollView scrollBody;
    @NonNull
    public final LinearLayout scrollList;

    protected ConfirmVerifyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollBody
        , LinearLayout scrollList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollBody = scrollBody;
        this.scrollList = scrollList;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ConfirmVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConfirmVerifyFragmentBinding)DataBindingUtil.<ConfirmVerifyFragmentBinding>inflate(inflater, R.layout.confirm_verify_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the caller must attach the returned root.
     */
    @NonNull
    public static ConfirmVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ConfirmVerifyFragmentBinding)DataBindingUtil.<ConfirmVerifyFragmentBinding>inflate(inflater, R.layout.confirm_verify_fragment, null, false, bindingComponent);
    }
    /**
     * Uses the default component to bind a view that is already inflated.
     */
    public static ConfirmVerifyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmVerifyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ConfirmVerifyFragmentBinding)bind(bindingComponent, view, R.layout.confirm_verify_fragment);
    }
}
