/*
 * Gives the app one object for many remote calls, as a thin layer over HttpHelper. Each public
 * method picks a base address from Global, usually adds a fixed method-name string, and returns
 * HttpHelper's Observable without adding operators. Most calls use url_client; others use
 * PFTAPIV2, PFTAPI, urlcardpay, url_handCard, fzcity_card, QUEUE_URL, url_rental, OSS_URL,
 * getversion or url_client_root. The only instance state is the httpHelper reference. Every other
 * input comes from Global's static fields, read when each method runs, so a changed Global address
 * is picked up by the next call. A few methods do more: the two online payment calls choose
 * between Global.urlpay and a tenant address and tag the caller's map, faceIdentify and
 * leaseTakeItem add marker entries, and pftTimestamp picks an address from a cached value.
 */
package www.pft.cc.smartterminal.manager.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import www.pft.cc.smartterminal.core.ACache;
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
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Retrofit请求帮助类
 */
public class RetrofitHelper {
    /**
     * Every request method goes through this reference. It is set in the constructor and never
     * reassigned inside this class, so all calls on one RetrofitHelper share the same HttpHelper.
     */
    private HttpHelper httpHelper;

    /**
     * Stores the HttpHelper that every method delegates to. A null argument is stored as given,
     * and the first request method called afterwards would then throw NullPointerException on the
     * dereference.
     */
    public RetrofitHelper(HttpHelper httpHelper) {
        // No copy or wrapping takes place; the caller's instance is the one used for all later
        // requests.
        this.httpHelper = httpHelper;
    }

    /**
     * 用户登录
     *
     * @param userName
     * @param password
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<UserLoginData>> login(String userName, String password, String terminalNo) {
        // Besides the three credentials, the fixed values "handle", "jwt" and 0 are always sent
        // after terminalNo, so callers cannot change them through this method. All three caller
        // values are Strings, so swapping userName and password compiles without complaint.
        return httpHelper.login(Global.url_client, "TerminalManage_login", userName, password, terminalNo
                , "handle", "jwt", 0);
    }

    /**
     * 多租户 获取离线配置
     *
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<MultiTenantInfo>> getMultiTenant(String terminalNo) {
        // Returns the tenant configuration but does not store it. The payment routing in
        // onlinePayVerify and onlinePay reads Global.multiTenantInfo instead; while that field is
        // null, those calls stay on Global.urlpay.
        return httpHelper.getMultiTenant(Global.url_client, "Terminal_getOfflineServer", terminalNo);
    }


    /**
     * 根据卖家获取设备列表
     *
     * @param shopId
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<String>> getTerminal(String shopId, String terminalNo) {
        // Sends TerminalManage_getTerminalNoList to Global.url_client with shopId first and
        // terminalNo second. The payload is typed as a plain String, so any parsing into objects
        // is left to the subscriber.
        return httpHelper.getTerminal(Global.url_client, "TerminalManage_getTerminalNoList", shopId, terminalNo);
    }

    /**
     * 获取站点列表
     *
     * @param shopId
     * @return
     */
    public Observable<DataBean<SiteInfo>> getSiteList(String shopId) {
        // Only the shop id is sent. The payload is a single SiteInfo rather than a List, so any
        // list of sites is whatever SiteInfo itself carries.
        return httpHelper.getSiteList(Global.url_client, "Terminal_getSiteList", shopId);
    }

    /**
     * 获取设备配置
     *
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<UserLoginTerminalConfig>> getTerminalConfig(String shopId, String terminalNo, String token) {
        // Sends shopId, terminalNo and token in that order after the method name. All three are
        // Strings, so exchanging the first two compiles but sends the wrong values.
        return httpHelper.getTerminalConfig(Global.url_client, "TerminalManage_getTerminalConfig", shopId, terminalNo, token);
    }

    /**
     * 设备维修
     *
     * @param terminalNo
     * @param deviceStatus
     * @param ostype
     * @param version
     * @return
     */
    public Observable<DataBean<DeviceResult>> deviceRepair(String terminalNo, int deviceStatus, String ostype, String version) {
        // deviceStatus is the only int; ostype and version go through as Strings. This method
        // checks none of the values before forwarding them.
        return httpHelper.deviceRepair(Global.url_client, "TerminalManage_deviceRepair", terminalNo, deviceStatus, ostype, version);
    }

    /**
     * 设备自定义名称
     *
     * @param deviceId
     * @param terminalNo
     * @param deviceName
     * @param token
     * @return
     */
    public Observable<DataBean<DeviceResult>> saveDeviceName(String deviceId, String terminalNo, String deviceName, String token) {
        // deviceId, terminalNo, deviceName and token are all Strings, so their order in the call
        // is the only guard against mixing them up.
        return httpHelper.saveDeviceName(Global.url_client, "TerminalManage_saveDeviceName", deviceId, terminalNo, deviceName, token);
    }


    /**
     * 获取子设备列表
     *
     * @param shopId
     * @param terminalNo
     * @param terminalType
     * @param token
     * @return
     */
    public Observable<DataBean<List<SubTerminal>>> getShareTerminal(String shopId, String terminalNo, String terminalType, String token) {
        // Returns a List of SubTerminal. terminalType is forwarded as a String, without conversion
        // to a number.
        return httpHelper.getShareTerminal(Global.url_client, "Terminal_getShareTerminal", shopId, terminalNo, terminalType, token);
    }

    /**
     * 获取 散客销售 带最低价格产品列表
     *
     * @param shopId
     * @param terminalNo
     * @param currentPage
     * @param pageSize
     * @param cashierFreeTicketDisplayMode
     * @param keyword
     * @param token
     * @return
     */
    public Observable<DataBean<ProductResponse>> getProductListForCasual(String shopId, String terminalNo, int currentPage, int pageSize
            , int cashierFreeTicketDisplayMode, String keyword, String token) {
        // Paging is driven by the caller: currentPage and pageSize go through as ints, and
        // fetching the next page needs a new call with currentPage raised by one. For example,
        // pageSize 20 and currentPage 2 asks for the second block of twenty. keyword is forwarded
        // unchanged, including when it is empty or null.
        return httpHelper.getProductListForCasual(Global.url_client, "Terminal_getProductListForCasual", shopId, terminalNo
                , currentPage, pageSize, cashierFreeTicketDisplayMode, keyword, token);
    }

    /**
     * 获取带最低价格的景区列表
     *
     * @param shopId
     * @param terminalNo
     * @param productTypeId
     * @param keyword
     * @param token
     * @return
     */
    public Observable<DataBean<ProductResponse>> getScenicList(String shopId, String terminalNo, String productTypeId, String keyword, String token) {
        // productTypeId is a String here. The result type matches getProductListForCasual, since
        // both return DataBean<ProductResponse>.
        return httpHelper.getScenicList(Global.url_client, "Terminal_getScenicList", shopId, terminalNo, productTypeId, keyword, token);
    }

    /**
     * 获取产品下票价列表
     *
     * @param shopId
     * @param terminalNo
     * @param productId
     * @param occureDate
     * @param cashierFreeTicketDisplayMode
     * @param keyword
     * @param ticketStatus
     * @param matchVoucherId
     * @param token
     * @return
     */
    public Observable<DataBean<TicketInformation>> getTicketListV1(String shopId, String terminalNo, String productId, String occureDate
            , int cashierFreeTicketDisplayMode, String keyword, String matchVoucherId, int ticketStatus, String token) {
        // The forwarded order follows the Java signature: keyword, then matchVoucherId, then
        // ticketStatus, with ticketStatus the second int. occureDate is a String, so its date
        // format is whatever the caller builds.
        return httpHelper.getTicketListV1(Global.url_client, "Terminal_getTicketListV1", shopId, terminalNo, productId, occureDate
                , cashierFreeTicketDisplayMode, keyword, matchVoucherId, ticketStatus, token);
    }

    /**
     * @param salerId
     * @param token
     * @return
     */
    public Observable<DataBean<List<TicketInfo>>> getProductsBySalerId(String salerId, String token) {
        // Routed to Global.urlcardpay instead of Global.url_client. The saler id and token are the
        // only request fields, and the result is a List of TicketInfo.
        return httpHelper.getProductsBySalerId(Global.urlcardpay, "Product_getProductsBySalerId", salerId, token);
    }

    /**
     * 统一请求接口
     *
     * @param dto
     * @return
     */
    public Observable<DataBean<ConsolidatedPaymentInfo>> submitTradeOrder(BuyTicketOrderSubmitInfoDTO dto) {
        // No method-name string is added; only the base address and the DTO are passed, so the
        // target path is decided inside HttpHelper's submitTradeOrder.
        return httpHelper.submitTradeOrder(Global.url_client, dto);
    }

    /**
     * 提交订单
     *
     * @param dto
     * @return
     */
    public Observable<DataBean<PayTicketInfo>> submitOrder(BuyTicketOrderSubmitInfoDTO dto) {
        // Takes the same BuyTicketOrderSubmitInfoDTO as submitTradeOrder but yields PayTicketInfo
        // instead of ConsolidatedPaymentInfo. The method a caller picks decides the response shape
        // it must handle.
        return httpHelper.submitOrder(Global.url_client, dto);
    }

    /**
     * 统一快捷支付
     *
     * @param dto
     * @return
     */
    public Observable<DataBean<String>> quickPayOfflineV2(QuickPayOfflineDTO dto) {
        // Routed to Global.PFTAPIV2, not url_client, and carries no method name of its own. The
        // result is a plain String inside DataBean.
        return httpHelper.quickPayOfflineV2(Global.PFTAPIV2, dto);
    }

    /**
     * 订单补打
     *
     * @param dto
     * @return
     */
    public Observable<DataBean<List<TradeQuickSearch>>> queryOrderByNewTicketPrint(QueryOrderDTO dto) {
        // The query is fully described by the DTO; the result is a List of TradeQuickSearch from
        // Global.url_client.
        return httpHelper.queryOrderByNewTicketPrint(Global.url_client, dto);
    }

