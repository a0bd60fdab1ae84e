/*
 * Renders one row per service in a verification record list, showing the service name and a
 * verified-over-total count with the unit appended. A child list of that service's verify logs is
 * nested under the row only when something has been verified.
 */
package www.pft.cc.smartterminal.modules.travel.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.ServiceRecordParentInfo;

public class TravelVerifyRecordAdapter extends BaseQuickAdapter<ServiceRecordParentInfo, BaseViewHolder> {


    public TravelVerifyRecordAdapter(int layoutResId, @Nullable List<ServiceRecordParentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceRecordParentInfo item) {
        helper.setText(R.id.tvServiceName,item.getServiceName());
        // With 2 verified of 5, the text reads 2/5 followed by the service unit string.
        helper.setText(R.id.tvVerifyData,item.getVerifiedCount()+"/"+item.getTotalCount()+item.getServiceUnit());
        if (item.getVerifiedCount()>0){
            // setGone with true shows the nested list. A new layout manager and
            // TravelVerifyChildRecordAdapter are built on every bind, so a recycled row never
            // keeps the previous service's logs.
            helper.setGone(R.id.recyclerView,true);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            TravelVerifyChildRecordAdapter adapter = new TravelVerifyChildRecordAdapter(R.layout.travel_verify_record_detail_item,item.getVerifyServiceLogsList());
            recyclerView.setAdapter(adapter);
        }else {
            helper.setGone(R.id.recyclerView,false);
        }
    }
}
