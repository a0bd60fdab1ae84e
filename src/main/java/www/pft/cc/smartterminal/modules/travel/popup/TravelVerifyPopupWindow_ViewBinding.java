/*
 * Connects TravelVerifyPopupWindow to its inflated layout. The constructor looks up five views by
 * id into the popup's fields and sets click listeners on the reprint and cancel buttons that call
 * onPopupReprint and onPopupCancel. unbind reverses all of this by nulling the fields and
 * detaching the listeners, and it may run only once per instance.
 */
package www.pft.cc.smartterminal.modules.travel.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TravelVerifyPopupWindow_ViewBinding<T extends TravelVerifyPopupWindow> implements Unbinder {
    protected T target;

    private View view2131230888;
    private View view2131230865;

    @UiThread
    public TravelVerifyPopupWindow_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the layout must contain all five views.
        target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tvBelong, "field 'tvBelong'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        target.rlService = Utils.findRequiredViewAsType(source, R.id.rlService, "field 'rlService'", RelativeLayout.class);
        target.tvVerifyNum = Utils.findRequiredViewAsType(source, R.id.tvVerifyNum, "field 'tvVerifyNum'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);

        View view;
        // The button views are kept in fields so that unbind can detach their listeners.
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.btnReprint, "method 'onPopupReprint'");
        view2131230888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPopupReprint(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onPopupCancel'");
        view2131230865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPopupCancel(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target was cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBelong = null;
        target.tvService = null;
        target.rlService = null;
        target.tvVerifyNum = null;
        target.tvContacts = null;

        view2131230888.setOnClickListener(null);
        view2131230888 = null;
        view2131230865.setOnClickListener(null);
        view2131230865 = null;

        this.target = null;
    }
}
