/*
 * Asks the user to confirm deleting one queuing setting, which is held from construction and
 * handed back unchanged through the ClickEvent callback. The confirm button calls delete with that
 * setting, and the cancel button and the close area both call cancel. Each handler first checks
 * AntiShake for the clicked view's id. On a hit it only shows a toast and leaves the dialog open;
 * otherwise it notifies the listener, if any, and then dismisses.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSettingDelDialogBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * 排队服务设置 - 删除弹窗
 */
public class QueuingSettingDelDialog extends BaseDialog<QueuingSettingDelDialogBinding> {
    QueuingSettingInfo queuingSettingInfo;
    private ClickEvent clickEvent;

    /**
     * Fields are assigned before init() so they are already set when init() runs. The listener may
     * be null, in which case the buttons only dismiss.
     */
    public QueuingSettingDelDialog(@NonNull Activity activity, QueuingSettingInfo queuingSettingInfo, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.queuingSettingInfo = queuingSettingInfo;
        this.clickEvent = clickEvent;
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.queuing_setting_del_dialog;
    }

    @Override
    protected void initView() {
        // Touching outside does not close the dialog, so it ends only through the confirm, cancel
        // or close views.
        setCanceledOnTouchOutside(false);


        //给window设置属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    /**
     * The activity is checked before posting and again inside the runnable, because it may start
     * finishing between the two; in that case the toast is skipped.
     */
    public void showToast(final String msg) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @OnClick(R.id.btnPopupConfirm)
    public void onSave(final View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null) {
            clickEvent.delete(queuingSettingInfo);
        }
        dismiss();
    }

    @OnClick({R.id.btnPopupCancel, R.id.llClose})
    public void onCancle(final View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    public interface ClickEvent {
        void delete(QueuingSettingInfo queuingSettingInfo);

        void cancel();
    }
}
