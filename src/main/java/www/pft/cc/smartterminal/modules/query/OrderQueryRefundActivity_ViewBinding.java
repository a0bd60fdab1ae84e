/*
 * Connects the refund layout to OrderQueryRefundActivity. The constructor assigns
 * rlParktimeDeposit and attaches debounced click listeners that forward to ticketBack,
 * btnRefundCancle and btnRefundConfirm. The three view fields keep those views so unbind can
 * detach the listeners and drop the references, after which the binding cannot be used again.
 */
package www.pft.cc.smartterminal.modules.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderQueryRefundActivity_ViewBinding<T extends OrderQueryRefundActivity>
        implements Unbinder {
    protected T target;
    private View view2131231502;
    private View view2131230881;
    private View view2131230882;

    @UiThread
    public OrderQueryRefundActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or has another type, naming the field
        // in its message.
        target.rlParktimeDeposit = Utils.findRequiredViewAsType(source, R.id.rlParktimeDeposit, "field 'rlParktimeDeposit'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llTicketBack, "method 'ticketBack'");
        view2131231502 = view;
        // DebouncingOnClickListener drops clicks that arrive too close together before calling the
        // target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ticketBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRefundCancle, "method 'btnRefundCancle'");
        view2131230881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRefundCancle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRefundConfirm, "method 'btnRefundConfirm'");
        view2131230882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRefundConfirm(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlParktimeDeposit = null;

        view2131231502.setOnClickListener(null);
        view2131231502 = null;
        view2131230881.setOnClickListener(null);
        view2131230881 = null;
        view2131230882.setOnClickListener(null);
        view2131230882 = null;

        this.target = null;
    }
}
