/*
 * Lists tickets, each with a header for title, quantity and ID-collection progress, and a nested
 * vertical list of ID rows handled by IdCardChildAdapter. mParentList and mChildList are parallel:
 * entry i of each belongs to the same ticket. Every bind builds a new child adapter that passes
 * add and delete callbacks straight on to the listener from the constructor. The position passed
 * on is the row's index inside the ticket's ID list, not the ticket index. A child delete lowers
 * readedCount on the shared TicketInfo, and this header shows the new count at its next bind.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.IdCardParentItemBinding;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.TicketInfo;

/**
 * 证件查看父列表适配器
 */
public class IdCardParentAdapter extends RecyclerView.Adapter<IdCardParentAdapter.ViewHolder> {

    private Activity mActivity;

    List<TicketInfo> mParentList;

    /**
     * One ID list per ticket, matched to mParentList by index; it needs an entry at every parent
     * position.
     */
    List<List<IDBean>> mChildList;

    /**
     * Overwritten by every onCreateViewHolder; each holder keeps its own copy.
     */
    private IdCardParentItemBinding binding;

    private LoseFocusEventInterface loseFocusEventInterface;

    public IdCardParentAdapter(Activity mActivity, List<TicketInfo> mParentList, List<List<IDBean>> mChildList,
                               LoseFocusEventInterface loseFocusEventInterface) {
        this.mActivity = mActivity;
        this.mParentList = mParentList;
        this.mChildList = mChildList;
        this.loseFocusEventInterface = loseFocusEventInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //取得ViewBinding对象
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.id_card_parent_item, parent, false);

        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Tourist_info picks the header layout. "0" hides the counts, "1" shows the read count
        // over 1, and "2" shows it over the ticket quantity. Any other value leaves the recycled
        // views as they were.
        if ("0".equals(mParentList.get(position).getTourist_info())) {
            holder.tvCollectHint.setText(mActivity.getString(R.string.do_not_need_collect));
            holder.tvBrushNum.setVisibility(View.GONE);
            holder.tvAllBrushNum.setVisibility(View.GONE);
            holder.tvCount.setText("x" + mParentList.get(position).getNum());
        } else if ("1".equals(mParentList.get(position).getTourist_info())) {
            int num = mParentList.get(position).getReadedCount();
            // Negative counts, which repeated child deletes can produce, are shown as 0.
            if (num <= 0) {
                num = 0;
            }
            holder.tvCollectHint.setText(mActivity.getString(R.string.have_been_collected));
            holder.tvBrushNum.setText("" + num);
            holder.tvAllBrushNum.setText("/1");
            holder.tvBrushNum.setVisibility(View.VISIBLE);
            holder.tvAllBrushNum.setVisibility(View.VISIBLE);
            holder.tvCount.setText("x" + mParentList.get(position).getNum());
        } else if ("2".equals(mParentList.get(position).getTourist_info())) {
            int num = mParentList.get(position).getReadedCount();
            if (num <= 0) {
                num = 0;
            }
            holder.tvCount.setText("x" + mParentList.get(position).getNum());
            holder.tvBrushNum.setText("" + num);
            // The target is the ticket quantity, e.g. num 3 with 2 read shows "2" and "/3".
            holder.tvAllBrushNum.setText("/" + mParentList.get(position).getNum());
            holder.tvBrushNum.setVisibility(View.VISIBLE);
            holder.tvAllBrushNum.setVisibility(View.VISIBLE);
            holder.tvCollectHint.setText(mActivity.getString(R.string.have_been_collected));
        }

        if (mParentList.get(position).isAdditionalTicket()) {
            // Additional tickets put the land title first, joined with an underscore.
            holder.tvTicketName.setText(mParentList.get(position).getLandTitle() + "_" + mParentList.get(position).getTitle());
        }else {
            holder.tvTicketName.setText(mParentList.get(position).getTitle());
        }

        showRecyclerView(holder, mParentList.get(position), mChildList.get(position));
    }

    @Override
    public int getItemCount() {
        return mParentList.size();
    }

    /**
     * @param holder
     * @Description: 初始化recyclerView
     */
    private void showRecyclerView(final ViewHolder holder, final TicketInfo ticketInfo, final List<IDBean> mList) {
        // Every bind gives the child list a new vertical layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvChild.setLayoutManager(layoutManager);

        // Binding runs on the main thread, so this block runs at once, inside the bind.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every bind replaces the child adapter, so child rows are rebuilt from mList each
                // time.
                IdCardChildAdapter adapter = new IdCardChildAdapter(mActivity, ticketInfo, mList, new IdCardChildAdapter.LoseFocusEventInterface() {
                    @Override
                    public void addIdCard(IDBean idBean, int position) {
                        loseFocusEventInterface.addIdCard(idBean, position);
                    }

                    @Override
                    public void deleteIdCard(IDBean idBean, int position) {
                        loseFocusEventInterface.deleteIdCard(idBean, position);
                    }
                });

                holder.rvChild.setAdapter(adapter);

                // Redraws all child rows from the list that was just attached.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 适配器里布局元素 初始化
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private IdCardParentItemBinding binding;

        private RecyclerView rvChild;
        private TextView tvTicketName;
        private TextView tvCollectHint;
        private TextView tvCount;
        private TextView tvBrushNum;
        private TextView tvAllBrushNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found here through itemView; the binding passed later is only stored.
            rvChild = (RecyclerView) itemView.findViewById(R.id.rvChild);
            tvTicketName = (TextView) itemView.findViewById(R.id.tvTicketName);
            tvCollectHint = (TextView) itemView.findViewById(R.id.tvCollectHint);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            tvBrushNum = (TextView) itemView.findViewById(R.id.tvBrushNum);
            tvAllBrushNum = (TextView) itemView.findViewById(R.id.tvAllBrushNum);
        }

        public void setBinding(IdCardParentItemBinding binding) {
            this.binding = binding;
        }

        public IdCardParentItemBinding getBinding() {
            return this.binding;
        }


    }

    /**
     * 接口
     */
    public interface LoseFocusEventInterface {
        /**
         * @param position
         * @Description: 身份证填写完回调
         */
        void addIdCard(IDBean idBean, int position);

        /**
         * @param position
         * @Description: 身份证删除回调
         */
        void deleteIdCard(IDBean idBean, int position);
    }
}
