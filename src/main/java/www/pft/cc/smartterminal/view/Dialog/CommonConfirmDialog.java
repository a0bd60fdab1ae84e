/*
 * A confirmation dialog that shows a message through data binding, with confirm and close buttons
 * wired by ButterKnife. Confirm runs the caller's ClickEvent and then dismisses; close only
 * dismisses. Both ignore taps that AntiShake reports as repeated and show a toast instead.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.CommonConfirmDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class CommonConfirmDialog  extends BaseDialog<CommonConfirmDialogBinding> {

    private ClickEvent clickEvent;
    String msg;

    /**
     * msg and clickEvent are stored before init(), because initData reads msg into the binding.
     */
    public CommonConfirmDialog(@NonNull Activity context, String msg, ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        activity = context;
        this.clickEvent = clickEvent;
        this.msg = msg;
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.common_confirm_dialog;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        binding.setMsg(msg);
    }

    @OnClick(R.id.tvConfirm)
    public void onConfirm(View v) {
        // A true result means a repeated tap, so the handler stops without confirming or
        // dismissing.
        if (AntiShake.check(v.getId())) { //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (null != clickEvent) {
            // The callback runs before dismiss, while the dialog is still showing.
            clickEvent.confirm();
        }
        dismiss();
    }

    @OnClick(R.id.llClose)
    public void onCancle(View v) {
        if (AntiShake.check(v.getId())) { //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        dismiss();
    }

    /**
     * Posts to the UI thread and checks the activity again inside the runnable, because it may
     * start finishing between posting and running.
     */
    public void showToast(String msg) {
        if (null != activity && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != activity && !activity.isFinishing()) {
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public interface ClickEvent {
        void confirm();
    }
}
