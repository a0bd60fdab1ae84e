/*
 * Modal dialog that collects a duration and a reason for one rental order and submits them through
 * the injected presenter. Confirm validates both inputs, parses the duration, builds a request DTO
 * and shows a loading indicator. The presenter then calls back with success or failure, and each
 * of these hides the indicator, shows a message, notifies the ClickEvent listener and dismisses
 * the dialog. Cancel and close notify the listener's cancel and dismiss without sending anything.
 * The listener gets confirmVerify only after a success callback, and cancel after a user cancel or
 * a failed request.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalOvertimeDialogBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeInfoDTO;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

public class RentalOvertimeDialog extends DaggerBaseDialog<RentalOvertimePresenter, RentalOvertimeDialogBinding>
        implements RentalOvertimeContract.View {
    private ClickEvent clickEvent;
    /**
     * This is the order the added time applies to, and it is copied into every request DTO.
     */
    String orderId;

    @BindView(R.id.btnPopupConfirm)
    Button btnPopupConfirm;

    public RentalOvertimeDialog(@NonNull Activity activity, ClickEvent clickEvent, String orderId) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.orderId = orderId;
        init();
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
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

    /**
     * The first check avoids posting to a finishing activity. The second covers the activity
     * finishing before the posted runnable runs on the UI thread.
     */
    public void showToast(final String message) {
        if (activity == null || activity.isFinishing())
            return;
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (activity == null || activity.isFinishing())
                    return;
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick(R.id.btnPopupConfirm)
    public void onSave(View view) {
        // A repeated tap on the same view id, as judged by AntiShake, is dropped with a notice
        // instead of submitting twice.
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // An empty duration or an empty reason stops here with a message, and nothing is sent.
        if (StringUtils.isNullOrEmpty(binding.getTime())) {
            showToast("时长不能为空！");
            return;
        }
        if (StringUtils.isNullOrEmpty(binding.getReason())) {
            showToast("加时原因不能为空！");
            return;
        }
        try{
            // The -1 given to toInt is its default value, so a -1 result is treated as an
            // unreadable duration and nothing is sent; for example "30" is submitted as 30.
            int time = NumberUtils.toInt(binding.getTime(),-1);
            if(-1 == time){
                showToast("时长不正确");
                return ;
            }
            rentalAttachTime(time);

        }catch (Exception e){
            // Any exception from parsing, or from building and sending the request, lands here and
            // is reported as an invalid duration.
            showToast("时长不正确");
            return;
        }
    }

    @OnClick({R.id.btnPopupCancel, R.id.llClose})
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // The listener is optional, and its cancel runs before the dialog dismisses.
        if (clickEvent != null)
            clickEvent.cancel();
        dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_overtime_dialog;
    }


    public interface ClickEvent {
        void cancel();
        void confirmVerify();
    }

    @OnClick(R.id.llCouponsConfirmContent)
    public void onCouponsConfirmContentClick(View view) {
        // A tap on the content area only hides the keyboard.
        hiddenInputMethodManager(view);
    }

    /**
     * 隐藏键盘
     */
    public void hiddenInputMethodManager(View view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Failures while hiding the keyboard are swallowed, so the click handling that follows
        // still runs.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 加时
     */
    public void rentalAttachTime(int time) {
        // The request combines the signed-in user's token and account, this dialog's order id, the
        // parsed duration, the reason as memo and the global client id.
        String token = Utils.getUserToken();
        String account = getAccount();

        RentalAttachTimeInfoDTO dto = new RentalAttachTimeInfoDTO();
        dto.setAccount(account);
        dto.setToken(token);
        dto.setOrderId(orderId);
        dto.setTime(time);
        // The null check matters when this public method is called directly; coming from onSave,
        // the reason is already known to be non-empty.
        if (null != binding.getReason()) {
            dto.setMemo(binding.getReason());
        }
        dto.setClientId(Global.clientId);
        // The loading indicator shown here is hidden by whichever result callback the presenter
        // delivers.
        showLoadingDialog();
        mPresenter.rentalAttachTime(dto);
    }

    @Override
    public void rentalAttachTimeSuccess(boolean _isSuccess) {
        hideLoadingDialog();
        if (_isSuccess) {
            ToastUtils.showLong("加时成功");
        } else {
            ToastUtils.showLong("加时失败");
        }
        if (clickEvent != null)
            clickEvent.confirmVerify();
        dismiss();
    }

    @Override
    public void rentalAttachTimeFail(String errorCode) {
        hideLoadingDialog();
        // The presenter passes an empty string for a null body or a request exception, each of
        // which it also reports itself, and passes the server message otherwise. An empty string
        // gets the generic toast here.
        if (!StringUtils.isNullOrEmpty(errorCode)) {
            showErrorMsg(errorCode);
        } else {
            ToastUtils.showLong("加时失败");
        }
        if (clickEvent != null)
            clickEvent.cancel();
        dismiss();
    }
}
