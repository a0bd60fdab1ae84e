/*
 * Shows each TradeQuickSearch order as a list row with a verify counter and action buttons, and
 * turns taps into calls on the host's OnItemClickListener. convert binds a row in a fixed order:
 * initView fills texts and forced-verify visibility, and initEvent attaches click handlers. Next
 * the counter buttons are reset and then disabled again by verifyType and item rules,
 * inputOrderNum may attach manual entry, and wholeBatchVerifyTip refreshes the tip. The text of
 * tvNumber is the shared state: every counter path writes it, and the verify, change and
 * forced-verify handlers parse it back as the count. Verify payloads are strings joined with "|",
 * "," and "T" plus Utils.getTData output, sent with an integer type code.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.VerifyRecycleItemBinding;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.query.face.FaceSelectorPopupWindow;
import www.pft.cc.smartterminal.modules.query.terminal.SubTerminalPopupWindow;
import www.pft.cc.smartterminal.modules.query.terminal.TicketCodeSelectorPopupWindow;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.modules.view.popup.EditContentPopupWindow;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Adapter for the verify_recycle_item layout. The settings fixed in the constructor (verifyType,
 * queryCode, medical mode, doctorName) apply to every row it binds.
 */
public class VerifyListAdapter extends BaseQuickAdapter<TradeQuickSearch, VerifyListAdapter.MVViewHolder<VerifyRecycleItemBinding>> {
    List<TradeQuickSearch> mList;
    private OnItemClickListener onItemClickListener;
    private Activity mActivity;
    private boolean isShowMedical;
    private String doctorName;
    /**
     * Rows check this against 1 and 2. With 2, the counter is locked, the ticket-code hint is
     * shown and verify sends code 13. With 1, the whole-batch decision can depend on the terminal
     * role.
     */
    private int verifyType = 0;
    /**
     * Non-null after construction. It is passed to the face popup and to forced verify, and its
     * length picks the code 14 path in whole-batch verify.
     */
    private String queryCode = "";
    /**
     * Each of these three popup fields holds the most recent popup created by the matching click
     * handler in orderFaceAndSubTerminalInfo.
     */
    FaceSelectorPopupWindow faceSelectorPopupWindow;
    SubTerminalPopupWindow subTerminalPopupWindow;
    TicketCodeSelectorPopupWindow ticketCodeSelectorPopupWindow;

    public VerifyListAdapter(Activity mActivity, @Nullable List<TradeQuickSearch> mList, boolean isShowMedical,
                             String doctorName, OnItemClickListener onItemClickListener, int verifyType, String queryCode) {
        super(R.layout.verify_recycle_item, mList);
        this.mList = mList;
        this.onItemClickListener = onItemClickListener;
        this.mActivity = mActivity;
        this.isShowMedical = isShowMedical;
        this.doctorName = doctorName;
        this.verifyType = verifyType;
        // Null or empty input is stored as "", so the later length check and the listener calls
        // get a non-null string.
        if (StringUtils.isNullOrEmpty(queryCode)) {
            this.queryCode = "";
        } else {
            this.queryCode = queryCode;
        }
        // A code that SuperOneCardUitls recognises and that starts with "AIO" is dropped here. It
        // is then neither forwarded to forced verify or the face popup nor able to trigger the
        // length-based code 14 path.
        if (!StringUtils.isNullOrEmpty(queryCode) && SuperOneCardUitls.isSuperOneCardQrCode(queryCode) && queryCode.startsWith("AIO")) {
            this.queryCode = "";
        }
    }

    /**
     * Row holders are reused, so every bind first resets button state and then applies the
     * disabling rules. A rule checked later only adds restrictions and cannot re-enable what an
     * earlier one disabled.
     */
    @Override
    protected void convert(@NonNull MVViewHolder<VerifyRecycleItemBinding> helper, TradeQuickSearch item) {
        initView(helper, item);
        initEvent(helper, item);
        // Resets the plus and minus buttons left over from the previous item bound to this holder.
        // Without this, a recycled row could keep disabled buttons that its new item allows.
        enableLessAddBtn(helper);
        if (2 == verifyType) {
            disableLessAddBtn(helper);
            helper.tvOrderSearchTicketCodeHint.setVisibility(View.VISIBLE);
        } else {
            helper.tvOrderSearchTicketCodeHint.setVisibility(View.GONE);
        }
        // With canBatch 2 and canRefund 0 the count cannot be lowered at all, because the batch
        // clamp in the minus handler would force it back to the total.
        if (2 == item.getCanBatch() && 0 == item.getCanRefund()) {
            disableLessAddBtn(helper);
        }
        // No verifiable vouchers: the counter is locked and both verify buttons get the grey
        // background. The click handlers then reject a count of 0.
        if (0 == item.getVoucherTypeCanVerifyNum()) {
            disableLessAddBtn(helper);
            helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
            helper.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
        } else if (1 == item.getVoucherTypeCanVerifyNum()) {
            helper.ivLess.setEnabled(false);
            helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
            helper.ivAdd.setEnabled(false);
            helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
        } else if (item.getVoucherTypeCanVerifyNum() > 1) {
            helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
            helper.ivLess.setEnabled(true);
            helper.ivAdd.setEnabled(true);
            helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
        }
        if (item.isShareTerminal()) {
            disableLessAddBtn(helper);
        }
        // Runs after the rules above and repeats their exits, so manual entry is attached only to
        // rows whose counter buttons stay usable. The tip is then computed from the starting
        // count.
        inputOrderNum(helper, item);
        wholeBatchVerifyTip(helper, item);
        // 子商户不显示强制核销
        if (Global.isSubmerchant()) {
            helper.btnForciblyVerify.setVisibility(View.GONE);
        }
    }

