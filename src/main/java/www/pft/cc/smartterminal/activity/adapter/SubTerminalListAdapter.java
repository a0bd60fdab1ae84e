/*
 * Shows each sub-terminal group as a title with a nested vertical list of its ticket entries, and
 * creates a new TicketInfoAdapter for that group every time the row is bound.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SubTerminalBean;

public class SubTerminalListAdapter extends BaseQuickAdapter<SubTerminalBean, BaseViewHolder> {

    public SubTerminalListAdapter(int layoutResId, @Nullable List<SubTerminalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubTerminalBean item) {
        // The title is always set. When the list is empty, the nested list is cleared.
        helper.setText(R.id.tvSubTitle, item.getTitle());

        if (item.getList() == null || item.getList().size() == 0) {
            ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(null);
            return;
        }

        // A new adapter is built on every bind, so a recycled row never shows a previous group's
        // entries.
        TicketInfoAdapter adapter = new TicketInfoAdapter(R.layout.item_ticket_ifo, item.getList());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // The layout manager is replaced on each bind as well.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Passes in the same list the constructor already received.
        adapter.setNewData(item.getList());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
