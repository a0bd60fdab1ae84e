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
 * Binding for the offline_summer_fragment layout: the offline sums: totals, synchronisation and the list.
 */
public abstract class OfflineSummerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final android.support.v7.widget.RecyclerView offlineInfoList;

    @Bindable
    protected java.lang.String mAll;

    @Bindable
    protected java.lang.String mSynchronization;

    protected OfflineSummerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llTitle,
            android.support.v7.widget.RecyclerView offlineInfoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.offlineInfoList = offlineInfoList;
    }

    public abstract void setAll(@Nullable java.lang.String all);

    @Nullable
    public java.lang.String getAll() {
        return mAll;
    }

    public abstract void setSynchronization(@Nullable java.lang.String synchronization);

    @Nullable
    public java.lang.String getSynchronization() {
        return mSynchronization;
    }

    @NonNull
    public static OfflineSummerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflineSummerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OfflineSummerFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.offline_summer_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OfflineSummerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflineSummerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineSummerFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.offline_summer_fragment, null, false, bindingComponent);
    }

    public static OfflineSummerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OfflineSummerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OfflineSummerFragmentBinding) bind(bindingComponent, view, R.layout.offline_summer_fragment);
    }
}
