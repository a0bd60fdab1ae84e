/*
 * Offers two actions, print or cancel, on one queue entry, with a title built from the entry's
 * queue number. Each action button first checks AntiShake, then passes the entry to the matching
 * ClickEvent callback, then dismisses. The close button only dismisses. With a null callback, both
 * action buttons simply close the dialog.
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
import www.pft.cc.smartterminal.databinding.QueuingOperationDialogBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingListInfo;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class QueuingOperationDialog extends BaseDialog<QueuingOperationDialogBinding> {

  private ClickEvent clickEvent;
  QueuingListInfo queuingListInfo;

  /**
   * queuingListInfo must not be null, since initData calls getQueueNo on it to build the title.
   */
  public QueuingOperationDialog(@NonNull Activity activity,QueuingListInfo queuingListInfo, ClickEvent clickEvent) {
    super(activity, R.style.imageUtil);
    this.activity = activity;
    this.clickEvent = clickEvent;
    this.queuingListInfo = queuingListInfo;
    init();
  }

  @Override
  protected int getLayout() {
    return R.layout.queuing_operation_dialog;
  }

  @Override
  protected void initView() {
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
     // A queue number "A012" gives the title "请选择对 A012 的操作"; a null number is concatenated as
     // "null".
     binding.setTitle("请选择对 " + queuingListInfo.getQueueNo() + " 的操作");
  }

  @OnClick({R.id.llClose})
  public void onClose(View view){
    if (AntiShake.check(view.getId())) {
      showToast(App.getInstance().getString(R.string.click_repeatedly));
      return;
    }
    dismiss();
  }

  @OnClick({R.id.btnPrint})
  public void onPrint(View view){
    if (AntiShake.check(view.getId())) {
      showToast(App.getInstance().getString(R.string.click_repeatedly));
      return;
    }

    // The callback runs before dismiss, so it sees the dialog still showing; a repeated click
    // returns earlier and calls neither.
    if (clickEvent != null){
      clickEvent.print(queuingListInfo);
    }
    dismiss();
  }

  @OnClick({R.id.btnCancel})
  public void onCancle(View view){
    if (AntiShake.check(view.getId())) {
      showToast(App.getInstance().getString(R.string.click_repeatedly));
      return;
    }
    if (clickEvent != null){
      clickEvent.cancel(queuingListInfo);
    }
    dismiss();
  }


  /**
   * Both methods receive the same entry the dialog was constructed with; print and cancel are each
   * called at most once per accepted click.
   */
  public interface ClickEvent {
    void cancel(QueuingListInfo queuingListInfo);
    void print(QueuingListInfo queuingListInfo);
  }
}
