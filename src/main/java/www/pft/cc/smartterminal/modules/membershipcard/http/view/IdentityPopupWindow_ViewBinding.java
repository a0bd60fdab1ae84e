/*
 * Wires the popup's five @BindView fields to views found by id in a source view, and clears those
 * fields again on unbind. The constructor must run before the popup touches any bound view, and
 * unbind may be called only once.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class IdentityPopupWindow_ViewBinding<T extends IdentityPopupWindow> implements Unbinder {
    protected T target;

    @UiThread
    public IdentityPopupWindow_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted field name appears in that error.
        target.buyTicket = Utils.findRequiredViewAsType(source, R.id.buy_ticket, "field 'buyTicket'", Button.class);
        target.timeCount = Utils.findRequiredViewAsType(source, R.id.timeCount, "field 'timeCount'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        target.txtBuyCount = Utils.findRequiredViewAsType(source, R.id.txtBuyCount, "field 'txtBuyCount'", TextView.class);
        target.txtFirstCard = Utils.findRequiredViewAsType(source, R.id.txtFirstCard, "field 'txtFirstCard'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled so the popup no longer holds these views after unbinding.
        target.buyTicket = null;
        target.timeCount = null;
        target.ivPhoto = null;
        target.txtBuyCount = null;
        target.txtFirstCard = null;

        this.target = null;
    }
}
