/*
 * Shows the refund rules of one order passed in through the intent and lets the operator submit
 * its refund. On start it reads the order, formats the audit flag, refund rule, basic deduction
 * and tiered fees into binding fields, and decides whether the time-card deposit section appears.
 * The confirm button checks order status, login token and repeated clicks. It then calls one of
 * the presenter's refund overloads, in one case after a dialog saying how the deposit is returned.
 * The presenter answers through the success and fail callbacks, and back, cancel and dialog
 * results all leave through close.
 */
package www.pft.cc.smartterminal.modules.query;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.databinding.OrderQueryRefundActivityBinding;
import www.pft.cc.smartterminal.model.RefundStairInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 订单退票界面
 */
public class OrderQueryRefundActivity extends BaseActivity<OrderQueryRefundPresenter, OrderQueryRefundActivityBinding> implements OrderQueryRefundContract.View, HandleResult {
    /**
     * Order being refunded, read from the intent extra; when it is null no order bindings are set
     * and the confirm button does nothing.
     */
    TradeQuickSearch tradeQuickSearch;
    /**
     * Deposit refund option; its checked state decides whether the refund request asks for the
     * deposit back.
     */
    AppCompatCheckBox ckDepositRefund;
    AppCompatCheckBox ckOvertimeRefund;

    /**
     * Container of the deposit options, assigned by OrderQueryRefundActivity_ViewBinding rather
     * than looked up here.
     */
    @BindView(R.id.rlParktimeDeposit)
    RelativeLayout rlParktimeDeposit;


    @Override
    protected void initEventAndData() {
        // Falls back to an empty title when no product or no title is set, so the binding never
        // receives null.
        if (Global._ProductInfo != null && Global._ProductInfo.getTitle() != null) {
            binding.setTitle(Global._ProductInfo.getTitle());
        } else
            binding.setTitle("");
        tradeQuickSearch = (TradeQuickSearch) getIntent().getSerializableExtra("tradeQuickSearch");
        // The tiered fee block starts hidden; buildRefundInfo turns it on only when the order has
        // tier entries.
        binding.setShowRefundfee(false);
        if (tradeQuickSearch != null) {
            binding.setTradeQuickSearch(tradeQuickSearch);
            binding.setUnits("￥ ");
            buildRefundInfo();
        }
        // Routes the base dialog's results to onresult, which closes the screen on a PDialog
        // result.
        if (null != dialog)
            dialog.setHandleResult(this);

        // The check boxes are looked up directly instead of through the binding, so they are
        // available only after the layout is set.
        ckDepositRefund = (AppCompatCheckBox)findViewById(R.id.ckDepositRefund);
        ckOvertimeRefund = (AppCompatCheckBox)findViewById(R.id.ckOvertimeRefund);
        // Deposit options appear only for type "K" orders that have time data and a nonzero
        // deposit sum; otherwise the section and both check boxes are hidden.
        if (tradeQuickSearch != null && "K".equals(tradeQuickSearch.getpType()) && tradeQuickSearch.getTimeData() != null && 0 != tradeQuickSearch.getTimeData().getSumDepositMoney()) {
            ckDepositRefund.setVisibility(View.VISIBLE);
            rlParktimeDeposit.setVisibility(View.VISIBLE);
            // Pay mode -1 keeps the section visible but hides the deposit check box; the confirm
            // handler also skips the deposit path for -1.
            if (-1 == tradeQuickSearch.getTimeData().getDepositMoneyPayMode()) {
                ckDepositRefund.setVisibility(View.GONE);
            }
        } else {
            rlParktimeDeposit.setVisibility(View.GONE);
            ckDepositRefund.setVisibility(View.GONE);
            ckOvertimeRefund.setVisibility(View.GONE);
        }
    }

