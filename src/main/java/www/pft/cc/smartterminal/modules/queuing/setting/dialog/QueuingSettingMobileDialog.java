/*
 * Edits the phone number for the queuing settings and returns it as text through ClickEvent.save.
 * The constructor's value pre-fills the binding and the text field, and a key listener limits
 * typing to digits and hyphens. onSave hands back whatever string the binding holds, without
 * further checks. Cancel calls ClickEvent.cancel. Both buttons pass an AntiShake check first and
 * dismiss after notifying the listener.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSettingMobileDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * 排队服务设置 - 电话号码弹窗
 */
public class QueuingSettingMobileDialog extends BaseDialog<QueuingSettingMobileDialogBinding> {

    private ClickEvent clickEvent;
    @BindView(R.id.etPopupNum)
    EditText etPopupNum;
    /**
     * Initial number; null or empty leaves the field and binding unset.
     */
    String num;

    public QueuingSettingMobileDialog(@NonNull Activity activity, String num, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.num = num;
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
        return R.layout.queuing_setting_mobile_dialog;
    }

    @Override
    protected void initView() {
        if (!StringUtils.isNullOrEmpty(num)) {
            binding.setNum(num);
            etPopupNum.setText(num);
            etPopupNum.setSelection(etPopupNum.getText().length());
        }

        setCanceledOnTouchOutside(false);
        //给window设置属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);

        // Only the characters 0-9 and '-' are accepted from the keyboard, so a value like "12-345"
        // can be typed but letters and spaces cannot.
        etPopupNum.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
    }

    /**
     * Guards on the activity both before posting and inside the runnable, since it can begin
     * finishing in between.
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

        // No format or emptiness check happens here, so save receives whatever the binding holds,
        // including an empty value.
        if (clickEvent != null) {
            clickEvent.save(binding.getNum());
        }
        dismiss();
    }

    @OnClick(R.id.btnPopupCancel)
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
        void save(String num);

        void cancel();
    }
}
