/*
 * Offers a list of queue settings to choose from, marking the one whose id matches the id given at
 * construction as currently in use. convert writes the name through a binding setter and toggles
 * the marker for each row. The marked id is fixed for the adapter's life, since nothing here
 * changes it.
 */
package www.pft.cc.smartterminal.modules.queuing.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.QueuingSettingSeletorItemBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 排队设置选择适配器
 */
public class QueuingSettingSearchAdapter extends BaseQuickAdapter<QueuingSettingInfo, QueuingSettingSearchAdapter.MVViewHolder<QueuingSettingSeletorItemBinding>> {

    /**
     * Id of the setting in use; null or empty leaves every row unmarked.
     */
    String selectorPosition = "";

    public QueuingSettingSearchAdapter(List<QueuingSettingInfo> data, String selectorPosition) {
        // The row layout is fixed here instead of being passed in by the caller.
        super(R.layout.queuing_setting_seletor_item, data);
        this.selectorPosition = selectorPosition;
    }

    @Override
    protected void convert(@NonNull MVViewHolder<QueuingSettingSeletorItemBinding> helper, QueuingSettingInfo item) {
        helper.getBinding().setText(item.getName());
        // Example: with "5" stored, only rows whose getId() equals "5" show the marker. equals is
        // called on the stored id, so a null item id simply gives no match.
        if (!StringUtils.isNullOrEmpty(selectorPosition) && selectorPosition.equals(item.getId())) {
            helper.llCurrentlyUsing.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so a recycled row does not keep the marker from an earlier item.
            helper.llCurrentlyUsing.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the row view once and finds the marker container by id when the holder is created.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        QueuingSettingSeletorItemBinding binding = null;
        LinearLayout llCurrentlyUsing;

        public MVViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            llCurrentlyUsing = (LinearLayout) itemView.findViewById(R.id.llCurrentlyUsing);
        }

        public void setBinding(QueuingSettingSeletorItemBinding binding) {
            this.binding = binding;
        }

        public QueuingSettingSeletorItemBinding getBinding() {
            return binding;
        }
    }
}
