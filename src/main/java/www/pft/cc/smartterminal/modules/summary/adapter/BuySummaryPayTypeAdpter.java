/*
 * Lists payment-method summary rows in a RecyclerView, one BuyTicketInfoDataPay per row showing
 * its title, count and amount. onCreateViewHolder inflates summary_buy_list_paytype through data
 * binding and stores the binding on the new holder. onBindViewHolder then fills the three text
 * views by looking up their ids on the item view. The adapter keeps the caller's list by
 * reference, so the caller must notify the adapter after changing that list.
 */
package www.pft.cc.smartterminal.modules.summary.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.SummaryBuyListPaytypeBinding;
import www.pft.cc.smartterminal.model.BuyTicketInfoDataPay;

public class BuySummaryPayTypeAdpter extends RecyclerView.Adapter<BuySummaryPayTypeAdpter.ViewHolder> {
    private List<BuyTicketInfoDataPay> mData;
    Context mContext;

    public BuySummaryPayTypeAdpter(Context context, List<BuyTicketInfoDataPay> data) {
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SummaryBuyListPaytypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.summary_buy_list_paytype, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The views are looked up again on every bind, and mData.get(position) is read once per
        // field.
        TextView tvTicketName = holder.itemView.findViewById(R.id.sumTicketName);
        TextView tvTotal = holder.itemView.findViewById(R.id.sumTicketNum);
        TextView tvTotalAmount = holder.itemView.findViewById(R.id.sumTicketMoney);
        tvTicketName.setText(mData.get(position).getTitle());
        tvTotal.setText(mData.get(position).getNumber());
        tvTotalAmount.setText(mData.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data exists.
        if (mData == null)
            return 0;
        else
            return mData.size();
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        private SummaryBuyListPaytypeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            //itemView是每次服用的时候onCreateViewHolder时动态传递进来的
        }

        public void setBinding(SummaryBuyListPaytypeBinding binding) {
            this.binding = binding;
        }

        public SummaryBuyListPaytypeBinding getBinding() {
            return binding;
        }
    }
}
