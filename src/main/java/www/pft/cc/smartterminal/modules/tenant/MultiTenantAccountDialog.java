/*
 * Dialog that asks for a multi-tenant account and reports the outcome through a ClickEvent
 * callback, which may be null. The constructor stores the activity and callback and then calls
 * init. The close icon calls cancel and dismisses. Confirm calls tenant with the entered account,
 * but only when that account is not empty. A touch outside the dialog also closes it and does not
 * call the callback.
 */
package www.pft.cc.smartterminal.modules.tenant;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.MultiTenantAccountDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * Description:多租户帐号输入框
 */

public class MultiTenantAccountDialog extends BaseDialog<MultiTenantAccountDialogBinding> {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    private ClickEvent clickEvent;

    public MultiTenantAccountDialog(@NonNull Activity activity, ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        init();
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window height is set to 400 pixels, and the width is left as the theme gives it.
        params.height = 400;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initEvent() {
        ivClose.setOnClickListener((v) -> {
            if (clickEvent != null) {
                clickEvent.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        btnConfirm.setOnClickListener((v) -> {
            // A null or empty account leaves the dialog open and shows a toast; the click is still
            // tracked before returning.
            if (StringUtils.isNullOrEmpty(binding.getAccount())) {
                Toast.makeText(activity,activity.getString(R.string.multi_tenant_account), Toast.LENGTH_LONG).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Without a callback, a valid entry just closes the dialog.
            if (clickEvent != null) {
                clickEvent.tenant(binding.getAccount());
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.multi_tenant_account_dialog;
    }


    @Override
    protected void initData() {

    }

    /**
     * The two outcomes: cancel from the close icon, and tenant with the non-empty account that was
     * entered.
     */
    public interface ClickEvent {
        void cancel();

        void tenant(String account);
    }
}
