/*
 * Renders each order row of a verification list into the verify_recycle_item layout and turns taps
 * on that row into requests for the listener. For every row, convert fills in the order text
 * (initView), attaches the listeners (initEvent), re-enables the +/- buttons, narrows them by the
 * order's rules and then sets up manual count entry (inputOrderNum). All of a row's controls share
 * the count shown in tvNumber: the +/- buttons and the popup write it, and both verify buttons
 * read it. The adapter sends no requests itself. It builds payload strings and hands them to
 * OnItemClickListener with numeric type codes, and it marks a handled order through
 * trade.setClientValidationStatus so that a rebound row stays disabled.
 */
package www.pft.cc.smartterminal.modules.exchange.adapter;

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
import www.pft.cc.smartterminal.utils.RegularUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/*
 * 兑换列表的适配器
 */
public class ExchangeListAdapter extends BaseQuickAdapter<TradeQuickSearch,ExchangeListAdapter.MVViewHolder<VerifyRecycleItemBinding>> {

    /**
     * Used for strings, toasts, popups and dialogs; several click handlers return early when it is
     * null or finishing.
     */
    private Activity mActivity;
    private boolean isShowMedical;
    private String doctorName;
    /**
     * Receives every result of a row action: error text, verification payloads and forced-verify
     * requests. Most handlers call it without a null check, so it must be non-null.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Each holds the popup of its kind that was opened last; every click replaces the reference
     * before the new popup is pushed to PopupWindowUtils.
     */
    FaceSelectorPopupWindow faceSelectorPopupWindow;
    SubTerminalPopupWindow subTerminalPopupWindow;
    TicketCodeSelectorPopupWindow ticketCodeSelectorPopupWindow;
    //0 刷票二维码 1 身份证 2 厂商直接核销
    private int verifyType = 0;
    //输入的二维码
    private String queryCode = "";
    /**
     * The same list reference that is handed to the base adapter as its data.
     */
    List<TradeQuickSearch> mList;

