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
 * Binding for the collection_include layout: the four labels of the collection sums.
 */
public abstract class CollectionIncludeBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mLabel1;

    @Bindable
    protected java.lang.String mLabel2;

    @Bindable
    protected java.lang.String mLabel3;

    @Bindable
    protected java.lang.String mLabel4;

    protected CollectionIncludeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel1(@Nullable java.lang.String label1);

    @Nullable
    public java.lang.String getLabel1() {
        return mLabel1;
    }

    public abstract void setLabel2(@Nullable java.lang.String label2);

    @Nullable
    public java.lang.String getLabel2() {
        return mLabel2;
    }

    public abstract void setLabel3(@Nullable java.lang.String label3);

    @Nullable
    public java.lang.String getLabel3() {
        return mLabel3;
    }

    public abstract void setLabel4(@Nullable java.lang.String label4);

    @Nullable
    public java.lang.String getLabel4() {
        return mLabel4;
    }

    @NonNull
    public static CollectionIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CollectionIncludeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.collection_include, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CollectionIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CollectionIncludeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.collection_include, null, false, bindingComponent);
    }

    public static CollectionIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionIncludeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CollectionIncludeBinding) bind(bindingComponent, view, R.layout.collection_include);
    }
}
