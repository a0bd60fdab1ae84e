/*
 * Shows a dialog that reports a successful pick-up, with a title from resources and the message
 * the caller passes in. Touching outside the dialog does not close it. The confirm button and the
 * close control both reject rapid repeat clicks through AntiShake. They then hide the soft
 * keyboard, call clickEvent.confirm if a callback is set, and dismiss. The constructor sets the
 * activity, callback and message before calling init(), so they are in place when init runs.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalPickingupSuccessDialogBinding;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class RentalPickingupSuccessDialog extends BaseDialog<RentalPickingupSuccessDialogBinding> {

    /**
     * Besides being a click target, tvConfirm supplies the window token used to hide the keyboard.
     */
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    String msg;

    private ClickEvent clickEvent;

    public RentalPickingupSuccessDialog(@NonNull Activity context, String msg, ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        // Both the keyboard and toast helpers rely on this activity and return early when it is
        // null or finishing.
        this.activity = context;
        this.clickEvent = clickEvent;
        this.msg = msg;
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_pickingup_success_dialog;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    @Override
    protected void initData() {
        // The title always comes from resources; only the message text depends on the caller.
        binding.setTitle(App.getInstance().getString(R.string.rental_goods_pickingup_success));
        binding.setMsg(msg);
    }

    @OnClick(R.id.tvConfirm)
    public void onConfirm(View view) {
        // When AntiShake flags a repeated click on this id, only a toast is shown and the callback
        // and dismiss are skipped.
        if (AntiShake.check(view.getId())) {
            //判断是否是快速点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (tvConfirm != null) {
            hiddenInputMethodManager(tvConfirm);
        }
        // The callback is optional; with a null clickEvent the dialog still dismisses.
        if (clickEvent != null) {
            clickEvent.confirm();
        }
        dismiss();
    }

    @OnClick(R.id.llClose)
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (tvConfirm != null) {
            hiddenInputMethodManager(tvConfirm);
        }
        if (clickEvent != null) {
            clickEvent.confirm();
        }
        dismiss();
    }

    public void hiddenInputMethodManager(View v) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any exception while hiding the keyboard is swallowed, so the caller still goes on to the
        // callback and dismiss.
        try {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
            }
        } catch (Exception e) {

        }
    }

    public void showToast(final String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Posting to the UI thread lets showToast be called from any thread. The finishing check
        // is repeated inside because the activity can finish before the runnable runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Callback that runs when the dialog is closed by either control.
     */
    public interface ClickEvent {
        void confirm();
    }
}
