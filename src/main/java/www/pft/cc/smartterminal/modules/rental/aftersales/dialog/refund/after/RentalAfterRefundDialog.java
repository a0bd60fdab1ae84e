/*
 * Lets the operator enter an amount to refund on a rental order, checks it against the refundable
 * balance, and submits it through the Dagger-injected RentalAfterRefundPresenter. initData
 * converts the order's enabled refund value with rmbCentToYuan into totalRefundMoney.
 * checkReductionAmountData uses that value as the upper bound on save, when the field loses focus,
 * on back or enter keys, and 3 seconds after the last key press. onSave converts the text into an
 * integer with rmbCentToRmbCent and builds the DTO. The presenter answers through
 * rentalAfterRefundSuccess or rentalAfterRefundFail, and each one notifies ClickEvent and
 * dismisses the dialog.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalAfterSaleRefundDialogBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAfterRefundInfoDTO;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;
import www.pft.cc.smartterminal.view.edit.CashierInputFilter;
import www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText;

public class RentalAfterRefundDialog extends DaggerBaseDialog<RentalAfterRefundPresenter, RentalAfterSaleRefundDialogBinding> implements RentalAfterRefundContract.View {

    private ClickEvent clickEvent;
    @BindView(R.id.btnPopupConfirm)
    Button btnPopupConfirm;
    /**
     * Looked up by id in initRefundAmount, so it is null until initView has run.
     */
    ListenerKeyBackEditText etRefundAmount;
    /**
     * Holds the pending delayed check, so that the next key press can cancel it before scheduling
     * a new one.
     */
    Runnable runnableReductionAmount;//监听文本框
    /**
     * Created with the constructor, so delayed checks run on the looper of the thread that built
     * the dialog.
     */
    Handler handlerReductionAmount = new Handler();
    String orderId;
    /**
     * Upper bound for the entered amount, in the unit the text field uses; it is 0.00 until
     * initData runs.
     */
    double totalRefundMoney = 0.00;

    TimingOrderButtonDataInfo data;

    public RentalAfterRefundDialog(@NonNull Activity activity, ClickEvent clickEvent, String orderId, TimingOrderButtonDataInfo data) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.orderId = orderId;
        this.data = data;
        // Fields are assigned before init() so that setup can read orderId and data.
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_after_sale_refund_dialog;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component before any refund is submitted.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        initRefundAmount();
    }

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

    @Override
    protected void initData() {
        binding.setTimingOrderButtonDataInfo(data);
        // Converted with rmbCentToYuan so that it can be compared directly with the parsed text of
        // the amount field in checkReductionAmountData.
        totalRefundMoney = NumberUtils.rmbCentToYuan(data.getEnableRefundMoneyValue().intValue());
    }

    @OnClick({R.id.btnPopupConfirm})
    public void onSave(View view) {
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // Empty input is rejected before any parsing.
        if (StringUtils.isNullOrEmpty(binding.getRefundAmount())) {
            showToast("实退金额不能为空！");
            return;
        }
        // The text is parsed as a double, with 0F passed as the fallback value.
        double rmbCent = NumberUtils.toDouble(binding.getRefundAmount(), 0F);
        if (rmbCent == 0 || rmbCent == 0.00 || rmbCent == 0) {
            showToast("实退金额不能为0");
            return;
        }

        // Re-runs the upper-bound check at save time, because the delayed or focus-based check may
        // not have run since the last edit.
        if (!checkReductionAmountData()) {
            return;
        }
        // The text, now validated and rewritten by the check above, becomes the integer money
        // value sent in the DTO.
        int refundAmount = NumberUtils.rmbCentToRmbCent(binding.getRefundAmount());
        rentalAfterRefund(refundAmount);
    }

    /**
     * 实退情况
     */
    private void rentalAfterRefund(int moneyAmount) {
        RentalAfterRefundInfoDTO dto = new RentalAfterRefundInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setClientId(Global.clientId);
        dto.setOrderId(orderId);
        dto.setMoney(moneyAmount);
        // subject is set only for a non-empty reason; otherwise it is left unset in the DTO.
        if (!StringUtils.isNullOrEmpty(binding.getReason())) {
            dto.setSubject(binding.getReason());
        }
        // The result comes back asynchronously through rentalAfterRefundSuccess or
        // rentalAfterRefundFail.
        mPresenter.rentalAfterRefund(dto);
    }

    @Override
    public void rentalAfterRefundSuccess(String msg) {
        // Shows a separate result popup with the server's message, and it stays up after this
        // dialog dismisses below.
        new RentalAfterRefundConfirmDialog(activity, msg, new RentalAfterRefundConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {

            }
        }).show();
        if (clickEvent != null) {
            clickEvent.confirmVerify();
        }
        RentalAfterRefundDialog.this.dismiss();
    }

    @Override
    public void rentalAfterRefundFail(String msg) {
        // On failure the error is shown and the creator receives cancel(), the same callback as a
        // user cancel.
        showErrorMsg(msg);
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        RentalAfterRefundDialog.this.dismiss();
    }

    @OnClick({R.id.btnPopupCancel, R.id.llClose})
    public void onCancle(View view) {
        // Repeated taps on cancel or close within the AntiShake window only show a toast.
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        this.dismiss();
    }

    @OnClick({R.id.llCouponsConfirmContent})
    public void onCouponsConfirmContentClick(View view) {
        hiddenInputMethodManager(view);
    }

    @OnClick({R.id.txtRefundAll})
    public void onRefundAllClick(View view) {
        hiddenInputMethodManager(view);
        // The amount is the full refundable balance, computed the same way as totalRefundMoney, so
        // it always passes the upper-bound check.
        String amount = "" + NumberUtils.rmbCentToYuan(data.getEnableRefundMoneyValue().intValue());
        binding.setRefundAmount("" + amount);
        try {
            if (etRefundAmount != null) {
                // The EditText is also set directly, and the cursor is moved to the end so further
                // typing appends.
                etRefundAmount.setText("" + amount);
                etRefundAmount.setSelection(etRefundAmount.getText().length());
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public interface ClickEvent {
        void confirmVerify();

        void cancel();
    }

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

    public void initRefundAmount() {
        etRefundAmount = (ListenerKeyBackEditText) findViewById(R.id.etRefundAmount);
        InputFilter[] filters = {new CashierInputFilter()};
        etRefundAmount.setFilters(filters);

        // Pressing back while the field has focus validates the current amount.
        etRefundAmount.setListenerKeyBack(new ListenerKeyBackEditText.ListenerKeyBack() {
            @Override
            public void onBack() {
                checkReductionAmountData();
            }
        });

        // On every key event with non-empty text, the 3-second check is restarted; back, enter,
        // unknown and soft-left keys also validate at once. Returning false lets the EditText
        // handle the key normally.
        etRefundAmount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (binding.getRefundAmount() == null || StringUtils.isNullOrEmpty(binding.getRefundAmount())) {
                    return false;
                }
                handlerReductionAmount();
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_UNKNOWN:
                    case KeyEvent.KEYCODE_SOFT_LEFT:
                        checkReductionAmountData();
                        break;
                }
                return false;
            }
        });
        etRefundAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs only when focus leaves the field and the text is non-empty.
                if (!hasFocus) {
                    if (binding.getRefundAmount() == null || StringUtils.isNullOrEmpty(binding.getRefundAmount())) {
                        return;
                    }
                    checkReductionAmountData();
                }
            }
        });
    }

    /***
     * 立减金额的监听
     */
    private void handlerReductionAmount() {
        // Cancels the previous pending check, so that a burst of keys leads to one check. For
        // example, three digits typed within 3 seconds give a single check 3 seconds after the
        // last one.
        if (handlerReductionAmount != null && runnableReductionAmount != null) {
            handlerReductionAmount.removeCallbacks(runnableReductionAmount);
            L.v("tag", "-handlerReductionAmount--" + binding.getRefundAmount());
        }
        runnableReductionAmount = new Runnable() {
            @Override
            public void run() {
                if (binding.getRefundAmount() == null || StringUtils.isNullOrEmpty(binding.getRefundAmount())) {
                    return;
                }
                checkReductionAmountData();
            }
        };
        L.v("tag", "(((handlerReductionAmount((" + binding.getRefundAmount());
        // Delay in milliseconds before the scheduled check runs.
        handlerReductionAmount.postDelayed(runnableReductionAmount, 3000);
    }


    /***
     * 校验金额
     */
    private boolean checkReductionAmountData() {
        // Compared as doubles. With totalRefundMoney 50.0, the entry "50.01" clears the field and
        // shows the error, while "50" passes and is rewritten to "50.0" by String.valueOf.
        double refundAmount = NumberUtils.toDouble(binding.getRefundAmount(), 0F);
        if (refundAmount > totalRefundMoney) {
            binding.setRefundAmount("");
            showErrorMsg("实退金额不能大于可退金额（小数点后2位）");
            return false;
        }
        // Rewrites the field with the parsed value, so text that cannot be parsed is replaced by
        // the fallback value.
        binding.setRefundAmount(String.valueOf(refundAmount));
        return true;
    }


}
