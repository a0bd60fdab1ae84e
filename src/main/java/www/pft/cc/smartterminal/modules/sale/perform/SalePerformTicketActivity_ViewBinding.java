/*
 * Connects a SalePerformTicketActivity's layout to its fields and its click handler. The
 * constructor looks up five widgets by id and stores them on the activity. It then attaches a
 * debouncing click listener to twelve clickable views, and every one of them calls the single
 * onViewClicked(View) method, which must tell them apart by the view it receives. Those views are
 * kept in private fields so that unbind can detach their listeners later. unbind clears the
 * activity's widget fields, removes every listener and drops the target, so a second call throws.
 */
package www.pft.cc.smartterminal.modules.sale.perform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SalePerformTicketActivity_ViewBinding<T extends SalePerformTicketActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these fields holds one clickable view found in the constructor. unbind needs it to
     * remove that view's listener.
     */
    private View view2131231283;
    private View view2131231482;
    private View view2131231483;
    private View view2131231294;
    private View view2131231279;
    private View view2131231525;
    private View view2131231368;
    private View view2131231528;
    private View view2131231400;
    private View view2131231513;
    private View view2131231303;
    private View view2131231415;

    @UiThread
    public SalePerformTicketActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view cannot be
        // cast to the given class. The quoted text names the field in that error.
        target.spTime = Utils.findRequiredViewAsType(source, R.id.spTime, "field 'spTime'", Spinner.class);
        target.rvTicketList = Utils.findRequiredViewAsType(source, R.id.rvTicketList, "field 'rvTicketList'", RecyclerView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
        target.rlShop = Utils.findRequiredViewAsType(source, R.id.rlShop, "field 'rlShop'", RelativeLayout.class);
        // One local is reused for every clickable view. Its value is copied into a field before
        // the next lookup so that unbind can still reach each view.
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        view2131231283 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished on the main thread, so a fast double tap on a payment button reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view, so onViewClicked can branch on its id. All twelve
                // listeners share this one entry point.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShowDate, "method 'onViewClicked'");
        view2131231482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShowTime, "method 'onViewClicked'");
        view2131231483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCash, "method 'onViewClicked'");
        view2131231294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onViewClicked'");
        view2131231279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onViewClicked'");
        view2131231525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLKLPay, "method 'onViewClicked'");
        view2131231368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llYearCard, "method 'onViewClicked'");
        view2131231528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llParkCard, "method 'onViewClicked'");
        view2131231400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUnionPay, "method 'onViewClicked'");
        view2131231513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCommonProblem, "method 'onViewClicked'");
        view2131231303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPosPay, "method 'onViewClicked'");
        view2131231415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first so the null check and the clearing below work on
        // the same reference.
        T target = this.target;
        // A null target means unbind has already run, so calling it twice fails here instead of
        // hitting nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the widget fields stops the activity from holding on to views of a layout that
        // is being torn down.
        target.spTime = null;
        target.rvTicketList = null;
        target.llSearch = null;
        target.llDetails = null;
        target.rlShop = null;

        // The listener is removed before the field is cleared, because the field is this binding's
        // only handle on the view.
        view2131231283.setOnClickListener(null);
        view2131231283 = null;
        view2131231482.setOnClickListener(null);
        view2131231482 = null;
        view2131231483.setOnClickListener(null);
        view2131231483 = null;
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
        view2131231279.setOnClickListener(null);
        view2131231279 = null;
        view2131231525.setOnClickListener(null);
        view2131231525 = null;
        view2131231368.setOnClickListener(null);
        view2131231368 = null;
        view2131231528.setOnClickListener(null);
        view2131231528 = null;
        view2131231400.setOnClickListener(null);
        view2131231400 = null;
        view2131231513.setOnClickListener(null);
        view2131231513 = null;
        view2131231303.setOnClickListener(null);
        view2131231303 = null;
        view2131231415.setOnClickListener(null);
        view2131231415 = null;

        // Clearing target marks the binding as spent. The check at the top of unbind depends on
        // it.
        this.target = null;
    }
}
