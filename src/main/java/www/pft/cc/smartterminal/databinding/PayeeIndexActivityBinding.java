/*
 * Declares the binding for the payee index screen layout. It exposes a FrameLayout content
 * container, an included title-label binding and a LinearLayout, and holds a title and three label
 * strings whose setters a subclass implements. The inflate and bind overloads all go through
 * DataBindingUtil with payee_index_activity, and the shorter ones pass in the default binding
 * component.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PayeeIndexActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout idContent;
    @NonNull
    public final TitleLabelIncludeBinding inLabel;
    @NonNull
    public final LinearLayout include;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mLabel1;
    @Bindable
    protected String mLabel2;
    @Bindable
    protected String mLabel3;
    // Property getters
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getLabel1() {
        return mLabel1;
    }

    @Nullable
    public String getLabel2() {
        return mLabel2;
    }

    @Nullable
    public String getLabel3() {
        return mLabel3;
    }

    protected PayeeIndexActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout idContent
            , TitleLabelIncludeBinding inLabel
            , LinearLayout include
            ) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.idContent = idContent;
        this.inLabel = inLabel;
        // Registers the included binding as a child of this one, so this binding drives its
        // pending bindings. The included layout's views are reached through inLabel, not through
        // fields here.
        setContainedBinding(this.inLabel);
        this.include = include;
    }
    // setters

    public abstract void setTitle(@Nullable String Title);

    public abstract void setLabel1(@Nullable String Label1);

    public abstract void setLabel2(@Nullable String Label2);

    public abstract void setLabel3(@Nullable String Label3);
    @NonNull
    public static PayeeIndexActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for the process, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeIndexActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated screen is added to root, which also supplies its
        // layout params.
        return DataBindingUtil.<PayeeIndexActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.payee_index_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayeeIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeIndexActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent container, so no layout params are applied until a caller
        // attaches the view.
        return DataBindingUtil.<PayeeIndexActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.payee_index_activity, null, false, bindingComponent);
    }
    public static PayeeIndexActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayeeIndexActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a payee_index_activity layout for the cast to succeed.
        return (PayeeIndexActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.payee_index_activity);
    }
}
