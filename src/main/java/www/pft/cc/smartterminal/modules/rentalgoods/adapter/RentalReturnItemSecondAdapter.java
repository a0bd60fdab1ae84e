/*
 * Binds each return-pending take record to a list row and highlights part of its summary text.
 * After binding the record, convert recolors one span of the pending-issuance line and hides the
 * already-picked area for every row.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsReturnitemListItemInfoBindingImpl;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.RentalReturnItemFragment;

public class RentalReturnItemSecondAdapter extends BaseQuickAdapter<LeaseTakeInfo, RentalReturnItemSecondAdapter.RentalGoodsViewHolder<RentalGoodsReturnitemListItemInfoBindingImpl>> {
    RentalGoodsActivity mContext;
    /**
     * Kept so the adapter holds the fragment that created it.
     */
    RentalReturnItemFragment fragment;

    public RentalReturnItemSecondAdapter(@Nullable List<LeaseTakeInfo> data, RentalReturnItemFragment fragment) {
        //指定布局文件
        super(R.layout.rental_goods_returnitem_list_item_info, data);
        mContext = mContext;
        this.fragment = fragment;

    }

    @Override
    protected void convert(final RentalGoodsViewHolder helper, final LeaseTakeInfo item) {
        // The holder is not recycled, so the styled text and binding flags set here stay with this
        // row.
        helper.setIsRecyclable(false);
        //把一条数据和布局绑定
        helper.binding.setVariable(29, item);
        helper.binding.executePendingBindings();

        changeTextColor(helper, item);

        // Every row in this list hides the already-picked section.
        helper.binding.setShowAleradyPick(false);
        helper.binding.executePendingBindings();

    }

    private void changeTextColor(RentalGoodsViewHolder helper, final LeaseTakeInfo item) {
        try {
            // The highlighted span starts right after the getToBeReturnItem() prefix and runs for
            // this many characters. Example: a 4-character prefix and a length of 2 color
            // characters 4 to 6 of getToBeReturnItemInfo(). A length of 0 keeps the plain bound
            // text, and an out-of-range span is logged.
            int strLen = item.getToBeReturnItemDataLength();
            if (strLen > 0) {

                int toBePickInfoLen = item.getToBeReturnItem().length();
                SpannableStringBuilder style = new SpannableStringBuilder(item.getToBeReturnItemInfo());
                //设置文字的前景色
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.ticket_list_txt_label)), toBePickInfoLen, toBePickInfoLen + strLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.binding.tvCheckedOutPendingIssuance.setText(style);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    class RentalGoodsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private RentalGoodsReturnitemListItemInfoBindingImpl binding;

        public RentalGoodsViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the inflated row view so convert can set variables
            // and reach the text view.
            binding = DataBindingUtil.bind(view);
        }
    }
}
