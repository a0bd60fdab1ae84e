/*
 * Binds each TicketInfo row of a ticket list: its title, unit price, quantity field, a list of
 * time-share slots and an ID-card hint. The operator changes the quantity with the plus and minus
 * buttons or by typing. Each change is written back to the row's num string, and showOperation
 * then sets the minus button's state from that value. After a button press or a typed change, the
 * ShowMoney callback, when one was given, receives needIdCardNum(), a count taken over every row
 * in the adapter's data.
 */
package www.pft.cc.smartterminal.activity.member.card.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.OrderTimeAdapter;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.interfaces.TimeShareItemSelect;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class CardTicketAdapter extends BaseQuickAdapter<TicketInfo, CardTicketAdapter.ViewHolder> {
    private Activity mActivity;
    private List<TicketInfo>  mlist;
    /**
     * Read on every bind to show or hide the llPrice block; stays true when the two-argument
     * constructor is used.
     */
    private boolean mShow = true;                     //是否显示总价
    /**
     * May be null, so each call site checks it before calling sendShow_money.
     */
    private ShowMoney mShow_money;  //显示总价 接口


    /**
     * Leaves mActivity null, but convert reads strings through mActivity for rows that carry
     * time-share items or a tourist_info of 1, 2 or 4, so such rows need the five-argument
     * constructor.
     */
    public CardTicketAdapter(int layoutResId, @Nullable List<TicketInfo> data) {
        super(layoutResId, data);
    }

    public CardTicketAdapter(int layoutResId, @Nullable List<TicketInfo> data, Activity activity, boolean IsShow, ShowMoney showmoney) {
        super(layoutResId, data);
        this.mActivity = activity;
        this.mlist = data;
        this.mShow = IsShow;
        this.mShow_money = showmoney;

    }

    @Override
    protected void convert(ViewHolder helper, TicketInfo item) {
        final ViewHolder holder = helper;
        final TicketInfo ticketInfo = item;
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another row.
        // Listeners added here, such as the TextWatcher, therefore stay tied to this row's
        // TicketInfo.
        helper.setIsRecyclable(false);
        ticketInfo.getStroage();
        String p_type = ticketInfo.getP_type();
        if (mShow) {
            holder.llPrice.setVisibility(View.VISIBLE);
        } else {
            holder.llPrice.setVisibility(View.GONE);
        }
        holder.txtTitle.setText(ticketInfo.getTitle());
        holder.txtTprice.setText(String.valueOf(ticketInfo.getTprice()));
        holder.txtNum.setText(ticketInfo.getNum());
        // Set to true as soon as any time-share item has useTimeShare "1". For example, items with
        // "0" then "1" end the loop with true. If no item has "1", it stays false.
        Boolean stopsale = false;
        if (Utils.notNull(ticketInfo.getTimeShareItem())) {    //判断该门票是否时间分销
            for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
                if ("1".equals(timeShareItem.getUseTimeShare())) {
                    stopsale = true;
                    holder.llTime.setVisibility(View.VISIBLE);
                    break;
                } else {
                    stopsale = false;
                }
            }

            // A p_type of "F" selects the package_ticket text; any other value, including null,
            // selects not_package_ticket.
            if ("F".equals(p_type)) {

                holder.txtTip.setText(mActivity.getString(R.string.package_ticket));

            } else {
                holder.txtTip.setText(mActivity.getString(R.string.not_package_ticket));
            }
            showRecyclerView(holder, ticketInfo, p_type);




            // Replaces the VISIBLE set inside the loop. With a quantity of "0", or with no item
            // using time share, the time picker is hidden. When the item list is null, this whole
            // block is skipped and llTime keeps whatever visibility it had.
            if ("0".equals(ticketInfo.getNum()) || !stopsale) {
                holder.llTime.setVisibility(View.GONE);     //是否隐藏选择时间

            } else {
                holder.llTime.setVisibility(View.VISIBLE);
            }
        }
        //是否有库存
        holder.tvStock.setVisibility(View.GONE);
        // Only the exact string "0" disables minus at bind time. showOperation, which runs on the
        // next change, also treats an empty num as 0.
        if (!"0".equals(ticketInfo.getNum())) {
            holder.jian.setBackgroundResource(R.mipmap.red1);
            holder.jian.setClickable(true);
        } else {
            holder.jian.setBackgroundResource(R.mipmap.red2);
            holder.jian.setClickable(false);
        }
        holder.jia.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // An empty num counts as 0, so the first tap on an empty row gives 1.
                int group_num = 0;
                if (!Utils.isEmpty(ticketInfo.getNum())) {
                    group_num = Integer.valueOf(ticketInfo.getNum());
                }
                group_num++;
                ticketInfo.setNum(String.valueOf(group_num));
                holder.txtNum.setText(String.valueOf(group_num));
                //显示操作
                showOperation(ticketInfo, holder);
                if(mShow_money!=null){
                    // The buttons pass 0 as the third argument, unlike the typed path in
                    // afterTextChanged.
                    mShow_money.sendShow_money(0,0,0,needIdCardNum());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.jian.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int group_num = 0;
                if (!Utils.isEmpty(ticketInfo.getNum())) {
                    group_num = Integer.valueOf(ticketInfo.getNum());
                }
                group_num--;
                // Clamps at zero. A tap at "0" gives -1, which becomes 0, so num never goes
                // negative through this button.
                if (group_num < 0) {
                    group_num = 0;
                }
                ticketInfo.setNum(String.valueOf(group_num));
                holder.txtNum.setText(String.valueOf(group_num));
                //显示操作
                showOperation(ticketInfo, holder);
                if(mShow_money!=null){
                    mShow_money.sendShow_money(0,0,0,needIdCardNum());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.txtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = "";
                // An empty field is skipped, so clearing the text leaves the previous num stored
                // in TicketInfo. The Integer.valueOf round trip normalises the value: typing "007"
                // stores "7", while the field still shows "007".
                if (!holder.txtNum.getText().toString().equals("")) {
                    str = String.valueOf(Integer.valueOf(holder.txtNum.getText().toString()));
                    ticketInfo.setNum(str);
                    //显示操作
                    showOperation(ticketInfo, holder);
                    if(mShow_money!=null){
                        // 1, not 0: on 0 the listener refreshes the list, which rebuilds the field
                        // being typed in.
                        mShow_money.sendShow_money(0,0,1,needIdCardNum());
                    }
                }
            }

        });
        // Called when the keyboard action key is pressed. It changes a quantity of 0 or empty to
        // 1. Returning false lets the default IME handling go on after this.
        holder.txtNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int group_num = 0;
                if (!Utils.isEmpty(ticketInfo.getNum())) {
                    group_num = Integer.valueOf(ticketInfo.getNum());
                }
                if (group_num == 0) {
                    group_num++;
                }
                // setText fires the TextWatcher above first, which stores num and calls
                // sendShow_money. The setNum on the next line then writes the same value again.
                holder.txtNum.setText(String.valueOf(group_num));
                ticketInfo.setNum(String.valueOf(group_num));
                showOperation(ticketInfo, holder);
                // Dropping focus ends editing once the value has been corrected.
                holder.txtNum.clearFocus();
                return false;
            }


        });
        if (holder.txtTitle != null) {
            // Shows the full title in a long toast when tapped, but only while the activity is not
            // finishing and the title is not empty.
            holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        if (!StringUtils.isNullOrEmpty(ticketInfo.getTitle())) {
                            Toast.makeText(mActivity, ticketInfo.getTitle(), Toast.LENGTH_LONG).show();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        //显示身分证信息
        showIdCardInfo(holder, ticketInfo);

    }


    /**
     * Looks up the row's views once per holder. llTicketInfo is not stored here; showIdCardInfo
     * looks it up on every call.
     */
    class ViewHolder extends BaseViewHolder{
        private TextView txtTitle;
        private TextView txtTprice;
        private EditText txtNum;
        private TextView tvStock;
        private TextView tvIdDirections;
        private TextView txtTip;
        private ImageView jian;
        private ImageView jia;
        private LinearLayout llTime;          //选择时间型
        private LinearLayout llPrice;      //原价跟现在价
        private RecyclerView rvOrderTime;        //时间片显示


        public ViewHolder(View v) {
            super(v);
            rvOrderTime = v.findViewById(R.id.rvOrderTime);
            llTime = v.findViewById(R.id.llTime);
            llPrice = v.findViewById(R.id.llPrice);
            tvStock = v.findViewById(R.id.tv_stock);
            txtTip = v.findViewById(R.id.txtTip);
            jian = v.findViewById(R.id.jian);
            jia = v.findViewById(R.id.jia);
            txtNum = v.findViewById(R.id.txtNum);
            txtTitle = v.findViewById(R.id.txtTitle);
            txtTprice = v.findViewById(R.id.txtTprice);
            tvIdDirections = v.findViewById(R.id.tvIdDirections);

        }
    }
    /**
     * 显示身分证信息
     *
     * @param holder
     * @param ticketInfo
     */
    private void showIdCardInfo(ViewHolder holder, TicketInfo ticketInfo) {


        // Maps tourist_info to a hint: "1", "2" and "4" each set their own string resource and
        // show llTicketInfo, and "0" hides both the hint and llTicketInfo. Any other value, or
        // null, leaves both views as they were.
        if(ticketInfo!=null&&ticketInfo.getTourist_info()!=null){
            String tourist_info =ticketInfo.getTourist_info();
            if ("1".equals(tourist_info)) {
                holder.tvIdDirections.setText(mActivity.getString(R.string.one_id_card_txt));
                holder.itemView.findViewById(R.id.llTicketInfo).setVisibility(View.VISIBLE);
            } else if ("2".equals(tourist_info)) {
                holder.tvIdDirections.setText(mActivity.getString(R.string.all_id_card_txt));
                holder.itemView.findViewById(R.id.llTicketInfo).setVisibility(View.VISIBLE);
            } else if ("0".equals(tourist_info)) {
                holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.llTicketInfo).setVisibility(View.GONE);
            } else if ("4".equals(tourist_info)) {
                holder.tvIdDirections.setText(mActivity.getString(R.string.get_and_all_id_card));
                holder.itemView.findViewById(R.id.llTicketInfo).setVisibility(View.VISIBLE);
            }
        }
    }
    //显示操作
    private void setView(ViewHolder holder, boolean show) {
        // When show is false, it also disables the quantity field. When show is true, it enables
        // both buttons but leaves the field's enabled state unchanged.
        if (show) {
            holder.jian.setBackgroundResource(R.mipmap.red1);
            holder.jian.setEnabled(true);
            holder.jia.setBackgroundResource(R.mipmap.add1);
            holder.jia.setEnabled(true);
        } else {
            holder.jian.setBackgroundResource(R.mipmap.red2);
            holder.jian.setEnabled(false);
            holder.jia.setBackgroundResource(R.mipmap.add2);
            holder.jia.setEnabled(false);
            holder.txtNum.setEnabled(false);
        }
    }

    //显示操作
    private void showOperation(TicketInfo ticketInfo, ViewHolder viewHolder) {
        // Changes only the minus button, using setClickable rather than the setEnabled calls in
        // setView. The plus button is left unchanged. An empty num counts as 0 and disables minus.
        int num = 0;
        if (!Utils.isEmpty(ticketInfo.getNum())) {
            num = Integer.valueOf(ticketInfo.getNum());
        }

        if (num == 0) {
            viewHolder.jian.setBackgroundResource(R.mipmap.red2);
            viewHolder.jian.setClickable(false);
        } else {
            viewHolder.jian.setBackgroundResource(R.mipmap.red1);
            viewHolder.jian.setClickable(true);
        }
    }

    private void showRecyclerView(ViewHolder holder, final TicketInfo ticketInfo, final String p_type) {
        final ViewHolder viewHolder = holder;
        // Builds a new vertical layout manager and a new OrderTimeAdapter on every bind, so the
        // slot list always reflects this row's current time-share items.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.rvOrderTime.setLayoutManager(manager);
        // Activity.runOnUiThread runs the block at once when called on the UI thread, which is
        // where convert runs, and otherwise posts it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The slot-selection callback is empty, so a chosen TimeSlices is not passed back
                // into this adapter.
                OrderTimeAdapter mAdapter = new OrderTimeAdapter(mActivity, ticketInfo.getTimeShareItem(), p_type, new TimeShareItemSelect() {
                    @Override
                    public void onTimeSlicesSelect(TimeSlices timeSlices) {
                    }
                });
                viewHolder.rvOrderTime.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();      //通知

            }
        });
    }

    private void initStock(ViewHolder holder, String stock, Boolean skip) {
        // A true skip leaves the stock label and buttons untouched.
        if (skip) return;

        // With the open-stock setting on, stock "0" or "-2" disables both buttons and the quantity
        // field, and any other value enables the buttons. For example, "-2" disables them and the
        // label reads the stock string followed by the stop_buy string.
        if (Global._SystemSetting.isEnableOpenStock()) {
            holder.tvStock.setVisibility(View.VISIBLE);
            if ("0".equals(stock) || "-2".equals(stock)) {
                setView(holder, false);
            } else {
                setView(holder, true);
            }
        } else {
            holder.tvStock.setVisibility(View.GONE);
        }
        //库存
        if ("-1".equals(stock)) {
            stock = mActivity.getString(R.string.unlimited);
        } else if ("-2".equals(stock)) {
            stock = mActivity.getString(R.string.stop_buy);
        }
        holder.tvStock.setText(mActivity.getString(R.string.stock) + stock);
    }
    /**
     * 需要身分证总数
     */
    private String needIdCardNum() {
        // Walks every row in getData(), not only visible ones. Rows with a num of "0" are skipped.
        // A tourist_info of "1" adds 1, and "2" adds the row's quantity. For example, rows (num
        // "3", info "2"), (num "2", info "1") and (num "0", info "2") give 3 + 1 + 0 = 4. An empty
        // num is not "0", so such a row still adds 1 for "1".
        int count = 0;

        for (int i = 0; i < getData().size(); i++) {
            if (!"0".equals(getData().get(i).getNum())) {
                if ("1".equals(getData().get(i).getTourist_info())) {//需要身分证数量为1的
                    count++;
                }
                if ("2".equals(getData().get(i).getTourist_info())) {//需要身分证数量为多人的
                    count+=Utils.toInt(getData().get(i).getNum());//需要数量
                }
            }
        }
        return String.valueOf(count);
    }
}
