/*
 * Lists terminal verification entries, binding each entry's name and check state into the row. The
 * status text is tinted when the state matches one fixed value. Each holder records its status
 * view's original colours at creation, before any bind changes them, so a recycled row can be put
 * back to its default look.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.OtherTerminalVerListBinding;
import www.pft.cc.smartterminal.model.TerminalVerData;

public class OtherTerminalVerAdpter extends RecyclerView.Adapter<OtherTerminalVerAdpter.ViewHolder> {

    private List<TerminalVerData> mData;
    /**
     * Points only at the status view of the row inflated last; binding looks the view up through
     * the holder instead.
     */
    private TextView status;

    public OtherTerminalVerAdpter(List<TerminalVerData> mData) {
        this.mData = mData;
    }

    @Override
    public OtherTerminalVerAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OtherTerminalVerListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.other_terminal_ver_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        status = (TextView) binding.getRoot().findViewById(R.id.status);
        // The colours are captured here rather than during binding, because by then a recycled row
        // may already carry the tint.
        viewHolder.defaultStatusColors = status.getTextColors();
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OtherTerminalVerAdpter.ViewHolder holder, int position) {
        TerminalVerData item = mData.get(position);
        holder.binding.setVariable(138, item.getName());
        holder.binding.setVariable(252, item.getChk_state());
        // The check state must not be null, since equals is called on it. The opaque color is set
        // on a match; otherwise the row's original colors are restored.
        TextView statusView = (TextView) holder.itemView.findViewById(R.id.status);
        if (item.getChk_state().equals("未验证")) {
            statusView.setTextColor(0xfff73115);
        } else {
            statusView.setTextColor(holder.defaultStatusColors);
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls binding, which reads mData
        // without a check.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private OtherTerminalVerListBinding binding;
        private ColorStateList defaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(OtherTerminalVerListBinding binding) {
            this.binding = binding;
        }

        public OtherTerminalVerListBinding getBinding() {
            return binding;
        }
    }
}
