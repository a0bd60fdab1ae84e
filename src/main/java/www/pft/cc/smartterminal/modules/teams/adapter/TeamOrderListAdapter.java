/*
 * Shows a flat list of GroupOrderInfo rows, each bound through TeamOrderListBinding. The base
 * adapter calls createBaseViewHolder for each new row view, so each holder binds its view once.
 * convert then only sets the item on that binding.
 */
package www.pft.cc.smartterminal.modules.teams.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.databinding.TeamOrderListBinding;
import www.pft.cc.smartterminal.model.group.GroupOrderInfo;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryActivity;

/**
 * 团队订单列表适配器
 */
public class TeamOrderListAdapter extends BaseQuickAdapter<GroupOrderInfo, TeamOrderListAdapter.MVViewHolder<TeamOrderListBinding>> {



	TeamOrderQueryActivity mContext;

	@Override
	protected MVViewHolder createBaseViewHolder(View view) {
		return new MVViewHolder(view);
	}

	public TeamOrderListAdapter(int layoutResId, @Nullable List<GroupOrderInfo> data, TeamOrderQueryActivity context) {
		super(layoutResId, data);
		this.mContext=context;
	}

	@Override
	protected void convert(MVViewHolder<TeamOrderListBinding> helper, GroupOrderInfo item) {

		helper.getBinding().setGroupOrderInfo(item);
	}

	class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
		TeamOrderListBinding binding = null;

		public MVViewHolder(View view) {
			super(view);
			// convert uses this binding directly, so layoutResId must name a data binding layout
			// whose binding is TeamOrderListBinding.
			binding = DataBindingUtil.bind(view);
		}



		public void setBinding(TeamOrderListBinding binding) {
			this.binding = binding;
		}

		public TeamOrderListBinding getBinding() {
			return binding;
		}




	}

}
