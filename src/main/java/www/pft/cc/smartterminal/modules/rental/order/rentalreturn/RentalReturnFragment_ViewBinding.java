/*
 * Finds the fragment's views in the inflated source, assigns them to its bound fields, and routes
 * clicks on tvSearch, llSaoMa and ivSaoMa to onViewClicked. unbind undoes all of this once. The
 * three view fields keep the clickable views so their listeners can be removed later; ivSaoMa is
 * held only here, not on the fragment.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalReturnFragment_ViewBinding<T extends RentalReturnFragment> implements Unbinder {
    protected T target;

    private View view2131232186;
    private View view2131231456;
    private View view2131231219;

    @UiThread
    public RentalReturnFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        view2131232186 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llSaoMaLayout = Utils.findRequiredViewAsType(source, R.id.llSaoMaLayout, "field 'llSaoMaLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llSaoMa, "field 'llSaoMa' and method 'onViewClicked'");
        target.llSaoMa = Utils.castView(view, R.id.llSaoMa, "field 'llSaoMa'", LinearLayout.class);
        view2131231456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivSaoMa has no fragment field; only its click is bound, and it shares the llSaoMa case
        // in onViewClicked.
        view = Utils.findRequiredView(source, R.id.ivSaoMa, "method 'onViewClicked'");
        view2131231219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second unbind throws instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSearch = null;
        target.etSearchContent = null;
        target.recyclerView = null;
        target.llSaoMaLayout = null;
        target.llSaoMa = null;

        // Listeners are removed so the views no longer hold references back to the fragment.
        view2131232186.setOnClickListener(null);
        view2131232186 = null;
        view2131231456.setOnClickListener(null);
        view2131231456 = null;
        view2131231219.setOnClickListener(null);
        view2131231219 = null;

        this.target = null;
    }
}
