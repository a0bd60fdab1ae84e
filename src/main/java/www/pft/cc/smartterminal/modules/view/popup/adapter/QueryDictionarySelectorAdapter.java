/*
 * BaseQuickAdapter version of the dictionary row list, taking items from the base adapter's data
 * list instead of a list passed in. The base class inflates the row layout given to super, and
 * convert styles each row: the entry whose id equals positionId shows the marker in a highlight
 * color, every other row is hidden-marker and plain, and an optional listener receives click and
 * long click.
 */
package www.pft.cc.smartterminal.modules.view.popup.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.StringSeletorItemBinding;
import www.pft.cc.smartterminal.entities.popup.PopupDictionary;

public class QueryDictionarySelectorAdapter extends BaseQuickAdapter<PopupDictionary, QueryDictionarySelectorAdapter.MVViewHolder<StringSeletorItemBinding>> {

    /**
     * Does not refresh bound rows; the new highlight appears only after they are rebound.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    String positionId;
    private QueryDictionarySelectorAdapter.OnItemClickListener mOnItemClickListener;

    public QueryDictionarySelectorAdapter(String citizenCardNo) {
        super(R.layout.string_seletor_item);

        // The constructor argument is the initial highlighted id; null matches no row.
        this.positionId = citizenCardNo;
    }


    public void setOnItemClickListener(QueryDictionarySelectorAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(@NonNull MVViewHolder<StringSeletorItemBinding> viewHolder, PopupDictionary popupDictionary) {

        // The name is written under a numeric binding variable id and applied immediately so the
        // text is correct before the row is drawn.
        viewHolder.binding.setVariable(225, popupDictionary.getName());
        viewHolder.binding.executePendingBindings();
        // Both branches reset marker and color, keeping recycled rows from showing a previous
        // item's highlight.
        if (popupDictionary.getId().equals(positionId)) {
            viewHolder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.VISIBLE);
            TextView textView = viewHolder.itemView.findViewById(R.id.tvTitle);
            textView.setTextColor(App.getInstance().getResources().getColorStateList(R.color.queuing_button_bg));
        } else {
            viewHolder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.GONE);
            TextView textView = viewHolder.itemView.findViewById(R.id.tvTitle);
            textView.setTextColor(App.getInstance().getResources().getColorStateList(R.color.login_text_bg));
        }


        // Listeners are attached only if set before convert runs for a row.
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
                    // The long press stays unconsumed, so an ordinary click can follow on release.
                    return false;
                }
            });
        }
    }

    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        public void setBinding(StringSeletorItemBinding binding) {
            this.binding = binding;
        }

        private StringSeletorItemBinding binding;

        public StringSeletorItemBinding getBinding() {
            return binding;
        }

        public MVViewHolder(View itemView) {
            super(itemView);
            // Binds the data-binding object to the already inflated row view, so convert can set
            // variables without a separate setBinding call.
            binding = DataBindingUtil.bind(itemView);

        }
    }


    public interface OnItemClickListener {
        void OnItemClick(PopupDictionary popupDictionary, View view);

        void OnItemLongClick(PopupDictionary popupDictionary, View view);
    }
}
