/*
 * Lists offline verification records held in a circular array. Each row gets the record, a code
 * label and an order number through its data binding, plus a status label coloured by sync state.
 * A tap is checked with AntiShake using a 2000 ms window and then hands the record at that
 * position to the item-click callback; the other branch shows a repeated-click toast instead. Each
 * holder keeps its own data binding; the adapter's binding field only points at the last one
 * inflated.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.util.CircularArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.OffSummerListBinding;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class OffLineAdapter extends RecyclerView.Adapter<OffLineAdapter.ViewHolder> {

    private CircularArray<OffLineVerInfo> mlist;
    private OffSummerListBinding binding;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public OffLineAdapter(Context mContext, CircularArray<OffLineVerInfo> mlist, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public OffLineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.off_summer_list, parent, false);
        OffLineAdapter.ViewHolder itemholder = new OffLineAdapter.ViewHolder(binding.getRoot());
        itemholder.setBinding(binding);
        return itemholder;
    }

    @Override
    public void onBindViewHolder(OffLineAdapter.ViewHolder holder, final int position) {
        // Binding variables by id: the record itself, the label built by codeType, and the order
        // number passed through showData.
        holder.binding.setVariable(334, mlist.get(position));
        holder.binding.setVariable(65, codeType(mlist.get(position)));
        holder.binding.setVariable(145, showData(mlist.get(position).getOrder()));
        // The status text is set directly on the view before the pending bindings are flushed.
        initStatus(holder, mlist.get(position));
        holder.binding.executePendingBindings();


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every branch below calls the analytics tracker before leaving, so each tap is
                // recorded whether or not it reaches the callback.
                if (!AntiShake.check(v.getId(), 2000)) {
                    // The position was captured when the row was bound, so the list may have
                    // shrunk or been cleared since; such taps are dropped.
                    if (mlist == null || mlist.isEmpty() || position >= mlist.size()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    OffLineVerInfo offLineVerInfo = mlist.get(position);
                    if (offLineVerInfo == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(offLineVerInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    ToastUtils.showLong(App.instance.getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // mlist must not be null here, even though the click handler checks it for null.
        return mlist.size();
    }

    private String codeType(OffLineVerInfo info) {
        // A record with a non-empty code shows the offline code label plus that code; otherwise
        // the other label plus its offline order.
        if (!StringUtils.isNullOrEmpty(info.code)) {
            return mContext.getString(R.string.offline_code) + info.getCode();
        } else {
            return mContext.getString(R.string.offline_ypw_code) + info.getOffOrder();
        }
    }

    private String showData(String data) {
        // Null, empty and "0" all become a dash placeholder: "0" gives "——", while "125" is shown
        // as is.
        return StringUtils.isNullOrEmpty(data) || "0".equals(data) ? "——" : data;
    }


    private void initStatus(OffLineAdapter.ViewHolder itemView, OffLineVerInfo item) {
        // Switching on a String calls hashCode, so the status must not be null. The values -1, 0,
        // 1 and 2 each get their own text; 1 and 2 share a colour, and any other value shows as
        // unknown.
        switch (item.getStatus()) {
            case "-1":
                itemView.tvStatus.setText(mContext.getString(R.string.synchronize_failed));
                itemView.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case "0":
                itemView.tvStatus.setText(mContext.getString(R.string.not_updata));
                itemView.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_orange_color));
                break;
            case "1":
                itemView.tvStatus.setText(mContext.getString(R.string.updated));
                itemView.tvStatus.setTextColor(mContext.getResources().getColor(R.color.btn_medical_background));
                break;
            case "2":
                itemView.tvStatus.setText(mContext.getString(R.string.no_synchronize));
                itemView.tvStatus.setTextColor(mContext.getResources().getColor(R.color.btn_medical_background));
                break;
            default:
                itemView.tvStatus.setText(mContext.getString(R.string.unknown));
                itemView.tvStatus.setTextColor(mContext.getResources().getColor(R.color.time_text_color));
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private OffSummerListBinding binding;
        private TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }

        public void setBinding(OffSummerListBinding binding) {
            this.binding = binding;
        }

        public OffSummerListBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OffLineVerInfo info);
    }
}
