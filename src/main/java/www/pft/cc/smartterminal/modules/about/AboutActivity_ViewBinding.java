/*
 * Binds the About screen's views to AboutActivity fields with ButterKnife and wires two debounced
 * clicks: the version-list image calls onVersionList and the back row calls onViewClicked. The
 * constructor needs the inflated layout as source. unbind later clears every field and both
 * listeners, and it can run only once.
 */
package www.pft.cc.smartterminal.modules.about;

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

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the ivVersionList view; view2131231283
     * does the same for the llBack view.
     */
    private View view2131231230;

    private View view2131231283;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing from source, so a layout that lacks
        // any of these views fails here rather than leaving a null field.
        target.browser = Utils.findRequiredViewAsType(source, R.id.rlBrowser, "field 'browser'", RelativeLayout.class);
        target.rlSelfTest = Utils.findRequiredViewAsType(source, R.id.rlSelfTest, "field 'rlSelfTest'", RelativeLayout.class);
        target.exit = Utils.findRequiredViewAsType(source, R.id.rlExit, "field 'exit'", RelativeLayout.class);
        View view;
        // One lookup serves both the ivVersionList field and its click handler; castView checks
        // the type before the field is set.
        view = Utils.findRequiredView(source, R.id.ivVersionList, "field 'ivVersionList' and method 'onVersionList'");
        target.ivVersionList = Utils.castView(view, R.id.ivVersionList, "field 'ivVersionList'", ImageView.class);
        view2131231230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVersionList(v);
            }
        });
        target.click = Utils.findRequiredViewAsType(source, R.id.tvClick, "field 'click'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.rlUpdateApp = Utils.findRequiredViewAsType(source, R.id.rlUpdateApp, "field 'rlUpdateApp'", RelativeLayout.class);
        target.rlTenant = Utils.findRequiredViewAsType(source, R.id.rlTenant, "field 'rlTenant'", RelativeLayout.class);
        // llBack only gets a click listener and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        view2131231283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.browser = null;
        target.rlSelfTest = null;
        target.exit = null;
        target.ivVersionList = null;
        target.click = null;
        target.llSearch = null;
        target.rlUpdateApp = null;
        target.rlTenant = null;

        view2131231230.setOnClickListener(null);
        view2131231230 = null;
        view2131231283.setOnClickListener(null);
        view2131231283 = null;

        this.target = null;
    }
}
