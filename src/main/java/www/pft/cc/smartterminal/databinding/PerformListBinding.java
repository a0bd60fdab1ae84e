/*
 * Declares the binding for the perform list layout. It holds five view fields and two bindable
 * values, a PerformTickets model and a boolean status, whose setters are left to a concrete class.
 * The inflate overloads and bind all pass the perform_list layout resource to DataBindingUtil or
 * the base bind method. They use the default binding component when none is given. The getters
 * return the stored fields, so they reflect only the last value the implementation stored.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.PerformTickets;

/**
 * The views are fixed by the constructor. The bound values live in the two protected fields and
 * change only through the abstract setters.
 */
public abstract class PerformListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView Pjia;

    @NonNull
    public final ImageView Pjian;

    @NonNull
    public final TextView tvIdDirections;

    @NonNull
    public final EditText txtNum;

    @NonNull
    public final TextView txtTitle;

    /**
     * Null until setPerforticket runs. The getter returns this same reference.
     */
    @Bindable
    protected PerformTickets mPerforticket;

    /**
     * False until setStatus stores a value, as with any Java boolean field.
     */
    @Bindable
    protected boolean mStatus;

    /**
     * Stores the views located by the concrete class. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected PerformListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView Pjia
        , ImageView Pjian
        , TextView tvIdDirections
        , EditText txtNum
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Pjia = Pjia;
        this.Pjian = Pjian;
        this.tvIdDirections = tvIdDirections;
        this.txtNum = txtNum;
        this.txtTitle = txtTitle;
    }

    /**
     * Implemented by the concrete class, which is expected to store the model in mPerforticket so
     * the getter sees it.
     */
    public abstract void setPerforticket(@Nullable PerformTickets Perforticket);
    @Nullable
    public PerformTickets getPerforticket() {
        return mPerforticket;
    }

    public abstract void setStatus(boolean Status);
    public boolean getStatus() {
        return mStatus;
    }

    @NonNull
    public static PerformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view.
        return (PerformListBinding)DataBindingUtil.<PerformListBinding>inflate(inflater, R.layout.perform_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PerformListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return (PerformListBinding)DataBindingUtil.<PerformListBinding>inflate(inflater, R.layout.perform_list, null, false, bindingComponent);
    }
    public static PerformListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PerformListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands an already inflated view and the perform_list id to the base class, which builds
        // the binding for it.
        return (PerformListBinding)bind(bindingComponent, view, R.layout.perform_list);
    }
}
