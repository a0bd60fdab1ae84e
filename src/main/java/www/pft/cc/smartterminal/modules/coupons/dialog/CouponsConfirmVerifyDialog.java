/*
 * Confirmation dialog for verifying one coupon; it shows the coupon's amount and an order number
 * field through data binding. Confirm disables its button, reads the typed code, builds a request
 * with the session's token, account, sid and op id, shows loading and calls the injected
 * presenter. On success it notifies ClickEvent.confirmVerify, toasts the server message and
 * dismisses. On failure it re-enables confirm and shows the error, leaving the dialog open. Cancel
 * and close both call ClickEvent.cancel and then dismiss, and rapid repeat taps on these buttons
 * are rejected through AntiShake.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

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
import www.pft.cc.smartterminal.databinding.CouponsConfirmVerifyDialogBinding;
import www.pft.cc.smartterminal.model.coupons.CouponsInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsVerifyInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsVerifyInfoDTO;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

public class CouponsConfirmVerifyDialog extends DaggerBaseDialog<CouponsConfirmVerifyPresenter, CouponsConfirmVerifyDialogBinding> implements CouponsConfirmVerifyContract.View {
    @BindView(R.id.btnPopupConfirm)
    Button btnPopupConfirm;

    private CouponsConfirmVerifyDialog.ClickEvent clickEvent;

    CouponsInfo couponsInfo;

    /**
     * couponsInfo must be non-null, because initData and confirmCouponsVerify dereference it.
     */
    public CouponsConfirmVerifyDialog(@NonNull Activity context, CouponsInfo couponsInfo, CouponsConfirmVerifyDialog.ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        this.activity = context;
        this.clickEvent = clickEvent;
        this.couponsInfo = couponsInfo;
        init();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity's component, which uses
        // CouponsConfirmVerifyDialog_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Touches outside do not dismiss, so the dialog closes only through cancel, close or a
        // successful verification.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {
        // The amount shown is the coupon's money value.
        binding.setOfferAmount(couponsInfo.getMoney());
    }

    @Override
    protected int getLayout() {
        return R.layout.coupons_confirm_verify_dialog;
    }

    @Override
    protected void initEvent() {
    }


    @OnClick(R.id.btnPopupConfirm)
    public void onSave(View view) {
        //是否快速点击
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // A null code from the binding becomes an empty string, so the request always carries a
        // non-null order number.
        String orderNumber = "";
        if (binding.getCode() != null) {
            orderNumber = binding.getCode();
        }
        // Stays disabled until couponsVerifyFail re-enables it; on success the dialog is dismissed
        // instead.
        btnPopupConfirm.setEnabled(false);
        //invoke
        confirmCouponsVerify(this.couponsInfo, orderNumber);
    }

    @OnClick({R.id.btnPopupCancel, R.id.llClose})
    public void onCancle(View view) {
        //是否快速点击
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // A null ClickEvent is tolerated, and the dialog still closes.
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    /**
     * The activity is checked both before posting and inside the runnable, because it may finish
     * in between.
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


    /**
     * A tap on the content area only hides the soft keyboard.
     */
    @OnClick(R.id.llCouponsConfirmContent)
    public void onCouponsConfirmContentClick(View view) {
        hiddenInputMethodManager(view);
    }

    /**
     * confirmVerify is called only after the server accepts the verification; cancel is called
     * from the cancel button and the close area.
     */
    public interface ClickEvent {
        void confirmVerify();

        void cancel();
    }

    /**
     * 隐藏键盘
     */
    public void hiddenInputMethodManager(View view) {
        // check activity
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any exception while hiding the keyboard is caught and ignored, so it never interrupts
        // the click that triggered it.
        InputMethodManager imm = null;
        try {
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null == imm) return;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void confirmCouponsVerify(CouponsInfo couponsInfo, String orderNumber) {
        //参数
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opId = getOpid();

        // The request combines the coupon's user code, the typed order number and the current
        // session values read above.
        CouponsVerifyInfoDTO couponsVerifyInfoDTO = new CouponsVerifyInfoDTO();
        couponsVerifyInfoDTO.setCouponCode(couponsInfo.getUserCouponCode());
        couponsVerifyInfoDTO.setOrderNumber(orderNumber);
        couponsVerifyInfoDTO.setAccount(account);
        couponsVerifyInfoDTO.setOpId(opId);
        couponsVerifyInfoDTO.setToken(token);
        couponsVerifyInfoDTO.setSid(sid);
        // A fixed method name that selects the verify operation in the request.
        couponsVerifyInfoDTO.setMethod("Coupon_verifyCoupon");
        //loadding
        showLoadingDialog();
        //invoke
        mPresenter.couponsVerify(couponsVerifyInfoDTO);
    }

    @Override
    public void couponsVerifySuccess(CouponsVerifyInfo couponsVerifyInfo, String errMsg) {
        //loadding
        hideLoadingDialog();
        // The callback runs before dismiss, so the list adapter can disable its verify button and
        // notify its own listener.
        if (clickEvent != null) {
            clickEvent.confirmVerify();
        }
        // On success errMsg holds the server's message, which is shown as a toast.
        ToastUtils.showToast(errMsg);
        dismiss();
    }

    @Override
    public void couponsVerifyFail(String errMsg) {
        //recover
        btnPopupConfirm.setEnabled(true);
        //loadding
        hideLoadingDialog();
        //msg
        if (!StringUtils.isNullOrEmpty(errMsg)) {
            // The presenter passes an empty message after a null reply or a thrown error, having
            // already reported those itself, so nothing more is shown here.
            showErrorMsg(errMsg);
        }
    }
}
