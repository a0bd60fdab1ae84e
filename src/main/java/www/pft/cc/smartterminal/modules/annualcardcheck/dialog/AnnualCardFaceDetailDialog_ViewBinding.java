/*
 * Finds the dialog's picture and close views in a source view and assigns them to the dialog's
 * fields. It also routes clicks on the refresh button to onRefresh. Unbind reverses all of this,
 * and it can run only once.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Wires the dialog's face picture, its close button and the refresh click by resource id.
 */
public class AnnualCardFaceDetailDialog_ViewBinding<T extends AnnualCardFaceDetailDialog> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener; the refresh view has no matching field on
     * the dialog.
     */
    private View viewIbRefresh;

    @UiThread
    public AnnualCardFaceDetailDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ibRefresh, "method 'onRefresh'");
        viewIbRefresh = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a rapid double tap reaches onRefresh once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefresh(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImg = null;
        target.ivClose = null;

        viewIbRefresh.setOnClickListener(null);
        viewIbRefresh = null;

        this.target = null;
    }
}
