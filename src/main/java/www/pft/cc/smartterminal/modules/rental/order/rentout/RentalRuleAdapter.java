/*
 * Binds each RentalRuleInfo to an item_billing_rule row, with the name as title and the value as
 * content; RentalBillingRuleDialog uses it to list rules.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.order.RentalRuleInfo;

public class RentalRuleAdapter extends BaseQuickAdapter<RentalRuleInfo,BaseViewHolder> {
    public RentalRuleAdapter(@Nullable List<RentalRuleInfo> data) {
        super(R.layout.item_billing_rule, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RentalRuleInfo item) {
        // Both texts are set on every bind, so recycled rows never keep a previous rule's text.
        helper.setText(R.id.tvTitle,item.getName());
        helper.setText(R.id.tvContent,item.getValue());
    }
}
