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
 * Binding for the queuing_summary_activity layout: the queue sums between two dates.
 */
public abstract class QueuingSummaryActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBegin;

    @NonNull
    public final android.widget.LinearLayout llEnd;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mBeginTime;

    @Bindable
    protected java.lang.String mEndTime;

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

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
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

    public abstract void setQueuingSummaryInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo queuingSummaryInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo getQueuingSummaryInfo() {
        return mQueuingSummaryInfo;
    }

    @NonNull
    public static QueuingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSummaryActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_summary_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSummaryActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_summary_activity, null, false, bindingComponent);
    }

    public static QueuingSummaryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingSummaryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSummaryActivityBinding) bind(bindingComponent, view, R.layout.queuing_summary_activity);
    }
}
