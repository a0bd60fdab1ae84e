/*
 * Binds a list of TradeQuickSearch orders into RecyclerView rows inflated from a data-binding
 * layout. Each row shows order details and a stepper for how many tickets to verify.
 * onBindViewHolder resets the row's widgets in initView, attaches click handlers in initEvent,
 * then disables the stepper based on the adapter-wide verifyType and the trade's own fields.
 * Clicks build a request string from the trade and the stepper count and hand it to
 * OnItemClickListener with an integer code and the trade's terminal. The stepper count is kept
 * only as tvNumber's text, which every handler parses back, so the row view itself holds that
 * state.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;

public class VerifyAdapter extends RecyclerView.Adapter<VerifyAdapter.ViewHolder> {
    // 2:整单核销
    private int verifyType = 0;
    /**
     * Stored as the caller's list reference, not a copy; onBindViewHolder reads it by position and
     * getItemCount reports its size.
     */
    List<TradeQuickSearch> mList;
    private OnItemClickListener onItemClickListener;
    private Activity mActivity;
    private boolean isShowMedical;
    private String doctorName;
    /**
     * Overwritten on every onCreateViewHolder, so it only refers to the most recently inflated
     * row; each row's own binding is kept in ViewHolder.binding.
     */
    private VerifyRecycleItemBinding binding;
    /**
     * These three popup fields hold the last popup opened from any row and are replaced on each
     * click.
     */
    FaceSelectorPopupWindow faceSelectorPopupWindow;
    SubTerminalPopupWindow subTerminalPopupWindow;
    TicketCodeSelectorPopupWindow ticketCodeSelectorPopupWindow;

    /**
     * The listener must be non-null, because most click handlers call it without a check;
     * verifyType and isShowMedical apply to every row alike.
     */
    public VerifyAdapter(Activity mActivity, List<TradeQuickSearch> list, boolean isShowMedical,
                         String doctorName, OnItemClickListener listener
                        , int verifyType) {
        this.mList = list;
        this.onItemClickListener = listener;
        this.mActivity = mActivity;
        this.isShowMedical = isShowMedical;
        this.doctorName = doctorName;
        this.verifyType = verifyType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.verify_recycle_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so initView first resets every widget, including a re-enabled
        // stepper, before the checks below can only disable it.
        TradeQuickSearch trade = mList.get(position);
        initView(holder, trade);
        initEvent(holder, trade);
        // Each of the following conditions disables the stepper on its own, and none re-enables
        // it, so one match is enough to lock the count.
        if (2 == verifyType) {
            //整单核销中不关心  张数
            disableLessAddBtn(holder);
            holder.tvOrderSearchTicketCodeHint.setVisibility(View.VISIBLE);
        } else {
            holder.tvOrderSearchTicketCodeHint.setVisibility(View.GONE);
        }
        //整单核销且不可退时禁用加减
        if (2 == trade.getCanBatch()) {
            // For example, a trade with canBatch 2 and canRefund 0 gets a locked stepper even
            // outside the whole-order mode.
            if (0 == trade.getCanRefund()) {
                disableLessAddBtn(holder);
            }
        }
        //如果核销张数为0 也禁用加减
        if (0 == trade.getVoucherTypeCanVerifyNum()) {
            disableLessAddBtn(holder);
        }
        //分票终端也禁用加减
        if (trade.isShareTerminal()) {
            disableLessAddBtn(holder);
        }
    }

    /**
     * 禁用加减张数的按钮
     * @param holder viewholder
     */
    private void disableLessAddBtn(ViewHolder holder) {
        // Both the enabled flag and the background change, so the buttons look disabled and also
        // ignore taps.
        holder.ivLess.setEnabled(false);
        holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
        holder.ivAdd.setEnabled(false);
        holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
    }

    /**
     * 初始化界面信息
     */
    private void initView(ViewHolder holder, final TradeQuickSearch trade) {
        //订单类型
        if ("0".equals(trade.getIfpack())) {
            // Any ifpack other than "0" or "1", including null, falls through to the package
            // sub-ticket label; the constant-first equals avoids a NullPointerException.
            holder.tvOrderType.setText(mActivity.getString(R.string.single_ticket));
        } else if ("1".equals(trade.getIfpack())) {
            holder.tvOrderType.setText(mActivity.getString(R.string.pack_main_ticket));
        } else {
            holder.tvOrderType.setText(mActivity.getString(R.string.pack_sub_ticket));
        }

        //订单号
        holder.tvOrderNum.setText(trade.getOrdernum());

        //场次开始和结束时间
        if ("H".equals(trade.getpType())) {
            // The session row is hidden in the else branch for non-"H" trades so a recycled row
            // does not keep showing a previous trade's session.
            holder.itemView.findViewById(R.id.rlSessionLayout).setVisibility(View.VISIBLE);
            // Any exception while reading the round info, as well as a null round info, leaves
            // "--" in the session text.
            try {
                if(trade.getRoundInfo()!=null)
                holder.tvSession.setText(trade.getRoundInfo().getSeries_start_time()
                        + "-" + trade.getRoundInfo().getSeries_end_time());
                else
                    holder.tvSession.setText("--");
            } catch (Exception e) {
                holder.tvSession.setText("--");
            }
        } else {
            holder.itemView.findViewById(R.id.rlSessionLayout).setVisibility(View.GONE);
        }

        //票种总张数
        holder.tvTicketNum.setText(mActivity.getString(R.string.gong) + trade.getTotalNum() + mActivity.getString(R.string.zhang));
        //有效期
        holder.tvPeriodOfValidity.setText(trade.getBegintime() + mActivity.getString(R.string.to) + trade.getEndtime());
        //支付状态
        holder.tvPayType.setText(trade.getPaystatusName());
        //游玩日期
        holder.tvVerifyTime.setText(trade.getDtime());
        //游玩人
        holder.tvContact.setText(trade.getOrdername());
        //票种名称
        holder.tvTitle.setText(trade.getTtitle());
        //分票信息
        if (!Utils.notNull(trade.getShareVerifyInfo())) {
            holder.tvSortTerminal.setText("----");
        } else {
            // Builds one line per share entry. For example, a scenic name A with check_num 2 and
            // total_num 5 gives "A:2/5" plus the count string and a newline, and the last line
            // also ends with a newline.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < trade.getShareVerifyInfo().size(); i++) {
                sb.append(trade.getShareVerifyInfo().get(i).getScenic_name() + ":" +
                        String.valueOf(trade.getShareVerifyInfo().get(i).getCheck_num()) + "/"
                        + trade.getShareVerifyInfo().get(i).getTotal_num() +
                        mActivity.getString(R.string.count) + "\n");
            }
            holder.tvSortTerminal.setText(sb.toString());
        }

        holder.tvStatus.setText(trade.getOrderStatusName());
        // The stepper starts at the full verifiable count; the add, less and verify handlers all
        // parse this text back as an integer.
        holder.tvNumber.setText("" + trade.getVoucherTypeCanVerifyNum());
        // These resets undo whatever a previous bind or click left on this recycled row, such as a
        // verify button disabled after sending.
        holder.ivLess.setEnabled(true);
        holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
        holder.ivAdd.setEnabled(true);
        holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
        holder.tvVerifyTip.setVisibility(View.GONE);
        holder.btnVerify.setEnabled(true);
        holder.btnVerify.setBackgroundResource(R.drawable.shape_verify);

        //医疗模式 隐藏核销和操作区域
        if (isShowMedical) {
            // isShowMedical and doctorName are adapter-wide, so every row in the list shows the
            // same greeting and hides the same areas.
            holder.btnMedical.setText(mActivity.getString(R.string.welcome)+ doctorName +mActivity.getString(R.string.admission));
            holder.btnMedical.setVisibility(View.VISIBLE);
            holder.llVerify.setVisibility(View.GONE);
            holder.llOperate.setVisibility(View.GONE);
        }

        //有使用时段且开启强制核销时显示强制核销按钮
        if (Utils.notNull(trade.getUseTimePeriod()) && Global._SystemSetting.isEnableForciblyVerify()) {
            holder.btnForciblyVerify.setVisibility(View.VISIBLE);
        } else {
            holder.btnForciblyVerify.setVisibility(View.GONE);
        }

        // Tapping the title shows the full title in a long toast; the click does nothing if the
        // activity is gone or finishing, or if the title is empty.
        if(holder.itemView.findViewById(R.id.tvTitle)!=null){
            holder.itemView.findViewById(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mActivity==null || mActivity.isFinishing() ||
                            StringUtils.isNullOrEmpty(trade.getTtitle())){
                        return;
                    }
                    Toast.makeText(mActivity,trade.getTtitle(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent(ViewHolder holder, TradeQuickSearch trade) {
        //设置张数的加减
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.valueOf throws NumberFormatException if tvNumber holds non-numeric text.
                // With a total of 5, text "4" becomes 5 and the add icon turns disabled, while
                // text "5" gives 6, which exceeds the total, so the text stays at 5.
                int number = Integer.valueOf(holder.tvNumber.getText().toString()) + 1;
                int total = trade.getVoucherTypeCanVerifyNum();

                // Any add tap makes decreasing possible again, so the less icon is restored first.
                holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
                if(number==total){
                    holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
                    holder.tvNumber.setText("" + (number));
                    wholeBatchVerifyTip(holder, trade);
                } else if (number > total){
                    holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
                    wholeBatchVerifyTip(holder, trade);
                } else {
                    holder.tvNumber.setText("" + (number));
                    wholeBatchVerifyTip(holder, trade);
                }
            }
        });
        // The less handler captures this holder and trade; rebinding the row replaces it with a
        // handler for the new trade.
        holder.ivLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int number = Integer.valueOf(holder.tvNumber.getText().toString());
                //减了就可以加
                holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal);
                // Reaching 0 shows 0 and greys the less icon. A count already at 0 stays
                // unchanged, because the branch below does not write the text.
                if (number - 1 == 0) {
                    holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
                    holder.tvNumber.setText("" + (number - 1));
                    wholeBatchVerifyTip(holder, trade);
                } else if (number - 1 < 0){
                    holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
                    wholeBatchVerifyTip(holder, trade);
                } else {
                    // In the whole-order batch case, the count cannot drop below total minus
                    // canRefund. For example, with total 5 and canRefund 1, "5" goes to 4, but "4"
                    // would leave 2 unrefundable, which exceeds 1, so the text is set back to
                    // 5-1=4.
                    if (2 == trade.getCanBatch() && (trade.getVoucherTypeCanVerifyNum() - (number - 1) > trade.getCanRefund())) {
                        holder.tvNumber.setText("" + (trade.getVoucherTypeCanVerifyNum() - trade.getCanRefund()));
                        wholeBatchVerifyTip(holder, trade);
                    } else {
                        holder.tvNumber.setText("" + (number - 1));
                        wholeBatchVerifyTip(holder, trade);
                    }
                }
            }
        });
        //核销按钮
        holder.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //核销张数等于0的时候不可核销
                if (Integer.parseInt(holder.tvNumber.getText().toString()) == 0) {
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.input_zero_err));
                    return;
                }

                //整单核销
                if (2 == verifyType){
                    holder.btnVerify.setEnabled(false);
                    holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                    onItemClickListener.sendVerification(13,"",trade.getTerminal());
                    return;
                }

                // ord is derived from the trade code and is appended after a "T" separator in each
                // verification message below.
                String ord = Utils.getTData(mActivity, trade.getCode());
                String scenicId = Global._ProductInfo.getSalerid();

                // For example, a saler id S, order number O and count 3 give "1|S|O,3" here and
                // "1|S|O,3,0" on the next line.
                String params6052 = "1|" + scenicId + "|" + trade.getOrdernum() + "," + holder.tvNumber.getText();
                String params6050 = "1" + "|" + scenicId + "|" + trade.getOrdernum() + "," + holder.tvNumber.getText() + "," + "0";

                // sure holds only when the stepper text equals the verifiable total. In verifyType
                // 1, origin_num must also equal that total, or the partial paths below are used.
                boolean sure = false;
                int total = trade.getVoucherTypeCanVerifyNum();
                //核销张数等于可核销张数
                if (holder.tvNumber.getText().equals(String.valueOf(total)))
                    sure = true;
                //单张核销时还需原始张数等于可核销张数
                if (1 == verifyType && !trade.getOrigin_num().equals(String.valueOf(total)))
                    sure = false;
                // Each send disables the button first, so repeated taps cannot resend; it is only
                // re-enabled when initView runs on the next bind.
                if (sure) {
                    holder.btnVerify.setEnabled(false);
                    holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                    // A full-count verification sends code 5 with the order number, "T", and ord.
                    onItemClickListener.sendVerification(5, trade.getOrdernum() + "T" + ord, trade.getTerminal());
                } else {
                    // When batch_check is "0", the order is refused with an error if refundAudit
                    // is "1" or pType is "F" or "C". Any other pType sends code 1 with the first
                    // parameter string.
                    if ("0".equals(trade.getBatch_check())) {
                        if ("1".equals(trade.getRefundAudit())) {
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.notSupportChangeVerification));
                        } else if ("F".equals(trade.getpType())) {
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.packageDoesNotSupportVerification));
                        } else if ("C".equals(trade.getpType())) {
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.hotelNotSupportVerification));
                        } else {
                            holder.btnVerify.setEnabled(false);
                            holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                            onItemClickListener.sendVerification(1, params6052 + "T" + ord, trade.getTerminal());
                        }
                    } else {
                        // Any batch_check other than "0", including null, sends code 6 with the
                        // second parameter string.
                        holder.btnVerify.setEnabled(false);
                        holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                        onItemClickListener.sendVerification(6, params6050 + "T" + ord, trade.getTerminal());
                    }
                }
            }
        });
        //强制核销
        holder.btnForciblyVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forcible verification sends code 12 with "ordernum,tnum" and does not disable
                // the button.
                onItemClickListener.sendVerification(12, trade.getOrdernum() + "," + trade.getTnum(), trade.getTerminal());
            }
        });
        holder.btnRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //撤销
                ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
                // On confirmation, code 3 is sent with the trade code, ",0", "T" and ord;
                // cancelling only dismisses the dialog.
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
                        String ord = Utils.getTData(mActivity, trade.getCode());
                        String params6050 = trade.getCode() + "," + 0;
                        onItemClickListener.sendVerification(3, params6050 + "T" + ord, trade.getTerminal());
                        confirmDialog.miss();
                    }
                });
            }
        });
        //补签
        holder.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A change is refused when tnum equals the current stepper text, so at least one
                // ticket must differ from the ordered count.
                if (trade.getTnum().equals(holder.tvNumber.getText())) {
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.changeOrderCount));
                    return;
                }

                ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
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
                        String ord = Utils.getTData(mActivity, trade.getCode());
                        //补签只传2个参数
                        String params6050 = trade.getCode() + "," + holder.tvNumber.getText();

                        onItemClickListener.sendVerification(2, params6050 + "T" + ord, trade.getTerminal());
                        confirmDialog.miss();
                    }
                });
            }
        });
        // 打印
        holder.btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Runs last so the face and sub-terminal handlers are attached after the row's other
        // listeners.
        orderFaceAndSubTerminalInfo(holder, trade);
    }

    /**
     * 整单核销张数提示
     */
    private void wholeBatchVerifyTip(@NonNull ViewHolder holder, TradeQuickSearch tradeQuickSearch) {
        // An empty stepper text hides the tip and skips parsing, which would otherwise throw.
        if (StringUtils.isNullOrEmpty(holder.tvNumber.getText().toString())){
            holder.tvVerifyTip.setVisibility(View.GONE);
            return;
        }
        // The tip is shown only for canBatch 2 trades whose count differs from the total. For
        // example, total 5 and count 3 put 2 between the two message strings.
        if (2 == tradeQuickSearch.getCanBatch()) {
            int verifyNumber = Integer.parseInt(holder.tvNumber.getText().toString());
            if (verifyNumber != tradeQuickSearch.getVoucherTypeCanVerifyNum()) {
                int count = tradeQuickSearch.getVoucherTypeCanVerifyNum() - verifyNumber;
                holder.tvVerifyTip.setText(App.getInstance().getString(R.string.whole_batch_not_support_batch)
                + count + App.getInstance().getString(R.string.whole_batch_refunded));
                holder.tvVerifyTip.setVisibility(View.VISIBLE);
            } else {
                holder.tvVerifyTip.setVisibility(View.GONE);
            }
        } else {
            holder.tvVerifyTip.setVisibility(View.GONE);
        }
    }

    /**
     * 订单人脸照片信息 和分票信息
     */
    private void orderFaceAndSubTerminalInfo(@NonNull ViewHolder holder, TradeQuickSearch tradeQuickSearch) {
        // Sets the trade on this row's own binding so the layout's bound expressions reflect it;
        // setBinding must have run in onCreateViewHolder first.
        holder.binding.setTradeQuickSearch(tradeQuickSearch);

        // Each handler is attached only if the view exists, because findViewById returns null for
        // an id missing from the layout.
        if (holder.tvOrderFacePhotoInfo != null) {
            holder.tvOrderFacePhotoInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mActivity==null || mActivity.isFinishing()){
                        return;
                    }

                    //初始化FacePopupWindow
                    faceSelectorPopupWindow = new FaceSelectorPopupWindow(mActivity,v,tradeQuickSearch
                            .getOrdernum(),tradeQuickSearch.getTerminal(),tradeQuickSearch.isShareTerminal(),"1"
                            , new FaceSelectorPopupWindow.ClickEvent() {
                        @Override
                        public void verify(String terminal) {
                            if(onItemClickListener!=null) {
                                onItemClickListener.sendVerification(11, terminal, tradeQuickSearch.getTerminal());
                            }
                        }
                    },false,"");

                    // The popup is pushed onto PopupWindowUtils before being shown; any exception
                    // is logged and the click ends quietly.
                    try {
                        PopupWindowUtils.getInstance().push(faceSelectorPopupWindow);
                        faceSelectorPopupWindow.showPopup();
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            });
        }

        if (holder.tvOrderSubTerminalInfo != null) {
            holder.tvOrderSubTerminalInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mActivity==null || mActivity.isFinishing()){
                        return;
                    }
                    /*
                     * 获取票码列表
                     * */
                    if (tradeQuickSearch.getAllTicketCodeAndIdCard() != null && tradeQuickSearch.getAllTicketCodeAndIdCard().size() > 0) {
                        if (tradeQuickSearch.getAllTicketCodeAndIdCard().size() == 0 || 1 == tradeQuickSearch.getAllTicketCodeAndIdCard().size()) {
                            subTerminalPopupWindow = new SubTerminalPopupWindow(mActivity, v, tradeQuickSearch.getOrdernum(), tradeQuickSearch.getAllTicketCodeAndIdCard().get(0).getIdx(),null);
                            try {
                                //    激活PopupWindow
                                PopupWindowUtils.getInstance().push(subTerminalPopupWindow);
                                subTerminalPopupWindow.showPopup();
                            } catch (Exception e) {
                                L.e(e);
                            }
                        } else {
                            ticketCodeSelectorPopupWindow=new TicketCodeSelectorPopupWindow(mActivity,v,tradeQuickSearch.getOrdernum(),tradeQuickSearch.getTerminal(),tradeQuickSearch.getAllTicketCodeAndIdCard(),"1",null);

                            try {
                                PopupWindowUtils.getInstance().push(ticketCodeSelectorPopupWindow);
                                ticketCodeSelectorPopupWindow.showPopup();
                            } catch (Exception e) {
                                L.e(e);
                            }
                        }
                    } else {
                        onItemClickListener.sendErrorMsg(mActivity.getString(R.string.order_no_ticket_code));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if mList is null, so the constructor needs a non-null list.
        return mList.size();
    }

    /**
     * Looks up every row widget once when the row is inflated, so binds reuse these references;
     * several ids differ from their field names, such as verification_ok for btnVerify.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnForciblyVerify;
        private Button btnVerify;
        private Button btnRevoke;
        private Button btnChange;
        private Button btnPrint;
        //医疗
        private Button btnMedical;
        private TextView tvOrderType;
        private TextView tvContact;
        private TextView tvOrderNum;
        private TextView tvSession;
        private TextView tvTicketNum;
        private TextView tvPeriodOfValidity;
        private TextView tvPayType;
        private TextView tvVerifyTime;
        private TextView tvSortTerminal;
        private TextView tvTitle;
        private TextView tvStatus;
        private ImageView ivAdd;
        private ImageView ivLess;
        private TextView tvNumber;
        private LinearLayout llVerify;
        private LinearLayout llOperate;
        private TextView tvOrderSearchTicketCodeHint;
        private TextView tvVerifyTip;
        private TextView tvOrderFacePhotoInfo;
        private TextView tvOrderSubTerminalInfo;

        /**
         * Set by setBinding right after construction; orderFaceAndSubTerminalInfo dereferences it
         * on every bind.
         */
        private VerifyRecycleItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            btnForciblyVerify = itemView.findViewById(R.id.btnForciblyVerify);
            btnVerify = itemView.findViewById(R.id.verification_ok);
            btnRevoke = itemView.findViewById(R.id.revoke_btn);
            btnChange = itemView.findViewById(R.id.change_btn);
            btnPrint = itemView.findViewById(R.id.print_btn);
            btnMedical = itemView.findViewById(R.id.btnMedical);
            tvOrderType = itemView.findViewById(R.id.tvOrderType);
            tvContact = itemView.findViewById(R.id.tvContact);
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
        }

        public void setBinding(VerifyRecycleItemBinding binding) {
            this.binding = binding;
        }

        public VerifyRecycleItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * sendVerification receives the codes 1, 2, 3, 5, 6, 11, 12 or 13 from this adapter, a message
     * built from the trade, and the trade's terminal as deviceNo. sendErrorMsg receives localized
     * text from the activity.
     */
    public interface OnItemClickListener {
        void sendVerification(int code, String message, String deviceNo);

        void sendErrorMsg(String message);
    }
}
