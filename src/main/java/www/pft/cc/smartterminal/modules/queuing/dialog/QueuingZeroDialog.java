/*
 * Confirm-or-cancel dialog: confirm calls ClickEvent.save and cancel calls ClickEvent.cancel, each
 * followed by dismiss. Both buttons are guarded by AntiShake, and a repeated click only shows a
 * toast. Outside touches are disabled, so a choice must come from one of the buttons.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSettingPickUpDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class QueuingZeroDialog extends BaseDialog<QueuingSettingPickUpDialogBinding> {

  private ClickEvent clickEvent;
  String num;

  public QueuingZeroDialog(@NonNull Activity activity,String num, ClickEvent clickEvent) {
    super(activity, R.style.imageUtil);
    this.activity = activity;
    this.clickEvent = clickEvent;
    this.num = num;
    init();
  }

  @Override
  protected int getLayout() {
    return R.layout.queuing_zero_dialog;
  }

  @Override
  protected void initView() {
    // With outside touches off, the confirm and cancel buttons are the on-screen ways to close the
    // dialog.
    setCanceledOnTouchOutside(false);
    // Reads the window attributes and writes them back unchanged.
    WindowManager.LayoutParams layoutParams =   getWindow().getAttributes();
    getWindow().setAttributes(layoutParams);
  }

  @Override
  protected void initEvent() {

  }

  public void showToast(final String msg) {
    if (activity == null || activity.isFinishing()) {
      return;
    }
    activity.runOnUiThread(new Runnable() {
      public void run() {
        if (activity == null || activity.isFinishing()) {
          return;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
      }
    });
  }

  @Override
  protected void initData() {

  }

  @OnClick({R.id.btnPopupConfirm})
  public  void onSave(View view){
    if (AntiShake.check(view.getId())) {
      showToast(App.getInstance().getString(R.string.click_repeatedly));
      return;
    }
    // A null clickEvent just dismisses; otherwise save runs before dismiss, while the dialog is
    // still showing.
    if (clickEvent != null){
      clickEvent.save();
    }
    dismiss();
  }

  @OnClick({R.id.btnPopupCancel})
  public  void onCancle(View view){
    if (AntiShake.check(view.getId())) {
      showToast(App.getInstance().getString(R.string.click_repeatedly));
      return;
    }
    // Same order as onSave: the cancel callback runs first, then the dialog closes.
    if (clickEvent != null){
      clickEvent.cancel();
    }
    dismiss();
  }


  /**
   * Neither method takes arguments, so the caller must keep any state it needs for save or cancel
   * itself.
   */
  public interface ClickEvent {
     void cancel();
     void save();
  }
}
