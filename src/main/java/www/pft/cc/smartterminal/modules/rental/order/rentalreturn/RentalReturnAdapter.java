/*
 * Binds each TimingOrderInfo to one item_equipment_return row, showing device name, category in
 * full-width parentheses, usage and start times, rule text, order number, contact and the amount
 * prefixed with ¥. Pay-type names are joined into one label. The overtime label is shown only for
 * a real value, and taps on the row's submit button go to the adapter's item-child click listener.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingDictionaryInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

public class RentalReturnAdapter extends BaseQuickAdapter<TimingOrderInfo, BaseViewHolder> {

    public RentalReturnAdapter(@Nullable List<TimingOrderInfo> data) {
        super(R.layout.item_equipment_return, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TimingOrderInfo item) {
        helper.setText(R.id.tvItemName, item.getDeviceName());
        helper.setText(R.id.tvItemType, "（" + item.getCategoryName() + "）");
        helper.setText(R.id.tvTime, item.getUseTime());
        // In BaseViewHolder, setGone with true shows the view and false hides it, so an empty
        // value or the "--" placeholder hides the overtime label.
        if (!StringUtils.isNullOrEmpty(item.getMoreThanTime()) && !"--".equals(item.getMoreThanTime())) {
            helper.setGone(R.id.tvTimeOut, true);
            helper.setText(R.id.tvTimeOut, item.getMoreThanTime());
        } else {
            helper.setGone(R.id.tvTimeOut, false);
        }
        helper.setText(R.id.tvStartTime, item.getStartTime());
        helper.setText(R.id.tvRule, item.getSupplyText());
        helper.setText(R.id.tvOrderNum, item.getOrderNo());
        helper.setText(R.id.tvContact, item.getMobile());
        helper.setText(R.id.tvOrderMoney, "¥" + item.getSettlementOrderMoney());
        // Names are joined with no separator, so "A" and "B" become "AB"; a null pay-type list
        // throws inside the try and leaves the label empty.
        String str = "";
        try {
            for (TimingDictionaryInfo dictionaryInfo : item.getPayTypes()) {
                str = str + dictionaryInfo.getName();
            }
        } catch (Exception ignored) {
        }
        helper.setText(R.id.tvPayWays, str);

        // Registers tvSubmit so RentalReturnFragment's OnItemChildClickListener receives its taps
        // with the row position.
        helper.addOnClickListener(R.id.tvSubmit);
    }
}
