/*
 * Connects the deposit activity's views to its fields and click handlers, and later disconnects
 * them. The constructor finds each required view in the source view and stores llSearch on the
 * target. It installs debouncing click listeners that forward to onBackViewClicked or
 * onViewClicked. The views that carry listeners are kept in fields so unbind can detach them.
 * unbind may run only once after construction, because a second call throws.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalPickingupDepositActivity_ViewBinding<T extends RentalPickingupDepositActivity> implements Unbinder {
    protected T target;
    /**
     * Holds the llBack view so unbind can remove its listener; the next three fields do the same
     * for llCash, llAliPay and llWeChat.
     */
    private View view2131231283;
    private View view2131231294;
    private View view2131231279;
    private View view2131231525;

    @UiThread
    public RentalPickingupDepositActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails here if the layout has no llSearch or it is not a
        // LinearLayout, so binding stops at this line.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onBackViewClicked'");
        view2131231283 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackViewClicked(v);
            }
        });
        // The cash, Alipay and WeChat rows all call onViewClicked, so that method has to tell them
        // apart by the view it receives.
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
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llSearch = null;

        // Clearing each listener drops the anonymous listener's reference to the activity, so the
        // views no longer keep it reachable.
        view2131231283.setOnClickListener(null);
        view2131231283 = null;
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
        view2131231279.setOnClickListener(null);
        view2131231279 = null;
        view2131231525.setOnClickListener(null);
        view2131231525 = null;

        this.target = null;
    }
}
