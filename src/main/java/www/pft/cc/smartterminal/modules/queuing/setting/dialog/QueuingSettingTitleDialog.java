/*
 * Full-screen dialog for editing a title that passes the result to a caller-supplied ClickEvent.
 * The constructor stores the activity, the callback and the starting title, then calls init. On
 * confirm, the title is read back from the binding. An empty title is rejected with a toast;
 * otherwise it goes to save and the dialog dismisses. Cancel calls cancel and dismisses. Both
 * buttons ignore rapid repeat taps through AntiShake.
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
import www.pft.cc.smartterminal.databinding.QueuingSettingTitleDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class QueuingSettingTitleDialog extends BaseDialog<QueuingSettingTitleDialogBinding> {

    private ClickEvent clickEvent;
    @BindView(R.id.etPopupNum)
    EditText etPopupNum;
    String title;


    public QueuingSettingTitleDialog(@NonNull Activity activity,
                                     String title, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.title = title;
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.queuing_setting_title_dialog;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A null or empty title leaves the field as the layout defines it. Otherwise the cursor
        // goes to the end of the prefilled text, so typing appends to it.
        if (!StringUtils.isNullOrEmpty(title)) {
            binding.setTitle(title);
            etPopupNum.setText(title);
            etPopupNum.setSelection(etPopupNum.getText().length());
        }
        // A stray tap outside the dialog does not dismiss it, so taps outside never close it
        // without the callback running.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }


    /**
     * The activity is checked twice: before posting and again on the UI thread, because it may
     * start finishing between the post and the run.
     */
    public void showToast(String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                Toast.makeText(activity, msg,
                        Toast.LENGTH_LONG).show();
            }
        });
    }


    @OnClick({R.id.btnPopupConfirm})
    public void onSave(View view) {
        // A tap that AntiShake counts as a repeat only shows a warning and leaves the dialog open.
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // Validation uses the binding's title, not the EditText directly; an empty value keeps the
        // dialog open with a toast.
        if (StringUtils.isNullOrEmpty(binding.getTitle())) {
            showToast("景点名称不能为空");
            return;
        }

        // The callback is optional; with none set, the dialog still dismisses.
        if (this.clickEvent != null) {
            clickEvent.save(binding.getTitle());
        }
        dismiss();
    }

    @OnClick({R.id.btnPopupCancel})
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (this.clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }


    /**
     * Receives the outcome. save gets the non-empty title from the confirm button, cancel runs for
     * the cancel button, and dismiss follows each.
     */
    public interface ClickEvent {
        void save(String title);

        void cancel();
    }
}
