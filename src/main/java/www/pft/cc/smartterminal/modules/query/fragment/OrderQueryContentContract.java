/*
 * Declares the contract between the order-query list screen and its presenter. View receives the
 * presenter's callbacks: socket results, verification records, print results and member order
 * info. Presenter takes the screen's requests to send data, fetch records, print tickets, load
 * member orders and seat info, and query an order's track. OnQueryOrderTrackListener returns the
 * track result to the caller directly rather than through View.
 */
package www.pft.cc.smartterminal.modules.query.fragment;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.FPticket;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.member.card.dto.GetMemberOrderInfoDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OrderQueryContentContract {
    interface View extends BaseView {
        void onTcpResult(RecvData recvData);

        void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> data);

        /**
         * The fragment treats recvContext here as an order number and restarts the member-order
         * fetch with the given printType.
         */
        void printTicketSuccess(String cmd, String recvContext,int printType);

        /**
         * The fragment forwards this result to the host activity's socket handler as a
         * service-type result.
         */
        void printTicketSuccess(String cmd, String recvContext);

        /**
         * orderNum and printType are carried through the socket call so the view can fetch and
         * print that member order once the reply succeeds.
         */
        void onMcardTcpResult(RecvData recvData,String orderNum, int printType);

        /**
         * printType is the value first passed to getMemberOrderInfo, returned so the view can
         * stamp it on the order before printing.
         */
        void getMemberOrderInfoSuccess(MemberSaleOrderInfo data, int printType);

    }

    interface Presenter extends BasePresenter<View> {
        void sendDataByObservable(String content,String data,String account);

        void getOrderVerificationRecord(OrderVerificationRecordInfoDTO data);

        /**
         * @param ordernum  交易号
         * @param ticketNo  凭证号
         * @param ticketType  凭证类型
         * @param printNum 打印数量（补打）
         * @param SiteId 站点编号
         * @param cmd 扫码凭证单号
         * @param operateType 操作凭证类型编号
         */
        void printTicket(String ordernum, String ticketNo, String ticketType, int printNum, String SiteId, String cmd, String operateType, int searchTicketOperateNum, int searchTicketCanBatch);


        /**
         * @param ordernum  交易号
         * @param ticketNo  凭证号
         * @param ticketType  凭证类型
         * @param printNum 打印数量（补打）
         * @param SiteId 站点编号
         * @param cmd 扫码凭证单号
         * @param operateType 操作凭证类型编号
         * @param remark 备注
         * @param printType 撤销类型 0.全部撤销 1.补单 2、重打
         */
        void printTicketOperationType(String ordernum, String ticketNo, String ticketType, int printNum, String SiteId, String cmd, String operateType, int searchTicketOperateNum, int searchTicketCanBatch,String remark, int printType);

        /**
         * printType is not read here; it is handed back unchanged in
         * View.getMemberOrderInfoSuccess.
         */
        void getMemberOrderInfo(GetMemberOrderInfoDTO data,int printType);

        void printMCardShoppingNew(IPrinter printer, final MemberSaleOrderInfo mSaleOrder);

        void addOrderInfoLog(OperationModle operationModle,OrderInfo orderInfo);

        void sendMCardDataByObservable(String content,String data,String account,String hardwareCardNo,int printType);

        void getSeatInfo(String orderNum);

        /**
         * The result goes only to the supplied listener, so the caller must keep it until
         * onSuccess or onFailure fires.
         */
        void queryOrderTrack(String ordernum, String appCode, String account, OnQueryOrderTrackListener onQueryOrderTrackListener);
    }
    interface OnQueryOrderTrackListener{
        void onSuccess(List<FPticket> fPticketList);
        void onFailure(String str);
    }

}
