/*
 * Lists lease orders waiting for pickup, each row showing its sub-orders in a nested list plus a
 * confirm button. convert turns a non-pack order into a one-element sub-order list, so the later
 * code only loops over getSubOrders. On confirm, the handler reads each sub-order's getCanTakeNum
 * and sums the deposit. It also builds a log text and an orderNum-to-count JSON, then passes these
 * and the first lease number to OnItemClickListener.onTakeItem. The nested
 * RentalGoodsPickingupItemAdapter is built on each bind from the same sub-order list and fragment.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalGoodsPickingupListItemBinding;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.RentalPickingupFragment;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class RentalGoodsPickingupAdapter extends BaseQuickAdapter<LeaseTakeDataInfo, RentalGoodsPickingupAdapter.RentalGoodsViewHolder<RentalGoodsPickingupListItemBinding>> {

    RentalGoodsActivity mContext;
    RentalPickingupFragment fragment;
    OnItemClickListener onItemClickListener;

    public RentalGoodsPickingupAdapter(@Nullable List<LeaseTakeDataInfo> data, RentalGoodsActivity mContext, RentalPickingupFragment fragment,
                                       OnItemClickListener onItemClickListener) {
        super(R.layout.rental_goods_pickingup_list_item, data);
        this.mContext = mContext;
        this.fragment = fragment;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final RentalGoodsViewHolder holder, LeaseTakeDataInfo item) {

        // 组合订单封装
        if(item.getPackOrder() == 0) {
            List<LeaseTakeInfo> subOrders = new ArrayList<>();
            subOrders.add(item);
            item.setSubOrders(subOrders);
        }

        // The button bar is shown when at least one sub-order has an action with getCanTake()
        // above 0.
        boolean isShow = false;
        if(item.getSubOrders() != null && !item.getSubOrders().isEmpty()) {
            for (LeaseTakeInfo leaseTakeInfo : item.getSubOrders()) {
                if(leaseTakeInfo.getAction() != null && leaseTakeInfo.getAction().getCanTake() > 0) {
                    isShow = true;
                    break;
                }
            }
        }

        // Rows are not recycled, so each keeps its own listeners and nested adapter.
        holder.setIsRecyclable(false);
        holder.binding.setVariable(261, item);
        holder.binding.executePendingBindings();

        showRecyclerView(holder, item);

        if(isShow) {
            holder.binding.llButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llButton.setVisibility(View.GONE);
        }

        // Tapping the row content hides the soft keyboard.
        holder.binding.llRentalListContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                hiddenInputMethodManager(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A repeated tap on the same view id is rejected with a toast and the handler goes
                // no further.
                if(AntiShake.check(v.getId())){
                    ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                StringBuffer leaseItemLog = new StringBuffer();
                JSONObject leaseItemsInfo = new JSONObject();
                // The deposit is the sum of count times getLeaseDeposit. For example, counts 2 and
                // 1 with deposits 50 and 100 give 200, a JSON like {"A1":2,"B2":1} and a log "Bike
                // *2pcs\nHelmet *1pcs".
                Integer deposit = 0;
                // 是否有领用数据
                boolean isTake = false;
                String leaseNo = "";

                if(item.getSubOrders() != null && !item.getSubOrders().isEmpty()) {
                    for (LeaseTakeInfo leaseTakeInfo : item.getSubOrders()) {
                        if(leaseTakeInfo.getAction() != null) {
                            // Sub-orders without an action, or with a count of "" or "0", add
                            // nothing to the deposit, JSON or log.
                            if(!"".equals(leaseTakeInfo.getCanTakeNum()) && !"0".equals(leaseTakeInfo.getCanTakeNum())) {
                                deposit = deposit + NumberUtils.toInt(leaseTakeInfo.getCanTakeNum(), 0) * leaseTakeInfo.getLeaseDeposit();
                                leaseItemsInfo.put(leaseTakeInfo.getOrderNum(), NumberUtils.toInt(leaseTakeInfo.getCanTakeNum(), 0));
                                if(leaseItemLog.length() > 0) {
                                    leaseItemLog.append("\n");
                                }
                                leaseItemLog.append(leaseTakeInfo.getItemName());
                                leaseItemLog.append(" *");
                                leaseItemLog.append(leaseTakeInfo.getCanTakeNum());
                                leaseItemLog.append(leaseTakeInfo.getItemUnit());
                                isTake = true;
                            }
                        }
                        // leaseNo is taken from the first sub-order with a non-empty lease number,
                        // whether or not that sub-order has a count.
                        if(StringUtils.isNullOrEmpty(leaseNo)) {
                            leaseNo = leaseTakeInfo.getLeaseNo();
                        }
                    }
                }
                // Nothing selected means a toast and no callback.
                if(!isTake) {
                    ToastUtils.showLong("请先选择领用数量！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The button is disabled before the callback, so a second tap cannot submit again.
                // It stays disabled even when no listener is set.
                holder.binding.btnConfirm.setEnabled(false);

                if (onItemClickListener != null) {
                    onItemClickListener.onTakeItem(item, leaseItemLog.toString(), leaseItemsInfo.toJSONString(), deposit, leaseNo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showRecyclerView(RentalGoodsViewHolder holder, LeaseTakeDataInfo item) {
        // Nothing is built once the activity is finishing or absent.
        if (mContext == null || mContext.isFinishing()) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                mContext, LinearLayoutManager.VERTICAL, false);
        if(holder != null && holder.binding != null && holder.binding.rvItemList != null) {
            holder.binding.rvItemList.setLayoutManager(layoutManager);
        }
        // runOnUiThread runs at once when already on the UI thread; otherwise it posts. Each bind
        // attaches a new nested adapter over item.getSubOrders().
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                RentalGoodsPickingupItemAdapter adapter = new RentalGoodsPickingupItemAdapter(item.getSubOrders(), fragment);
                if(holder != null && holder.binding != null && holder.binding.rvItemList != null) {
                    holder.binding.rvItemList.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Hides the keyboard for v's window; any exception is ignored.
     */
    public void hiddenInputMethodManager(View v) {
        try {
            if(mContext == null || mContext.isFinishing()) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);// 获取InputMethodManager输入法服务
            if(imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);// 隐藏软键盘窗口
            }
        } catch (Exception e) {

        }
    }

    /**
     * Receives the pack item, the log text, the JSON of orderNum to count, the summed deposit and
     * the lease number.
     */
    public interface OnItemClickListener {
        void onTakeItem(LeaseTakeDataInfo item, String leaseItemLog, String leaseItemsJsonInfo, Integer deposit, String leaseNo);
    }

    //base-adapter-helper:注意自定义helper的泛型
    class RentalGoodsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        /**
         * Bound once in the constructor and reused by convert and showRecyclerView.
         */
        private RentalGoodsPickingupListItemBinding binding;
        public RentalGoodsViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
