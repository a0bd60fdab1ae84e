/*
 * Binds a list of show ticket types into RecyclerView rows. Each row's add and subtract buttons
 * edit that ticket's count string in place in the shared list. After every change, all() and
 * ticketCount() rescan the whole list, and the totals go to the ShowMoney callback with a status
 * code of 0, -1 or -2. If a change leaves more than one ticket type with a count above zero, the
 * adapter reports -1 and resets the tapped row to "0", so selections stay on a single type. Rows
 * also show identity card requirements and remaining stock, and a tap on the detail link passes
 * the ticket's tid to OnItemClickListener.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.databinding.PerformTicketRecycleItemBinding;
import www.pft.cc.smartterminal.model.PerformTickets;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 功能简介：演出票适配器
 */


public class PerformAdapter extends RecyclerView.Adapter<PerformAdapter.ViewHolder> {
    /**
     * Passed to every row's binding as its show flag when the row is created; only the
     * three-argument constructor sets it, so the four-argument one keeps true.
     */
    private boolean mShow = true;

    /**
     * Stores the context used by the title toast and the listener used by the detail tap; mShow
     * keeps its default of true.
     */
    public PerformAdapter(Context mContext, List<PerformTickets> mlist, ShowMoney mShow_money, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.mShow_money = mShow_money;
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Leaves mContext and onItemClickListener null, so the title tap skips its toast and the
     * detail tap does nothing, through the null checks there.
     */
    public PerformAdapter(List<PerformTickets> mlist, ShowMoney mShow_money, boolean mShow) {
        this.mlist = mlist;
        this.mShow_money = mShow_money;
        this.mShow = mShow;
    }

    private Context mContext;
    /**
     * Shared with the caller and edited in place: the button handlers write new counts into these
     * items through setNum.
     */
    private List<PerformTickets> mlist;


    /**
     * Holds only the binding of the most recently created row; onBindViewHolder works through each
     * holder's own copy instead.
     */
    private PerformTicketRecycleItemBinding binding;


    private ShowMoney mShow_money;


    private OnItemClickListener onItemClickListener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each row's binding is stored in its holder, so onBindViewHolder can set variables
        // without looking the binding up again.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.perform_ticket_recycle_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        binding.setShow(mShow);
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 89: binding variable id of the ticket item
        holder.binding.setVariable(89, mlist.get(position));
        // Applies the pending bindings at once, so the row shows this item's values before the
        // view-level changes below run.
        holder.binding.executePendingBindings();
        //票数为0的时候实心按钮
        if (Utils.isEmpty(mlist.get(position).getNum()) || mlist.get(position).getNum().equals("0")) {
            holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
            holder.itemView.findViewById(R.id.ivLess).setClickable(false);
        } else {
            holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
            holder.itemView.findViewById(R.id.ivLess).setClickable(true);
        }

        //身份证信息
        String idCardInfo = mlist.get(position).getTouristInfo();
        // Made visible first because a recycled row may still be hidden from an earlier item. A
        // touristInfo of "1", "2" or "4" picks a text, and any other value, null included, hides
        // the line.
        holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        if ("1".equals(idCardInfo)) {
            holder.binding.setIdCardDirections(holder.itemView.getContext().getString(R.string.one_id_card_txt));
        } else if ("2".equals(idCardInfo)) {
            holder.binding.setIdCardDirections(holder.itemView.getContext().getString(R.string.all_id_card_txt));
        } else if ("4".equals(idCardInfo)) {
            holder.binding.setIdCardDirections(holder.itemView.getContext().getString(R.string.get_and_all_id_card));
        } else {
            holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.GONE);
        }

