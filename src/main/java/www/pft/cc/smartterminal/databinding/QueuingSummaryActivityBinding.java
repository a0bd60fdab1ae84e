/*
 * Declares the summary screen binding: the llBegin and llEnd containers exposed by id, plus four
 * bindable values. These are a title, begin and end times as Strings, and a QueuingSummaryInfo
 * holding the counts. Subclasses implement each setter; only the two times have getters here, and
 * they return the stored fields directly.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_summary_activity layout: the queue sums between two dates.
 */
public abstract class QueuingSummaryActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBegin;

    @NonNull
    public final android.widget.LinearLayout llEnd;

    /**
     * Has no getter in this class; it reaches the screen through the included title label, not
     * through a view of this layout.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mBeginTime;

    @Bindable
    protected java.lang.String mEndTime;

    /**
     * Read only for display; nothing watches its fields, so new counts need a fresh call to
     * setQueuingSummaryInfo.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo mQueuingSummaryInfo;

    protected QueuingSummaryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llBegin,
            android.widget.LinearLayout llEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBegin = llBegin;
        this.llEnd = llEnd;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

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

    public abstract void setQueuingSummaryInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo queuingSummaryInfo);
}
