/*
 * Shows, full screen, the current call, the current number and the waiting count passed to the
 * constructor. Empty values for the first two are displayed as "--". The only action is closing
 * through llClose, guarded by AntiShake.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingWaitingDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class QueuingWaitingDialog extends BaseDialog<QueuingWaitingDialogBinding> {

  String currentCall;
  String currentNum;
  String waitNum;

  public QueuingWaitingDialog(@NonNull Activity activity, String currentCall,String currentNum,String waitNum) {
    super(activity, R.style.fullDialog);
    this.activity = activity;
    this.currentCall = currentCall;
    this.currentNum = currentNum;
    this.waitNum = waitNum;
    init();
  }

  @Override
  protected int getLayout() {
    return R.layout.queuing_waiting_dialog;
  }

  @Override
  protected void initView() {
    // Touches outside the dialog no longer close it, so llClose is the on-screen way out.
    setCanceledOnTouchOutside(false);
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
    // When StringUtils.isNullOrEmpty is true for currentCall, "--" is bound instead; for example
    // "" shows "--" and "A05" shows "A05".
    if(StringUtils.isNullOrEmpty(currentCall)){
      binding.setCurrentCall("--");
    }else {
      binding.setCurrentCall(currentCall);
    }
    if(StringUtils.isNullOrEmpty(currentNum)){
      binding.setCurrentNum("--");
    }else {
      binding.setCurrentNum(currentNum);
    }
    // waitNum gets no placeholder and reaches the binding exactly as passed, null included.
    binding.setWaitNoNum(waitNum);
  }

  @OnClick({R.id.llClose})
  public void onCancle(View view){
    // A repeated click on llClose shows a toast and leaves the dialog open.
    if (AntiShake.check(view.getId())) {
      showToast(App.getInstance().getString(R.string.click_repeatedly));
      return;
    }
    dismiss();
  }
}
