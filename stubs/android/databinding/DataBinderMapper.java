/*
 * Stands in for android.databinding.DataBinderMapper of the data binding runtime
 * (com.android.databinding:library, served only at 1.3.1): what DataBindingUtil asks to turn an
 * inflated layout into its binding. The app's mapper (www.pft.cc.smartterminal.DataBinderMapperImpl)
 * lists the project's binding classes.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for a view inflated from layoutId, chosen by the view's root tag. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag such as "layout/about_activity_0", or 0 if none. */
    public abstract int getLayoutId(String tag);
}
