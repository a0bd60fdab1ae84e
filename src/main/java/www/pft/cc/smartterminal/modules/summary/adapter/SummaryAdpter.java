/*
 * Shows verification summary rows in a RecyclerView from a list of SummaryInfo, each row inflated
 * through VerifySummaryListBinding. onBindViewHolder puts the name and count into the binding by
 * variable id. It also supplies the global system setting, or a new default SystemSetting when
 * none is loaded, and flushes the binding at once. Tapping the ticket name shows that name in a
 * long Toast and reports the click to the Sensors Data SDK.
 */
package www.pft.cc.smartterminal.modules.summary.adapter;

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
import www.pft.cc.smartterminal.databinding.VerifySummaryListBinding;
import www.pft.cc.smartterminal.model.SummaryInfo;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.tools.Global;

public class SummaryAdpter extends RecyclerView.Adapter<SummaryAdpter.ViewHolder> {
    private List<SummaryInfo> mData;

    Context mContext;

    public SummaryAdpter(Context context, List<SummaryInfo> data) {
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VerifySummaryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.verify_summary_list, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null list, or a position above the list size, leaves the row unbound.
        if (mData == null || position > mData.size()) {
            return;
        }
        // The item is captured as final so the click listener created below refers to this row's
        // item.
        final SummaryInfo summaryInfo = mData.get(position);
        // binding variable ids of the ticket name and count
        holder.binding.setVariable(314, summaryInfo.getSumName());
        holder.binding.setVariable(206, summaryInfo.getSumNum());
        // When no global setting is loaded, a new default SystemSetting is bound, so the layout
        // always receives a non-null settings object.
        if (Global._SystemSetting != null) {
            holder.binding.setTerminalSettingInfo(Global._SystemSetting);
        } else {
            holder.binding.setTerminalSettingInfo(new SystemSetting());
        }
        // This applies the bound values to the views now instead of on a later frame. Without it,
        // a recycled row can briefly show the previous item's text.
        holder.binding.executePendingBindings();

        // A new listener is attached on each bind, so a recycled view's listener always reports
        // the item it currently shows.
        holder.itemView.findViewById(R.id.tv_summary_ticket_name).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Toast.makeText(mContext, summaryInfo.getSumName(), Toast.LENGTH_LONG).show();
                // The click is reported to the Sensors Data SDK after the Toast is shown.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter is usable before data is set.
        if (mData == null)
            return 0;
        else
            return mData.size();
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        private VerifySummaryListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            //itemView是每次服用的时候onCreateViewHolder时动态传递进来的
        }

        public void setBinding(VerifySummaryListBinding binding) {
            this.binding = binding;
        }

        public VerifySummaryListBinding getBinding() {
            return binding;
        }
    }
}
