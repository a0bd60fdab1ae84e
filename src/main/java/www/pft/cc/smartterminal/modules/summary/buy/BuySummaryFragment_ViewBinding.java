/*
 * Binds the views of a BuySummaryFragment layout to that fragment's fields and wires its print
 * button, then releases them again. The constructor looks up two expandable lists and a linear
 * layout in the source view by resource id and stores them on the target. It also attaches a
 * debouncing click listener to btnPrint that calls onViewClicked. unbind nulls those fields,
 * detaches the listener and clears the target, so it works only once per binding.
 */
package www.pft.cc.smartterminal.modules.summary.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class BuySummaryFragment_ViewBinding<T extends BuySummaryFragment> implements Unbinder {
    protected T target;
    private View view2131230868;

    @UiThread
    public BuySummaryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes this lookup throw, so the layout must
        // contain all four ids with the stated types.
        target.expandableListview = Utils.findRequiredViewAsType(source, R.id.elvBuySummaryList, "field 'expandableListview'", ExpandableListView.class);
        target.elvBuySummaryRevokeList = Utils.findRequiredViewAsType(source, R.id.elvBuySummaryRevokeList, "field 'elvBuySummaryRevokeList'", ExpandableListView.class);
        target.llBuySummaryRevokeList = Utils.findRequiredViewAsType(source, R.id.llBuySummaryRevokeList, "field 'llBuySummaryRevokeList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnPrint, "method 'onViewClicked'");
        // The button is kept in this field so that unbind can remove its listener later.
        view2131230868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind reaches this check after target was nulled below and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.expandableListview = null;
        target.elvBuySummaryRevokeList = null;
        target.llBuySummaryRevokeList = null;

        view2131230868.setOnClickListener(null);
        view2131230868 = null;

        this.target = null;
    }
}
