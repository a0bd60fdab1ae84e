/*
 * Renders each TravelTicketInfo row as a name label whose colour and check icon show whether the
 * row is chosen. The type field decides what counts as chosen. With type 0, a row is highlighted
 * when its id equals the single selectId set by the caller. With type 1, each item's own isSelect
 * flag decides, so several rows can be highlighted at once. Changes to type or selectId only show
 * on rows that are bound again.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;

public class RentalChooseAdapter extends BaseQuickAdapter<TravelTicketInfo, BaseViewHolder> {
    /**
     * Starting at -1 means no row matches in type 0 mode, unless some item's id is itself -1.
     */
    private int selectId = -1;
    //0：按选中ID高亮 1：按条目的选中状态高亮
    private int type=0;

    public RentalChooseAdapter(int layoutResId, @NonNull List<TravelTicketInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TravelTicketInfo travelTicketInfo) {
        // Any type other than 0 or 1 runs neither branch, so the row keeps whatever text and
        // colour its recycled view last held.
        if(type==0) {
            baseViewHolder.setText(R.id.tvTravelName, travelTicketInfo.getName());
            //当前选择
            if (selectId == travelTicketInfo.getId()) {
                baseViewHolder.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.btn_home_color));
                // setGone takes a visible flag here, so true shows the check icon and false
                // removes it from the layout.
                baseViewHolder.setGone(R.id.ivSelect, true);
            } else {
                baseViewHolder.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.ticket_text_color));
                baseViewHolder.setGone(R.id.ivSelect, false);
            }
        }

        if(type==1) {
            baseViewHolder.setText(R.id.tvTravelName, travelTicketInfo.getName());
            // Both branches set the text and the colour, so a recycled row never keeps the
            // highlight from an item it showed before.
            if (travelTicketInfo.isSelect()) {
                baseViewHolder.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.btn_home_color));
                baseViewHolder.setGone(R.id.ivSelect, true);
            } else {
                baseViewHolder.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.ticket_text_color));
                baseViewHolder.setGone(R.id.ivSelect, false);
            }
        }
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