    private void disableLessAddBtn(MVViewHolder<VerifyRecycleItemBinding> helper) {
        helper.ivLess.setEnabled(false);
        helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
        helper.ivAdd.setEnabled(false);
        helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
    }

    private void enableLessAddBtn(MVViewHolder<VerifyRecycleItemBinding> helper) {
        helper.ivLess.setEnabled(true);
        helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
        helper.ivAdd.setEnabled(true);
        helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal);
    }

    private void initEvent(MVViewHolder<VerifyRecycleItemBinding> helper, TradeQuickSearch item) {
        helper.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed back from the displayed text; Integer.valueOf throws
                // NumberFormatException if that text is not an integer.
                int count = Integer.valueOf(helper.tvNumber.getText().toString());
                int total = item.getVoucherTypeCanVerifyNum();
                count++;
                helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
                // Example with total 3: from 2 the count becomes 3, equal to total, so the plus
                // icon greys out and 3 is shown. The minus icon stays normal unless the count or
                // the total is at most 1.
                if (count <= 1) {
                    helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
                }
                if (total <= 1) {
                    helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
                }
                if (count == total) {
                    helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
                    helper.tvNumber.setText(count + "");
                    wholeBatchVerifyTip(helper, item);
                    return;
                } else if (count > total) {
                    helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
                    wholeBatchVerifyTip(helper, item);
                    return;
                }
                helper.tvNumber.setText(count + "");
                wholeBatchVerifyTip(helper, item);
            }
        });

        helper.ivLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing minus always restores the normal plus icon, since the count can only
                // move away from the maximum.
                int count = Integer.valueOf(helper.tvNumber.getText().toString());
                helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal);
                count--;
                // The count never falls below 1; for example, 1 becomes 0 and is clamped back to
                // 1.
                if (count <= 1) {
                    if (count <= 0) {
                        count = 1;
                    }
                    // For batch orders (canBatch 2), the unverified remainder total - count may
                    // not exceed canRefund. Example: total 5, canRefund 2 and count 1 gives 4 > 2,
                    // so the count is raised to 3 and the minus icon stays normal.
                    if (2 == item.getCanBatch() && (item.getVoucherTypeCanVerifyNum() - count) > item.getCanRefund()) {
                        count = item.getVoucherTypeCanVerifyNum() - item.getCanRefund();
                    } else {
                        helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
                    }
                    helper.tvNumber.setText(count + "");
                    wholeBatchVerifyTip(helper, item);
                    return;
                } else if (2 == item.getCanBatch() && (item.getVoucherTypeCanVerifyNum() - count) > item.getCanRefund()) {
                    helper.tvNumber.setText((item.getVoucherTypeCanVerifyNum() - item.getCanRefund()) + "");
                    wholeBatchVerifyTip(helper, item);
                    return;
                }
                helper.tvNumber.setText(count + "");
                wholeBatchVerifyTip(helper, item);
            }
        });

        // clientValidationStatus is set to true when a verify request is sent, so a rebound row
        // keeps its verify button disabled.
        if (!item.isClientValidationStatus()) {
            helper.btnVerify.setEnabled(true);
            helper.btnVerify.setBackgroundResource(R.drawable.shape_verify);
        } else {
            helper.btnVerify.setEnabled(false);
            helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
        }
        // 已过期
        if ("2".equals(item.getStatus())) {
            helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
        }
        // 主票禁用
        if ("1".equals(item.getIfpack())) {
            helper.btnVerify.setEnabled(false);
            helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
        }

        helper.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 is rejected before any request is built. This can happen when the
                // item allows no verification.
                if (Integer.parseInt(helper.tvNumber.getText().toString()) == 0) {
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.verify_input_zero_err));
                    return;
                }
                if ("2".equals(item.getStatus())) {
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.order_has_expired));
                    return;
                }
                // verifyType 2 sends code 13 with an empty message and skips the payload build and
                // the whole-batch logic.
                if (2 == verifyType) {
                    helper.btnVerify.setEnabled(false);
                    helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                    item.setClientValidationStatus(true);
                    onItemClickListener.sendVerification(13, "", item.getTerminal(), item.getOrdernum(), item);
                    return;
                }
                // tData is appended after a "T" separator in every payload this handler and the
                // revoke and change handlers send.
                final String tData = Utils.getTData(mActivity, item.getCode(), true);
                // Partial payload "1|salerid|ordernum,count". For example, salerid S, order 123
                // and count 2 give "1|S|123,2". dataChk adds ",0" and is used for batch check.
                String data = "1" + "|" + Global._ProductInfo.getSalerid() + "|" + item.getOrdernum() + "," + helper.tvNumber.getText();

                String dataChk = "1" + "|" + Global._ProductInfo.getSalerid() + "|" + item.getOrdernum() + "," + helper.tvNumber.getText() + ",0";

                // 是否全批次验证
                int total = item.getVoucherTypeCanVerifyNum();
                // Starts as whole-batch when the displayed count equals the full verifiable count.
                boolean ifwhole = helper.tvNumber.getText().equals(String.valueOf(total));
                // For verifyType 1, when origin_num differs from the verifiable count, the count
                // comparison is dropped. The decision is then true only if system settings exist
                // and this terminal is not the main one.
                if (1 == verifyType && !item.getOrigin_num().equals(String.valueOf(total))) {
                    // 非主终端按全批次处理
                    ifwhole = Global._SystemSetting != null && !Global._SystemSetting.isMainTerminal();
                }
                boolean isOtherCode = false;
                if (queryCode != null) {
                    // Only the length is checked. It matters only in the whole-batch branch, where
                    // it switches from the order payload to sending queryCode with code 14.
                    int codeLen = queryCode.length();
                    // 判断长度，是否是身份证
                    if (codeLen == 15 || codeLen == 18) {
                        isOtherCode = true;
                    }
                }
                // 全批次
                if (ifwhole) {
                    // The button is disabled and the item is marked before sending, so a second
                    // tap cannot send the same request twice and a rebind keeps the row disabled.
                    helper.btnVerify.setEnabled(false);
                    helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                    // 表示已经开始验证
                    item.setClientValidationStatus(true);
                    if (isOtherCode) {
                        onItemClickListener.sendVerification(14, queryCode, item.getTerminal(), item.getOrdernum(), item);
                        return;
                    }
                    // Whole-batch payload: the order number, then "T", then tData, sent as code 5.
                    onItemClickListener.sendVerification(5, item.getOrdernum() + "T" + tData, item.getTerminal(), item.getOrdernum(), item);
                }
                // 部分验证
                else {
                    // With batch_check "0", partial verify is refused for refund-audited orders
                    // and for pType F or C. Each of these shows its own error and leaves the
                    // button enabled. Otherwise code 1 is sent with the partial payload.
                    if ("0".equals(item.getBatch_check())) {
                        // 验证异常
                        if ("1".equals(item.getRefundAudit())) {
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.notSupportChangeVerification));
                        } else if ("F".equals(item.getpType())) {
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.packageDoesNotSupportVerification));
                        } else if ("C".equals(item.getpType())) {
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.hotelNotSupportVerification));
                        } else {
                            helper.btnVerify.setEnabled(false);
                            helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                            // 表示已经开始验证
                            item.setClientValidationStatus(true);
                            onItemClickListener.sendVerification(1, data + "T" + tData, item.getTerminal(), item.getOrdernum(), item);
                        }
                    }
                    // 批量检票
                    else {
                        helper.btnVerify.setEnabled(false);
                        helper.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                        // 表示已经开始验证
                        item.setClientValidationStatus(true);
                        // Any other batch_check value sends code 6 with the dataChk payload.
                        onItemClickListener.sendVerification(6, dataChk + "T" + tData, item.getTerminal(), item.getOrdernum(), item);
                    }
                }
            }
        });

        /*
         * 强制核销事件
         */
        helper.btnForciblyVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler does nothing once the activity is gone or finishing, because it may
                // show a ConfirmDialog tied to that activity.
                if (null == mActivity || mActivity.isFinishing()) {
                    return;
                }
                int number = Integer.parseInt(helper.tvNumber.getText().toString());
                // 本次验证为0
                if (0 == number) {
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.verify_input_zero_err));
                    return;
                }
                // 整批验证
                if (2 == item.getForceCheckType() && number != item.getVoucherTypeCanVerifyNum()) {
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.verify_not_change_ticket));
                    return;
                }
                // The prompt is chosen in this order: expired; a use-time period that fails
                // useTimePeriodValidReservation; no period, with a message that depends on
                // orderUseTime. An empty prompt sends at once. Example: status "0" with a period
                // that passes the check gives an empty prompt and an immediate send.
                String prompt = "";
                if ("2".equals(item.getStatus())) {
                    prompt = mActivity.getString(R.string.forcibly_verify_tip_expired);
                } else if (Utils.notNull(item.getUseTimePeriod()) && !OrderDataUtils.getInstance().useTimePeriodValidReservation(item)) {
                    prompt = mActivity.getString(R.string.forcibly_verify_tip_not_valid);
                } else if (!Utils.notNull(item.getUseTimePeriod())) {
                    if (OrderDataUtils.getInstance().orderUseTime(item)) {
                        prompt = mActivity.getString(R.string.forcibly_verify_order_time_tip);
                    } else {
                        prompt = mActivity.getString(R.string.forcibly_verify_order_tip);
                    }
                }
                if (StringUtils.isNullOrEmpty(prompt)) {
                    helper.btnForciblyVerify.setEnabled(false);
                    helper.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
                    onItemClickListener.sendForciblyVerify(item, number, queryCode);
                    return;
                }
                // With a prompt, nothing is sent until OK is pressed. Cancel only dismisses the
                // dialog; OK disables the button and sends the same item, count and queryCode.
                final ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
                confirmDialog.setMessage(mActivity.getString(R.string.prompt), prompt);
                confirmDialog.setBtnCancel(mActivity.getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.miss();
                    }
                });
                confirmDialog.setBtnOK(mActivity.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.btnForciblyVerify.setEnabled(false);
                        helper.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
                        onItemClickListener.sendForciblyVerify(item, number, queryCode);
                        confirmDialog.miss();
                    }
                });
            }
        });

        // Revoke asks for confirmation, then sends code 3 with "code,0", "T" and tData. The revoke
        // button itself is not disabled.
        helper.btnRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
                confirmDialog.setMessage(mActivity.getString(R.string.operation_cancel), mActivity.getString(R.string.Is_revoke));
                confirmDialog.setBtnCancel(mActivity.getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.miss();
                    }
                });
                confirmDialog.setBtnOK(mActivity.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String tData = Utils.getTData(mActivity, item.getCode(), true);
                        String revokeData = item.getCode() + ",0";
                        onItemClickListener.sendVerification(3, revokeData + "T" + tData, item.getTerminal(), item.getOrdernum(), item);
                        confirmDialog.miss();
                    }
                });
            }
        });

        helper.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A change request whose displayed count equals tnum is rejected as no change.
                if (item.getTnum().equals(helper.tvNumber.getText())) {
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.changeOrderCount));
                    return;
                }
                final ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
                confirmDialog.setMessage(mActivity.getString(R.string.operation_change), mActivity.getString(R.string.Is_revoke));
                confirmDialog.setBtnCancel(mActivity.getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        confirmDialog.miss();

                    }
                });
                confirmDialog.setBtnOK(mActivity.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change payload "code,count", then "T" and tData, sent as code 2 with the
                        // count read when OK is pressed.
                        final String tData = Utils.getTData(mActivity, item.getCode(), true);
                        String changeData = item.getCode() + "," + helper.tvNumber.getText();
                        onItemClickListener.sendVerification(2, changeData + "T" + tData, item.getTerminal(), item.getOrdernum(), item);
                        confirmDialog.miss();
                    }
                });
            }
        });

        helper.btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The face and sub-terminal handlers are attached on every bind, so they capture the
        // current item.
        orderFaceAndSubTerminalInfo(helper, item);


    }

    /*
        设置整批次强制验证状态
     */
    private void setEntireBatchForciblyVerify(@NonNull MVViewHolder<VerifyRecycleItemBinding> helper, TradeQuickSearch item) {
        // Applies only when the count text is non-empty and forceCheckType is 2, and never to
        // package main tickets. A full count enables the orange button. Any other count changes
        // only the background to grey and leaves the enabled state as it was.
        if (!StringUtils.isNullOrEmpty(helper.tvNumber.getText().toString()) && 2 == item.getForceCheckType()) {
            if ("1".equals(item.getIfpack())) {
                return;
            }
            // 整批可核销次数
            if (Integer.parseInt(helper.tvNumber.getText().toString()) == item.getVoucherTypeCanVerifyNum()) {
                helper.btnForciblyVerify.setEnabled(true);
                helper.btnForciblyVerify.setBackgroundResource(R.drawable.bg_orange);
            } else {
                helper.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
            }
        }
    }

    /*
        整批验证提示
     */
    private void wholeBatchVerifyTip(@NonNull MVViewHolder<VerifyRecycleItemBinding> helper, TradeQuickSearch item) {
        // 设置整批次强制验证状态
        setEntireBatchForciblyVerify(helper, item);
        // Each early exit hides the tip: an empty count, a non-batch order, print_mode 3 with
        // check_mode 2, or pType H with check_mode 2 or 3.
        if (StringUtils.isNullOrEmpty(helper.tvNumber.getText().toString())) {
            helper.tvVerifyTip.setVisibility(View.GONE);
            return;
        }
        if (!(2 == item.getCanBatch())) {
            helper.tvVerifyTip.setVisibility(View.GONE);
            return;
        }
        if (3 == item.getPrint_mode() && 2 == item.getCheck_mode()) {
            helper.tvVerifyTip.setVisibility(View.GONE);
            return;
        }
        if ("H".equals(item.getpType()) && (3 == item.getCheck_mode() || 2 == item.getCheck_mode())) {
            helper.tvVerifyTip.setVisibility(View.GONE);
            return;
        }
        // 当前验证次数
        int number = Integer.parseInt(helper.tvNumber.getText().toString());
        // 可核销数量 != 当前验证次数时显示提示
        if (number != item.getVoucherTypeCanVerifyNum()) {
            // The tip shows how many vouchers would be left over. For example, total 5 and count 3
            // put 2 between the two string resources.
            int tip = item.getVoucherTypeCanVerifyNum() - number;
            String prompt = App.getInstance().getString(R.string.whole_batch_not_support_batch) + tip + App.getInstance().getString(R.string.whole_batch_refunded);
            helper.tvVerifyTip.setText(prompt);
            helper.tvVerifyTip.setVisibility(View.VISIBLE);
        } else {
            helper.tvVerifyTip.setVisibility(View.GONE);
        }
    }

    // 订单核验人脸信息
    private void orderFaceAndSubTerminalInfo(@NonNull MVViewHolder<VerifyRecycleItemBinding> helper, TradeQuickSearch trade) {
        // Hands the trade to the data binding, so the layout expressions render its fields for
        // this row.
        helper.binding.setTradeQuickSearch(trade);

        // The null check skips the handler when the layout has no such view.
        if (helper.tvOrderFacePhotoInfo != null) {
            helper.tvOrderFacePhotoInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == mActivity || mActivity.isFinishing()) {
                        return;
                    }
                    // AntiShake.check reports a repeated tap on the same view id; that tap only
                    // shows a toast.
                    if (AntiShake.check(v.getId())) {
                        ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                        return;
                    }
                    // 人脸是否可编辑
                    boolean faceEditRight = false;
                    // Face editing is considered only when verifyType is 2 and then follows
                    // Global.isCanUseVerifyFaceEdit; otherwise it is false.
                    if (2 == verifyType) {
                        faceEditRight = Global.isCanUseVerifyFaceEdit();
                    }
                    // The popup's verify callback forwards the validation key as code 11 for this
                    // trade. The popup is pushed to PopupWindowUtils before it is shown, and
                    // failures in either step are only logged.
                    faceSelectorPopupWindow = new FaceSelectorPopupWindow(mActivity, v, trade.getOrdernum(), trade.getTerminal(), trade.isShareTerminal(), "1",
                            new FaceSelectorPopupWindow.ClickEvent() {
                                @Override
                                public void verify(String validationKey) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.sendVerification(11, validationKey, trade.getTerminal(), trade.getOrdernum(), trade);
                                    }
                                }
                            }, faceEditRight, queryCode);
                    try {
                        PopupWindowUtils.getInstance().push(faceSelectorPopupWindow);
                        faceSelectorPopupWindow.showPopup();
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            });
        }

        if (helper.tvOrderSubTerminalInfo != null) {
            helper.tvOrderSubTerminalInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == mActivity || mActivity.isFinishing()) {
                        return;
                    }
                    // Orders with no ticket codes report an error instead of opening a popup.
                    if (trade.getAllTicketCodeAndIdCard() == null || trade.getAllTicketCodeAndIdCard().size() <= 0) {
                        onItemClickListener.sendErrorMsg(mActivity.getString(R.string.order_no_ticket_code));
                        return;
                    }
                    // 单个票码
                    if (0 == trade.getAllTicketCodeAndIdCard().size() || 1 == trade.getAllTicketCodeAndIdCard().size()) {
                        subTerminalPopupWindow = new SubTerminalPopupWindow(
                                mActivity, v, trade.getOrdernum(),
                                trade.getAllTicketCodeAndIdCard().get(0).getIdx(), null);
                        try {
                            PopupWindowUtils.getInstance().push(subTerminalPopupWindow);
                            subTerminalPopupWindow.showPopup();
                        } catch (Exception e) {
                            L.e(e);
                        }
                        return;
                    }
                    // 多个票码
                    ticketCodeSelectorPopupWindow = new TicketCodeSelectorPopupWindow(mActivity, v,
                            trade.getOrdernum(), trade.getTerminal(), trade.getAllTicketCodeAndIdCard(), "1", null);
                    try {
                        PopupWindowUtils.getInstance().push(ticketCodeSelectorPopupWindow);
                        ticketCodeSelectorPopupWindow.showPopup();
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            });
        }
    }

    private void inputOrderNum(MVViewHolder<VerifyRecycleItemBinding> helper, TradeQuickSearch item) {
        // The old listener is cleared first because holders are reused. Without this, a row that
        // now must not change its count would keep the editor from an earlier item.
        helper.tvNumber.setOnClickListener(null);
        if (2 == verifyType) {
            return;
        }
        // 批量且不可退票时不允许变更验证次数
        if (2 == item.getCanBatch() && 0 == item.getCanRefund()) {
            return;
        }
        if (0 == item.getVoucherTypeCanVerifyNum() || 1 == item.getVoucherTypeCanVerifyNum()) {
            return;
        }
        // 共享终端不允许变更验证次数
        if (item.isShareTerminal()) {
            return;
        }
        // The editor opens with the input_verify_num title. Its confirm result goes through the
        // same limits as the plus and minus buttons.
        helper.itemView.findViewById(R.id.tvNumber)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        new EditContentPopupWindow(mActivity, v, new EditContentPopupWindow.ClickEvent() {

                            @Override
                            public void confirm(int type) {
                                // confirm receives the entered number; -1 makes no change to the
                                // row.
                                if (-1 == type) {
                                    return;
                                }
                                dealTicketNum(type);
                            }

                            // Clamps the entered value. Example with total 4: entering 9 shows a
                            // toast and sets 4. Entering 0 shows a toast, becomes 1, then passes
                            // through the batch clamp. Every path ends in wholeBatchVerifyTip.
                            private void dealTicketNum(int type) {
                                int total = item.getVoucherTypeCanVerifyNum();
                                helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal);
                                helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
                                if (type == total) {
                                    helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
                                    helper.tvNumber.setText(type + "");
                                    wholeBatchVerifyTip(helper, item);
                                    return;
                                } else if (type > total) {
                                    Toast.makeText(mActivity, "不能超过最大验证数量：" + total, Toast.LENGTH_LONG).show();
                                    helper.tvNumber.setText(total + "");
                                    helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
                                    wholeBatchVerifyTip(helper, item);
                                    return;
                                } else if (type <= 1) {// 最小1张
                                    if (type <= 0) {
                                        type = 1;
                                        Toast.makeText(mActivity, "验证数量不能为0", Toast.LENGTH_LONG).show();
                                    }
                                    if (2 == item.getCanBatch() && (total - type) > item.getCanRefund()) {
                                        type = total - item.getCanRefund();
                                    } else {
                                        helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
                                    }
                                    helper.tvNumber.setText(type + "");
                                    wholeBatchVerifyTip(helper, item);
                                    return;
                                } else if (2 == item.getCanBatch() && (item.getVoucherTypeCanVerifyNum() - type) > item.getCanRefund()) { // 批量分票不能手动跳跃
                                    helper.tvNumber.setText((item.getVoucherTypeCanVerifyNum() - item.getCanRefund()) + "");
                                    wholeBatchVerifyTip(helper, item);
                                    return;
                                }
                                helper.tvNumber.setText(type + "");
                                wholeBatchVerifyTip(helper, item);
                            }

                            @Override
                            public void cancel() {
                            }

                        }, mActivity.getString(R.string.input_verify_num)).showPopup();

                    }
                });
    }

    private void initView(MVViewHolder<VerifyRecycleItemBinding> helper, TradeQuickSearch item) {
        // ifpack "0" shows the pType name, or single ticket when pType is null. "1" shows package
        // main ticket. Any other value, null included, shows package sub ticket.
        if ("0".equals(item.getIfpack())) {
            if (null != item.getpType()) {
                helper.tvOrderType.setText(OrderDataUtils.getInstance().getPTypeName(item.getpType()));
            } else {
                helper.tvOrderType.setText(mActivity.getString(R.string.single_ticket));
            }
        } else if ("1".equals(item.getIfpack())) {
            helper.tvOrderType.setText(mActivity.getString(R.string.pack_main_ticket));
        } else {
            helper.tvOrderType.setText(mActivity.getString(R.string.pack_sub_ticket));
        }
        helper.tvOrderNum.setText(item.getOrdernum());
        // 显示场次信息
        if ("H".equals(item.getpType())) {
            // The session row is shown only for pType H. A missing round info, or any exception
            // while reading it, shows "--".
            helper.itemView.findViewById(R.id.rlSessionLayout).setVisibility(View.VISIBLE);
            try {
                if (null != item.getRoundInfo()) {
                    helper.tvSession.setText(item.getRoundInfo().getSeries_start_time() + "-" + item.getRoundInfo().getSeries_end_time());
                } else {
                    helper.tvSession.setText("--");
                }
            } catch (Exception e) {
                helper.tvSession.setText("--");
            }
        } else {
            helper.itemView.findViewById(R.id.rlSessionLayout).setVisibility(View.GONE);
        }
        helper.tvTicketNum.setText(mActivity.getString(R.string.gong) + item.getTotalNum() + mActivity.getString(R.string.zhang));
        helper.tvPeriodOfValidity.setText(item.getBegintime() + mActivity.getString(R.string.to) + item.getEndtime());
        helper.tvPayType.setText(item.getPaystatusName());
        helper.tvVerifyTime.setText(item.getDtime());
        helper.tvContact.setText(item.getOrdername());
        helper.tvOrderTel.setText(item.getOrdertel());
        helper.tvOrderTime.setText(item.getOrdertime());
        helper.tvTitle.setText(item.getTtitle());
        // Each share-verify entry becomes one line, "name:check/total" followed by the count unit
        // and a newline. Without entries "----" is shown.
        if (!Utils.notNull(item.getShareVerifyInfo())) {
            helper.tvSortTerminal.setText("----");
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getShareVerifyInfo().size(); i++) {
                builder.append(item.getShareVerifyInfo().get(i).getScenic_name()
                        + ":"
                        + String.valueOf(item.getShareVerifyInfo().get(i).getCheck_num()) +
                        "/" + item.getShareVerifyInfo().get(i).getTotal_num()
                        + mActivity.getString(R.string.count) + "\n");
            }
            helper.tvSortTerminal.setText(builder.toString());
        }
        helper.tvStatus.setText(item.getOrderStatusName());
        // The counter starts at the full verifiable count, so the plus icon starts disabled;
        // convert and the counter handlers adjust it later.
        helper.tvNumber.setText(item.getVoucherTypeCanVerifyNum() + "");
        helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);


        // In medical mode a welcome button with doctorName replaces both the verify and the
        // operate areas.
        if (isShowMedical) {
            helper.btnMedical.setText(mActivity.getString(R.string.welcome) + doctorName + mActivity.getString(R.string.admission));
            helper.btnMedical.setVisibility(View.VISIBLE);
            helper.llVerify.setVisibility(View.GONE);
            helper.llOperate.setVisibility(View.GONE);
        }

        // The forced-verify button is reset to enabled and orange for the recycled holder. Its
        // visibility then depends on the system setting: statuses "0", "2" and "7" show it,
        // package main tickets hide it, and convert may hide it later for sub-merchants.
        helper.btnForciblyVerify.setEnabled(true);
        helper.btnForciblyVerify.setBackgroundResource(R.drawable.bg_orange);
        // 启用强制核销
        if (Global._SystemSetting.isEnableForciblyVerify()) {
            if ("0".equals(item.getStatus())) {
                helper.btnForciblyVerify.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.getStatus())) {// 已过期
                helper.btnForciblyVerify.setVisibility(View.VISIBLE);
            } else if ("7".equals(item.getStatus())) {
                helper.btnForciblyVerify.setVisibility(View.VISIBLE);
            } else {
                helper.btnForciblyVerify.setVisibility(View.GONE);
            }
            if ("1".equals(item.getIfpack())) {
                helper.btnForciblyVerify.setVisibility(View.GONE);
            }
        } else {
            helper.btnForciblyVerify.setVisibility(View.GONE);
        }

        //构建使用时间信息
        buildOrderUseTimeInfo(item, helper);

        // 忽略空指针异常
        if (helper.itemView.findViewById(R.id.tvTitle) != null) {
            // Tapping the title shows the full title in a long toast, for titles the row cannot
            // fit.
            helper.itemView.findViewById(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == mActivity || mActivity.isFinishing() || StringUtils.isNullOrEmpty(item.getTtitle())) {
                        return;
                    }
                    Toast.makeText(mActivity, item.getTtitle(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Looks up every view once by id, so convert and the click handlers reuse the references. The
     * binding from DataBindingUtil.bind receives the trade and the use-time text. Some field names
     * differ from their ids, for example btnVerify is verification_ok and llVerify is inVerify.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private VerifyRecycleItemBinding binding;
        private TextView tvOrderType, tvContact, tvOrderTel, tvOrderTime, tvOrderNum, tvSession, tvTicketNum, tvPeriodOfValidity;
        private TextView tvPayType, tvVerifyTime, tvSortTerminal, tvTitle, tvStatus, tvNumber, tvOrderSearchTicketCodeHint;
        private TextView tvVerifyTip, tvOrderFacePhotoInfo, tvOrderSubTerminalInfo;
        private Button btnVerify, btnForciblyVerify, btnRevoke, btnChange, btnPrint, btnMedical;
        private ImageView ivAdd, ivLess;
        private LinearLayout llVerify, llOperate;
        RelativeLayout rlUseTime;

        public MVViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            btnForciblyVerify = itemView.findViewById(R.id.btnForciblyVerify);
            btnVerify = itemView.findViewById(R.id.verification_ok);
            btnRevoke = itemView.findViewById(R.id.revoke_btn);
            btnChange = itemView.findViewById(R.id.change_btn);
            btnPrint = itemView.findViewById(R.id.print_btn);
            btnMedical = itemView.findViewById(R.id.btnMedical);
            tvOrderType = itemView.findViewById(R.id.tvOrderType);
            tvContact = itemView.findViewById(R.id.tvContact);
            tvOrderTel = itemView.findViewById(R.id.tvOrderTel);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            tvOrderNum = itemView.findViewById(R.id.tvOrderNum);
            tvSession = itemView.findViewById(R.id.tvSession);
            tvTicketNum = itemView.findViewById(R.id.tvTicketNum);
            tvPeriodOfValidity = itemView.findViewById(R.id.tvPeriodOfValidity);
            tvPayType = itemView.findViewById(R.id.tvPayType);
            tvVerifyTime = itemView.findViewById(R.id.tvVerifyTime);
            tvSortTerminal = itemView.findViewById(R.id.tvSortTerminal);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            ivAdd = itemView.findViewById(R.id.ivAdd);
            ivLess = itemView.findViewById(R.id.ivLess);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            llVerify = itemView.findViewById(R.id.inVerify);
            llOperate = itemView.findViewById(R.id.inOperate);
            tvOrderSearchTicketCodeHint = itemView.findViewById(R.id.tvOrderSearchTicketCodeHint);
            tvVerifyTip = itemView.findViewById(R.id.tvVerifyTip);
            tvOrderFacePhotoInfo = itemView.findViewById(R.id.tvOrderFacePhotoInfo);
            tvOrderSubTerminalInfo = itemView.findViewById(R.id.tvOrderSubTerminalInfo);
            rlUseTime = itemView.findViewById(R.id.rlUseTime);
        }

        /**
         * Replaces the binding that orderFaceAndSubTerminalInfo and buildOrderUseTimeInfo write
         * to.
         */
        public void setBinding(VerifyRecycleItemBinding binding) {
            this.binding = binding;
        }

        public VerifyRecycleItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Host callbacks. Besides the codes listed below, this adapter also sends 11 (face popup key),
     * 13 (verifyType 2, empty message) and 14 (queryCode in whole-batch verify). Every call passes
     * the item's terminal, order number and item.
     */
    public interface OnItemClickListener {
        /**
         * 发送验证信息
         *
         * @param type 操作类型 1.部分验证 2.变更次数 3.撤销 5.全批次验证 6.批量检票
         * @param msg  发送的数据
         */
        void sendVerification(int type, String msg, String shopTerminal, String orderNum, TradeQuickSearch item);

        /**
         * 发送错误提示
         *
         * @param toast 提示文字
         */
        void sendErrorMsg(String toast);

        /**
         * 强制核销
         */
        void sendForciblyVerify(TradeQuickSearch trade, int verifyNum, String queryCode);

    }

    /**
     * 使用时间信息显示
     *
     * @param trade  列表信息
     * @param helper ViewHolder
     */
    private void buildOrderUseTimeInfo(TradeQuickSearch trade, MVViewHolder<VerifyRecycleItemBinding> helper) {
        // A null trade or a missing or empty period list hides the row and clears the bound text,
        // so a recycled row does not show the old value.
        if (null == trade || null == trade.getUseTimePeriod() || trade.getUseTimePeriod().isEmpty()) {
            helper.rlUseTime.setVisibility(View.GONE);
            helper.binding.setUseTime("");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int len = trade.getUseTimePeriod().size();
        // Entries are joined with a newline between them and none at the end; for example, two
        // periods give two lines.
        for (int i = 0; i < len; i++) {
            stringBuilder.append(trade.getUseTimePeriod().get(i));
            if (len > 1 && i < len - 1) {
                stringBuilder.append("\n");
            }
        }
        // The joined text can still be empty, for example from a single empty entry; the row is
        // then hidden just as with no periods.
        if (StringUtils.isNullOrEmpty(stringBuilder.toString())) {
            helper.rlUseTime.setVisibility(View.GONE);
            helper.binding.setUseTime("");
        } else {
            helper.rlUseTime.setVisibility(View.VISIBLE);
            helper.binding.setUseTime(stringBuilder.toString());
        }
    }
}
