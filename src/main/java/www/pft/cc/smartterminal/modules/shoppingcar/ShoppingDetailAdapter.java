/*
 * Binds one product group of the shopping cart, with the group's nested ticket list shown by a
 * child ShoppingCarTicketAdapter that is built again on every bind. The type flag chooses between
 * striped full-width rows and rounded cards with margins, and it is passed on to the child.
 * Decrease and increase clicks on child rows do three things. They change the ticket's quantity
 * string, remove a ticket that drops to zero, and drop the whole group when its last ticket goes.
 * Each change is then reported as lid, tid and the new quantity through
 * UpdateOuterTicketListInterface, so the owner can sync its own data. Increases are capped by the
 * buy-max amount and, for "H" items, by stock.
 */
package www.pft.cc.smartterminal.modules.shoppingcar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.ShoppingCardDataBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class ShoppingDetailAdapter extends BaseQuickAdapter<ShoppingCardDataBean, BaseViewHolder> {

    private int type = 0;
    /**
     * Receives every quantity change made here. It is always called after the local lists have
     * already been changed, and with "0" when a ticket is removed.
     */
    private UpdateOuterTicketListInterface updateOuterTicketListInterface;

    public ShoppingDetailAdapter(int layoutResId, @Nullable List<ShoppingCardDataBean> data, UpdateOuterTicketListInterface updateOuterTicketListInterface) {
        super(layoutResId, data);
        this.updateOuterTicketListInterface = updateOuterTicketListInterface;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingCardDataBean item) {

        helper.setText(R.id.tvProductName, item.getProductName());
        TextView tvProductName = helper.getView(R.id.tvProductName);
        TextView tvPerformRoundInfo = helper.getView(R.id.tvPerformRoundInfo);
        //演出信息
        if (!StringUtils.isNullOrEmpty(item.getShowTime())) {
            tvPerformRoundInfo.setText(App.getInstance().getString(R.string.performTime) + item.getShowTime());
            tvPerformRoundInfo.setVisibility(View.VISIBLE);
        } else {
            tvPerformRoundInfo.setVisibility(View.GONE);
        }

        if (type == 0) {
            tvProductName.setMaxLines(1);


            // Alternates the row background by layout position, for example position 0 white,
            // position 1 gray, position 2 white.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.setBackgroundColor(R.id.llItemProductTicket, ContextCompat.getColor(mContext, R.color.white));
            } else {
                helper.setBackgroundColor(R.id.llItemProductTicket, ContextCompat.getColor(mContext, R.color.additional_tickets_gray_bg));
            }
        } else {
            tvProductName.setMaxLines(2);
            helper.setBackgroundRes(R.id.llItemProductTicket, R.drawable.shape_conrner_white);

            LinearLayout layout = helper.getView(R.id.llItemProductTicket);
            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so these values are not scaled by screen density.
            par.setMargins(32, 20, 32, 0);
            layout.setLayoutParams(par);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A new child adapter is created on each bind, so the click listener below is attached
        // again each time the group is redrawn.
        ShoppingCarTicketAdapter adapter = new ShoppingCarTicketAdapter(R.layout.shopping_car_child_item, item.getList());
        // The type is passed down before the child binds its rows, so ticket rows use the same
        // style as their group.
        adapter.setType(type);


        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //刷新购物车的数据
            String tid = adapter.getData().get(position).getTid();
            int preNum;
            int newNum;
            switch (view.getId()) {
                case R.id.ivDecrease:
                    //减
                    preNum = Integer.parseInt(adapter.getData().get(position).getNum());
                    newNum = preNum - 1;
                    // The last remaining ticket of the group is reaching zero. For example, a
                    // group holding one ticket at quantity 1 disappears after one tap, and the
                    // owner is told the quantity is "0".
                    if (newNum == 0 && adapter.getData().size() == 1) {
                        //当减出剩余0且child 的数据为最后一个的时候,也就是 parent 内所有的 child 都为0时
                        //将 parent 和 child 的数据都清空

                        String lid = adapter.getData().get(position).getLid();
                        // lid was read just above because this removal takes out the group row, by
                        // the holder's layout position, together with its ticket list.
                        getData().remove(helper.getLayoutPosition());
                        notifyDataSetChanged();
                        //刷新外部数据
                        updateOuterTicketListInterface.onUpdateOuterTicketClick(lid, tid, "0");
                    } else {
                        // Other tickets remain, so only this ticket is removed from the child list
                        // and the group row stays.
                        if (newNum == 0) {
                            //当除最后一个之外的item的 child item为0时,删除掉此 item,刷新页面

                            String lid = adapter.getData().get(position).getLid();
                            adapter.getData().remove(position);
                            adapter.notifyDataSetChanged();
                            //刷新外部数据
                            updateOuterTicketListInterface.onUpdateOuterTicketClick(lid, tid, "0");
                        } else {
                            // The quantity is written back as the decremented string, for example
                            // "3" becomes "2", and that same value is reported.
                            adapter.getData().get(position).setNum(String.valueOf(newNum));
                            adapter.notifyDataSetChanged();

                            //刷新外部数据
                            updateOuterTicketListInterface.onUpdateOuterTicketClick(adapter.getData().get(position).getLid(), tid, String.valueOf(newNum));
                        }
                    }
                    break;
                case R.id.ivIncrease:
                    //加
                    int maxTicket = adapter.getData().get(position).getBuyMaxAmount();
                    preNum = Integer.parseInt(adapter.getData().get(position).getNum());
                    newNum = preNum + 1;
                    // With a buy-max of 0, only the stock check limits the increase.
                    if (maxTicket == 0) {
                        //库存边界处理
                        if(performanceStorage(adapter.getData().get(position), newNum)){
                            return;
                        }else {
                            adapter.getData().get(position).setNum(String.valueOf(newNum));
                            adapter.notifyDataSetChanged();
                            //刷新外部数据
                            updateOuterTicketListInterface.onUpdateOuterTicketClick(adapter.getData().get(position).getLid(), tid, String.valueOf(newNum));
                        }

                    } else {
                        // At the buy-max the tap does nothing, with no toast and no callback. For
                        // example, max 4 with a current quantity of 4 gives newNum 5, which is
                        // skipped.
                        if (newNum <= maxTicket) {
                            //库存边界处理
                            if(performanceStorage(adapter.getData().get(position),newNum)){
                                return;
                            }else {
                                adapter.getData().get(position).setNum(String.valueOf(newNum));
                                adapter.notifyDataSetChanged();
                                //刷新外部数据
                                updateOuterTicketListInterface.onUpdateOuterTicketClick(adapter.getData().get(position).getLid(), tid, String.valueOf(newNum));
                            }

                        }
                    }

                    break;
                default:
                    break;
            }
        });

        // Refreshes the child list once its style, adapter and listener are all in place.
        adapter.notifyDataSetChanged();

    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The owning screen implements this. Only onUpdateOuterTicketClick is called by this adapter.
     */
    public interface UpdateOuterTicketListInterface {
        void onUpdateOuterTicketClick(String lid, String tid, String num);

        void onUpdateAllTicket(String lid, String tid);
    }

    /**
     * Same stock check as in the ticket adapter, but with no row to update. It returns true, after
     * a toast, only for an "H" item with non-negative stock that number exceeds. For example,
     * stock 2 blocks number 3 but lets number 2 through. getStroage must be an integer string, or
     * parseInt throws.
     */
    private boolean performanceStorage(TicketInfo data,int number) {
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
                        return false;
                    }
                }

            }
        }
        return false;
    }


}
