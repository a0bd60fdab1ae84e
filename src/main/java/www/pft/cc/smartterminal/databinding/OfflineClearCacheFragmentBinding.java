/*
 * Declares the binding for the clear cache layout: a final delete button field set by the
 * constructor, and a String variable, all, whose setter the subclass implements.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the offline_clear_cache_fragment layout: clearing the offline cache: how many records it holds.
 */
public abstract class OfflineClearCacheFragmentBinding extends ViewDataBinding {
    /**
     * Final, so it keeps pointing at the same button for the binding's lifetime.
     */
    @NonNull
    public final android.widget.Button deleteInfo;

    /**
     * Last value given to setAll, possibly null; the subclass shows it as text.
     */
    @Bindable
    protected java.lang.String mAll;

    protected OfflineClearCacheFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button deleteInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteInfo = deleteInfo;
    }

    /**
     * The subclass marks the value dirty and writes it to its TextView on the next rebind.
     */
    public abstract void setAll(@Nullable java.lang.String all);
}