        // Shows the stock label followed by getLeft() as it is, for example the label plus "12".
        holder.binding.setStock(holder.itemView.getContext().getString(R.string.stock) + mlist.get(position).getLeft());
        // Listeners are set again on every bind, replacing the ones left from the row's previous
        // item.
        holder.itemView.findViewById(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the one captured when the
                // row was bound.
                int position = holder.getLayoutPosition();
                // With no stock left, the count stays unchanged and -2 is reported with the
                // current totals.
                if (null == mlist.get(position).getLeft() || mlist.get(position).getLeft().equals("0")) {
                    mShow_money.sendShow_money(all(), ticketCount(), -2, "0");
                } else {


                    // An empty count counts as 0, so the first tap stores "1".
                    int num = Utils.isEmpty(mlist.get(position).getNum()) ? 0 : Integer.valueOf(mlist.get(position).getNum());

                    num++;
                    String str_num = String.valueOf(num);
                    mlist.get(position).setNum(str_num);


                    // Counts the ticket types whose count is above zero, including this row after
                    // its increment.
                    int yiXuanZhongCount = 0;
                    for (int j = 0; j < mlist.size(); j++) {
                        if (!Utils.isEmpty(mlist.get(j).getNum()) && Integer.valueOf(mlist.get(j).getNum()) > 0) {
                            yiXuanZhongCount++;
                        }
                    }

                    // all() and ticketCount() run before the reset, so the reported totals still
                    // include this row's new count. Example: row A holds "1"; tapping add on row B
                    // makes B "1", yiXuanZhongCount becomes 2, -1 is sent, and B goes back to "0".
                    if (yiXuanZhongCount > 1) {

                        mShow_money.sendShow_money(all(), ticketCount(), -1, "0");
                        mlist.get(position).setNum("0");

                    } else {
                        mShow_money.sendShow_money(all(), ticketCount(), 0, "0");
                    }


                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.findViewById(R.id.ivLess).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int position = holder.getLayoutPosition();

                int num = Utils.isEmpty(mlist.get(position).getNum()) ? 0 : Integer.valueOf(mlist.get(position).getNum());


                // Clamped at zero, so subtracting from an empty or "0" count stores "0".
                num--;
                if (num < 0) num = 0;
                String str_num = String.valueOf(num);
                mlist.get(position).setNum(str_num);
                int yiXuanZhongCount = 0;
                for (int j = 0; j < mlist.size(); j++) {
                    if (!Utils.isEmpty(mlist.get(j).getNum()) && Integer.valueOf(mlist.get(j).getNum()) > 0) {
                        yiXuanZhongCount++;
                    }
                }

                // The same single-type check as the add button; after a decrement it fires only if
                // two types still hold counts above zero.
                if (yiXuanZhongCount > 1) {

                    mShow_money.sendShow_money(all(), ticketCount(), -1, "0");
                    mlist.get(position).setNum("0");

                } else {
                    mShow_money.sendShow_money(all(), ticketCount(), 0, "0");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.itemView.findViewById(R.id.tvTicketDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Passes the tid of the item at the position this row was bound with.
                if (onItemClickListener != null) {
                    onItemClickListener.onSureClick(mlist.get(position).getTid());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Skipped when the inflated row has no tvTitle view.
        if (holder.itemView.findViewById(R.id.tvTitle) != null) {
            holder.itemView.findViewById(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Shows the full title as a long toast, which needs both a context and a
                    // non-empty title; the click is tracked either way.
                    if (mContext != null && !StringUtils.isNullOrEmpty(mlist.get(position).getTitle())) {
                        Toast.makeText(mContext, mlist.get(position).getTitle(), Toast.LENGTH_LONG).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private PerformTicketRecycleItemBinding binding;


        public ViewHolder(View view) {
            super(view);
        }

        public void setBinding(PerformTicketRecycleItemBinding perform_ticket_recycle_item_layout) {
            this.binding = perform_ticket_recycle_item_layout;
        }

        public PerformTicketRecycleItemBinding getBinding() {
            return binding;
        }
    }


    //全部的价格


    private float all() {
        // Only rows with a non-empty count add price times count, both parsed as floats; for
        // example, price "80" with count "2" adds 160.
        float sum = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getNum() != null && !mlist.get(i).getNum().isEmpty() && mlist.get(i).getNum().length() != 0) {
                sum = sum + Float.parseFloat(mlist.get(i).getPrice()) * Float.parseFloat(mlist.get(i).getNum());
            }
        }
        return sum;
    }

    private int ticketCount() {
        // Sums the integer counts of every row whose count is non-empty; for example, counts "2"
        // and "" give 2.
        int sum = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getNum() != null && !mlist.get(i).getNum().isEmpty() && mlist.get(i).getNum().length() != 0) {
                sum = sum + Integer.valueOf(mlist.get(i).getNum());
            }
        }
        return sum;
    }


    /**
     * Callback for the detail link, receiving the tapped ticket's tid.
     */
    public interface OnItemClickListener {
        void onSureClick(String tid);

    }
}
