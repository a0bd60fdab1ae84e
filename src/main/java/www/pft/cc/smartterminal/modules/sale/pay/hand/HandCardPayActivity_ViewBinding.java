/*
 * Binds the screen's views for ButterKnife. The constructor looks up llSearch, the back view and
 * the confirm button in the given root, stores llSearch on the activity and routes both clicks to
 * onViewClicked through DebouncingOnClickListener. unbind clears the field, removes both listeners
 * and releases the target; it can run once, and a second call throws.
 */
package www.pft.cc.smartterminal.modules.sale.pay.hand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class HandCardPayActivity_ViewBinding<T extends HandCardPayActivity> implements Unbinder {
    protected T target;
    private View viewLlBack;
    private View viewBtnConfirm;

    @UiThread
    public HandCardPayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing from the
        // layout, so every bound id must exist in one_card_pay_activity.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        viewLlBack = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        viewLlBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewBtnConfirm = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
        viewBtnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llSearch = null;

        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;

        this.target = null;
    }
}
