/*
 * Lists the services of one combined order inside a service row. Each row shows the service name.
 * When the service has permissions, the row also shows verified/total progress and a status.
 * Services whose status is unused or partly used get a nested list of verify codes through
 * TravelServiceCodeAdapter. That adapter receives the service's unit, id and name plus the outer
 * row index. Every other service hides the nested list.
 */
package www.pft.cc.smartterminal.modules.travel.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.TravelTicketVerifyServiceInfo;

public class TravelServiceChildAdapter extends BaseQuickAdapter<TravelTicketVerifyServiceInfo, BaseViewHolder> {

    /**
     * Data index of the owning row in the outer order list; the parent sets it before attaching
     * this adapter, and it is passed unchanged to each nested code adapter.
     */
    private int selectOutPosition = 0;

    public TravelServiceChildAdapter(int layoutResId, @Nullable List<TravelTicketVerifyServiceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TravelTicketVerifyServiceInfo travelTicketVerifyServiceInfo) {
        helper.setText(R.id.tvServiceName, travelTicketVerifyServiceInfo.getServiceName());

        if (travelTicketVerifyServiceInfo.isPermissions()) {
            // For example, 1 verified out of 3 with unit "x" shows as (1/3x).
            helper.setText(R.id.tvServiceData, "(" + travelTicketVerifyServiceInfo.getVerifiedCount() + "/" + travelTicketVerifyServiceInfo.getTotalCount() + travelTicketVerifyServiceInfo.getServiceUnit() + ")");
            helper.setText(R.id.tvServiceStatus, travelTicketVerifyServiceInfo.getStatusName());

            // Status names are compared as literal text: only 未使用 and 部分使用 open the code list. Any
            // other name, including null, greys the status and hides the list.
            if (!"未使用".equals(travelTicketVerifyServiceInfo.getStatusName()) && !"部分使用".equals(travelTicketVerifyServiceInfo.getStatusName())) {
                helper.setTextColor(R.id.tvServiceStatus, ContextCompat.getColor(mContext, R.color.text_second_color));
                helper.setGone(R.id.recyclerView, false);
            } else {
                helper.setGone(R.id.recyclerView, true);
                helper.setTextColor(R.id.tvServiceStatus, ContextCompat.getColor(mContext, R.color.travel_status_text));
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);

                // A new code adapter is built per bind and configured through its setters before
                // setAdapter, because its rows read those values when they bind.
                TravelServiceCodeAdapter adapter = new TravelServiceCodeAdapter(R.layout.travel_verify_service_child_item, travelTicketVerifyServiceInfo.getServiceVerifies());
                recyclerView.setLayoutManager(manager);
                adapter.setUnit(travelTicketVerifyServiceInfo.getServiceUnit());
                adapter.setServiceId(travelTicketVerifyServiceInfo.getServiceId());
                adapter.setServiceName(travelTicketVerifyServiceInfo.getServiceName());
                adapter.setSelectOutPosition(selectOutPosition);
                recyclerView.setAdapter(adapter);
            }
        } else {//没有权限
            helper.setText(R.id.tvServiceData, "");
            helper.setText(R.id.tvServiceStatus, mContext.getString(R.string.noPermissions));
            helper.setTextColor(R.id.tvServiceStatus, ContextCompat.getColor(mContext, R.color.text_second_color));
            helper.setGone(R.id.recyclerView, false);
        }


        // The divider is hidden when the layout position equals the last data index; for example,
        // with 3 services, position 2 gets no line.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.vLine, false);
        } else {
            helper.setGone(R.id.vLine, true);
        }
    }

    public void setSelectOutPosition(int selectOutPosition) {
        this.selectOutPosition = selectOutPosition;
    }
}
