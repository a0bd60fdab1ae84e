/*
 * Draws one row per TravelTicketInfo in the choose panel, showing its name and, when chosen, a
 * highlight color and a visible ivSelect checkmark. In type 0 each item's id is compared with
 * selectId, so at most one row is highlighted; in type 1 each item's own select flag decides, so
 * any number can be. The caller must set type and selectId before loading data, because convert
 * reads both on every bind.
 */
package www.pft.cc.smartterminal.modules.setting.travelsetting;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;

public class TravelTicketChooseAdapter extends BaseQuickAdapter<TravelTicketInfo, BaseViewHolder> {
    /**
     * The value -1 matches no item, so no row is highlighted until setSelectId is called.
     */
    private int selectId = -1;
    private int type = 0;//0，旅游券 1，服务项

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial items.
     */
    public TravelTicketChooseAdapter(int layoutResId, @NonNull List<TravelTicketInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TravelTicketInfo item) {
        if (type == 0) {//选择套票
            helper.setText(R.id.tvTravelName, item.getName());
            if (selectId == item.getId()) {
                helper.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.btn_home_color));
                helper.setGone(R.id.ivSelect, true);
            } else {
                helper.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.ticket_text_color));
                helper.setGone(R.id.ivSelect, false);
            }
        }
        if (type == 1) {//选择服务项
            helper.setText(R.id.tvTravelName, item.getName());
            // Service rows read the flag the activity toggles on tap, so several rows can be
            // highlighted at once.
            if (item.isSelect()) {
                helper.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.btn_home_color));
                helper.setGone(R.id.ivSelect, true);
            } else {
                helper.setTextColor(R.id.tvTravelName, ContextCompat.getColor(mContext, R.color.ticket_text_color));
                helper.setGone(R.id.ivSelect, false);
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