    /**
     * 填充退款规则信息
     */
    private void buildRefundInfo() {
        if (tradeQuickSearch == null) return;
        // Text is built as the audit line first, then the rule line; an unknown rule adds nothing
        // beyond the audit line.
        StringBuffer stringBuffer = new StringBuffer();
        if (1 == tradeQuickSearch.getRefundAudit()) {//需要退款审核，不影响其它退款项显示
            stringBuffer.append(getString(R.string.order_refund_review));
            stringBuffer.append("\n");
        }
        switch (tradeQuickSearch.getRefundRule()) {
            case 0://有效期内可退款
                stringBuffer.append(getString(R.string.order_refund_during_validity_period));
                break;
            case 1://有效期前可退款
                stringBuffer.append(getString(R.string.order_refund_before_expiration_date));
                stringBuffer.append("\n");
                // Splits the minute count into days, hours and minutes: 1570 gives 1 day
                // (1570/1440), 2 hours (130/60) and 10 minutes (1570 % 60).
                int totalRefundMinu = tradeQuickSearch.getRefundEarlyMinu();
                int dayRefund = totalRefundMinu / (60 * 24);
                int hourRefund = (totalRefundMinu - dayRefund * 24 * 60) / 60;
                int minuRefund = totalRefundMinu % 60;
                stringBuffer.append(getString(R.string.order_refund_before_checkin_date));
                stringBuffer.append(dayRefund);
                stringBuffer.append(getString(R.string.order_refund_day));
                stringBuffer.append(hourRefund);
                stringBuffer.append(getString(R.string.order_refund_time));
                stringBuffer.append(minuRefund);
                stringBuffer.append(getString(R.string.order_refund_refundable));
                break;
            case 2://不可退款
                stringBuffer.append(getString(R.string.order_refund_unrefundable));
                break;
            case 3://任何时间可退款
                stringBuffer.append(getString(R.string.order_refund_any_time));
                break;
            default:
                break;
        }
        binding.setReview(stringBuffer.toString());

        // A zero deduction shows "0" with the yuan unit and returns early, so tiered fees are not
        // shown in that case.
        if (0 == tradeQuickSearch.getRefundValue()) {
            binding.setRefundValue("0" + getString(R.string.yuan));
            return;
        }
        //退款基本扣款
        StringBuffer refundvalue = new StringBuffer();
        String unitsStr = getString(R.string.yuan);
        String strRufundValue = "";
        // Refund type 0 is a percentage shown as stored, so 10 gives "10%"; any other type is an
        // amount divided by 100 to two decimals, so 1250 gives 12.50 yuan.
        if (tradeQuickSearch.getRefundType() == 0) {
            unitsStr = "%";
            strRufundValue = tradeQuickSearch.getRefundValue() + "";
        } else {
            String tp = new BigDecimal(tradeQuickSearch.getRefundValue()).divide(java.math.BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP).toString();
            strRufundValue = tp;
        }
        refundvalue.append(getString(R.string.order_refund_basic_deduction)).append(strRufundValue).append(unitsStr);
        binding.setRefundValue(refundvalue.toString());

        //阶梯退款手续费
        if (tradeQuickSearch.getRefundStair() != null && !tradeQuickSearch.getRefundStair().isEmpty()) {
            StringBuffer sb = new StringBuffer();
            for (RefundStairInfo refundStairInfo : tradeQuickSearch.getRefundStair()) {
                // The tier's days value holds minutes and is split the same way as the
                // early-refund minutes above.
                int totalMinu = Integer.valueOf(refundStairInfo.getDays());
                int day = totalMinu / (60 * 24);
                int hour = (totalMinu - day * 24 * 60) / 60;
                int minu = totalMinu % 60;

                unitsStr = getString(R.string.yuan);
                // Type "1" marks a percentage; the cost is divided by 100 whatever the unit, so
                // 550 shows as 5.50 followed by either % or yuan.
                if ("1".equals(refundStairInfo.getType())) {
                    unitsStr = "%";
                }
                String cost = new java.math.BigDecimal(refundStairInfo.getCost()).divide(java.math.BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP).toString();
                sb.append(getString(R.string.order_refund_before_play_date));
                sb.append(day);
                sb.append(getString(R.string.order_refund_day));
                sb.append(hour);
                sb.append(getString(R.string.order_refund_time));
                sb.append(minu);
                sb.append(getString(R.string.order_refund_deduction_within_minutes));
                sb.append(cost);
                sb.append(unitsStr);
                sb.append("\n");
            }
            binding.setRefundfee(sb.toString());
            binding.setShowRefundfee(true);
            return;
        }
    }

    @OnClick(R.id.llTicketBack)
    public void ticketBack(View view) {
        this.close();
    }

    @OnClick(R.id.btnRefundCancle)
    public void btnRefundCancle(View view) {
        this.close();
    }

