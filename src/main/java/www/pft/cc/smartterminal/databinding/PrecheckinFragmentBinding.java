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

import www.pft.cc.smartterminal.R;

/**
 * Binding for the precheckin_fragment layout: the result of a pre-check-in: the order, ticket, place, counts.
 */
public abstract class PrecheckinFragmentBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo mPreCheckInInfo;

    @Bindable
    protected boolean mShowPreCheckResult;

    protected PrecheckinFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPreCheckInInfo(@Nullable www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo preCheckInInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo getPreCheckInInfo() {
        return mPreCheckInInfo;
    }

    public abstract void setShowPreCheckResult(boolean showPreCheckResult);

    public boolean getShowPreCheckResult() {
        return mShowPreCheckResult;
    }

    @NonNull
    public static PrecheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrecheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (PrecheckinFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.precheckin_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrecheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrecheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PrecheckinFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.precheckin_fragment, null, false, bindingComponent);
    }

    public static PrecheckinFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrecheckinFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PrecheckinFragmentBinding) bind(bindingComponent, view, R.layout.precheckin_fragment);
    }
}
