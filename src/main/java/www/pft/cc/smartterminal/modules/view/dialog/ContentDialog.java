/*
 * A content dialog with OK and cancel buttons, built on BaseDialog with data binding. The
 * constructor stores the text and callback before init(), and initData pushes the content and both
 * button labels into the binding. ContentDialog_ViewBinding routes the buttons to onOk and
 * onCancle. After an AntiShake check, they call save or cancel on the optional callback and
 * dismiss.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.ContentDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class ContentDialog  extends BaseDialog<ContentDialogBinding> {
    private ClickEvent clickEvent;
    String content;
    String cancelTitle;
    String okTitle;

    public ContentDialog(@NonNull Activity activity, String okTitle, String cancelTitle, String content, ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.content = content;
        this.okTitle = okTitle;
        this.cancelTitle = cancelTitle;
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.content_dialog;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // Outside taps do not dismiss, so the buttons are the intended way out.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setAttributes(layoutParams);

    }

    /**
     * 显示toast
     */
    public void showToast(String msg) {
        // The activity is rechecked inside the runnable, because it may finish between posting and
        // running.
        if (activity == null || activity.isFinishing())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing())
                    return;
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void initData() {
        binding.setContent(content);
        binding.setBtnCancelTitle(cancelTitle);
        binding.setBtnOkTitle(okTitle);

    }

    /**
     * OK maps to ClickEvent.save. A click that AntiShake rejects only toasts and keeps the dialog
     * open.
     */
    @OnClick(R.id.btnDialogOk)
    public void onOk(View v) {
        if (AntiShake.check(v.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // The callback is optional, and the dialog is dismissed in either case.
        if (clickEvent != null) {
            clickEvent.save();
        }
        dismiss();
    }

    @OnClick(R.id.btnDialogCancel)
    public void onCancle(View v) {
        // Same repeat-click rule as onOk, but it calls cancel instead of save.
        if (AntiShake.check(v.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    public interface ClickEvent {
        void save();

        void cancel();
    }

}
