/*
 * Shows a list of FPticket items in a RecyclerView, one data-bound row per ticket, each with a
 * reprint button. Clicking that button greys and disables it, shows the host activity's loading
 * dialog, dismisses the owning OrderQueryAdapter through disMiss, and passes the ticket to
 * LoggingDao with the REPRINT operation. The list, code and activity are kept from construction.
 * The list is read by index on every bind, and its size gives the item count.
 */
package www.pft.cc.smartterminal.modules.query.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.databinding.OrderReprintBatchesListBinding;
import www.pft.cc.smartterminal.model.FPticket;
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.tools.Global;

public class OrderQueryBatchTicketAdapter extends RecyclerView.Adapter<OrderQueryBatchTicketAdapter.ViewHolder> {

    private List<FPticket> mlist;
    private String mCode;
    private OrderQueryActivity mContext;
    /**
     * Owning list adapter, supplied by the caller and dismissed whenever a reprint button is
     * pressed.
     */
    OrderQueryAdapter orderQueryAdapter;
    public OrderQueryBatchTicketAdapter(List<FPticket> list, String code, OrderQueryActivity context, OrderQueryAdapter adapter) {
        this.mlist = list;
        this.mCode = code;
        this.mContext = context;
        this.orderQueryAdapter = adapter;
    }

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * copy through setBinding, and onBindViewHolder uses that copy.
     */
    private OrderReprintBatchesListBinding binding;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_reprint_batches_list, parent, false);
        final ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FPticket fPticket=mlist.get(position);
        // executePendingBindings applies the ticket at once, so a recycled row shows its new
        // ticket before it is drawn.
        holder.binding.setVariable(10,fPticket);
        holder.binding.executePendingBindings();
        // A new listener replaces the old one on each bind, so a recycled button always acts on
        // the ticket now at its position.
        holder.btnBatchesReprint.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Greying and disabling the button first blocks a second tap while the reprint is
                // handled.
                holder.btnBatchesReprint.setBackgroundColor(0xFFB7B7B7);
                holder.btnBatchesReprint.setEnabled(false);
                mContext.showLoadingDialog();
                String b="";
                        b = Global._SystemSetting.getSubTerminal()  + "0" +"," +fPticket.getId() + "," + fPticket.getOrdernum();
                        orderQueryAdapter.disMiss();
                new LoggingDao(mContext).getSqliteContent(OperationModle.REPRINT,fPticket);
                // Reports the click to the Sensors Data analytics SDK after the reprint steps have
                // run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Looks the reprint button up by id once per holder; the data binding is attached after
     * construction through setBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Button btnBatchesReprint;
        private OrderReprintBatchesListBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.btnBatchesReprint = view.findViewById(R.id.btnBatchesReprint);
        }

        public void setBinding(OrderReprintBatchesListBinding binding) {
            this.binding = binding;
        }

        public OrderReprintBatchesListBinding getBinding() {
            return binding;
        }

    }

}
