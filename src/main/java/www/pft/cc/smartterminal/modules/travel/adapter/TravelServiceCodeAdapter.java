/*
 * Shows the verify codes of one service, with a counter on each code and a single verify button on
 * the last row. Plus and minus keep each code's operator number between zero and its available
 * count, then redraw the list. Tapping verify gathers every code with a positive count and stamps
 * each one with this adapter's service id. It then posts a TravelTicketEvent on the default
 * EventBus carrying the summed count, the service name, the chosen codes as JSON and the outer row
 * index. The setters must run before the adapter is attached, because convert and the click
 * handlers read those fields.
 */
package www.pft.cc.smartterminal.modules.travel.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.event.TravelTicketEvent;
import www.pft.cc.smartterminal.model.travel.TravelServiceCodeInfo;
import www.pft.cc.smartterminal.utils.FastJsonUtils;

public class TravelServiceCodeAdapter extends BaseQuickAdapter<TravelServiceCodeInfo, BaseViewHolder> {

    /**
     * 服务单位名称
     */
    private String unit = "";

    /**
     * 是否核销
     */
    private boolean isVerify = false;

    /**
     * 服务名称
     */
    private String serviceName = "";

    /**
     * Data index of the owning order in the outer list; it is carried unchanged in the verify
     * event.
     */
    private int selectOutPosition = 0;


    /**
     * 服务id
     */
    private int serviceId;

    public TravelServiceCodeAdapter(int layoutResId, @Nullable List<TravelServiceCodeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TravelServiceCodeInfo travelServiceCodeInfo) {
        // isVerify only becomes true here as rows bind, and each counter tap resets it before the
        // redraw. So the last row's button is enabled only if some row bound since the last reset
        // had a positive count.
        if (travelServiceCodeInfo.getOperatorNum() > 0) {
            isVerify = true;
        }

        // Only the last code row shows the verify button; for example, with 3 codes, positions 0
        // and 1 hide it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.btnVerify, true);
            if (isVerify) {
                helper.setEnabled(R.id.btnVerify, true);
            } else {
                helper.setEnabled(R.id.btnVerify, false);
            }
        } else {
            helper.setGone(R.id.btnVerify, false);
        }

        helper.setText(R.id.tvVerifyCode, mContext.getString(R.string.travel_code) + travelServiceCodeInfo.getVerifyCode());
        // For example, 2 available with unit "x" reads 可使用 2 x; the unit defaults to an empty
        // string until setUnit is called.
        helper.setText(R.id.tvAvailableCount, "可使用 " + travelServiceCodeInfo.getVerifyAvailableCount() + " " + unit);
        helper.setText(R.id.tvNumber, "" + travelServiceCodeInfo.getOperatorNum());


        helper.getView(R.id.btnVerify).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The loop scans the whole data list, not just this row, so counts set on other
                // codes are included. For example, counts 2, 0 and 1 give a sum of 3 and two
                // entries.
                List<TravelServiceCodeInfo> data = getData();
                List<TravelServiceCodeInfo> infoList = new ArrayList<>();
                int operatorNumSum = 0;

                for (TravelServiceCodeInfo info : data) {
                    if (info.getOperatorNum() > 0) {
                        operatorNumSum += info.getOperatorNum();
                        // This writes the service id into the shared item objects themselves
                        // before they are serialised.
                        info.setServiceId(serviceId);
                        infoList.add(info);
                    }
                }
                //发送核销事件
                EventBus.getDefault().post(new TravelTicketEvent(operatorNumSum, serviceName, FastJsonUtils.getJsonString(infoList), selectOutPosition));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        helper.getView(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                int operatorNum = travelServiceCodeInfo.getOperatorNum();

                // The count is capped at this code's available count; at the cap the tap is only
                // tracked.
                if (operatorNum >= travelServiceCodeInfo.getVerifyAvailableCount()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                operatorNum++;
                travelServiceCodeInfo.setOperatorNum(operatorNum);
                // The reset makes the rebind recompute isVerify from the current counts;
                // otherwise, once true, it would stay true after every count drops back to zero.
                isVerify = false;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });


        helper.getView(R.id.ivLess).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                int operatorNum = travelServiceCodeInfo.getOperatorNum();

                // At zero the tap is only tracked, so the count never goes negative.
                if (operatorNum <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                operatorNum--;
                travelServiceCodeInfo.setOperatorNum(operatorNum);
                isVerify = false;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // For example, with 2 available: count 0 disables minus, count 2 disables plus, and count
        // 1 enables both. With nothing available, both buttons are disabled before the other
        // checks are reached.
        if (travelServiceCodeInfo.getVerifyAvailableCount() == 0) {//可核销的数量为0
            helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_disabled);
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_disabled);
            helper.setEnabled(R.id.ivLess, false);
            helper.setEnabled(R.id.ivAdd, false);
        } else if (travelServiceCodeInfo.getVerifyAvailableCount() == travelServiceCodeInfo.getOperatorNum()) {//操作数量等于可操作数量
            helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_normal);
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_disabled);
            helper.setEnabled(R.id.ivLess, true);
            helper.setEnabled(R.id.ivAdd, false);
        } else if (travelServiceCodeInfo.getOperatorNum() == 0) {//操作这个数量为0
            helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_disabled);
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_normal);
            helper.setEnabled(R.id.ivLess, false);
            helper.setEnabled(R.id.ivAdd, true);
        } else {
            helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_normal);
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_normal);
            helper.setEnabled(R.id.ivLess, true);
            helper.setEnabled(R.id.ivAdd, true);
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }


    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSelectOutPosition(int selectOutPosition) {
        this.selectOutPosition = selectOutPosition;
    }
}
