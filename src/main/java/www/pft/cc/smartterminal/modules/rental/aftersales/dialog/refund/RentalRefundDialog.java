/*
 * Shows a confirmation dialog for a cash refund of one rental order and sends the request when the
 * operator confirms. The constructor stores the callback, order id and button data before calling
 * init(). Confirm builds a RentalRefundInfoDTO and passes it to the injected presenter. The
 * presenter answers through rentalCashRefundConfirmSuccess or rentalCashRefundConfirmFail, and
 * each of these notifies ClickEvent and dismisses the dialog. Cancel and close make no request and
 * call ClickEvent.cancel directly.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund;

import android.app.Activity;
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
import www.pft.cc.smartterminal.databinding.RentalRefundDialogBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalRefundInfoDTO;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

/**
 * 退款弹框
 */
public class RentalRefundDialog extends DaggerBaseDialog<RentalRefundPresenter, RentalRefundDialogBinding> implements RentalRefundContract.View {

    @BindView(R.id.btnPopupConfirm)
    Button btnPopupConfirm;
    /**
     * Optional owner callback; every use is null-checked, so passing null only means nobody is
     * told how the dialog ended.
     */
    private RentalRefundDialog.ClickEvent clickEvent;
    /**
     * Sent as the order id in the refund request.
     */
    String orderId;
    /**
     * Bound into the layout by initData, so the dialog shows whatever this object holds.
     */
    TimingOrderButtonDataInfo data;


    /**
     * 构造函数
     *
     * @param activity
     */
    public RentalRefundDialog(@NonNull Activity activity, RentalRefundDialog.ClickEvent clickEvent,String orderId,TimingOrderButtonDataInfo data) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.orderId = orderId;
        this.data = data;
        // init() runs last, so any setup it starts already sees the callback, order id and data.
        init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_refund_dialog;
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

    /**
     * Posts the toast to the UI thread so that presenter or background callers can use it. The
     * finishing check is repeated inside the Runnable because the activity may finish between
     * posting and running.
     */
    public void showToast(final String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) return;
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    protected void initData() {
        binding.setTimingOrderButtonDataInfo(data);
    }

    @OnClick({R.id.btnPopupConfirm})
    public void onSave(View view) {
        // A repeated click on the same id is rejected with a toast and sends no second refund
        // request.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        rentalCashRefundConfirm();
    }

    @OnClick({R.id.llClose, R.id.btnPopupCancel})
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    /**
     * Collects account, user token, client id and order id into one DTO; the reply comes back
     * asynchronously through the View callbacks below.
     */
    private void rentalCashRefundConfirm() {
        RentalRefundInfoDTO dto = new RentalRefundInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setClientId(Global.clientId);
        dto.setOrderId(orderId);
        mPresenter.rentalCashRefundConfirm(dto);
    }

    @Override
    public void rentalCashRefundConfirmSuccess(boolean isSucceed) {
        // When the server returns false, the failure text is shown but the method still calls
        // confirmVerify rather than cancel, so the owner sees a completed request either way.
        if(isSucceed){
            ToastUtils.showLong("退款成功");
        }else{
            ToastUtils.showLong("退款失败");
        }
        if (clickEvent != null) {
            clickEvent.confirmVerify();
        }
        dismiss();
    }

    @Override
    public void rentalCashRefundConfirmFail(String errorCode) {
        // errorCode is the server's message, or an empty string when the request threw or returned
        // no body.
        showErrorMsg(errorCode);
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    /**
     * Tapping the content area only hides the keyboard and leaves the dialog open.
     */
    @OnClick({R.id.llCouponsConfirmContent})
    public void onCouponsConfirmContentClick(View view) {
        hiddenInputMethodManager(view);
    }

    /**
     * Hides the soft keyboard through the clicked view's window token, and does nothing once the
     * activity is finishing.
     */
    public void hiddenInputMethodManager(View view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
            }
        } catch (Exception e) {
        }
    }

    /**
     * The owner's hooks: confirmVerify after a 200 response, cancel after a user cancel or a
     * failed request.
     */
    public interface ClickEvent {
        void confirmVerify();

        void cancel();
    }
}
