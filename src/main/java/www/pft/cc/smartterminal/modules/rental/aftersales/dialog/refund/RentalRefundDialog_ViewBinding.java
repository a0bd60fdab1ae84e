/*
 * Connects the dialog's layout to its Java handlers. The constructor looks up four views in
 * source, assigns the confirm button to target.btnPopupConfirm, and attaches click listeners that
 * forward to onSave, onCancle (used by both cancel and close) and onCouponsConfirmContentClick.
 * Each view is kept in a field so that unbind can detach its listener later. unbind works once; a
 * second call throws because target has been cleared.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalRefundDialog_ViewBinding<T extends RentalRefundDialog> implements Unbinder {
    protected T target;

    /**
     * Confirm button, kept only so unbind can remove its listener.
     */
    private View view2131230866;

    private View view2131230865;

    private View view2131231300;

    private View view2131231318;

    @UiThread
    public RentalRefundDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "field 'btnPopupConfirm' and method 'onSave'");
        target.btnPopupConfirm = Utils.castView(view, R.id.btnPopupConfirm, "field 'btnPopupConfirm'", Button.class);
        view2131230866 = view;
        // DebouncingOnClickListener drops clicks that land before it re-enables itself on the main
        // thread; this is separate from the AntiShake check inside the handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave(p0);
            }
        });
        // Cancel button and close area both route to onCancle, so they behave the same.
        view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
        view2131230865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
        view2131231300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCouponsConfirmContent, "method 'onCouponsConfirmContentClick'");
        view2131231318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCouponsConfirmContentClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since every field below is nulled.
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

        // Clearing target is what makes a later unbind throw instead of dereferencing null views.
        this.target = null;
    }
}
