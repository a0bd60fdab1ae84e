/*
 * A RecyclerView adapter that lists performance tickets, each with plus and minus buttons and a
 * quantity field, and stores quantities as strings in the shared PerformTickets list. Each button
 * tap or key event on a row changes that row's num, then recomputes three totals with all(),
 * ticketCount() and needIdCardNum(). It reports them through ShowMoney.sendShow_money with a
 * status code: 0 when accepted, -1 when more than one row would then have a quantity (the changed
 * row is reset to "0"), -2 when the row has no stock left, and 1 from non-Enter keys. Title toasts
 * need setContext to be called first.
 */
package www.pft.cc.smartterminal.activity.member.card.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.PerformListBinding;
import www.pft.cc.smartterminal.model.PerformTickets;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 演出门票列表的adapter
 */
public class CardTicketPerformAdapter extends RecyclerView.Adapter<CardTicketPerformAdapter.ViewHolder> {
    /**
     * The adapter edits the num field of these items in place, so the caller's list always holds
     * the current quantities.
     */
    private List<PerformTickets> mlist;
    private ShowMoney mShow_money;//用来接口回调
    /**
     * Passed to every row binding as its status; it stays false when the two-argument constructor
     * is used.
     */
    private boolean mShow;
    /**
     * Overwritten by every onCreateViewHolder call; each holder keeps its own reference, and
     * binding uses that one.
     */
    private PerformListBinding binding;

    public CardTicketPerformAdapter(List<PerformTickets> mlist, ShowMoney mShow_money) {
        this.mlist = mlist;
        this.mShow_money = mShow_money;
    }

    public CardTicketPerformAdapter(List<PerformTickets> mlist, ShowMoney mShow_money, boolean mShow) {
        this.mlist = mlist;
        this.mShow_money = mShow_money;
        this.mShow = mShow;
    }

