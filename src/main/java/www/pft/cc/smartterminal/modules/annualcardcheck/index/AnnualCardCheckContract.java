/*
 * Declares both sides of the annual card check screen. The Presenter takes requests: order
 * lookups, member queries, verification codes and SMS, annual card consumption, printing and log
 * writes. The View receives outcomes. Every Presenter method returns void, so results can reach
 * the screen only through View callbacks. Several callbacks carry back the types a request took:
 * getPrintVoiceByOrdernum takes an order number and a CardPayInfo, and both
 * getPrintVoiceByOrdernumSuccess and getPrintVoiceByOrdernumFail receive a String order number and
 * a CardPayInfo.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.IdMessageList;
import www.pft.cc.smartterminal.model.Member;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.annualcard.AnnualFaceInfoDTO;
import www.pft.cc.smartterminal.model.annualcard.AnnualProductInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Holds no members of its own; it groups the nested types so implementers refer to
 * AnnualCardCheckContract.Presenter and AnnualCardCheckContract.View.
 */
public interface AnnualCardCheckContract {

    /**
     * View in BasePresenter<View> is the nested contract View below, not android.view.View, since
     * this file imports no Android type. annualConsume takes isM1 as an int rather than a boolean,
     * and every identifier it takes, amount included, is passed as a String.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 查询订单状态
         *
         * @param orderNum
         */
        void getOrderInfo(String orderNum);

        /**
         * 通过订单号获取打印信息
         *
         * @param orderNum
         */
        void getPrintVoiceByOrdernum(String orderNum, CardPayInfo cardPayInfo);

        /**
         * 发送验证码
         *
         * @param phone
         */
        void sendCode(String phone, String idNo);


        /**
         * 查询年卡人脸信息
         *
         * @param info
         */
        void queryAnnualFaceInfo(AnnualFaceInfoDTO info);

        /**
         * 会员卡查询
         *
         * @param account
         * @param productId
         * @param mobile
         * @param idNo
         */
        void getMemberDetail(String account, String productId, String mobile, String idNo);

        /**
         * 刷库操作接口
         *
         * @param cardNo
         * @param orderNo
         */
        void annualConsume(String cardNo, String idNo, String orderNo, String fileName, String amount, String token, int isM1);

        /**
         * 发送短信
         *
         * @param phone
         */
        void sendSMS(String phone);

        /**
         * 打印使用
         *
         * @param cmd
         * @param token
         */
        void sendDataByObservable(String cmd, String token, String province);

        /**
         * 刷卡再记录
         *
         * @param model
         * @param response
         */
        void addOrderInfoLog(OperationModle model, OrderInfo response);

        /**
         * 刷卡记录
         *
         * @param model
         * @param response
         */
        void addTicketOrderInfoLog(OperationModle model, TicketOrderInfo response);
    }

    /**
     * Extends BaseView, so implementers also owe its methods. The failure callbacks differ in
     * payload: annualConsumeFail gets a message and a remain string, while getMemberDetailFail
     * gets nothing.
     */
    interface View extends BaseView {

        /**
         * tcp返回处理
         *
         * @param data
         */
        void onTcpResult(RecvData data);

        /**
         * 年卡消费成功
         *
         * @param ordernum
         */
        void annualConsumeSuccess(String ordernum, String salerid, CardPayInfo cardPayInfo);

        /**
         * 年卡消费失败
         *
         * @param message
         */
        void annualConsumeFail(String message, String remain);

        /**
         * 支付成功信息
         */
        void getPrintVoiceByOrdernumSuccess(List<TicketRename> tickets, String ordernum, CardPayInfo cardPayInfo);

        /**
         * 查询失败信息
         */
        void getPrintVoiceByOrdernumFail(String ordernum, CardPayInfo cardPayInfo);

        /**
         * 查询订单详情
         *
         * @param response
         */
        void getOrderStatusSuccess(TicketOrderInfo response);

        /**
         * 查询会员信息
         *
         * @param response
         */
        void getMemberDetailSuccess(String idMessageList, Member member, List<IdMessageList> response, AnnualProductInfo annualProductInfo);

        /**
         * 获取会员信息列表失败
         */
        void getMemberDetailFail();
    }
}
