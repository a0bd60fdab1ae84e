/*
 * Exposes the common problem row layout as typed fields: the outer container, two inner containers
 * and one bindable label string. Callers get an instance from an inflate overload or from bind on
 * an existing common_problem_include view. They set the label through setLabelName, which the
 * concrete subclass turns into a text update on the next rebind. getLabelName returns the stored
 * label unchanged.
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
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

public abstract class CommonProblemIncludeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCommonProblem;
    @NonNull
    public final LinearLayout llDetails;
    @NonNull
    public final LinearLayout llMove;
    /**
     * Null until setLabelName is called.
     */
    @Bindable
    protected String mLabelName;

    /**
     * llCommonProblem is the root of the layout, since the subclass passes slot 0 for it.
     */
    protected CommonProblemIncludeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCommonProblem
        , LinearLayout llDetails
        , LinearLayout llMove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCommonProblem = llCommonProblem;
        this.llDetails = llDetails;
        this.llMove = llMove;
    }

    /**
     * The concrete form stores the label and schedules its text view to refresh.
     */
    public abstract void setLabelName(@Nullable String LabelName);

    @Nullable
    public String getLabelName() {
        return mLabelName;
    }

    @NonNull
    public static CommonProblemIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Each inflate overload ends here or in the parentless form below; they differ only in parent,
     * attachment and binding component.
     */
    @NonNull
    public static CommonProblemIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonProblemIncludeBinding)DataBindingUtil.<CommonProblemIncludeBinding>inflate(inflater, R.layout.common_problem_include, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonProblemIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonProblemIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CommonProblemIncludeBinding)DataBindingUtil.<CommonProblemIncludeBinding>inflate(inflater, R.layout.common_problem_include, null, false, bindingComponent);
    }
    public static CommonProblemIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from common_problem_include.
     */
    public static CommonProblemIncludeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CommonProblemIncludeBinding)bind(bindingComponent, view, R.layout.common_problem_include);
    }
}
