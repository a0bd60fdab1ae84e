/*
 * Binds each SummaryData in the list to a day_sum_list data-binding row. The list is stored by
 * reference, so changes to it appear only after the caller notifies the adapter.
 */
package www.pft.cc.smartterminal.modules.collection.adpter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.DaySumListBinding;
import www.pft.cc.smartterminal.model.SummaryData;

/**
 * One day_sum_list row per pay type of the day's collection summary. A null list shows no rows.
 */
public class DaySummaryAdpter extends RecyclerView.Adapter<DaySummaryAdpter.ViewHolder> {
    private List<SummaryData> mData;

    public DaySummaryAdpter(List<SummaryData> data) {
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DaySumListBinding binding = DataBindingUtil.inflate(inflater, R.layout.day_sum_list, parent, false);
        // The binding is kept on the holder so onBindViewHolder can reuse it instead of looking it
        // up again.
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setData(mData.get(position));
        // Applies the new data now rather than on the next frame, so a recycled row never briefly
        // shows the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private DaySumListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
