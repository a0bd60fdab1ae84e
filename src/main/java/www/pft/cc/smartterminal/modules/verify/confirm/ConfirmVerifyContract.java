/*
 * Declares the two sides of the confirm-verify screen's view and presenter pair. View lists the
 * callbacks that a screen exposes for results and failures. Presenter, tied to that View through
 * BasePresenter, lists the requests it accepts. Only signatures are declared here, so which
 * request leads to which callback is decided by the implementations.
 */
package www.pft.cc.smartterminal.modules.verify.confirm;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 确认核销Contract
 */

public interface ConfirmVerifyContract {

    interface View extends BaseView {
        /**
         * 显示核销信息列表
         * @param list
         */
        void showVerifyInfoList(List<VerInformation> list,boolean isCTS);
        /**
         * 修改订单数据
         * @param dataBean
         * @param isCTS
         */
        void modifySuccess(DataBean dataBean,boolean isCTS);
        /**
         * tcp结果返回
         * @param recvData
         */
        void onTcpResult(RecvData recvData);

        /**
         * The one-argument and two-argument forms overload each other. The second form carries the
         * same isReprint flag that the two-argument queryOrderByNewTicketPrint accepts.
         */
        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> list);

        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> list, boolean isReprint);

        void queryOrderByNewTicketPrintFail(String msg);

        void queryOrderFail(String orderNumber);
        void getSeatInfoResult(String orderNumber, String seatNum, String row, String col, String area);

        void setTeamOrderPayedSuccess(DataBean dataBean);

        /**
         * type is an int here, while Presenter.forciblyVerify takes its type as a String.
         */
        void forciblyVerifySuccess(TradeQuickSearch entity, int type);

        void getPrintVoiceByOrdernumFail(OrderInfo orderinfo);

        /**
         * Both outcomes carry an OrderInfo, the same type that is passed into
         * Presenter.getPrintVoiceByOrdernum.
         */
        void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketlist, OrderInfo print_orderinfo);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 修改订单
         * @param ordernum
         * @param isCTS
         */
        void modify(String ordernum,boolean isCTS);

        /**
         * 发送指令
         * @param order
         * @param exot
         * @param module
         */
        void sendDataByObservable(String order,String exot,String module);
        /**
         *订单，闸机核销生成订单查询
         */
        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO);

        /**
         * Overloads the one-argument form with an isReprint flag, mirroring the two forms of
         * queryOrderByNewTicketPrintSuccess.
         */
        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO, boolean isReprint);

        /**
         * Takes seven String arguments by position. Because they share one type, arguments passed
         * in the wrong order still compile.
         */
        void queryOrder(String coye, String areId, String showId, String showTimeId, String showDate, String showSite, String orderNumber, boolean isNewTicketPrint);
        //获取座位信息
        void getSeatInfo(String orderNumber, String showId,String areaNo);

        /**
         * 设置组合单入闸状态
         * @param ordernum
         * @param status  入闸
         * @param types
         */
        void setTeamOrderPayed(String ordernum,int status,String types);

        //强制核销
        void forciblyVerify(String ordernum,int gateid,String scenic_code,String operators,String types,String scannum,TradeQuickSearch mtradeQuickSearch,String type);

        void addOrderInfoLog(OperationModle operationModle, OrderInfo orderinfo);

        void getPrintVoiceByOrdernum(String ordernum,OrderInfo print_orderinfo);
    }
}
