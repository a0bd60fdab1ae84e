/*
 * Collects the app's data requests behind one object: each public method takes request values or a
 * DTO and returns an RxJava Observable obtained from the RetrofitHelper given to the constructor.
 * Most methods forward their arguments unchanged to the helper method of the same name and return
 * its Observable untouched. A few add work first: the four queue-state methods share
 * changeQueueNoState and differ by a fixed code, two methods fill a DTO from the user held in
 * Global, and the print-voice lookup can answer locally with an unfilled DataBean. Several methods
 * read Global and Utils when they are called, so login data must be in place before those calls.
 */
package www.pft.cc.smartterminal.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryTeamOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.entities.device.DeviceResult;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.entities.site.SiteInfo;
import www.pft.cc.smartterminal.manager.http.RetrofitHelper;
import www.pft.cc.smartterminal.model.BuyTicketInfoList;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Carddatainfo;
import www.pft.cc.smartterminal.model.CheckeVersionInfo;
import www.pft.cc.smartterminal.model.CommonThirdPartyTicketInfoBean;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.EmployeeInfo;
import www.pft.cc.smartterminal.model.EquipOperationListBean;
import www.pft.cc.smartterminal.model.FPticket;
import www.pft.cc.smartterminal.model.FzCityCardDatas;
import www.pft.cc.smartterminal.model.GetTicketInfos;
import www.pft.cc.smartterminal.model.HandInfomation;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandVisbleCard;
import www.pft.cc.smartterminal.model.OneCardBalance;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.PayTicketInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.PerformSeatData;
import www.pft.cc.smartterminal.model.PrintCollectionInfo;
import www.pft.cc.smartterminal.model.RefundTicketInfoList;
import www.pft.cc.smartterminal.model.SubTerminal;
import www.pft.cc.smartterminal.model.SubTerminalListBean;
import www.pft.cc.smartterminal.model.TerminalVerData;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.YearCardInfo;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.model.annualcard.AnnualFaceInfoDTO;
import www.pft.cc.smartterminal.model.appmanagement.AppLicenseBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppLicenseUnBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppsDataInfo;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseUnBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.MoreAppsInfoDTO;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.model.collection.dto.CollectionDayInfoDTO;
import www.pft.cc.smartterminal.model.coupons.CouponsCalculateMoneyInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsDataInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsRecordDataInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsRefundFeeInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsSumInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsVerifyInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsCalculateMoneyDTO;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsInfoDTO;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRecordInfoDTO;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRefundFeeInfoDTO;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsVerifyInfoDTO;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeInfo;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeQuickInfo;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeInfoDTO;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeQuickInfoDTO;
import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.face.FaceIdentifyInfo;
import www.pft.cc.smartterminal.model.face.FaceOrderListInfo;
import www.pft.cc.smartterminal.model.face.dto.FaceDetailDTO;
import www.pft.cc.smartterminal.model.face.dto.QueryFaceOrderDTO;
import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;
import www.pft.cc.smartterminal.model.idcard.DTO.IdCardInfoDTO;
import www.pft.cc.smartterminal.model.idcard.IdCardConfigInfo;
import www.pft.cc.smartterminal.model.idcard.NfcIdCardInfoData;
import www.pft.cc.smartterminal.model.member.card.DTO.MemberSaleInfoDTO;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSalePerformanceOrderInfo;
import www.pft.cc.smartterminal.model.member.card.dto.GetMemberOrderInfoDTO;
import www.pft.cc.smartterminal.model.onecard.OneCardInfoDTO;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.model.pay.DTO.PayInfoDTO;
import www.pft.cc.smartterminal.model.pay.PayInfo;
import www.pft.cc.smartterminal.model.payee.PayeeAddInfo;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.PayeeOneCardBalanceInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundOperationInfo;
import www.pft.cc.smartterminal.model.payee.PayeeSumDataInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeAddInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeOneCardBalanceInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundDetailInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundOperationInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeSumInfoDTO;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.precheckin.dto.PreCheckInInfoDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingJudgeMultiEnterInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingNoInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingWaitInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingSettingDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalAttachTimeInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAfterRefundInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeListInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalCancelInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalRefundInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceListInfo;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceTypeListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceListDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceTypeDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalFinishOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalMoreTimePayMoneyDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOpenLockDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOrderPayDTO;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotDataInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSaveSpotInfoDTO;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSpotInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnRevokeItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnRevokeItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.RentSaleInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeasePayInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakePaymentVoucherInfoDTO;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.model.time.TimeCardAddOrderFreeInfo;
import www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardAddOrderFreeDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardOvertimePayDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositByCashDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositOnlineDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositParkCardDTO;
import www.pft.cc.smartterminal.model.travel.SearchTravelTicketDataInfo;
import www.pft.cc.smartterminal.model.travel.ServiceRecordParentInfo;
import www.pft.cc.smartterminal.model.travel.TravelSettingInfo;
import www.pft.cc.smartterminal.model.travel.TravelVerifyDetail;
import www.pft.cc.smartterminal.model.travel.TravelVerifyInfo;
import www.pft.cc.smartterminal.model.travel.dto.TravelNewVerifyDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelReprintDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelSearchDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelVerifyDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelVerifyDetailDTO;
import www.pft.cc.smartterminal.model.userinfo.UserLoginData;
import www.pft.cc.smartterminal.model.userinfo.UserLoginTerminalConfig;
import www.pft.cc.smartterminal.model.verify.VerifySummaryDTO;
import www.pft.cc.smartterminal.model.verify.VerifySummaryData;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfo;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfoDTO;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * Holds no request data of its own, so one instance can serve any number of calls; what each call
 * sends is fixed by its arguments and, for a few methods, by Global at call time.
 */
public class DataManager {
    /**
     * Every request method reads this reference, and nothing in the class reassigns it after
     * construction, so an instance stays bound to one helper for its lifetime.
     */
    private RetrofitHelper httpHelper;
    /**
     * The helper is stored as given and not checked, so it must be non-null; a null would surface
     * as a NullPointerException on the first request method called, not here.
     */
    public DataManager(RetrofitHelper httpHelper){
        this.httpHelper=httpHelper;
    }

    /**
     * All three arguments are Strings forwarded by position, so their order must match the
     * helper's parameters; swapping account and password would still compile.
     */
    public Observable<DataBean<UserLoginData>> login(String account, String pwd, String oss){
        return httpHelper.login(account,pwd,oss);
    }

    /**
     * Only the account is sent; the tenant list comes back wrapped in a DataBean for the caller to
     * unpack.
     */
    public Observable<DataBean<MultiTenantInfo>> getMultiTenant(String account){
        return httpHelper.getMultiTenant(account);
    }

    /**
     * The second parameter is spelled deivceId; it is passed by position, so the spelling has no
     * effect on the call.
     */
    public Observable<DataBean<String>> getTerminal(String account, String deivceId) {
        return httpHelper.getTerminal(account,deivceId);
    }

    /**
     * Takes the account alone, with no token, and forwards it unchanged.
     */
    public Observable<DataBean<SiteInfo>> getSiteList(String account) {
        return httpHelper.getSiteList(account);
    }

    /**
     * Token and siteId come from the caller rather than from Global, so the caller decides which
     * session values are sent.
     */
    public Observable<DataBean<UserLoginTerminalConfig>> getTerminalConfig(String account, String token, String siteId) {
        return httpHelper.getTerminalConfig(account,token,siteId);
    }

    /**
     * status is an int and the repair list arrives as a single String prepared by the caller; this
     * method does not inspect or split it.
     */
    public Observable<DataBean<DeviceResult>> deviceRepair(String sid, int status, String remark, String deviceRepairList) {
        return httpHelper.deviceRepair(sid,status,remark,deviceRepairList);
    }

    /**
     * userId and userToken are passed explicitly here, unlike getVoucherTypeInfo, which reads its
     * token from Utils.
     */
    public Observable<DataBean<DeviceResult>> saveDeviceName(String sid, String siteId, String userId, String userToken) {
        return httpHelper.saveDeviceName(sid,siteId,userId,userToken);
    }

    /**
     * sharesiteid is forwarded beside siteId, so both site values must be supplied by the caller
     * in this order.
     */
    public Observable<DataBean<List<SubTerminal>>> getShareTerminal(String sid, String siteId, String sharesiteid, String userToken) {
        return httpHelper.getShareTerminal(sid,siteId,sharesiteid,userToken);
    }

