/*
 * Binds each TradeQuickSearch order row of the log query list to its data-binding layout and wires
 * its buttons. For each row, convert works out the count that can be operated on, stores it on the
 * item, binds the item and colours the status label. It then fills in the use-time and
 * change/revoke text and calls operateButton. operateButton uses the activity's module type and
 * the order's pay and print status to choose which button groups show. Every print, re-print, QR
 * and collect click first puts the item into the shared OrderDataUtils verify queue, then hands
 * the device or network work to the content fragment. The activity supplies loading dialogs, error
 * messages and the socket validation result object.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.LogOrderListBinding;
import www.pft.cc.smartterminal.entities.order.TerminalChangeInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.setting.logger.query.LogOrderQueryActivity;
import www.pft.cc.smartterminal.modules.setting.logger.query.fragment.LogOrderQueryContentFragment;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class LogOrderQueryAdapter  extends BaseQuickAdapter<TradeQuickSearch, LogOrderQueryAdapter.OrderInfoViewHolder<LogOrderListBinding>> {
        /**
         * Used as the Context for Utils lookups and string resources, and for the module type,
         * dialogs and socket result. operateButton reads it without a null check, so it must be
         * set before rows are bound.
         */
        LogOrderQueryActivity mContext;
        /**
         * Receives every print, re-print, send and verification-record request made from a row.
         */
        LogOrderQueryContentFragment orderQueryContentFragment ;
     public LogOrderQueryAdapter(int layoutResId, @Nullable List<TradeQuickSearch> data,LogOrderQueryActivity context,
                    LogOrderQueryContentFragment orderQueryContentFragment) {
            super(layoutResId, data);
            this.mContext = context ;
            this.orderQueryContentFragment = orderQueryContentFragment;
     }
    @Override
    protected void convert(final OrderInfoViewHolder holder, final TradeQuickSearch tradeQuickSearch) {
        String status = tradeQuickSearch.getStatus();
        // The count starts from the ticket number string. For status "7" it is replaced by the
        // verifiable count: tnum "5" with canVerifyNum 2 gives 2.
        int operateNum =Integer.valueOf(tradeQuickSearch.getTnum());
        if (status.equals("7")) {
            operateNum = tradeQuickSearch.getCanVerifyNum();
        }
        // Stored on the item so that the layout, the re-print handlers and the collect check all
        // read the same count.
        tradeQuickSearch.setOperateNum(operateNum);
        ViewDataBinding binding  =  holder.binding;
        // 244: data binding variable id of the item's TradeQuickSearch
        binding.setVariable(244, tradeQuickSearch);
        // Applies the binding at once, so a recycled row shows this item before the manual view
        // updates below run.
        binding.executePendingBindings();

        operateButton(holder,tradeQuickSearch,operateNum);

        // Statuses are compared as strings. "5" and "6" share one colour, and any status not
        // listed falls through to the default colour.
        if ("1".equals(tradeQuickSearch.getStatus())) { // 可验票
            holder.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.ticket_list_txt_label));
        }
        else if ("2".equals(tradeQuickSearch.getStatus())) { // 已验票
            holder.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.text_second_color));
        }
        else if ("5".equals(tradeQuickSearch.getStatus())
                || "6".equals(tradeQuickSearch.getStatus())) {
            holder.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.txt_order_list_color));
        }
        else if ("7".equals(tradeQuickSearch.getStatus())) {
            holder.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.text_orange_color));
        }
        else{
            holder.setTextColor(R.id.tvOrderStatusName, ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.tianlanse));
        }
        buildOrderUseTimeInfo(tradeQuickSearch, holder);
        buildOrderChangeAndRevokeInfo(tradeQuickSearch, holder);
        if (holder != null) {
             // Tapping the title shows the full title in a long toast, but only while the activity
             // is alive and the title is non-empty. The tracking call runs in every case.
             holder.setOnClickListener(R.id.tvTitle, new View.OnClickListener() {
                 @Override
                 @SensorsDataInstrumented
                 public void onClick(View view) {
                     if(mContext !=null && !mContext.isFinishing()){
                         if(!StringUtils.isNullOrEmpty(tradeQuickSearch.getTtitle())){
                             Toast.makeText(mContext, tradeQuickSearch.getTtitle(), Toast.LENGTH_LONG).show();
                         }
                     }
                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                 }
             });
         }

    }
    /**
     * Both texts are cleared first because rows are recycled; without this, a previous order's
     * withdrawal or revoke text would stay on screen. Each one is then set only when its value is
     * non-empty.
     */
    private void buildOrderChangeAndRevokeInfo(TradeQuickSearch tradeQuickSearch, OrderInfoViewHolder holder) {
        holder.setText(R.id.tvOrderChange, "");
        holder.setText(R.id.tvOrderRevoke, "");
        if (tradeQuickSearch != null && tradeQuickSearch.getTerminalChange() != null) {
            TerminalChangeInfo terminalChangeInfo = tradeQuickSearch.getTerminalChange();

            if (!StringUtils.isNullOrEmpty(terminalChangeInfo.getWithdrawalInfo())) {
                holder.setText(R.id.tvOrderChange,
                        terminalChangeInfo.getWithdrawalInfo());
            }

            if (!StringUtils.isNullOrEmpty(terminalChangeInfo.getRevokeInfo())) {
                holder.setText(R.id.tvOrderRevoke,
                        terminalChangeInfo.getRevokeInfo());
            }
        }
    }

    /**
     * Joins the use-time periods with a newline between entries and none at the end. For example,
     * ["09-12", "13-17"] becomes "09-12\n13-17". A null or empty list clears the text and hides
     * the container.
     */
    private void buildOrderUseTimeInfo(TradeQuickSearch tradeQuickSearch, OrderInfoViewHolder holder) {
        if (tradeQuickSearch.getUseTimePeriod() != null && !tradeQuickSearch.getUseTimePeriod().isEmpty()) {
            StringBuilder briefInfo = new StringBuilder();
            int periodCount = tradeQuickSearch.getUseTimePeriod().size();

            for (int index = 0; index < periodCount; index++) {
                briefInfo.append(tradeQuickSearch.getUseTimePeriod().get(index));

                if (periodCount > 1 && index < (periodCount -1)) {
                    briefInfo.append("\n");
                }
            }

            holder.setText(R.id.tvUseTimePeriod,briefInfo.toString());
            holder.setGone(R.id.llUseTimePeriod, true);
        } else {
            holder.setText(R.id.tvUseTimePeriod, "");
            holder.setGone(R.id.llUseTimePeriod, false);
        }
    }
    /**
     * 隐藏操作功能
     */
    private void hideOperate(@NonNull OrderInfoViewHolder holder) {
        holder.setGone(R.id.tvItemShowCount, true);
        holder.setGone(R.id.llOperate, false);
    }
    /**
     * 显示操作功能
     */
    private void visibleOperate(@NonNull OrderInfoViewHolder holder ) {
        holder.setGone(R.id.tvItemShowCount, false);
        holder.setGone(R.id.llOperate, true);
    }
    /**
     * Sets the visibility and style of every button in the row and attaches all click handlers.
     * The handlers capture this item, the bind-time operateNum and the precomputed order data.
     */
    private void operateButton(@NonNull OrderInfoViewHolder holder, TradeQuickSearch tradeQuickSearch, int operateNum){
        String status = tradeQuickSearch.getStatus();
        Button btnGetTicket  = ((Button)holder.getView(R.id.btnGetTicket));
        Button btnPrint  = ((Button)holder.getView(R.id.btnPrint));
        Button btnPrintQrcode  = ((Button)holder.getView(R.id.btnPrintQrcode));
        Button btnRemovalPrint  = ((Button)holder.getView(R.id.btnRemovalPrint));
        // The removal and revoke re-print buttons start hidden on each bind; only statuses "5" and
        // "6" show them further down.
        btnRemovalPrint.setVisibility(View.GONE);
        Button btnRevokePrint  = ((Button)holder.getView(R.id.btnRevokePrint));
        btnRevokePrint.setVisibility(View.GONE);
        // A collect click greys and disables this button, so each bind restores it as enabled,
        // blue and visible for the new item.
        setButtonEnableStyle(btnGetTicket);

         holder.setGone(R.id.llButton, true);
         holder.setGone(R.id.llLine, true);
         // Button groups appear only when the module type is 3 and payStatus is "1"; in all other
         // cases both groups are hidden. An order with status "0" and ifprint "0" gets only the
         // collect group. Any other order gets the print group, with print and QR buttons
         // re-enabled and restyled because their clicks disable them.
         if (3 == mContext.getModuleType() && "1".equals(tradeQuickSearch.getPayStatus())) {
            if (status.equals("0") && tradeQuickSearch.getIfprint().equals("0")) {
                 holder.setGone(R.id.llGetTicket, true);
                 holder.setGone(R.id.llOperateButtons, false);

            }else {
                 holder.setGone(R.id.llGetTicket, false);
                 holder.setGone(R.id.llOperateButtons, true);
                 holder.setGone(R.id.btnPrint, true);
                 holder.setEnabled(R.id.btnPrint, true);
                 holder.setTextColor(R.id.btnPrint, ContextCompat.getColor(App.getInstance(), R.color.common_problem_text_color));
                 holder.setBackgroundRes(R.id.btnPrint, R.drawable.blue_border_button_background);

                 holder.setGone(R.id.btnPrintQrcode, true);
                 holder.setEnabled(R.id.btnPrintQrcode, true);
                 holder.setTextColor(R.id.btnPrintQrcode, ContextCompat.getColor(App.getInstance(), R.color.common_problem_text_color));
                 holder.setBackgroundRes(R.id.btnPrintQrcode, R.drawable.blue_border_button_background);

                 if (status.equals("5")) {
                    btnRemovalPrint.setVisibility(View.VISIBLE);
                 }
                 if (status.equals("6")) {
                    btnRevokePrint.setVisibility(View.VISIBLE);
                 }
                // When the global card re-print switch is on and the order is flagged
                // isMcardNotPerformance, QR re-print is hidden even though the print group is
                // shown.
                if (Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()) {
                    btnPrintQrcode.setVisibility(View.GONE);
                }
            }
        } else {
             holder.setGone(R.id.llOperateButtons, false);
             holder.setGone(R.id.llGetTicket, false);
        }

        //隐藏操作功能替代信息
        hideOperate(holder);
        //获取二维码打印的数据
        Utils.getTData(mContext, tradeQuickSearch.getCode());
        // 获取二维码验证号的数据
        String tOrderNumData = Utils.getTOrderNumData(mContext, tradeQuickSearch.getOrdernum());

        holder.setOnClickListener(R.id.btnRemovalPrint, new View.OnClickListener() {
                                 @Override
                                 @SensorsDataInstrumented
                                 public void onClick(View v) {
                                     // A repeated click, as judged by AntiShake on this view's id,
                                     // only shows an error and returns. Every exit path still
                                     // calls the tracking helper.
                                     if(AntiShake.check(Integer.valueOf(v.getId()))) {
                                         if(mContext != null) {
                                             mContext.showErrorMsg(App.getInstance().getString(R.string.click_repeatedly));
                                         }
                                         SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         return;
                                     }
                                     // Clears the QR re-print flag before queueing, so the queued
                                     // item is marked as a normal re-print. The trailing 0 is
                                     // passed to the fragment unchanged.
                                     tradeQuickSearch.setRePrintQrcode(false);
                                     OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);
                                     orderQueryContentFragment.removalrePrintTicket(tradeQuickSearch,
                                             Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0);
                                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                 }
                             });
        holder.setOnClickListener(R.id.btnRevokePrint, new View.OnClickListener() {
                                 @Override
                                 @SensorsDataInstrumented
                                 public void onClick(View v) {
                                     // Same repeat-click guard as the removal button, keyed by
                                     // this button's own id.
                                     if(AntiShake.check(Integer.valueOf(v.getId()))) {
                                         if(mContext != null) {
                                             mContext.showErrorMsg(App.getInstance().getString(R.string.click_repeatedly));
                                         }
                                         SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         return;
                                     }
                                     // Mirrors the removal handler but calls the fragment's revoke
                                     // re-print path.
                                     tradeQuickSearch.setRePrintQrcode(false);
                                     OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);
                                     orderQueryContentFragment.revokePrintTicket(tradeQuickSearch,
                                             Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0);
                                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                 }
                             });

        holder.setOnClickListener(R.id.btnPrint, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                tradeQuickSearch.setRePrintQrcode(false);

                // The button stays grey and disabled until the row is bound again, which blocks a
                // second print while this one is in progress.
                setButtonStyle(btnPrint);
                btnPrint.setEnabled(false);
                // 补打购票验票
                OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);

                // Check mode 1 sends a socket command instead of the re-print call. The payload is
                // the saler id, a "T" and the bind-time order data. The loading dialog is shown
                // and the cancel flag on the socket result is cleared first.
                if (1 == tradeQuickSearch.getCheck_mode()) {

                    mContext.showLoadingDialog();
                    mContext.getSocketValidateStatusHandleResult().setCancle(false);
                    // With the card re-print switch on and an isMcardNotPerformance order, the
                    // fragment's card send path is used, which also takes the order number.
                    if (Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()) {
                        orderQueryContentFragment.sendMCardDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01",
                                Global._ProductInfo.getSalerid() + "T" + tOrderNumData,tradeQuickSearch.getOrdernum());
                    } else {
                        orderQueryContentFragment.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01",
                                Global._ProductInfo.getSalerid() + "T" + tOrderNumData);
                    }
                } else {
                    // Overwrites the item's ticket count with the operate count before
                    // re-printing; operateNum 2 gives tnum "2".
                    tradeQuickSearch.setTnum("" + tradeQuickSearch.getOperateNum());
                    orderQueryContentFragment.rePrintTicket(tradeQuickSearch,
                            Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.setOnClickListener(R.id.btnGetTicket, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Refuses to collect if the item's stored count differs from the value captured
                // when this row was bound. A count of zero is also refused. Both cases return
                // before the button is disabled.
                if (tradeQuickSearch.getOperateNum() != operateNum) {
                    mContext.showErrorMsg(mContext.getString(R.string.gettick_not_tochange));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (tradeQuickSearch.getOperateNum() == 0) {
                    mContext.showErrorMsg(mContext.getString(R.string.input_zero_err));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Greyed and disabled here; the next bind re-enables it through
                // setButtonEnableStyle.
                setButtonStyle(btnGetTicket);
                btnGetTicket.setEnabled(false);

                mContext.showLoadingDialog();

                // 出票后验票
                OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);

                 //闸机分 户和团体
                if (3 == tradeQuickSearch.getCheck_mode()) {
                    // Only in check mode 3 does a pType of "H" turn check mode on in the socket
                    // result. Every other case turns it off, so a value left from an earlier order
                    // does not carry over.
                    if ("H".equals(tradeQuickSearch.getpType())) {
                        mContext.getSocketValidateStatusHandleResult().setCheckMode(true);
                    } else {
                        mContext.getSocketValidateStatusHandleResult().setCheckMode(false);
                    }
                } else {
                    mContext.getSocketValidateStatusHandleResult().setCheckMode(false);
                }

                // Card orders, under the global switch, use the operation-type print call with an
                // extra trailing 0; all others use the plain print call.
                if (Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()) {
                    orderQueryContentFragment.printTicketOperationType(tradeQuickSearch.getOrdernum(),
                            Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0, 0);
                } else {
                    orderQueryContentFragment.printTicket(tradeQuickSearch.getOrdernum(),
                            Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.setOnClickListener(R.id.btnPrintQrcode, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                setButtonStyle(btnPrintQrcode);
                btnPrintQrcode.setEnabled(false);

                // Unlike the other paths, this marks the item as a QR re-print before queueing it.
                tradeQuickSearch.setRePrintQrcode(true);
                OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);
                // For check mode 1 the order data is rebuilt with "qr" rather than reusing the
                // bind-time value, then sent over the socket as in the print handler.
                if (1 == tradeQuickSearch.getCheck_mode()) {
                    mContext.showLoadingDialog();
                    mContext.getSocketValidateStatusHandleResult().setCancle(false);

                    String tOrderNumData = Utils.getTOrderNumData(mContext, tradeQuickSearch.getOrdernum(), "qr");
                    orderQueryContentFragment.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0B01",
                            Global._ProductInfo.getSalerid() + "T" + tOrderNumData);
                } else {
                    // Same count copy as the print handler before asking the fragment for a QR
                    // re-print.
                    tradeQuickSearch.setTnum("" + tradeQuickSearch.getOperateNum());
                    orderQueryContentFragment.rePrintTicketQrcode(tradeQuickSearch,
                            Global._ProductInfo.getSalerid(), Global._SystemSetting.getSubTerminal(), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The verification-record link shows unless the proof time is exactly "--". The else
        // branch hides it so a recycled row does not keep an earlier order's link.
        if (!"--".equals(tradeQuickSearch.getOrderProofTime())) {
            holder.binding.tvOrderVerificationRecord.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.tvOrderVerificationRecord, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (mContext != null && !mContext.isFinishing()) {

                        // The repeat-click guard is keyed by "ovr" plus the order number with a
                        // 3000 ms window. Quick taps on the same order are refused, while
                        // different orders are unaffected.
                        if (AntiShake.check("ovr" + tradeQuickSearch.getOrdernum(), 3000)) {
                            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        orderQueryContentFragment.getOrderVerificationRecord(tradeQuickSearch);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            holder.binding.tvOrderVerificationRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 将按钮设置为可操作样式
     */
    private void setButtonEnableStyle(Button btn) {
        // Besides the blue background and text style, this re-enables the button and forces it
        // visible, undoing the click handlers' disabling.
        btn.setBackground(App.getInstance().getDrawable(R.drawable.blue_button_background));
        btn.setTextAppearance(mContext, R.style.btn_blue_style);
        btn.setEnabled(true);
        btn.setVisibility(View.VISIBLE);
    }

    /**
     * 将按钮设置为不可操作样式
     */
    private void setButtonStyle(Button btn) {
        // Changes only the appearance; each caller disables the button separately.
        btn.setBackground(App.getInstance().getDrawable(R.drawable.gray_button_background));
        btn.setTextAppearance(mContext, R.style.btn_gray_style);
    }
    /**
     * Holds the generated binding for the row's root view, so convert can set the item variable
     * and reach views such as tvOrderVerificationRecord directly.
     */
    class OrderInfoViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private LogOrderListBinding binding;

        public OrderInfoViewHolder(View view) {
            super(view);
            // Binds to the view passed in, so the binding and the base holder's view lookups refer
            // to the same row.
            binding = DataBindingUtil.bind(view);
        }
    }
}
