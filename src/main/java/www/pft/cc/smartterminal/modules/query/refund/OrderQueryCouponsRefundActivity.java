/*
 * Shows refund details for the order passed in the intent and runs one of the four flows picked by
 * moduleType. On start it fills the binding, adjusts the layout for the chosen module, shows
 * deposit controls for "K" orders and asks the presenter for refund and fee amounts, whose
 * callback fills or zeroes the money fields. For modes 2 and 3, confirming sends a socket command;
 * replies come back through onTcpResult into SocketValidateStatusHandleResult and the HandleSecond
 * callback. The other modes call refundTicketByOrdernum. close returns result 4 or 5 to the
 * caller.
 */
package www.pft.cc.smartterminal.modules.query.refund;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.databinding.OrderQueryCouponsRefundActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.coupons.CouponsRefundFeeInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRefundFeeInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.handle.SocketValidateStatusHandleResult;
import www.pft.cc.smartterminal.modules.view.dialog.CommonPopupDialog;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.TicketUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 优惠券退款/ 时间月票退款
 */
public class OrderQueryCouponsRefundActivity extends BaseEidFragmentActivity<OrderQueryCouponsRefundPresenter, OrderQueryCouponsRefundActivityBinding>
        implements OrderQueryCouponsRefundContract.View,
        HandleResult {

    @BindView(R.id.tvRefundTitle)
    TextView tvRefundTitle;
    @BindView(R.id.llRefundInfoTip)
    LinearLayout llRefundInfoTip;

    /**
     * These are looked up with findViewById in initEventAndData rather than bound by annotation,
     * so they are null until that lookup runs. btnRefundConfirm reads ckDepositRefund.isChecked()
     * for "K" orders.
     */
    AppCompatCheckBox ckDepositRefund;
    AppCompatCheckBox ckOvertimeRefund;
    @BindView(R.id.rlParktimeDeposit)
    RelativeLayout rlParktimeDeposit;

    @BindView(R.id.tvRefundRemark)
    TextView tvRefundRemark;

    @BindView(R.id.btnRefundConfirm)
    Button btnRefundConfirm;
    /**
     * 优惠券退款Layout
     */
    @BindView(R.id.llOrderRefundCoupons)
    LinearLayout llOrderRefundCoupons;

    @BindView(R.id.llOrderRefundCoupons2)
    LinearLayout llOrderRefundCoupons2;

    @BindView(R.id.rlOrderRefundPoint)
    RelativeLayout rlOrderRefundPoint;

    @BindView(R.id.llOrderRefundRevocation)
    LinearLayout llOrderRefundRevocation;

    @BindView(R.id.tvRefundPartRemark)
    TextView tvRefundPartRemark;

    @BindView(R.id.tvRefundActualAmountNo)
    TextView tvRefundActualAmountNo;

    @BindView(R.id.tvRefundActualAmount)
    TextView tvRefundActualAmount;

    @BindView(R.id.tvPaywayName)
    TextView tvPaywayName;

    @BindView(R.id.tvRefundTicketNum)
    TextView tvRefundTicketNum;

    SocketValidateStatusHandleResult socketValidateStatusHandleResult;


    /**
     * initRevokeAndChange creates this printer and socketValidateStatusHandleResult, and only for
     * modes 2 and 3. In modes 0 and 1 both stay null, and onresult then skips the forward to the
     * socket handler.
     */
    IPrinter mIPrinter;
    //0 优惠券退款, 1 退票, 2 撤码, 3 变码
    int moduleType = 0;
    /**
     * This is the order read from the "tradeQuickSearch" extra. When it is null, initEventAndData
     * skips the fee lookup and the confirm button returns at once.
     */
    TradeQuickSearch tradeQuickSearch;

    @Override
    protected int getLayout() {
        return R.layout.order_query_coupons_refund_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The title falls back to an empty string when there is no product info or the product has
        // no title.
        if (null != Global._ProductInfo && null != Global._ProductInfo.getTitle()) {
            binding.setTitle(Global._ProductInfo.getTitle());
        } else {
            binding.setTitle("");
        }
        // The order and mode must be read before showByModuleType, which copies a ticket count
        // into the binding. getRefundCouponMoneyAndRefundFee later reads that count back as
        // modifyNum.
        tradeQuickSearch = (TradeQuickSearch) getIntent().getSerializableExtra("tradeQuickSearch");
        moduleType = getIntent().getIntExtra("moduleType", 0);
        showByModuleType();
        // The fee text stays hidden until buildRefundInfo has review text to put in it.
        binding.setShowRefundfee(false);
        if (null != tradeQuickSearch) {
            binding.setTradeQuickSearch(tradeQuickSearch);
            binding.setUnits("￥ ");
            buildRefundInfo();
        }

        ckDepositRefund = findViewById(R.id.ckDepositRefund);
        ckOvertimeRefund = findViewById(R.id.ckOvertimeRefund);
        // 时间月票退款,判断是否退还押金check框
        if (null != tradeQuickSearch && "K".equals(tradeQuickSearch.getpType()) && null != tradeQuickSearch.getTimeData() && 0 != tradeQuickSearch.getTimeData().getSumDepositMoney()) {
            ckDepositRefund.setVisibility(View.VISIBLE);
            rlParktimeDeposit.setVisibility(View.VISIBLE);
            if (-1 == tradeQuickSearch.getTimeData().getDepositMoneyPayMode()) {
                ckDepositRefund.setVisibility(View.GONE);
            }
        } else {
            rlParktimeDeposit.setVisibility(View.GONE);
            ckDepositRefund.setVisibility(View.GONE);
            ckOvertimeRefund.setVisibility(View.GONE);
        }
        if (null != tradeQuickSearch) {
            getRefundCouponMoneyAndRefundFee();
        }
    }

    /**
     * The ticket count starts as totalNum. Mode 3 overwrites it with operateNum: with totalNum 5
     * and operateNum 2 the binding holds "2", and that value is sent as modifyNum.
     */
    private void showByModuleType() {
        if (null != tradeQuickSearch) {
            binding.setNum(tradeQuickSearch.getTotalNum());
        }
        if (0 == moduleType) {
            llOrderRefundCoupons.setVisibility(View.GONE);
            rlOrderRefundPoint.setVisibility(View.GONE);
        } else if (1 == moduleType) {
            // 退票保持默认布局

        } else if (2 == moduleType) {
            initRevokeAndChange();
            llOrderRefundRevocation.setVisibility(View.GONE);
            tvRefundPartRemark.setVisibility(View.GONE);
            btnRefundConfirm.setText(getString(R.string.refund_confirm_revoke));
            tvRefundTitle.setText(getString(R.string.refund_revoke_information));
            tvRefundTicketNum.setText(getString(R.string.refund_revoke_ticket_num));

        } else if (3 == moduleType) {
            initRevokeAndChange();
            llOrderRefundRevocation.setVisibility(View.GONE);
            tvRefundPartRemark.setVisibility(View.GONE);
            btnRefundConfirm.setText(getString(R.string.refund_confirm_change));
            tvRefundTitle.setText(getString(R.string.refund_change_information));
            if (null != tradeQuickSearch) {
                binding.setNum(tradeQuickSearch.getOperateNum() + "");
            }
            tvRefundTicketNum.setText(getString(R.string.refund_change_ticket_num));

        }
        // All amount strings start at zero, so the screen shows 0.00 until the fee lookup answers.
        defaultData();
    }

    /**
     * Only the revoke and change modes talk to the socket, so the printer and result handler are
     * built just for them. The empty orderQueryLayoutClear gives the handler nothing to clear on
     * this screen.
     */
    private void initRevokeAndChange() {
        mIPrinter = PrinterFactory.getPrinterInstance(mContext, this);
        socketValidateStatusHandleResult = new SocketValidateStatusHandleResult(this, mIPrinter);
        socketValidateStatusHandleResult.setOrderQueryHandleSecond(new SocketValidateStatusHandleResult.OrderQueryHandleSecond() {
            @Override
            public void orderQueryLayoutClear() {
            }
        });
    }

    /**
     * 不可退券处理
     */
    private void NonRefundableCoupons() {
        // Disabling confirm is what blocks a refund when nothing is refundable. The tip row shows
        // the reason.
        btnRefundConfirm.setEnabled(false);
        showCouponsTip(getString(R.string.refund_no_valid_amount));
    }

    private void showCouponsTip(String msg) {
        tvRefundRemark.setText(msg);
        tvRefundRemark.setVisibility(View.VISIBLE);
        llRefundInfoTip.setVisibility(View.VISIBLE);
    }

    private void buildRefundInfo() {
        // The review text is an audit note line when refundAudit is 1, followed by the rule text
        // from TicketUtils. After it is set, the fee area is made visible.
        if (tradeQuickSearch == null) return;

        StringBuffer sb = new StringBuffer();
        if (1 == tradeQuickSearch.getRefundAudit()) {
            sb.append(getString(R.string.order_refund_review)).append("\n");
        }

        sb.append(TicketUtils.getInstance().getRefundRule(tradeQuickSearch));

        binding.setReview(sb.toString());
        binding.setShowRefundfee(true);
    }

    /**
     * 查看退票规则
     *
     * @param v
     */
    @OnClick(R.id.tvRefundRules)
    public void onRefundRulesClick(View v) {

        // The rule text is built from the same order object, which may be null here because this
        // handler does not check it.
        String msg = TicketUtils.getInstance().getReturnTicketHandlingFee(tradeQuickSearch);
        CommonPopupDialog commonPopupDialog = new CommonPopupDialog(OrderQueryCouponsRefundActivity.this, getString(R.string.refund_rules_title), msg, null);
        commonPopupDialog.show();
    }

    /**
     * 返回
     *
     * @param v
     */
    @OnClick(R.id.btnTicketBack)
    public void ticketBack(View v) {
        close();
    }

    /**
     * 退票取消
     *
     * @param v
     */
    @OnClick(R.id.btnRefundCancle)
    public void btnRefundCancle(View v) {
        close();
    }

    /**
     * 退票确认
     *
     * @param v
     */
    @OnClick(R.id.btnRefundConfirm)
    public void btnRefundConfirm(View v) {
        if (null == tradeQuickSearch) return;
        // The dialog's handler is cleared first. It is set back to this activity only on paths
        // that go on to send a request, so a click stopped by AntiShake or by a check leaves it
        // cleared.
        if (null != dialog) {
            dialog.setHandleResult(null);
        }
        if (AntiShake.check(v.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }

        // Revoke and change skip the status and login checks. The button stays disabled
        // afterwards, and close reads that state to choose result 5.
        if (2 == moduleType || 3 == moduleType) {
            if (null != dialog) dialog.setHandleResult(this);
            btnRefundConfirm.setEnabled(false);
            if (2 == moduleType) {
                operationCancel();
            }
            if (3 == moduleType) {
                operationChange();
            }
            return;
        }

        // The other modes refund only orders whose status is "0".
        if (!"0".equals(tradeQuickSearch.getStatus())) {
            ToastUtils.showToast("订单状态不是未使用，该订单不能退");
            return;
        }

        // The refund call passes the login token and account, so a missing user, login result or
        // token stops here with a timeout message.
        if (null == Global._CurrentUserInfo || null == Global._CurrentUserInfo.getLoginAndroidResult() || null == Global._CurrentUserInfo.getLoginAndroidResult().getToken()) {
            showErrorMsg(getString(R.string.login_timeout));
            return;
        }

        if (null != dialog) {
            dialog.setHandleResult(this);
        }
        // Disabling the button blocks a second submission. refundTicketByOrdernumFail and the
        // deposit dialog's cancel button enable it again; success does not.
        btnRefundConfirm.setEnabled(false);

        //时间月票退押金流程
        if (null != tradeQuickSearch && "K".equals(tradeQuickSearch.getpType()) && null != tradeQuickSearch.getTimeData()) {

            // A deposit refund needs the box checked, a pay mode other than -1 and a nonzero
            // deposit sum. The refund-mode label shown is chosen by pay mode: 2 and 9 each have
            // their own label, and any other mode uses the default one.
            if (ckDepositRefund.isChecked() && -1 != tradeQuickSearch.getTimeData().getDepositMoneyPayMode() && 0 != tradeQuickSearch.getTimeData().getSumDepositMoney()) {
                //原路退回
                String refundMode = "原路退回";
                if (2 == tradeQuickSearch.getTimeData().getDepositMoneyPayMode()) {
                    refundMode = "授信退回";
                } else if (9 == tradeQuickSearch.getTimeData().getDepositMoneyPayMode()) {
                    refundMode = "现金退回";
                }
                // The confirmation dialog shows the chosen label. OK sends the refund with a
                // trailing 1, while the plain "K" path below passes 0. Cancel re-enables confirm.
                final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.setMessage(mContext.getString(R.string.parktime_overtime_refund_mode), refundMode);//配置弹框信息
                confirmDialog.setBtnCancelVisibility(View.VISIBLE);
                confirmDialog.setBtnOK(mContext.getString(R.string.refund_ticket), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        confirmDialog.miss();
                        // The status is checked again at click time because the dialog may stay
                        // open for a while.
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
                        btnRefundConfirm.setEnabled(true);
                        confirmDialog.miss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Returning here keeps the immediate refund below from also running while the
                // dialog waits.
                return;
            }
            if ("0".equals(tradeQuickSearch.getStatus())) {
                showLoadingDialog();
                mPresenter.refundTicketByOrdernum("0", tradeQuickSearch.getOrdernum(), Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), "", Global._CurrentUserInfo.getLoginAndroidResult().getToken(), 0);
            }
            return;
        }

        if ("0".equals(tradeQuickSearch.getStatus())) {
            showLoadingDialog();
            // Orders that are not "K" use the overload without the trailing flag.
            mPresenter.refundTicketByOrdernum("0", tradeQuickSearch.getOrdernum(), Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), "", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
        }


    }

    @Override
    public void onresult(HandleResultType type, String code, String message) {
        // A PDialog result closes the screen first. Every result is then forwarded to the socket
        // handler when one exists.
        if (type == HandleResultType.PDialog) {
            close();
        }
        if (socketValidateStatusHandleResult != null) {
            socketValidateStatusHandleResult.onresult(type, code, message);
        }
    }

    private void close() {
        // In modes 2 and 3, an enabled button means nothing was sent, so the screen finishes with
        // no result. A disabled button means a command went out, so result 5 is set. Other modes
        // always set 4; for example, cancelling in mode 1 returns 4.
        if (2 == moduleType || 3 == moduleType) {
            if (btnRefundConfirm.isEnabled()) {
                finish();
            } else {
                setResult(5, new Intent());
            }
            finish();
        } else {
            setResult(4, new Intent());
            finish();
        }
    }

    @Override
    public void refundTicketByOrdernumSuccess(String message) {
        // The refund is logged before the success toast. The button stays disabled, so the same
        // screen cannot refund twice.
        mPresenter.addTradeQuickSearchLog(OperationModle.REFUND_TICKET, tradeQuickSearch);
        //提示退票成功
        ToastUtils.showRefundSuccess();
        hideLoadingDialog();
    }

    @Override
    public void refundTicketByOrdernumFail(String message, String code) {
       //失败返回不能后退关闭界面
        btnRefundConfirm.setEnabled(true);
        // The dialog shows the failure code and has only one button, which just dismisses it.
        final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setMessage(mContext.getString(R.string.refund_fail), code);//配置弹框信息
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
     * 获取优惠券退款金额，和手续费
     */
    private void getRefundCouponMoneyAndRefundFee() {
        // The request carries the session token, account, sid and opId. modifyNum is the bound
        // ticket count. Status is 1 for refunds and 2 for revoke or change.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opId = getOpid();
        CouponsRefundFeeInfoDTO couponsRefundFeeInfoDTO = new CouponsRefundFeeInfoDTO();
        couponsRefundFeeInfoDTO.setAccount(account);
        couponsRefundFeeInfoDTO.setOpId(opId);
        couponsRefundFeeInfoDTO.setToken(token);
        couponsRefundFeeInfoDTO.setSid(sid);
        couponsRefundFeeInfoDTO.setMethod("Order_getRefundCouponMoneyAndRefundFee");
        couponsRefundFeeInfoDTO.setOrderNum(tradeQuickSearch.getOrdernum());
        couponsRefundFeeInfoDTO.setModifyNum(binding.getNum());

        couponsRefundFeeInfoDTO.setStatus(1);
        if (2 == moduleType || 3 == moduleType) {
            couponsRefundFeeInfoDTO.setStatus(2);
        }
        mPresenter.getRefundCouponMoneyAndRefundFee(couponsRefundFeeInfoDTO);

    }

    @Override
    public void getRefundCouponMoneyAndRefundFeeSuccess(CouponsRefundFeeInfo couponsRefundFeeInfo) {
        hideLoadingDialog();

        // An empty reply resets every amount to zero and asks the user to query the order again.
        if (couponsRefundFeeInfo == null) {
            defaultData();
            showErrorMsg("获取退票明细为空,请重新查询订单");
            return;
        }
        double couponDiscountMoney = couponsRefundFeeInfo.getCouponDiscountMoney();

        // Each amount in the reply is converted from cents to yuan text and written to the
        // binding.
        String couponDiscountMoneyStr = NumberUtils.rmbCentToYuanStr(couponDiscountMoney);
        binding.setCouponDiscountMoney(couponDiscountMoneyStr);

        double refundCommission = couponsRefundFeeInfo.getRefundCommission();
        String refundCommissionStr = NumberUtils.rmbCentToYuanStr(refundCommission);
        binding.setRefundCommission(refundCommissionStr);

        double refundMoney = couponsRefundFeeInfo.getRefundMoney();
        String refundMoneyStr = NumberUtils.rmbCentToYuanStr(refundMoney);
        binding.setRefundMoney(refundMoneyStr);

        double realRefundMoney = couponsRefundFeeInfo.getRealRefundMoney();
        String realRefundMoneyStr = NumberUtils.rmbCentToYuanStr(realRefundMoney);
        binding.setRealRefundMoney(realRefundMoneyStr);

        double lastRefundMoney = couponsRefundFeeInfo.getLastRefundMoney();
        // The last refund amount is kept as a number so its sign can be tested below. It is shown
        // with two decimals.
        double refundPrice = NumberUtils.rmbCentToYuan(lastRefundMoney);
        binding.setLastRefundMoney(String.format("%.2f", refundPrice));

        // The "#" pattern drops decimals using DecimalFormat's default half-even rounding, so 12.6
        // shows as "13" and 12.5 as "12".
        DecimalFormat decimalFormat = new DecimalFormat("#");
        binding.setRefundPoint(decimalFormat.format(couponsRefundFeeInfo.getRefundPoint()) + "");
        double pointDiscountAmount = couponsRefundFeeInfo.getPointDiscountAmount();
        String pointDiscountAmountStr = NumberUtils.rmbCentToYuanStr(pointDiscountAmount);
        binding.setPointDiscountAmount(pointDiscountAmountStr);
        //lastRefundMoney值小于0时，表示此时没有可退款券
        if (refundPrice < 0) {
            tvPaywayName.setVisibility(View.GONE);
            tvRefundActualAmount.setVisibility(View.GONE);
            tvRefundActualAmountNo.setVisibility(View.VISIBLE);
            NonRefundableCoupons();
        }
    }

    @Override
    public void getRefundCouponMoneyAndRefundFeeFail(String message) {
        hideLoadingDialog();
        showErrorMsg(message);
    }

    @Override
    public void onNfcReadIdCard(String idCardNo, String idCardName, int type) {

    }

    /**
     * The payload is salerid, a comma, "0", then "T" and getTData of the order code, sent as type
     * "0201". The HandleSecond callback is set before the send so that the reply reaches it.
     */
    private void operationCancel() {
        //放入待验证队列
        OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(",");
        stringBuffer.append("0");
        stringBuffer.append("T" + Utils.getTData(mContext, tradeQuickSearch.getCode()));
        socketValidateStatusHandleResult.setHandleSecond(getHandleSecond(tradeQuickSearch, false));
        sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0201", Global._ProductInfo.getSalerid() + stringBuffer.toString());
    }

    private void operationChange() {
        //放入待验证队列
        OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);
        // This payload matches operationCancel, except that operateNum takes the place of "0".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(",");
        stringBuffer.append(tradeQuickSearch.getOperateNum());
        stringBuffer.append("T" + Utils.getTData(mContext, tradeQuickSearch.getCode()));
        socketValidateStatusHandleResult.setHandleSecond(getHandleSecond(tradeQuickSearch, true));
        sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0201", Global._ProductInfo.getSalerid() + stringBuffer.toString());
    }

    @NonNull
    private SocketValidateStatusHandleResult.HandleSecond getHandleSecond(TradeQuickSearch tradeQuickSearch, boolean isChange) {
        return new SocketValidateStatusHandleResult.HandleSecond() {
            @Override
            public void onCancelAndUpdate(String status) {
                if (status.equals("0802")) {
                    if (isChange) {
                        mPresenter.addTradeQuickSearchLog(OperationModle.CHANGE, tradeQuickSearch);
                    } else {
                        mPresenter.addTradeQuickSearchLog(OperationModle.CANCEL, tradeQuickSearch);
                    }
                } else if (status.equals("0901")) {
                    String t = Utils.getTData(mContext, tradeQuickSearch.getCode());
                    if (isChange) {
                        mPresenter.addTradeQuickSearchLog(OperationModle.CHANGE, tradeQuickSearch);
                        sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01", Global._ProductInfo.getSalerid() + "T" + t);
                    } else {
                        mPresenter.addTradeQuickSearchLog(OperationModle.CANCEL, tradeQuickSearch);
                        sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01", Global._ProductInfo.getSalerid() + "T" + t);
                    }
                }
            }
        };
    }

    /**
     * These are the zero values shown before the fee reply arrives or after an empty one.
     */
    private void defaultData() {
        binding.setCouponDiscountMoney("0.00");
        binding.setRefundCommission("0.00");
        binding.setRefundMoney("0.00");
        binding.setPointDiscountAmount("0.00");
        binding.setRealRefundMoney("0.00");
        binding.setLastRefundMoney("0.00");
        binding.setRefundPoint("0");
    }


    public void sendDataByObservable(String subTerminal, String type, String sData) {
        mPresenter.sendDataByObservable(subTerminal, type, sData);
    }

    @Override
    public void onTcpResult(RecvData item) {
        // Replies that arrive after the screen is finishing are dropped. Non-null replies go to
        // onresult as SocketValidate, with the command as the code.
        if (isFinishing()) return;
        if (item == null) {
            showToast("验证返回数据为空");
            return;
        }
        onresult(HandleResultType.SocketValidate, item.getCmd(), item.getRecvContext());
    }

    @Override
    public void timeCardOrderDepositRefundSuccess() {

    }

    @Override
    public void timeCardOrderDepositRefundFail(String message) {

    }

}
