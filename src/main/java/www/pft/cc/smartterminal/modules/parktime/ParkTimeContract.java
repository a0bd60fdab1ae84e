/*
 * Declares what the park-time screen can ask of its presenter and what it is told back. The
 * requests are: turning a payment code into a physical card, running timing, recharging, refunding
 * or changing a vehicle, listing timing orders, refunding a deposit, charging overtime and
 * fetching print data. Several requests carry an orderStatus or list position that comes back
 * unchanged in the matching View callback, so the view can apply the result to the right order or
 * row.
 */
package www.pft.cc.smartterminal.modules.parktime;

import java.util.List;

import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardOvertimePayDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 停车时间模块（超过停车时间开始算时间的卡类）
 */
public interface ParkTimeContract {
	/**
	 * timeCardOrderDepositRefund takes a list position that timeCardOrderDepositRefundSuccess
	 * returns along with the server message.
	 */
	interface Presenter extends BasePresenter<ParkTimeContract.View> {
		/**
		 * 发送manager中的请求方法
		 */

		/**
		 * 根据支付码转为实体卡号
		 */
		void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO);

		/**
		 * 计时接口
		 */
		void timingHandler(String orderNum, String orderType, String gateName,int time);
		/**
		 * Differs from the four-argument overload only by the isLowStart flag. The View has two
		 * timingHandlerSuccess forms, and the implementation decides which one each overload
		 * triggers.
		 */
		void timingHandler(String orderNum, String orderType, String gateName,int time,int isLowStart);

		/**
		 * 充值/退款/更换车辆接口
		 */
		void timingEquip(String orderNum, String time, String type, String type2, String parkNum, String remark,int orderStatus);

		/**
		 * Same as the seven-argument overload plus forceStatus. The orderStatus sent here is the
		 * one timingEquipSuccess reports back with the type.
		 */
		void timingEquip(String orderNum, String time, String type, String type2, String parkNum, String remark, int orderStatus, int forceStatus);


		/**
		 * 获取车牌停车超时界面停车列表
		 */
		void getTimingOrderList(String pType, String pField, String type, String queryValueSub, String queryValueTail, String valueCompare, String AorL,
								String desc, String pointPage, String startRow, String pageSize, String orderType);

		/**
		 * 停车计时订单 退还押金
		 */
		void timeCardOrderDepositRefund(TimeCardDepositRefundDTO timeCardDepositRefundDTO,int position);

		/**
		 * 停车计时订单 计时收费
		 */
		void timeCardOvertimePay(TimeCardOvertimePayDTO timeCardOvertimePayDTO);

		/**
		 * The result comes back through getPrintVoiceByOrdernumSuccess or
		 * getPrintVoiceByOrdernumFail. Both carry an int newOrder rather than the printType sent
		 * here.
		 */
		void getPrintVoiceByOrdernum(String orderNum, int printType) ;
	}

	/**
	 * Only the deposit refund, overtime pay and print requests have their own failure callbacks
	 * here. The other requests declare no failure callback in this interface.
	 */
	interface View extends BaseView {
		/**
		 * presenter 方法返回的事件
		 */

		/**
		 * 获得数据成功
		 */
		void getTimingOrderListSuccess(List<TimingOperationBean> beanList);

		/**
		 * 计时接口 成功
		 */
		void timingHandlerSuccess(String orderNum, int orderStatus, float allMoney);

		/**
		 * 计时接口 成功（带类型）
		 */
		void timingHandlerSuccess(String orderNum, int orderStatus, String type, float parkPrice);

		/**
		 * 计时接口 充值/退款/更换车辆 开门
		 */
		void timingEquipSuccess(String type, int orderStatus);

		/**
		 * 停车计时订单 退还押金
		 */
		void timeCardOrderDepositRefundSuccess(String msg, int position);

		/**
		 * 停车计时订单 退还押金  失败
		 */
		void timeCardOrderDepositRefundFail(String msg);

		/**
		 * 停车计时订单 计时收费
		 */
		void timeCardOvertimePaySuccess(TimeCardOvertimePayInfo timeCardOvertimePayInfo, int position);

		/**
		 * 停车计时订单 计时收费  失败
		 */
		void timeCardOvertimePayFail(String msg, int position);

		/**
		 * 根据支付码转实体卡号 成功
		 */
		void payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo payeeDynamicCodeToPhysicalInfo,String orderStatus);

		//打印
		void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenames,int newOrder);

		/**
		 * Receives the same newOrder flag as the success callback, so the view can handle a failed
		 * print lookup the same way for either case.
		 */
		void getPrintVoiceByOrdernumFail(int newOrder);
	}
}
