/*
 * Connects the search activity to its layout. The constructor finds the four bound views by id and
 * assigns them to the target. It then attaches DebouncingOnClickListener to llBack and llClear,
 * and both route to onViewClicked, which switches on the view id. unbind nulls the fields, removes
 * both listeners and clears target, so calling it a second time throws IllegalStateException.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.search;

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

public class QueuingSettingSearchActivity_ViewBinding<T extends QueuingSettingSearchActivity> implements Unbinder {
    protected T target;

    private View view2131231283;

    private View view2131231299;

    @UiThread
    public QueuingSettingSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing or the view is not of the expected type, so the
        // layout must contain all four.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.atxSearch = Utils.findRequiredViewAsType(source, R.id.atxSearch, "field 'atxSearch'", AutoCompleteTextView.class);
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
        target.llProductList = Utils.findRequiredViewAsType(source, R.id.llProductList, "field 'llProductList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        this.view2131231283 = view;
        // The debouncing listener drops a click that follows another in quick succession before
        // onViewClicked is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClear, "method 'onViewClicked'");
        this.view2131231299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llSearch = null;
        target.atxSearch = null;
        target.rvProductList = null;
        target.llProductList = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released activity.
        this.view2131231283.setOnClickListener(null);
        this.view2131231283 = null;
        this.view2131231299.setOnClickListener(null);
        this.view2131231299 = null;
        this.target = null;
    }
}