    /**
     * verifyType and queryCode are fixed for the adapter's lifetime and shape how every row is
     * verified, so a new adapter is needed when either changes.
     */
    public ExchangeListAdapter(Activity mActivity, @Nullable List<TradeQuickSearch> data,boolean isShowMedical,String doctor, OnItemClickListener onItemClickListener,int verifyType,String queryCode) {
        super(R.layout.verify_recycle_item,data);
        this.mList=data;
        this.onItemClickListener = onItemClickListener;
        this.mActivity = mActivity;
        this.isShowMedical = isShowMedical;
        this.doctorName=doctor;
        this.verifyType = verifyType;
        // Normalises a null or empty query code to "" so that later length and prefix checks never
        // see null.
        if(StringUtils.isNullOrEmpty(queryCode)){
            this.queryCode = "";
        }else{
            this.queryCode = queryCode;
        }
        // A super-one-card QR code that starts with "AIO" is cleared to "". It is then never shown
        // as an exchange code, never treated as an ID number and never passed to the popups or to
        // forced verification.
        if(!StringUtils.isNullOrEmpty(queryCode)){
            if(SuperOneCardUitls.isSuperOneCardQrCode(queryCode)){
                if(queryCode.startsWith("AIO")){
                    this.queryCode = "";
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull MVViewHolder<VerifyRecycleItemBinding> holder, TradeQuickSearch item) {

        // Order matters: initView writes the count that initEvent's handlers read, and the buttons
        // are re-enabled after both so that the rules below start from a known state.
        initView(holder, item);
        initEvent(holder, item);
        // View holders are reused for other rows, so buttons that an earlier row disabled must be
        // re-enabled before this row's rules run.
        enableLessAddBtn(holder);

        // Both branches hide the ticket-code hint; only vendor verification also locks the count.
        if(2 == verifyType) {
            //厂商核销时不能修改数量
            disableLessAddBtn(holder);

            //不显示券码提示
            holder.tvOrderSearchTicketCodeHint.setVisibility(View.GONE);

        }else{
            //扫订单码、输入订单号时也不显示券码提示
            holder.tvOrderSearchTicketCodeHint.setVisibility(View.GONE);
        }

        //批量扫码订单不可退，则禁用数量增减
        if(2 == item.getCanBatch() && 0 == item.getCanRefund()){
            disableLessAddBtn(holder);
        }

        //某个票种剩余可核销票数为0，则核销、强制核销禁用;有1张则禁用+、-，因为验证票数恒为1
        if(0 == item.getVoucherTypeCanVerifyNum()){
                disableLessAddBtn(holder);
                holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                holder.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
        }else if(1== item.getVoucherTypeCanVerifyNum()){
            //禁用+、-
            holder.ivLess.setEnabled(false);
            holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
            holder.ivAdd.setEnabled(false);
            holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
        }
        else if(item.getVoucherTypeCanVerifyNum() > 1) {
            //-可用，+显示为不可用样式
            holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
            holder.ivLess.setEnabled(true);
            holder.ivAdd.setEnabled(true);
            holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
        }

        //共享分号核销，+-禁用
        if(item.isShareTerminal()){
            disableLessAddBtn(holder);
        }

        //点击验证票数
        inputOrderNum(holder,item);

        //子商户不支持强制核销
        if(Global.isSubmerchant()){
            holder.btnForciblyVerify.setVisibility(View.GONE);
        }

        //显示兑换码
        if(isPftExchange()){
            // getStatus must be non-null here, because equals is called on the value itself.
            String status = item.getStatus();

            if(!status.equals("0") && !status.equals("7")){
                //其他状态禁用修改核销的数量
                disableLessAddBtn(holder);
            }

            // The exchange row appears only when the query code passes RegularUtils.isPft;
            // otherwise a recycled row could still show an earlier row's code.
            if(!StringUtils.isNullOrEmpty(queryCode) && RegularUtils.isPft(queryCode)) {
                holder.rlExchange.setVisibility(View.VISIBLE);
                holder.tvExchange.setText(queryCode);
            }else{
                holder.rlExchange.setVisibility(View.GONE);
            }
        }else{
            holder.rlExchange.setVisibility(View.GONE);
        }
        // This is the last step in convert, so it sets the final visibility of the forced-verify
        // button, overriding what initView and the sub-merchant check set.
        holder.btnForciblyVerify.setVisibility(View.GONE);
    }

    /**
     * 禁用+、-按钮
     * @param holder
     */
    private void disableLessAddBtn(MVViewHolder<VerifyRecycleItemBinding> holder) {
        holder.ivLess.setEnabled(false);
        holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
        holder.ivAdd.setEnabled(false);
        holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
    }

    /**
     * 启用+、-按钮
     * @param holder
     */
    private void enableLessAddBtn(MVViewHolder<VerifyRecycleItemBinding> holder) {
        holder.ivLess.setEnabled(true);
        holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
        holder.ivAdd.setEnabled(true);
        holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal);
    }

    /**
     * 初始化界面的内容
     * @param holder  item
     * @param trade 交易信息
     */
    private void initView(MVViewHolder<VerifyRecycleItemBinding> holder, final TradeQuickSearch trade){

        // ifpack "0" shows the pType name, or the single-ticket text when pType is null. "1" shows
        // the package main ticket, and any other value, null included, shows the package sub
        // ticket.
        if("0".equals(trade.getIfpack())){
            if(trade.getpType() != null){
                holder.tvOrderType.setText(OrderDataUtils.getInstance().getPTypeName(trade.getpType()));
            }else{
                holder.tvOrderType.setText(mActivity.getString(R.string.single_ticket));
            }
        }else if("1".equals(trade.getIfpack())){
            holder.tvOrderType.setText(mActivity.getString(R.string.pack_main_ticket));
        }else{
            holder.tvOrderType.setText(mActivity.getString(R.string.pack_sub_ticket));
        }


        holder.tvOrderNum.setText(trade.getOrdernum()); //订单号

        //场次是 H 下单，显示场次，否则隐藏
        if("H".equals(trade.getpType())){
            holder.itemView.findViewById(R.id.rlSessionLayout).setVisibility(View.VISIBLE);
            // Any exception while reading the round times shows "--" in place of the session.
            try{
                if(trade.getRoundInfo() != null){
                    holder.tvSession.setText(trade.getRoundInfo().getSeries_start_time() + "-" +trade.getRoundInfo().getSeries_end_time());
                }else{
                    holder.tvSession.setText("--");
                }
            }catch (Exception e){
                holder.tvSession.setText("--");
            }
        }else{
            holder.itemView.findViewById(R.id.rlSessionLayout).setVisibility(View.GONE);
        }

        // The total is wrapped between the gong and zhang string resources.
        holder.tvTicketNum.setText(mActivity.getString(R.string.gong) + trade.getTotalNum() + mActivity.getString(R.string.zhang));
        holder.tvPeriodOfValidity.setText(trade.getBegintime() + mActivity.getString(R.string.to) + trade.getEndtime());
        holder.tvPayType.setText(trade.getPaystatusName()); //支付状态

        holder.tvVerifyTime.setText(trade.getDtime());
        holder.tvContact.setText(trade.getOrdername());//联系人
        holder.tvOrderTel.setText(trade.getOrdertel());//联系电话
        holder.tvOrderTime.setText(trade.getOrdertime());//下单时间

        holder.tvTitle.setText(trade.getTtitle());

        // Each share-verify entry becomes one line "scenic_name:check_num/total_num" plus the
        // count resource, and every line ends with a newline. For example, two entries give two
        // lines followed by a trailing newline.
        if(!Utils.notNull(trade.getShareVerifyInfo())) {
            holder.tvSortTerminal.setText("----");
        } else {
            StringBuilder builder = new StringBuilder();
            for(int i=0;i<trade.getShareVerifyInfo().size();i++){
                builder.append(trade.getShareVerifyInfo().get(i).getScenic_name() + ":"
                        + String.valueOf(trade.getShareVerifyInfo().get(i).getCheck_num()) + "/" +
                        trade.getShareVerifyInfo().get(i).getTotal_num() + mActivity.getString(R.string.count) + "\n");
            }
            holder.tvSortTerminal.setText(builder.toString());
        }

        holder.tvStatus.setText(trade.getOrderStatusName());
        //设置数字
        holder.tvNumber.setText("" + trade.getVoucherTypeCanVerifyNum());
        //默认情况下增加不可用
        holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);

        // Forced verify is shown only when the system setting allows it and the status is "0", "7"
        // or "2"; a package main ticket ("1") always hides it.
        if(Global._SystemSetting.isEnableForciblyVerify()){
            if("0".equals(trade.getStatus()) || "7".equals(trade.getStatus())){
                holder.btnForciblyVerify.setVisibility(View.VISIBLE);
            }else if("2".equals(trade.getStatus())){
                holder.btnForciblyVerify.setVisibility(View.VISIBLE);
            }else{
                holder.btnForciblyVerify.setVisibility(View.GONE);
            }
            //订单为非套餐主票时才显示强制核销
            if("1".equals(trade.getIfpack())){
                holder.btnForciblyVerify.setVisibility(View.GONE);
            }
        }else{
            holder.btnForciblyVerify.setVisibility(View.GONE);
        }

        //订单适用时段的文案
        buildOrderUseTimeInfo( trade , holder);

        // Tapping the title shows the full title text in a long toast, but only while the activity
        // is still running.
        if( holder.itemView.findViewById(R.id.tvTitle) != null ){
            holder.itemView.findViewById(R.id.tvTitle).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if( mActivity != null && !mActivity.isFinishing() && !StringUtils.isNullOrEmpty(trade.getTtitle()) ){
                                Toast.makeText(mActivity, trade.getTtitle(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
            );
        }
    }

    /**
     * 初始化事件
     * @param holder  item
     * @param trade 交易数据
     */
    private void initEvent(MVViewHolder<VerifyRecycleItemBinding> holder,TradeQuickSearch trade){
        // Reads the current count from the view's text rather than from a field, so the text must
        // always be a plain integer.
        holder.ivAdd.setOnClickListener((view)->{
            int currentNumber = Integer.valueOf(holder.tvNumber.getText().toString());
            int iMaxVerifyNum = trade.getVoucherTypeCanVerifyNum();//iMaxVerifyNum最大验证数量

            int max = ++currentNumber; //设置增加1

            //一数量+-点击之后有如下状态：可用、达到最大值不可用、大于最大值不可用
            holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal); //-号可用

            // Minus looks disabled when the new value is at most 1 or when at most one ticket is
            // left at all.
            if(max<=1){
                holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled); //-号不可用
            }
            if(iMaxVerifyNum<=1){
                holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled); //-号不可用
            }

            // Example with a maximum of 3: tapping at 2 shows 3 and greys plus; tapping at 3 gives
            // 4 > 3, so the text is left at 3. Only the background changes; plus stays enabled.
            if(max == iMaxVerifyNum){
                //达到最大值
                holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);//+号不可用
                holder.tvNumber.setText("" + max);
            }else if(max > iMaxVerifyNum){
                //不能超过最大验证数量
                holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);//+号不可用
            }else{
                holder.tvNumber.setText("" + max);
            }
        });

        holder.ivLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping minus always restores plus's normal look first, because any decrease
                // leaves room to add again.
                int currentNumber = Integer.valueOf(holder.tvNumber.getText().toString());
                holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal); //+号可用

                // The floor is 1: a result of 0 or less is shown as 1, unless the batch rule below
                // needs a higher count.
                int max = --currentNumber; //设置减少1

                // The floor case is skipped for a batch order (canBatch 2) whose remaining minus
                // one exceeds canRefund, so the batch rule below can raise the count. Example:
                // remaining 5, canRefund 2, count 2 gives max 1, 4 > 2, surplus 4 > 2, and the
                // count shows 3.
                if(max<=1 && !(2 == trade.getCanBatch() && trade.getVoucherTypeCanVerifyNum() - 1 > trade.getCanRefund())){
                    if(max<=0){
                        max = 1;
                    }
                    //达到最小值
                    holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);//-号不可用
                    holder.tvNumber.setText("" + max);
                    return;
                }

                //批量核销时，未核销的数量不能超过可退数量
                if(2 == trade.getCanBatch()){
                    // surplus is the number of tickets left unverified. It may not exceed
                    // canRefund, so the count is raised to remaining - canRefund; for example
                    // remaining 6, canRefund 1, max 3 gives surplus 3 > 1, and the count shows 5.
                    int surplus = trade.getVoucherTypeCanVerifyNum() - max;
                    if(surplus > trade.getCanRefund()){
                        holder.tvNumber.setText("" + (trade.getVoucherTypeCanVerifyNum() - trade.getCanRefund()));
                        return;
                    }
                }
                holder.tvNumber.setText("" + max);
            }
        });

        // A row that was already sent stays disabled after a rebind, because the handlers below
        // set clientValidationStatus when they send.
        if (!trade.isClientValidationStatus()) {
            holder.btnVerify.setEnabled(true);
            holder.btnVerify.setBackgroundResource(R.drawable.shape_verify);
        } else {
            holder.btnVerify.setEnabled(false);
            holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
        }
        // An expired ("2") or package-main ("1") order only looks disabled; the click is still
        // handled, and the handler rejects status "2".
        if ("2".equals(trade.getStatus())) {
            holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
        }
        if ("1".equals(trade.getIfpack())) {
            holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
        }

        //普通核销按钮
        holder.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that AntiShake.check flags as repeated for this button id, with the 3000
                // argument, only shows a toast and sends nothing.
                if(AntiShake.check(view.getId(), 3000)){
                    //多次点击
                    ToastUtils.showLong(App.instance.getString(R.string.repeat_clicks));
                    return;
                }

                String verify_num_str = holder.tvNumber.getText().toString();
                int verify_num=Integer.parseInt(verify_num_str);
                // A count of 0 is reported through the listener. The count text must parse as an
                // int, or parseInt throws.
                if(verify_num==0){
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.verify_input_zero_err));//核销的数量不能为0
                    return;
                }

                if("2".equals(trade.getStatus())){
                    //订单已过期
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.order_has_expired));
                    return;
                }

                //兑换码核销
                if(isPftExchange()){
                    holder.btnVerify.setEnabled(false);
                    holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                    //更新界面显示时界面数据的状态
                    trade.setClientValidationStatus(true);
                    onItemClickListener.sendVerification(15, verify_num_str ,trade.getTerminal(),trade.getOrdernum(),trade);
                    return;
                }

                //厂商核销
                if(2 == verifyType){
                    holder.btnVerify.setEnabled(false);
                    holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                    //更新界面显示时界面数据的状态
                    trade.setClientValidationStatus(true);
                    onItemClickListener.sendVerification(13,"",trade.getTerminal(),trade.getOrdernum(),trade);
                    return;
                }

                // Both payloads are "1|salerid|ordernum," followed by the count; strCode2 also
                // appends ",0". For example, count 2 gives "1|<salerid>|<ordernum>,2" and
                // "1|<salerid>|<ordernum>,2,0". Each payload is joined to tData with "T" when it
                // is sent.
                String tData   = Utils.getTData(mActivity, trade.getCode(),true);
                String strCode1 = "1|" + Global._ProductInfo.getSalerid() + "|" + trade.getOrdernum()+",";
                String strCode2 = "1|" + Global._ProductInfo.getSalerid() + "|" + trade.getOrdernum()+",";
                int iMaxVerifyNum = trade.getVoucherTypeCanVerifyNum();// iMaxVerifyNum 最大验证数量
                strCode1 += holder.tvNumber.getText();
                strCode2 += holder.tvNumber.getText()+",0";

                // Whole-order verification is chosen when the shown count text equals the
                // remaining number.
                boolean isEntire = holder.tvNumber.getText().equals(String.valueOf(iMaxVerifyNum));

                //身份证核销的情况下
                if(1 == verifyType) {
                    //若订单之前进行过退票，则只有非主终端使用整单核销
                    if (!trade.getOrigin_num().equals(String.valueOf(iMaxVerifyNum))) {
                        // When origin_num differs from the remaining number, the count no longer
                        // decides this: it is true only when settings exist and this is not the
                        // main terminal.
                        isEntire = null != Global._SystemSetting && !Global._SystemSetting.isMainTerminal();
                    }
                }

                //身份证号 15、18位
                int QRCodeLength = 0;
                // queryCode is a field normalised in the constructor, so the null check only
                // guards against a later change; a length of 15 or 18 selects the single-ID-card
                // path below.
                if( queryCode != null && (queryCode.length() == 18 || queryCode.length() == 15)){
                    QRCodeLength = 1;
                }

                // Whole-order verification sends type 14 with the raw query code for an
                // ID-card-length query, otherwise type 5 with "ordernum T tData"; both lock the
                // button first.
                if (isEntire) { //使用整单核销

                    holder.btnVerify.setEnabled(false);
                    holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                    //更新界面显示时界面数据的状态
                    trade.setClientValidationStatus(true);

                    if(QRCodeLength == 1){
                        //刷单张身份证核销
                        onItemClickListener.sendVerification(14,
                                queryCode ,trade.getTerminal(),trade.getOrdernum(),trade);
                        return;
                    }

                    onItemClickListener.sendVerification(5, trade.getOrdernum() + "T" + tData,
                            trade.getTerminal(),trade.getOrdernum(),trade);

                } else {
                    // For batch_check "0", partial verification is refused for a refund-audit
                    // order ("1") and for pType "F" or "C". These refusals leave the button
                    // enabled so the user can change the count or try again.
                    if("0".equals(trade.getBatch_check())) {

                        if ("1".equals(trade.getRefundAudit())) {
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.notSupportChangeVerification));
                        } else if ("F".equals(trade.getpType())) {
                            //套餐下修改为增加提示信息
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.packageDoesNotSupportVerification));
                        }else if("C".equals(trade.getpType())){
                            onItemClickListener.sendErrorMsg(mActivity.getString(R.string.hotelNotSupportVerification));
                        } else {
                            holder.btnVerify.setEnabled(false);
                            holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                            //更新界面显示时界面数据的状态
                            trade.setClientValidationStatus(true);
                            onItemClickListener.sendVerification(1, strCode1 + "T" + tData,trade.getTerminal(),trade.getOrdernum(),trade);
                        }
                    }else{
                        holder.btnVerify.setEnabled(false);
                        holder.btnVerify.setBackgroundResource(R.drawable.disable_bg);
                        //更新界面显示时界面数据的状态
                        trade.setClientValidationStatus(true);
                        // Any other batch_check sends type 6 with strCode2, the payload that
                        // carries the extra ",0" field.
                        onItemClickListener.sendVerification(6, strCode2 + "T" + tData,trade.getTerminal(),trade.getOrdernum(),trade);
                    }
                }
            }
        });

        holder.btnForciblyVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard also covers the dialog built below, which needs a running activity.
                if( mActivity == null || mActivity.isFinishing() ){
                    return;
                }

                String verify_num_str = holder.tvNumber.getText().toString();
                int verify_num=Integer.parseInt(verify_num_str);

                if(verify_num==0){
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.verify_input_zero_err));//核销的数量不能为0
                    return;
                }

                //强制核销
                if(2 == trade.getForceCheckType()) {
                    if (verify_num != trade.getVoucherTypeCanVerifyNum()) {
                        onItemClickListener.sendErrorMsg(mActivity.getString(R.string.verify_not_change_ticket));//不能修改票数
                        return;
                    }
                }

                // The tip is chosen in this order: expired status "2"; time periods present but
                // useTimePeriodValidReservation false; no time periods, where orderUseTime picks
                // one of two texts. With valid periods and any other status, tips stays empty.
                String tips = "";
                if ("2".equals(trade.getStatus())) {
                    //订单已经超出有效期
                    tips = mActivity.getString(R.string.forcibly_verify_tip_expired);
                } else if (Utils.notNull(trade.getUseTimePeriod()) && !OrderDataUtils.getInstance().useTimePeriodValidReservation(trade)) {
                    //订单不在使用时间内
                   tips = mActivity.getString(R.string.forcibly_verify_tip_not_valid);
                }else if(!Utils.notNull(trade.getUseTimePeriod())) {
                    if (OrderDataUtils.getInstance().orderUseTime(trade)) {
                        tips = mActivity.getString(R.string.forcibly_verify_order_time_tip);
                    } else {
                        tips = mActivity.getString(R.string.forcibly_verify_order_tip);
                    }
                }



                //无需提示，直接强制核销
                if (StringUtils.isNullOrEmpty(tips)) {
                    holder.btnForciblyVerify.setEnabled(false);
                    holder.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
                    onItemClickListener.sendForciblyVerify(trade, verify_num,queryCode);
                    return;
                }

                // The dialog carries the chosen tip; cancel only dismisses it.
                final ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
                confirmDialog.setMessage(mActivity.getString(R.string.prompt), tips);
                confirmDialog.setBtnCancel(mActivity.getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.miss();
                    }
                });
                // Confirming does the same as the no-tip path and then dismisses the dialog.
                confirmDialog.setBtnOK(mActivity.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //强制核销
                        holder.btnForciblyVerify.setEnabled(false);
                        holder.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
                        onItemClickListener.sendForciblyVerify(trade, verify_num,queryCode);
                        confirmDialog.miss();
                    }
                });
            }
        });

        //将人脸信息、子终端绑定
        orderFaceAndSubTerminalInfo(holder, trade);
    }


    /**
     * 全部批量核销时的强制核销按钮状态
     * @param holder
     * @param trade
     */
    private void setEntireBatchForciblyVerify(@NonNull MVViewHolder<VerifyRecycleItemBinding> holder, TradeQuickSearch trade){

        // An empty count text returns early, so parseInt below never sees "".
        if (StringUtils.isNullOrEmpty(holder.tvNumber.getText().toString())) {
            return;
        }

        //只支持全部验证的强制核销时进行判定
        if (2 != trade.getForceCheckType()) {
            return;
        }

        //套餐主票不处理
        if("1".equals(trade.getIfpack())) {
            return;
        }

        //全部核销时，强制核销按钮才可用
        if(Integer.parseInt(holder.tvNumber.getText().toString()) == trade.getVoucherTypeCanVerifyNum()) {
            holder.btnForciblyVerify.setEnabled(true);
            holder.btnForciblyVerify.setBackgroundResource(R.drawable.bg_orange);
        } else {
            //非全部核销时强制核销按钮为灰色
            holder.btnForciblyVerify.setBackgroundResource(R.drawable.disable_bg);
        }
    }

    /**
     * 整批核销时，验证数量不等于可核销数量的提示
     * @param holder
     * @param trade
     */
    private void wholeBatchVerifyTip(@NonNull MVViewHolder<VerifyRecycleItemBinding> holder, TradeQuickSearch trade) {

        //强制核销+提示
        setEntireBatchForciblyVerify(holder, trade);

        // The forced-verify state is updated before any early return below, so it changes even
        // when the tip stays hidden.
        if (StringUtils.isNullOrEmpty(holder.tvNumber.getText().toString())) {
            holder.tvVerifyTip.setVisibility(View.GONE);
            return;
        }

        if (2 != trade.getCanBatch()) {
            holder.tvVerifyTip.setVisibility(View.GONE);
            return;
        }

        // The tip stays hidden for non-batch orders, for print_mode 3 with check_mode 2, and for
        // session orders ("H") with check_mode 2 or 3.
        if (3 == trade.getPrint_mode() && 2 == trade.getCheck_mode()) {
            holder.tvVerifyTip.setVisibility(View.GONE);
            return;
        }

        //场次时隐藏
        if ("H".equals(trade.getpType())
                && (3 == trade.getCheck_mode() || 2 == trade.getCheck_mode())) {
            holder.tvVerifyTip.setVisibility(View.GONE);
            return;
        }

        //若输入的验证数量和订单需要核销的总数量一致，则不显示
        int iInputNum = Integer.parseInt(holder.tvNumber.getText().toString());
        if (iInputNum != trade.getVoucherTypeCanVerifyNum()) {
            int iNum = trade.getVoucherTypeCanVerifyNum() - iInputNum;
            holder.tvVerifyTip.setText(App.getInstance().getString(R.string.whole_batch_not_support_batch) + iNum + App.getInstance().getString(R.string.whole_batch_refunded));
            holder.tvVerifyTip.setVisibility(View.VISIBLE);
        } else {
            holder.tvVerifyTip.setVisibility(View.GONE);
        }
    }

    /**
     * 人脸信息、子终端绑定
     * @param holder
     * @param trade
     */
    private void orderFaceAndSubTerminalInfo(@NonNull MVViewHolder<VerifyRecycleItemBinding> holder, TradeQuickSearch trade) {
        // Gives the row's data binding this order, so layout expressions that depend on it update
        // for the reused view.
        holder.binding.setTradeQuickSearch(trade);


        //点击查看订单内人脸信息
        if (holder.tvOrderFacePhotoInfo!= null ) {
            holder.tvOrderFacePhotoInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mActivity == null || mActivity.isFinishing()) {

                        return;
                    }

                    // This AntiShake.check call passes only the view id, unlike the verify
                    // button's call, which also passes 3000.
                    if (AntiShake.check(view.getId())) {
                        ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                        return;
                    }

                    // When a face is chosen, the popup's callback returns an order number, which
                    // is sent as type 11 together with this row's terminal and order.
                    faceSelectorPopupWindow = new FaceSelectorPopupWindow(mActivity, view, trade.getOrdernum()
                            , trade.getTerminal(), trade.isShareTerminal(), "1",new FaceSelectorPopupWindow.ClickEvent() {
                        @Override
                        public void verify(String ordernum) {
                            if (onItemClickListener != null) {
                                onItemClickListener.sendVerification(11
                                        , ordernum,trade.getTerminal(), trade.getOrdernum(),trade);
                            }
                        }
                    }, false,queryCode);

                    // Pushing to PopupWindowUtils before showing lets that helper keep track of
                    // the popup; any failure is only logged through L.e.
                    try{
                        PopupWindowUtils.getInstance().push(faceSelectorPopupWindow);
                        faceSelectorPopupWindow.showPopup();
                    }catch (Exception e){
                        L.e(e);
                    }

                }
            });
        }

        if (holder.tvOrderSubTerminalInfo!= null ) {
            holder.tvOrderSubTerminalInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }

                    // A null or empty code list reports order_no_ticket_code through the listener
                    // instead of opening a popup.
                    if (trade.getAllTicketCodeAndIdCard() != null && trade.getAllTicketCodeAndIdCard().size() > 0) {
                        // Only the size-1 case reaches this branch, since the outer check needs at
                        // least one entry; it opens the sub-terminal popup for that entry's idx.
                        if (trade.getAllTicketCodeAndIdCard().size() == 0 || 1 == trade.getAllTicketCodeAndIdCard().size()) {
                            subTerminalPopupWindow = new SubTerminalPopupWindow(mActivity, view,
                                    trade.getOrdernum(), trade.getAllTicketCodeAndIdCard().get(0).getIdx(),null);
                            try{
                                PopupWindowUtils.getInstance().push(subTerminalPopupWindow);
                                subTerminalPopupWindow.showPopup();
                            }catch (Exception e){
                                L.e(e);
                            }
                            return;
                        }


                        // Two or more entries open the selector with the whole list, so the user
                        // can pick the ticket code.
                        ticketCodeSelectorPopupWindow = new TicketCodeSelectorPopupWindow(mActivity, view,
                                trade.getOrdernum(), trade.getTerminal(), trade.getAllTicketCodeAndIdCard(), "1",null);


                        try{
                            PopupWindowUtils.getInstance().push(ticketCodeSelectorPopupWindow);
                            ticketCodeSelectorPopupWindow.showPopup();
                        }catch (Exception e){
                            L.e(e);
                        }
                    }else{
                        onItemClickListener.sendErrorMsg(mActivity.getString(R.string.order_no_ticket_code));
                    }
                }
            });
        }
    }

    /**
     * 点击数量手动输入验证票数
     * @param holder
     * @param trade
     */
    private void inputOrderNum(MVViewHolder<VerifyRecycleItemBinding> holder,TradeQuickSearch trade) {
        // The listener from the previous row bound to this reused view is cleared first; otherwise
        // an early return below would leave that row's popup on this row.
        holder.tvNumber.setOnClickListener(null);


        //厂商核销时不能修改
        if(2 == verifyType) {
            return;
        }

        if(2 == trade.getCanBatch() && 0 == trade.getCanRefund()){
            //不能退，数量不能修改
            return;
        }

        //剩余可验证数量为0或者为1时，禁止修改
        if(0 == trade.getVoucherTypeCanVerifyNum()
                || 1== trade.getVoucherTypeCanVerifyNum()){
            return;
        }

        //共享核销时，数量不能修改
        if(trade.isShareTerminal()){
           return;
        }

        // This finds the same view as holder.tvNumber, looked up again through itemView.
        holder.itemView.findViewById(R.id.tvNumber).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new EditContentPopupWindow(mActivity, v, new EditContentPopupWindow.ClickEvent() {
                    @Override
                    public void confirm(int num) {
                        // -1 from the popup is ignored, and the current count is kept.
                        if(-1 == num){
                            return;
                        }
                        //处理票数
                        dealTicketNum(num);
                    }

                    // Applies the same limits as the +/- buttons to a typed value. Example with a
                    // maximum of 4: typing 7 shows a toast and sets 4, and typing 4 sets 4 with
                    // plus greyed.
                    private void dealTicketNum(int max) {
                        int iMaxVerifyNum = trade.getVoucherTypeCanVerifyNum();//iMaxVerifyNum最大验证数量

                        holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal);
                        holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal); //-号可用

                        if(max == iMaxVerifyNum){

                            //达到最大值
                            holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);//+号不可用
                            holder.tvNumber.setText("" + max);
                        }
                        else if(max > iMaxVerifyNum){

                            //toast 提示错误
                            Toast.makeText(mActivity,"不能超过最大验证数量：" + iMaxVerifyNum,Toast.LENGTH_LONG).show();
                            //达到最大值
                            holder.tvNumber.setText("" + iMaxVerifyNum);
                            holder.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);//+号不可用

                        }else{

                            // Values of 1 or less take the same floor and batch exception as the
                            // minus button; for a non-batch order, typing 0 shows a toast and sets
                            // 1.
                            if(max<=1 && !(2 == trade.getCanBatch() && trade.getVoucherTypeCanVerifyNum() - 1 > trade.getCanRefund())){

                                if(max<=0){
                                    Toast.makeText(mActivity,"验证数量不能为0",Toast.LENGTH_LONG).show();
                                    max = 1;
                                }

                                //达到最小值
                                holder.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);//-号不可用
                                holder.tvNumber.setText("" + max);
                                return;
                            }

                            //批量核销时，未核销的数量不能超过可退数量
                            if(2 == trade.getCanBatch()){
                                int surplus = trade.getVoucherTypeCanVerifyNum() - max;
                                if(surplus > trade.getCanRefund()){
                                    holder.tvNumber.setText("" + (trade.getVoucherTypeCanVerifyNum() - trade.getCanRefund()));
                                    return;
                                }
                            }

                            holder.tvNumber.setText("" + max);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                }, mActivity.getString(R.string.input_verify_num)).showPopup();
            }
        });
    }

    /**
     * Returns the constant true, so convert always runs the exchange-code display branch, and the
     * verify button's exchange branch sends type 15.
     */
    private boolean isPftExchange(){
        return true;
    }

    /**
     * 构建订单适用时段信息
     */
    private void buildOrderUseTimeInfo(TradeQuickSearch data , MVViewHolder<VerifyRecycleItemBinding> holder){
        // With no time periods the section is hidden and the binding gets "", so a reused view
        // does not keep an earlier row's text.
        if (data == null || data.getUseTimePeriod() == null || data.getUseTimePeriod().isEmpty()) {
            holder.rlUseTime.setVisibility(View.GONE);
            holder.binding.setUseTime("");
        }else{
            StringBuilder useTimeStr = new StringBuilder();
            int length = data.getUseTimePeriod().size();
            for (int i =0;i<length;i++) {
                useTimeStr.append(data.getUseTimePeriod().get(i));
                // Entries are joined by "\n" with none after the last one; for example, two
                // entries give "a\nb".
                if (length > 1 && i < (length - 1)) {
                    useTimeStr.append("\n");
                }
            }

            // The section is also hidden when the joined text is empty, for example when every
            // entry is empty.
            if (StringUtils.isNullOrEmpty(useTimeStr.toString())) {
                holder.rlUseTime.setVisibility(View.GONE);
                holder.binding.setUseTime("");
            }else{
                holder.rlUseTime.setVisibility(View.VISIBLE);
                holder.binding.setUseTime(useTimeStr.toString());
            }
        }
    }


    /**
     * Holds the row's data binding and its views, each looked up once when the holder is created;
     * btnVerify comes from verification_ok, llVerify from inVerify and llOperate from inOperate.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder{

        private VerifyRecycleItemBinding binding;

        public void setBinding(VerifyRecycleItemBinding binding) {
            this.binding = binding;
        }

        public VerifyRecycleItemBinding getBinding() {
            return binding;
        }

        private Button btnForciblyVerify;
        private Button btnVerify;
        private TextView tvOrderType; //票类型
        private TextView tvContact; //联系人
        private TextView tvOrderTel; //联系电话
        private TextView tvOrderTime; //下单时间
        private TextView tvOrderNum;
        private TextView tvSession; //场次
        private TextView tvTicketNum;
        private TextView tvPeriodOfValidity;
        private TextView tvPayType;
        private TextView tvVerifyTime; //核销时间
        private TextView tvSortTerminal;
        private TextView tvTitle;
        private TextView tvStatus;
        private ImageView ivAdd;
        private ImageView ivLess;
        private TextView tvNumber;
        private LinearLayout llVerify;
        private LinearLayout llOperate;
        private TextView tvOrderSearchTicketCodeHint; //数量提示
        private TextView tvVerifyTip;
        private TextView tvOrderFacePhotoInfo; // 订单人脸信息
        private TextView tvOrderSubTerminalInfo; // 订单子终端
        private RelativeLayout rlUseTime;
        private RelativeLayout rlExchange;
        private TextView tvExchange; //兑换码

        public MVViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per item view and later receives the order and the
            // use-time text for each bound row.
            binding = DataBindingUtil.bind(itemView);

            // findViewById returns null for an id missing from the layout; only the face and
            // sub-terminal views are null-checked before use.
            btnForciblyVerify = (Button) itemView.findViewById(R.id.btnForciblyVerify);
            btnVerify = (Button) itemView.findViewById(R.id.verification_ok);
            tvOrderType = (TextView) itemView.findViewById(R.id.tvOrderType);
            tvContact = (TextView) itemView.findViewById(R.id.tvContact);
            tvOrderTel = (TextView) itemView.findViewById(R.id.tvOrderTel);
            tvOrderTime = (TextView) itemView.findViewById(R.id.tvOrderTime);
            tvOrderNum = (TextView) itemView.findViewById(R.id.tvOrderNum);
            tvSession=(TextView)itemView.findViewById(R.id.tvSession);
            tvTicketNum = (TextView) itemView.findViewById(R.id.tvTicketNum);
            tvPeriodOfValidity = (TextView) itemView.findViewById(R.id.tvPeriodOfValidity);
            tvPayType = (TextView) itemView.findViewById(R.id.tvPayType);
            tvVerifyTime = (TextView) itemView.findViewById(R.id.tvVerifyTime);
            tvSortTerminal = (TextView) itemView.findViewById(R.id.tvSortTerminal);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            ivAdd = (ImageView) itemView.findViewById(R.id.ivAdd);
            ivLess = (ImageView) itemView.findViewById(R.id.ivLess);
            tvNumber = (TextView) itemView.findViewById(R.id.tvNumber);
            llVerify = (LinearLayout) itemView.findViewById(R.id.inVerify);
            llOperate = (LinearLayout) itemView.findViewById(R.id.inOperate);
            tvOrderSearchTicketCodeHint = (TextView) itemView.findViewById(R.id.tvOrderSearchTicketCodeHint);
            tvVerifyTip = (TextView) itemView.findViewById(R.id.tvVerifyTip);
            tvOrderFacePhotoInfo = (TextView) itemView.findViewById(R.id.tvOrderFacePhotoInfo);
            tvOrderSubTerminalInfo = (TextView) itemView.findViewById(R.id.tvOrderSubTerminalInfo);
            rlUseTime = (RelativeLayout) itemView.findViewById(R.id.rlUseTime);
            rlExchange = (RelativeLayout) itemView.findViewById(R.id.rlExchange);
            tvExchange = (TextView) itemView.findViewById(R.id.tvExchange);
        }
    }


    /**
     * Each verification call from this adapter uses one of the codes 1, 5, 6, 11, 13, 14 or 15 as
     * verifyType, and id carries that path's payload.
     */
    public interface OnItemClickListener {
        void sendErrorMsg(String msg);//错误消息

        void sendVerification(int verifyType, String id, String terminal,
                              String orderId, TradeQuickSearch trade);

        /**
         * Called from both forced-verify paths with the chosen count and the normalised query
         * code.
         */
        void sendForciblyVerify(TradeQuickSearch trade,int verify_num,String queryCode);
    }


}
