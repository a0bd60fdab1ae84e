/*
 * Binds one ticket row of a shopping-cart list: its name, price, quantity, reservation time slot
 * and the images of the decrease and increase buttons. The type flag set through setType switches
 * between a compact style and a detailed style. The compact style has a one-line name and no time
 * slot. The detailed style has a two-line name and shows the time slot when one is found. The
 * button images are first set from the buy-max limit; for items whose p_type is "H" they are then
 * checked against the stock count. Clicks on the two buttons and on the quantity are only
 * registered here, and whoever listens to the adapter handles them.
 */
package www.pft.cc.smartterminal.modules.shoppingcar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.TicketUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class ShoppingCarTicketAdapter extends BaseQuickAdapter<TicketInfo, BaseViewHolder> {

    /**
     * Display style: 0 selects the compact look and any other value selects the detailed one.
     * convert reads it on every bind, so it must be set before rows are drawn.
     */
    private int type = 0;

    public ShoppingCarTicketAdapter(int layoutResId, @Nullable List<TicketInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TicketInfo item) {

        TextView tvTicketName = helper.getView(R.id.tvTicketName);
        if (type == 0) {
            tvTicketName.setMaxLines(1);
            helper.setTextColor(R.id.tvMoney, ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
            helper.setGone(R.id.tvForwardTime, false);

        } else {
            tvTicketName.setMaxLines(2);
            //显示预约时间段信息并配置颜色
            TimeSlices time = TicketUtils.getInstance().findTicketInfoTimeSlices(item);
            if (time != null) {
                helper.setGone(R.id.tvForwardTime, true);
                helper.setText(R.id.tvForwardTime, "预约时间：" + time.getBegin()
                        + "-" + time.getEnd());
            } else {
                helper.setGone(R.id.tvForwardTime, false);
            }

            helper.setTextColor(R.id.tvMoney, ContextCompat.getColor(mContext, R.color.text_orange_color));
        }


        // getNum must hold a plain integer string, or parseInt throws NumberFormatException and
        // the bind fails.
        int num = Integer.parseInt(item.getNum());

        int max = item.getBuyMaxAmount();


        // The plus button shows as disabled only when the quantity equals a buy-max that is not
        // zero. A max of 0 is treated as no cap: for example, num 5 with max 0 keeps both buttons
        // normal.
        if (num == max && max != 0) {
            helper.setBackgroundRes(R.id.ivDecrease, R.mipmap.bt_cut_normal);
            helper.setBackgroundRes(R.id.ivIncrease, R.mipmap.bt_plus_disabled);
        } else
            {
                helper.setBackgroundRes(R.id.ivDecrease, R.mipmap.bt_cut_normal);
                helper.setBackgroundRes(R.id.ivIncrease, R.mipmap.bt_plus_normal);
            }

        //库存边界处理
        if("H".equals(item.getP_type())){
            // This runs after the buy-max step, so a stock cap can still disable the plus button
            // when num equals stock. Its boolean result is ignored here.
            performanceStorage(helper, item,num);
        }

        helper.setText(R.id.tvTicketName, item.getTitle());
        helper.setText(R.id.tvMoney, "¥" + String.valueOf(item.getTprice()));
        helper.setText(R.id.tvNumber, item.getNum());
        helper.addOnClickListener(R.id.ivDecrease);
        helper.addOnClickListener(R.id.ivIncrease);
        helper.addOnClickListener(R.id.tvNumber);


    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Checks a quantity against the stock string of "H" items. It returns true, after a toast,
     * only when number is above stock. It returns false for negative or empty stock and for other
     * types. When number equals stock and a holder is given, it also sets the disabled plus image.
     * For example, stock 3 with number 3 disables plus, and stock 3 with number 4 shows the toast
     * and returns true.
     */
    private boolean performanceStorage(BaseViewHolder helper,TicketInfo data, int number) {
        if (data != null && !StringUtils.isNullOrEmpty(data.getP_type())) {
            if ("H".equals(data.getP_type())) {
                if (!StringUtils.isNullOrEmpty(data.getStroage())) {
                    int storage = Integer.parseInt(data.getStroage());
                    if (storage < 0) {
                        return false;
                    }
                    if (number > storage) {
                        ToastUtils.showToast("最大购票数据不能超过库存数：" + storage);
                        return true;
                    } else if (number == storage) {
                        if(helper!=null){
                            helper.setBackgroundRes(R.id.ivDecrease, R.mipmap.bt_cut_normal);
                            helper.setBackgroundRes(R.id.ivIncrease, R.mipmap.bt_plus_disabled);
                        }

                        return false;
                    }
                }
            }
        }
        return false;
    }

}
