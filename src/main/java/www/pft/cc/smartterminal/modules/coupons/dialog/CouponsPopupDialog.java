/*
 * Shows a full-screen popup with a title and body text that closes on a tap outside it or on the
 * close button. The constructor stores the activity, the texts and an optional callback before it
 * calls init(), and initData puts the title and content into the data binding. A close tap that
 * AntiShake reports as a repeat only shows a toast. Any other close tap runs the callback's
 * cancel(), if a callback was given, and then dismisses the dialog.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.CouponsPopupDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class CouponsPopupDialog extends BaseDialog<CouponsPopupDialogBinding>
{
    private  ClickEvent clickEvent;
    String title,content;

    public CouponsPopupDialog(@NonNull Activity activity,String title,String content, ClickEvent clickEvent)
    {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.title=title;
        this.content=content;
        init();
    }



    @Override
    protected int getLayout()
    {
        return R.layout.coupons_popup_dialog;
    }

    @Override
    protected void initView()
    {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    /**
     * 显示吐司
     *
     * @param msg
     */
    public void showToast(final String msg)
    {
        // The activity is checked here and again inside the Runnable, because it may finish
        // between posting and running, and a toast on a finishing activity is skipped.
        if(null != activity && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(null != activity && !activity.isFinishing()){
                        Toast.makeText(CouponsPopupDialog.this.activity, msg, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    protected void initData()
    {
        binding.setContent(content);
        binding.setTitle(title);
    }

    @Override
    protected void initEvent()
    {

    }

    @OnClick(R.id.llClose)
    public void onCancle(View view) {

        // A repeated tap on the same view id returns early, so cancel() and dismiss() do not run
        // twice.
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }

        // A null callback is allowed: CouponsRecordActivity passes null, and then the tap only
        // dismisses.
        if(clickEvent!=null)
            clickEvent.cancel();

        dismiss();
    }

    /**
     * Receives a single notice that the close button was tapped, before the dialog is dismissed.
     */
    public interface ClickEvent
    {
        public void cancel();


    }
}
