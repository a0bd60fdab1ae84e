/*
 * A full-screen dialog built on BaseDialog that shows a title and a content text through its data
 * binding and closes when the llClose view is tapped. The title, content and callback are stored
 * before init() is called, so they are in place for the overridden hooks. A close tap is screened
 * by AntiShake: a repeat only shows a toast, otherwise the optional ClickEvent's cancel() runs and
 * the dialog dismisses.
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
import www.pft.cc.smartterminal.databinding.AppPopupDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * 弹出窗口
 */
public class AppPopupDialog extends BaseDialog<AppPopupDialogBinding> {

    /**
     * Optional callback; when null, closing just dismisses without notifying anyone.
     */
    private ClickEvent clickEvent;
    String title;
    String content;

    public AppPopupDialog(@NonNull Activity activity, String title, String content, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.title = title;
        this.content = content;
        init();
    }

    @Override
    protected void initView() {
        // A tap outside the window cannot cancel the dialog, so closing goes through llClose and
        // its callback.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        this.getWindow().setAttributes(lp);
    }

    /**
     * Shows a long toast on the UI thread, but returns at once when the activity is null or
     * finishing.
     */
    public void showToast(final String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the Runnable because the activity can start finishing
                // between posting and running.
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
        binding.setContent(content);
        binding.setTitle(title);
    }

    @Override
    protected int getLayout() {
        return R.layout.app_popup_dialog;
    }

    @OnClick(R.id.llClose)
    public void onCancle(View view) {
        // A repeat tap shows the warning toast and leaves the dialog open without calling the
        // callback.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // The callback runs before dismiss(), while the dialog is still showing.
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    public interface ClickEvent {
        void cancel();
    }
}
