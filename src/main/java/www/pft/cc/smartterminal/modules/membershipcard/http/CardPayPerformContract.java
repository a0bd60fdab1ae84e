/*
 * Declares the two sides of the performance-ticket screen paid by membership card. Presenter lists
 * requests to look up a member by ID number, list products for a sale id, fetch ticket and
 * performance details, submit the order, fetch receipt print data, print the receipt and log the
 * sale. View lists the callbacks that carry the results. Only order submit and print data have
 * failure callbacks; the other requests report success only.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSalePerformanceOrderInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Groups View and Presenter so both sides of the screen refer to one contract type.
 */
public interface CardPayPerformContract {

    /**
     * getPerformInfoSuccess receives the performance data as a raw String, and getTicketsSuccess
     * receives a single TicketInformation object rather than a list.
     */
    interface View extends BaseView {
        /**
         * 获取会员信息成功
         */
        void getMemberInfoSuccess(CardInfo cardInfo);

        /**
         * 根据商品id获取商品信息成功
         */
        void getProductsBySalerIdSuccess(List<TicketInfo> ticketInfos);

        /**
         * 获取演出票信息成功
         */
        void getTicketsSuccess(TicketInformation object);

        /**
         * 获取演出信息成功
         */
        void getPerformInfoSuccess(String performInfo);

        /**
         * 演出票会员下单提交成功
         */
        void memberCardPerformOrderSubmitSuccess(MemberSalePerformanceOrderInfo orderInfo);

        /**
         * 演出票会员下单提交失败
         */
        void memberCardPerformOrderSubmitFailure();

        /**
         * 获取小票打印信息成功
         */
        void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenameList);

        /**
         * 获取小票打印信息失败
         */
        void getPrintVoiceByOrdernumFail();
    }

    /**
     * printMCardShopping takes the same List<TicketRename> type that
     * getPrintVoiceByOrdernumSuccess delivers, plus the order number and the member ID number.
     * getTicketsInfo mixes String flags with int values for assist and eid. The sale log here is
     * keyed by ID number rather than by an order object.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取会员信息
         *
         * @param idNo 会员身份证号码
         */
        void getMemberInfo(String idNo);

        /**
         * 根据商品id获取商品信息
         */
        void getProductsBySalerId(String saleId);

        /**
         * 获取演出票信息
         */
        void getTicketsInfo(String productId, String productShowId, String productSeatInfoId, String showSiteFlag, int isAssist, String assistFlag, String eidFlag, int eid);

        /**
         * 获取演出信息
         */
        void getPerformInfo( String choosePerformTab, String cityTempNmae, String cityTempId, String otherSearch, int pageNum, String productSaleId);

        /**
         * 演出票会员下单提交
         *
         * @param idNo                       会员身份证号码
         * @param memberSalePerformanceOrder 演出票会员卡信息
         */
        void memberCardPerformOrderSubmit(String idNo, MembershipCardOrderDTO memberSalePerformanceOrder);

        /**
         * 根据订单编号获取小票打印信息
         *
         * @param orderNum 订单编号
         */
        void getPrintVoiceByOrdernum(String orderNum);

        /**
         * 打印演出票小票
         *
         * @param idNo 会员身份证号码
         * @param printer 打印机对象
         * @param orderNum 订单编号
         * @param ticketRenameList 打印信息
         */
        void printMCardShopping(IPrinter printer, String idNo, String orderNum, List<TicketRename> ticketRenameList);
        /**
         * 添加会员演出票销售流水
         *
         * @param operationModle 实体类
         * @param idNo  会员身份证号码
         */
        void addMemberSaleOrderInfoLog(OperationModle operationModle, String idNo);
    }

}
