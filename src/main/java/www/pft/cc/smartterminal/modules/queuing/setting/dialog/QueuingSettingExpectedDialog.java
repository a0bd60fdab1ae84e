/*
 * Collects the expected number of entries per minute as a nonzero integer and reports it through
 * ClickEvent.save. An existing value passed to the constructor pre-fills both the binding and the
 * text field, and onSave later reads the number back from the binding, not from the EditText.
 * Cancel calls ClickEvent.cancel. Both buttons first pass an AntiShake check and dismiss only
 * after notifying the listener.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSettingExpectedDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * 排队服务设置 - 预计每分钟入场人数弹窗
 */
public class QueuingSettingExpectedDialog extends BaseDialog<QueuingSettingExpectedDialogBinding> {

    private ClickEvent clickEvent;
    @BindView(R.id.etPopupNum)
    EditText etPopupNum;
    /**
     * Initial value to show; null or empty leaves the field blank.
     */
    String num;

    public QueuingSettingExpectedDialog(@NonNull Activity activity, String num, ClickEvent clickEvent) {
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
        return R.layout.queuing_setting_expected_dialog;
    }

    @Override
    protected void initView() {
        // The cursor is moved to the end so typing appends to the existing value.
        if (!StringUtils.isNullOrEmpty(num)) {
            binding.setNum(num);
            etPopupNum.setText(num);
            etPopupNum.setSelection(etPopupNum.getText().length());
        }

        setCanceledOnTouchOutside(false);
        //给window设置属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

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

        // Empty input shows the range hint and keeps the dialog open.
        if (binding.getNum() == null || StringUtils.isNullOrEmpty(binding.getNum())) {
            showToast("请输入预计每分钟入场人数,限输入1~99");
            return;
        }

        // The text is converted with toInt, passing 0 as the default, and the binding is rewritten
        // with the converted number. For example, if toInt reads "05" as 5, the binding becomes
        // "5" and save receives 5.
        int num = NumberUtils.toInt(binding.getNum(), 0);
        binding.setNum(num + "");

        // A result of 0 is rejected with the same hint, so save is not reached with 0 from this
        // method.
        if (num == 0) {
            showToast("请输入预计每分钟入场人数,限输入1~99");
            return;
        }

        if (clickEvent != null) {
            clickEvent.save(num);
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
        void save(int num);

        void cancel();
    }
}
