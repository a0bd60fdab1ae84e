/*
 * Binds the annual card check activity to its layout with ButterKnife. The constructor looks up
 * eight views into fields of the target activity and attaches debounced click listeners to ten
 * views. Each listener forwards the clicked view to a handler method on the activity. Views that
 * carry a listener are also kept in private fields here so that unbind can reach them again.
 * unbind reverses the constructor: it nulls the activity's view fields, removes every listener and
 * drops the target, and a second call then fails.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AnnualCardCheckActivity_ViewBinding<T extends AnnualCardCheckActivity> implements Unbinder {
    /**
     * Activity being bound; the constructor sets it and unbind nulls it, and that null is how an
     * already cleared binding is detected.
     */
    protected T target;

    /**
     * This field and the other view fields hold each view that got a listener, only so unbind can
     * detach it.
     */
    private View view2131230823;

    private View view2131231220;

    private View view2131231499;

    private View view2131231221;

    private View view2131231986;

    private View view2131231283;

    private View view2131230854;

    private View view2131230853;

    private View view2131230894;

    private View view2131232194;

    @UiThread
    public AnnualCardCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.payNumber = Utils.findRequiredViewAsType(source, R.id.llPayNumber, "field 'payNumber'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        // ivScanCode is both a field and a click target, so the view is found once, cast to
        // ImageView for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.ivScanCode, "field 'ivScanCode' and method 'scanCode'");
        target.ivScanCode = Utils.castView(view, R.id.ivScanCode, "field 'ivScanCode'", ImageView.class);
        view2131231220 = view;
        // ButterKnife's debouncing drops any click on a debounced view until the main thread has
        // run the reset posted after the previous click, so a fast double tap calls scanCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanCode(p0);
            }
        });
        target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
        // llTextView, llBack, tvSend and btnConfirm all call onViewClicked; the view passed as p0
        // is the only thing telling that handler which one was tapped.
        view = Utils.findRequiredView(source, R.id.llTextView, "field 'llTextView' and method 'onViewClicked'");
        target.llTextView = Utils.castView(view, R.id.llTextView, "field 'llTextView'", LinearLayout.class);
        view2131231499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivScanIdCard, "field 'ivScanIdCard' and method 'scanIdCard'");
        target.ivScanIdCard = Utils.castView(view, R.id.ivScanIdCard, "field 'ivScanIdCard'", ImageView.class);
        view2131231221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanIdCard(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAnnualFace, "field 'tvAnnualFace' and method 'onAnnualFace'");
        target.tvAnnualFace = Utils.castView(view, R.id.tvAnnualFace, "field 'tvAnnualFace'", TextView.class);
        view2131231986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnnualFace(p0);
            }
        });
        // From here on views are bound only for clicks, with no activity field, so the activity
        // cannot reach them directly.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        view2131231283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
        view2131232194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
        view2131230823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNfcIdCard, "method 'onNfcIdCard'");
        view2131230854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNfcIdCard(p0);
            }
        });
        // btnNewHXYUrovoIdCard is bound only here, not in the NFC activity binding, so this
        // activity's layout must contain that id.
        view = Utils.findRequiredView(source, R.id.btnNewHXYUrovoIdCard, "method 'onNewHXYUrovoIdCard'");
        view2131230853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNewHXYUrovoIdCard(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSelectProductTicket, "method 'btnSelectProductTicket'");
        view2131230894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSelectProductTicket(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the eight activity fields so the activity keeps no references to the views.
        target.payNumber = null;
        target.llSearch = null;
        target.ivScanCode = null;
        target.tvTextView = null;
        target.llTextView = null;
        target.rlContent = null;
        target.ivScanIdCard = null;
        target.tvAnnualFace = null;

        // Each listener is removed before its field is cleared, since the anonymous listeners hold
        // the target and would keep it reachable from the view.
        view2131231220.setOnClickListener(null);
        view2131231220 = null;
        view2131231499.setOnClickListener(null);
        view2131231499 = null;
        view2131231221.setOnClickListener(null);
        view2131231221 = null;
        view2131231986.setOnClickListener(null);
        view2131231986 = null;
        view2131231283.setOnClickListener(null);
        view2131231283 = null;
        view2131232194.setOnClickListener(null);
        view2131232194 = null;
        view2131230823.setOnClickListener(null);
        view2131230823 = null;
        view2131230854.setOnClickListener(null);
        view2131230854 = null;
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
        view2131230894.setOnClickListener(null);
        view2131230894 = null;

        this.target = null;
    }
}
