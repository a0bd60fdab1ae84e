/*
 * Shows a list of strings in a RecyclerView through data binding, and passes taps and long presses
 * to an OnItemClickListener together with the row's current layout position. Handlers are attached
 * only while binding, so the listener must be set before rows are bound; rows bound while it is
 * null get no click handling until they are bound again. A null list counts as zero items.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.StringItemBinding;

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder>{
    private OnItemClickListener mOnItemClickListener;

    private ArrayList<String> mData;
    public StringAdapter(ArrayList<String> data){
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        StringItemBinding binding= DataBindingUtil.inflate(inflater, R.layout.string_item,parent,false);
        // Each holder keeps its own binding, and onBindViewHolder writes to that binding.
        StringAdapter.ViewHolder holder=new StringAdapter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String s = mData.get(position);

        holder.binding.setVariable(225,s);
        holder.binding.executePendingBindings();
        // With no listener set, no click handlers are attached at all, not even empty ones.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is taken at click time, so the index passed on matches the
                    // row's place at that moment, even after earlier inserts or removals.
                    int pos = holder.getLayoutPosition();

                    mOnItemClickListener.OnItemClick(pos,holder.itemView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnItemLongClick(pos,holder.itemView);
                    // Returning false leaves the long press unconsumed, so when the finger lifts
                    // the click handler also runs and OnItemClick follows OnItemLongClick.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mData == null) return 0;
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private StringItemBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        public void setBinding(StringItemBinding binding) {
            this.binding=binding;
        }
        public StringItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback for row taps and long presses; it gets the layout position and the item view.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, View view);
        void OnItemLongClick(int position, View view);
    }
}