    /**
     * type, terminalCode and pageNo are ints; no default page or empty-keyword handling is applied
     * here, so the caller picks the starting page and what an empty keyword means.
     */
    public Observable<DataBean<ProductResponse>> getProductListForCasual(String sid, String siteId, int type, int terminalCode, int pageNo, String keyword, String userToken) {
        return httpHelper.getProductListForCasual(sid,siteId,type,terminalCode,pageNo,keyword,userToken);
    }

    /**
     * Unlike getProductListForCasual, the terminal code here is a String, and channel and status
     * are also Strings passed through as given.
     */
    public Observable<DataBean<ProductResponse>> getScenicList(String sid, String channel,String status, String terminalcode, String userToken) {
        return httpHelper.getScenicList(sid,channel,status,terminalcode,userToken);
    }

    /**
     * Nine values are forwarded in declaration order; productType and pageNo are ints, while
     * reserveDate is a String whose format is left to the caller.
     */
    public Observable<DataBean<TicketInformation>> getTicketListV1(String account, String token, String siteId, String terminalCode, int productType,
                                                                   String productId, String keyword, int pageNo, String reserveDate) {
        return httpHelper.getTicketListV1(account,token, siteId, terminalCode, productType, productId, keyword, pageNo, reserveDate);
    }

    /**
     * Takes a sales id and a token only; the reply is a list of TicketInfo wrapped in a DataBean.
     */
    public Observable<DataBean<List<TicketInfo>>> getProductsBySalerId(String salesid, String token) {
        return httpHelper.getProductsBySalerId(salesid,token);
    }

    /**
     * 提交统一支付订单
     * @param dto
     * @return
     */
    public Observable<DataBean<ConsolidatedPaymentInfo>> submitTradeOrder(BuyTicketOrderSubmitInfoDTO dto){
        // The DTO goes to the helper as is; submitOrder below takes the same DTO type but answers
        // with a PayTicketInfo, so choosing between the two decides the shape of the reply.
        return httpHelper.submitTradeOrder(dto);
    }

    public Observable<DataBean<PayTicketInfo>> submitOrder(BuyTicketOrderSubmitInfoDTO dto) {
        // Same input type as submitTradeOrder, different helper method and result type.
        return httpHelper.submitOrder(dto);
    }

    public Observable<DataBean<String>> quickPayOfflineV2(QuickPayOfflineDTO dto) {
        // The reply payload is a plain String, so any structure in it must be parsed by the
        // caller.
        return httpHelper.quickPayOfflineV2(dto);
    }

