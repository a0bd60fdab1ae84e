/*
 * Binds a list of PerformTickets rows into RecyclerView items that each have a plus button, a
 * minus button and a number field, and reports the resulting total price and ticket count to a
 * ShowMoney callback after each change. Every handler edits the row's num string in the shared
 * list, then counts how many rows hold a positive quantity, then calls sendShow_money with all(),
 * ticketCount() and a status code. The code is 0 or 1 when at most one row has tickets, -1 when
 * more than one does (the edited row is then reset to "0"), and -2 when the row's left value is
 * null or "0". Title toasts need a context given through setContext first.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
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
import www.pft.cc.smartterminal.databinding.PerformListBinding;
import www.pft.cc.smartterminal.model.PerformTickets;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class PerformAdapter extends RecyclerView.Adapter<PerformAdapter.ViewHolder>{
    private List<PerformTickets> mlist;
    private LayoutInflater inflater;
    private Context context;
    private ShowMoney mShow_money;
    /**
     * Copied into every created binding through setStatus; it stays false when the two-argument
     * constructor is used.
     */
    private boolean mShow;

    /**
     * Holds only the most recently inflated binding; each ViewHolder keeps its own binding for
     * later binds.
     */
    private PerformListBinding binding;

    public PerformAdapter(List<PerformTickets> mlist, ShowMoney show_money){
        this.mlist = mlist;
        this.mShow_money=show_money;
    }

    public PerformAdapter(List<PerformTickets> mlist, ShowMoney show_money, boolean show){
        this.mlist = mlist;
        this.mShow_money=show_money;
        this.mShow = show;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        binding= DataBindingUtil.inflate(inflater,R.layout.perform_list,parent,false);
        PerformAdapter.ViewHolder holder=new PerformAdapter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        binding.setStatus(mShow);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // executePendingBindings applies the row model now, so the views show this row before the
        // minus button is restyled below.
        holder.binding.setVariable(89,mlist.get(position));
        holder.binding.executePendingBindings();
        // A missing or "0" quantity gives the minus button the red2 background and turns off
        // clicks; any other value uses red1.
        if(Utils.isEmpty(mlist.get(position).getNum()) || mlist.get(position).getNum().equals("0")){
            holder.itemView.findViewById(R.id.Pjian).setBackgroundResource(R.mipmap.red2);
            holder.itemView.findViewById(R.id.Pjian).setClickable(false);
        }else{
            holder.itemView.findViewById(R.id.Pjian).setBackgroundResource(R.mipmap.red1);
            holder.itemView.findViewById(R.id.Pjian).setClickable(true);
        }

        holder.itemView.findViewById(R.id.Pjia).setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bind, so the
                // handler still targets the right row if items have moved.
                int pos = holder.getLayoutPosition();
                if(mlist.get(pos).getLeft() != null && !mlist.get(pos).getLeft().equals("0")){
                    int i = 0;
                    if(!Utils.isEmpty(mlist.get(pos).getNum())){
                        // A num that is not an integer makes Integer.valueOf throw
                        // NumberFormatException.
                        i = Integer.valueOf(mlist.get(pos).getNum()) ;
                    }
                    String num = String.valueOf(i + 1);
                    mlist.get(pos).setNum(num);
                    int count = 0;
                    // This counts rows that have at least one ticket. An empty num counts as 0.
                    for(int a=0;a<mlist.size();a++){
                        int num22 = Utils.isEmpty(mlist.get(a).getNum()) ? 0 : Integer.valueOf(mlist.get(a).getNum());
                        if(num22 > 0){
                            count++;
                        }
                    }
                    // Example: row A holds 2 and the user taps plus on row B (0 to 1), so count is
                    // 2. The callback gets -1 with totals that still include B's 1, because
                    // setNum("0") runs after the call; B then drops back to 0.
                    if(count > 1){
                        mShow_money.sendShow_money(all(),ticketCount(),-1,"0");
                        mlist.get(pos).setNum("0");
                    }else{
                        mShow_money.sendShow_money(all(),ticketCount(),0,"0");
                    }

                }else{//余票不足
                    mShow_money.sendShow_money(all(),ticketCount(),-2,"0");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //减少按钮
        holder.itemView.findViewById(R.id.Pjian).setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                int pos = holder.getLayoutPosition();
                int i = 0;
                if(!Utils.isEmpty(mlist.get(pos).getNum())){
                    i = Integer.valueOf(mlist.get(pos).getNum()) ;
                }
                // Clamped at zero, so a tap on "0" or on an empty value stores "0".
                i--;
                i = i < 0 ? 0 : i;

                String num = String.valueOf(i);
                mlist.get(pos).setNum(num);
                int count = 0;
                for(int a=0;a<mlist.size();a++){
                    int num22 = Utils.isEmpty(mlist.get(a).getNum()) ? 0 : Integer.valueOf(mlist.get(a).getNum());
                    if(num22 > 0){
                        count++;
                    }
                }
                // Same one-row rule as the plus button: when a second row still has tickets, -1 is
                // reported and this row is set to "0".
                if(count > 1){
                    mShow_money.sendShow_money(all(),ticketCount(),-1,"0");
                    mlist.get(pos).setNum("0");
                }  else{
                    mShow_money.sendShow_money(all(),ticketCount(),0,"0");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Unlike the click handlers, this listener keeps the position it had at bind time.
        holder.itemView.findViewById(R.id.txtNum).setOnKeyListener(new MyTextKeyListener(holder.getLayoutPosition()){

        });


        // The title handler is attached only when the layout contains a txtTitle view.
        if(holder.itemView.findViewById(R.id.txtTitle) != null){
            holder.itemView.findViewById(R.id.txtTitle).setOnClickListener(new View.OnClickListener(){

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(getContext() != null){
                        // Uses the position captured at bind time, and shows nothing when the
                        // title is null or empty.
                        if(!StringUtils.isNullOrEmpty(mlist.get(position).getTitle())){
                            Toast.makeText(getContext(),mlist.get(position).getTitle(),Toast.LENGTH_LONG).show();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private PerformListBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        public void setBinding(PerformListBinding binding) {
            this.binding=binding;
        }
        public PerformListBinding getBinding() {
            return binding;
        }

    }

    /**
     * Runs for every key event on the txtNum field. It always returns false, so the field still
     * handles the key itself.
     */
    class MyTextKeyListener implements View.OnKeyListener {
        private int position;//当前绑定数据的位置

        public MyTextKeyListener(int position)
        {
            this.position = position;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {
            int count = 0;
            for(int a=0;a<mlist.size();a++) {
                // Counting happens only when this row's num is non-empty. While counting, any
                // other row whose num is "" is rewritten to "0".
                if( !mlist.get(position).getNum().isEmpty())
                {
                    if(mlist.get(position).getNum()!=null) {
                        if (mlist.get(a).getNum().equals("")) {
                            mlist.get(a).setNum("0");
                        }
                        int num = Integer.valueOf(mlist.get(a).getNum());
                        if (num > 0) {
                            count++;
                        }
                    }
                }
            }
            // With tickets left, an Enter release reports 0 and any other key reports 1. In both
            // cases a second row with tickets leads to -1 and a reset of this row.
            if(mlist.get(position).getLeft() != null && !mlist.get(position).getLeft().equals("0")){
                // onKey also receives ACTION_DOWN, so for Enter the
                // down event takes the other branch and reports 1 first.
                if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER){

                    if(count>1)
                    {
                        mlist.get(position).setNum("0");
                        mShow_money.sendShow_money(all(), ticketCount(), -1, "0");
                    }else{

                        mShow_money.sendShow_money(all(),ticketCount(),0,"0");
                    }


                }else{

                    if(count>1)
                    {
                        mlist.get(position).setNum("0");
                        mShow_money.sendShow_money(all(), ticketCount(), -1, "0");
                    }else{
                        mShow_money.sendShow_money(all(), ticketCount(), 1, "0");
                    }

                }
            }else{
                // Back passes through without a report. Any other key on a row with no tickets
                // left reports -2 and then clears the row to "0".
                if(keyCode==KeyEvent.KEYCODE_BACK)
                    return false;
                mShow_money.sendShow_money(all(),ticketCount(),-2,"0");
                mlist.get(position).setNum("0");
            }
            return false;
        }

    }

    /**
     * Sums price times quantity over rows with a non-empty num; for example, price "50" with num
     * "2" plus price "30" with num "1" gives 130.0. A non-numeric price or num throws
     * NumberFormatException.
     */
    private float all(){
        float m = 0;
        for (int i = 0;i < mlist.size();i ++){
            if(mlist.get(i).getNum() != null && !mlist.get(i).getNum().isEmpty() && mlist.get(i).getNum().length() != 0){
                float p = Float.parseFloat(mlist.get(i).getPrice());
                float pp = Float.parseFloat(mlist.get(i).getNum());
                m = m + (p * pp);
            }
        }
        return m;
    }

    /**
     * Adds up the quantities of the rows with a non-empty num; for the same two rows the result is
     * 3.
     */
    private int ticketCount(){
        int m = 0;
        for (int i = 0;i < mlist.size();i ++){
            if(mlist.get(i).getNum() != null && !mlist.get(i).getNum().isEmpty() && mlist.get(i).getNum().length() != 0){
                m = m +Integer.valueOf(mlist.get(i).getNum());
            }
        }
        return m;
    }

    /**
     * Returns null until setContext is called, and the title toast is then skipped.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
