/*
 * Renders a list of SiteListInfo rows with BaseQuickAdapter and marks as current the row whose id
 * equals the id given at construction. On each bind, convert writes the site name into the row's
 * data binding and toggles the llCurrentlyUsing view and the title colour. If a listener is set,
 * convert also attaches click and long-click handlers that return the bound SiteListInfo. convert
 * checks the listener at bind time, so set the listener before rows are bound.
 */
package www.pft.cc.smartterminal.modules.login.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.StringSeletorItemBinding;
import www.pft.cc.smartterminal.entities.site.SiteListInfo;

public class SiteInfoSelectorAdapter extends BaseQuickAdapter<SiteListInfo, SiteInfoSelectorAdapter.MVViewHolder<StringSeletorItemBinding>> {
    /**
     * Id of the row to highlight. Each row's getId() is compared against it with equals, so the
     * match is by string content.
     */
    String positionId;

    public SiteInfoSelectorAdapter(String positionId) {
        super(R.layout.string_seletor_item);
        this.positionId = positionId;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;
    @Override
    protected void convert(@NonNull final MVViewHolder<StringSeletorItemBinding> holder, final SiteListInfo siteInfo) {
        // The name goes to the layout under binding variable id 225. executePendingBindings
        // applies it at once instead of on the next frame, so a reused row never briefly shows the
        // previous site's name.
        holder.binding.setVariable(225, siteInfo.getSname());
        holder.binding.executePendingBindings();
        // Both branches set visibility and colour explicitly because holders are recycled.
        // Example: with positionId "7", only the row whose id is "7" shows llCurrentlyUsing, and
        // every other row is reset to GONE with login_text_bg.
        if(siteInfo.getId().equals(positionId) ){
            holder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.VISIBLE);
            ((TextView) (holder.itemView.findViewById(R.id.tvTitle))).setTextColor(App.getInstance().getResources().getColorStateList(R.color.common_problem_text_color));
        }else{
            holder.itemView.findViewById(R.id.llCurrentlyUsing).setVisibility(View.GONE);
            ((TextView) (holder.itemView.findViewById(R.id.tvTitle))).setTextColor(App.getInstance().getResources().getColorStateList(R.color.login_text_bg));
        }

        // Rows bound while no listener is set get no handlers from this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The handler captures this bind's siteInfo, so rebinding the holder replaces
                    // it with a handler for the new item.
                    mOnItemClickListener.OnItemClick(siteInfo, holder.itemView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.OnItemLongClick(siteInfo, holder.itemView);
                    // Returning false leaves the long press unconsumed, so the view's normal
                    // long-click handling still runs.
                    return false;
                }
            });
        }
    }

    /**
     * Both callbacks receive the bound site record and the row's item view, not a position.
     */
    public interface OnItemClickListener {
        void OnItemClick(SiteListInfo info, View view);
        void OnItemLongClick(SiteListInfo info, View view);
    }


    /**
     * The holder binds the row layout itself from the view BaseQuickAdapter creates, and convert
     * reads that binding field directly.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private StringSeletorItemBinding binding;

        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void setBinding(StringSeletorItemBinding binding) {
            this.binding = binding;
        }

        public StringSeletorItemBinding getBinding() {
            return binding;
        }
    }

}