    public Observable<DataBean<List<TradeQuickSearch>>> queryOrderByNewTicketPrint(QueryOrderDTO dto) {
        // Copies the logged-in merchant id into the DTO as loginSid before sending, which changes
        // the caller's DTO object in place. Each link of the chain is null-checked: with no
        // current user, no login result or no merchant id, the DTO keeps whatever loginSid it
        // already had. Example: with a merchant id of 42 on the login result, the DTO carries 42
        // as loginSid when it reaches the helper.
        if (Global._CurrentUserInfo!=null&&Global._CurrentUserInfo.getLoginAndroidResult()!=null&&Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId()!=null){dto.setLoginSid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());}
        // Reached in both cases, so the request is sent whether or not the merchant id was filled
        // in; the DTO itself must be non-null whenever a merchant id is present.
        return httpHelper.queryOrderByNewTicketPrint(dto);

    }



    public Observable<DataBean<PayVerifyInfo>> onlinePayVerify(Map<String, String> params) {
        // Parameters arrive as a prepared map; no keys are added or checked here, so the caller
        // must supply every field the helper expects.
        return httpHelper.onlinePayVerify(params);
    }

    public Observable<DataBean<List<OnlinePaymentInfo>>> onlinePay(Map<String, String> params) {
        // Uses the same map form as onlinePayVerify, but the reply is a list of OnlinePaymentInfo
        // instead of a single verify result.
        return httpHelper.onlinePay(params);
    }

    public Observable<DataBean<String>> sendSmsToAndroid(String phone){
        // Only the phone number is sent; the reply is a DataBean holding a String.
        return httpHelper.sendSmsToAndroid(phone);
    }

    public Observable<DataBean<GetTicketInfos>> printTicket(String sid, String orderNo, String restaurantId, int barcodeType, String printTicketType, String printAll, String noPrintId, int printCount,
                                                            int printAppUserId, String printAppUserLoginName, String salesId, String reason) {
        // Twelve arguments are forwarded in declaration order; barcodeType, printCount and
        // printAppUserId are ints and the rest are Strings, so two swapped String arguments would
        // still compile.
        return httpHelper.printTicket(sid, orderNo, restaurantId, barcodeType, printTicketType, printAll, noPrintId, printCount, printAppUserId
                , printAppUserLoginName,salesId,reason);
    }

    public Observable<DataBean<BuyTicketInfoList>> getBuySummaryInfo(String userId, String userToken, String siteId, String startTime, String endTime) {
        // Takes a start and an end time as Strings; no range check is made here, so an end before
        // the start goes through unchanged.
        return httpHelper.getBuySummaryInfo(userId,userToken,siteId,startTime,endTime);
    }

    public Observable<DataBean<RefundTicketInfoList>> getRefundSummaryInfo(String userId, String userToken, String siteId, String time) {
        // The refund summary takes a single time String, while the buy and sub-terminal summaries
        // take a start and an end time.
        return httpHelper.getRefundSummaryInfo(userId,userToken,siteId,time);
    }

    public Observable<DataBean<SubTerminalListBean>> getSubSummaryInfo(String userId, String userToken, String siteId, String startTime, String endTime) {
        // Same argument layout as getBuySummaryInfo, but the reply is a SubTerminalListBean.
        return httpHelper.getSubSummaryInfo(userId,userToken,siteId,startTime,endTime);
    }

    public Observable<DataBean<Daysum>> getCollectionDayInfo(String userId, String userToken, String time) {
        // A single time String selects the day; this overload needs a user id and token, while
        // getCollectionDayInfoByDeviceKey takes a DTO.
        return httpHelper.getCollectionDayInfo(userId,userToken,time);
    }

    public Observable<DataBean<String>> refundTicketByOrdernum(String userId, String userToken, String orderNo,
                                                                     String salsId, String printType, String applyRemark) {
        // One of two refundTicketByOrdernum overloads; this one takes six Strings and identifies
        // the operator by user id and token. Six String arguments select it, while the
        // seven-argument form ending in an int selects the next one.
        return httpHelper.refundTicketByOrdernum(userId,userToken,orderNo,salsId,printType,applyRemark);
    }

    public Observable<DataBean<String>> refundTicketByOrdernum(String sid, String terminalCode, String orderNo, String ticketNoInfo, String reason, String printType, int printAppUserId) {
        // This overload carries the terminal code, ticket numbers and an int operator id; both
        // overloads return DataBean<String>.
        return httpHelper.refundTicketByOrdernum(sid,terminalCode,orderNo,ticketNoInfo,reason,printType,printAppUserId);
    }



    public Observable<DataBean<HandVisbleCard>> handPhysicToHandNum(String sid, String cardNo) {
        // Takes a merchant id and a card number and forwards them unchanged.
        return httpHelper.handPhysicToHandNum(sid,cardNo);
    }

    public Observable<DataBean<HandOrderInfo>> handCardSecondConsume(String sid, String siteId, String amount, String cardNo) {
        // amount travels as a String, so its format and precision are whatever the caller
        // produced.
        return httpHelper.handCardSecondConsume(sid,siteId,amount,cardNo);
    }

    public Observable<DataBean<OneCardData>> oneCardPay(String account,String token, String cardNo, String orderNo, String amount,int type,String physicalNo,String ewmNum) {
        // The positional form sends eight values, with type as the only int; the DTO overload
        // below carries the request as one object.
        return httpHelper.oneCardPay(account,token,cardNo,orderNo,amount,type,physicalNo,ewmNum);
    }

    public Observable<DataBean<OneCardData>> oneCardPay(OneCardInfoDTO dto){
        // Chosen when the caller already holds a OneCardInfoDTO; it returns the same OneCardData
        // type as the positional form.
        return httpHelper.oneCardPay(dto);
    }

    public Observable<DataBean<OneCardData>> theTimingCardPay(String sid, String siteId, String restaurantId, String printAppUserId, String printAppUserLoginName, String cardNo, int orderType) {
        // orderType is an int and is the last argument; everything else, including the operator
        // id, is a String here.
        return httpHelper.theTimingCardPay(sid, siteId, restaurantId, printAppUserId, printAppUserLoginName, cardNo, orderType);
    }

    public Observable<DataBean<String>> theTimingCardDepositPay(String sid, String total_fee, String restaurantId, String printAppUserId, String printAppUserLoginName) {
        // total_fee is a String and is forwarded unparsed; the reply payload is a String.
        return httpHelper.theTimingCardDepositPay(sid,total_fee,restaurantId,printAppUserId,printAppUserLoginName);
    }

    public Observable<DataBean<String>> timeCardOrderRechargeDepositByParkCard(String sid, String total_fee, String siteId, String restaurantId, String printAppUserId, String printAppUserLoginName) {
        // The positional park-card recharge; an overload taking TimeCardRechargeDepositParkCardDTO
        // appears further down and reaches a helper method of the same name.
        return httpHelper.timeCardOrderRechargeDepositByParkCard(sid,total_fee,siteId,restaurantId,printAppUserId,printAppUserLoginName);
    }

    public Observable<DataBean<CheckeVersionInfo>> checkVersion(String userId, String userToken, String apkid, int versionCode, String beanname, String methodname) {
        // versionCode is an int, while beanname and methodname are forwarded as plain Strings.
        return httpHelper.checkVersion(userId,userToken,apkid,versionCode,beanname,methodname);
    }

    public Observable<DataBean<HandVisbleCard>> transformHandCardNum(String drivername, String driverpassword, String validatecode) {
        // Three String values go through unchanged; the reply type matches handPhysicToHandNum.
        return httpHelper.transformHandCardNum(drivername,driverpassword,validatecode);
    }

    public Observable<DataBean<HandInfomation>> checkVerify(String userId, String userToken, String siteId, String orderno, String angent) {
        // The last argument is spelled angent and is forwarded by position.
        return httpHelper.checkVerify(userId,userToken,siteId,orderno,angent);
    }

    public Observable<DataBean<String>> saveDeviceSetting(String sid, String siteId, String remark, String userId, String userToken) {
        // remark travels between siteId and userId, so argument order matters for this all-String
        // call.
        return httpHelper.saveDeviceSetting(sid,siteId,remark,userId,userToken);
    }

    public Observable<DataBean<String>> LKLPay(String userId, int type, String userToken, String siteId, String lklOrderNo, String orderNo) {
        // type is the second argument and the only int; lklOrderNo and orderNo are separate
        // Strings and must not be swapped.
        return httpHelper.LKLPay(userId,type,userToken,siteId,lklOrderNo,orderNo);
    }

    public Observable<DataBean<Carddatainfo>> yearCardSubmitOrder(YearCardDTO dto){
        // Takes a YearCardDTO and returns a Carddatainfo.
        return httpHelper.yearCardSubmitOrder(dto);
    }

    public Observable<DataBean<YearCardInfo>> yearCardIDInfo(YearCardDTO dto){
        // Shares the DTO type with yearCardSubmitOrder but answers with a YearCardInfo, so the
        // same DTO can feed both calls.
        return httpHelper.yearCardIDInfo(dto);
    }


    public Observable<DataBean<TicketOrderInfo>> getOrderStatus(String account, String token, String salesId) {
        // Returns the order status wrapped in DataBean, unlike getOldOrderStatus below.
        return httpHelper.getOrderStatus(account,token,salesId);
    }

    public Observable<TicketOrderInfo> getOldOrderStatus(String salerId, String endDate, String orderStatus, String userId, String userToken) {
        // The reply is a bare TicketOrderInfo with no DataBean wrapper, so callers must not look
        // for DataBean fields on it.
        return httpHelper.getOldOrderStatus(salerId,endDate,orderStatus,userId,userToken);
    }

    public Observable<DataBean<YqCardInfos>> parkCardPay(String drivername, String driverpassword, String fildrivernumber, String secretContent, String saveto, String calllat) {
        // Six String values are forwarded in order, with no checks here.
        return httpHelper.parkCardPay(drivername,driverpassword,fildrivernumber,secretContent,saveto,calllat);
    }

    public Observable<DataBean<List<VerInformation>>> queryOrder(String userId, String userToken, String siteId, String taskId, String isTeminal
            , String userToSiteId, String isAnyone, String verifyTime, String createTime, String remark) {
        // Ten String values are forwarded in declaration order; the reply is a list of
        // VerInformation.
        return httpHelper.queryOrder(userId,userToken,siteId,taskId,isTeminal,userToSiteId,isAnyone,verifyTime,createTime,remark);
    }

    public Observable<DataBean> modify(String mercateId, String platForm) {
        // Returns a raw DataBean with no type argument, so any payload the caller reads is untyped
        // and must be cast.
        return httpHelper.modify(mercateId,platForm);
    }

    public Observable<DataBean> setTeamOrderPayed(String aid, String tid, String delivery_address, String plan_delivery_time
            , int buyer_id, String buyer_phone, int seller_id) {
        // buyer_id and seller_id are ints while buyer_phone is a String; like modify, the reply is
        // a raw DataBean.
        return httpHelper.setTeamOrderPayed(aid,tid,delivery_address,plan_delivery_time, buyer_id, buyer_phone,seller_id);
    }

    public Observable<DataBean<List<TerminalVerData>>> checkBranchVerifyInfo(String areaid, String userdemo, String stutasaname, String camefrom, String drivername) {
        // Five String values are forwarded unchanged.
        return httpHelper.checkBranchVerifyInfo(areaid,userdemo,stutasaname,camefrom,drivername);
    }

    public Observable<DataBean<CommonThirdPartyTicketInfoBean>> verifyThirdCode(JSONObject object) {
        // Takes a fastjson JSONObject built by the caller and passes it on without adding fields.
        return httpHelper.verifyThirdCode(object);
    }

    public Observable<DataBean<HandOrderInfo>> checkOrder(String userId, String userSiteId, String siteid, String orderno, String handNumber, String angent
            , String ising, String remark) {
        // Eight String values are passed in declaration order.
        return httpHelper.checkOrder(userId,userSiteId,siteid,orderno,handNumber,angent,ising,remark);
    }

    public Observable<DataBean<PerformSeatData>> getSeatInfo(String performId) {
        // Takes a perform id alone and returns seat data.
        return httpHelper.getSeatInfo(performId);
    }

    public Observable<DataBean<Carddatainfo>> sendCode(String account, String token, String phone, String codeType) {
        // codeType is forwarded as a String; the reply type is the same Carddatainfo that
        // yearCardSubmitOrder returns.
        return httpHelper.sendCode(account,token,phone,codeType);
    }

    public Observable<DataBean<YearCardInfo>> getMemberDetail(String drivername, String driverpassword, String drivertel, String packageId, String req, String number) {
        // Returns the same YearCardInfo type as yearCardIDInfo, reached through positional
        // arguments instead of a DTO.
        return httpHelper.getMemberDetail(drivername,driverpassword,drivertel,packageId,req,number);
    }

    /**
     * 年卡消费
     * @param cardNo
     * @param amount
     * @param sid
     * @param siteId
     * @param restaurantId
     * @param printAppUserId
     * @param printAppUserLoginName
     * @param performId
     * @return
     */
    public Observable<CardPayInfo> annualConsume(String cardNo, String amount, String sid, String siteId
            , String restaurantId, String printAppUserId, String printAppUserLoginName, String performId, String eid, String shopCartNumber, int isIgnoreCapacity) {
        // Eleven values are forwarded in order; isIgnoreCapacity is the only int. The result is a
        // bare CardPayInfo, not wrapped in DataBean.
        return httpHelper.annualConsume(cardNo,amount,sid,siteId,restaurantId,printAppUserId,printAppUserLoginName,performId,eid,shopCartNumber,isIgnoreCapacity);
    }

    public Observable<DataBean<PerformInfos>> getPerformInfo(String account, String token, String siteId, String clearCache, int productId, String country) {
        // productId is an int while clearCache and country are Strings.
        return httpHelper.getPerformInfo(account,token,siteId,clearCache,productId,country);
    }

    public Observable<DataBean<EmployeeInfo.Employee>> getEmployeeList(String restaurantId) {
        // The reply type is the nested EmployeeInfo.Employee, keyed here by restaurant id alone.
        return httpHelper.getEmployeeList(restaurantId);
    }


    public Observable<DataBean<PrintCollectionInfo>> addTerminalCollection(String dateTime, String userid, String platForm, int flowingAmount
            , String flowingAmountRemark, String uservonline, String onlinePay, String onlinePayRemark) {
        // flowingAmount is an int while onlinePay is a String, so the two amounts reach the helper
        // in different types.
        return httpHelper.addTerminalCollection(dateTime,userid,platForm,flowingAmount,flowingAmountRemark,uservonline,onlinePay,onlinePayRemark);
    }

    public Observable<DataBean<OneCardBalance.Balance>> getOneCardBalance(String cardNo, String time) {
        // Card number and a time String are sent; the reply is the nested OneCardBalance.Balance.
        return httpHelper.getOneCardBalance(cardNo,time);
    }

    /**
     * 获取持卡人信息
     * @param phone
     * @return
     */
    public Observable<DataBean<CardInfo>>getMemberInfo(String phone){
        // Looks up by phone number alone.
        return httpHelper.getMemberInfo(phone);
    }

    public Observable<DataBean<FzCityCardDatas>> quickOrder(String sid, int tenantId, String token) {
        // tenantId is an int here, while getTicketDetail takes a tenant id as a String.
        return httpHelper.quickOrder(sid,tenantId,token);
    }

    public Observable<DataBean<FzCityCardDatas>> cityCardPayResultCheck(String mercateId, String platForm, String tid) {
        // Three String values are forwarded unchanged.
        return httpHelper.cityCardPayResultCheck(mercateId,platForm,tid);
    }

    public Observable<DataBean<String>> forciblyVerify(String mercateId, String platForm, String userId, String tid, String isCheck, String applyReason, String freezeType) {
        // isCheck and freezeType are Strings passed without conversion.
        return httpHelper.forciblyVerify(mercateId,platForm,userId,tid,isCheck,applyReason,freezeType);
    }

    public Observable<DataBean<List<TimingOperationBean>>> getTimingOrderList(String sid, String userId, String mobile, String orderType, String userToken, String siteId, String employeeId, String startDate
            , String endDate, String cardNo, String packType, String userToLoginName) {
        // Twelve String values are forwarded in declaration order; date fields keep whatever
        // format the caller used.
        return httpHelper.getTimingOrderList(sid,userId,mobile,orderType,userToken,siteId,employeeId,startDate,endDate,cardNo,packType,userToLoginName);
    }

    public Observable<DataBean<String>> timingHandler(String userToLoginName, String userToken, String orderType) {
        // This overload leaves out onlineTerminalFee; the next one adds it as an int.
        return httpHelper.timingHandler(userToLoginName,userToken,orderType);
    }

    public Observable<DataBean<String>> timingHandler(String userToLoginName, String userToken, String orderType, int onlineTerminalFee) {
        // Overload with the extra int fee; an int fourth argument selects this form.
        return httpHelper.timingHandler(userToLoginName,userToken,orderType,onlineTerminalFee);
    }

    public Observable<DataBean<String>> timingEquip(String sid, String terminalCode, String loginSid, String userId, String userToken, String terminalNumber) {
        // Six Strings; the overload below adds onlineTerminalFee.
        return httpHelper.timingEquip(sid,terminalCode,loginSid,userId,userToken,terminalNumber);
    }

    public Observable<DataBean<String>> timingEquip(String sid, String terminalCode, String loginSid, String userId, String userToken, String terminalNumber
            , int onlineTerminalFee) {
        // Same call as above with the int fee appended as the seventh argument.
        return httpHelper.timingEquip(sid,terminalCode,loginSid,userId,userToken,terminalNumber,onlineTerminalFee);
    }

    /**
     * 计时计件设备记录列表
     * @param orderType
     * @param userToken
     * @param openDate
     * @return
     */
    public Observable<DataBean<List<EquipOperationListBean.EquipOperation>>> getTimingOrderEquipList(String orderType,String userToken,String openDate){
        // Three String values are forwarded; the reply is a list of the nested
        // EquipOperationListBean.EquipOperation.
        return httpHelper.getTimingOrderEquipList(orderType,userToken,openDate);
    }

    public Observable<DataBean<String>> updateEquipRecord(String sid,String platForm,String tradeSiteId,String operateUserId,String queueNo){
        // queueNo is forwarded as the last String.
        return httpHelper.updateEquipRecord(sid,platForm,tradeSiteId,operateUserId,queueNo);
    }

    /**
     * 查询小票详情
     * @return
     */
    public Observable<DataBean<TicketDetail>> getTicketDetail(String sid,String ticketNo,String tenantId){
        // tenantId is a String here, unlike the int tenantId of quickOrder.
        return httpHelper.getTicketDetail(sid,ticketNo,tenantId);
    }

    /**
     * 查询订单追踪
     * @param orderNo
     * @param userId
     * @return
     */
    public Observable<DataBean<List<FPticket>>> queryOrderTrack(String orderNo,String userId,String token){
        // The token is the third argument.
        return httpHelper.queryOrderTrack(orderNo,userId,token);
    }


    public Observable<DataBean<NfcIdCardInfoData.IdCardInfo>> getEidLinkId(String drivername, String driverpassword, String checkref, String drivernumber, String content) {
        // Five String values go through unchanged.
        return httpHelper.getEidLinkId(drivername,driverpassword,checkref,drivernumber,content);
    }

    public Observable<DataBean<List<GroupOrderDetailInfo>>> queryTeamOrder(QueryTeamOrderDTO dto) {
        // Takes a QueryTeamOrderDTO and returns a list of group order details.
        return httpHelper.queryTeamOrder(dto);
    }

    public Observable<DataBean<MemberSaleInfo>> getMemberCardSaleInfo(String orderNo, String sid, String loginId
            , String loginToken) {
        // Positional overload; the DTO overload below returns the same MemberSaleInfo type.
        return httpHelper.getMemberCardSaleInfo(orderNo,sid,loginId,loginToken);
    }

    public Observable<DataBean<MemberSaleInfo>> getMemberCardSaleInfo(MemberSaleInfoDTO dto) {
        // DTO form of getMemberCardSaleInfo.
        return httpHelper.getMemberCardSaleInfo(dto);
    }

    public Observable<DataBean<MemberSaleOrderInfo>> memberCardOrderSubmit(String id, String sid, String tid, String cardNumber, String customerId, JSONArray prefActivityListJSONArray) {
        // The fastjson JSONArray is passed by reference, so the helper receives the caller's own
        // array object.
        return httpHelper.memberCardOrderSubmit(id,sid,tid,cardNumber,customerId,prefActivityListJSONArray);
    }

    public Observable<DataBean<JSONObject>> annualCardGetSearchConfigOther(int drivername, String drivertel, String siteId, String account, String token) {
        // The first parameter, drivername, is an int here, unlike the String drivername elsewhere
        // in this class.
        return httpHelper.annualCardGetSearchConfigOther(drivername,drivertel,siteId,account,token);
    }

    public Observable<DataBean<MemberSaleOrderInfo>> memberCardPerformOrderSubmit(String id, String sid, String salesSid, String cardNumber, String customerId, JSONArray prefActivityListJSONArray) {
        // Adds the fixed type string "purchase" before the JSONArray, so this overload cannot send
        // any other type; the overload below takes the type from its caller.
        return httpHelper.memberCardPerformOrderSubmit(id,sid,salesSid,cardNumber,customerId,"purchase",prefActivityListJSONArray);
    }

    public Observable<DataBean<MemberSaleOrderInfo>> memberCardOrderSubmit(String type, MembershipCardOrderDTO dto){
        // The caller supplies the type String here, unlike the fixed value used by the positional
        // memberCardPerformOrderSubmit.
        return httpHelper.memberCardOrderSubmit(type,dto);
    }

    public Observable<DataBean<MemberSalePerformanceOrderInfo>> memberCardPerformOrderSubmit(String type, MembershipCardOrderDTO dto){
        // Returns MemberSalePerformanceOrderInfo, while the positional overload of the same name
        // returns MemberSaleOrderInfo.
        return httpHelper.memberCardPerformOrderSubmit(type,dto);
    }

    /**
     * 校验汇总接口获取返回值
     * @return
     */
    public Observable<DataBean<VerifySummaryData>> getVerifySummaryInfo(VerifySummaryDTO dto){
        // Takes a VerifySummaryDTO and returns the summary wrapped in DataBean.
        return httpHelper.getVerifySummaryInfo(dto);
    }
    /**
     * 旅游车校验查询
     * @return
     */
    public Observable<DataBean<List<TravelVerifyDetail>>> getTravelVerifyDetail(TravelVerifyDetailDTO dto){
        // Returns a list, so the caller must handle several detail entries.
        return httpHelper.getTravelVerifyDetail(dto);
    }
    /**
     * 旅游车校验
     * @return
     */
    public Observable<DataBean<TravelVerifyInfo>> getTravelVerify(TravelVerifyDTO dto){
        // Returns a single TravelVerifyInfo, not a list.
        return httpHelper.getTravelVerify(dto);
    }

    /**
     * 旅游车补打小票
     * @return
     */
    public Observable<DataBean<String>> getTravelReprint(TravelReprintDTO dto){
        // The reply payload is a plain String.
        return httpHelper.getTravelReprint(dto);
    }


    /**
     * 绑定人脸
     * @param sid
     * @param sceneryId
     * @param groupId
     * @param path
     * @param account
     * @param token
     * @return
     */
    public Observable<DataBean<BindFaceInfo>> faceOrderBind(String sid, String sceneryId, String groupId
            , String path, String account, String token) {
        // faceOrderBind and faceOrderUpdate share the same six String parameters; only the helper
        // method called differs.
        return httpHelper.faceOrderBind(sid,sceneryId,groupId,path,account,token);
    }
    /**
     * 更新订单
     * @param sid
     * @param sceneryId
     * @param groupId
     * @param path
     * @param account
     * @param token
     * @return
     */
    public Observable<DataBean<BindFaceInfo>> faceOrderUpdate(String sid, String sceneryId, String groupId
            , String path, String account, String token) {
        // Same argument order as faceOrderBind: sid, sceneryId, groupId, path, account, token.
        return httpHelper.faceOrderUpdate(sid,sceneryId,groupId,path,account,token);
    }



    public Observable<OssKeyInfo> getOssAccessKey(String account, String token, String pid, String key,String bizdata) {
        // The result is a bare OssKeyInfo, not wrapped in DataBean.
        return httpHelper.getOssAccessKey(account,token,pid,key,bizdata);
    }

    public Observable<DataBean<List<FaceOrderListInfo>>> queryFaceOrderByNewTicketPrint(QueryFaceOrderDTO dto) {
        // Takes a QueryFaceOrderDTO and returns a list of face orders.
        return httpHelper.queryFaceOrderByNewTicketPrint(dto);
    }


    public  Observable<DataBean<FaceIdentifyInfo>> faceIdentify(Map<String, String> params) {
        // Parameters arrive as a prepared map; nothing is added or checked here.
        return httpHelper.faceIdentify(params);
    }

    public Observable<DataBean<TimeCardAddOrderFreeInfo>> timeCardAddOrderFree(TimeCardAddOrderFreeDTO dto){
        // Each time-card call from here on takes its own DTO type and hands it to the helper
        // method of the same name.
        return httpHelper.timeCardAddOrderFree(dto);
    }

    public Observable<DataBean<TimeCardOvertimePayInfo>> timeCardOvertimePay(TimeCardOvertimePayDTO dto){
        // Returns a TimeCardOvertimePayInfo.
        return httpHelper.timeCardOvertimePay(dto);
    }

    public Observable<DataBean<String>> timeCardOrderDepositRefund(TimeCardDepositRefundDTO dto){
        // The reply payload is a String.
        return httpHelper.timeCardOrderDepositRefund(dto);
    }

    public Observable<DataBean<String>> timeCardOrderRechargeDepositByCash(TimeCardRechargeDepositByCashDTO dto){
        // Cash deposit recharge; each payment channel has its own DTO type.
        return httpHelper.timeCardOrderRechargeDepositByCash(dto);
    }

    public Observable<DataBean<String>> timeCardOrderRechargeDepositByTimeCard(TimeCardRechargeDepositDTO dto){
        // The time-card channel uses TimeCardRechargeDepositDTO.
        return httpHelper.timeCardOrderRechargeDepositByTimeCard(dto);
    }

    public Observable<DataBean<String>> timeCardOrderRechargeDepositByParkCard(TimeCardRechargeDepositParkCardDTO dto){
        // DTO overload of the positional park-card recharge above; both return DataBean<String>.
        return httpHelper.timeCardOrderRechargeDepositByParkCard(dto);
    }

    public Observable<DataBean<String>> timeCardOrderRechargeDepositByOnline(TimeCardRechargeDepositOnlineDTO dto){
        // The online channel uses TimeCardRechargeDepositOnlineDTO.
        return httpHelper.timeCardOrderRechargeDepositByOnline(dto);
    }

    public Observable<ResponseBody> getCloudDomainList(String siteId) {
        // Returns an OkHttp ResponseBody rather than a parsed DataBean, so the caller reads and
        // closes the body itself.
        return httpHelper.getCloudDomainList(siteId);
    }

    public Observable<DataBean<JsonObject>> pongRequest(String account, String token) {
        // The payload is a Gson JsonObject, unlike the fastjson JSONObject returned by other
        // methods here, so parsing code must use the matching library.
        return httpHelper.pongRequest(account,token);
    }

    public Observable<DataBean<TravelSettingInfo>> getTravelTicketAndService(String userId, String userToken, String pid
            , String date, int productId, String siteId, int firstResult, int startCursor) {
        // firstResult and startCursor are ints, while productId is the only other int; the rest
        // are Strings.
        return httpHelper.getTravelTicketAndService(userId,userToken,pid,date,productId,siteId,firstResult,startCursor);
    }

    public Observable<DataBean<List<ServiceRecordParentInfo>>> getTravelTicketVerifyRecord(String sid, String pid, String tid
            , String orderNo, String keycode) {
        // Five String values are forwarded in order.
        return httpHelper.getTravelTicketVerifyRecord(sid,pid,tid,orderNo,keycode);
    }

    public Observable<DataBean<JSONObject>> newTravelVerify(String token, TravelNewVerifyDTO dto) {
        // The token travels beside the DTO rather than inside it.
        return httpHelper.newTravelVerify(token,dto);
    }

    public Observable<DataBean<SearchTravelTicketDataInfo>> newSearchTravelOrder(String token, TravelSearchDTO dto) {
        // Same token-plus-DTO form as newTravelVerify.
        return httpHelper.newSearchTravelOrder(token,dto);
    }

    /**
     * 排队汇总查询
     * @param userId
     * @param userToken
     * @return
     */
    public Observable<DataBean<QueuingSummaryInfo>> getQueuingSummaryInfo(String userId, String userToken,
                                                                          String dispatcher,String startDate,String endDate,String keyword,String id) {
        // Seven String values are forwarded in declaration order.
        return httpHelper.getQueuingSummaryInfo(userId,userToken,dispatcher,startDate,endDate,keyword,id);

    }

    public Observable<DataBean<List<QueuingHistoryInfo>>> getQueueNoRecord(String salesId, String tradeSiteId,
                                                                           String salesNo, String dispatcher,String startDate,String endDate) {
        // Six String values are forwarded in declaration order.
        return httpHelper.getQueueNoRecord(salesId,tradeSiteId,salesNo,dispatcher,startDate,endDate);

    }

    public Observable<DataBean<QueuingNoInfo>> getQueueNo(String userName,String printAppUserId, String platForm,
                                                          String restaurantId, String userToSiteId, String printType, String startTime,String endDate,String remark) {
        // Nine String values, including printType and two time values, are forwarded in order.
        return httpHelper.getQueueNo(userName,printAppUserId,platForm,restaurantId,userToSiteId,printType,startTime,endDate,remark);

    }

    public Observable<DataBean<QueuingDataInfo>> getQueueNoList(String id, String areaid, String platForm,
                                                                String dispatcher, String startTime,String stutasaname,String keyword) {
        // Seven String values are forwarded in declaration order.
        return httpHelper.getQueueNoList(id,areaid,platForm,dispatcher,startTime,stutasaname,keyword);

    }

    public Observable<DataBean<String>> remindLineNo(String taskId,String mercateId, String platForm,
                                                     String restaurantId, String terminalCode,String startDate) {
        // remindLineNo, enterLineNo, passLineNo and cancelQueueNo all reach changeQueueNoState and
        // differ only by the code inserted between terminalCode and startDate; this one sends "1".
        // Example: remindLineNo(t, m, p, r, c, d) becomes changeQueueNoState(t, m, p, r, c, "1",
        // d).
        return httpHelper.changeQueueNoState(taskId, mercateId, platForm, restaurantId,
                terminalCode, "1",startDate);

    }

    public Observable<DataBean<String>> enterLineNo(String taskId,String mercateId, String platForm,
                                                    String restaurantId, String terminalCode,String startDate) {
        // Same shared call with the code "2".
        return httpHelper.changeQueueNoState(taskId, mercateId, platForm, restaurantId,
                terminalCode, "2",startDate);

    }

    public Observable<DataBean<String>> passLineNo(String taskId,String mercateId, String platForm,
                                                   String restaurantId, String terminalCode,String startDate) {
        // Same shared call with the code "3".
        return httpHelper.changeQueueNoState(taskId, mercateId, platForm, restaurantId,
                terminalCode, "3",startDate);

    }

    public Observable<DataBean<String>> cancelQueueNo(String taskId,String mercateId, String platForm,
                                                      String restaurantId, String terminalCode,String startDate) {
        // Same shared call with the code "4"; changing any of these four literals changes which
        // operation the request performs.
        return httpHelper.changeQueueNoState(taskId, mercateId, platForm, restaurantId,
                terminalCode, "4",startDate);

    }

    public Observable<DataBean<QueuingJudgeMultiEnterInfo>> judgeMultiEnterLineNo(String id,String sid, String tradeWaterId,
                                                                                  String platForm, String restaurantId,String startDate) {
        // Six String values are forwarded in order.
        return httpHelper.judgeMultiEnterLineNo(id, sid, tradeWaterId, platForm, restaurantId,startDate);

    }

    public Observable<DataBean<String>> multiEnterLineNo(String taskId,String mercateId, String platForm,
                                                         String restaurantId, String terminalCode,String startDate) {
        // Takes the same six parameters as the queue-state methods but calls multiEnterLineNo
        // directly, with no state code.
        return httpHelper.multiEnterLineNo(taskId, mercateId, platForm, restaurantId, terminalCode,startDate);

    }

    public Observable<DataBean<QueuingWaitInfo>> getWaitInfo(String areaid,String salesState,String terminalCode, String userName, String platForm) {
        // Five String values are forwarded unchanged.
        return httpHelper.getWaitInfo(areaid,salesState,terminalCode,userName,platForm);

    }

    public Observable<DataBean<String>> zeroLineInfo(String id,String mercateId, String platForm, String restaurantId,String startDate) {
        // Five String values are forwarded in order.
        return httpHelper.zeroLineInfo(id, mercateId, platForm, restaurantId,startDate);

    }

    public Observable<DataBean<List<QueuingSearchInfo>>> queryQueueNoInfo(String printType,String account,String token,
                                                                          String siteId,String startTime,String endDate) {
        // Six String values are forwarded; the reply is a list of QueuingSearchInfo.
        return httpHelper.queryQueueNoInfo(printType,account,token,siteId,startTime,endDate);

    }

    public Observable<DataBean<QueuingHistoryDataInfo>> getHistoryQueueNoList(String printType,String account,String token,String siteId,
                                                                              String startTime,String endDate,String remark) {
        // Seven String values are forwarded in declaration order.
        return httpHelper.getHistoryQueueNoList(printType,account,token,siteId,startTime,endDate,remark);

    }

    public Observable<DataBean<QueuingSettingInfo>> getQueuingSettingInfo(String account, String token,
                                                                          String siteId, String startTime,String endDate) {
        // Five String values are forwarded unchanged.
        return httpHelper.getQueuingSettingInfo(account,token,siteId,startTime,endDate);

    }

    public Observable<DataBean<String>> queuingSetting(QueuingSettingDTO dto) {
        // Takes a QueuingSettingDTO; the reply payload is a String.
        return httpHelper.queuingSetting(dto);

    }

    public Observable<DataBean<List<QueuingSettingInfo>>> queuingQuerySettingList(QueuingQuerySettingDTO dto) {
        // Returns a list of QueuingSettingInfo, while getQueuingSettingInfo returns a single
        // entry.
        return httpHelper.queuingQuerySettingList(dto);

    }

    public Observable<DataBean<String>> savePrintSetting(String startTime, String printType, String userId,
                                                         String remark, String settingInfo) {
        // settingInfo arrives as one String prepared by the caller.
        return httpHelper.savePrintSetting(startTime,printType,userId,remark,settingInfo);

    }

    public Observable<DataBean<QueuingNoInfo>> getQueueInfoById(String taskId, String dispatcher,
                                                                String tradeStatus, String accountType, String time,String startDate) {
        // Six String values are forwarded in declaration order.
        return httpHelper.getQueueInfoById(taskId,dispatcher,tradeStatus,accountType,time,startDate);

    }

    public Observable<DataBean<String>> deleteQueuingSettingInfo(String taskId, String mercateId,
                                                                 String platForm, String restaurantId, String terminalCode,String startDate) {
        // Six String values are forwarded in declaration order.
        return httpHelper.deleteQueuingSettingInfo(taskId,mercateId,platForm,restaurantId,terminalCode,startDate);

    }

    /**
     * 获取加购门票
     * @param startTime
     * @param schemeId
     * @param endDate
     * @return
     */
    public Observable<DataBean<TicketInformation>> getAddOnTicket(String platForm, String restaurantId,
                                                                  String startTime, String schemeId, String endDate, String userToLoginName, int printType, int pageNo,String userSid) {
        // printType and pageNo are ints; userSid comes last and the rest are Strings passed
        // through unchanged.
        return httpHelper.getAddOnTicket(platForm,restaurantId,startTime,schemeId,endDate,userToLoginName,printType,pageNo,userSid);
    }

    /**
     * 按设备获取每日收款信息
     * @param dto
     * @return
     */
    public Observable<DataBean<Daysum>> getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO dto) {
        // DTO form of the daily collection lookup; the other form takes a user id and token.
        return httpHelper.getCollectionDayInfoByDeviceKey(dto);
    }

    /**
     * 获取券验证信息
     * @param dto
     * @return
     */
    public Observable<DataBean<CouponsDataInfo>> queryCouponsInfo(CouponsInfoDTO dto) {
        // Takes a CouponsInfoDTO and returns a CouponsDataInfo.
        return httpHelper.queryCouponsInfo(dto);
    }

    /**
     * 券核销
     * @param dto
     * @return
     */
    public Observable<DataBean<CouponsVerifyInfo>> couponsVerify(CouponsVerifyInfoDTO dto) {
        // Takes a CouponsVerifyInfoDTO and returns a CouponsVerifyInfo.
        return httpHelper.couponsVerify(dto);
    }

    /**
     * 计算券金额
     * @param dto
     * @return
     */
    public Observable<DataBean<CouponsCalculateMoneyInfo>> couponsCalculateMoney(CouponsCalculateMoneyDTO dto) {
        // Any money calculation is done by the helper; nothing is computed here.
        return httpHelper.couponsCalculateMoney(dto);
    }

    /**
     * 查询券记录
     * @param dto
     * @return
     */
    public Observable<DataBean<CouponsRecordDataInfo>> queryCouponsRecordInfo(CouponsRecordInfoDTO dto) {
        // queryCouponsRecordInfo and querySumCouponsRecordInfo take the same DTO type, so one DTO
        // can feed both.
        return httpHelper.queryCouponsRecordInfo(dto);
    }

    /**
     * 查询券记录汇总
     * @param dto
     * @return
     */
    public Observable<DataBean<CouponsSumInfo>> querySumCouponsRecordInfo(CouponsRecordInfoDTO dto) {
        // Same DTO type as queryCouponsRecordInfo, summary result type.
        return httpHelper.querySumCouponsRecordInfo(dto);
    }

    /**
     * 获取券退款金额及手续费
     * @param dto
     * @return
     */
    public Observable<DataBean<CouponsRefundFeeInfo>> getRefundCouponMoneyAndRefundFee(CouponsRefundFeeInfoDTO dto) {
        // Takes a CouponsRefundFeeInfoDTO and returns a CouponsRefundFeeInfo.
        return httpHelper.getRefundCouponMoneyAndRefundFee(dto);
    }

    /**
     * 应用管理绑定接口
     * @param dto
     * @return
     */
    public Observable<DataBean<AppLicenseBindInfo>> appLicenseBind(AppLicenseBindDTO dto) {
        // Takes an AppLicenseBindDTO and returns an AppLicenseBindInfo.
        return httpHelper.appLicenseBind(dto);
    }

    /**
     * 更多应用
     * @param dto
     * @return
     */
    public Observable<DataBean<AppsDataInfo>> queryMoreAppsInfo(MoreAppsInfoDTO dto) {
        // Takes a MoreAppsInfoDTO and returns an AppsDataInfo.
        return httpHelper.queryMoreAppsInfo(dto);
    }

    /**
     * 应用管理解绑接口
     * @param dto
     * @return
     */
    public Observable<DataBean<AppLicenseUnBindInfo>> appLicenseUnBind(AppLicenseUnBindDTO dto) {
        // Takes an AppLicenseUnBindDTO and returns an AppLicenseUnBindInfo.
        return httpHelper.appLicenseUnBind(dto);
    }

    public Observable<DataBean<List<TicketRename>>> getPrintVoiceByOrdernum(String tid, String pid) {
        // When the global printer setting exists and reports isCloseGetPrintTicket as true, the
        // lookup is answered locally; if the setting is null or the flag is false, the request
        // goes to the helper.
        if (Global._PrinterSetting!=null&&Global._PrinterSetting.isCloseGetPrintTicket()){
            // Built once per call with the no-argument constructor, so the caller gets a DataBean
            // that nothing here has filled in.
            DataBean<List<TicketRename>> data = new DataBean<>();
            // Observable.create runs the subscribe body again for every subscriber, so each one
            // receives this same DataBean instance followed by onComplete, and the helper is not
            // called.
            return Observable.create(new ObservableOnSubscribe<DataBean<List<TicketRename>>>() {
                @Override
                public void subscribe(ObservableEmitter<DataBean<List<TicketRename>>> emitter) throws Exception {
                    emitter.onNext(data);
                    emitter.onComplete();
                }
            });

        }
        // Normal path, used whenever the local shortcut above is not taken.
        return httpHelper.getPrintVoiceByOrdernum(tid,pid);
    }

    public Observable<String> getSystemDict() {
        // Builds its arguments from Utils and Global when this method is called, not when the
        // Observable is subscribed, so a later login change does not affect an Observable already
        // returned. The first argument is the fixed String "1".
        return httpHelper.getSystemDict("1",Utils.getAccount(),Utils.getUserToken(),Utils.getAid(), Global.clientId);
    }


    /**
     * 获取一卡通余额
     * @param dto
     * @return
     */
    public Observable<DataBean<PayeeOneCardBalanceInfo>> queryPayeeOneCardBalanceInfo(PayeeOneCardBalanceInfoDTO dto) {
        // Takes a PayeeOneCardBalanceInfoDTO and returns a PayeeOneCardBalanceInfo.
        return httpHelper.queryPayeeOneCardBalanceInfo(dto);
    }

    /**
     * 退款操作
     * @param dto
     * @return
     */
    public Observable<DataBean<PayeeRefundOperationInfo>> payeeRefundOperation(PayeeRefundOperationInfoDTO dto) {
        // Takes a PayeeRefundOperationInfoDTO and returns a PayeeRefundOperationInfo.
        return httpHelper.payeeRefundOperation(dto);
    }

    /**
     * 获取汇总金额
     * @param dto
     * @return
     */
    public Observable<DataBean<PayeeSumDataInfo>> queryPayeeSumInfo(PayeeSumInfoDTO dto) {
        // Takes a PayeeSumInfoDTO and returns a PayeeSumDataInfo.
        return httpHelper.queryPayeeSumInfo(dto);
    }

    /**
     * 添加收款码
     * @param dto
     * @return
     */
    public Observable<DataBean<PayeeAddInfo>> addPayeeInfo(PayeeAddInfoDTO dto) {
        // Takes a PayeeAddInfoDTO and returns a PayeeAddInfo.
        return httpHelper.addPayeeInfo(dto);
    }


    /**
     * 获取退款码
     * @param dto
     * @return
     */
    public Observable<DataBean<PayeeRefundDataInfo>> queryPayeeRefundInfo(PayeeRefundInfoDTO dto) {
        // Takes a PayeeRefundInfoDTO and returns a PayeeRefundDataInfo.
        return httpHelper.queryPayeeRefundInfo(dto);
    }


    /**
     * 获取退款码明细
     * @param dto
     * @return
     */
    public Observable<DataBean<PayeeRefundDetailDataInfo>> queryPayeeRefundDetailInfo(PayeeRefundDetailInfoDTO dto) {
        // Takes a PayeeRefundDetailInfoDTO and returns a PayeeRefundDetailDataInfo.
        return httpHelper.queryPayeeRefundDetailInfo(dto);
    }


    /**
     * 根据收款码获取实体卡票码
     * @param dto
     * @return
     */
    public Observable<DataBean<PayeeDynamicCodeToPhysicalInfo>> payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO dto) {
        // Takes a PayeeDynamicCodeToPhysicalInfoDTO and returns a PayeeDynamicCodeToPhysicalInfo.
        return httpHelper.payeeGetPhysicalInfoByDynamicCode(dto);
    }


    /**
     * 根据人脸获取年卡信息
     * @param dto
     * @return
     */
    public Observable<DataBean<YearCardInfo>> queryAnnualFaceInfo(AnnualFaceInfoDTO dto) {
        // Returns the same YearCardInfo type as the other year-card lookups, keyed here by an
        // AnnualFaceInfoDTO.
        return httpHelper.queryAnnualFaceInfo(dto);
    }


    /**
     * 获取凭证类型
     * @return
     */
    public Observable<DataBean<List<VoucherTypeInfo>>> getVoucherTypeInfo() {
        // The DTO is built fresh here, so callers pass nothing and the request depends on the
        // login state at call time.
        VoucherTypeInfoDTO dto = new VoucherTypeInfoDTO();
        // Uses this class's getAccount, which falls back to an empty String, so the account set on
        // the DTO is never null.
        dto.setAccount(getAccount());
        // The token comes from Utils, not from Global like the account, so the two values are read
        // from different places.
        dto.setToken(Utils.getUserToken());
        return httpHelper.getVoucherTypeInfo(dto);
    }

    /**
     * Reads the user name from Global and returns "" when there is no current user or the name is
     * null, so callers can use the result without a null check.
     */
    public String getAccount(){
        if (Global._CurrentUserInfo!=null&&Global._CurrentUserInfo.getUserName()!=null){
            return Global._CurrentUserInfo.getUserName();
        }else {
            return "";
        }
    }

    /**
     * 订单预检
     * @param dto
     * @return
     */
    public Observable<DataBean<PreCheckInInfo>> orderPreCheck(PreCheckInInfoDTO dto) {
        // Takes a PreCheckInInfoDTO and returns a PreCheckInInfo.
        return httpHelper.orderPreCheck(dto);
    }

    /**
     * 计时订单查询
     * @param dto
     * @return
     */
    public Observable<DataBean<TimingOrderDataInfo>> getTimingOrder(TimingOrderDTO dto) {
        // Takes a TimingOrderDTO and returns a TimingOrderDataInfo.
        return httpHelper.getTimingOrder(dto);
    }

    /**
     * 获取租赁场地
     * @param dto
     * @return
     */
    public Observable<DataBean<List<RentalSpotInfo>>> getViewSpot(RentalSpotInfoDTO dto) {
        // getViewSpot and getRentalHandheldSetting take the same RentalSpotInfoDTO but return
        // different types.
        return httpHelper.getViewSpot(dto);
    }

    /**
     * 附加时长
     * @param dto
     * @return
     */
    public Observable<DataBean<Boolean>> rentalAttachTime(RentalAttachTimeInfoDTO dto) {
        // The payload is a Boolean wrapped in DataBean.
        return httpHelper.rentalAttachTime(dto);
    }

    /**
     * 附加时长列表
     * @param dto
     * @return
     */
    public Observable<DataBean<List<RentalAttachTimeInfo>>> rentalAttachTimeList(RentalAttachTimeListInfoDTO dto) {
        // Returns a list of attach-time entries.
        return httpHelper.rentalAttachTimeList(dto);
    }

    /**
     * 现金退款确认
     * @param dto
     * @return
     */
    public Observable<DataBean<Boolean>> rentalCashRefundConfirm(RentalRefundInfoDTO dto) {
        // Boolean payload.
        return httpHelper.rentalCashRefundConfirm(dto);
    }

    /**
     * 租赁售后退款
     * @param dto
     * @return
     */
    public Observable<DataBean<String>> rentalAfterRefund(RentalAfterRefundInfoDTO dto) {
        // The payload is a String, unlike the Boolean results of the other rental calls around it.
        return httpHelper.rentalAfterRefund(dto);
    }

    /**
     * 取消订单
     * @param dto
     * @return
     */
    public Observable<DataBean<Boolean>> rentalCancel(RentalCancelInfoDTO dto) {
        // Boolean payload.
        return httpHelper.rentalCancel(dto);
    }

    /**
     * 获取租赁订单详情
     * @param dto
     * @return
     */
    public Observable<DataBean<RentalOrderDetailInfo>> getRentalOrderDetailInfo(RentalOrderDetailInfoDTO dto) {
        // Takes a RentalOrderDetailInfoDTO and returns a RentalOrderDetailInfo.
        return httpHelper.getRentalOrderDetailInfo(dto);
    }


    /**
     * 超时订单支付
     * @param dto
     * @return
     */
    public Observable<DataBean<Boolean>> rentalMoreTimePayMoney(RentalMoreTimePayMoneyDTO dto) {
        // Boolean payload.
        return httpHelper.rentalMoreTimePayMoney(dto);
    }

    /**
     * 租赁手持设置
     * @param dto
     * @return
     */
    public Observable<DataBean<RentalSpotDataInfo>> getRentalHandheldSetting(RentalSpotInfoDTO dto) {
        // Same DTO type as getViewSpot, but the reply is a RentalSpotDataInfo.
        return httpHelper.getRentalHandheldSetting(dto);
    }

    /**
     * 租赁保存手持设置
     * @param dto
     * @return
     */
    public Observable<DataBean<Boolean>> rentalSaveHandheldSetting(RentalSaveSpotInfoDTO dto) {
        // Saving uses RentalSaveSpotInfoDTO rather than the DTO used for reading.
        return httpHelper.rentalSaveHandheldSetting(dto);
    }

    /**
     * 租赁开锁
     * @param dto
     * @return
     */
    public Observable<DataBean<Boolean>> rentalOpenLock(RentalOpenLockDTO dto) {
        // Boolean payload.
        return httpHelper.rentalOpenLock(dto);
    }

    /**
     * 租赁订单支付
     * @param dto
     * @return
     */
    public Observable<DataBean<JSONObject>> rentalOrderPay(RentalOrderPayDTO dto) {
        // The payload is a fastjson JSONObject, so the caller parses the fields it needs.
        return httpHelper.rentalOrderPay(dto);
    }

    /**
     * 获取租赁设备列表
     * @param dto
     * @return
     */
    public Observable<DataBean<RentalDeviceListInfo>> getRentalDeviceList(RentalDeviceListDTO dto) {
        // Takes a RentalDeviceListDTO and returns a RentalDeviceListInfo.
        return httpHelper.getRentalDeviceList(dto);
    }

    /**
     * 获取租赁设备类型列表
     * @param dto
     * @return
     */
    public Observable<DataBean<List<RentalDeviceTypeListInfo>>> getRentalDeviceTypeList(RentalDeviceTypeDTO dto) {
        // Returns a list of device types.
        return httpHelper.getRentalDeviceTypeList(dto);
    }

    /**
     * 租赁归还
     * @param dto
     * @return
     */
    public Observable<DataBean<Boolean>> rentalReturn(RentalFinishOrderDTO dto) {
        // Takes a RentalFinishOrderDTO and returns a Boolean payload.
        return httpHelper.rentalReturn(dto);
    }

    /**
     * 获取现场租赁门票列表
     * @param dto
     * @return
     */
    public Observable<DataBean<RentSaleDataInfo>> getTicketListForRentSale(RentSaleInfoDTO dto) {
        // Takes a RentSaleInfoDTO and returns a RentSaleDataInfo.
        return httpHelper.getTicketListForRentSale(dto);
    }

    /**
     * 取用查询
     * @param dto
     * @return
     */
    public Observable<DataBean<LeaseTake>> leaseQueryForTake(LeaseTakeInfoDTO dto) {
        // leaseQueryForTake and leaseQueryForReturn both return LeaseTake but take different DTO
        // types.
        return httpHelper.leaseQueryForTake(dto);
    }

    /**
     * 获取取用租赁凭证信息
     * @param dto
     * @return
     */
    public Observable<DataBean<LeasePayInfo>> leaseQueryByPaymentVoucher(LeaseTakePaymentVoucherInfoDTO dto) {
        // Takes a LeaseTakePaymentVoucherInfoDTO and returns a LeasePayInfo.
        return httpHelper.leaseQueryByPaymentVoucher(dto);
    }

    /**
     * 取用租赁
     * @param dto
     * @return
     */
    public Observable<DataBean<String>> leaseTakeItem(LeaseTakeItemInfoDTO dto) {
        // String payload.
        return httpHelper.leaseTakeItem(dto);
    }

    /**
     * 退还查询
     * @param dto
     * @return
     */
    public Observable<DataBean<LeaseTake>> leaseQueryForReturn(LeaseReturnInfoDTO dto) {
        // Same LeaseTake result type as leaseQueryForTake.
        return httpHelper.leaseQueryForReturn(dto);
    }

    /**
     * 退还租赁
     * @param dto
     * @return
     */
    public Observable<DataBean<LeaseReturnItemDataInfo>> leaseReturnItem(LeaseReturnItemInfoDTO dto) {
        // Takes a LeaseReturnItemInfoDTO and returns a LeaseReturnItemDataInfo.
        return httpHelper.leaseReturnItem(dto);
    }

    /**
     * 撤销退还租赁
     * @param dto
     * @return
     */
    public Observable<DataBean<LeaseReturnRevokeItemDataInfo>> leaseRevokeItem(LeaseReturnRevokeItemInfoDTO dto) {
        // Takes a LeaseReturnRevokeItemInfoDTO and returns a LeaseReturnRevokeItemDataInfo.
        return httpHelper.leaseRevokeItem(dto);
    }

    /**
     * 租赁打印
     * @param dto
     * @return
     */
    public Observable<DataBean<LeasePrintInfo>> leasePrintInfo(LeasePrintInfoDTO dto) {
        // Takes a LeasePrintInfoDTO and returns a LeasePrintInfo.
        return httpHelper.leasePrintInfo(dto);
    }

    /**
     * pft时间戳
     * @return
     */
    public Observable<DataBean<JSONObject>> pftTimestamp() {
        // Takes no arguments; the payload is a fastjson JSONObject.
        return httpHelper.pftTimestamp();
    }

    /**
     * 获取读卡配置信息
     * @return
     */
    public Observable<DataBean<IdCardConfigInfo>> getIdCardConfig(IdCardInfoDTO dto) {
        // Takes an IdCardInfoDTO and returns an IdCardConfigInfo.
        return httpHelper.getIdCardConfig(dto);
    }

    /**
     * 获取订单人脸信息
     * @return
     */
    public Observable<DataBean<OrderFaceInfo>> getOrderFaceDetail(FaceDetailDTO dto) {
        // Takes a FaceDetailDTO and returns an OrderFaceInfo.
        return httpHelper.getOrderFaceDetail(dto);
    }

    /**
     * 获取支付信息
     * @return
     */
    public Observable<DataBean<PayInfo>> getPayInfo(PayInfoDTO dto){
        // Takes a PayInfoDTO and returns a PayInfo.
        return httpHelper.getPayInfo(dto);
    }

    /***
     * 获取国内码、外部码、以及核销二维码
     * @return
     */
    public Observable<DataBean<ForeignCodeInfo>> getForeignCodeHandle(ForeignCodeInfoDTO dto){
        // Takes a ForeignCodeInfoDTO and returns a ForeignCodeInfo.
        return httpHelper.getForeignCodeHandle(dto);
    }

    /**
     * 核销记录
     * @return
     */
    public Observable<DataBean<List<OrderVerificationRecordInfo>>> getOrderVerificationRecord(OrderVerificationRecordInfoDTO dto){
        // Returns a list, so the caller must handle several records or none.
        return httpHelper.getOrderVerificationRecord(dto);
    }

    /**
     * 获取会员订单信息
     * @return
     */
    public Observable<DataBean<MemberSaleOrderInfo>> getMemberOrderInfo(GetMemberOrderInfoDTO dto){
        // Returns the same MemberSaleOrderInfo type as the member-card order submits.
        return httpHelper.getMemberOrderInfo(dto);
    }

    public Observable<DataBean<CheckExchangeCodeInfo>> checkExchangeCode(CheckExchangeCodeInfoDTO dto){
        // checkExchangeCode and checkExchangeCodeQuick take different DTO types and return
        // different result types.
        return httpHelper.checkExchangeCode(dto);
    }

    public Observable<DataBean<CheckExchangeCodeQuickInfo>> checkExchangeCodeQuick(CheckExchangeCodeQuickInfoDTO dto){
        // Quick form of the exchange-code check, with its own DTO and result type.
        return httpHelper.checkExchangeCodeQuick(dto);
    }
}
