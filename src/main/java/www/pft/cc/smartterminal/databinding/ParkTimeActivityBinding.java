/*
 * Declares the binding for the park_time_activity layout. It holds final references to the
 * layout's views, including a nested title binding and a custom keyboard view, plus two bindable
 * strings, title and editCard. The static inflate and bind methods give the layout id to
 * DataBindingUtil or ViewDataBinding.bind, which produce the concrete subclass. Callers then push
 * data through the abstract setters and read it back through the getters, which return the
 * protected fields those setters assign.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public abstract class ParkTimeActivityBinding extends ViewDataBinding {


    /**
     * Read back by getTitle; the subclass's setTitle assigns it and routes it to the included
     * title binding.
     */
    @Bindable
    protected String mTitle;
    /**
     * Holds the text two-way bound to etCode; the concrete subclass writes it both from
     * setEditCard and from the edit field's text watcher.
     */
    @Bindable
    protected String mEditCard;
    @NonNull
    public final Button btnQuery;
    @NonNull
    public final EditText etCode;
    /**
     * This is the binding of the included title layout, not a plain view; the constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final TitleLabelIncludeBinding include;
    @NonNull
    public final MyKeyboardView keyboardview;
    @NonNull
    public final LinearLayout llBrushCard;
    @NonNull
    public final View llLine;
    @NonNull
    public final LinearLayout llOrderList;
    @NonNull
    public final LinearLayout llScan;
    @NonNull
    public final LinearLayout llSearchTool;
    @NonNull
    public final LinearLayout llShuaka;
    @NonNull
    public final RecyclerView rvTimeOrder;
    @NonNull
    public final SwipeRefreshLayout sRefresh;
    /**
     * Receives the views already found in the inflated hierarchy; localFieldCount sizes the table
     * of observed fields that the base class keeps.
     */
    protected ParkTimeActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      Button btnQuery, EditText etCode, TitleLabelIncludeBinding include, MyKeyboardView keyboardview, LinearLayout llBrushCard, View llLine, LinearLayout llOrderList, LinearLayout llScan, LinearLayout llSearchTool, LinearLayout llShuaka, RecyclerView rvTimeOrder, SwipeRefreshLayout sRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.btnQuery = btnQuery;
        this.etCode = etCode;
        this.include = include;
        // Registering include as a contained binding lets changes in it reach this binding's
        // field-change handling and rebinds.
        setContainedBinding(this.include);
        this.keyboardview = keyboardview;
        this.llBrushCard = llBrushCard;
        this.llLine = llLine;
        this.llOrderList = llOrderList;
        this.llScan = llScan;
        this.llSearchTool = llSearchTool;
        this.llShuaka = llShuaka;
        this.rvTimeOrder = rvTimeOrder;
        this.sRefresh = sRefresh;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setEditCard(@Nullable String EditCard);
    @Nullable
    public String getEditCard() {
        return mEditCard;
    }

    /**
     * Inflates with the default binding component; with attachToRoot true the layout is added to
     * root.
     */
    @NonNull
    public static ParkTimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeActivityBinding)DataBindingUtil.<ParkTimeActivityBinding>inflate(inflater, R.layout.park_time_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParkTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot, so the returned root view is not attached
     * to anything.
     */
    @NonNull
    public static ParkTimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeActivityBinding)DataBindingUtil.<ParkTimeActivityBinding>inflate(inflater, R.layout.park_time_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from park_time_activity instead of inflating a new one.
     */
    public static ParkTimeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ParkTimeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeActivityBinding)bind(bindingComponent, view, R.layout.park_time_activity);
    }
}
