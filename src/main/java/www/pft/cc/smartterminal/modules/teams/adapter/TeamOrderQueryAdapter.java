/*
 * Shows one card per GroupOrderDetailInfo, each with a nested vertical list of its order lines.
 * convert binds the detail to TeamOrderBinding and builds a flat list in which each package ticket
 * is followed by its sub tickets. It gives that list to a new TeamOrderListAdapter on the card's
 * inner RecyclerView.
 */
package www.pft.cc.smartterminal.modules.teams.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.TeamOrderBinding;
import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;
import www.pft.cc.smartterminal.model.group.GroupOrderInfo;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryActivity;

/**
 * 团队订单查询适配器
 */
public class TeamOrderQueryAdapter extends BaseQuickAdapter<GroupOrderDetailInfo, TeamOrderQueryAdapter.MVViewHolder<TeamOrderBinding>> {



	TeamOrderQueryActivity mContext;

	@Override
	protected MVViewHolder createBaseViewHolder(View view) {
		return new MVViewHolder(view);
	}

	public TeamOrderQueryAdapter(int layoutResId, @Nullable List<GroupOrderDetailInfo> data, TeamOrderQueryActivity context) {
		super(layoutResId, data);
		this.mContext=context;
	}

	@Override
	protected void convert(MVViewHolder<TeamOrderBinding> helper, GroupOrderDetailInfo item) {
		helper.getBinding().setGroupOrderDetailInfo(item);
		// Each bind finds the inner RecyclerView again and gives it a new layout manager and
		// adapter, so a recycled card drops the list it showed before.
		RecyclerView view = helper.getBinding().getRoot().findViewById(R.id.rvGroupOrderList);
		view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
		// 套票后紧跟其子票，一并平铺到列表中
		List<GroupOrderInfo> groupOrderInfoList = new ArrayList<>();
		for (GroupOrderInfo groupOrderInfo : item.getGroupOrderInfos()) {
			// An empty packInfo counts the same as null. Example: A with packInfo [A1, A2] and B
			// without one become A, A1, A2, B. A is tagged pack type 1, A1 and A2 type 2, and B is
			// unchanged.
			if (groupOrderInfo.getPackInfo() != null && !groupOrderInfo.getPackInfo().isEmpty()) {
				// The tags are written onto the model objects themselves, so they remain set after
				// this bind.
				groupOrderInfo.setPackTag(App.getInstance().getString(R.string.pack_ticket));
				groupOrderInfo.setPackType(1);
				groupOrderInfoList.add(groupOrderInfo);
				for (GroupOrderInfo subGroup : groupOrderInfo.getPackInfo()) {
					subGroup.setPackTag(App.getInstance().getString(R.string.sub_ticket));
					subGroup.setPackType(2);
					groupOrderInfoList.add(subGroup);
				}
			} else {
				groupOrderInfoList.add(groupOrderInfo);
			}
		}
		TeamOrderListAdapter teamOrderListAdapter=new TeamOrderListAdapter(R.layout.team_order_list,groupOrderInfoList,mContext);
		view.setAdapter(teamOrderListAdapter);
		teamOrderListAdapter.notifyDataSetChanged();
	}

	class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
		TeamOrderBinding binding = null;

		public MVViewHolder(View view) {
			super(view);
			binding = DataBindingUtil.bind(view);
		}



		public void setBinding(TeamOrderBinding binding) {
			this.binding = binding;
		}

		public TeamOrderBinding getBinding() {
			return binding;
		}




	}

}
