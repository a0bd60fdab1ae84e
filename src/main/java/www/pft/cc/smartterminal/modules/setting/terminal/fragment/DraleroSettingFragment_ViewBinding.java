/*
 * Finds the toggle and the NFC row in the inflated layout and assigns them to the fragment's
 * fields, and then sets both back to null on unbind.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * 中心设置
 *
 */
public class DraleroSettingFragment_ViewBinding<T extends DraleroSettingFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DraleroSettingFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, and
        // the quoted field name appears in that error.
        target.tbOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tbOrderInvoice, "field 'tbOrderInvoice'", ToggleButton.class);
        target.rlNfcReadIdCard = Utils.findRequiredViewAsType(source, R.id.rlNfcReadIdCard, "field 'rlNfcReadIdCard'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tbOrderInvoice = null;
        target.rlNfcReadIdCard = null;

        this.target = null;
    }
}
