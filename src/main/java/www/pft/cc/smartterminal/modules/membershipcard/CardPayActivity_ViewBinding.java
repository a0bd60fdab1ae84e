/*
 * Binds CardPayActivity's views and clicks. The constructor finds the ticket list, the countdown
 * label, the total and both buy buttons by id and stores them in the activity's fields. It wires
 * both buy buttons to cardPaySubmit and the back link to cardPayBack through debouncing listeners.
 * unbind reverses all of this and may run only once.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CardPayActivity_ViewBinding<T extends CardPayActivity> implements Unbinder {
    protected T target;
    private View btnBuyView;
    private View btnBuyFirstView;
    private View llCardPayBackView;

    @UiThread
    public CardPayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSellTicketList, "field 'mRecyclerView'",
                RecyclerView.class);
        target.tvIdtime = Utils.findRequiredViewAsType(source, R.id.tvIdtime, "field 'tvIdtime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);

        // The button view is kept in its own field so that unbind can detach its listener after
        // the target field is nulled.
        View view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'cardPaySubmit'");
        target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
        btnBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardPaySubmit(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.btnBuyFirst, "field 'btnBuyFirst' and method 'cardPaySubmit'");
        target.btnBuyFirst = Utils.castView(view, R.id.btnBuyFirst, "field 'btnBuyFirst'", Button.class);
        btnBuyFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardPaySubmit(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llCardPayBack, "method 'cardPayBack'");
        llCardPayBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardPayBack(p0);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;
        target.tvIdtime = null;
        target.tvMoney = null;
        target.btnBuy = null;
        target.btnBuyFirst = null;
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
        btnBuyFirstView.setOnClickListener(null);
        btnBuyFirstView = null;
        llCardPayBackView.setOnClickListener(null);
        llCardPayBackView = null;
        this.target = null;
    }
}
