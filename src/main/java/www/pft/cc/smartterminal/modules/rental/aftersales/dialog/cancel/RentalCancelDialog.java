/*
 * Shows a confirm dialog for cancelling one rental order, with the order's button data bound into
 * its layout. Confirming builds a RentalCancelInfoDTO and passes it to the injected presenter,
 * which calls back rentalCancelSuccess or rentalCancelFail. Each callback hides the loading
 * dialog, tells the ClickEvent listener and dismisses. Every click first passes the AntiShake
 * repeat check and hides the soft keyboard.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel;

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
import www.pft.cc.smartterminal.databinding.RentalCancelOrderDialogBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalCancelInfoDTO;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

public class RentalCancelDialog extends DaggerBaseDialog<RentalCancelPresenter, RentalCancelOrderDialogBinding> implements RentalCancelContract.View {

    @BindView(R.id.btnPopupConfirm)
    Button btnPopupConfirm;

    /**
     * Optional listener told how the dialog ended; every use checks it for null.
     */
    private ClickEvent clickEvent;
    String orderId;
    TimingOrderButtonDataInfo data;

    public RentalCancelDialog(@NonNull Activity activity, ClickEvent clickEvent, String orderId, TimingOrderButtonDataInfo data) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.orderId = orderId;
        this.data = data;
        // Runs after the fields above are assigned, so any setup hook it triggers finds orderId,
        // data and clickEvent already set.
        init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Can be called off the UI thread: the toast is posted with runOnUiThread, and the finishing
     * check is repeated inside the runnable because the activity may finish between posting and
     * running.
     */
    public void showToast(final String msg) {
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

    @Override
    protected void initData() {
        binding.setTimingOrderButtonDataInfo(data);
    }

    //点击确定
    @OnClick(R.id.btnPopupConfirm)
    public void onSave(View view) {
        // A click that AntiShake reports as repeated is dropped with a toast and sends no request.
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        rentalCancel();
    }

    //点击取消
    @OnClick({R.id.btnPopupCancel, R.id.llClose})
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // The cancel button and the close area both land here; the listener hears cancel before
        // the dialog closes.
        if (clickEvent != null)
            clickEvent.cancel();
        dismiss();
    }

    // 点击内容区域时隐藏键盘
    @OnClick(R.id.llCouponsConfirmContent)
    public void onCouponsConfirmContentClick(View view) {
        hiddenInputMethodManager(view);
    }

    //隐藏键盘
    public void hiddenInputMethodManager(View v) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    //取消租赁订单
    public void rentalCancel() {
        // Nothing is returned here; the loading dialog stays up until the presenter calls one of
        // the two callbacks below, each of which hides it.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();

        RentalCancelInfoDTO rentalCancelInfoDTO = new RentalCancelInfoDTO();
        rentalCancelInfoDTO.setAccount(account);
        rentalCancelInfoDTO.setToken(token);
        rentalCancelInfoDTO.setOrderId(orderId);
        rentalCancelInfoDTO.setClientId(Global.clientId);

        showLoadingDialog();
        mPresenter.rentalCancel(rentalCancelInfoDTO);
    }

    @Override
    public void rentalCancelSuccess(boolean ret) {
        hideLoadingDialog();
        // ret is the data flag from a code 200 response; false shows a failure toast but still
        // notifies confirmVerify and dismisses.
        if (ret) {
            ToastUtils.showLong("取消成功");
        } else {
            ToastUtils.showLong("取消失败");
        }

        if (clickEvent != null)
            clickEvent.confirmVerify();
        dismiss();
    }

    @Override
    public void rentalCancelFail(String msg) {
        hideLoadingDialog();
        // A non-empty server message is shown as an error; the presenter passes an empty string
        // for network errors and null replies, which falls back to the generic toast.
        if (!StringUtils.isNullOrEmpty(msg)) {
            showErrorMsg(msg);
        } else {
            ToastUtils.showLong("取消失败");
        }

        if (clickEvent != null)
            clickEvent.cancel();
        dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_cancel_order_dialog;
    }

    /**
     * cancel is fired on a user cancel and on a failed request; confirmVerify only after a
     * response with code 200.
     */
    public interface ClickEvent {
        void cancel();

        void confirmVerify();
    }
}
