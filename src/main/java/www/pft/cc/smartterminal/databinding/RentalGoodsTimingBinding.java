/*
 * Declares the views and bindable values of a time-range search row: begin and end time text, an
 * optional title, and whether that title shows. Callers set values through the four abstract
 * setters, which the Impl subclass implements by storing the value and scheduling a refresh. The
 * two getters only read back the stored fields.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_goods_timing layout: the time range a rental list is searched in, and its title.
 */
public abstract class RentalGoodsTimingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBegin;

    @NonNull
    public final android.widget.LinearLayout llEnd;

    @NonNull
    public final android.widget.LinearLayout llRenLayout;

    @NonNull
    public final android.widget.LinearLayout llSearchLayout;

    /**
     * Holds the last value given to setBeginTime; getBeginTime reads it back, and the next binding
     * pass writes it to the begin text view.
     */
    @Bindable
    protected java.lang.String mBeginTime;

    @Bindable
    protected java.lang.String mEndTime;

    @Bindable
    protected java.lang.String mTimeTitle;

    /**
     * Boxed so it can be null; the Impl shows the title only when this is true, and null counts as
     * false.
     */
    @Bindable
    protected java.lang.Boolean mShowTimeTitle;

    /**
     * _localFieldCount is the number of observable objects the binding tracks; the Impl passes 0.
     */
    protected RentalGoodsTimingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llBegin,
            android.widget.LinearLayout llEnd,
            android.widget.LinearLayout llRenLayout,
            android.widget.LinearLayout llSearchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBegin = llBegin;
        this.llEnd = llEnd;
        this.llRenLayout = llRenLayout;
        this.llSearchLayout = llSearchLayout;
    }

    public abstract void setBeginTime(@Nullable java.lang.String beginTime);

    @Nullable
    public java.lang.String getBeginTime() {
        return mBeginTime;
    }

    public abstract void setEndTime(@Nullable java.lang.String endTime);

    @Nullable
    public java.lang.String getEndTime() {
        return mEndTime;
    }

    public abstract void setTimeTitle(@Nullable java.lang.String timeTitle);

    public abstract void setShowTimeTitle(@Nullable java.lang.Boolean showTimeTitle);
}
