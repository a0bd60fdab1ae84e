/*
 * Connects AppLogInfoActivity's fields and click handlers to a layout root. The constructor finds
 * the required views and stores them in the activity's fields. It routes clicks on the upload
 * button and the back row through debouncing listeners to onUploadCashLog and onViewClicked.
 * unbind reverses this by clearing the fields and the listeners.
 */
package www.pft.cc.smartterminal.modules.setting.logger.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AppLogInfoActivity_ViewBinding<T extends AppLogInfoActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131230909;

    private View view2131231283;

    @UiThread
    public AppLogInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent from the layout, so
        // a renamed id fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.btnUploadCashLog, "field 'btnUploadCashLog' and method 'onUploadCashLog'");
        target.btnUploadCashLog = Utils.castView(view, R.id.btnUploadCashLog, "field 'btnUploadCashLog'", Button.class);
        view2131230909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUploadCashLog(v);
            }
        });
        target.showtime = Utils.findRequiredViewAsType(source, R.id.showtime, "field 'showtime'", LinearLayout.class);
        target.tbOpenSystemLog = Utils.findRequiredViewAsType(source, R.id.tbOpenSystemLog, "field 'tbOpenSystemLog'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        view2131231283 = view;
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
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btnUploadCashLog = null;
        target.showtime = null;
        target.tbOpenSystemLog = null;

        view2131230909.setOnClickListener(null);
        view2131230909 = null;
        view2131231283.setOnClickListener(null);
        view2131231283 = null;

        this.target = null;
    }
}
