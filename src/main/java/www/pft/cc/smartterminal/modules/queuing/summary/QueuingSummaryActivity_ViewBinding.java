/*
 * ButterKnife binding for QueuingSummaryActivity. The constructor looks up the required views,
 * assigns the llSearch, llBegin and llEnd fields, and attaches debouncing click listeners that all
 * forward to onViewClicked. Views with listeners are also kept here, so unbind can detach them and
 * clear every field.
 */
package www.pft.cc.smartterminal.modules.queuing.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingSummaryActivity_ViewBinding<T extends QueuingSummaryActivity> implements Unbinder {
    protected T target;

    private View llBeginView;
    private View llEndView;
    private View llBackView;

    @UiThread
    public QueuingSummaryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the layout lacks this
        // id or it is not a LinearLayout.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        View llBeginView = Utils.findRequiredView(source, R.id.llBegin, "field 'llBegin' and method 'onViewClicked'");
        target.llBegin = Utils.castView(llBeginView, R.id.llBegin, "field 'llBegin'", LinearLayout.class);
        this.llBeginView = llBeginView;
        llBeginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llEndView = Utils.findRequiredView(source, R.id.llEnd, "field 'llEnd' and method 'onViewClicked'");
        target.llEnd = Utils.castView(llEndView, R.id.llEnd, "field 'llEnd'", LinearLayout.class);
        this.llEndView = llEndView;
        llEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llBack has no activity field; it is bound only for its click listener.
        View llBackView = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        this.llBackView = llBackView;
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llSearch = null;
        target.llBegin = null;
        target.llEnd = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        llBeginView.setOnClickListener(null);
        this.llBeginView = null;

        llEndView.setOnClickListener(null);
        this.llEndView = null;

        llBackView.setOnClickListener(null);
        this.llBackView = null;

        this.target = null;
    }
}
