/*
 * ButterKnife binding for the activity: the constructor finds llSearch and the back, park-card and
 * confirm views, and routes each click to onViewClicked through DebouncingOnClickListener. The
 * three view fields are kept only so unbind can clear their listeners and drop the references.
 */
package www.pft.cc.smartterminal.modules.sale.pay.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OneCardPayActivity_ViewBinding<T extends OneCardPayActivity> implements Unbinder {

    protected T target;

    private View llBackView;

    private View llParkCardView;

    private View btnConfirmView;

    @UiThread
    public OneCardPayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType fail if the id is absent from the layout.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        this.llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llParkCard, "method 'onViewClicked'");
        this.llParkCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
        this.btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind call fail fast.
        this.target = null;
        target.llSearch = null;

        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.llParkCardView.setOnClickListener(null);
        this.llParkCardView = null;
        this.btnConfirmView.setOnClickListener(null);
        this.btnConfirmView = null;
    }
}
