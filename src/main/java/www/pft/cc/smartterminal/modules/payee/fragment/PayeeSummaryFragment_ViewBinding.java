/*
 * ButterKnife binding for the fragment: the constructor finds each required view in source by id,
 * fills the five view fields and attaches debouncing click listeners that call the fragment's
 * handlers. unbind clears the fields and listeners again and can run only once.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PayeeSummaryFragment_ViewBinding<T extends PayeeSummaryFragment>
        implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    protected T target;

    /**
     * Views with click listeners are kept so that unbind can detach their listeners.
     */
    private View btnDayPrintView;

    private View llBeginView;

    private View llEndView;

    private View llNowadaysView;

    private View llYesterdayView;

    private View ivPromptMessageView;

    @UiThread
    public PayeeSummaryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or has another type;
        // the quoted text names the field in that error message.
        target.rvDaySumList = Utils.findRequiredViewAsType(source, R.id.rvDaySumList, "field 'rvDaySumList'", RecyclerView.class);
        target.rvRefundDaySumList = Utils.findRequiredViewAsType(source, R.id.rvRefundDaySumList, "field 'rvRefundDaySumList'", RecyclerView.class);
        View view;
        // The print button is both a bound field and a click target, so it is looked up once and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.btnDayPrint, "field 'btnDayPrint' and method 'onBtnDayPrint'");
        target.btnDayPrint = Utils.castView(view, R.id.btnDayPrint, "field 'btnDayPrint'", Button.class);
        btnDayPrintView = view;
        // DebouncingOnClickListener ignores clicks until it re-enables itself after the one it is
        // handling. The fragment's own AntiShake check comes on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnDayPrint(clickedView);
            }
        });
        target.tvReceivedAmount = Utils.findRequiredViewAsType(source, R.id.tvReceivedAmount, "field 'tvReceivedAmount'", TextView.class);
        target.llRefunds = Utils.findRequiredViewAsType(source, R.id.llRefunds, "field 'llRefunds'", LinearLayout.class);
        // Begin and end share onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.llBegin, "method 'onViewClicked'");
        llBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llEnd, "method 'onViewClicked'");
        llEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The shortcuts set both dates to today or to yesterday and reload.
        view = Utils.findRequiredView(source, R.id.llNowadays, "method 'setNowadaysDateTime'");
        llNowadaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setNowadaysDateTime(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llYesterday, "method 'setYesterdayDateTime'");
        llYesterdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setYesterdayDateTime(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPromptMessage, "method 'onPromptMessage'");
        ivPromptMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPromptMessage(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With these fields null, the fragment's null check on tvReceivedAmount protects later
        // callbacks.
        target.rvDaySumList = null;
        target.rvRefundDaySumList = null;
        target.btnDayPrint = null;
        target.tvReceivedAmount = null;
        target.llRefunds = null;

        // Removing the listeners stops these views from calling into the fragment after unbinding.
        btnDayPrintView.setOnClickListener(null);
        btnDayPrintView = null;
        llBeginView.setOnClickListener(null);
        llBeginView = null;
        llEndView.setOnClickListener(null);
        llEndView = null;
        llNowadaysView.setOnClickListener(null);
        llNowadaysView = null;
        llYesterdayView.setOnClickListener(null);
        llYesterdayView = null;
        ivPromptMessageView.setOnClickListener(null);
        ivPromptMessageView = null;

        // Marks this binding as cleared.
        this.target = null;
    }
}
