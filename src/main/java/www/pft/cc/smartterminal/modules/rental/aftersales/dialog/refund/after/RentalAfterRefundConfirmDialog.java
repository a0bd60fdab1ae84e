/*
 * Shows a popup with a caller-supplied message, such as the success text that
 * RentalAfterRefundDialog passes in, and reports taps back through ClickEvent. The constructor
 * stores the message and callback before calling init(), and initData then pushes a fixed title
 * and the message into the layout binding. Outside taps do not close it, so the two click handlers
 * are the way out. Each handler ignores rapid repeat taps, hides the soft keyboard, runs the
 * callback and then dismisses the popup.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalAfterRefundConfirmDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class RentalAfterRefundConfirmDialog extends BaseDialog<RentalAfterRefundConfirmDialogBinding> {

    private ClickEvent clickEvent;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Body text for the popup; it must be assigned before init() so that data setup can bind it.
     */
    String msg;

    public RentalAfterRefundConfirmDialog(@NonNull Activity activity, String msg, ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.msg = msg;
        // Called last so that clickEvent and msg are already set for any setup that init()
        // triggers.
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_after_refund_confirm_dialog;
    }

    @Override
    protected void initEvent() {
    }



    @Override
    protected void initView() {
        // Keeps the popup open when the user taps outside it, so it closes only through the bound
        // click handlers.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {
        // The title is fixed text; only the body message comes from the caller.
        binding.setTitle("退回方式");
        binding.setMsg(msg);
    }


    @OnClick({R.id.tvConfirm})
    public void onConfirm(View view) {
        // AntiShake.check is true when the same view id is tapped again too soon; the tap is then
        // answered with a toast and otherwise ignored.
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // tvConfirm is null once the ButterKnife bindings have been cleared, so the keyboard is
        // hidden only while the view is still bound.
        if (tvConfirm != null) {
            hiddenInputMethodManager(tvConfirm);
        }
        if (clickEvent != null) {
            clickEvent.confirm();
        }
        // Dismissed after the callback, so the callback runs while the popup is still showing.
        this.dismiss();
    }

    @OnClick({R.id.llClose})
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (tvConfirm != null) {
            hiddenInputMethodManager(tvConfirm);
        }
        if (clickEvent != null) {
            clickEvent.confirm();
        }
        this.dismiss();
    }

    /**
     * Hides the soft keyboard using the given view's window token; it does nothing if the activity
     * is gone or finishing, and any exception is swallowed.
     */
    public void hiddenInputMethodManager(View view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts a long toast to the UI thread so it can be called from any thread; the finishing check
     * runs again inside the Runnable because the activity may finish before it executes.
     */
    public void showToast(String msg) {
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

    /**
     * Callback supplied by the creator of the popup; both the confirm button and the close area
     * invoke confirm().
     */
    public interface ClickEvent {
        void confirm();
    }

}
