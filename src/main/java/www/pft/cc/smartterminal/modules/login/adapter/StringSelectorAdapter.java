/*
 * Shows a list of strings in a RecyclerView and highlights the row whose adapter position equals
 * the index given at construction. onCreateViewHolder inflates string_seletor_item through data
 * binding and stores the binding on the holder. onBindViewHolder then writes the string, toggles
 * llCurrentlyUsing and the title colour, and attaches click handlers when a listener is set. The
 * callbacks report the holder's position rather than the string, so callers index into their own
 * copy of the list.
 */
package www.pft.cc.smartterminal.modules.login.adapter;

import android.databinding.DataBindingUtil;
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

public class StringSelectorAdapter extends RecyclerView.Adapter<StringSelectorAdapter.ViewHolder> {

    /**
     * Index of the highlighted row. Nothing in this class changes it after construction.
     */
    int position;
    public StringSelectorAdapter(ArrayList<String> mData,int position) {
        this.mData = mData;
        this.position = position;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;
    private ArrayList<String> mData;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        StringSeletorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.string_seletor_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // The binding must be stored here, because onBindViewHolder dereferences holder.binding
        // directly.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String info = mData.get(position);
        // Writes the string under binding variable id 225 and applies it immediately, so a
        // recycled row does not show stale text.
        holder.binding.setVariable(225, info);
        holder.binding.executePendingBindings();
        // Example: with position 2, only the third row gets the badge and highlight colour. Every
        // other row is reset explicitly because holders are reused.
        if(position == this.position  ){
            holder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.VISIBLE);
            ((TextView) (holder.itemView.findViewById(R.id.tvTitle))).setTextColor(App.getInstance().getResources().getColorStateList(R.color.common_problem_text_color));
        }else{
            holder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.GONE);
            ((TextView) (holder.itemView.findViewById(R.id.tvTitle))).setTextColor(App.getInstance().getResources().getColorStateList(R.color.login_text_bg));
        }
        if (mOnItemClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from the
                    // bind-time parameter. A row that moved without being rebound therefore still
                    // reports where it is now laid out.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnItemClick(pos, holder.itemView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnItemLongClick(pos, holder.itemView);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows and never
        // reaches mData.get.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, View view);

        void OnItemLongClick(int position, View view);

    }

    /**
     * This holder has no binding until onCreateViewHolder supplies one through setBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private StringSeletorItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }

        public void setBinding(StringSeletorItemBinding binding) {
            this.binding = binding;
        }

        public StringSeletorItemBinding getBinding() {
            return binding;
        }
    }

}
