/*
 * Holds the views of a header with a back image and two labelled sections, each with a layout, a
 * top text view and a bottom text view. It also declares two string variables whose setters a
 * subclass supplies. The constructor stores each view in the final field of the same name, in the
 * order of its parameters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the emergency_button layout: the back button and the two tabs of the offline verify screen.
 */
public abstract class EmergencyButtonBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a subclass must pass each
     * view in its matching position.
     */
    @NonNull
    public final android.widget.ImageView ivTitleBack;

    @NonNull
    public final android.widget.LinearLayout llFirstLabel;

    @NonNull
    public final android.widget.LinearLayout llSecondLabel;

    @NonNull
    public final android.widget.TextView tvFirstLabel;

    @NonNull
    public final android.widget.TextView tvFirstLabelBottom;

    @NonNull
    public final android.widget.TextView tvSecondLabel;

    @NonNull
    public final android.widget.TextView tvSecondLabelBottom;

    /**
     * mLabel1 and mLabel2 are null until a setter runs. EmergencyButtonBindingImpl shows them in
     * tvFirstLabel and tvSecondLabel, and the two bottom text views take no variable.
     */
    @Bindable
    protected java.lang.String mLabel1;

    @Bindable
    protected java.lang.String mLabel2;

    protected EmergencyButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivTitleBack,
            android.widget.LinearLayout llFirstLabel,
            android.widget.LinearLayout llSecondLabel,
            android.widget.TextView tvFirstLabel,
            android.widget.TextView tvFirstLabelBottom,
            android.widget.TextView tvSecondLabel,
            android.widget.TextView tvSecondLabelBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.llFirstLabel = llFirstLabel;
        this.llSecondLabel = llSecondLabel;
        this.tvFirstLabel = tvFirstLabel;
        this.tvFirstLabelBottom = tvFirstLabelBottom;
        this.tvSecondLabel = tvSecondLabel;
        this.tvSecondLabelBottom = tvSecondLabelBottom;
    }

    public abstract void setLabel1(@Nullable java.lang.String label1);

    public abstract void setLabel2(@Nullable java.lang.String label2);
}
