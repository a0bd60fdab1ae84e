/*
 * Shows a list of tickets with plus and minus buttons that change each ticket's quantity string in
 * the shared list, then reports the running total price and ticket count back through the
 * ShowMoney callback. Binding a row sets the item data, a package tip, a nested list of time-share
 * slots and the stock text, and decides whether the row's buttons are usable. Both totals are
 * recomputed from the whole list on every button tap or key event, so the list passed in at
 * construction is the state shared by the adapter, its click handlers and the key listener.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.databinding.TicketListBinding;
import www.pft.cc.smartterminal.interfaces.TimeShareItemSelect;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference, so quantity changes written through setNum land in the
     * same TicketInfo objects the caller holds.
     */
    private List<TicketInfo> mlist;
    private Activity mActivity;
    private Context mContext;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently created
     * row; binding work uses each holder's own binding instead.
     */
    private TicketListBinding binding;
    /**
     * Fixed at construction and passed to every row through setShow.
     */
    private boolean mShow = true;

    /**
     * Receives the total money, the ticket count, a flag (0 after a button tap or an Enter key
     * release, 1 for any other key event) and the tourist info of a ticket.
     */
    private ShowMoney mShow_money;//计算的接口
    public TicketAdapter(Activity context, List<TicketInfo> list, ShowMoney show_money, boolean show) {
        mActivity = context;
        mlist = list;
        mShow_money = show_money;
        mShow = show;
    }


    @Override
    public TicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through data binding so the holder can receive item variables later; the
        // binding is also stored on the holder.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ticket_list,parent,false);

        final TicketAdapter.ViewHolder holder = new TicketAdapter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TicketAdapter.ViewHolder holder, final int position) {
        // Binds the whole TicketInfo and flushes immediately, so the layout shows this row's
        // values before the direct view changes below run.
        holder.binding.setVariable(178, mlist.get(position));
        holder.binding.setShow(mShow);
        holder.binding.executePendingBindings();
        // Stock code string handed to initStock, which turns special codes into text.
        String stroage = mlist.get(position).getStroage();
        String p_type = mlist.get(position).getP_type();
        // Becomes true if any time-share item has useTimeShare "1". For such tickets initStock
        // shows no stock and leaves both buttons usable.
        Boolean isTime = false;
        // Only tickets with time-share items get a tip and the nested slot list; a ticket without
        // them always has llTime hidden.
        if(Utils.notNull(mlist.get(position).getTimeShareItem())){
            for (TimeShareItem timeShareItem : mlist.get(position).getTimeShareItem()) {
                if("1".equals(timeShareItem.getUseTimeShare())){
                    isTime = true;
                    holder.itemView.findViewById(R.id.llTime).setVisibility(View.VISIBLE);
                    break;
                }
            }
            // A p_type of "F" picks the package tip; any other value, including null, picks the
            // non-package tip.
            if("F".equals(p_type)){
                holder.binding.setTip(mActivity.getString(R.string.package_ticket));
            }else{
                holder.binding.setTip(mActivity.getString(R.string.not_package_ticket));
            }
            // Builds a fresh nested adapter for this row on every bind.
            showRecyclerView(holder,mlist.get(position),p_type);
            // Overrides the visibility set in the loop: the slot area stays visible only when the
            // quantity isn't "0" and some item uses time-share, e.g. quantity "2" with one item at
            // useTimeShare "1" shows it, quantity "0" hides it even then.
            if("0".equals(mlist.get(position).getNum())||!isTime){
                holder.itemView.findViewById(R.id.llTime).setVisibility(View.GONE);
            }else{
                holder.itemView.findViewById(R.id.llTime).setVisibility(View.VISIBLE);
            }
        }else{
            holder.itemView.findViewById(R.id.llTime).setVisibility(View.GONE);
        }


        // Runs after the loop because it needs isTime.
        initStock(holder,stroage,isTime);

        // Runs after initStock, so for quantity "0" it swaps the minus background and clickable
        // flag while leaving the enabled state from setView as it is.
        if("0".equals(mlist.get(position).getNum())){
            holder.itemView.findViewById(R.id.jian).setBackgroundResource(R.mipmap.red2);
            holder.itemView.findViewById(R.id.jian).setClickable(false);
        }else{
            holder.itemView.findViewById(R.id.jian).setBackgroundResource(R.mipmap.red1);
            holder.itemView.findViewById(R.id.jian).setClickable(true);
        }


        // Listeners are set on every bind; setOnClickListener replaces the previous one, so a
        // recycled row does not stack handlers.
        holder.itemView.findViewById(R.id.jia).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Read at click time, so the quantity change goes to the row the holder currently
                // shows.
                int p = holder.getLayoutPosition();
                int sum = 0;
                // A blank quantity counts as 0, so the first tap on an empty row stores "1"; a
                // non-numeric quantity makes Integer.valueOf throw.
                if(!Utils.isEmpty(mlist.get(p).getNum())){
                    sum = Integer.valueOf(mlist.get(p).getNum());
                }
                sum++;
                String num = String.valueOf(sum);
                mlist.get(p).setNum(num);
                // Totals are recomputed after the new quantity is stored, so the callback already
                // sees it.
                mShow_money.sendShow_money(all(), ticketCount(), 0,mlist.get(position).getTourist_info());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.findViewById(R.id.jian).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int p = holder.getLayoutPosition();
                int sum = 0;
                if(!Utils.isEmpty(mlist.get(p).getNum())){
                    sum = Integer.valueOf(mlist.get(p).getNum());
                }
                // Clamped so the minus button never stores a negative value: a stored "0" or blank
                // gives -1 and is reset to 0.
                sum--;
                if(sum<0)
                    sum = 0;
                String num = String.valueOf(sum);
                mlist.get(p).setNum(num);
                mShow_money.sendShow_money(all(), ticketCount(), 0,mlist.get(position).getTourist_info());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The listener keeps the position it gets here for its tourist info lookup.
        holder.itemView.findViewById(R.id.txtNum).setOnKeyListener(new MyTextKeyListener(holder.getLayoutPosition()){});

        // The title view is looked up before use; when present, tapping it toasts the full title
        // unless the activity is finishing or the title is null or empty.
        if(holder.itemView.findViewById(R.id.txtTitle)!=null){
            holder.itemView.findViewById(R.id.txtTitle).setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if(mActivity!=null&&!mActivity.isFinishing()){
                        if(!StringUtils.isNullOrEmpty(mlist.get(position).getTitle()))
                            Toast.makeText(mActivity, mlist.get(position).getTitle(), Toast.LENGTH_LONG).show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * @return float 
     * @Description  计算金额
     */
    private float all(){
        // Sums tprice times quantity over rows with a non-empty quantity, e.g. prices 10 and 25.5
        // with quantities "2" and "1" give 45.5; a non-numeric quantity makes Float.parseFloat
        // throw.
        float all_money = 0f;
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getNum()!=null&&!mlist.get(i).getNum().isEmpty()&&mlist.get(i).getNum().length()!=0&&!StringUtils.isNullOrEmpty(mlist.get(i).getNum()))
                all_money = all_money + mlist.get(i).getTprice()*Float.parseFloat(mlist.get(i).getNum());
        }
        return  all_money;
    }

    /**
     * @return int 
     * @Description  计算票数
     */
    private int ticketCount(){
        // Skips the same null or empty quantities as all(); the example there yields 3.
        int ticketCount = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getNum()!=null&&!mlist.get(i).getNum().isEmpty()&&mlist.get(i).getNum().length()!=0&&!StringUtils.isNullOrEmpty(mlist.get(i).getNum()))
                ticketCount = ticketCount + Integer.valueOf(mlist.get(i).getNum());
        }
        return ticketCount;
    }
    /**
     * @param holder
     * @param isClick
     * @return void
     * @Description 设置控件是否显示-和可以点击
     */
    private void setView(TicketAdapter.ViewHolder holder, boolean isClick) {
        // Uses setEnabled, unlike the clickable flag set in onBindViewHolder, and swaps both
        // button backgrounds together.
        if (isClick) {
            holder.itemView.findViewById(R.id.jian).setBackgroundResource(R.mipmap.red1);
            holder.itemView.findViewById(R.id.jian).setEnabled(true);
            holder.itemView.findViewById(R.id.jia).setBackgroundResource(R.mipmap.add1);
            holder.itemView.findViewById(R.id.jia).setEnabled(true);
        } else {
            holder.itemView.findViewById(R.id.jian).setBackgroundResource(R.mipmap.red2);
            holder.itemView.findViewById(R.id.jian).setEnabled(false);
            holder.itemView.findViewById(R.id.jia).setBackgroundResource(R.mipmap.add2);
            holder.itemView.findViewById(R.id.jia).setEnabled(false);
        }
    }


    /**
     * Reports totals on every key event from the quantity field, not only on Enter; returning
     * false lets the field still handle the key itself.
     */
    class MyTextKeyListener implements View.OnKeyListener{

        private int position = 0;
        public  MyTextKeyListener(int p) {
            position = p;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only an Enter release sends flag 0; an Enter press and every other key send 1.
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER){
                mShow_money.sendShow_money(all(), ticketCount(), 0,mlist.get(position).getTourist_info());
            }else{
                mShow_money.sendShow_money(all(), ticketCount(), 1,mlist.get(position).getTourist_info());
            }
            return false;
        }

    }
    private void showRecyclerView(ViewHolder holder,TicketInfo ticketInfo,String pType) {
        // Without an activity no layout manager or adapter is set and the nested list keeps
        // whatever it had.
        if(mActivity==null)
            return;
        LinearLayoutManager layoutManger = new LinearLayoutManager(mActivity);
        layoutManger.setOrientation(OrientationHelper.VERTICAL); //设置为垂直布局，这也是默认的
        if(holder!=null&&holder.rvOrderTime!=null)
            holder.rvOrderTime.setLayoutManager(layoutManger);

        // onBindViewHolder runs on the UI thread, and runOnUiThread runs the task at once when
        // already on that thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The selection callback is empty, so choosing a slot here changes nothing in this
                // adapter.
                OrderTimeAdapter orderTimeAdapter = new OrderTimeAdapter(mActivity, ticketInfo.getTimeShareItem(), pType, new TimeShareItemSelect() {
                    @Override
                    public void onTimeSlicesSelect(TimeSlices timeSlices) {

                    }
                });

                if(holder!=null&&holder.rvOrderTime!=null)
                    holder.rvOrderTime.setAdapter(orderTimeAdapter);
                orderTimeAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Stock codes: "-1" shows as unlimited, "-2" as stop-buy, and with the stock feature on, "0"
     * or "-2" disables both buttons. The stock text is set whether or not the feature is on. A
     * time-share ticket shows no stock text and both buttons usable, whatever the row showed before.
     */
    private void initStock(TicketAdapter.ViewHolder holder,String stroage,Boolean isTime){
        if(isTime){
            holder.binding.setStock(null);
            setView(holder, true);
            return;
        }
        //判断是否需要展示库存功能
        if(Global._SystemSetting.isEnableOpenStock()){
            holder.itemView.findViewById(R.id.tv_stock).setVisibility(View.VISIBLE);
            if (!"0".equals(stroage)&&!"-2".equals(stroage)) {
                setView(holder, true);
            } else {
                setView(holder, false);
            }
        }else{
            holder.itemView.findViewById(R.id.tv_stock).setVisibility(View.GONE);
        }

        // Other codes are shown as they are, e.g. "5" gives the stock label followed by 5.
        if ("-1".equals(stroage)) {
            stroage = mActivity.getString(R.string.unlimited);
        }else if ("-2".equals(stroage)){
            stroage = mActivity.getString(R.string.stop_buy);
        }
        holder.binding.setStock(mActivity.getString(R.string.stock)+stroage);
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TicketListBinding binding;
        private RecyclerView rvOrderTime;

        public ViewHolder(View view) {
            super(view);
            // Looked up once per holder; showRecyclerView skips it when the layout has no such
            // view.
            rvOrderTime = (RecyclerView) view.findViewById(R.id.rvOrderTime);

        }
        public void setBinding(TicketListBinding binding){
            this.binding = binding;
        }
        public TicketListBinding getBinding(){
            return binding;
        }

    }
}
