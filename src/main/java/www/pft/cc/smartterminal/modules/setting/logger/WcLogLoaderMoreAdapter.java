/*
 * Fills a list row for each operation log entry. Besides the plain text fields, it shows the
 * ltitle row only for validation entries that have one. Entries whose ticket name is the
 * "#travelVerify#" marker get a blank ticket name, a plain-colored order number and no click. All
 * other entries get a highlighted order number. Tapping it opens RentalGoodsLogActivity for rental
 * goods orders, or LogOrderQueryActivity otherwise, launched from the activity AppManager reports
 * as current.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.modules.rentalgoods.log.RentalGoodsLogActivity;
import www.pft.cc.smartterminal.modules.setting.logger.query.LogOrderQueryActivity;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Description 日志 加载更多Adapter。
 */
public class WcLogLoaderMoreAdapter extends BaseQuickAdapter<OperationLogInfo, BaseViewHolder> {


    public WcLogLoaderMoreAdapter(int layoutResId, @Nullable List<OperationLogInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationLogInfo item) {
        helper.setText(R.id.operationTname, item.getOperationTname());
        helper.setText(R.id.operationTime, item.getOperationTime());
        helper.setText(R.id.userName, item.getUserName());
        helper.setText(R.id.salerName, item.getSalerName());
        helper.setText(R.id.tvTicketNum, item.getTicketNum());
        helper.setText(R.id.tvOrderNum, item.getOrderNum());
        helper.setText(R.id.tvCode, item.getCode());
        helper.setText(R.id.tvMobile, item.getMobile());
        // The entry stores the operation's display name, so the VALIDATION value is turned into
        // its name before comparing. A validation entry with an empty ltitle still hides the row.
        if (OperationModle.getNameByValue(OperationModle.VALIDATION.getValue()).equals(item.getOperationTname())
                && !StringUtils.isNullOrEmpty(item.getLtitle())) {
            helper.setText(R.id.tvLTitle, item.getLtitle());
            helper.setVisible(R.id.llLtitle, true);
        } else {
            // Hidden explicitly because rows are reused: a view that showed an ltitle for an
            // earlier entry would otherwise keep it.
            helper.getView(R.id.llLtitle).setVisibility(View.GONE);
        }

        if ("#travelVerify#".equals(item.getTicketName())) {
            helper.setText(R.id.tvTicketName, "");
            helper.setTextColor(R.id.tvOrderNum, App.getInstance().getResources().getColor(R.color.ticket_text_color));
            // Clears any listener left on a reused view by an earlier, clickable entry.
            helper.itemView.findViewById(R.id.tvOrderNum).setOnClickListener(null);
        } else {
            helper.setText(R.id.tvTicketName, item.getTicketName());
            helper.setTextColor(R.id.tvOrderNum, App.getInstance().getResources().getColor(R.color.common_problem_text_color));
            // The listener captures this row's item, so a reused view always acts on the entry it
            // was last bound to.
            helper.itemView.findViewById(R.id.tvOrderNum).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Without a current activity there is nothing to start the intent from, so the
                    // tap is only tracked.
                    if (AppManager.getInstance().getCurrentActivity() == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // A null or empty order number gives nothing to look up, so the tap is
                    // ignored.
                    if (item == null || item.getOrderNum() == null || StringUtils.isNullOrEmpty(item.getOrderNum())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if ("#travelVerify#".equals(item.getTicketName())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Rental goods orders go to their own log screen, keyed by the order number
                    // passed as leaseNo.
                    if (OperationModle.getNameByValue(OperationModle.RENTAL_GOODS_ORDER.getValue()).equals(item.getOperationTname())) {
                        rentalGoodsLog(item.getOrderNum());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Any failure building or starting the intent is logged, and the tap is still
                    // tracked below.
                    try {
                        Intent intent = new Intent(AppManager.getInstance().getCurrentActivity(),
                                LogOrderQueryActivity.class);
                        intent.putExtra("moduleType", 3);
                        intent.putExtra("orderNum", item.getOrderNum());
                        AppManager.getInstance().getCurrentActivity().startActivity(intent);
                    } catch (Exception e) {
                        L.e(e);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Opens the rental goods log for leaseNo from the current activity; exceptions, such as one
     * from a null current activity, are logged.
     */
    private void rentalGoodsLog(String leaseNo) {
        try {
            Intent intent = new Intent(AppManager.getInstance().getCurrentActivity(), RentalGoodsLogActivity.class);
            intent.putExtra("leaseNo", leaseNo);
            AppManager.getInstance().getCurrentActivity().startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }
    }

}
