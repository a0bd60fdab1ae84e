/*
 * Shows the payee note popup. A tap outside closes it without calling the listener. The owner
 * passes a ClickEvent to the constructor. A tap on the close area first passes the repeat-tap
 * check, then calls cancel on that listener, then dismisses the dialog. The constructor stores the
 * activity and the listener before it calls init, so both are already set when init runs.
 */
package www.pft.cc.smartterminal.modules.payee.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.PayeeNotePopupDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class PayeePopupDialog extends BaseDialog<PayeeNotePopupDialogBinding> {


    private ClickEvent clickEvent;

    public PayeePopupDialog(@NonNull Activity activity, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.clickEvent = clickEvent;
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.payee_note_popup_dialog;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }


    @Override
    protected void initData() {
    }

    public void showToast(String message) {
        // The check is made again inside the Runnable because the activity may finish between
        // posting and running. A finishing activity gets no Toast.
        if(activity != null && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(activity != null && !activity.isFinishing()){
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }

                }
            });

        }

    }

    @Override
    protected void initEvent() {
    }

    public interface ClickEvent {

        void cancel();
    }


    @OnClick(R.id.llClose)
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {      //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // The listener may be null; the dialog is still dismissed.
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }


}
