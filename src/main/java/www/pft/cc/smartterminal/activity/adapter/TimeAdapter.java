/*
 * Shows time slices as selectable cells, each with its date text and stock number, and reports a
 * tapped slice through TimeShareItemSelect. Selection lives in mposition: until the first tap each
 * row follows its slice's own select flag, after that only the tapped row is highlighted and the
 * select flags are rewritten during binding to match. Binding then greys out and disables a cell
 * whose stock is 0, whose end fails the time check, or that carries a sale-time message; in the
 * last case an overlay opens that message when tapped.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.TimeRecycleItemBinding;
import www.pft.cc.smartterminal.interfaces.TimeShareItemSelect;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * 时间适配器
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    /**
     * Select flags on these slices are written during binding, so the caller's objects follow the
     * highlighted row.
     */
    private List<TimeSlices> mlist;
    Context mContext;
    private TimeRecycleItemBinding binding;
    PDialog dialog;
    DisplayMetrics dm;
    TimeShareItemSelect timeShareItemSelect;

    public TimeAdapter(Context context, List<TimeSlices> list, TimeShareItemSelect timeShareItemSelect) {
        mContext = context;
        mlist = list;
        dm = new DisplayMetrics();
        this.timeShareItemSelect = timeShareItemSelect;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.time_recycle_item,parent,false);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.time_recycle_item,parent,false);
        final ViewHolder holder = new ViewHolder(binding.getRoot());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dm.widthPixels / 3, R.dimen.DIMEN_50);
        inflate.setLayoutParams(params);
        // Listeners are set once per holder and read the adapter position at click time, so a
        // recycled holder acts on the slice it currently shows.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is not bound to a live item, so the click is
                // ignored.
                if(position==RecyclerView.NO_POSITION){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(timeShareItemSelect!=null){
                    timeShareItemSelect.onTimeSlicesSelect(mlist.get(position));
                }
                // Stores the tapped index and rebinds every row so the earlier highlight is
                // cleared.
                mposition =position;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.llItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if(position==RecyclerView.NO_POSITION){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                TimeSlices timeSlices = mlist.get(position);
                // Only a slice with a non-empty sale-time message reacts: with a context it opens
                // a PDialog, otherwise a long toast.
                if(timeSlices!=null&&!StringUtils.isNullOrEmpty(timeSlices.getSale_time_msg())) {
                    if(mContext!=null){
                        dialog = new PDialog(mContext);
                        dialog.setMessage(timeSlices.getSale_time_msg());
                        dialog.show();
                    }else{
                        ToastUtils.showLong(timeSlices.getSale_time_msg());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.setBinding(binding);

        return holder;
    }
    /**
     * -1 until the first tap, during which highlighting follows each slice's select flag;
     * afterwards the tapped row's index.
     */
    private int mposition = -1;
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.tvTime.setText(mlist.get(i).getExpirationDate());
        // Appending "" turns the numeric stock into text for setText.
        holder.tvStockNum.setText(mlist.get(i).getStorage()+"");
        if(mposition==-1) {
            if (mlist.get(i).getSelect()) {
                holder.llItem.setBackgroundResource(R.drawable.click_bg);
                changeColor(holder, R.color.common_problem_text_color);
            } else {
                holder.llItem.setBackgroundResource(R.drawable.normal_bg);
                changeColor(holder, R.color.time_text_color);
            }
        }else if(i==mposition){
            holder.llItem.setBackgroundResource(R.drawable.click_bg);
            changeColor(holder,R.color.common_problem_text_color);
            // List.set returns the element it replaces, here the same object, so this line only
            // sets that slice's select flag.
            mlist.set(i,mlist.get(i)).setSelect(true);
        }else{
            holder.llItem.setBackgroundResource(R.drawable.normal_bg);
            changeColor(holder,R.color.time_text_color);
            mlist.set(i,mlist.get(i)).setSelect(false);
        }

        // Reset first because holders are recycled; each check below can then disable the cell,
        // and a later check's background replaces an earlier one, e.g. stock 0 with a sale message
        // ends with disable_second_bg.
        holder.llItem.setClickable(true);
        holder.llItemClick.setVisibility(View.GONE);
        //库存为空处理
        if(mlist.get(i).getStorage()==0){
            holder.llItem.setBackgroundResource(R.drawable.disable_bg);
            changeColor(holder,R.color.item_text_dis_color);
            holder.llItem.setClickable(false);
        }
        //现在的时间不在关闭的时间内,处理
        if(!DateUtils.isCurrentInTimeScope(mlist.get(i).getEnd())){
            holder.llItem.setBackgroundResource(R.drawable.disable_bg);
            changeColor(holder,R.color.item_text_dis_color);
            holder.llItem.setClickable(false);
        }
        // A sale-time message outranks the tap highlight: it shows the tappable overlay and clears
        // the select flag even on the tapped row.
        if(!StringUtils.isNullOrEmpty(mlist.get(i).getSale_time_msg())) {
            holder.llItem.setBackgroundResource(R.drawable.disable_second_bg);
            changeColor(holder, R.color.item_text_dis_color);
            holder.llItem.setClickable(false);
            holder.llItemClick.setVisibility(View.VISIBLE);
            mlist.set(i,mlist.get(i)).setSelect(false);
        }

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TimeRecycleItemBinding binding;
        private TextView tvTime;
        private TextView tvStock;
        private TextView tvStockNum;
        private LinearLayout llItem,llItemClick;

        public ViewHolder(View view) {
            super(view);
            llItem = (LinearLayout) view.findViewById(R.id.llItem);
            llItemClick = (LinearLayout) view.findViewById(R.id.llItemClick);

            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvStock = (TextView) view.findViewById(R.id.tvStock);
            tvStockNum = (TextView) view.findViewById(R.id.tvStockNum);
        }
        public void setBinding(TimeRecycleItemBinding binding){
            this.binding = binding;
        }
        public TimeRecycleItemBinding getBinding(){
            return binding;
        }

    }

    /**
     * Applies one color resource to the time, stock label and stock number together so the three
     * texts always match the cell's state.
     */
    private void changeColor(ViewHolder holder,int color){
        holder.tvStock.setTextColor(mContext.getResources().getColor(color));
        holder.tvTime.setTextColor(mContext.getResources().getColor(color));
        holder.tvStockNum.setTextColor(mContext.getResources().getColor(color));
    }

    /**
     * Marks only the first slice with non-zero stock whose end passes the time check as selected,
     * then stops; the other slices keep their flags.
     */
    private void initPosition(){
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getStorage()!=0 //库存
                    &&DateUtils.isCurrentInTimeScope(mlist.get(i).getEnd())){//在时间内
                mlist.get(i).setSelect(true);
                break;
            }
        }
    }
}