    /**
     * 条码校验
     *
     * @param params
     * @return
     */
    public Observable<DataBean<PayVerifyInfo>> onlinePayVerify(Map<String, String> params) {
        // Starts as "0" and becomes "1" only when the request is redirected to the tenant server
        // below. It is written into params unconditionally before sending, so every verify request
        // carries a TOLOCAL entry.
        String tolocal = "0";
        // Mutates the caller's map. params must be non-null and modifiable, or put throws. Any
        // existing MEDIA_TYPE entry is overwritten with FORM.
        params.put("MEDIA_TYPE", "FORM");
        // Copied into a local so that the check and the send use one value; only the tenant branch
        // below replaces it.
        String urlpay = Global.urlpay;
        // 支付方法为 pay_MobilePay/micropay
        if (!StringUtils.isNullOrEmpty(urlpay) && urlpay.indexOf("pay_MobilePay/micropay") > 0) {
            // 多租户中心方法集合不为空
            if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null
                    && !Global.multiTenantInfo.getServerMethodList().isEmpty()) {
                // 多租户离线转发方法集合包含支付方法
                if (Global.multiTenantInfo.getServerMethodList().contains("pay_MobilePay/micropay")) {
                    // To reach this line, all of these must hold. urlpay contains the micropay
                    // path at an index above 0, so a match at position 0 does not count. The
                    // tenant method list is non-null and non-empty. That list holds exactly the
                    // same path string. Example: if urlpay is a full address ending in that path
                    // and the list contains it, tolocal becomes "1". If multiTenantInfo is null or
                    // the list is empty, tolocal stays "0" and Global.urlpay is used.
                    tolocal = "1";
                    // Replaces the whole address, not just the host. Global.TENANT_SERVER_URL_PAY
                    // is passed to httpHelper as the complete address in place of Global.urlpay.
                    urlpay = Global.TENANT_SERVER_URL_PAY;
                }
            }
        }
        // Written after the routing decision so that the flag matches the chosen address. Any
        // TOLOCAL entry already in the caller's map is overwritten.
        params.put("TOLOCAL", tolocal);
        // Sends to whichever address was chosen. No method-name string is passed, so the endpoint
        // is the address itself.
        return httpHelper.onlinePayVerify(urlpay, params);
    }

    /**
     * 发起支付
     *
     * @param params
     * @return
     */
    public Observable<DataBean<List<OnlinePaymentInfo>>> onlinePay(Map<String, String> params) {
        // The routing in this method is a copy of onlinePayVerify's. A change to the condition or
        // the flag values in one method has to be repeated in the other, or verify and pay could
        // reach different servers.
        String tolocal = "0";
        // Same mutation of the caller's map as in onlinePayVerify: params must be non-null and
        // modifiable, and MEDIA_TYPE is forced to FORM.
        params.put("MEDIA_TYPE", "FORM");
        // Local copy of the payment address. It stays Global.urlpay unless the tenant branch below
        // replaces it.
        String urlpay = Global.urlpay;
        // 支付方法为 pay_MobilePay/micropay
        if (!StringUtils.isNullOrEmpty(urlpay) && urlpay.indexOf("pay_MobilePay/micropay") > 0) {
            // 多租户中心方法集合不为空
            if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null
                    && !Global.multiTenantInfo.getServerMethodList().isEmpty()) {
                // 多租户离线转发方法集合包含支付方法
                if (Global.multiTenantInfo.getServerMethodList().contains("pay_MobilePay/micropay")) {
                    // Reached only when urlpay holds the micropay path past index 0 and the
                    // non-empty tenant method list contains that same string. Otherwise the flag
                    // stays "0".
                    tolocal = "1";
                    // The tenant payment address stands in for the whole of Global.urlpay for this
                    // one request; Global itself is left unchanged.
                    urlpay = Global.TENANT_SERVER_URL_PAY;
                }
            }
        }
        // Set after the routing choice, so "1" in TOLOCAL always pairs with the tenant address and
        // "0" with Global.urlpay.
        params.put("TOLOCAL", tolocal);
        // The result is a List of OnlinePaymentInfo, unlike the single PayVerifyInfo from the
        // verify call, although both use the same address choice.
        return httpHelper.onlinePay(urlpay, params);
    }

    /**
     * @param orderNo
     * @return
     */
    public Observable<DataBean<String>> sendSmsToAndroid(String orderNo) {
        // Only the order number is sent, with method name Order_sendSmsToAndroid. The String
        // payload carries no parsed fields.
        return httpHelper.sendSmsToAndroid(Global.url_client, "Order_sendSmsToAndroid", orderNo);
    }

    /**
     * @param orderId
     * @param terminalNo
     * @param cashierOrderType
     * @return
     */
    public Observable<DataBean<String>> printTicket(String orderId, String terminalNo, String token, Boolean again, int cashierOrderType, String certNo) {
        // again is a Boolean object, so passing null throws NullPointerException when it is
        // unboxed here. true selects Order_printTicketAgain and false selects Order_printTicket.
        if (again) {
            // Both branches pass the same fixed 20 and empty string after the token and differ
            // only in method name. A change to those fixed values must be made in both branches.
            return httpHelper.printTicket(Global.PFTAPIV2, "Order_printTicketAgain", orderId, terminalNo, token, 20, "", cashierOrderType, certNo);
        } else {
            // First-print path. Its arguments match the reprint branch apart from the method name.
            return httpHelper.printTicket(Global.PFTAPIV2, "Order_printTicket", orderId, terminalNo, token, 20, "", cashierOrderType, certNo);
        }
    }

    /**
     * @param orderId
     * @param terminalNo
     * @param ticketType
     * @return
     */
    public Observable<DataBean<GetTicketInfos>> printTicket(String orderId, String terminalNo, String token, int ticketType, String ticketNo,
                                                            String amount, String tokenStatus, int pageIndex, int pageSzie, String dynamicPwd, String certNo, String deviceType) {
        // Shares the name printTicket and the method Order_printTicket with the overload above. It
        // takes ticketType from the caller instead of the fixed 20, returns GetTicketInfos, and
        // pages through pageIndex and pageSzie. amount and tokenStatus are Strings forwarded as
        // given.
        return httpHelper.printTicket(Global.PFTAPIV2, "Order_printTicket", orderId, terminalNo, token, ticketType, ticketNo
                , amount, tokenStatus, pageIndex, pageSzie, dynamicPwd, certNo, deviceType);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param startDate
     * @param endDate
     * @return
     */
    public Observable<DataBean<BuyTicketInfoList>> getBuySummaryInfo(String shopId, String terminalNo, String startDate, String endDate, String token) {
        // The date range is two Strings forwarded unchanged, so their format is up to the caller.
        // The token comes last.
        return httpHelper.getBuySummaryInfo(Global.url_client, "Terminal_getBuySummary", shopId, terminalNo, startDate, endDate, token);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param checkdate
     * @return
     */
    public Observable<DataBean<RefundTicketInfoList>> getRefundSummaryInfo(String shopId, String terminalNo, String checkdate, String token) {
        // Takes a single checkdate rather than a start and end date, unlike getBuySummaryInfo and
        // getSubSummaryInfo.
        return httpHelper.getRefundSummaryInfo(Global.url_client, "TerminalManage_getTerminalRefundSummary", shopId, terminalNo, checkdate, token);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param startDate
     * @param endDate
     * @return
     */
    public Observable<DataBean<SubTerminalListBean>> getSubSummaryInfo(String shopId, String terminalNo, String startDate, String endDate, String token) {
        // Same parameter shape as getBuySummaryInfo but a different method name and the result
        // type SubTerminalListBean.
        return httpHelper.getSubSummaryInfo(Global.url_client, "Terminal_getBranchTerminalSummary", shopId, terminalNo, startDate, endDate, token);
    }

    /**
     * @param tid
     * @param checkdate
     * @return
     */
    public Observable<DataBean<Daysum>> getCollectionDayInfo(String tid, String checkdate, String token) {
        // Keyed by tid rather than by shop and terminal number. getCollectionDayInfoByDeviceKey
        // further down sends a DTO instead and yields the same Daysum type.
        return httpHelper.getCollectionDayInfo(Global.url_client, "TerminalCollection_getCollectionDayInfoByTerminalId", tid, checkdate, token);
    }

    /**
     * @param orderNo
     * @param terminalNo
     * @param shopId
     * @param ticketNo
     * @param refundType
     * @param deviceNo
     * @return
     */
    public Observable<DataBean<String>> refundTicketByOrdernum(String orderNo, String terminalNo, String shopId, String ticketNo, String refundType, String deviceNo) {
        // The fixed "8" and an empty string are inserted between ticketNo and refundType. This
        // overload sends no quantity and uses HttpHelper's overload without one.
        return httpHelper.refundTicketByOrdernum(Global.url_client, "Order_ModifyTicketNum", orderNo, terminalNo, shopId, ticketNo, "8", "", refundType, deviceNo);
    }

    /**
     * @param orderNo
     * @param terminalNo
     * @param shopId
     * @param ticketNo
     * @param refundType
     * @param deviceNo
     * @return
     */
    public Observable<DataBean<String>> refundTicketByOrdernum(String orderNo, String terminalNo, String shopId, String ticketNo, String refundType, String deviceNo, int quantity) {
        // Identical to the overload above except that quantity is appended as an int. Both use
        // Order_ModifyTicketNum, so the only difference is whether a quantity is sent.
        return httpHelper.refundTicketByOrdernum(Global.url_client, "Order_ModifyTicketNum", orderNo, terminalNo, shopId, ticketNo, "8", "", refundType, deviceNo, quantity);
    }

    /**
     * @param cardNo
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<HandVisbleCard>> handPhysicToHandNum(String cardNo, String terminalNo) {
        // Resolves a card number through Presuming_checkCard on Global.url_client. terminalNo is
        // the only other field.
        return httpHelper.handPhysicToHandNum(Global.url_client, "Presuming_checkCard", cardNo, terminalNo);
    }

    /**
     * @param amount
     * @param cardid
     * @param orderid
     * @param posid
     * @return
     */
    public Observable<DataBean<HandOrderInfo>> handCardSecondConsume(String amount, String cardid, String orderid, String posid) {
        // Goes to Global.url_handCard instead of url_client. amount is a String, so its unit and
        // format are set by the caller.
        return httpHelper.handCardSecondConsume(Global.url_handCard, "Presuming_secondConsume", amount, cardid, orderid, posid);
    }

    /**
     * @param cardNo
     * @return
     */
    public Observable<DataBean<OneCardData>> oneCardPay(String cardNo, String amount, String shopId, String terminalNo, String oralDate, int companyId, String orderId, String amountFen) {
        // Carries the amount twice, as amount and as amountFen, both Strings. companyId is the
        // only int. Sent to Global.url_handCard with ParkCard_bindOrders.
        return httpHelper.oneCardPay(Global.url_handCard, "ParkCard_bindOrders", cardNo, amount, shopId, terminalNo, oralDate, companyId, orderId, amountFen);
    }

    /**
     * 一卡通查询核销数据
     *
     * @param oneCardInfoDTO
     * @return
     */
    public Observable<DataBean<OneCardData>> oneCardPay(OneCardInfoDTO oneCardInfoDTO) {
        // DTO form of oneCardPay on the same Global.url_handCard base. No method name is supplied
        // here.
        return httpHelper.oneCardPay(Global.url_handCard, oneCardInfoDTO);
    }

    /**
     * @param cardNo
     * @param orderid
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<OneCardData>> theTimingCardPay(String cardNo, String orderid, String terminalNo, String shopId, String amount, String password, int payPassword) {
        // password is a String and payPassword an int. Both go through unchanged to
        // TimeCard_timeCardPay on Global.url_client.
        return httpHelper.theTimingCardPay(Global.url_client, "TimeCard_timeCardPay", cardNo, orderid, terminalNo, shopId, amount, password, payPassword);
    }

    /**
     * 计时卡支付保证金
     *
     * @param cardNo
     * @param orderid
     * @param terminalNo
     * @param shopId
     * @param amount
     * @return
     */
    public Observable<DataBean<String>> theTimingCardDepositPay(String cardNo, String orderid, String terminalNo, String shopId, String amount) {
        // Uses TimeCard_timeCardOrderRechargeDepositByTimeCard and sends no password. The DTO
        // method timeCardOrderRechargeDepositByTimeCard covers the same call without a method
        // name.
        return httpHelper.theTimingCardDepositPay(Global.url_client, "TimeCard_timeCardOrderRechargeDepositByTimeCard", cardNo, orderid, terminalNo, shopId, amount);
    }

    /**
     * 停车卡充值保证金
     *
     * @param cardNo
     * @param orderid
     * @param terminalNo
     * @param shopId
     * @param amount
     * @return
     */
    public Observable<DataBean<String>> timeCardOrderRechargeDepositByParkCard(String cardNo, String orderid, String terminalNo, String shopId, String amount, String password) {
        // Shares its name with the DTO overload further down. This one passes the method name
        // TimeCard_timeCardOrderRechargeDepositByParkCard and the password explicitly.
        return httpHelper.timeCardOrderRechargeDepositByParkCard(Global.url_client, "TimeCard_timeCardOrderRechargeDepositByParkCard", cardNo, orderid, terminalNo, shopId, amount, password);
    }

    /**
     * @param shopId
     * @param terminalCode
     * @param appCode
     * @param type
     * @param deviceType
     * @param versioncode
     * @return
     */
    public Observable<DataBean<CheckeVersionInfo>> checkVersion(String shopId, String terminalCode, String appCode, int type, String deviceType, String versioncode) {
        // Uses Global.getversion as its base, distinct from every other address in this class.
        // type is an int while versioncode is a String.
        return httpHelper.checkVersion(Global.getversion, "Terminal_checkVersion", shopId, terminalCode, appCode, type, deviceType, versioncode);
    }

    /**
     * @param cardNo
     * @param terminalNo
     * @param certNo
     * @return
     */
    public Observable<DataBean<HandVisbleCard>> transformHandCardNum(String cardNo, String terminalNo, String certNo) {
        // No method name is passed; the base and three Strings go to HttpHelper's
        // transformHandCardNum, returning the same HandVisbleCard type as handPhysicToHandNum.
        return httpHelper.transformHandCardNum(Global.url_client, cardNo, terminalNo, certNo);
    }

    /**
     * @param cardNo
     * @param terminalNo
     * @param shopId
     * @param certNo
     * @param type
     * @return
     */
    public Observable<DataBean<HandInfomation>> checkVerify(String cardNo, String terminalNo, String shopId, String certNo, String type) {
        // type is a String here. checkBranchVerifyInfo takes the same five arguments but returns a
        // List of TerminalVerData.
        return httpHelper.checkVerify(Global.url_client, cardNo, terminalNo, shopId, certNo, type);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param orderNo
     * @param ordrertype
     * @param startDate
     * @param endDate
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<DataBean<List<VerInformation>>> queryOrder(String shopId, String terminalNo, String orderNo, String ordrertype, String startDate, String endDate, String pageNo, String pageSize, String orderStatus, String token) {
        // All filter and paging values, pageNo and pageSize included, are Strings, so the caller
        // converts numbers to text. Here pageNo comes before pageSize.
        return httpHelper.queryOrder(Global.url_client, shopId, terminalNo, orderNo, ordrertype, startDate, endDate, pageNo, pageSize, orderStatus, token);
    }

    /**
     * @param token
     * @param card_smart
     * @return
     */
    public Observable<DataBean<String>> LKLPay(String token, int card_smart, String authCode, String shopid, String terminalNo, String orderNo) {
        // Sends Order_QuickPayOffline to Global.PFTAPIV2. card_smart is the only int.
        // quickPayOfflineV2 sends a DTO to the same base instead.
        return httpHelper.LKLPay(Global.PFTAPIV2, "Order_QuickPayOffline", token, card_smart, authCode, shopid, terminalNo, orderNo);
    }

    /**
     * @param yearCardDTO
     * @return
     */
    public Observable<DataBean<Carddatainfo>> yearCardSubmitOrder(YearCardDTO yearCardDTO) {
        // Both year-card calls take a YearCardDTO and go to Global.urlcardpay. This one returns
        // Carddatainfo.
        return httpHelper.yearCardSubmitOrder(Global.urlcardpay, yearCardDTO);
    }

    /**
     * @param yearCardDTO
     * @return
     */
    public Observable<DataBean<YearCardInfo>> yearCardIDInfo(YearCardDTO yearCardDTO) {
        // Same DTO type and base as yearCardSubmitOrder but returns YearCardInfo.
        return httpHelper.yearCardIDInfo(Global.urlcardpay, yearCardDTO);
    }

    /**
     * 获取订单状态
     *
     * @param orderNo
     * @param token
     * @param shopId
     * @return
     */
    public Observable<DataBean<TicketOrderInfo>> getOrderStatus(String orderNo, String token, String shopId) {
        // Returns TicketOrderInfo wrapped in DataBean. getOldOrderStatus returns the same type
        // unwrapped.
        return httpHelper.getOrderStatus(Global.url_client, "Terminal_getOrderStatus", orderNo, token, shopId);
    }

    /**
     * 获取订单状态(老方法)
     *
     * @param orderNo
     * @param terminalNo
     * @param shopId
     * @param token
     * @param cashierOrderType
     * @return
     */
    public Observable<TicketOrderInfo> getOldOrderStatus(String orderNo, String terminalNo, String shopId, String token, String cashierOrderType) {
        // Goes to Global.PFTAPI, not PFTAPIV2. The Observable emits TicketOrderInfo directly
        // without a DataBean wrapper, so the subscriber cannot use DataBean's fields for success
        // checks here.
        return httpHelper.getOldOrderStatus(Global.PFTAPI, orderNo, terminalNo, shopId, token, cashierOrderType);
    }

    /**
     * @param cardNo
     * @param s_id
     * @param orderid
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<YqCardInfos>> parkCardPay(String cardNo, String s_id, String orderid, String terminalNo, String oralDate, String jsdate) {
        // oralDate and jsdate are both Strings forwarded as given, with method CardSolution_Order.
        return httpHelper.parkCardPay(Global.url_client, "CardSolution_Order", cardNo, s_id, orderid, terminalNo, oralDate, jsdate);
    }

    /**
     * @param orderNo
     * @param token
     * @return
     */
    public Observable<DataBean> modify(String orderNo, String token) {
        // Uses a raw DataBean with no type argument, so the payload is untyped for the subscriber.
        return httpHelper.modify(Global.url_client, orderNo, token);
    }

    /**
     * 团队产品线下支付接口
     *
     * @return
     */
    public Observable<DataBean> setTeamOrderPayed(String orderNo, String token, String token1, String token2, int token3, String token4, int status) {
        // Forwards token through token4 in order, with token3 and status as ints. The raw DataBean
        // result carries no typed payload.
        return httpHelper.setTeamOrderPayed(Global.url_client, orderNo, token, token1, token2, token3, token4, status);
    }

    /**
     * 分端核销门票码
     *
     * @param cardNo
     * @param terminalNo
     * @param shopId
     * @param certNo
     * @param type
     * @return
     */
    public Observable<DataBean<List<TerminalVerData>>> checkBranchVerifyInfo(String cardNo, String terminalNo, String shopId, String certNo, String type) {
        // Five Strings forwarded in the same order as checkVerify; only the result type differs.
        return httpHelper.checkBranchVerifyInfo(Global.url_client, cardNo, terminalNo, shopId, certNo, type);
    }

    /**
     * 验证第三方入园码
     *
     * @param jsonObject
     * @return
     */
    public Observable<DataBean<CommonThirdPartyTicketInfoBean>> verifyThirdCode(JSONObject jsonObject) {
        // Forwards the fastjson JSONObject untouched, so the caller builds the entire request
        // body.
        return httpHelper.verifyThirdCode(Global.url_client, jsonObject);
    }

    /**
     * @param cardNo
     * @param ordernum
     * @param ticketNo
     * @param tickeName
     * @param amount
     * @param certNo
     * @return
     */
    public Observable<DataBean<HandOrderInfo>> checkOrder(String cardNo, String ordernum, String ticketNo, String tickeName, String amount, String certNo, String deviceNo, String terminalNo) {
        // Eight Strings forwarded in order and no method name added, so argument order is the only
        // check on which value lands where.
        return httpHelper.checkOrder(Global.url_client, cardNo, ordernum, ticketNo, tickeName, amount, certNo, deviceNo, terminalNo);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param settingkey
     * @param settingvalue
     * @param deviceNo
     * @return
     */
    public Observable<DataBean<String>> saveDeviceSetting(String shopId, String terminalNo, String settingkey, String settingvalue, String deviceNo) {
        // Generic key/value setter. settingkey and settingvalue are both Strings, so any setting
        // type must be serialized to text by the caller.
        return httpHelper.saveDeviceSetting(Global.url_client, "TerminalManage_saveDeviceSetting", shopId, terminalNo, settingkey, settingvalue, deviceNo);
    }

    /**
     * @param params
     * @return
     */
    public Observable<DataBean<PerformSeatData>> getSeatInfo(String params) {
        // params is one String forwarded with Order_getSeatInfo to Global.PFTAPIV2. Its format is
        // built entirely by the caller.
        return httpHelper.getSeatInfo(Global.PFTAPIV2, "Order_getSeatInfo", params);
    }

    /**
     * @param terminalId
     * @param cardNo
     * @param paypassword
     * @param orderNo
     * @return
     */
    public Observable<DataBean<Carddatainfo>> sendCode(String terminalId, String cardNo, String paypassword, String orderNo) {
        // Appends Global.clientId after the caller's four arguments. The value is read at call
        // time, so a change to it affects later calls.
        return httpHelper.sendCode(Global.urlcardpay, terminalId, cardNo, paypassword, orderNo, Global.clientId);
    }

    /**
     * @param idCardNumber
     * @param cardNumber
     * @param mobileNumber
     * @param nickName
     * @param password
     * @return
     */
    public Observable<DataBean<YearCardInfo>> getMemberDetail(String idCardNumber, String cardNumber, String mobileNumber, String nickName, String password, String isRegistered) {
        // Also appends Global.clientId. isRegistered is a String, not a boolean.
        return httpHelper.getMemberDetail(Global.urlcardpay, idCardNumber, cardNumber, mobileNumber, nickName, password, isRegistered, Global.clientId);
    }

    /**
     * @param tradeNo
     * @param cardNo
     * @param cardIdentifyCode
     * @param totalfee
     * @param discountFee
     * @param realPayFee
     * @param openId
     * @param verificationCode
     * @param sourceType
     * @param remark
     * @param floorId
     * @return
     */
    public Observable<CardPayInfo> annualConsume(String tradeNo, String cardNo, String cardIdentifyCode, String totalfee, String discountFee, String realPayFee, String openId, String verificationCode, String sourceType, String remark, int floorId) {
        // Emits CardPayInfo without a DataBean wrapper. The money values totalfee, discountFee and
        // realPayFee are Strings, and floorId is the only int. Global.clientId is inserted just
        // before floorId.
        return httpHelper.annualConsume(Global.urlcardpay, tradeNo, cardNo, cardIdentifyCode, totalfee, discountFee, realPayFee, openId, verificationCode, sourceType, remark, Global.clientId, floorId);
    }

    /**
     * @param ticketNo
     * @param shopId
     * @param terminalNo
     * @param token
     * @param pageNo
     * @param keyword
     * @return
     */
    public Observable<DataBean<PerformInfos>> getPerformInfo(String ticketNo, String shopId, String terminalNo, String token, int pageNo, String keyword) {
        // Routed to Global.PFTAPIV2 with Product_getShowProductNew. pageNo is an int and keyword a
        // String.
        return httpHelper.getPerformInfo(Global.PFTAPIV2, "Product_getShowProductNew", ticketNo, shopId, terminalNo, token, pageNo, keyword);
    }

    /**
     * 获取员工列表
     *
     * @param shopId
     * @return
     */
    public Observable<DataBean<EmployeeInfo.Employee>> getEmployeeList(String shopId) {
        // Uses method Machine_getSettingInfo with the shop id only. The result is typed as the
        // nested EmployeeInfo.Employee.
        return httpHelper.getEmployeeList(Global.url_client, "Machine_getSettingInfo", shopId);
    }

    /**
     * @param terminalNo
     * @param shopId
     * @param withdrawType
     * @param withdrawAmount
     * @param verifyCode
     * @param certNo
     * @param scenicId
     * @param creditCard
     * @return
     */
    public Observable<DataBean<PrintCollectionInfo>> addTerminalCollection(String terminalNo, String shopId, String withdrawType, int withdrawAmount, String verifyCode, String certNo, String scenicId, String creditCard) {
        // withdrawAmount is the only int; the seven other values are Strings forwarded in order
        // after TerminalCollection_addTeminalCollection.
        return httpHelper.addTerminalCollection(Global.url_client, "TerminalCollection_addTeminalCollection", terminalNo, shopId, withdrawType, withdrawAmount, verifyCode, certNo, scenicId, creditCard);
    }

    /**
     * @param certNo
     * @param shopId
     * @return
     */
    public Observable<DataBean<OneCardBalance.Balance>> getOneCardBalance(String certNo, String shopId) {
        // The result type is the nested OneCardBalance.Balance.
        return httpHelper.getOneCardBalance(Global.url_client, "TerminalCollection_getOneCardBalance", certNo, shopId);
    }

    /**
     * @param cardIdentifyCode
     * @return
     */
    public Observable<DataBean<CardInfo>> getMemberInfo(String cardIdentifyCode) {
        // Goes to Global.urlcardpay with MemberCard_getMemberInfo, sending only the card identify
        // code.
        return httpHelper.getMemberInfo(Global.urlcardpay, "MemberCard_getMemberInfo", cardIdentifyCode);
    }

    /**
     * @param ordernum
     * @param payAmount
     * @param shopId
     * @return
     */
    public Observable<DataBean<FzCityCardDatas>> quickOrder(String ordernum, int payAmount, String shopId) {
        // Uses Global.fzcity_card as its base, and payAmount is an int.
        return httpHelper.quickOrder(Global.fzcity_card, "Order_QuickOrder", ordernum, payAmount, shopId);
    }

    /**
     * @param ordernum
     * @param certNo
     * @param deviceNo
     * @return
     */
    public Observable<DataBean<FzCityCardDatas>> cityCardPayResultCheck(String ordernum, String certNo, String deviceNo) {
        // Goes to Global.url_client rather than Global.fzcity_card, although quickOrder uses the
        // latter. Both return FzCityCardDatas.
        return httpHelper.cityCardPayResultCheck(Global.url_client, "cityCard_payResultCheck", ordernum, certNo, deviceNo);
    }

    /**
     * @param keyValue
     * @param certNo
     * @param shopId
     * @param remark
     * @param verKey
     * @param vername
     * @param vercertNo
     * @return
     */
    public Observable<DataBean<String>> forciblyVerify(String keyValue, String certNo, String shopId, String remark, String verKey, String vername, String vercertNo) {
        // Seven Strings in order with TerminalManage_timeShareForceVerify. Exchanging any two
        // compiles without complaint.
        return httpHelper.forciblyVerify(Global.url_client, "TerminalManage_timeShareForceVerify", keyValue, certNo, shopId, remark, verKey, vername, vercertNo);
    }

    /**
     * @param orderNum
     * @param shopId
     * @param startDate
     * @param endDate
     * @param keyWord
     * @param equipSerialNum
     * @param putEquipResult
     * @param orderStatus
     * @param idCardNum
     * @param phone
     * @param pageSize
     * @param pageNo
     * @return
     */
    public Observable<DataBean<List<TimingOperationBean>>> getTimingOrderList(String orderNum, String shopId, String startDate, String endDate, String keyWord, String equipSerialNum, String putEquipResult, String orderStatus, String idCardNum, String phone, String pageSize, String pageNo) {
        // Twelve String filters. pageSize comes before pageNo here, the reverse of queryOrder, so
        // callers must take care with that order.
        return httpHelper.getTimingOrderList(Global.url_client, "TimingProduct_getTimingOrderList", orderNum, shopId, startDate, endDate, keyWord, equipSerialNum, putEquipResult, orderStatus, idCardNum, phone, pageSize, pageNo);
    }

    /**
     * @param orderNum
     * @param shopId
     * @param cashierOrderType
     * @return
     */
    public Observable<DataBean<String>> timingHandler(String orderNum, String shopId, String cashierOrderType) {
        // Overload without payResult; otherwise the same CardSolution_timingHandler call.
        return httpHelper.timingHandler(Global.url_client, "CardSolution_timingHandler", orderNum, shopId, cashierOrderType);
    }

    /**
     * @param orderNum
     * @param shopId
     * @param cashierOrderType
     * @param payResult
     * @return
     */
    public Observable<DataBean<String>> timingHandler(String orderNum, String shopId, String cashierOrderType, int payResult) {
        // Adds an int payResult after cashierOrderType; the method name is unchanged.
        return httpHelper.timingHandler(Global.url_client, "CardSolution_timingHandler", orderNum, shopId, cashierOrderType, payResult);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param orderNum
     * @param equipSerialNum
     * @param ticketNo
     * @return
     */
    public Observable<DataBean<String>> timingEquip(String shopId, String terminalNo, String orderNum, String equipSerialNum, String ticketNo, String deviceNo) {
        // The last argument is deviceNo. The seven-argument overload below puts beforeNo in that
        // position and adds unpayRrSync, so picking an overload decides which field is sent.
        return httpHelper.timingEquip(Global.url_client, "TimingProduct_timingEquip", shopId, terminalNo, orderNum, equipSerialNum, ticketNo, deviceNo);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param orderNum
     * @param equipSerialNum
     * @param ticketNo
     * @param beforeNo
     * @return
     */
    public Observable<DataBean<String>> timingEquip(String shopId, String terminalNo, String orderNum, String equipSerialNum, String ticketNo, String beforeNo, int unpayRrSync) {
        // beforeNo sits where the other overload has deviceNo, and unpayRrSync is the only int.
        return httpHelper.timingEquip(Global.url_client, "TimingProduct_timingEquip", shopId, terminalNo, orderNum, equipSerialNum, ticketNo, beforeNo, unpayRrSync);
    }

    /**
     * @param orderNum
     * @param shopId
     * @param equipSerialNum
     * @return
     */
    public Observable<DataBean<List<EquipOperationListBean.EquipOperation>>> getTimingOrderEquipList(String orderNum, String shopId, String equipSerialNum) {
        // The result is a List of the nested EquipOperationListBean.EquipOperation.
        return httpHelper.getTimingOrderEquipList(Global.url_client, "TimingProduct_getTimingOrderEquipList", orderNum, shopId, equipSerialNum);
    }

    /**
     * @param shopId
     * @param terminalNo
     * @param orderNum
     * @param equipSerialNum
     * @param recycleRemark
     * @return
     */
    public Observable<DataBean<String>> updateEquipRecord(String shopId, String terminalNo, String orderNum, String equipSerialNum, String recycleRemark) {
        // recycleRemark is forwarded unchanged with TimingProduct_updateEquipRecord after the
        // equipment serial number.
        return httpHelper.updateEquipRecord(Global.url_client, "TimingProduct_updateEquipRecord", shopId, terminalNo, orderNum, equipSerialNum, recycleRemark);
    }

    /**
     * @param chectype
     * @param errorTicket
     * @param shopId
     * @return
     */
    public Observable<DataBean<TicketDetail>> getTicketDetail(String chectype, String errorTicket, String shopId) {
        // chectype and errorTicket are Strings forwarded as given with the shop id.
        return httpHelper.getTicketDetail(Global.url_client, "TerminalManage_getTicketDetail", chectype, errorTicket, shopId);
    }

    /**
     * @param ticketNo
     * @param terminalNo
     * @param shopId
     * @return
     */
    public Observable<DataBean<List<FPticket>>> queryOrderTrack(String ticketNo, String terminalNo, String shopId) {
        // Returns a List of FPticket for the ticket number, terminal and shop.
        return httpHelper.queryOrderTrack(Global.url_client, "Terminal_queryOrderTrack", ticketNo, terminalNo, shopId);
    }

    /**
     * @param Content
     * @param terminalId
     * @param Reference
     * @param Value
     * @return
     */
    public Observable<DataBean<NfcIdCardInfoData.IdCardInfo>> getEidLinkId(String Content, String terminalId, String Reference, String Value, String File) {
        // The trailing false is fixed here, so callers cannot change it through this method. The
        // five caller Strings go first.
        return httpHelper.getEidLinkId(Global.url_client, "Terminal_getEidLinkId", Content, terminalId, Reference, Value, File, false);
    }

    /**
     * @param queryTeamOrderDTO
     * @return
     */
    public Observable<DataBean<List<GroupOrderDetailInfo>>> queryTeamOrder(QueryTeamOrderDTO queryTeamOrderDTO) {
        // DTO-based query returning a List of GroupOrderDetailInfo.
        return httpHelper.queryTeamOrder(Global.url_client, queryTeamOrderDTO);
    }

    /**
     * 获取会员信息
     *
     * @param cardIdentifyCode
     * @param shopId
     * @param terminalNo
     * @param oralDate
     * @return
     */
    public Observable<DataBean<MemberSaleInfo>> getMemberCardSaleInfo(String cardIdentifyCode, String shopId, String terminalNo, String oralDate) {
        // String form of getMemberCardSaleInfo. It adds Global.clientId and
        // MemberCard_getMemberSaleInfo, neither of which the DTO overload below passes.
        return httpHelper.getMemberCardSaleInfo(Global.url_client, "MemberCard_getMemberSaleInfo", cardIdentifyCode, shopId, terminalNo, oralDate, Global.clientId);
    }

    /**
     * 获取会员信息
     *
     * @param memberSaleInfoDTO
     * @return
     */
    public Observable<DataBean<MemberSaleInfo>> getMemberCardSaleInfo(MemberSaleInfoDTO memberSaleInfoDTO) {
        // DTO form with no method name or clientId added here; what it sends depends on the DTO's
        // contents.
        return httpHelper.getMemberCardSaleInfo(Global.url_client, memberSaleInfoDTO);
    }

    /**
     * @param tradeNo
     * @param shopId
     * @param terminalNo
     * @param remark
     * @param cardIdentifyCode
     * @param jsonArray
     * @return
     */
    public Observable<DataBean<MemberSaleOrderInfo>> memberCardOrderSubmit(String tradeNo, String shopId, String terminalNo, String remark, String cardIdentifyCode, JSONArray jsonArray) {
        // Global.clientId is inserted between cardIdentifyCode and jsonArray. The item array is a
        // fastjson JSONArray built by the caller.
        return httpHelper.memberCardOrderSubmit(Global.url_client, "MemberCard_orderSubmit", tradeNo, shopId, terminalNo, remark, cardIdentifyCode, Global.clientId, jsonArray);
    }

    /**
     * @param pageNo
     * @param serchInfo
     * @param shopId
     * @param terminalNo
     * @param searchType
     * @return
     */
    public Observable<DataBean<JSONObject>> annualCardGetSearchConfigOther(int pageNo, String serchInfo, String shopId, String terminalNo, String searchType) {
        // Returns an untyped fastjson JSONObject. pageNo is an int and Global.clientId is appended
        // last.
        return httpHelper.annualCardGetSearchConfigOther(Global.url_client, "AnnualCard_getSearchConfigOther", pageNo, serchInfo, shopId, terminalNo, searchType, Global.clientId);
    }

    /**
     * 演出项目购买储值卡
     *
     * @param tradeNo
     * @param shopId
     * @param terminalNo
     * @param remark
     * @param cardIdentifyCode
     * @param performId
     * @param jsonArray
     * @return
     */
    public Observable<DataBean<MemberSaleOrderInfo>> memberCardPerformOrderSubmit(String tradeNo, String shopId, String terminalNo, String remark, String cardIdentifyCode, String performId, JSONArray jsonArray) {
        // Uses Global.url_client_root instead of url_client, with MemberCard_handle. performId
        // goes between Global.clientId and jsonArray.
        return httpHelper.memberCardPerformOrderSubmit(Global.url_client_root, "MemberCard_handle", tradeNo, shopId, terminalNo, remark, cardIdentifyCode, Global.clientId, performId, jsonArray);
    }

    /**
     * 购买储值卡订单提交接口--统一接口
     *
     * @param url
     * @param memberCardSaveDTO
     * @return
     */
    public Observable<DataBean<MemberSaleOrderInfo>> memberCardOrderSubmit(String url, MembershipCardOrderDTO memberCardSaveDTO) {
        // The caller passes the full address, so the choice of server is the caller's, unlike the
        // overload that uses Global.url_client.
        return httpHelper.memberCardOrderSubmit(url, memberCardSaveDTO);
    }

    /**
     * 购买储值卡订单提交接口--统一接口---演出项目
     *
     * @param url
     * @param memberCardPerformSaveDTO
     * @return
     */
    public Observable<DataBean<MemberSalePerformanceOrderInfo>> memberCardPerformOrderSubmit(String url, MembershipCardOrderDTO memberCardPerformSaveDTO) {
        // Takes the same MembershipCardOrderDTO type as memberCardOrderSubmit(url, dto) but
        // returns MemberSalePerformanceOrderInfo. The caller supplies the address here too.
        return httpHelper.memberCardPerformOrderSubmit(url, memberCardPerformSaveDTO);
    }

    /**
     * 获取核销汇总
     *
     * @param verifySummaryDTO
     * @return
     */
    public Observable<DataBean<VerifySummaryData>> getVerifySummaryInfo(VerifySummaryDTO verifySummaryDTO) {
        // The DTO goes to Global.url_client, and the result is a VerifySummaryData.
        return httpHelper.getVerifySummaryInfo(Global.url_client, verifySummaryDTO);
    }


    /**
     * 获取傻瓜核销详情
     *
     * @param travelVerifyDetailDTO
     * @return
     */
    public Observable<DataBean<List<TravelVerifyDetail>>> getTravelVerifyDetail(TravelVerifyDetailDTO travelVerifyDetailDTO) {
        // Returns a List of TravelVerifyDetail for the query in the DTO.
        return httpHelper.getTravelVerifyDetail(Global.url_client, travelVerifyDetailDTO);
    }

    /**
     * 旅游票核销接口
     *
     * @param travelVerifyDTO
     * @return
     */
    public Observable<DataBean<TravelVerifyInfo>> getTravelVerify(TravelVerifyDTO travelVerifyDTO) {
        // Despite the get prefix, this sends the verify request described by the DTO and returns
        // TravelVerifyInfo.
        return httpHelper.getTravelVerify(Global.url_client, travelVerifyDTO);
    }

    /**
     * 旅游票重打印接口
     *
     * @return
     */
    public Observable<DataBean<String>> getTravelReprint(TravelReprintDTO travelReprintDTO) {
        // The reprint result is a plain String inside DataBean.
        return httpHelper.getTravelReprint(Global.url_client, travelReprintDTO);
    }

    /**
     * 人脸绑定订单接口
     *
     * @param tradeNo
     * @param receiverId
     * @param shopId
     * @param terminalNo
     * @param orderItemId
     * @param grouponFlag
     * @return
     */
    public Observable<DataBean<BindFaceInfo>> faceOrderBind(String tradeNo, String receiverId, String shopId, String terminalNo, String orderItemId, String grouponFlag) {
        // The trailing 5 is fixed and shared with faceOrderUpdate; the two calls differ only in
        // method name.
        return httpHelper.faceOrderBind(Global.url_client, "FaceOrder_faceOrderBind", tradeNo, receiverId, shopId, terminalNo, orderItemId, grouponFlag, 5);
    }

    /**
     * 人脸订单更新接口
     *
     * @param tradeNo
     * @param receiverId
     * @param shopId
     * @param terminalNo
     * @param orderItemId
     * @param grouponFlag
     * @return
     */
    public Observable<DataBean<BindFaceInfo>> faceOrderUpdate(String tradeNo, String receiverId, String shopId, String terminalNo, String orderItemId, String grouponFlag) {
        // Same arguments and fixed 5 as faceOrderBind, with FaceOrder_faceUpdate as the method
        // name.
        return httpHelper.faceOrderUpdate(Global.url_client, "FaceOrder_faceUpdate", tradeNo, receiverId, shopId, terminalNo, orderItemId, grouponFlag, 5);
    }


    /**
     * oss accessKey获取接口
     *
     * @param bucketName
     * @param endPoint
     * @param accessKeyId
     * @param accessKeySecret
     * @param securityToken
     * @return
     */
    public Observable<OssKeyInfo> getOssAccessKey(String bucketName, String endPoint, String accessKeyId,
                                                  String accessKeySecret, String securityToken) {
        // Emits OssKeyInfo unwrapped and uses Global.OSS_URL. The key values are forwarded as
        // given, and this class keeps none of them.
        return httpHelper.getOssAccessKey(Global.OSS_URL, bucketName, endPoint, accessKeyId, accessKeySecret,
                securityToken);
    }

    /**
     * 刷脸订单查询
     *
     * @return
     */
    public Observable<DataBean<List<FaceOrderListInfo>>> queryFaceOrderByNewTicketPrint(QueryFaceOrderDTO queryFaceOrderDTO) {
        // Returns a List of FaceOrderListInfo for the query in the DTO.
        return httpHelper.queryFaceOrderByNewTicketPrint(Global.url_client, queryFaceOrderDTO);
    }

    /**
     * 人脸识别
     *
     * @param params
     * @return
     */
    public Observable<DataBean<FaceIdentifyInfo>> faceIdentify(Map<String, String> params) {
        // Mutates the caller's map as the payment calls do, forcing MEDIA_TYPE to FORM, but adds
        // no TOLOCAL entry.
        params.put("MEDIA_TYPE", "FORM");
        // The path is appended to Global.url_client_root by plain concatenation with no separator
        // added, so the root needs a trailing slash. For example, a root ending in "/" yields that
        // root followed by r/terminal_TicketGate/faceIdentify.
        return httpHelper.faceIdentify(Global.url_client_root + "r/terminal_TicketGate/faceIdentify", params);
    }

    /**
     * 员工添加自由行订单并绑定售票员或导游
     *
     * @param timeCardAddOrderFreeDTO
     * @return
     */
    public Observable<DataBean<TimeCardAddOrderFreeInfo>> timeCardAddOrderFree(TimeCardAddOrderFreeDTO timeCardAddOrderFreeDTO) {
        // The DTO goes to Global.url_client, returning TimeCardAddOrderFreeInfo.
        return httpHelper.timeCardAddOrderFree(Global.url_client, timeCardAddOrderFreeDTO);
    }

    /**
     * 员工支付自由行订单时间超出和加时保证金支付
     *
     * @param timeCardOvertimePayDTO
     * @return
     */
    public Observable<DataBean<TimeCardOvertimePayInfo>> timeCardOvertimePay(TimeCardOvertimePayDTO timeCardOvertimePayDTO) {
        // Returns TimeCardOvertimePayInfo, unlike the deposit calls below, which return a plain
        // String.
        return httpHelper.timeCardOvertimePay(Global.url_client, timeCardOvertimePayDTO);
    }

    /**
     * 保证金退款
     *
     * @param timeCardDepositRefundDTO
     * @return
     */
    public Observable<DataBean<String>> timeCardOrderDepositRefund(TimeCardDepositRefundDTO timeCardDepositRefundDTO) {
        // Deposit refund from the DTO; the result is a String inside DataBean.
        return httpHelper.timeCardOrderDepositRefund(Global.url_client, timeCardDepositRefundDTO);
    }

    /**
     * 现金充值保证金
     *
     * @param timeCardRechargeDepositByCashDTO
     * @return
     */
    public Observable<DataBean<String>> timeCardOrderRechargeDepositByCash(TimeCardRechargeDepositByCashDTO timeCardRechargeDepositByCashDTO) {
        // DTO form for cash deposits; no method name is added here.
        return httpHelper.timeCardOrderRechargeDepositByCash(Global.url_client, timeCardRechargeDepositByCashDTO);
    }

    /**
     * 计时卡充值保证金
     *
     * @return
     */
    public Observable<DataBean<String>> timeCardOrderRechargeDepositByTimeCard(TimeCardRechargeDepositDTO timeCardRechargeDepositDTO) {
        // DTO counterpart of theTimingCardDepositPay, which sends the method name explicitly.
        return httpHelper.timeCardOrderRechargeDepositByTimeCard(Global.url_client, timeCardRechargeDepositDTO);
    }

    /**
     * 停车卡充值保证金
     *
     * @return
     */
    public Observable<DataBean<String>> timeCardOrderRechargeDepositByParkCard(TimeCardRechargeDepositParkCardDTO timeCardRechargeDepositParkCardDTO) {
        // DTO overload of timeCardOrderRechargeDepositByParkCard; the String overload above
        // carries the method name and password itself.
        return httpHelper.timeCardOrderRechargeDepositByParkCard(Global.url_client, timeCardRechargeDepositParkCardDTO);
    }

    /**
     * 在线支付保证金
     *
     * @return
     */
    public Observable<DataBean<String>> timeCardOrderRechargeDepositByOnline(TimeCardRechargeDepositOnlineDTO timeCardRechargeDepositOnlineDTO) {
        // Online deposit payment from the DTO, on Global.url_client.
        return httpHelper.timeCardOrderRechargeDepositByOnline(Global.url_client, timeCardRechargeDepositOnlineDTO);
    }

    /**
     * 获取云域名集合
     *
     * @param url
     * @return
     */
    public Observable<ResponseBody> getCloudDomainList(String url) {
        // The caller supplies the full URL. The raw OkHttp ResponseBody is returned unparsed, so
        // the subscriber must read it and close it.
        return httpHelper.getCloudDomainList(url);
    }

    /**
     * ping请求
     *
     * @param url
     * @param pingMethod
     * @return
     */
    public Observable<DataBean<JsonObject>> pongRequest(String url, String pingMethod) {
        // Both the address and the ping method come from the caller. The result holds a Gson
        // JsonObject, not the fastjson type used elsewhere in this class.
        return httpHelper.pongRequest(url, pingMethod);
    }

    /**
     * 终端设备设置
     *
     * @param shopId
     * @param terminalNo
     * @param deviceType
     * @param os
     * @param machineCode
     * @return
     */
    public Observable<DataBean<String>> savePrintSetting(String shopId, String terminalNo, String deviceType, String os, String machineCode) {
        // Sends device type, OS and machine code with TerminalManage_saveDevicePrintSetting.
        return httpHelper.savePrintSetting(Global.url_client, "TerminalManage_saveDevicePrintSetting", shopId, terminalNo, deviceType, os, machineCode);
    }

    /**
     * 获取旅游票和旅游服务固定规格的票的最低价
     *
     * @param shopId
     * @param terminalNo
     * @param currentPage
     * @param cashierFreeTicketDisplayMode
     * @param keyword
     * @param pageSize
     * @param type
     * @return
     */
    public Observable<DataBean<TravelSettingInfo>> getTravelTicketAndService(String shopId, String terminalNo, String currentPage, String cashierFreeTicketDisplayMode, int pageSize, String keyword, int type, int token) {
        // Passes no base address, unlike most methods. The types differ from
        // getProductListForCasual: currentPage is a String and token an int here, while that
        // method has an int page and a String token.
        return httpHelper.getTravelTicketAndService(shopId, terminalNo, currentPage, cashierFreeTicketDisplayMode, pageSize, keyword, type, token);
    }

    /**
     * 旅游票和旅游服务核销记录查询
     *
     * @param orderNo
     * @param shopId
     * @param terminalNo
     * @param productId
     * @param terminalTicketId
     * @return
     */
    public Observable<DataBean<List<ServiceRecordParentInfo>>> getTravelTicketVerifyRecord(String orderNo, String shopId, String terminalNo, String productId, String terminalTicketId) {
        // Also passes no base address; five Strings are forwarded in order.
        return httpHelper.getTravelTicketVerifyRecord(orderNo, shopId, terminalNo, productId, terminalTicketId);
    }

    /**
     * 功能【旅游票新核销接口】
     *
     * @param newTravelVerifyDTO
     * @return
     */
    public Observable<DataBean<JSONObject>> newTravelVerify(String cardNo, TravelNewVerifyDTO newTravelVerifyDTO) {
        // cardNo travels beside the DTO rather than inside it, and no base address is passed. The
        // result is an untyped fastjson JSONObject.
        return httpHelper.newTravelVerify(cardNo, newTravelVerifyDTO);
    }

    /**
     * 功能【旅游票新核销查询信息】
     *
     * @param searchTravelDTO
     * @return
     */
    public Observable<DataBean<SearchTravelTicketDataInfo>> newSearchTravelOrder(String cardNo, TravelSearchDTO searchTravelDTO) {
        // Same shape as newTravelVerify: cardNo beside the DTO, no base address, and a typed
        // SearchTravelTicketDataInfo result.
        return httpHelper.newSearchTravelOrder(cardNo, searchTravelDTO);
    }

    /**
     * 排队叫号接口
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param deviceNo
     * @param printIndex
     * @param callIndex
     * @return
     */
    public Observable<DataBean<List<QueuingHistoryInfo>>> getQueueNoRecord(String certNo, String shopId, String terminalNo,
                                                                           String deviceNo, String printIndex, String callIndex) {
        // The String-argument queue calls go to Global.QUEUE_URL with a QueuingSystem_ method
        // name. printIndex and callIndex are Strings.
        return httpHelper.getQueueNoRecord(Global.QUEUE_URL, "QueuingSystem_getQueueNoRecord", certNo, shopId, terminalNo, deviceNo, printIndex, callIndex);
    }

    /**
     * 获取排队叫号汇总信息
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param sourceType
     * @param numTypeId
     * @param qDate
     * @param qTime
     * @return
     */
    public Observable<DataBean<QueuingSummaryInfo>> getQueuingSummaryInfo(String certNo, String shopId, String terminalNo,
                                                                          String sourceType, String numTypeId, String qDate, String qTime) {
        // The public name getQueuingSummaryInfo maps to HttpHelper's getSummaryInfo. Date and time
        // travel as separate Strings, qDate and qTime.
        return httpHelper.getSummaryInfo(Global.QUEUE_URL, "QueuingSystem_getSummaryInfo", certNo, shopId, terminalNo, sourceType, numTypeId, qDate, qTime);
    }

    /**
     * 获取排队叫号交易记录
     *
     * @param certNo
     * @param terminalNo
     * @param shopId
     * @param date
     * @param sqId
     * @param sourceType
     * @param tType
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<DataBean<QueuingNoInfo>> getQueueNo(String certNo, String terminalNo, String shopId, String date,
                                                          String sqId, String sourceType, String tType, String pageNo, String pageSize) {
        // The order is certNo, terminalNo, shopId, with terminalNo before shopId, the reverse of
        // getQueueNoRecord. Paging values are Strings.
        return httpHelper.getQueueNo(Global.QUEUE_URL, "QueuingSystem_getQueueNo", certNo, terminalNo, shopId,
                date, sqId, sourceType, tType, pageNo, pageSize);
    }


    /**
     * 获取排队叫号信息列表
     *
     * @param terminalId
     * @param shopId
     * @param certNo
     * @param captcha
     * @param queueNo
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<DataBean<QueuingDataInfo>> getQueueNoList(String terminalId, String shopId, String certNo,
                                                                String captcha, String queueNo, String pageNo, String pageSize) {
        // Starts with terminalId rather than certNo, and captcha and queueNo are forwarded as
        // given.
        return httpHelper.getQueueNoList(Global.QUEUE_URL, "QueuingSystem_getQueueNoList", terminalId,
                shopId, certNo, captcha, queueNo, pageNo, pageSize);
    }

    /**
     * 重新打印排队信息（作废票据，生成新的排队号）
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param sourceType
     * @param sqId
     * @param qType
     * @return
     */
    public Observable<DataBean<String>> changeQueueNoState(String certNo, String shopId, String terminalNo, String sourceType,
                                                           String sqId, String qType, String consMobile) {
        // consMobile comes last, after qType, and reaches QueuingSystem_changeQueueNoState
        // unchanged.
        return httpHelper.changeQueueNoState(Global.QUEUE_URL, "QueuingSystem_changeQueueNoState", certNo, shopId,
                terminalNo, sourceType, sqId, qType, consMobile);
    }

    /**
     * 判断多次进入排队
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param queueNo
     * @param sourceType
     * @param mobile
     * @return
     */
    public Observable<DataBean<QueuingJudgeMultiEnterInfo>> judgeMultiEnterLineNo(String certNo, String shopId,
                                                                                 String terminalNo, String queueNo,
                                                                                 String sourceType, String mobile) {
        // The public name says LineNo while the method name sent is
        // QueuingSystem_judgeMultiEnterQueueNo. The mobile number comes last.
        return httpHelper.judgeMultiEnterLineNo(Global.QUEUE_URL, "QueuingSystem_judgeMultiEnterQueueNo", certNo,
                shopId, terminalNo, queueNo, sourceType, mobile);
    }


    /**
     * 多次进入排队打印
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param queueNo
     * @param sourceType
     * @param billType
     * @return
     */
    public Observable<DataBean<String>> multiEnterLineNo(String certNo, String shopId, String terminalNo,
                                                         String queueNo, String sourceType, String billType) {
        // Pairs with judgeMultiEnterLineNo but takes billType in place of mobile and returns a
        // plain String.
        return httpHelper.multiEnterLineNo(Global.QUEUE_URL, "QueuingSystem_multiEnterQueueNo", certNo, shopId,
                terminalNo, queueNo, sourceType, billType);
    }

    /**
     * 获取闲时信息
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param sourceType
     * @param billingId
     * @return
     */
    public Observable<DataBean<QueuingWaitInfo>> getWaitInfo(String certNo, String shopId, String terminalNo,
                                                             String sourceType, String billingId) {
        // billingId is the last argument; the result is QueuingWaitInfo.
        return httpHelper.getWaitInfo(Global.QUEUE_URL, "QueuingSystem_getWaitInfo", certNo, shopId, terminalNo,
                sourceType, billingId);
    }


    /**
     * 获取闲时无排队信息
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param sourceType
     * @param billType
     * @return
     */
    public Observable<DataBean<String>> zeroLineInfo(String certNo, String shopId, String terminalNo,
                                                     String sourceType, String billType) {
        // The public name zeroLineInfo maps to QueuingSystem_zeroQueueInfo, and the result is a
        // plain String.
        return httpHelper.zeroLineInfo(Global.QUEUE_URL, "QueuingSystem_zeroQueueInfo", certNo, shopId, terminalNo,
                sourceType, billType);
    }

    /**
     * 查看排队信息
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param mobile
     * @param sqNo
     * @param billType
     * @return
     */
    public Observable<DataBean<List<QueuingSearchInfo>>> queryQueueNoInfo(String certNo, String shopId, String terminalNo,
                                                                          String mobile, String sqNo, String billType) {
        // Returns a List of QueuingSearchInfo; mobile and sqNo are forwarded as given.
        return httpHelper.queryQueueNoInfo(Global.QUEUE_URL, "QueuingSystem_queryQueueNoInfo", certNo, shopId, terminalNo,
                mobile, sqNo, billType);
    }

    /**
     * 历史排队记录查询
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param queueNo
     * @param deviceNo
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<DataBean<QueuingHistoryDataInfo>> getHistoryQueueNoList(String certNo, String shopId, String terminalNo,
                                                                              String queueNo, String deviceNo,
                                                                              String pageNo, String pageSize) {
        // deviceNo sits between queueNo and the two String paging values.
        return httpHelper.getHistoryQueueNoList(Global.QUEUE_URL, "QueuingSystem_getHistoryQueueNoList", certNo, shopId,
                terminalNo, queueNo, deviceNo, pageNo, pageSize);
    }

    /**
     * 排队设置
     *
     * @param queuingSettingDTO
     * @return
     */
    public Observable<DataBean<String>> queuingSetting(QueuingSettingDTO queuingSettingDTO) {
        // The DTO goes to Global.QUEUE_URL with no method name; the result is a String.
        return httpHelper.queuingSetting(Global.QUEUE_URL, queuingSettingDTO);
    }

    /**
     * 排队设置列表
     *
     * @param queuingQuerySettingDTO
     * @return
     */
    public Observable<DataBean<List<QueuingSettingInfo>>> queuingQuerySettingList(QueuingQuerySettingDTO queuingQuerySettingDTO) {
        // Returns a List of QueuingSettingInfo for the DTO's filter, also on Global.QUEUE_URL.
        return httpHelper.queuingQuerySettingList(Global.QUEUE_URL, queuingQuerySettingDTO);
    }

    /**
     * 获取编辑排队设置信息
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param queueId
     * @param queueType
     * @return
     */
    public Observable<DataBean<QueuingSettingInfo>> getQueuingSettingInfo(String certNo, String shopId, String terminalNo, String queueId, String queueType) {
        // The public name getQueuingSettingInfo sends QueuingSystem_getConfig and returns a single
        // QueuingSettingInfo.
        return httpHelper.getQueuingSettingInfo(Global.QUEUE_URL, "QueuingSystem_getConfig", certNo, shopId, terminalNo, queueId, queueType);
    }

    /**
     * 根据队列ID取号
     *
     * @param terminalId
     * @param certNo
     * @param captcha
     * @param qId
     * @param numTypeId
     * @param userId
     * @return
     */
    public Observable<DataBean<QueuingNoInfo>> getQueueInfoById(String terminalId, String certNo, String captcha,
                                                                String qId, String numTypeId, String userId) {
        // Starts with terminalId like getQueueNoList and sends no shopId.
        return httpHelper.getQueueInfoById(Global.QUEUE_URL, "QueuingSystem_getQueueInfoById", terminalId, certNo,
                captcha, qId, numTypeId, userId);
    }

    /**
     * 删除队列信息
     *
     * @param certNo
     * @param shopId
     * @param terminalNo
     * @param queueId
     * @param queueName
     * @param queueType
     * @return
     */
    public Observable<DataBean<String>> deleteQueuingSettingInfo(String certNo, String shopId, String terminalNo,
                                                                 String queueId, String queueName, String queueType) {
        // Sends queueName alongside queueId and queueType to QueuingSystem_deleteQueueConfig.
        return httpHelper.deleteQueuingSettingInfo(Global.QUEUE_URL, "QueuingSystem_deleteQueueConfig", certNo, shopId,
                terminalNo, queueId, queueName, queueType);
    }

    /**
     * 获取加票列表
     *
     * @param shopId
     * @param terminalNo
     * @param productId
     * @param occureDate
     * @param endOccureDate
     * @param ticketId
     * @param pageNo
     * @param pageSize
     * @param deviceNo
     * @return
     */
    public Observable<DataBean<TicketInformation>> getAddOnTicket(String shopId, String terminalNo, String productId,
                                                                  String occureDate, String endOccureDate, String ticketId,
                                                                  int pageNo, int pageSize, String deviceNo) {
        // pageNo and pageSize are ints. occureDate and endOccureDate bound the range as Strings,
        // and deviceNo comes last.
        return httpHelper.getAddOnTicket(Global.url_client, "Terminal_getAddOnTicket", shopId, terminalNo, productId,
                occureDate, endOccureDate, ticketId, pageNo, pageSize, deviceNo);
    }

    /**
     * 获取日结信息
     *
     * @param collectionDayInfoDTO
     * @return
     */
    public Observable<DataBean<Daysum>> getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO collectionDayInfoDTO) {
        // DTO counterpart of getCollectionDayInfo that yields the same Daysum type.
        return httpHelper.getCollectionDayInfoByDeviceKey(Global.url_client, collectionDayInfoDTO);
    }

    /**
     * 立减金查询
     *
     * @param couponsInfoDTO
     * @return
     */
    public Observable<DataBean<CouponsDataInfo>> queryCouponsInfo(CouponsInfoDTO couponsInfoDTO) {
        // The coupon calls send their DTO to Global.url_client with no method name added here.
        return httpHelper.queryCouponsInfo(Global.url_client, couponsInfoDTO);
    }

    /**
     * 立减金核销
     *
     * @param couponsVerifyInfoDTO
     * @return
     */
    public Observable<DataBean<CouponsVerifyInfo>> couponsVerify(CouponsVerifyInfoDTO couponsVerifyInfoDTO) {
        // Returns CouponsVerifyInfo for the DTO's verify request.
        return httpHelper.couponsVerify(Global.url_client, couponsVerifyInfoDTO);
    }

    /**
     * 实际出票价格计算
     *
     * @param couponsCalculateMoneyDTO
     * @return
     */
    public Observable<DataBean<CouponsCalculateMoneyInfo>> couponsCalculateMoney(CouponsCalculateMoneyDTO couponsCalculateMoneyDTO) {
        // Returns CouponsCalculateMoneyInfo. The price calculation happens beyond this class,
        // which only forwards the DTO.
        return httpHelper.couponsCalculateMoney(Global.url_client, couponsCalculateMoneyDTO);
    }

    /**
     * 立减金记录查询
     *
     * @param couponsRecordInfoDTO
     * @return
     */
    public Observable<DataBean<CouponsRecordDataInfo>> queryCouponsRecordInfo(CouponsRecordInfoDTO couponsRecordInfoDTO) {
        // Record query; querySumCouponsRecordInfo takes the same CouponsRecordInfoDTO type but
        // returns totals.
        return httpHelper.queryCouponsRecordInfo(Global.url_client, couponsRecordInfoDTO);
    }

    /**
     * 立减金记录统计
     *
     * @param couponsRecordInfoDTO
     * @return
     */
    public Observable<DataBean<CouponsSumInfo>> querySumCouponsRecordInfo(CouponsRecordInfoDTO couponsRecordInfoDTO) {
        // Same DTO type as queryCouponsRecordInfo, so one filter object can drive both the list
        // and its totals.
        return httpHelper.querySumCouponsRecordInfo(Global.url_client, couponsRecordInfoDTO);
    }

    /**
     * 根据订单号和订单拆分Id获取立减金退款金额和手续费
     *
     * @param couponsRefundFeeInfoDTO
     * @return
     */
    public Observable<DataBean<CouponsRefundFeeInfo>> getRefundCouponMoneyAndRefundFee(CouponsRefundFeeInfoDTO couponsRefundFeeInfoDTO) {
        // Returns CouponsRefundFeeInfo for the order identified in the DTO.
        return httpHelper.getRefundCouponMoneyAndRefundFee(Global.url_client, couponsRefundFeeInfoDTO);
    }

    /**
     * 绑定应用授权码
     *
     * @param appLicenseBindDTO
     * @return
     */
    public Observable<DataBean<AppLicenseBindInfo>> appLicenseBind(AppLicenseBindDTO appLicenseBindDTO) {
        // Binding and unbinding use separate DTO and result types, though both go to
        // Global.url_client.
        return httpHelper.appLicenseBind(Global.url_client, appLicenseBindDTO);
    }

    /**
     * 查询更多应用信息(包含未到期和已到期)
     *
     * @param moreAppsInfoDTO
     * @return
     */
    public Observable<DataBean<AppsDataInfo>> queryMoreAppsInfo(MoreAppsInfoDTO moreAppsInfoDTO) {
        // Returns AppsDataInfo for the DTO's filter.
        return httpHelper.queryMoreAppsInfo(Global.url_client, moreAppsInfoDTO);
    }

    /**
     * 解绑应用授权码
     *
     * @param appLicenseUnBindDTO
     * @return
     */
    public Observable<DataBean<AppLicenseUnBindInfo>> appLicenseUnBind(AppLicenseUnBindDTO appLicenseUnBindDTO) {
        // Counterpart of appLicenseBind with its own DTO and result types.
        return httpHelper.appLicenseUnBind(Global.url_client, appLicenseUnBindDTO);
    }


    /**
     * 打印语音校验
     *
     * @param orderId
     * @param terminalNo
     * @return
     */
    public Observable<DataBean<List<TicketRename>>> getPrintVoiceByOrdernum(String orderId, String terminalNo) {
        // Sends the order id and terminal number with TerminalManage_getPrintVoiceByOrdernum,
        // returning a List of TicketRename.
        return httpHelper.getPrintVoiceByOrdernum(Global.url_client, "TerminalManage_getPrintVoiceByOrdernum", orderId, terminalNo);
    }

    /**
     * 获取系统字典
     *
     * @param params
     * @param random
     * @param userId
     * @param password
     * @param keys
     * @return
     */
    public Observable<String> getSystemDict(String params, String random, String userId, String password, String keys) {
        // Returns a bare String Observable with no DataBean, so the subscriber gets raw text. The
        // five Strings go in order after Terminal_getSystemDict.
        return httpHelper.getSystemDict(Global.url_client, "Terminal_getSystemDict", params, random, userId, password, keys);
    }

    /**
     * 查询收款信息
     *
     * @param payeeOneCardBalanceInfoDTO
     * @return
     */
    public Observable<DataBean<PayeeOneCardBalanceInfo>> queryPayeeOneCardBalanceInfo(PayeeOneCardBalanceInfoDTO payeeOneCardBalanceInfoDTO) {
        // The payee calls send their DTO to Global.url_client with no method name added here.
        return httpHelper.queryPayeeOneCardBalanceInfo(Global.url_client, payeeOneCardBalanceInfoDTO);
    }

    /**
     * 收款退款操作
     *
     * @param payeeRefundOperationInfoDTO
     * @return
     */
    public Observable<DataBean<PayeeRefundOperationInfo>> payeeRefundOperation(PayeeRefundOperationInfoDTO payeeRefundOperationInfoDTO) {
        // Returns PayeeRefundOperationInfo for the refund described by the DTO.
        return httpHelper.payeeRefundOperation(Global.url_client, payeeRefundOperationInfoDTO);
    }

    /**
     * 查询收款汇总信息
     *
     * @param payeeSumInfoDTO
     * @return
     */
    public Observable<DataBean<PayeeSumDataInfo>> queryPayeeSumInfo(PayeeSumInfoDTO payeeSumInfoDTO) {
        // Returns PayeeSumDataInfo totals for the DTO's filter.
        return httpHelper.queryPayeeSumInfo(Global.url_client, payeeSumInfoDTO);
    }

    /**
     * 添加收款信息
     *
     * @param payeeAddInfoDTO
     * @return
     */
    public Observable<DataBean<PayeeAddInfo>> addPayeeInfo(PayeeAddInfoDTO payeeAddInfoDTO) {
        // Returns PayeeAddInfo after forwarding the DTO.
        return httpHelper.addPayeeInfo(Global.url_client, payeeAddInfoDTO);
    }

    /**
     * 查询收款退款列表
     *
     * @param payeeRefundInfoDTO
     * @return
     */
    public Observable<DataBean<PayeeRefundDataInfo>> queryPayeeRefundInfo(PayeeRefundInfoDTO payeeRefundInfoDTO) {
        // List query; details for a single entry come from queryPayeeRefundDetailInfo.
        return httpHelper.queryPayeeRefundInfo(Global.url_client, payeeRefundInfoDTO);
    }

    /**
     * 查询收款退款详情
     *
     * @param payeeRefundDetailInfoDTO
     * @return
     */
    public Observable<DataBean<PayeeRefundDetailDataInfo>> queryPayeeRefundDetailInfo(PayeeRefundDetailInfoDTO payeeRefundDetailInfoDTO) {
        // Returns PayeeRefundDetailDataInfo for the entry named in the DTO.
        return httpHelper.queryPayeeRefundDetailInfo(Global.url_client, payeeRefundDetailInfoDTO);
    }

    /**
     * 根据动码获取实体卡号
     *
     * @param payeeDynamicCodeToPhysicalInfoDTO
     * @return
     */
    public Observable<DataBean<PayeeDynamicCodeToPhysicalInfo>> payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO) {
        // Returns PayeeDynamicCodeToPhysicalInfo for the code carried in the DTO.
        return httpHelper.payeeGetPhysicalInfoByDynamicCode(Global.url_client, payeeDynamicCodeToPhysicalInfoDTO);
    }


    /**
     * 年卡人脸信息查询
     *
     * @param annualFaceInfoDTO
     * @return
     */
    public Observable<DataBean<YearCardInfo>> queryAnnualFaceInfo(AnnualFaceInfoDTO annualFaceInfoDTO) {
        // Returns the same YearCardInfo type as yearCardIDInfo but goes to Global.url_client
        // instead of Global.urlcardpay.
        return httpHelper.queryAnnualFaceInfo(Global.url_client, annualFaceInfoDTO);
    }


    /**
     * 获取卡券配置信息
     *
     * @param voucherTypeInfoDTO
     * @return
     */
    public Observable<DataBean<List<VoucherTypeInfo>>> getVoucherTypeInfo(VoucherTypeInfoDTO voucherTypeInfoDTO) {
        // Returns a List of VoucherTypeInfo.
        return httpHelper.getVoucherTypeInfo(Global.url_client, voucherTypeInfoDTO);
    }

    /**
     * 预检录
     *
     * @param preCheckInInfoDTO
     * @return
     */
    public Observable<DataBean<PreCheckInInfo>> orderPreCheck(PreCheckInInfoDTO preCheckInInfoDTO) {
        // Returns PreCheckInInfo for the DTO.
        return httpHelper.orderPreCheck(Global.url_client, preCheckInInfoDTO);
    }

    /**
     * 查询订单列表
     *
     * @param timingOrderDTO
     * @return
     */
    public Observable<DataBean<TimingOrderDataInfo>> getTimingOrder(TimingOrderDTO timingOrderDTO) {
        // The rental calls from here through rentalReturn send their DTO to Global.url_rental
        // rather than url_client.
        return httpHelper.getTimingOrder(Global.url_rental, timingOrderDTO);
    }

    /**
     * 查询景点信息数据
     *
     * @param orderSpotInfoDTO
     * @return
     */
    public Observable<DataBean<List<RentalSpotInfo>>> getViewSpot(RentalSpotInfoDTO orderSpotInfoDTO) {
        // Returns a List of RentalSpotInfo. getRentalHandheldSetting takes the same DTO type but
        // returns RentalSpotDataInfo.
        return httpHelper.getViewSpot(Global.url_rental, orderSpotInfoDTO);
    }

    /**
     * 租赁续费
     *
     * @param rentalAttachTimeInfoDTO
     * @return
     */
    public Observable<DataBean<Boolean>> rentalAttachTime(RentalAttachTimeInfoDTO rentalAttachTimeInfoDTO) {
        // Payload is a Boolean inside DataBean.
        return httpHelper.rentalAttachTime(Global.url_rental, rentalAttachTimeInfoDTO);
    }

    /**
     * 根据重要信息查询租赁超时续费计费数据
     *
     * @param rentalAttachTimeListInfoDTO
     * @return
     */
    public Observable<DataBean<List<RentalAttachTimeInfo>>> rentalAttachTimeList(RentalAttachTimeListInfoDTO rentalAttachTimeListInfoDTO) {
        // Returns a List of RentalAttachTimeInfo to show before rentalAttachTime is sent.
        return httpHelper.rentalAttachTimeList(Global.url_rental, rentalAttachTimeListInfoDTO);
    }

    /**
     * 租赁现金退款确认
     *
     * @param rentalRefundInfoDTO
     * @return
     */
    public Observable<DataBean<Boolean>> rentalCashRefundConfirm(RentalRefundInfoDTO rentalRefundInfoDTO) {
        // Payload is a Boolean inside DataBean, on Global.url_rental.
        return httpHelper.rentalCashRefundConfirm(Global.url_rental, rentalRefundInfoDTO);
    }

    /**
     * 设备锁无法开锁进行线下出租支付并退款的操作
     *
     * @param rentalAfterRefundInfoDTO
     * @return
     */
    public Observable<DataBean<String>> rentalAfterRefund(RentalAfterRefundInfoDTO rentalAfterRefundInfoDTO) {
        // Unlike most rental calls, the payload is a String rather than a Boolean.
        return httpHelper.rentalAfterRefund(Global.url_rental, rentalAfterRefundInfoDTO);
    }

    /**
     * 租赁取消
     *
     * @param rentalCancelInfoDTO
     * @return
     */
    public Observable<DataBean<Boolean>> rentalCancel(RentalCancelInfoDTO rentalCancelInfoDTO) {
        // Payload is a Boolean inside DataBean.
        return httpHelper.rentalCancel(Global.url_rental, rentalCancelInfoDTO);
    }

    /**
     * 根据订单编号或手机号获取租赁订单信息
     *
     * @param rentalOrderDetailInfoDTO
     * @return
     */
    public Observable<DataBean<RentalOrderDetailInfo>> getRentalOrderDetailInfo(RentalOrderDetailInfoDTO rentalOrderDetailInfoDTO) {
        // Returns RentalOrderDetailInfo for the DTO's lookup values.
        return httpHelper.getRentalOrderDetailInfo(Global.url_rental, rentalOrderDetailInfoDTO);
    }

    /**
     * 计算超时费用信息
     *
     * @param rentalMoreTimePayMoneyDTO
     * @return
     */
    public Observable<DataBean<Boolean>> rentalMoreTimePayMoney(RentalMoreTimePayMoneyDTO rentalMoreTimePayMoneyDTO) {
        // Despite computing a fee, the payload is typed as a Boolean.
        return httpHelper.rentalMoreTimePayMoney(Global.url_rental, rentalMoreTimePayMoneyDTO);
    }

    /**
     * 获取出租终端设置景点信息
     *
     * @param rentalSpotInfoDTO
     * @return
     */
    public Observable<DataBean<RentalSpotDataInfo>> getRentalHandheldSetting(RentalSpotInfoDTO rentalSpotInfoDTO) {
        // Reads the setting that rentalSaveHandheldSetting writes; both go to Global.url_rental.
        return httpHelper.getRentalHandheldSetting(Global.url_rental, rentalSpotInfoDTO);
    }

    /**
     * 出租终端设置景点信息
     *
     * @param rentalSaveSpotInfoDTO
     * @return
     */
    public Observable<DataBean<Boolean>> rentalSaveHandheldSetting(RentalSaveSpotInfoDTO rentalSaveSpotInfoDTO) {
        // Takes RentalSaveSpotInfoDTO, not the RentalSpotInfoDTO used for reading.
        return httpHelper.rentalSaveHandheldSetting(Global.url_rental, rentalSaveSpotInfoDTO);
    }

    /**
     * 开锁
     *
     * @param rentalOpenLockDTO
     * @return
     */
    public Observable<DataBean<Boolean>> rentalOpenLock(RentalOpenLockDTO rentalOpenLockDTO) {
        // Payload is a Boolean inside DataBean.
        return httpHelper.rentalOpenLock(Global.url_rental, rentalOpenLockDTO);
    }

    /**
     * 租赁订单支付
     *
     * @param rentalOrderPayDTO
     * @return
     */
    public Observable<DataBean<JSONObject>> rentalOrderPay(RentalOrderPayDTO rentalOrderPayDTO) {
        // Returns an untyped fastjson JSONObject, unlike the Boolean results of the neighbouring
        // rental calls.
        return httpHelper.rentalOrderPay(Global.url_rental, rentalOrderPayDTO);
    }

    /**
     * 根据类型查询设备列表
     *
     * @param rentalDeviceListDTO
     * @return
     */
    public Observable<DataBean<RentalDeviceListInfo>> getRentalDeviceList(RentalDeviceListDTO rentalDeviceListDTO) {
        // Returns RentalDeviceListInfo for the device type in the DTO.
        return httpHelper.getRentalDeviceList(Global.url_rental, rentalDeviceListDTO);
    }

    /**
     * 根据重要条件查询设备结构分类
     *
     * @param rentalDeviceTypeDTO
     * @return
     */
    public Observable<DataBean<List<RentalDeviceTypeListInfo>>> getRentalDeviceTypeList(RentalDeviceTypeDTO rentalDeviceTypeDTO) {
        // Returns a List of RentalDeviceTypeListInfo.
        return httpHelper.getRentalDeviceTypeList(Global.url_rental, rentalDeviceTypeDTO);
    }

    /**
     * 设备归还
     *
     * @param rentalFinishOrderDTO
     * @return
     */
    public Observable<DataBean<Boolean>> rentalReturn(RentalFinishOrderDTO rentalFinishOrderDTO) {
        // Takes RentalFinishOrderDTO and returns a Boolean payload.
        return httpHelper.rentalReturn(Global.url_rental, rentalFinishOrderDTO);
    }

    /**
     * 获取产品列表和套餐列表（当地接那块，获取套餐列表）
     *
     * @param rentSaleInfoDTO
     * @return
     */
    public Observable<DataBean<RentSaleDataInfo>> getTicketListForRentSale(RentSaleInfoDTO rentSaleInfoDTO) {
        // Goes to Global.url_client, not Global.url_rental, and returns RentSaleDataInfo.
        return httpHelper.getTicketListForRentSale(Global.url_client, rentSaleInfoDTO);
    }

    /**
     * UPP-获取租赁领取的订单详情
     *
     * @param leaseTakeInfoDTO
     * @return
     */
    public Observable<DataBean<LeaseTake>> leaseQueryForTake(LeaseTakeInfoDTO leaseTakeInfoDTO) {
        // leaseQueryForReturn returns the same LeaseTake type from a different DTO.
        return httpHelper.leaseQueryForTake(Global.url_client, leaseTakeInfoDTO);
    }

    /**
     * UPP-获取租赁领取的支付票据详情
     *
     * @param leaseTakePaymentVoucherInfoDTO
     * @return
     */
    public Observable<DataBean<LeasePayInfo>> leaseQueryByPaymentVoucher(LeaseTakePaymentVoucherInfoDTO leaseTakePaymentVoucherInfoDTO) {
        // Returns LeasePayInfo for the payment voucher in the DTO.
        return httpHelper.leaseQueryByPaymentVoucher(Global.url_client, leaseTakePaymentVoucherInfoDTO);
    }

    /**
     * UPP-提交订单
     *
     * @param leaseTakeItemInfoDTO
     * @return
     */
    public Observable<DataBean<String>> leaseTakeItem(LeaseTakeItemInfoDTO leaseTakeItemInfoDTO) {
        // A fresh map is built on each call, so nothing carries over between requests.
        Map<String, String> params = new HashMap<>();
        // Key and value are both the literal SETPAYTIMEOUT; how HttpHelper uses the entry is
        // decided there.
        params.put("SETPAYTIMEOUT", "SETPAYTIMEOUT");
        // The extra map travels beside the DTO and is the only difference from the other lease
        // calls' shape.
        return httpHelper.leaseTakeItem(Global.url_client, leaseTakeItemInfoDTO, params);
    }

    /**
     * 获取租赁退款的订单详情
     *
     * @param leaseReturnInfoDTO
     * @return
     */
    public Observable<DataBean<LeaseTake>> leaseQueryForReturn(LeaseReturnInfoDTO leaseReturnInfoDTO) {
        // Yields LeaseTake like leaseQueryForTake, but from a LeaseReturnInfoDTO.
        return httpHelper.leaseQueryForReturn(Global.url_client, leaseReturnInfoDTO);
    }

    /**
     * 获取租赁退款
     *
     * @param leaseReturnItemInfoDTO
     * @return
     */
    public Observable<DataBean<LeaseReturnItemDataInfo>> leaseReturnItem(LeaseReturnItemInfoDTO leaseReturnItemInfoDTO) {
        // Returns LeaseReturnItemDataInfo; leaseRevokeItem below is its counterpart.
        return httpHelper.leaseReturnItem(Global.url_client, leaseReturnItemInfoDTO);
    }

    /**
     * 获取租赁撤销退款
     *
     * @param leaseReturnRevokeItemInfoDTO
     * @return
     */
    public Observable<DataBean<LeaseReturnRevokeItemDataInfo>> leaseRevokeItem(LeaseReturnRevokeItemInfoDTO leaseReturnRevokeItemInfoDTO) {
        // Returns LeaseReturnRevokeItemDataInfo for the DTO.
        return httpHelper.leaseRevokeItem(Global.url_client, leaseReturnRevokeItemInfoDTO);
    }

    /**
     * 返回租赁小票信息
     *
     * @param leasePrintInfoDTO
     * @return
     */
    public Observable<DataBean<LeasePrintInfo>> leasePrintInfo(LeasePrintInfoDTO leasePrintInfoDTO) {
        // Returns LeasePrintInfo for the receipt named in the DTO.
        return httpHelper.leasePrintInfo(Global.url_client, leasePrintInfoDTO);
    }

    /**
     * 获取时间戳
     *
     * @return
     */
    public Observable<DataBean<JSONObject>> pftTimestamp() {
        // Starts with the HTTPS form. Both branches below switch to the plain HTTP form of the
        // same path.
        String url = "https://terminal.example/r/terminal_GetTime/getTimeStamp";
        // The try covers only the cache lookup, so a failing cache cannot stop the request.
        try {
            // Looks up currenturl through ACache with "0" as the second argument. The result is
            // compared against "0" below.
            String value = ACache.get().getAsString("currenturl", "0");
            // "0".equals is used so that a null value is handled without error. Example: "0" keeps
            // the HTTPS address, while any other value, including null, switches to HTTP.
            if (!"0".equals(value)) {
                // Reached when the cached value is anything but "0".
                url = "http://terminal.example/r/terminal_GetTime/getTimeStamp";
            }
        } catch (Exception e) {
            // An Exception from the cache lookup also selects the HTTP address instead of failing
            // the call.
            url = "http://terminal.example/r/terminal_GetTime/getTimeStamp";
        }
        // Passes the full address chosen above and the name getTimeStamp; no Global base address
        // is used here.
        return httpHelper.pftTimestamp(url, "getTimeStamp");
    }

    /**
     * 获取身份证核验配置
     * @param idCardInfoDTO
     * @return
     */
    public Observable<DataBean<IdCardConfigInfo>> getIdCardConfig(IdCardInfoDTO idCardInfoDTO) {
        // Returns IdCardConfigInfo for the DTO, on Global.url_client.
        return httpHelper.getIdCardConfig(Global.url_client, idCardInfoDTO);
    }

    /**
     * 获取面部识别单号对应订单
     *
     * @param faceDetailDTO
     * @return
     */
    public Observable<DataBean<OrderFaceInfo>> getOrderFaceDetail(FaceDetailDTO faceDetailDTO) {
        // Returns OrderFaceInfo for the face record in the DTO.
        return httpHelper.getOrderFaceDetail(Global.url_client, faceDetailDTO);
    }

    /**
     * 微信+支付宝统一支付 取消订单
     *
     * @param payInfoDTO
     * @return
     */
    public Observable<DataBean<PayInfo>> getPayInfo(PayInfoDTO payInfoDTO) {
        // Returns PayInfo for the DTO.
        return httpHelper.getPayInfo(Global.url_client, payInfoDTO);
    }

    /**
     * 根据核销码进行检录
     *
     * @param foreignCodeInfoDTO
     * @return
     */
    public Observable<DataBean<ForeignCodeInfo>> getForeignCodeHandle(ForeignCodeInfoDTO foreignCodeInfoDTO) {
        // Returns ForeignCodeInfo for the code in the DTO.
        return httpHelper.getForeignCodeHandle(Global.url_client, foreignCodeInfoDTO);
    }

    /**
     * 统计redis核销记录
     *
     * @param orderVerificationRecordInfoDTO
     * @return
     */
    public Observable<DataBean<List<OrderVerificationRecordInfo>>> getOrderVerificationRecord(OrderVerificationRecordInfoDTO orderVerificationRecordInfoDTO) {
        // Returns a List of OrderVerificationRecordInfo.
        return httpHelper.getOrderVerificationRecord(Global.url_client, orderVerificationRecordInfoDTO);
    }

    /**
     * 查询会员卡订单信息
     *
     * @param getMemberOrderInfoDTO
     * @return
     */
    public Observable<DataBean<MemberSaleOrderInfo>> getMemberOrderInfo(GetMemberOrderInfoDTO getMemberOrderInfoDTO) {
        // Returns the same MemberSaleOrderInfo type as memberCardOrderSubmit.
        return httpHelper.getMemberOrderInfo(Global.url_client, getMemberOrderInfoDTO);
    }

    /**
     * 兑换码核销查询
     *
     * @param checkExchangeCodeInfoDTO
     * @return
     */
    public Observable<DataBean<CheckExchangeCodeInfo>> checkExchangeCode(CheckExchangeCodeInfoDTO checkExchangeCodeInfoDTO) {
        // checkExchangeCodeQuick below takes a separate DTO type and returns
        // CheckExchangeCodeQuickInfo.
        return httpHelper.checkExchangeCode(Global.url_client, checkExchangeCodeInfoDTO);
    }

    /**
     * 兑换码核销--免检录无票
     *
     * @param dto
     * @return
     */
    public Observable<DataBean<CheckExchangeCodeQuickInfo>> checkExchangeCodeQuick(CheckExchangeCodeQuickInfoDTO dto) {
        // Last of the DTO calls on Global.url_client. Its payload type differs from
        // checkExchangeCode's, so callers handle the two results separately.
        return httpHelper.checkExchangeCodeQuick(Global.url_client, dto);
    }
}
