/*
 * Binds each TradeQuickSearch order row in an order-query list and decides which row actions
 * appear, from the host activity's module type, the order status, global settings and the account
 * type. convert computes how many tickets can be operated and stores that count in the item. It
 * pushes the item into the row binding, then ticketOperate wires the quantity controls and
 * operateButton wires the action buttons; all of them read and change the item's operate number,
 * which the click handlers later use as the count to send. Actions put the item into
 * OrderDataUtils' verify queue and send commands through the fragment, or open
 * OrderQueryCouponsRefundActivity for coupon orders. Face, sub-terminal and ticket-code links open
 * popups that are pushed onto PopupWindowUtils' stack.
 */
package www.pft.cc.smartterminal.modules.query.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderListBinding;
import www.pft.cc.smartterminal.entities.order.TerminalChangeInfo;
import www.pft.cc.smartterminal.model.TicketCodeAndIdCard;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.handle.SocketValidateStatusHandleResult;
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.modules.query.face.FaceSelectorPopupWindow;
import www.pft.cc.smartterminal.modules.query.fragment.OrderQueryContentFragment;
import www.pft.cc.smartterminal.modules.query.records.VerificationRecordPopupWindow;
import www.pft.cc.smartterminal.modules.query.refund.OrderQueryCouponsRefundActivity;
import www.pft.cc.smartterminal.modules.query.terminal.SubTerminalPopupWindow;
import www.pft.cc.smartterminal.modules.query.terminal.TicketCodeSelectorPopupWindow;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Adapter whose holders carry an OrderListBinding, so a row's views can be set both through the
 * binding and through BaseViewHolder's id-based setters.
 */
public class OrderQueryAdapter extends BaseQuickAdapter<TradeQuickSearch, OrderQueryAdapter.OrderInfoViewHolder<OrderListBinding>> {

    /**
     * Host activity; it supplies the module type, the loading and error dialogs, the shared socket
     * result handler, and starts the refund activity.
     */
    OrderQueryActivity mContext;
    PopupWindow mPopupWindow;
    /**
     * Every network send and ticket print in this adapter goes through this fragment.
     */
    OrderQueryContentFragment orderQueryContentFragment;
    /**
     * Each popup field keeps only the popup most recently created by a click, and is replaced on
     * every new click from any row.
     */
    FaceSelectorPopupWindow faceSelectorPopupWindow;
    SubTerminalPopupWindow subTerminalPopupWindow;
    TicketCodeSelectorPopupWindow ticketCodeSelectorPopupWindow;
    VerificationRecordPopupWindow verificationRecordPopupWindow;

    public OrderQueryAdapter(int layoutResId, @Nullable List<TradeQuickSearch> data, OrderQueryActivity context, OrderQueryContentFragment orderQueryContentFragment) {
        super(layoutResId, data);
        mContext = context;
        this.orderQueryContentFragment = orderQueryContentFragment;
    }

