/*
 * Connects a TravelSearchActivity to its layout: the constructor looks up five views by id and
 * stores them in the activity's fields, then routes clicks on the back and clear views to
 * onViewClicked. unbind undoes this by nulling those fields, detaching both click listeners and
 * dropping the target, so it can succeed only once.
 */
package www.pft.cc.smartterminal.modules.travel.travelsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TravelSearchActivity_ViewBinding<T extends TravelSearchActivity> implements Unbinder {
    protected T target;

    private View llBackView;
    private View llClearView;

    @UiThread
    public TravelSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // names the field in the message.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.atxSearch = Utils.findRequiredViewAsType(source, R.id.atxSearch, "field 'atxSearch'", AutoCompleteTextView.class);
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
        target.llProductList = Utils.findRequiredViewAsType(source, R.id.llProductList, "field 'llProductList'", LinearLayout.class);
        target.llSearchContext = Utils.findRequiredViewAsType(source, R.id.llSearchContext, "field 'llSearchContext'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        llBackView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClear, "method 'onViewClicked'");
        llClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here because the first call cleared target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llSearch = null;
        target.atxSearch = null;
        target.rvProductList = null;
        target.llProductList = null;
        target.llSearchContext = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llClearView.setOnClickListener(null);
        llClearView = null;
        this.target = null;
    }
}
