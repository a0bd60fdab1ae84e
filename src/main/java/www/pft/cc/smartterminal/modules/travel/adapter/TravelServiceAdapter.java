/*
 * Renders travel ticket orders in a list that uses two row layouts, chosen by each item's type.
 * Order rows show ticket details and a counter for how many tickets to verify. The minus and plus
 * buttons change the item's code operator number between zero and the available count, then redraw
 * the whole list so button images and enabled states are recomputed. Service rows nest a child
 * list of the order's combined services and pass down their own data index, which the nested code
 * adapter puts into its verify event. The verify and record buttons are reported through the base
 * adapter's child-click mechanism.
 */
package www.pft.cc.smartterminal.modules.travel.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;

public class TravelServiceAdapter extends BaseMultiItemQuickAdapter<TravelTicketOrderInfo, BaseViewHolder> {
    public TravelServiceAdapter(List<TravelTicketOrderInfo> data) {
        super(data);
        // Each item type constant maps to one layout; the base adapter inflates by type, and
        // convert switches on the same constants.
        addItemType(TravelTicketOrderInfo.ORDER_VERIFY, R.layout.travel_verify_item);
        addItemType(TravelTicketOrderInfo.SERVICE_VERIFY, R.layout.travel_verify_service_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TravelTicketOrderInfo travelTicketOrderInfo) {
        switch (helper.getItemViewType()) {
            case TravelTicketOrderInfo.ORDER_VERIFY: {
                helper.setText(R.id.tvTicketName, travelTicketOrderInfo.getTravelTicketName());
                // The total gets the suffix 张; for example, a total of 3 shows as 3张.
                helper.setText(R.id.tvTicketNum, travelTicketOrderInfo.getTotalCount() + "张");
                helper.setText(R.id.tvContact, travelTicketOrderInfo.getUserName() + " " + travelTicketOrderInfo.getUserMobile());
                helper.setText(R.id.tvOrderNum, travelTicketOrderInfo.getOrderNum());
                helper.setText(R.id.tvSession, travelTicketOrderInfo.getCreatedAt());
                // The validity range is shown as start 至 end.
                helper.setText(R.id.tvBelong, travelTicketOrderInfo.getStartTime() + "至" + travelTicketOrderInfo.getEndTime());
                helper.setText(R.id.tvPeriodOfValidity, travelTicketOrderInfo.getLastVerifyTime());
                helper.setText(R.id.tvOrderStatusName, travelTicketOrderInfo.getStatusName());
                // Prefixing an empty string turns the int into text; setText also has an overload
                // that reads an int as a string resource id.
                helper.setText(R.id.tvTravelNumber, "" + travelTicketOrderInfo.getCodeOperatorNum());
                //核销数量大于 0 时才可核销
                if (travelTicketOrderInfo.getCodeOperatorNum() > 0) {
                    helper.setEnabled(R.id.btnVerify, true);
                } else {
                    helper.setEnabled(R.id.btnVerify, false);
                }
                //减少核销数量，不低于 0
                helper.getView(R.id.ivLess).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The listener captures this item, so each tap changes the model object
                        // directly; notifyDataSetChanged then rebinds every row so the number, the
                        // button images and the enabled states follow.
                        int operatorNum = travelTicketOrderInfo.getCodeOperatorNum();

                        // At zero the tap is only tracked and the count stays put, so it never
                        // goes negative; every path calls the tracking helper exactly once.
                        if (operatorNum == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        operatorNum--;
                        travelTicketOrderInfo.setCodeOperatorNum(operatorNum);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                //增加核销数量，不超过可核销数量
                helper.getView(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {

                        int operatorNum = travelTicketOrderInfo.getCodeOperatorNum();

                        // The count is capped at the verify-available count; for example, with 2
                        // available and 2 chosen, a further tap is only tracked.
                        if (operatorNum >= travelTicketOrderInfo.getVerifyAvailableCount()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        operatorNum++;
                        travelTicketOrderInfo.setCodeOperatorNum(operatorNum);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Verify clicks are registered with the base adapter, so its item-child-click
                // listener receives them instead of a handler here.
                helper.addOnClickListener(R.id.btnVerify);


                // Counter states are picked in this order: nothing available disables both
                // buttons; otherwise a count of zero disables minus; a count equal to the
                // available number disables plus; anything between enables both. For example, with
                // 3 available: count 0 leaves minus off and plus on, count 3 leaves minus on and
                // plus off, and count 1 enables both.
                if (travelTicketOrderInfo.getVerifyAvailableCount() == 0) {//可核销的数量为0
                    helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_disabled);
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_disabled);

                    helper.setEnabled(R.id.ivLess, false);
                    helper.setEnabled(R.id.ivAdd, false);
                } else if (travelTicketOrderInfo.getCodeOperatorNum() == 0) {//操作这个数量为0
                    helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_disabled);
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_normal);
                    helper.setEnabled(R.id.ivLess, false);
                    helper.setEnabled(R.id.ivAdd, true);
                } else if (travelTicketOrderInfo.getCodeOperatorNum() == travelTicketOrderInfo.getVerifyAvailableCount()) {//操作数量等于可操作数量
                    helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_normal);
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_disabled);
                    helper.setEnabled(R.id.ivLess, true);
                    helper.setEnabled(R.id.ivAdd, false);
                } else {
                    helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_normal);
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_normal);
                    helper.setEnabled(R.id.ivLess, true);
                    helper.setEnabled(R.id.ivAdd, true);
                }

                //核销数量大于 0 时才可核销
                if (travelTicketOrderInfo.getCodeOperatorNum() > 0) {
                    helper.setEnabled(R.id.btnVerify, true);
                } else {
                    helper.setEnabled(R.id.btnVerify, false);
                }
                break;
            }

            case TravelTicketOrderInfo.SERVICE_VERIFY: {
                // Only the record link is reported as a child click for service rows; verification
                // here goes through the nested code adapter's event instead.
                helper.addOnClickListener(R.id.tvTravelVerifyRecord);
                // A new layout manager and child adapter are built on every bind, so the nested
                // list always reflects the item's current combined services.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                TravelServiceChildAdapter adapter = new TravelServiceChildAdapter(R.layout.travel_verify_service_parent_item, travelTicketOrderInfo.getCombineService());
                RecyclerView recyclerView = helper.getView(R.id.recyclerViewService);


                recyclerView.setLayoutManager(manager);


                Log.i("======HeadViewCount", "" + getHeaderLayoutCount());
                // Header rows shift layout positions, so subtracting the header count gives the
                // item's data index; for example, with one header, layout position 3 becomes index
                // 2.
                adapter.setSelectOutPosition(helper.getLayoutPosition() - getHeaderLayoutCount());//外层列表中的索引
                recyclerView.setAdapter(adapter);

                helper.setText(R.id.tvTicketName, travelTicketOrderInfo.getTravelTicketName());
                helper.setText(R.id.tvTicketNum, travelTicketOrderInfo.getTotalCount() + "张");
                helper.setText(R.id.tvContact, travelTicketOrderInfo.getUserName() + " " + travelTicketOrderInfo.getUserMobile());
                helper.setText(R.id.tvOrderNum, travelTicketOrderInfo.getOrderNum());
                helper.setText(R.id.tvSession, travelTicketOrderInfo.getCreatedAt());
                helper.setText(R.id.tvBelong, travelTicketOrderInfo.getStartTime() + "至" + travelTicketOrderInfo.getEndTime());
                helper.setText(R.id.tvPeriodOfValidity, travelTicketOrderInfo.getLastVerifyTime());
                break;
            }
        }
    }
}
