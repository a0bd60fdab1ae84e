/*
 * Draws each StrBean as a row with its title. Status 0 uses ticket_text_color and hides
 * tvItemStatus; any other status uses common_problem_text_color and shows it.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.StrBean;

/**
 * description:日志选择
 */

public class SelectLogAdapter extends BaseQuickAdapter<StrBean, BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public SelectLogAdapter(int layoutResId, @Nullable List<StrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrBean item) {
        helper.setText(R.id.tvItemTitle,item.getTitle());
        // setGone's flag means visible, so false removes tvItemStatus and true shows it. Both
        // branches set it because rows are reused.
        if (item.getStatus()==0){
            helper.setTextColor(R.id.tvItemTitle, mContext.getResources().getColor(R.color.ticket_text_color));
            helper.setGone(R.id.tvItemStatus, false);
        }else {
            helper.setTextColor(R.id.tvItemTitle, mContext.getResources().getColor(R.color.common_problem_text_color));
            helper.setGone(R.id.tvItemStatus, true);
        }
    }
}
