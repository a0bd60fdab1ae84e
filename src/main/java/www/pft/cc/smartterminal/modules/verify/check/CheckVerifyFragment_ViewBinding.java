/*
 * Connects a CheckVerifyFragment to its layout. The constructor looks up three required views and
 * stores them in the fragment's fields, then attaches debounced click listeners that forward to
 * the fragment's onViewClicked or show methods. The three view fields keep the clicked views so
 * that unbind can detach their listeners and drop every reference. Unbind may run only once per
 * binding.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CheckVerifyFragment_ViewBinding<T extends CheckVerifyFragment> implements Unbinder {
    protected T target;

    private View view2131231541;

    private View view2131231826;

    private View view2131232304;

    @UiThread
    public CheckVerifyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // has a different type, so layout mismatches surface at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tickets_list, "field 'mRecyclerView'", RecyclerView.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
        target.btnMedical = Utils.findRequiredViewAsType(source, R.id.btnMedical, "field 'btnMedical'", Button.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_layout, "method 'onViewClicked'");
        view2131231541 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has accepted, so
        // a quick double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The search button shares onViewClicked with ll_layout, so that method has to tell them
        // apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.search_button, "method 'onViewClicked'");
        view2131231826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.txtIdcardMore, "method 'show'");
        view2131232304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.show(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.llList = null;
        target.btnMedical = null;

        // Listeners are removed so the views no longer hold anonymous classes that capture the
        // fragment.
        view2131231541.setOnClickListener(null);
        view2131231541 = null;
        view2131231826.setOnClickListener(null);
        view2131231826 = null;
        view2131232304.setOnClickListener(null);
        view2131232304 = null;

        this.target = null;
    }
}