    @OnClick(R.id.btnRefundConfirm)
    public void btnRefundConfirm(View view) {
        if (tradeQuickSearch == null) return;
        // Only status "0" can be refunded; any other status shows a toast and stops before the
        // login and repeat checks.
        if (!"0".equals(tradeQuickSearch.getStatus())) {
            ToastUtils.showLong("订单状态不是未使用，该订单不能退");
            return;
        }
        // A missing user, login result or token shows the login timeout message, and no request is
        // sent since the request needs the token.
        if (Global._CurrentUserInfo == null
                || Global._CurrentUserInfo.getLoginAndroidResult() == null
                || Global._CurrentUserInfo.getLoginAndroidResult().getToken() == null) {
            showErrorMsg(getString(R.string.login_timeout));
            return;
        }

        // AntiShake.check is keyed by the button id; a true result counts as a repeated click and
        // only shows a toast.
        if (AntiShake.check(view.getId())) {
            Toast toast = Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        // Type "K" orders with time data use the overload carrying the deposit flag; all other
        // orders use the six-argument overload without it.
        if (tradeQuickSearch != null && "K".equals(tradeQuickSearch.getpType()) && tradeQuickSearch.getTimeData() != null) {
            // The deposit is asked for only when the box is checked, the pay mode is not -1 and
            // the deposit sum is nonzero.
            if (ckDepositRefund.isChecked() && -1 != tradeQuickSearch.getTimeData().getDepositMoneyPayMode() && 0 != tradeQuickSearch.getTimeData().getSumDepositMoney()) {
                String refundMode = "原路退回";
                // Pay mode 2 labels the return as credit, 9 as cash, and any other mode as the
                // original route.
                if (2 == tradeQuickSearch.getTimeData().getDepositMoneyPayMode())
                    refundMode = "授信退回";
                else if (9 == tradeQuickSearch.getTimeData().getDepositMoneyPayMode())
                    refundMode = "现金退回";

                ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.setMessage(mContext.getString(R.string.parktime_overtime_refund_mode),refundMode);
                confirmDialog.setBtnCancelVisibility(View.VISIBLE);
                confirmDialog.setBtnOK(mContext.getString(R.string.refund_ticket), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        confirmDialog.miss();
                        // Status is checked again when OK is pressed, and the request passes
                        // deposit flag 1.
                        if ("0".equals(tradeQuickSearch.getStatus())) {
                            showLoadingDialog();
                            mPresenter.refundTicketByOrdernum("0", tradeQuickSearch.getOrdernum(), Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), "", Global._CurrentUserInfo.getLoginAndroidResult().getToken(), 1);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                confirmDialog.setBtnCancel(mContext.getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        confirmDialog.miss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Without the deposit refund the same request goes out with flag 0.
                if ("0".equals(tradeQuickSearch.getStatus())) {
                    showLoadingDialog();
                    mPresenter.refundTicketByOrdernum("0", tradeQuickSearch.getOrdernum(), Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), "", Global._CurrentUserInfo.getLoginAndroidResult().getToken(), 0);
                }
            }
        } else if ("0".equals(tradeQuickSearch.getStatus())) {
            showLoadingDialog();
            mPresenter.refundTicketByOrdernum("0", tradeQuickSearch.getOrdernum(), Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), "", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
        }
    }

    @Override
    public void onresult(HandleResult.HandleResultType type, String msg, String obj) {
        if (type == HandleResult.HandleResultType.PDialog) {
            // Only a PDialog result closes the screen; other result types do nothing here.
            this.close();
        }
    }

    private void close() {
        // Back, cancel and the dialog result all pass through here, so the caller sees result code
        // 4 with an empty intent in each case.
        setResult(4, new Intent());
        this.finish();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through OrderQueryRefundActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.order_query_refund_activity;
    }

    @Override
    public void refundTicketByOrdernumSuccess(String result) {
        // On success the refund is logged with the order, a success toast is shown and the loading
        // dialog is hidden; the screen stays open.
        mPresenter.addTradeQuickSearchLog(OperationModle.REFUND_TICKET, tradeQuickSearch);
        ToastUtils.showRefundSuccess();
        hideLoadingDialog();
    }

    @Override
    public void refundTicketByOrdernumFail(String result, String msg) {
        // Failure shows the presenter's message in a dialog with only an acknowledge button, then
        // hides the loading dialog.
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setMessage(mContext.getString(R.string.refund_fail), msg);
        confirmDialog.setBtnCancelVisibility(View.GONE);
        confirmDialog.setBtnOK(mContext.getString(R.string.know), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                confirmDialog.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        hideLoadingDialog();
    }

    /**
     * Deposit refund results are accepted through the contract but cause no action on this screen.
     */
    @Override
    public void timeCardOrderDepositRefundSuccess() {

    }

    @Override
    public void timeCardOrderDepositRefundFail(String msg) {

    }
}
