/*
 * Exposes five LinearLayout containers of one waiting row and declares two independent bindable
 * values: the QueuingListInfo model and a separate count string. QueuingListItemBindingImpl tracks
 * each value with its own dirty bit, so changing the count does not rewrite the model's text
 * views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_list_item layout: one waiting queue number: number, people, calls made, and call, admit and pass.
 */
public abstract class QueuingListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCount;

    @NonNull
    public final android.widget.LinearLayout llQueuingAdmission;

    @NonNull
    public final android.widget.LinearLayout llQueuingCall;

    @NonNull
    public final android.widget.LinearLayout llQueuingOver;

    @NonNull
    public final android.widget.LinearLayout llShow;

    /**
     * Holds the last model passed to setQueuingListInfo. The count shown on the row comes from
     * mCount, not from this model.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingListInfo mQueuingListInfo;

    /**
     * Text for the row's fourth text view, set independently of the model.
     */
    @Bindable
    protected java.lang.String mCount;

    /**
     * The views arrive already located by the subclass; 0 observable fields are tracked.
     */
    protected QueuingListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCount,
            android.widget.LinearLayout llQueuingAdmission,
            android.widget.LinearLayout llQueuingCall,
            android.widget.LinearLayout llQueuingOver,
            android.widget.LinearLayout llShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCount = llCount;
        this.llQueuingAdmission = llQueuingAdmission;
        this.llQueuingCall = llQueuingCall;
        this.llQueuingOver = llQueuingOver;
        this.llShow = llShow;
    }

    public abstract void setQueuingListInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingListInfo queuingListInfo);

    public abstract void setCount(@Nullable java.lang.String count);
}
