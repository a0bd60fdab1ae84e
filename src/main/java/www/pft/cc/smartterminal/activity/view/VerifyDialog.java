/*
 * Shows a cancelable dialog summarising a verified ticket order. The layout is inflated once and
 * bound through data binding to the order and to derived flags. It also gets a vertical list with
 * one row per ticket, holding the ticket's title and count. The constructor does all the building
 * and shows the dialog at once. Callers then attach button handlers and the title through the
 * setters, which all search that same inflated view, while show() and miss() reopen or close the
 * dialog.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.SummaryAdpter;
import www.pft.cc.smartterminal.databinding.VerifyDialogBinding;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.SummaryInfo;

public class VerifyDialog {
    private Context context;
    private Dialog dialog;
    private View view;
    private OrderInfo order;
    private boolean buy;
    private RecyclerView mRecyclerView;
    private List<SummaryInfo> mSummary;
    private VerifyDialogBinding binding;

    public VerifyDialog(Context context, OrderInfo order, boolean buy) {
        this.context = context;
        this.order = order;
        this.buy = buy;
        view = LayoutInflater.from(context).inflate(R.layout.verify_dialog,null);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.verify_dialog,null,false);
        // Binding to view, the instance later set as the dialog's content, is what makes the bound
        // fields appear on screen.
        binding = DataBindingUtil.bind(view);

        mRecyclerView = (RecyclerView)view.findViewById(R.id.verify_ticket_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // init needs binding and mRecyclerView already set, so it must stay after both.
        init();

        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);
        dialog.show();
        // Set after show() so it replaces the alert's default content installed on first show.
        dialog.getWindow().setContentView(view);
    }
    private void init(){
        initBinding();
        mSummary = new ArrayList<>();
        // A null or empty ticket list still yields an empty adapter, so the list simply shows no
        // rows.
        if (order.getTickets()!=null&&!order.getTickets().isEmpty()){
            for (OrdersInfo item: order.getTickets()){
                SummaryInfo info = new SummaryInfo();
                info.setSumName(item.getUUttitle());
                // The count is stored as text, e.g. 3 becomes "3".
                info.setSumNum(String.valueOf(item.getUUtnum()));
                mSummary.add(info);
            }
        }
        showDataList(mSummary);
    }
    private void initBinding(){
        binding.setTicketOrderInfo(order);
        // Ptype "H" turns the perform flag on; any other value turns it off.
        if (order.getPtype().equals("H")){
            binding.setPerform(true);
        }else {
            binding.setPerform(false);
        }
        // The usage window is shown only when both start and end are non-empty, joined with a
        // dash, e.g. start "09:00" and end "17:00" give "09:00-17:00".
        if (order.getStarttime()!=null&&!order.getStarttime().isEmpty()&&order.getEndtime()!=null&&!order.getEndtime().isEmpty()){
            binding.setUseTime(true);
            binding.setUseDay(order.getStarttime()+"-"+order.getEndtime());
        }else {
            binding.setUseTime(false);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (order.getUpdatetime()!=null&&!order.getUpdatetime().isEmpty()){
            // Expects a compact "yyyyMMdd HHmmss" stamp split on the space. The day part is cut
            // 4-2-rest and the clock part 2-2-rest, so the result reads "yyyy-MM-dd HH:mm:ss",
            // matching the fallback's pattern.
            String[] date = order.getUpdatetime().split(" ");
            String time = date[0].substring(0,4)+'-'+date[0].substring(4,6)+'-'+date[0].substring(6);
            time+=' '+date[1].substring(0,2)+':'+date[1].substring(2,4)+':'+date[1].substring(4);
            binding.setFirstVerify(time+"");
        }else{
            // With no update time, the current device time is shown instead, in the same pattern.
            binding.setFirstVerify(simpleDateFormat.format(new Date()).toString());
        }
        if (buy){
            binding.setBuy(true);
        }else {
            binding.setBuy(false);
        }
    }
    private void showDataList(List<SummaryInfo> info){
        SummaryAdpter adapter = new SummaryAdpter(context,info);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    public void show(){
        dialog.show();
    }
    public void miss(){
        dialog.dismiss();
    }
    /**
     * The button setters look the view up on each call and replace any listener set earlier; they
     * can be called any time after construction.
     */
    public void setBtnReprint(View.OnClickListener click){
        Button btnReprint = (Button)view.findViewById(R.id.dialog_reprint);
        btnReprint.setOnClickListener(click);
    }
    public void setBtnCancel(View.OnClickListener click){
        Button btnCancel = (Button)view.findViewById(R.id.dialog_cancel);
        btnCancel.setOnClickListener(click);
    }
    public void setBtnOK(View.OnClickListener click){
        Button btnCancel = (Button)view.findViewById(R.id.verify_ok);
        btnCancel.setOnClickListener(click);
    }

    public void setTitle(String title) {
        TextView verfiyTitle = (TextView)view.findViewById(R.id.verify_title);
        verfiyTitle.setText(title);
    }
}
