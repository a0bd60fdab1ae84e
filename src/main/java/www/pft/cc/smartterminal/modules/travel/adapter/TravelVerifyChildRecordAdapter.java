/*
 * Renders verification records: each row's text starts with the operation time, followed by one
 * line per logged code giving the code and the count verified.
 */
package www.pft.cc.smartterminal.modules.travel.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.ServiceRecordInfo;
import www.pft.cc.smartterminal.model.travel.ServiceRecordLogInfo;

public class TravelVerifyChildRecordAdapter extends BaseQuickAdapter<ServiceRecordInfo, BaseViewHolder> {


    public TravelVerifyChildRecordAdapter(int layoutResId, @Nullable List<ServiceRecordInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceRecordInfo serviceRecordInfo) {
        String content = serviceRecordInfo.getOperatetime();
        List<ServiceRecordLogInfo> items = serviceRecordInfo.getItems();
        // A for-each over a null items list throws; an empty list leaves only the time. For
        // example, two log entries produce three lines of text.
        for (ServiceRecordLogInfo info : items) {
            content += "\n" + mContext.getString(R.string.travel_code) + info.getVerifyCode() + " " + mContext.getString(R.string.verified_num) + info.getOperateCount();
        }
        helper.setText(R.id.tvTravelVerifyRecord, content);
    }
}
