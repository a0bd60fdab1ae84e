/*
 * Holds the single WebView of tools_version_pager_fragment, set once by the constructor that
 * ToolsVersionPagerFragmentBindingImpl calls.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the tools_version_pager_fragment layout: the version notes page.
 */
public abstract class ToolsVersionPagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView wvVersionPager;

    /**
     * _localFieldCount is the number of observable fields tracked; the subclass passes 0, and the
     * WebView arrives as the only positional argument.
     */
    protected ToolsVersionPagerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.webkit.WebView wvVersionPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvVersionPager = wvVersionPager;
    }
}
