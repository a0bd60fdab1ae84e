/*
 * Connects the dialog to its layout. The constructor looks up etPopupNum and the confirm and
 * cancel buttons in source. It stores the two buttons and routes their clicks through
 * DebouncingOnClickListener to onSave and onCancle. unbind undoes all of this, and a second call
 * throws because target is already null.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingSettingTitleDialog_ViewBinding<T extends QueuingSettingTitleDialog> implements Unbinder {
    protected T target;

    private View view2131230866;

    private View view2131230865;

    @UiThread
    public QueuingSettingTitleDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The required lookups fail when the layout lacks the id, so all three ids must exist in
        // the inflated view.
        target.etPopupNum = Utils.findRequiredViewAsType(source, R.id.etPopupNum, "field 'etPopupNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "method 'onSave'");
        this.view2131230866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onSave(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
        this.view2131230865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onCancle(p0);
            }
        });
    }

    /**
     * Listeners are removed before the stored views are dropped, so the buttons stop calling into
     * the dialog.
     */
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etPopupNum = null;

        this.view2131230866.setOnClickListener(null);
        this.view2131230866 = null;
        this.view2131230865.setOnClickListener(null);
        this.view2131230865 = null;
        this.target = null;
    }
}
