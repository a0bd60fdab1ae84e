/*
 * Binds the NFC ID card variant of the annual card check activity to its layout with ButterKnife.
 * The constructor fills the same eight activity view fields as the plain activity binding and
 * attaches debounced listeners to nine views. Unlike that binding, it has no btnNewHXYUrovoIdCard
 * listener. Every listener calls back into a handler on the activity with the tapped view. unbind
 * clears the fields, detaches each listener through the view it kept and forgets the target, so
 * the binding is used once.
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

public class AnnualCardCheckNfcIdCardActivity_ViewBinding<T extends AnnualCardCheckNfcIdCardActivity> implements Unbinder {
    /**
     * Bound activity; null once unbind has run, which unbind checks to refuse a second call.
     */
    protected T target;

    /**
     * The nine view fields from here down keep listener-carrying views reachable for unbind and
     * nothing else.
     */
    private View view2131230823;

    private View view2131231220;

    private View view2131231499;

    private View view2131231221;

    private View view2131231986;

    private View view2131231283;

    private View view2131232194;

    private View view2131230854;

    private View view2131230894;

    @UiThread
    public AnnualCardCheckNfcIdCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.payNumber = Utils.findRequiredViewAsType(source, R.id.llPayNumber, "field 'payNumber'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        // Found once with findRequiredView and then cast, because the same view feeds both the
        // ivScanCode field and the scanCode listener.
        view = Utils.findRequiredView(source, R.id.ivScanCode, "field 'ivScanCode' and method 'scanCode'");
        target.ivScanCode = Utils.castView(view, R.id.ivScanCode, "field 'ivScanCode'", ImageView.class);
        view2131231220 = view;
        // The shared debounce lets one click through, then ignores others on any debounced view
        // until the main thread runs the posted reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanCode(p0);
            }
        });
        target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
        // Four views here route to onViewClicked (llTextView, llBack, tvSend, btnConfirm); the
        // handler can tell them apart only from p0.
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
        // Listener-only bindings start here; these views get no activity field.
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
        // btnNfcIdCard is bound in both activity bindings and calls onNfcIdCard.
        view = Utils.findRequiredView(source, R.id.btnNfcIdCard, "method 'onNfcIdCard'");
        view2131230854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNfcIdCard(p0);
            }
        });
        // Last binding, so a missing btnSelectProductTicket throws only after all the earlier
        // listeners are attached.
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

        // Drops the activity's eight view references.
        target.payNumber = null;
        target.llSearch = null;
        target.ivScanCode = null;
        target.tvTextView = null;
        target.llTextView = null;
        target.rlContent = null;
        target.ivScanIdCard = null;
        target.tvAnnualFace = null;

        // Listener removed first, then the field, so the view no longer holds the anonymous
        // listener and through it the activity.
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
        view2131230894.setOnClickListener(null);
        view2131230894 = null;

        this.target = null;
    }
}
