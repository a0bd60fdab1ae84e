/*
 * Declares the binding for the offline sums layout. The protected constructor fills final fields
 * for the title row and the RecyclerView; the subclass implements two String setters and shows
 * each value as text.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the offline_summer_fragment layout: the offline sums: totals, synchronisation and the list.
 */
public abstract class OfflineSummerFragmentBinding extends ViewDataBinding {
    /**
     * Final; fixed to the title row found in the layout.
     */
    @NonNull
    public final android.widget.LinearLayout llTitle;

    /**
     * Final reference to the list; this binding puts no data into it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView offlineInfoList;

    /**
     * Text set through setAll, possibly null.
     */
    @Bindable
    protected java.lang.String mAll;

    /**
     * Text set through setSynchronization, possibly null.
     */
    @Bindable
    protected java.lang.String mSynchronization;

    /**
     * The view arguments arrive already cast from the mapped view array.
     */
    protected OfflineSummerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llTitle,
            android.support.v7.widget.RecyclerView offlineInfoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.offlineInfoList = offlineInfoList;
    }

    public abstract void setAll(@Nullable java.lang.String all);

    public abstract void setSynchronization(@Nullable java.lang.String synchronization);
}
