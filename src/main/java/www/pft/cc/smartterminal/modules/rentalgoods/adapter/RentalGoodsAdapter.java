/*
 * Shows rental goods for on-site sale, one row per item with an image, bound fields and plus/minus
 * buttons that change the item's quantity in place. The quantity is stored as a string in
 * RentSaleInfo.num and re-parsed on each read, with 0 as the fallback. getBuyMaxAmount caps it,
 * and 0 means no cap. After each change the ShowMoney listener is called so the host can react to
 * the updated list.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.databinding.RentalGoodsListItemBinding;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.onsite.RentalOnsiteFragment;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class RentalGoodsAdapter extends BaseQuickAdapter<RentSaleInfo, RentalGoodsAdapter.RentalGoodsViewHolder<RentalGoodsListItemBinding>> {
    /**
     * The activity is used as the lifecycle context for Glide image loads.
     */
    RentalGoodsActivity mContext;
    private ShowMoney showMoney;
    RentalOnsiteFragment fragment;
    public RentalGoodsAdapter(@Nullable List<RentSaleInfo> data, RentalGoodsActivity mContext, RentalOnsiteFragment fragment, ShowMoney showMoney) {
        super(R.layout.rental_goods_list_item, data);
        this.mContext = mContext;
        this.fragment = fragment;
        this.showMoney = showMoney;
    }

    @Override
    protected void convert(final RentalGoodsViewHolder holder, RentSaleInfo item) {
        // Holders are not recycled, so each row keeps its own click listeners and button states.
        holder.setIsRecyclable(false);
        holder.binding.setVariable(157, item);
        // Applies the item to the views immediately, before the image and button state are set
        // below.
        holder.binding.executePendingBindings();

        String imageUrl = item.getUrl();
        if (StringUtils.isNullOrEmpty(imageUrl)) {
            imageUrl = "http://images.example/images/defaultThum.jpg";
        } else {
            if (imageUrl.startsWith("//")) {
                imageUrl = "http:" + imageUrl;
            }
        }

        Glide.with(mContext).load(imageUrl).into(holder.binding.rrvImageview);

        // A non-numeric or empty count counts as 0, and at 0 the minus button is hidden.
        int num = 0;
        if (!StringUtils.isNullOrEmpty(item.getNum()))
            num = NumberUtils.toInt(item.getNum(),0);
        if (num == 0) {
            holder.binding.setShowMinus(false);
        } else {
            holder.binding.setShowMinus(true);
            if(num >0){
                holder.binding.ibMinus.setEnabled(true);
            }
        }

        holder.binding.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The count is re-read from the item because earlier clicks may have changed it
                // since the row was bound.
                int itemNum = 0;
                if (!StringUtils.isNullOrEmpty(item.getNum()))
                    itemNum = NumberUtils.toInt(item.getNum(),0);
                // With a max of 5 and a current count of 5, the next value 6 exceeds the cap, so a
                // toast is shown and nothing changes. The click is still tracked before returning.
                if (item.getBuyMaxAmount() != 0 && (itemNum + 1) > item.getBuyMaxAmount()) {
                    ToastUtils.showToast("最大购票数量不能超过"+item.getBuyMaxAmount());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                itemNum = itemNum+1;
                String num = String.valueOf(itemNum);
                item.setNum(num);
                if(itemNum >0){
                    holder.binding.setShowMinus(true);
                    holder.binding.ibMinus.setEnabled(true);
                }
                // Reaching the cap disables add. For example, with a max of 5, going from 4 to 5
                // disables it.
                if (item.getBuyMaxAmount() != 0 && item.getBuyMaxAmount() == itemNum) {
                    holder.binding.ibAdd.setEnabled(false);
                } else {
                    holder.binding.ibAdd.setEnabled(true);
                }
                // Called only after the new count has been stored on the item.
                showMoney.sendShow_money(0,0,0,"");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.binding.ibMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                int number = 0;
                if(!StringUtils.isNullOrEmpty(item.getNum()))
                    number = NumberUtils.toInt(item.getNum(),0);
                // Decrementing from 0 clamps to 0 and hides the minus button.
                number = number-1;
                if(number < 0)
                    number = 0;
                if(number==0){
                    holder.binding.setShowMinus(false);
                }
                // Dropping below the cap re-enables add. For example, with a max of 5, going from
                // 5 to 4 enables it.
                if (item.getBuyMaxAmount() != 0 && item.getBuyMaxAmount() == number) {
                    holder.binding.ibAdd.setEnabled(false);
                } else {
                    holder.binding.ibAdd.setEnabled(true);
                }
                String num = String.valueOf(number);
                item.setNum(num);
                showMoney.sendShow_money(0,0,0,"");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Flushes the showMinus change made above into the views.
        holder.binding.executePendingBindings();
    }

    //base-adapter-helper:注意自定义helper的泛型
    class RentalGoodsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private RentalGoodsListItemBinding binding;
        public RentalGoodsViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
