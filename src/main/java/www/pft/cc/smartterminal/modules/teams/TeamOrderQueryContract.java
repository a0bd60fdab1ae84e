/*
 * Defines the two sides of the team order query screen. The presenter takes a QueryTeamOrderDTO,
 * runs the query and reports back through the view, which receives the detail list on success.
 */
package www.pft.cc.smartterminal.modules.teams;

import java.util.List;

import www.pft.cc.smartterminal.entities.buy.dto.QueryTeamOrderDTO;
import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Presenter和View契约类
 */
public interface TeamOrderQueryContract {
	interface View extends BaseView {
		/**
		 * 查询订单成功
		 * @param groupOrderDetailInfoList
		 */
		void queryTeamOrderSuccess(List<GroupOrderDetailInfo> groupOrderDetailInfoList);
	}


	interface Presenter extends BasePresenter<View> {

		void queryTeamOrder(QueryTeamOrderDTO queryTeamOrderDTO);
	}
}
