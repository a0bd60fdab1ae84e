/*
 * RecyclerView adapter for daily payee summary rows: onCreateViewHolder inflates each row through
 * data binding and stores the binding in the holder, and onBindViewHolder fills that binding from
 * the list given at construction.
 */
package www.pft.cc.smartterminal.modules.payee.adpter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.PayeeDaySumListBinding;
import www.pft.cc.smartterminal.model.payee.PayeeSumInfo;

public class SummaryAdpter extends RecyclerView.Adapter<SummaryAdpter.ViewHolder> {

    private List<PayeeSumInfo> mData;

    /**
     * The list is held by reference, so changes the caller makes to it appear only after a notify
     * call.
     */
    public SummaryAdpter(List<PayeeSumInfo> data) {
        this.mData = data;
    }

    @Override
    public SummaryAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PayeeDaySumListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.payee_day_sum_list, parent, false);
        ViewHolder viewHolder =new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayeeSumInfo  info = mData.get(position);
        // Each row gets a fixed symbol string, its item, and a flag that is true only for pay type
        // 4.
        holder.binding.setVariable(338, "\uffe5");
        holder.binding.setVariable(291, info);
        if (4 == info.getPayType()) {
            holder.binding.setVariable(348, true);
        } else {
            holder.binding.setVariable(348, false);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached without data.
        if(mData == null){
            return 0;
        }
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private PayeeDaySumListBinding binding;
        public ViewHolder (View itemView) {
            super(itemView);
        }

        public void setBinding(PayeeDaySumListBinding binding) {
            this.binding = binding;
        }

        public PayeeDaySumListBinding getBinding() {
            return binding;
        }
    }

}
