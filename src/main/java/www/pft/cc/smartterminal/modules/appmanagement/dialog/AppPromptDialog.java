/*
 * A confirm-or-cancel dialog on BaseDialog that shows only a title and offers two buttons. Each
 * tap is screened by AntiShake: a repeat only shows a toast, otherwise the confirm button calls
 * ClickEvent.remove() and the cancel button calls ClickEvent.cancel(), each only if a callback was
 * given, and then the dialog dismisses. The title and callback are stored before init() is called.
 */
package www.pft.cc.smartterminal.modules.appmanagement.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.AppPromptDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class AppPromptDialog extends BaseDialog<AppPromptDialogBinding> {

    /**
     * Optional; with null, both buttons simply dismiss.
     */
    private ClickEvent clickEvent;
    String title;

    public AppPromptDialog(@NonNull Activity activity, String title, ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.title = title;
        init();
    }

    @Override
    protected void initView() {
        // Touches outside the window do not cancel, so the user has to choose one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        this.getWindow().setAttributes(lp);
    }

    /**
     * Long toast posted to the UI thread; the activity state is checked before posting and again
     * when the Runnable runs, since it may finish in between.
     */
    public void showToast(final String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        binding.setTitle(title);
    }

    @Override
    protected int getLayout() {
        return R.layout.app_prompt_dialog;
    }

    /**
     * 确定，通知移除
     *
     * @param view
     */
    @OnClick(R.id.btnPopupConfirm)
    public void onSave(View view) {
        // Both buttons pass their own view id to AntiShake.check; a repeat shows the warning toast
        // and keeps the dialog open.
        if (AntiShake.check(view.getId())) {  //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // remove() is called before dismiss(), so the callback runs while the dialog is still on
        // screen.
        if (clickEvent != null) {
            clickEvent.remove();
        }
        dismiss();
    }

    /**
     * 取消
     */
    @OnClick(R.id.btnPopupCancel)
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    /**
     * Callbacks for the two buttons; both are called from click handlers on the UI thread.
     */
    public interface ClickEvent {
        void cancel();

        void remove();
    }
}
