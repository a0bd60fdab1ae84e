/*
 * Edits one of two numeric queuing limits, chosen by type: 1 for the per-number people cap and 0
 * for the pick-up count limit, with the title supplied by the caller. The initial value fills the
 * binding and the field. onSave normalizes the binding's text to an integer, rejects zero and
 * returns the text through ClickEvent.save. Cancel calls ClickEvent.cancel. Both buttons pass an
 * AntiShake check first and dismiss after notifying the listener.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSettingPickUpDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * 排队服务设置 - 取号人数限制、每个号人数上限弹窗
 */
public class QueuingSettingPickUpDialog extends BaseDialog<QueuingSettingPickUpDialogBinding> {

    private ClickEvent clickEvent;
    @BindView(R.id.etPopupNum)
    EditText etPopupNum;
    String title;
    String num;
    /**
     * Only 1 and 0 change behaviour below; any other value gets neither the length cap nor a zero
     * check.
     */
    int type;

    public QueuingSettingPickUpDialog(@NonNull Activity activity, int type, String title, String num, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.type = type;
        this.title = title;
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
        return R.layout.queuing_setting_pick_up_dialog;
    }

    @Override
    protected void initView() {
        if (type==1) {
            // Type 1 caps input at two characters, so typed digits stay within 0-99.
            etPopupNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        }
        binding.setTitle(title);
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

        // A null or empty value skips the conversion and the zero check and is passed to save
        // unchanged.
        if (binding.getNum() != null && !StringUtils.isNullOrEmpty(binding.getNum())) {
            // The text is converted with 0 as the default and then written back. For example, if
            // toInt reads "08" as 8, save receives "8" rather than the typed text.
            int num = NumberUtils.toInt(binding.getNum(), 0);
            binding.setNum(num + "");
            // For types 1 and 0, a converted value of 0 keeps the dialog open with a type-specific
            // toast.
            if (type==1){
                if (num == 0) {
                    showToast("每个号人数上限不能为0,限制输入1-99");
                    return;
                }
            }else if (type==0){
                if (num == 0) {
                    showToast("取号人数限制不能为0");
                    return;
                }
            }
        }

        if (clickEvent != null) {
            // save receives the binding's string, not an int, after any normalization above.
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