    @Override
    protected void convert(OrderInfoViewHolder helper, TradeQuickSearch item) {
        String status = item.getStatus();
        // The maximum operable count is parsed from tnum, which must be a numeric string or
        // Integer.valueOf throws. For status "7" it is replaced by canVerifyNum, so tnum "3" with
        // canVerifyNum 2 gives 2.
        int total_enable = Integer.valueOf(item.getTnum());
        if (status.equals("7")) {
            total_enable = item.getCanVerifyNum();
        }
        // Starts the adjustable count at the maximum, so any +/- change is lost whenever the row
        // is bound again.
        item.setOperateNum(total_enable);

        // 开通人脸识别功能判断
        if (!"1".equals(item.getPayStatus())) {
            // The face flag is only ever cleared here, never set, and it is cleared for any pay
            // status other than "1", including null.
            item.setFaceOpen(false);
        }

        ViewDataBinding binding = helper.binding;
        // Flushes the binding at once so the bound values are applied before the manual view
        // updates below, rather than afterwards.
        binding.setVariable(244, item);
        binding.executePendingBindings();

        // ticketOperate runs first, then operateButton; operateButton reads the operate number set
        // above when it decides whether the change button starts disabled.
        ticketOperate(helper, item, total_enable);
        operateButton(helper, item, total_enable);

        // Picks the status text colour: "1", "2", "5"/"6" and "7" each have their own colour, and
        // any other status, null included, gets the fallback colour.
        if ("1".equals(item.getStatus())) {
            helper.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.ticket_list_txt_label));
        } else if ("2".equals(item.getStatus())) {
            helper.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.text_second_color));
        } else if ("5".equals(item.getStatus()) || "6".equals(item.getStatus())) {
            helper.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.txt_order_list_color));
        } else if ("7".equals(item.getStatus())) {
            helper.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.text_orange_color));
        } else {
            helper.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.tianlanse));
        }

        // 构建可用时段和退改签信息
        buildOrderUseTimeInfo(item, helper);
        buildOrderChangeAndRevokeInfo(item, helper);

        if (helper != null) {
            // Tapping the title shows the full title in a long toast, but only while the activity
            // is still alive and the title is non-empty.
            helper.setOnClickListener(R.id.tvTitle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext != null && !mContext.isFinishing() && !StringUtils.isNullOrEmpty(item.getTtitle()))
                        Toast.makeText(mContext, item.getTtitle(), Toast.LENGTH_LONG).show();
                }
            });
        }

        // Sets the ticket-type label: ifpack "0" uses the product type name, or the single-ticket
        // string when pType is null; "1" uses the main-package label; any other value, null
        // included, uses the sub-package label.
        if ("0".equals(item.getIfpack())) {
            if (item.getpType() != null) {
                helper.tvOrderType.setText(OrderDataUtils.getInstance().getPTypeName(item.getpType()));
            } else {
                helper.tvOrderType.setText(mContext.getString(R.string.single_ticket));
            }
        } else if ("1".equals(item.getIfpack()))
            helper.tvOrderType.setText(mContext.getString(R.string.pack_main_ticket));
        else
            helper.tvOrderType.setText(mContext.getString(R.string.pack_sub_ticket));
    }

    /**
     * 构建退改签信息
     */
    private void buildOrderChangeAndRevokeInfo(TradeQuickSearch tradeQuickSearch, OrderInfoViewHolder helper) {
        // Each text is cleared, then set only when it is non-empty.
        helper.setText(R.id.tvOrderChange, "");
        // Both texts are reset first because the holder may still show a previous order's change
        // or revoke text.
        helper.setText(R.id.tvOrderRevoke, "");
        // Without a TerminalChangeInfo both texts stay empty.
        if (tradeQuickSearch == null || tradeQuickSearch.getTerminalChange() == null) {
            return;
        }
        TerminalChangeInfo terminalChange = tradeQuickSearch.getTerminalChange();
        // Withdrawal info goes to the change view and revoke info to the revoke view.
        if (!StringUtils.isNullOrEmpty(terminalChange.getWithdrawalInfo())) {
            helper.setText(R.id.tvOrderChange, terminalChange.getWithdrawalInfo());
        }
        if (!StringUtils.isNullOrEmpty(terminalChange.getRevokeInfo())) {
            helper.setText(R.id.tvOrderRevoke, terminalChange.getRevokeInfo());
        }
    }

    /**
     * 构建可用时段信息
     */
    private void buildOrderUseTimeInfo(TradeQuickSearch tradeQuickSearch, OrderInfoViewHolder helper) {
        // BaseViewHolder.setGone(id, visible) shows the view when the flag is true and hides it
        // (GONE) when false, so a null or empty period list hides the whole block.
        if (tradeQuickSearch.getUseTimePeriod() == null || tradeQuickSearch.getUseTimePeriod().isEmpty()) {
            helper.setText(R.id.tvUseTimePeriod, "");
            helper.setGone(R.id.llUseTimePeriod, false);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int length = tradeQuickSearch.getUseTimePeriod().size();

        // Joins the periods with newlines and no trailing newline, e.g. ["A", "B", "C"] becomes
        // "A\nB\nC", and a single entry "A" stays "A".
        for (int i = 0; i < length; i++) {
            stringBuilder.append(tradeQuickSearch.getUseTimePeriod().get(i));
            // 去除最后一行的换行标识
            if (length > 1 && i < length - 1) {
                stringBuilder.append("\n");
            }
        }
        helper.setText(R.id.tvUseTimePeriod, stringBuilder.toString());
        helper.setGone(R.id.llUseTimePeriod, true);
    }

    /**
     * 隐藏右侧功能区域
     */
    private void hideOperate(@NonNull OrderInfoViewHolder helper) {
        // Shows the count text and hides the quantity controls; visibleOperate does the opposite,
        // because the two occupy the same area.
        helper.setGone(R.id.tvItemShowCount, true);
        helper.setGone(R.id.llOperate, false);
    }

    /**
     * 展示右侧功能区域
     */
    private void visibleOperate(@NonNull OrderInfoViewHolder helper) {
        helper.setGone(R.id.tvItemShowCount, false);
        helper.setGone(R.id.llOperate, true);
    }

    /**
     * Resets the buttons, then applies one visibility branch for each module type (0, 1 and 2).
     * After that it attaches the click handlers and lets setOperateButton apply settings and
     * permissions. The divider and button bar are hidden when no button group is left visible.
     */
    private void operateButton(@NonNull OrderInfoViewHolder helper, TradeQuickSearch item, int total_enable) {
        String status = item.getStatus();
        Button btnChange = helper.getView(R.id.btnChange);
        Button btnRefund = helper.getView(R.id.btnRefund);
        Button btnRevoke = helper.getView(R.id.btnRevoke);
        Button btnGetTicket = helper.getView(R.id.btnGetTicket);
        Button btnPrint = helper.getView(R.id.btnPrint);
        // The enable-style reset just below makes these two buttons visible again, so the same
        // sub-merchant check is repeated at the end of the method.
        if (Global.isSubmerchant()) {
            btnChange.setVisibility(View.GONE);
            btnRevoke.setVisibility(View.GONE);
        }
        LinearLayout llReFund = helper.getView(R.id.llRefund);
        LinearLayout llGetTicket = helper.getView(R.id.llGetTicket);
        LinearLayout llOperateButtons = helper.getView(R.id.llOperateButtons);

        //设置按钮初始状态
        setButtonEnableStyle(btnChange);
        // Recycled holders keep the grey, disabled or hidden state from an earlier order, so all
        // four buttons go back to blue, enabled and visible before any rule is applied.
        setButtonEnableStyle(btnRefund);
        setButtonEnableStyle(btnRevoke);
        setButtonEnableStyle(btnGetTicket);
        helper.setGone(R.id.llButton, true);
        helper.setGone(R.id.llLine, true);


        //查询状态操作
        int moduleType = mContext.getModuleType();
        if (moduleType == 0) {
            // For statuses "1", "2" and "6" the print, change and revoke buttons are shown. Print
            // is always enabled here and restyled with a blue border.
            if (status.equals("1") || status.equals("2") || status.equals("6")) {
                //visibility
                visibleOperate(helper);
                helper.setGone(R.id.llOperateButtons, true);
                helper.setGone(R.id.btnPrint, true);
                //enable
                helper.setEnabled(R.id.btnPrint, true);
                //TextColor
                helper.setTextColor(R.id.btnPrint, ContextCompat.getColor(App.getInstance(), R.color.common_problem_text_color));
                //Background
                helper.setBackgroundRes(R.id.btnPrint, R.drawable.blue_border_button_background);
                helper.setGone(R.id.btnChange, true);
                helper.setGone(R.id.btnRevoke, true);
                // At bind time the operate number equals the maximum, so this fires when only one
                // ticket is operable. Change then has no valid count: the handler rejects 1 as
                // equal to the maximum and also rejects 0, so the button starts grey and disabled.
                if (item.getOperateNum() == 1){
                    setButtonStyle(btnChange);
                    helper.setEnabled(R.id.btnChange, false);
                }
                // Status "2" keeps only the print button.
                if (status.equals("2")){
                    helper.setGone(R.id.btnChange, false);
                    helper.setGone(R.id.btnRevoke, false);
                }
            } else {
                helper.setGone(R.id.llOperateButtons, false);
                helper.setGone(R.id.btnChange, false);
                helper.setGone(R.id.btnRevoke, false);
                helper.setGone(R.id.btnPrint, false);
                hideOperate(helper);
                // For other statuses all buttons are hidden, but with check mode 1, statuses "5"
                // and "7" still get the print button.
                if ((status.equals("5") || status.equals("6") || status.equals("7")) && 1 == item.getCheck_mode()) {
                    helper.setGone(R.id.llOperateButtons, true);
                    helper.setGone(R.id.btnPrint, true);
                }
            }
            // 人脸照片信息 分票售卖
            orderFaceAndSubTerminalInfo(helper, item);
        } else {
            helper.setGone(R.id.llOperateButtons, false);
        }

        //取票操作
        if (1 == moduleType) {
            //不显示已改签 已退票
            helper.setGone(R.id.llOrderChange, false);
            helper.setGone(R.id.llOrderRevoke, false);
            // The get-ticket group appears only for status "0" with ifprint "0"; ifprint is
            // compared through its own equals, so it must not be null here.
            if (status.equals("0") && item.getIfprint().equals("0")) {
                helper.setGone(R.id.llGetTicket, true);
                visibleOperate(helper);
            } else {
                helper.setGone(R.id.llGetTicket, false);
                hideOperate(helper);
            }
            // 人脸照片信息 分票售卖
            orderFaceAndSubTerminalInfo(helper, item);
        } else {
            helper.setGone(R.id.llGetTicket, false);
        }

        //销毁操作
        if (2 == moduleType) {
            // Status "0" shows the refund group. The quantity controls are then hidden regardless
            // of status, so in this module the row only shows the count text.
            if (status.equals("0")) {
                helper.setGone(R.id.llRefund, true);
                visibleOperate(helper);
            } else {
                helper.setGone(R.id.llRefund, false);
                hideOperate(helper);
            }
            // 人脸照片信息 分票售卖
            orderFaceAndSubTerminalInfo(helper, item);
            helper.setGone(R.id.llOperate, false);
        } else {
            helper.setGone(R.id.llRefund, false);
        }

        //退改签
        String tdata = Utils.getTData(mContext, item.getCode());
        String oData = Utils.getTOrderNumData(mContext, item.getOrdernum());

        helper.setOnClickListener(R.id.btnRevoke, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupon orders go to the refund activity with module type 2 instead of the revoke
                // command.
                if (showCoupons(2, item)) {
                    return;
                }
                //将订单信息加入待操作队列
                OrderDataUtils.getInstance().putOrderVerifyQueue(item);

                final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.setMessage(mContext.getString(R.string.operation_cancel), mContext.getString(R.string.Is_revoke));
                confirmDialog.setBtnCancel(mContext.getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.miss();

                    }
                });
                confirmDialog.setBtnOK(mContext.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button stays grey and disabled until the row is bound again, which
                        // prevents a second submission.
                        setButtonStyle(btnRevoke);
                        btnRevoke.setEnabled(false);
                        mContext.showLoadingDialog();
                        // Revoke always sends count 0: for saler id "S1" and tdata "X" the payload
                        // is "S1,0TX".
                        String sendContent = "," + "0" + "T" + tdata;
                        // The follow-up callback is set on the shared result handler before the
                        // send, so it is in place when the reply is handled.
                        mContext.getSocketValidateStatusHandleResult().setHandleSecond(getHandleSecond(item, false));
                        orderQueryContentFragment.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0201", Global._ProductInfo.getSalerid() + sendContent);

                        confirmDialog.miss();
                    }
                });
            }
        });

        helper.setOnClickListener(R.id.btnChange, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change needs a partial count: with a maximum of 3, only 1 or 2 pass. The full
                // count and 0 are both rejected before the coupon check.
                if (item.getOperateNum() == total_enable) {
                    mContext.showErrorMsg(mContext.getString(R.string.changeOrderCount));
                    return;
                }
                if (item.getOperateNum() == 0) {
                    mContext.showErrorMsg(mContext.getString(R.string.input_zero_err));
                    return;
                }
                // Coupon orders are sent to the refund activity with module type 3 only after the
                // count checks pass.
                if (showCoupons(3, item)) {
                    return;
                }
                //将订单信息加入待操作队列
                OrderDataUtils.getInstance().putOrderVerifyQueue(item);

                final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.setMessage(mContext.getString(R.string.operation_change), mContext.getString(R.string.Is_Withdraw_change));
                confirmDialog.setBtnCancel(mContext.getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.miss();

                    }
                });
                confirmDialog.setBtnOK(mContext.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setButtonStyle(btnChange);
                        btnChange.setEnabled(false);
                        mContext.showLoadingDialog();
                        // Same payload as revoke but carrying the chosen count: with count 2 the
                        // payload is "S1,2TX".
                        String sendContent = "," + item.getOperateNum() + "T" + tdata;
                        mContext.getSocketValidateStatusHandleResult().setHandleSecond(getHandleSecond(item, true));
                        orderQueryContentFragment.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0201", Global._ProductInfo.getSalerid() + sendContent);

                        confirmDialog.miss();
                    }
                });
            }
        });

        helper.setOnClickListener(R.id.btnPrint, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 is rejected before the button is disabled, so the user can adjust
                // the count and try again.
                if (item.getOperateNum() == 0) {
                    mContext.showErrorMsg(mContext.getString(R.string.input_zero_err));
                    return;
                }
                setButtonStyle(btnPrint);
                btnPrint.setEnabled(false);

                //将订单信息加入待操作队列
                OrderDataUtils.getInstance().putOrderVerifyQueue(item);

                String ordnum = oData;
                // With check mode 1 the order number data is sent with command "0B01", via the
                // MCard path when both the global setting and the item flag allow it. The cancel
                // flag is cleared first.
                if (1 == item.getCheck_mode()) {
                    mContext.showLoadingDialog();
                    mContext.getSocketValidateStatusHandleResult().setCancle(false);//打印
                    if (Global.isEnableMCardRevokePrint() && item.isMcardNotPerformance()) {
                        orderQueryContentFragment.sendMCardDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01", Global._ProductInfo.getSalerid() + "T" + ordnum, item.getOrdernum(), 2);
                        return;
                    }
                    orderQueryContentFragment.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01", Global._ProductInfo.getSalerid() + "T" + ordnum);
                    return;
                }
                // Otherwise tnum is overwritten with the chosen count before the local reprint, so
                // for statuses other than "7" the next bind takes its maximum from this reduced
                // count.
                item.setTnum(item.getOperateNum() + "");
                orderQueryContentFragment.rePrintTicket(item, Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0);
            }
        });

        helper.setOnClickListener(R.id.btnGetTicket, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get ticket takes only the full count. The zero check matters only when the
                // maximum itself is 0, since a maximum of 0 passes the first check.
                if (item.getOperateNum() != total_enable) {
                    mContext.showErrorMsg(mContext.getString(R.string.gettick_not_tochange));
                    return;
                }
                if (item.getOperateNum() == 0) {
                    mContext.showErrorMsg(mContext.getString(R.string.input_zero_err));
                    return;
                }
                setButtonStyle(btnGetTicket);
                btnGetTicket.setEnabled(false);
                mContext.showLoadingDialog();

                //将订单信息加入待操作队列
                OrderDataUtils.getInstance().putOrderVerifyQueue(item);

                // The shared result handler's check-mode flag is set on every click, true only for
                // check mode 3 with pType "H", so a value left by another row never carries over.
                if (3 == item.getCheck_mode() && "H".equals(item.getpType())) {
                    mContext.getSocketValidateStatusHandleResult().setCheckMode(true);
                } else {
                    mContext.getSocketValidateStatusHandleResult().setCheckMode(false);
                }
                orderQueryContentFragment.printTicket(item, Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0);
            }
        });

        helper.setOnClickListener(R.id.btnRefund, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Module type 1 is sent for coupon orders and 0 otherwise. Request code 4 differs
                // from the 5 used by showCoupons.
                setButtonStyle(btnRefund);
                btnRefund.setEnabled(false);
                Intent intent = new Intent(mContext, OrderQueryCouponsRefundActivity.class);
                if (item.isUseCoupon()) {
                    intent.putExtra("moduleType", 1);
                } else {
                    intent.putExtra("moduleType", 0);

                }
                intent.putExtra("tradeQuickSearch", item);
                //销毁
                mContext.startActivityForResult(intent, 4);
            }
        });

        // 根据系统设置和账号类型调整按钮
        setOperateButton(helper, item);

        // 按钮区域全部隐藏时隐藏分隔线和按钮栏
        if (llReFund.getVisibility() == View.GONE && llGetTicket.getVisibility() == View.GONE && llOperateButtons.getVisibility() == View.GONE) {
            helper.setGone(R.id.llLine, false);
            helper.setGone(R.id.llButton, false);
        }
        if (Global.isSubmerchant()) {
            btnChange.setVisibility(View.GONE);
            btnRevoke.setVisibility(View.GONE);
        }
    }

    /**
     * 优惠券退改签
     */
    private boolean showCoupons(int moduleType, TradeQuickSearch tradeQuickSearch) {
        // Returns true after starting the coupon refund activity with request code 5, and callers
        // then stop their own flow. It returns false for orders without a coupon.
        if (tradeQuickSearch.isUseCoupon()) {
            Intent intent = new Intent(mContext, OrderQueryCouponsRefundActivity.class);
            intent.putExtra("tradeQuickSearch", tradeQuickSearch);
            intent.putExtra("moduleType", moduleType);
            mContext.startActivityForResult(intent, 5);
            return true;
        }
        return false;
    }

    /**
     * Full reset used at the start of every bind, including visibility, which setButtonStyle does
     * not touch.
     */
    private void setButtonEnableStyle(Button button) {
        button.setBackground(App.getInstance().getResources().getDrawable(R.drawable.blue_button_background));
        button.setTextAppearance(mContext, R.style.btn_blue_style);
        button.setEnabled(true);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Only greys the button; each caller disables it separately.
     */
    private void setButtonStyle(Button button) {
        button.setBackground(App.getInstance().getResources().getDrawable(R.drawable.gray_button_background));
        button.setTextAppearance(mContext, R.style.btn_gray_style);
    }

    private void setOperateButton(OrderInfoViewHolder helper, TradeQuickSearch item) {
        Button btnChange = helper.getView(R.id.btnChange);
        Button btnRefund = helper.getView(R.id.btnRefund);
        Button btnRevoke = helper.getView(R.id.btnRevoke);
        // System settings can hide revoke and change independently of the module rules.
        if (Global._SystemSetting.isEnableToReMove()) {
            btnRevoke.setVisibility(View.GONE);
        }
        if (Global._SystemSetting.isEnableToReChange()) {
            btnChange.setVisibility(View.GONE);
        }
        // Refund is greyed and disabled when ifprint is anything other than "0", null included.
        if (!"0".equals(item.getIfprint())) {
            setButtonStyle(btnRefund);
            btnRefund.setEnabled(false);
        }
        //按账号类型判断是否有权限
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            String operatetype = Global._CurrentUserInfo.getLoginAndroidResult().getMtype();
            if ("6".equals(operatetype) || "0".equals(operatetype) || "2".equals(operatetype) || "18".equals(operatetype)) {
                btnRefund.setBackground(App.getInstance().getResources().getDrawable(R.drawable.blue_button_background));
                btnRefund.setTextAppearance(mContext, R.style.btn_blue_style);
                btnRefund.setEnabled(true);
            } else {// 无操作权限
                setButtonStyle(btnRefund);
                btnRefund.setEnabled(false);
            }
        }
    }

    @NonNull
    private SocketValidateStatusHandleResult.HandleSecond getHandleSecond(TradeQuickSearch item, boolean isChange) {
        return new SocketValidateStatusHandleResult.HandleSecond() {
            @Override
            public void onCancelAndUpdate(String command) {
                LoggingDao loggingDao = new LoggingDao(mContext);
                if (command.equals("0802")) {
                    if (isChange) {
                        loggingDao.getSqliteContent(OperationModle.CHANGE, item);
                    } else {
                        loggingDao.getSqliteContent(OperationModle.CANCEL, item);
                    }
                } else if (command.equals("0901")) {
                    // tdata is recomputed from the item's code at callback time instead of reusing
                    // the value captured at bind.
                    String tdata = Utils.getTData(mContext, item.getCode());
                    if (Global.isEnableMCardRevokePrint() && item.isMcardNotPerformance()) {
                        // The MCard path passes 1 for a change and 3 for a revoke, and puts the
                        // item back in the verify queue before sending.
                        int iscancel = isChange ? 1 : 3;
                        OrderDataUtils.getInstance().putOrderVerifyQueue(item);
                        orderQueryContentFragment.sendMCardDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01", Global._ProductInfo.getSalerid() + "T" + tdata, item.getOrdernum(), iscancel);
                        loggingDao.getSqliteContent(OperationModle.CHANGE, item);
                        return;
                    }
                    if (isChange) {
                        orderQueryContentFragment.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01", Global._ProductInfo.getSalerid() + "T" + tdata);
                        loggingDao.getSqliteContent(OperationModle.CHANGE, item);
                    } else {
                        orderQueryContentFragment.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01", Global._ProductInfo.getSalerid() + "T" + tdata);
                        loggingDao.getSqliteContent(OperationModle.CANCEL, item);
                    }
                }

            }
        };
    }

    private void ticketOperate(@NonNull OrderInfoViewHolder helper, TradeQuickSearch item, int total_enable) {
        // The count text is built from two string resources around the current operate number,
        // which equals the maximum right after convert.
        int show_qty = item.getOperateNum();
        // 修改剩余张数
        helper.setText(R.id.tvItemShowCount,
                App.getInstance().getString(R.string.gong)
                        + show_qty
                        + App.getInstance().getString(R.string.zhang));

        if (show_qty == total_enable) {
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.add2);
        }

        // Status "2" disables the add, minus and tNum views and shows the add2/red2 icons; every
        // other status enables them with add1/red1.
        if (item.getStatus().equals("2")) {
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.add2);
            helper.setBackgroundRes(R.id.ivMinus, R.mipmap.red2);

            helper.setEnabled(R.id.ivAdd, false);
            helper.setEnabled(R.id.ivMinus, false);
            helper.setEnabled(R.id.tNum, false);
        } else {
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.add1);
            helper.setBackgroundRes(R.id.ivMinus, R.mipmap.red1);

            helper.setEnabled(R.id.ivAdd, true);
            helper.setEnabled(R.id.ivMinus, true);
            helper.setEnabled(R.id.tNum, true);
        }

        // 票数操作
        helper.setOnClickListener(R.id.ivAdd, new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Adds one and clamps at the maximum, e.g. with a maximum of 3, a count of 3 stays
                // 3 and the add icon switches to add2. The minus icon always returns to red1.
                int qty_temp = item.getOperateNum();

                qty_temp = qty_temp + 1;
                if (qty_temp >= total_enable) {
                    qty_temp = total_enable;
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.add2);
                }

                helper.setBackgroundRes(R.id.ivMinus, R.mipmap.red1);

                item.setOperateNum(qty_temp);
            }
        });

        helper.setOnClickListener(R.id.ivMinus, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Subtracts one and clamps at 0, e.g. 1 becomes 0 and 0 stays 0, and the minus
                // icon switches to red2. The add icon always returns to add1.
                int qty_temp = item.getOperateNum();
                qty_temp = qty_temp - 1;
                if (qty_temp <= 0) {
                    qty_temp = 0;
                    helper.setBackgroundRes(R.id.ivMinus, R.mipmap.red2);
                }

                helper.setBackgroundRes(R.id.ivAdd, R.mipmap.add1);

                item.setOperateNum(qty_temp);

            }
        });
    }


    /**
     * Wired in every module branch of operateButton; the face and sub-terminal links get listeners
     * for any status, while the verification-record link depends on the proof time.
     */
    private void orderFaceAndSubTerminalInfo(@NonNull OrderInfoViewHolder helper, TradeQuickSearch item) {
        // 人脸照片信息 分票售卖
        helper.setOnClickListener(R.id.tvOrderFacePhotoInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }

                // Repeated taps are filtered by the view id before any popup is built.
                if (AntiShake.check(v.getId())) {
                    ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                    return;
                }
                // The popup is told whether the host is in module type 0.
                Boolean isQuickSearch = mContext.moduleType == 0;

                faceSelectorPopupWindow = new FaceSelectorPopupWindow(mContext, v, item.getOrdernum(),
                        item.getTerminal(), item.isShareTerminal(), "0", null, isQuickSearch , "");
                try {
                    // Each popup is pushed onto the shared stack before it is shown, and any
                    // exception from pushing or showing is logged and not rethrown.
                    PopupWindowUtils.getInstance().push(faceSelectorPopupWindow);//保存当前弹框到堆栈
                    faceSelectorPopupWindow.showPopup();
                } catch (Exception e) {
                    L.e(e);
                }

            }
        });

        // 分票售卖
        //验证码-验票终端信息
        helper.setOnClickListener(R.id.tvOrderSubTerminalInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                // An order with no ticket codes shows an error instead of a popup.
                if (item.getAllTicketCodeAndIdCard() == null || item.getAllTicketCodeAndIdCard().size() <= 0) {
                    mContext.showErrorMsg(mContext.getString(R.string.order_no_ticket_code));
                    return;
                }
                // Exactly one code opens the sub-terminal popup for that code's idx directly; two
                // or more open a selector listing all of them.
                if (item.getAllTicketCodeAndIdCard().size() == 0 || 1 == item.getAllTicketCodeAndIdCard().size()) {
                    subTerminalPopupWindow = new SubTerminalPopupWindow(mContext, v, item.getOrdernum(), item.getAllTicketCodeAndIdCard().get(0).getIdx(), null);
                    try {
                        PopupWindowUtils.getInstance().push(subTerminalPopupWindow);//保存当前弹框到堆栈
                        subTerminalPopupWindow.showPopup();
                    } catch (Exception e) {
                        L.e(e);
                    }
                    return;
                }
                ticketCodeSelectorPopupWindow = new TicketCodeSelectorPopupWindow(mContext,
                        v, item.getOrdernum(), item.getTerminal(), item.getAllTicketCodeAndIdCard(), "0", null);
                try {
                    PopupWindowUtils.getInstance().push(ticketCodeSelectorPopupWindow);//保存当前弹框到堆栈
                    ticketCodeSelectorPopupWindow.showPopup();
                } catch (Exception e) {
                    L.e(e);
                }

            }
        });

        // A proof time of "--" hides the verification-record link; any other value shows it and
        // attaches the handler.
        if ("--".equals(item.getOrderProofTime())) {
            helper.binding.tvOrderVerificationRecord.setVisibility(View.GONE);
        } else {
            helper.binding.tvOrderVerificationRecord.setVisibility(View.VISIBLE);
            // 核验记录
            helper.setOnClickListener(R.id.tvOrderVerificationRecord, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext == null || mContext.isFinishing()) {
                        return;
                    }
                    // The debounce key joins a fixed prefix with the order number, unlike the
                    // view-id key used by the face link.
                    if (AntiShake.check("ovr" + item.getOrdernum(), 3000)) {//防抖
                        ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                        return;
                    }
                    orderQueryContentFragment.getOrderVerificationRecord(item);
                }
            });
        }
    }

    public void disMiss() {
        // Only mPopupWindow is dismissed here; the row popups above are tracked through
        // PopupWindowUtils.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The binding is created once per holder, so the layout passed to the constructor must be the
     * one that produces an OrderListBinding.
     */
    class OrderInfoViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private OrderListBinding binding;
        private TextView tvOrderType;

        public OrderInfoViewHolder(View view) {
            super(view);
            // Binds to the existing row view instead of inflating a new one, so convert reuses the
            // same binding on every rebind.
            binding = DataBindingUtil.bind(view);
            tvOrderType = (TextView) view.findViewById(R.id.tvOrderType);
        }
    }
}
