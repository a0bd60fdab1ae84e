/*
 * RecyclerView adapter that lists PopupDictionary entries and highlights the one whose id equals
 * positionId with a visible marker and a distinct title color. onCreateViewHolder inflates each
 * row through data binding and stores the binding in the holder; onBindViewHolder sets the name,
 * chooses highlighted or plain styling and, when a listener is set, wires click and long click
 * back to it.
 */
package www.pft.cc.smartterminal.modules.view.popup.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.StringSeletorItemBinding;
import www.pft.cc.smartterminal.entities.popup.PopupDictionary;

public class DictionarySelectorAdapter extends RecyclerView.Adapter<DictionarySelectorAdapter.ViewHolder> {

    /**
     * Rows already bound keep their old highlight until the caller refreshes them, since nothing
     * is notified here.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    String positionId;
    private List<PopupDictionary> mData;
    private DictionarySelectorAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * The second argument becomes the initial highlighted id; a null id highlights no row because
     * equals never matches null.
     */
    public DictionarySelectorAdapter(List<PopupDictionary> data, String citizenCardNo) {
        this.mData = data;
        this.positionId = citizenCardNo;
    }


    public void setOnItemClickListener(DictionarySelectorAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        StringSeletorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.string_seletor_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        final PopupDictionary popupDictionary = mData.get(i);

        // The name goes into the binding under a numeric variable id, and executePendingBindings
        // applies it at once instead of on the next frame.
        viewHolder.binding.setVariable(225, popupDictionary.getName());
        viewHolder.binding.executePendingBindings();
        // Both branches set marker visibility and color, so a recycled row never keeps the styling
        // of the item it showed before.
        if (popupDictionary.getId().equals(positionId)) {
            viewHolder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.VISIBLE);
            TextView textView = viewHolder.itemView.findViewById(R.id.tvTitle);
            textView.setTextColor(App.getInstance().getResources().getColorStateList(R.color.common_problem_text_color));
        } else {
            viewHolder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.GONE);
            TextView textView = viewHolder.itemView.findViewById(R.id.tvTitle);
            textView.setTextColor(App.getInstance().getResources().getColorStateList(R.color.login_text_bg));
        }


        // Listeners attach only if one was set before the row is bound; rows bound earlier stay
        // without them.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemClick(popupDictionary, viewHolder.itemView);
                }
            });

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.OnItemLongClick(popupDictionary, viewHolder.itemView);
                    // Returning false leaves the long press unconsumed, so releasing can still
                    // deliver an ordinary click to OnItemClick.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public void setBinding(StringSeletorItemBinding binding) {
            this.binding = binding;
        }

        private StringSeletorItemBinding binding;

        public StringSeletorItemBinding getBinding() {
            return binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(PopupDictionary popupDictionary, View view);

        void OnItemLongClick(PopupDictionary popupDictionary, View view);
    }
}
