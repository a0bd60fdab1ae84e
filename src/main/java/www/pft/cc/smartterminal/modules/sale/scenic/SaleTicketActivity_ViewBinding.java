/*
 * Connects a SaleTicketActivity to its layout. The constructor finds each required view in the
 * source view and stores it in the activity's field. It also attaches click listeners that forward
 * to the activity's onViewClicked or onCouponsViewClicked. Every view that gets a listener is also
 * kept in a field here, because some of them, such as llBack, are never stored on the activity.
 * unbind must be called exactly once: it nulls the activity's view fields and removes the
 * listeners, and a second call throws.
 */
package www.pft.cc.smartterminal.modules.sale.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Generic over T extends SaleTicketActivity, so a subclass instance can be bound through the same
 * lookups.
 */
public class SaleTicketActivity_ViewBinding<T extends SaleTicketActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    protected T target;

    /**
     * Each of these fields holds a view that received a click listener, so that unbind can later
     * detach it. Some of these views have no field on the activity, which makes these the only
     * references to them.
     */
    private View view2131231528;
    private View view2131231350;
    private View view2131231384;
    private View view2131231500;
    private View view2131231513;
    private View view2131231415;
    private View view2131231283;
    private View view2131231507;
    private View view2131231294;
    private View view2131231279;
    private View view2131231525;
    private View view2131231356;
    private View view2131231317;
    private View view2131231316;

    @UiThread
    public SaleTicketActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a listener. The view is found once,
        // then stored in the activity field (where one exists) and in the matching view field
        // here.
        View view;
        // Plain field binding with no listener, so unbind only has to clear the field.
        target.rvTicketList = Utils.findRequiredViewAsType(source, R.id.rvTicketList, "field 'rvTicketList'", RecyclerView.class);
        target.rlShop = Utils.findRequiredViewAsType(source, R.id.rlShop, "field 'rlShop'", RelativeLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
        target.llCouponsBuy = Utils.findRequiredViewAsType(source, R.id.llCouponsBuy, "field 'llCouponsBuy'", LinearLayout.class);
        // The description names both the field and the method, so a missing llYearCard reports
        // every binding that depends on it.
        view = Utils.findRequiredView(source, R.id.llYearCard, "field 'llYearCard' and method 'onViewClicked'");
        // castView checks that the view already found is a LinearLayout. findRequiredView followed
        // by castView is the two-step form of findRequiredViewAsType, used when the view also
        // needs a listener.
        target.llYearCard = Utils.castView(view, R.id.llYearCard, "field 'llYearCard'", LinearLayout.class);
        view2131231528 = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run
        // on the main thread, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All these views share onViewClicked, so the handler has to tell them apart
                // through v, for example by its id. Adding a clickable view here means adding a
                // matching case there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llHandCard, "field 'llHandCard' and method 'onViewClicked'");
        target.llHandCard = Utils.castView(view, R.id.llHandCard, "field 'llHandCard'", LinearLayout.class);
        view2131231350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llOneCard, "field 'llOneCard' and method 'onViewClicked'");
        target.llOneCard = Utils.castView(view, R.id.llOneCard, "field 'llOneCard'", LinearLayout.class);
        view2131231384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTheTiming, "field 'llTheTiming' and method 'onViewClicked'");
        target.llTheTiming = Utils.castView(view, R.id.llTheTiming, "field 'llTheTiming'", LinearLayout.class);
        view2131231500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUnionPay, "field 'llUnionPay' and method 'onViewClicked'");
        target.llUnionPay = Utils.castView(view, R.id.llUnionPay, "field 'llUnionPay'", LinearLayout.class);
        view2131231513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPosPay, "field 'llPosPay' and method 'onViewClicked'");
        target.llPosPay = Utils.castView(view, R.id.llPosPay, "field 'llPosPay'", LinearLayout.class);
        view2131231415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here through rvPayList, views are bound to fields without listeners.
        target.llPerformTime = Utils.findRequiredViewAsType(source, R.id.llPerformTime, "field 'llPerformTime'", LinearLayout.class);
        target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tvPlayTime, "field 'tvPlayTime'", TextView.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.llPayAll = Utils.findRequiredViewAsType(source, R.id.llPayAll, "field 'llPayAll'", LinearLayout.class);
        target.spTime = Utils.findRequiredViewAsType(source, R.id.spTime, "field 'spTime'", Spinner.class);
        target.rvPayList = Utils.findRequiredViewAsType(source, R.id.rvPayList, "field 'rvPayList'", RecyclerView.class);
        // llBack and the views after it get a listener but no activity field, so the description
        // names only the method.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        view2131231283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTimeLabel, "method 'onViewClicked'");
        view2131231507 = view;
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
        view = Utils.findRequiredView(source, R.id.llIDInfo, "method 'onViewClicked'");
        view2131231356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two coupon views route to onCouponsViewClicked instead, which receives the clicked
        // view to tell the item apart from the close button.
        view = Utils.findRequiredView(source, R.id.llCouponsBuyItem, "method 'onCouponsViewClicked'");
        view2131231317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponsViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCouponsBuyClose, "method 'onCouponsViewClicked'");
        view2131231316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponsViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind. target is cleared at the end, so a repeat call throws
        // here instead of calling setOnClickListener on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields releases the views. Activity code that reads these fields
        // after unbind will see null.
        target.rvTicketList = null;
        target.rlShop = null;
        target.llSearch = null;
        target.llDetails = null;
        target.llCouponsBuy = null;
        target.llYearCard = null;
        target.llHandCard = null;
        target.llOneCard = null;
        target.llTheTiming = null;
        target.llUnionPay = null;
        target.llPosPay = null;
        target.llPerformTime = null;
        target.tvPlayTime = null;
        target.tvPhoneTitle = null;
        target.ivSearch = null;
        target.llPayAll = null;
        target.spTime = null;
        target.rvPayList = null;

        // Each anonymous listener captures target, so leaving it on the view would keep the
        // activity reachable from its views.
        view2131231528.setOnClickListener(null);
        view2131231528 = null;
        view2131231350.setOnClickListener(null);
        view2131231350 = null;
        view2131231384.setOnClickListener(null);
        view2131231384 = null;
        view2131231500.setOnClickListener(null);
        view2131231500 = null;
        view2131231513.setOnClickListener(null);
        view2131231513 = null;
        view2131231415.setOnClickListener(null);
        view2131231415 = null;
        view2131231283.setOnClickListener(null);
        view2131231283 = null;
        view2131231507.setOnClickListener(null);
        view2131231507 = null;
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
        view2131231279.setOnClickListener(null);
        view2131231279 = null;
        view2131231525.setOnClickListener(null);
        view2131231525 = null;
        view2131231356.setOnClickListener(null);
        view2131231356 = null;
        view2131231317.setOnClickListener(null);
        view2131231317 = null;
        view2131231316.setOnClickListener(null);
        view2131231316 = null;

        // Cleared last so that the guard above fires on any later call.
        this.target = null;
    }
}
