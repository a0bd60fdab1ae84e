/*
 * Connects a RentalCancelDialog to its inflated layout by looking up the confirm button, cancel
 * button, close area and content area. It stores the confirm button in the dialog and routes each
 * view's clicks to the matching dialog method. The four view fields keep the views so unbind can
 * detach their listeners.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalCancelDialog_ViewBinding<T extends RentalCancelDialog> implements Unbinder {
    protected T target;

    private View view2131230866;

    private View view2131230865;

    private View view2131231300;

    private View view2131231318;

    @UiThread
    public RentalCancelDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent, and castView
        // checks that the view is a Button before it is assigned.
        target.btnPopupConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "field 'btnPopupConfirm' and method 'onSave'"), R.id.btnPopupConfirm, "field 'btnPopupConfirm'", Button.class);
        view2131230866 = view;
        // DebouncingOnClickListener drops a click that follows another before the main thread runs
        // its next posted task, on top of the dialog's own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSave(clicked);
            }
        });
        // The cancel button and the close area both call onCancle.
        view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
        view2131230865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancle(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
        view2131231300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancle(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCouponsConfirmContent, "method 'onCouponsConfirmContentClick'");
        view2131231318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCouponsConfirmContentClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnPopupConfirm = null;

        view2131230866.setOnClickListener(null);
        view2131230866 = null;
        view2131230865.setOnClickListener(null);
        view2131230865 = null;
        view2131231300.setOnClickListener(null);
        view2131231300 = null;
        view2131231318.setOnClickListener(null);
        view2131231318 = null;

        this.target = null;
    }
}
