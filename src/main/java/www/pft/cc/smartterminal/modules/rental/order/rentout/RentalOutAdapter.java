/*
 * Binds each RentalDeviceInfo to an item_rental_out row that shows the device name and is styled
 * by the item's select flag.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceInfo;

public class RentalOutAdapter extends BaseQuickAdapter<RentalDeviceInfo,BaseViewHolder> {
    public RentalOutAdapter(@Nullable List<RentalDeviceInfo> data) {
        super(R.layout.item_rental_out, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RentalDeviceInfo item) {
        helper.setText(R.id.tvItem,item.getName());
        // Selected items get the queuing_button_bg text colour on the baby-blue rounded
        // background, and the rest get ticket_text_color on the grey one. Both branches set both
        // colour and background so a recycled row never keeps the other state's style.
        if(item.isSelect()){
            helper.setTextColor(R.id.tvItem, ContextCompat.getColor(mContext,R.color.queuing_button_bg));
            helper.setBackgroundRes(R.id.tvItem,R.drawable.shape_corner_baby_blue_12);
        }else{
            helper.setTextColor(R.id.tvItem,ContextCompat.getColor(mContext,R.color.ticket_text_color));
            helper.setBackgroundRes(R.id.tvItem,R.drawable.shape_baby_gray_12);
        }
    }
}
