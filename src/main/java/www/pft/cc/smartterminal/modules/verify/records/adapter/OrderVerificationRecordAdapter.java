/*
 * Renders verification-record search results, one TradeQuickSearch per row, through a data-bound
 * list layout. For each row, convert first adjusts a few fields on the item and pushes it into the
 * binding. It then sets by hand the status label, use-time lines, change and revoke notes, ticket
 * type label and the record link. The status label depends on the ticket code given at
 * construction. The link is shown only when the row has a proof time and a popup was supplied, and
 * tapping it asks that popup to load the order's verification records.
 */
package www.pft.cc.smartterminal.modules.verify.records.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderVerifyRecordListBinding;
import www.pft.cc.smartterminal.entities.order.TerminalChangeInfo;
import www.pft.cc.smartterminal.model.OrderIdcardArrInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.verify.records.OrderVerificationRecordPopupWindow;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class OrderVerificationRecordAdapter extends BaseQuickAdapter<TradeQuickSearch, OrderVerificationRecordAdapter.OrderInfoViewHolder<OrderVerifyRecordListBinding>> {

    /**
     * Popup that receives record requests from the link; when null the link is hidden on every
     * row.
     */
    OrderVerificationRecordPopupWindow mActivity;
    /**
     * Ticket code chosen by the caller; when empty the order-level status name is shown instead of
     * a per-ticket one.
     */
    String ticketCode;


    PopupWindow mPopupWindow;

    public OrderVerificationRecordAdapter(int layoutResId, @Nullable List<TradeQuickSearch> data, OrderVerificationRecordPopupWindow activity, String ticketCode) {
        super(layoutResId, data);
        mActivity = activity;
        this.ticketCode = ticketCode;
    }

    @Override
    protected void convert(OrderInfoViewHolder helper, TradeQuickSearch item) {

        String status = item.getStatus();
        // getTnum must hold a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException and the row is not bound.
        int tnum = Integer.valueOf(item.getTnum());

        // Partly verified orders (status "7") operate on the remaining verifiable count, others on
        // the full ticket count; e.g. status "7", tnum 5, canVerifyNum 2 gives 2, while status "1"
        // with tnum 5 gives 5.
        item.setOperateNum(status.equals("7") ? item.getCanVerifyNum() : tnum);
        //附合条件才显示
        if(!"1".equals(item.getPayStatus())){
            // This only ever clears the flag, so an item that was set to false stays false on
            // later binds.
            item.setFaceOpen(false);
        }

        ViewDataBinding binding = helper.binding;
        binding.setVariable(244, item);
        // Runs the binding now, before the manual setText calls below, so a deferred binding pass
        // cannot later overwrite those hand-set texts if the layout also binds them.
        binding.executePendingBindings();

        int textColor = ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.park_time_text_bg);
        helper.setTextColor(R.id.tvOrderStatusName,textColor);

        helper.setText(R.id.tvOrderStatusName, buildOrderStatusName(item,ticketCode));

        buildOrderUseTimeInfo(item,helper);

        buildOrderChangeAndRevokeInfo(item,helper);

        // Any ifpack value other than "0" or "1", including null, falls through to the sub-ticket
        // label.
        if ("0".equals(item.getIfpack())) {
            if(item.getpType() != null){
                helper.tvOrderType.setText(OrderDataUtils.getInstance().getPTypeName(item.getpType()));
            }else {
                helper.tvOrderType.setText(mContext.getString(R.string.single_ticket));
            }
        } else if ( "1".equals(item.getIfpack())) {
            helper.tvOrderType.setText(mContext.getString(R.string.pack_main_ticket));
        } else {
            helper.tvOrderType.setText(mContext.getString(R.string.pack_sub_ticket));
        }


        // Both branches set visibility because holders are recycled, and a row without a link must
        // not keep one from an earlier item.
        if (!"--".equals(item.getOrderProofTime()) && mActivity != null) {
            helper.binding.tvOrderVerificationRecord.setVisibility(View.VISIBLE);
            helper.setOnClickListener(R.id.tvOrderVerificationRecord, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Every exit path calls the tracker, so each tap is recorded whether or not a
                    // request is made.
                    if (mContext == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The key includes the order number, so rapid taps on one order are rejected
                    // with a toast while taps on other orders are not blocked.
                    if (AntiShake.check("ovr"+item.getOrdernum(), 3000)) {
                        ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Failures in the popup's request are only logged, so the click handler never
                    // throws.
                    try {
                        mActivity.getOrderVerificationRecord(item);
                    } catch (Exception e) {
                        L.i(e);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            helper.binding.tvOrderVerificationRecord.setVisibility(View.GONE);
        }

    }

    /**
     * Change and revoke texts are cleared, then written only when non-empty.
     */
    private void buildOrderChangeAndRevokeInfo(TradeQuickSearch item, OrderInfoViewHolder helper) {

        helper.setText(R.id.tvOrderChange, "");
        helper.setText(R.id.tvOrderRevoke, "");
        // The fields were cleared first, so an item with no change data shows blank texts rather
        // than ones left over from a recycled row.
        if(item == null || item.getTerminalChange() == null){
            return;
        }
        TerminalChangeInfo terminalChangeInfo = item.getTerminalChange();
        if(!StringUtils.isNullOrEmpty(terminalChangeInfo.getWithdrawalInfo())){
            helper.setText(R.id.tvOrderChange,terminalChangeInfo.getWithdrawalInfo());
        }
        if(!StringUtils.isNullOrEmpty(terminalChangeInfo.getRevokeInfo())){
            helper.setText(R.id.tvOrderRevoke,terminalChangeInfo.getRevokeInfo());
        }
    }
    /**
     * Joins the periods with newlines and no trailing break, e.g. ["09:00-12:00","14:00-17:00"]
     * becomes two lines. A null or empty list clears the text and hides the container.
     */
    private void buildOrderUseTimeInfo(TradeQuickSearch item, OrderInfoViewHolder helper) {

        if(item.getUseTimePeriod() == null || item.getUseTimePeriod().isEmpty()){
            helper.setText(R.id.tvUseTimePeriod, "");
            helper.setGone(R.id.llUseTimePeriod, false);
            return;
        }

        StringBuilder sb = new StringBuilder();

        int size =  item.getUseTimePeriod().size();
        for (int i = 0; i < size; i++) {
            sb.append(item.getUseTimePeriod().get(i));
            if (size > 1) {
                if (i < size - 1) {
                    sb.append("\n");
                }
            }
        }
        helper.setText(R.id.tvUseTimePeriod,sb.toString());
        helper.setGone(R.id.llUseTimePeriod,true);
    }

    /**
     * Dismisses the stored popup if one is set; otherwise does nothing.
     */
    public void disMiss() {

        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

    }


    /**
     * 如果选中了票码，看下该票码是否在选中范围内，如果不在，还是使用订单状态
     */
    private String buildOrderStatusName(TradeQuickSearch item, String checkCode){

        // The first entry whose check code equals checkCode decides the label. For example, with
        // checkCode "A1" and an entry {chkCode "A1", checkState "1"}, the label for state "1" is
        // returned. If no entry matches, the order status name is returned.
        String oriStatus = item.getOrderStatusName();
        //如果传递进来的票码为空的
        if(StringUtils.isNullOrEmpty(checkCode)){
            return oriStatus;
        }

        if(item == null ||
                item.getOrderIdcardArrInfo() == null ||
                item.getOrderIdcardArrInfo().isEmpty()){
            return oriStatus;
        }

        for (OrderIdcardArrInfo idCard : item.getOrderIdcardArrInfo()) {
            if(idCard.getChkCode().equals(checkCode)){
                return getTicketStatusName(idCard.getCheckState());
            }
        }
        return oriStatus;
    }
    /**
     * 0：未验证，1：已验证，2：已取消，4：已过期，7：部分验证
     */
    public String getTicketStatusName(String status){
        String result;

        switch (status){
            case "0":
                result = "未验证";
                break;
            case "1":
                result = "已验证";
                break;
            case "2":
                result = "已取消";
                break;
            case "4":
                result = "已过期";
                break;
            case "7":
                result = "部分验证";
                break;
            default:
                result = "未知状态";
                break;
        }
        return result;
    }

    /**
     * Binds the row view once when the holder is created and caches the type label view, so
     * convert reuses both for every item shown in this row.
     */
    class OrderInfoViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private OrderVerifyRecordListBinding binding = null;
        private TextView tvOrderType;
        public OrderInfoViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            tvOrderType =view.findViewById(R.id.tvOrderType);
        }
    }
}
