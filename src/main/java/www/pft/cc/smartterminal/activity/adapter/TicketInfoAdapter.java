/*
 * Fills each row of a BaseQuickAdapter list with a sub-terminal ticket's title and number, using
 * the row layout and data list the caller supplies.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SubTerminalBean;

public class TicketInfoAdapter extends BaseQuickAdapter<SubTerminalBean.TicketInfo, BaseViewHolder> {
    public TicketInfoAdapter(int layoutResId, @Nullable List<SubTerminalBean.TicketInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubTerminalBean.TicketInfo item) {
        helper.setText(R.id.tvTicketTitle,item.getTitle());
        helper.setText(R.id.tvTicketContent,item.getNumber());
    }
}