    @Override
    public CardTicketPerformAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.perform_list, parent, false);
        CardTicketPerformAdapter.ViewHolder holder = new CardTicketPerformAdapter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        // Status is set once per created view, so changing mShow later does not reach rows that
        // already exist.
        binding.setStatus(mShow);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CardTicketPerformAdapter.ViewHolder holder, final int position) {
        final ViewHolder vh = holder;
        // Puts the row's ticket into the layout variable 89 and runs the bindings at once, so the
        // views show this item before the listeners below are attached.
        vh.binding.setVariable(89, mlist.get(position));
        vh.binding.executePendingBindings();

        // Only the exact string "0" greys out the minus button and makes it unclickable; any other
        // value, including an empty one, keeps it active.
        if (mlist.get(position).getNum().equals("0")) {
            holder.itemView.findViewById(R.id.Pjian).setBackgroundResource(R.mipmap.red2);
            holder.itemView.findViewById(R.id.Pjian).setClickable(false);
        } else {
            holder.itemView.findViewById(R.id.Pjian).setBackgroundResource(R.mipmap.red1);
            holder.itemView.findViewById(R.id.Pjian).setClickable(true);
        }

        holder.itemView.findViewById(R.id.Pjia).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Reads the position when the click happens instead of using the value captured at
                // bind time.
                int pos = holder.getLayoutPosition();
                String num = "0";
                // A null or "0" left value means no stock, so the quantity is not changed and -2
                // is reported.
                if (mlist.get(pos).getLeft() != null && !mlist.get(pos).getLeft().equals("0")){
                    num = mlist.get(pos).getNum();
                    // An empty num counts as 0, so "" becomes "1" and "2" becomes "3".
                    int inputNum = !Utils.isEmpty(num) ? Integer.valueOf(num) : 0;
                    num = String.valueOf(inputNum + 1);
                    mlist.get(pos).setNum(num);
                    int count = 0;
                    // Counts how many rows have a quantity above zero after the increment.
                    for (int i = 0; i < mlist.size(); i++) {
                        int rowNum = !Utils.isEmpty(mlist.get(i).getNum()) ? Integer.valueOf(mlist.get(i).getNum()) : 0;
                        if (rowNum > 0) {
                            count++;
                        }
                    }
                    //订阅者模式传入金额
                    if (count > 1) {
                        // A second row with a quantity breaks the one-row rule, so this row is
                        // reset. Example: row A is "1" and plus is tapped on row B; B becomes "1",
                        // count is 2, B goes back to "0", and the totals sent cover only A.
                        mlist.get(pos).setNum("0");
                        mShow_money.sendShow_money(all(), ticketCount(), -1, needIdCardNum());
                    } else {
                        mShow_money.sendShow_money(all(), ticketCount(), 0, needIdCardNum());
                    }
                } else {
                    mShow_money.sendShow_money(all(), ticketCount(), -2, needIdCardNum());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.itemView.findViewById(R.id.Pjian).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                int pos = holder.getLayoutPosition();
                int a = 0;
                String num = mlist.get(pos).getNum();
                int inputNum = !Utils.isEmpty(num) ? Integer.valueOf(num) : 0;
                // The decrement is clamped at zero, so tapping minus on "0" leaves "0".
                a = inputNum - 1;
                if (a < 0) {
                    a = 0;
                }
                String num1 = String.valueOf(a);
                mlist.get(pos).setNum(num1);

                int count = 0;
                for (int i = 0; i < mlist.size(); i++) {
                    int rowNum = !Utils.isEmpty(mlist.get(i).getNum()) ? Integer.valueOf(mlist.get(i).getNum()) : 0;
                    if (rowNum > 0) {
                        count++;
                    }
                }
                //订阅者模式传入金额
                if (count > 1) {
                    // Same one-row rule as the plus button; the totals are computed after the
                    // reset.
                    mlist.get(pos).setNum("0");
                    mShow_money.sendShow_money(all(), ticketCount(), -1, needIdCardNum());
                } else {
                    mShow_money.sendShow_money(all(), ticketCount(), 0, needIdCardNum());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This listener keeps the position from bind time, while the buttons read it when clicked.
        holder.itemView.findViewById(R.id.txtNum).setOnKeyListener(new MyTextKeyListener(holder.getLayoutPosition())); //监听按键(用来发送金额)

        if (vh.itemView.findViewById(R.id.txtTitle) != null) {
            vh.itemView.findViewById(R.id.txtTitle).setOnClickListener(new View.OnClickListener() {//门票名称的点击监听，弹出完整名称
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {

                    // Shows nothing until setContext has supplied a context, or when the title is
                    // empty.
                    if (getContext() != null && !StringUtils.isNullOrEmpty(mlist.get(position).getTitle())) {
                        Toast.makeText(getContext(), mlist.get(position).getTitle(), Toast.LENGTH_LONG).show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        showIdCardInfo(holder, mlist.get(position));
    }

    /**
     * 显示个人游客信息提示
     */
    private void showIdCardInfo(CardTicketPerformAdapter.ViewHolder holder, PerformTickets ticket) {
        // Nothing in the row changes when there is no ticket or no tourist-info value.
        if (ticket == null || ticket.getTouristInfo() == null) {
            return;
        }
        TextView tvIdDirection = (TextView) holder.itemView.findViewById(R.id.tvIdDirections);
        String isCollectInfo = ticket.getTouristInfo();
        // "1", "2" and "4" each show a different prompt, "0" hides it, and any other value leaves
        // the view as it was.
        if (("1").equals(isCollectInfo)) {
            tvIdDirection.setText(App.getInstance().getResources().getString(R.string.one_id_card_txt));
            tvIdDirection.setVisibility(View.VISIBLE);
        } else if (("2").equals(isCollectInfo)) {
            tvIdDirection.setText(App.getInstance().getResources().getString(R.string.all_id_card_txt));
            tvIdDirection.setVisibility(View.VISIBLE);
        } else if (("0").equals(isCollectInfo)) {
            tvIdDirection.setVisibility(View.GONE);
        } else if (("4").equals(isCollectInfo)) {
            tvIdDirection.setText(App.getInstance().getResources().getString(R.string.get_and_all_id_card));
            tvIdDirection.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        //返回的是数据源的大小
        return mlist.size();
    }

    //自定义ViewHolder，持有binding
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in onCreateViewHolder and reused for every later bind of this holder.
         */
        private PerformListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(PerformListBinding binding) {
            this.binding = binding;
        }

        public PerformListBinding getBinding() {
            return binding;
        }

    }

    //计算总金额
    private float all() {
        // Adds price times quantity for rows with a non-empty num; price "50" and num "2" add
        // 100.0. A non-numeric price or num throws NumberFormatException.
        float size = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getNum() != null && !mlist.get(i).getNum().isEmpty() && mlist.get(i).getNum().length() != 0) {
                size += Float.parseFloat(mlist.get(i).getPrice()) * Float.parseFloat(mlist.get(i).getNum());
            }
        }
        return size;
    }

    //总门票数
    private int ticketCount(){
        // Adds up the quantities of rows with a non-empty num, so rows "2" and "1" give 3.
        int size = 0;

        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getNum() != null && !mlist.get(i).getNum().isEmpty() && mlist.get(i).getNum().length() != 0) {
                size += Integer.valueOf(mlist.get(i).getNum());
            }
        }
        return size;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Stays null until setContext is called, and title toasts check for that.
     */
    private Context context;

    /**
     * 返回所选门票中需要录入个人信息的数量
     */
    private String needIdCardNum() {
        // A row whose num is not "0" adds 1 when its tourist info is "1", and its whole quantity
        // when it is "2". Example: a "2" row with num "3" adds 3, while a "1" row with num "3"
        // adds 1. The result is returned as a decimal string.
        int needIdCard = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if(!"0".equals(mlist.get(i).getNum())) {
                if("1".equals(mlist.get(i).getTouristInfo())) {
                    needIdCard++;
                }
                if("2".equals(mlist.get(i).getTouristInfo())) {
                    needIdCard = needIdCard + Utils.toInt(mlist.get(i).getNum());
                }
            }
        }

        return String.valueOf(needIdCard);
    }

    /**
     * Handles key events on the quantity field of the row at the stored position, then reports the
     * new totals.
     */
    class MyTextKeyListener implements View.OnKeyListener {
        private int position;

        public MyTextKeyListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            int count = 0;
            for (int i = 0; i < mlist.size(); i++) {
                // Only when the bound row's num is non-empty, empty nums in every row are
                // rewritten to "0" and rows above zero are counted.
                if (!mlist.get(position).getNum().isEmpty() && mlist.get(position).getNum() != null) {
                    if (mlist.get(i).getNum().equals("")) {
                        mlist.get(i).setNum("0");
                    }
                    int rowNum = Integer.valueOf(mlist.get(i).getNum());
                    if (rowNum>0){
                        count ++;
                    }
                }
            }
            if (mlist.get(position).getLeft() != null && !mlist.get(position).getLeft().equals("0")) {
                // Enter key-up reports 0 or -1. Every other key event with stock available reports
                // 1, or -1 when two rows have quantities, and the row is then reset to "0".
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (count > 1) {
                        mlist.get(position).setNum("0");
                        //订阅者模式传入金额
                        mShow_money.sendShow_money(all(), ticketCount(), -1, needIdCardNum());
                    } else {
                        mShow_money.sendShow_money(all(), ticketCount(),0, needIdCardNum());
                    }
                } else if (count > 1) {
                    mlist.get(position).setNum("0");
                    //订阅者模式传入金额
                    mShow_money.sendShow_money(all(), ticketCount(), -1, needIdCardNum());
                } else {
                    //订阅者模式传入金额
                    mShow_money.sendShow_money(all(), ticketCount(), 1, needIdCardNum());
                }
            } else {
                //判断如果是返回键的话，跳出方法，不修改值
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The Back key leaves the quantity untouched and lets the event pass on.
                    return false;
                }
                // The callback runs before the reset to "0", so its totals still include this
                // row's typed value.
                mShow_money.sendShow_money(all(), ticketCount(), -2, needIdCardNum());
                mlist.get(position).setNum("0");
            }
            // Returns false in every case so the field still processes the key and the typed text
            // keeps updating.
            return false;
        }

    }
}
