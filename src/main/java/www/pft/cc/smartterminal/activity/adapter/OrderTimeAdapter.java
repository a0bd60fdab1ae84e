/*
 * Lists time-share items. Each row has an optional title and a container holding a three-column
 * grid of time slices served by its own TimeAdapter. Binding decides whether the container shows:
 * items flagged "1" with slices get a filled grid, and items not flagged "1" have it collapsed.
 * The rvTime field is shared state: it is pointed at the current row's grid just before
 * showRecyclerView reads it, so those two steps must stay in that order. The title shows only when
 * the type given at construction is "F".
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.OrderTimeRecycleItemBinding;
import www.pft.cc.smartterminal.interfaces.TimeShareItemSelect;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.tools.Utils;

public class OrderTimeAdapter extends RecyclerView.Adapter<OrderTimeAdapter.ViewHolder> {

    private List<TimeShareItem> mlist;
    private OrderTimeRecycleItemBinding binding;
    Activity mContext;
    /**
     * Holds the grid of the row most recently created or bound, not one grid per row.
     */
    RecyclerView rvTime;
    private String pType;
    TimeShareItemSelect timeShareItemSelect;
    public OrderTimeAdapter(Activity mContext, List<TimeShareItem> mlist, String pType, TimeShareItemSelect timeShareItemSelect) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.pType = pType;
        this.timeShareItemSelect = timeShareItemSelect;
    }

    @Override
    public OrderTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_time_recycle_item, parent, false);
        OrderTimeAdapter.ViewHolder itemholder = new OrderTimeAdapter.ViewHolder(binding.getRoot());
        // rvTime is set again to the bound row's slot grid before showRecyclerView fills it.
        rvTime = (RecyclerView)binding.getRoot().findViewById(R.id.rvTime);
        itemholder.setBinding(binding);
        return itemholder;
    }

    @Override
    public void onBindViewHolder(OrderTimeAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(mlist.get(position).getTitle());
        if("1".equals(mlist.get(position).getUseTimeShare())){
            if(Utils.notNull(mlist.get(position).getTimeSlices())){
                rvTime = (RecyclerView)holder.itemView.findViewById(R.id.rvTime);
                showRecyclerView(mlist.get(position));
                isShow(holder,true);
            }else {
                // An item flagged "1" whose slices fail Utils.notNull only has the container's
                // visibility set; its layout params are left as they were.
                holder.itemView.findViewById(R.id.llOrderTime).setVisibility(View.VISIBLE);
            }
        }else {
            isShow(holder,false);
        }
        if("F".equals(pType)){
            holder.itemView.findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
        }else {
            holder.itemView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemNum();
    }

    private void showRecyclerView(final TimeShareItem timeShareItem){
        rvTime.setLayoutManager(new GridLayoutManager(mContext, 3));
        // onBindViewHolder runs on the UI thread, where runOnUiThread runs the task at once, so
        // the task still sees this row's rvTime.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new TimeAdapter is built on every bind, and every row shares the same
                // selection callback.
                TimeAdapter adapter = new TimeAdapter(mContext, timeShareItem.getTimeSlices(), timeShareItemSelect);
                rvTime.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });

    }
    private int itemNum(){
        return  mlist.size();
    }

    private void isShow(OrderTimeAdapter.ViewHolder holder,boolean isShow){
        // The params are changed in place and set back, so a row collapsed to 0 by 0 for one item
        // expands again when it is recycled for an item that shows its grid.
        ViewGroup.LayoutParams layoutParams = holder.itemView.findViewById(R.id.llOrderTime).getLayoutParams();
        if(!isShow){
            //展示设置为隐藏
            holder.itemView.findViewById(R.id.llOrderTime).setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }else{
            //隐藏设置为展示
            holder.itemView.findViewById(R.id.llOrderTime).setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.itemView.findViewById(R.id.llOrderTime).setLayoutParams(layoutParams);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private OrderTimeRecycleItemBinding binding;
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        public void setBinding(OrderTimeRecycleItemBinding binding) {
            this.binding = binding;
        }

        public OrderTimeRecycleItemBinding getBinding() {
            return binding;
        }
    }
}
