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
 * Binding for the tools_version_pager_fragment layout: the version notes page.
 */
public abstract class ToolsVersionPagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView wvVersionPager;

    protected ToolsVersionPagerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.webkit.WebView wvVersionPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvVersionPager = wvVersionPager;
    }

    @NonNull
    public static ToolsVersionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsVersionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ToolsVersionPagerFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tools_version_pager_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolsVersionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsVersionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ToolsVersionPagerFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tools_version_pager_fragment, null, false, bindingComponent);
    }

    public static ToolsVersionPagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolsVersionPagerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolsVersionPagerFragmentBinding) bind(bindingComponent, view, R.layout.tools_version_pager_fragment);
    }
}
