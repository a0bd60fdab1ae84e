/*
 * Declares what the fast confirm-verify view and its presenter expect from each other. Presenter
 * methods take the input for seat, order, forced-verification, payment, trip-change and
 * print-voice requests. View methods receive the outcomes as result, success or fail callbacks
 * that carry trade lists, ticket renames, DataBean replies or the OrderInfo being handled.
 */
package www.pft.cc.smartterminal.modules.fastverify.confirm;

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

public interface FastConfirmVerifyContract {

    interface View extends BaseView{

        /**
         * @ Description: 获取座位信息
         * @ return void
         */
        void getSeatInfoResult(String trainNo,String trainDate,String checi,String seatNo,String txtSeat);

        /**
         * Receives a RecvData reply, a different type from the DataBean that the payment and
         * modify callbacks receive.
         */
        void onTcpResult(RecvData result);

        void queryOrderFail(String msg);

        /**
         * This overload also carries isRefresh, the same flag the matching presenter query
         * overload takes.
         */
        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeList,boolean isRefresh);

        void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeList);

        void queryOrderByNewTicketPrintFail(String msg);

        /**
         * Returns a TradeQuickSearch, the same type forciblyVerify takes, together with an int
         * position.
         */
        void forciblyVerifySuccess(TradeQuickSearch tradeQuickSearch,int position);

        void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenames,OrderInfo orderInfo);

        /**
         * Like the success callback, the fail callback carries an OrderInfo, matching the
         * OrderInfo parameter of getPrintVoiceByOrdernum.
         */
        void getPrintVoiceByOrdernumFail(OrderInfo orderInfo);

        /**
         * Receives the raw DataBean with no type argument, so the view reads its contents without
         * a typed payload.
         */
        void setTeamOrderPayedSuccess(DataBean result);

        /**
         * @ Description: 修改车次信息
         * @ return void
         */
        void modifySuccess(DataBean result,boolean modifyFlag);

        /**
         * showAll has the same name and type as the last parameter of queryOrder.
         */
        void showVerifyInfoList(List<VerInformation> verInformationList, boolean showAll);
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * Description: <功能描述>查询座位信息<br>
         * @return void
         */
        public void getSeatInfo(String trainNo,String trainDate,String checi);

        /**
         * The target is given as one ip_port string, and the key and msg are plain strings.
         */
        public void sendDataByObservable(String key, String msg, String ip_port);

        /**
         * Every query field, including fullNumber and pageSize, is passed as a string, and showAll
         * is the only boolean.
         */
        void queryOrder(String orderNumber, String name, String date, String station, String trainNo,String fullNumber,String pageSize,boolean showAll);

        /**
         * QueryOrderDTO bundles the query fields, and the next overload adds an isRefresh flag to
         * them.
         */
        void queryOrderByNewTicketPrint(QueryOrderDTO queryInfo);

        void queryOrderByNewTicketPrint(QueryOrderDTO queryInfo,boolean isRefresh);

        /**
         * Takes the card number, an int orderStatus, orderNumHex, orderNumHexInfo and orderNum,
         * the text to show, the trade, and an operationFlag string.
         */
        void forciblyVerify(String cardNumber,int orderStatus,String orderNumHex,String orderNumHexInfo,String orderNum,String verifyTxt,TradeQuickSearch tradeQuickSearch,String operationFlag);

        /**
         * @ Description: 获取打印语音文字
         * @ return void
         */
        void getPrintVoiceByOrdernum(String ticketNum,OrderInfo orderInfo);
        /**
         * @ Description: 检票日志
         * @ return void
         */
        void addOrderInfoLog(OperationModle type,OrderInfo model);

        /**
         * prePayType is an int code, and seatNo is sent along with the ticket id.
         */
        void setTeamOrderPayed(String ticketId, int prePayType, String seatNo);

        /**
         * @ Description: 修改车次信息
         * @ return void
         */
        void modify(String ticketId, boolean modifyFlag);
    }

}
