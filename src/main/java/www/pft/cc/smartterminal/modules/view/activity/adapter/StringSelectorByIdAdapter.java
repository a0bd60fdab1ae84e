/*
 * RecyclerView adapter for a list of strings that each carry a name part and an id part. Each row
 * shows the name through data binding. The row whose id part equals the selected id gets a visible
 * marker and a highlight color, while every other row gets the marker hidden and the normal color.
 * Taps and long presses are forwarded to an optional listener, together with the row's position at
 * the moment of the event.
 */
package www.pft.cc.smartterminal.modules.view.activity.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.StringSeletorItemBinding;
import www.pft.cc.smartterminal.tools.StringUtils;

public class StringSelectorByIdAdapter extends RecyclerView.Adapter<StringSelectorByIdAdapter.ViewHolder> {
    private ArrayList<String> mData;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Compared as String.valueOf of this int with the value StringUtils.dealProductId returns for
     * each string.
     */
    int selectorPosition;

    public StringSelectorByIdAdapter(ArrayList<String> data , int selectorPosition) {
        mData = data;
        this.selectorPosition = selectorPosition;
    }


    /**
     * Listeners are attached during binding, so a listener set after rows are bound only takes
     * effect for rows bound afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is created here and handed to the holder, so onBindViewHolder can rely on
        // holder.binding being set.
        StringSeletorItemBinding binding = (StringSeletorItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.string_seletor_item,parent,false);

        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String str = mData.get(position);
        holder.binding.setVariable(225, StringUtils.dealProductName(str));
        // Applies the bound name immediately, so the row shows the right text when it is laid out
        // and not a frame later.
        holder.binding.executePendingBindings();

        TextView textView = holder.itemView.findViewById(R.id.tvTitle);
        // Both branches reset the marker and color, because holders are reused for other
        // positions.
        if(StringUtils.dealProductId(str).equals(String.valueOf(selectorPosition))){
            holder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.VISIBLE);
            textView.setTextColor(App.getInstance().getResources().getColorStateList(R.color.common_problem_text_color));
        }else{
            holder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.GONE);
            textView.setTextColor(App.getInstance().getResources().getColorStateList(R.color.login_text_bg));
        }

        if(mOnItemClickListener != null){

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reads the position at click time rather than capturing the bind-time
                    // position, so a row that has moved reports where it is now.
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
                    // Returning false leaves the long press unconsumed, so releasing the press can
                    // still deliver the click listener as well.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private StringSeletorItemBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(StringSeletorItemBinding binding) {
            this.binding = binding;
        }

        public StringSeletorItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the adapter position and the row view for taps and long presses.
     */
    public interface  OnItemClickListener{
        void OnItemClick(int position ,View item );
        void OnItemLongClick(int position ,View item);
    }

}
