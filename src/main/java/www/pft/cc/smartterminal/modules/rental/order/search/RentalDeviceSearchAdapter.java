/*
 * Binds each RentalDeviceInfo to an item_rental_search row with a title of category name, a hyphen
 * and device name, for example "Bike" and "B1" give "Bike-B1", followed by a status label.
 */
package www.pft.cc.smartterminal.modules.rental.order.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceInfo;

public class RentalDeviceSearchAdapter extends BaseQuickAdapter<RentalDeviceInfo, BaseViewHolder> {
    public RentalDeviceSearchAdapter(@Nullable List<RentalDeviceInfo> data) {
        super(R.layout.item_rental_search, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RentalDeviceInfo item) {
        helper.setText(R.id.tvItemTitle, item.getDeviceCategoryName() + "-" + item.getName());
        // isUsing picks one of two fixed status labels, shown in the chengse colour or the tip
        // colour. Each branch sets both text and colour, so recycled rows never keep a stale
        // status.
        if (item.isUsing()) {
            helper.setText(R.id.tvStatus, "使用中");
            helper.setTextColor(R.id.tvStatus,ContextCompat.getColor(mContext,R.color.chengse));
        } else {
            helper.setText(R.id.tvStatus, "待使用");
            helper.setTextColor(R.id.tvStatus,ContextCompat.getColor(mContext,R.color.common_problem_tip_one_color));
        }
    }
}
