/*
 * Binds summary entries (a name and a number) into RecyclerView items through data binding, and
 * shows the full name in a long toast when the name view is tapped, using the context given to the
 * constructor.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.SummaryListBinding;
import www.pft.cc.smartterminal.model.SummaryInfo;

public class SummaryAdpter  extends RecyclerView.Adapter<SummaryAdpter.ViewHolder>{
    private List<SummaryInfo> mData;
    Context mContext;
    public SummaryAdpter(Context context,List<SummaryInfo> data){
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater= LayoutInflater.from(parent.getContext());
        SummaryListBinding binding= DataBindingUtil.inflate(inflater, R.layout.summary_list,parent,false);
        SummaryAdpter.ViewHolder holder=new SummaryAdpter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null list leaves the holder as it is, without binding.
        if (mData == null) return;
        if (position > mData.size()) return;
        // Captured as final so the toast shows the item bound here, whatever the row's position is
        // later.
        final SummaryInfo buf = mData.get(position);

        holder.binding.setVariable(314,buf.getSumName());
        holder.binding.setVariable(206,buf.getSumNum());
        holder.binding.executePendingBindings();

        holder.itemView.findViewById(R.id.tv_summary_ticket_name).setOnClickListener(new View.OnClickListener(){

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Toast.makeText(mContext, buf.getSumName(),Toast.LENGTH_LONG).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, which matches the guard in onBindViewHolder.
        if (mData == null) return 0;
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SummaryListBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        public void setBinding(SummaryListBinding binding) {
            this.binding=binding;
        }
        public SummaryListBinding getBinding() {
            return binding;
        }

    }
}
