/*
 * Declares the terminal's HTTP endpoints as a Retrofit service interface. Retrofit.create builds
 * the implementation: each method issues one request and emits the parsed reply through an RxJava
 * Observable. Every method takes its full target through @Url, so the base URL set on the Retrofit
 * builder is replaced on each call. Requests take three shapes: form-encoded POSTs built from
 * @Field or @FieldMap values, POSTs whose @Body object the registered converter serializes, and
 * GETs carrying @Query parameters. Most replies are typed as DataBean around a payload model, and
 * the interface holds no state of its own.
 */
package www.pft.cc.smartterminal.manager.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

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

/**
 * Each method is only a declaration that Retrofit turns into a request from its annotations. The
 * request goes out when the returned Observable is subscribed, so calling a method and never
 * subscribing sends nothing. Form and query names on the wire come from the annotation strings,
 * never from the Java parameter names. Arguments therefore must be passed by position, and
 * renaming a parameter changes nothing in the request while reordering parameters does.
 */
public interface HttpHelper {
    /**
     * Form-encoded POST whose fields are method, ordernum, total_fee, tradeno, sorceT, pay_account
     * and terminal, in that parameter order. total_fee is a primitive int, so it is always
     * present; for example, 1500 goes out as total_fee=1500. A null String argument is dropped
     * from the form by Retrofit rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> LKLPay(@Url String url,
                                        @Field("method") String method,
                                        @Field("ordernum") String ordernum,
                                        @Field("total_fee") int total_fee,
                                        @Field("tradeno") String tradeno,
                                        @Field("sorceT") String sorceT,
                                        @Field("pay_account") String pay_account,
                                        @Field("terminal") String terminal
    );

    /**
     * Sends only the method field and reads the payload as a fastjson JSONObject rather than a
     * typed model. Callers pick values out by key, so a key the reply lacks shows up only as a
     * missing entry at the caller and not as a parse error here.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<JSONObject>> pftTimestamp(
            @Url String url,
            @Field("method") String method);


    /**
     * Sends terminal_id, machine_id, salerid, current_api and client_version and returns
     * CheckeVersionInfo inside DataBean. type is an int and always appears in the form, even as 0.
     * Any null String among the identifiers is left out of the request entirely instead of being
     * sent blank.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<CheckeVersionInfo>> checkVersion(@Url String url,
                                                               @Field("method") String method,
                                                               @Field("terminal_id") String terminal_id,
                                                               @Field("machine_id") String machine_id,
                                                               @Field("salerid") String salerid,
                                                               @Field("type") int type,
                                                               @Field("current_api") String current_api,
                                                               @Field("client_version") String client_version
    );
    /**
     * Posts tid, the int ordermode and auth_code, and returns FzCityCardDatas inside DataBean.
     * cityCardPayResultCheck below uses the same payload type, so both replies can be read through
     * one model on the caller side.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<FzCityCardDatas>> quickOrder(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("tid") String tid,
                                                         @Field("ordermode") int ordermode,
                                                         @Field("auth_code") String auth_code
    );
    /**
     * Sends account, ordernum and token and reuses the FzCityCardDatas payload of quickOrder. It
     * carries no tid or auth_code, so ordernum is the only order reference in this request.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<FzCityCardDatas>> cityCardPayResultCheck(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("account") String account,
                                                         @Field("ordernum") String ordernum,
                                                         @Field("token") String token
    );

    /**
     * Minimal form call carrying just method and ordernum, with no account or token fields. The
     * reply is a DataBean whose payload is a plain String.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> sendSmsToAndroid(@Url String url, @Field("method") String method,
                                                  @Field("ordernum") String ordernum);


    /**
     * Posts account, terminal, getTag and token. The payload is declared as a List of SubTerminal,
     * so callers iterate the result rather than expecting a single terminal object.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<SubTerminal>>> getShareTerminal(@Url String url,
                                                             @Field("method") String method,
                                                             @Field("account") String account,
                                                             @Field("terminal") String terminal,
                                                             @Field("getTag") String getTag,
                                                             @Field("token") String token
    );

    /**
     * Sends account, ordernum and token and returns TicketOrderInfo wrapped in DataBean.
     * getOldOrderStatus below reaches the same model over GET, signed with sign instead of token
     * and without the DataBean envelope.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<TicketOrderInfo>> getOrderStatus(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("account") String account,
                                                         @Field("ordernum") String ordernum,
                                                         @Field("token") String token
    );

    @GET
    Observable<OssKeyInfo> getOssAccessKey(@Url String url,
                                                         @Query("appid") String appid,
                                                         @Query("sign") String sign,
                                                         @Query("device_key") String device_key,
                                                         @Query("account") String account,
                                                         @Query("token") String token
    );

    /**
     * GET with action, aid, account, ordernum and sign appended as query parameters; no token is
     * sent. The reply maps directly onto TicketOrderInfo, the same model that getOrderStatus
     * receives inside DataBean, so code handling both must unwrap only the newer one.
     */
    @GET
    Observable<TicketOrderInfo> getOldOrderStatus(@Url String url,
                                                         @Query("action") String action,
                                                         @Query("aid") String aid,
                                                         @Query("account") String account,
                                                         @Query("ordernum") String ordernum,
                                                         @Query("sign") String sign
    );

    @GET
    @Streaming
    Observable<ResponseBody> getCloudDomainList(@Url String url);

    /**
     * <pre>
     * 登录接口
     * Accept: application/json
     * uname 用户名
     * pwd 密码
     * graph 验证码
     * loginSource 登录来源
     * get_terminal 是否获取设备信息
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<UserLoginData>> login(@Url String url, @Field("method") String method,
                                              @Field("uname") String userName,
                                              @Field("pwd") String password,
                                              @Field("graph") String graph,
                                              @Field("loginSource") String loginSource,
                                              @Field("type") String storeType,
                                              @Field("get_terminal") int get_terminal
            );

    /**
     * <pre>
     * 获取终端配置信息
     * Accept: application/json
     * account
     * token
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<UserLoginTerminalConfig>> getTerminalConfig(@Url String url, @Field("method") String method,
                                                                    @Field("account") String account,
                                                                    @Field("token") String token,
                                                                    @Field("zdToken") String zdToken
    );

    /**
     * <pre>
     * 获取终端子账户信息
     * Accept: application/json
     * uname 用户名
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> getTerminal(@Url String url, @Field("method") String method,
                                             @Field("uname") String uname,
                                             @Field("type") String type
    );

    /**
     * Not form-encoded: method goes into the query string of url, while dataResult becomes the
     * whole request body through the registered converter. Its encoding therefore depends on that
     * converter rather than on form rules. The raw DataBean return type leaves the payload
     * untyped, so callers cast or inspect it themselves.
     */
    @POST
    Observable<DataBean> modify(@Url String url, @Query("method") String method, @Body String dataResult);

    /**
     * Sends clientId as its only field, with no method field. It reads the payload as a Gson
     * JsonObject, unlike pftTimestamp and others here that use fastjson's JSONObject, so the two
     * result types need different accessors.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<JsonObject>> pongRequest(@Url String url, @Field("clientId") String clientId);

    /**
     * The Java parameter named collectionType is sent under the field name params. Whatever string
     * the caller passes there is the entire params value of the form, and the reply is read as
     * CardInfo inside DataBean.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<CardInfo>> getMemberInfo(@Url String url,
                                                 @Field("method") String method,
                                                 @Field("params") String collectionType
    );


    /**
     * <pre>
     * 获取会员卡详情
     * Accept: application/json
     * aid 商户id
     * land_account  登录用户
     * identify 身份证号码
     * type   1(手机) 2（身份证）3（会员卡ID）4（年卡ID）5（二维码）
     * client_id  设备的id
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<YearCardInfo>> getMemberDetail(@Url String url,
                                                       @Field("method") String method,
                                                       @Field("aid") String aid,
                                                       @Field("identify") String identify,
                                                       @Field("type") String type,
                                                       @Field("lids") String lids,
                                                       @Field("land_account") String land_account,
                                                       @Field("client_id") String client_id
    );

    /**
     * <pre>
     * 消费年卡
     * Accept: application/json
     * aid 商户id
     * identify 身份证号码
     * type  1(手机) 2（身份证）3（会员卡ID）4（年卡ID）5（二维码）
     * land_account  登录用户
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<CardPayInfo> annualConsume(@Url String url,
                                                 @Field("method") String method,
                                                 @Field("aid") String aid,
                                                 @Field("tickets") String tickets,
                                                 @Field("identify") String identify,
                                                 @Field("type") String type,
                                                 @Field("vcode") String vcode,
                                                 @Field("op") String op,
                                                 @Field("land_account") String land_account,
                                                 @Field("terminal") String terminal,
                                                 @Field("site_id") String site_id,
                                                 @Field("client_id") String client_id,
                                                 @Field("compare_face") int compare_face
    );


    /**
     * <pre>
     * 获取会员卡的售价
     * Accept: application/json
     * cardSerial 卡序列号
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<MemberSaleInfo>> getMemberCardSaleInfo(@Url String url,
                                                               @Field("method") String method,
                                                               @Field("Terminal") String Terminal,
                                                               @Field("cardSerial") String cardSerial,
                                                               @Field("account") String account,
                                                               @Field("token") String token,
                                                               @Field("clientId") String clientId
    );

    /**
     * Same method name and return type as the form-encoded getMemberCardSaleInfo above, but the
     * data travels as a serialized MemberSaleInfoDTO body with no separate method field. Java
     * overload resolution picks this variant whenever a DTO is passed, so the url given must point
     * at an endpoint that accepts a body rather than form fields.
     */
    @POST
    Observable<DataBean<MemberSaleInfo>> getMemberCardSaleInfo(@Url String url,
                                                               @Body MemberSaleInfoDTO data
    );

    /**
     * Sends a GetMemberOrderInfoDTO body and receives MemberSaleOrderInfo. memberCardOrderSubmit
     * returns the same type, so results from both calls can be read with one model.
     */
    @POST
    Observable<DataBean<MemberSaleOrderInfo>> getMemberOrderInfo(@Url String url,
                                                                 @Body GetMemberOrderInfoDTO data
    );

    /**
     * <pre>
     * 会员卡售卡
     * Accept: application/json
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<MemberSaleOrderInfo>> memberCardOrderSubmit(@Url String url,
                                                                    @Field("method") String method,
                                                                    @Field("Terminal") String Terminal,
                                                                    @Field("sendData") String sendData,
                                                                    @Field("ext_info") String ext_info,
                                                                    @Field("account") String account,
                                                                    @Field("token") String token,
                                                                    @Field("clientId") String clientId,
                                                                    @Field("idCardInfo") JSONArray idCardInfo
    );

    /**
     * Carries the same fields as the form variant of memberCardOrderSubmit plus Action. idCardInfo
     * is a fastjson JSONArray placed in a form field, so Retrofit turns it into text through its
     * string conversion, by default its toString, which yields the array's JSON text. The payload
     * here is MemberSaleOrderInfo, while the body overload further down returns
     * MemberSalePerformanceOrderInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<MemberSaleOrderInfo>> memberCardPerformOrderSubmit(@Url String url,
                                                                           @Field("method") String method,
                                                                           @Field("Terminal") String Terminal,
                                                                           @Field("sendData") String sendData,
                                                                           @Field("ext_info") String ext_info,
                                                                           @Field("account") String account,
                                                                           @Field("token") String token,
                                                                           @Field("clientId") String clientId,
                                                                           @Field("Action") String Action,
                                                                           @Field("idCardInfo") JSONArray idCardInfo
    );

    /**
     * <pre>
     * 通知扣款成功
     * Accept: application/json
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean> setTeamOrderPayed(@Url String url,
                                           @Field("method") String method,
                                           @Field("account") String account,
                                           @Field("token") String token,
                                           @Field("team_order") String team_order,
                                           @Field("pay_type") int pay_type,
                                           @Field("order_id") String order_id,
                                           @Field("pay_channel") int pay_channel
    );

    /**
     * Field names differ from the parameter names: saleFlag is sent as sale_flag, course_id as
     * page, one_type as size, two_type as channel and site as site_id. For example, passing
     * course_id 1, one_type 20 and two_type 0 sends page=1, size=20 and channel=0. The three ints
     * are always present, whereas a null keyword is omitted.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<ProductResponse>> getProductListForCasual(@Url String url,
                                                                  @Field("method") String method,
                                                                  @Field("aid") String aid,
                                                                  @Field("sale_flag") String saleFlag,
                                                                  @Field("page") int course_id,
                                                                  @Field("size") int one_type,
                                                                  @Field("channel") int two_type,
                                                                  @Field("site_id") String site,
                                                                  @Field("keyword") String keyword
    );

    /**
     * Returns the same ProductResponse payload as getProductListForCasual but sends account and
     * token and filters by site_id and keyword, with no paging fields. A null keyword is simply
     * left out of the form, so the request then carries no keyword filter at all.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<ProductResponse>> getScenicList(@Url String url,
                                                        @Field("method") String method,
                                                        @Field("aid") String aid,
                                                        @Field("account") String account,
                                                        @Field("token") String token,
                                                        @Field("site_id") String site_id,
                                                        @Field("keyword") String keyword
    );


    /**
     * Fetches TicketInformation, the payload that getTicketListV1 also returns, keyed by aid, fid,
     * date and tid along with account and token. refresh and channel are ints and are always sent;
     * refresh 0 still goes out as refresh=0.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<TicketInformation>> getAddOnTicket(@Url String url,
                                                           @Field("method") String method,
                                                           @Field("account") String account,
                                                           @Field("token") String token,
                                                           @Field("aid") String aid,
                                                           @Field("fid") String fid,
                                                           @Field("date") String date,
                                                           @Field("tid") String tid,
                                                           @Field("refresh") int refresh,
                                                           @Field("channel") int channel,
                                                           @Field("site_id") String site_id
    );

    /**
     * <pre>
     * 场次信息查询
     * Accept: application/json
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<PerformInfos>> getPerformInfo(@Url String url,
                                                      @Field("method") String method,
                                                      @Field("aid") String aid,
                                                      @Field("memberId") String memberId,
                                                      @Field("date") String date,
                                                      @Field("lid") String lid,
                                                      @Field("channel") int channel,
                                                      @Field("site_id") String site_id
    );

    /**
     * Sends only method and orderNum, spelled in camel case where most other calls use ordernum.
     * Form names are matched exactly, so this spelling must not be changed to match the others.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<PerformSeatData>> getSeatInfo(@Url String url,
                                                      @Field("method") String method,
                                                      @Field("orderNum") String orderNum
    );


    /**
     * Returns a list of TicketRename for the given ordernum and clientId. Neither account nor
     * token is part of this request.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<TicketRename>>> getPrintVoiceByOrdernum(@Url String url,
                                                               @Field("method") String method,
                                                               @Field("ordernum") String ordernum,
                                                               @Field("clientId") String clientId
    );

    /**
     * This overload sends ten fields and leaves refund_deposit out entirely. The next overload
     * always sends refund_deposit because an int cannot be null, so choosing between the two is
     * how a caller decides whether that field exists in the request at all.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> refundTicketByOrdernum(@Url String url,
                                                        @Field("method") String method,
                                                        @Field("num") String num,
                                                        @Field("ordernum") String ordernum,
                                                        @Field("account") String account,
                                                        @Field("apply_did") String apply_did,
                                                        @Field("channel") String channel,
                                                        @Field("rawQueryParam") String rawQueryParam,
                                                        @Field("track_source") String track_source,
                                                        @Field("token") String token
    );

    /**
     * refund_deposit is a primitive int, so passing 0 sends refund_deposit=0 rather than omitting
     * the field. Every call through this overload therefore gives the server an explicit value;
     * the other fields match the overload above one for one.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> refundTicketByOrdernum(@Url String url,
                                                        @Field("method") String method,
                                                        @Field("num") String num,
                                                        @Field("ordernum") String ordernum,
                                                        @Field("account") String account,
                                                        @Field("apply_did") String apply_did,
                                                        @Field("channel") String channel,
                                                        @Field("rawQueryParam") String rawQueryParam,
                                                        @Field("track_source") String track_source,
                                                        @Field("token") String token,
                                                        @Field("refund_deposit") int refund_deposit
    );

    /**
     * Body variant that takes a MembershipCardOrderDTO. Its payload type is
     * MemberSalePerformanceOrderInfo, unlike the form variant's MemberSaleOrderInfo, so moving a
     * caller from one overload to the other changes the result type it must handle.
     */
    @POST
    Observable<DataBean<MemberSalePerformanceOrderInfo>> memberCardPerformOrderSubmit(@Url String url,
                                                                                      @Body MembershipCardOrderDTO data
    );

    /**
     * Takes the same MembershipCardOrderDTO as memberCardPerformOrderSubmit but returns
     * MemberSaleOrderInfo. Both serialize the DTO identically, so which endpoint runs is decided
     * only by the url passed in.
     */
    @POST
    Observable<DataBean<MemberSaleOrderInfo>> memberCardOrderSubmit(@Url String url,
                                                                    @Body MembershipCardOrderDTO data
    );

    /**
     * Form variant sending collecte_date, member_id and device_key, with the Java parameter
     * deviceKey mapped onto device_key. It returns Daysum, the same payload as the body-based
     * variant below.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<Daysum>> getCollectionDayInfo(@Url String url,
                                                      @Field("method") String method,
                                                      @Field("collecte_date") String collecte_date,
                                                      @Field("member_id") String member_id,
                                                      @Field("device_key") String deviceKey
    );

    /**
     * Body-based counterpart that produces the same Daysum payload from a CollectionDayInfoDTO, so
     * results from both variants can share one handling path.
     */
    @POST
    Observable<DataBean<Daysum>> getCollectionDayInfoByDeviceKey(@Url String url,
                                                      @Body CollectionDayInfoDTO data
    );

    /**
     * <pre>
     * 手持机取号接口
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingNoInfo>> getQueueNo(@Url String url,
                                                   @Field("method") String method,
                                                   @Field("account") String account,
                                                   @Field("token") String token,
                                                   @Field("person_num") String person_num,
                                                   @Field("session_num") String session_num,
                                                   @Field("mobile") String mobile,
                                                   @Field("sid") String sid,
                                                   @Field("queue_type") String queue_type,
                                                   @Field("op_id") String op_id,
                                                   @Field("config_id") String config_id
    );


    /**
     * <pre>
     * 排队叫号专用 终端呼号
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingNoInfo>> getQueueInfoById(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("account") String account,
                                                         @Field("token") String token,
                                                         @Field("sid") String sid,
                                                         @Field("id") String id,
                                                         @Field("op_id") String op_id,
                                                         @Field("config_id") String configId
    );



    /**
     * <pre>
     * 排队叫号专用 获取排队配置
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingSettingInfo>> getQueuingSettingInfo(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("account") String account,
                                                         @Field("token") String token,
                                                         @Field("sid") String sid,
                                                         @Field("op_id") String op_id,
                                                         @Field("config_id") String configId
    );

    /**
     * Body-based query that returns a List of QueuingSettingInfo, the same element model that
     * getQueuingSettingInfo returns singly. An empty list is a normal result for the caller to
     * handle.
     */
    @POST
    Observable<DataBean<List<QueuingSettingInfo>>> queuingQuerySettingList(@Url String url,
                                                                          @Body QueuingQuerySettingDTO data
    );


    /**
     * Sends account, token, sid, op_id, id and clientId. Unlike most queuing calls it carries no
     * config_id, so id is the only record identifier in this request.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> deleteQueuingSettingInfo(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("account") String account,
                                                         @Field("token") String token,
                                                         @Field("sid") String sid,
                                                         @Field("op_id") String op_id,
                                                         @Field("id") String id,
                                                         @Field("clientId") String clientId
    );


    /**
     * Saves a QueuingSettingDTO sent as the request body and receives a String payload. Nothing is
     * form-encoded here, so no separate method field is added.
     */
    @POST
    Observable<DataBean<String>> queuingSetting(@Url String url,
                                                @Body QueuingSettingDTO data
    );
    /**
     * <pre>
     *  凭证拦截
     * </pre>
     */
    @POST
    Observable<DataBean<List<VoucherTypeInfo>>> getVoucherTypeInfo(@Url String url,
                                                             @Body VoucherTypeInfoDTO data
    );

    /**
     * <pre>
     * 排队叫号专用 场次查询
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingSummaryInfo>> getSummaryInfo(@Url String url,
                                                            @Field("method") String method,
                                                            @Field("account") String account,
                                                            @Field("token") String token,
                                                            @Field("begin") String begin,
                                                            @Field("end") String end,
                                                            @Field("sid") String sid,
                                                            @Field("op_id") String op_id,

                                                            @Field("config_id") String configId
    );
    /**
     * <pre>
     * 排队叫号专用 等待方与正在flag = 2   正在接待人数 flag = 1
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingWaitInfo>> getWaitInfo(@Url String url,
                                                      @Field("method") String method,
                                                      @Field("account") String account,
                                                      @Field("token") String token,
                                                      @Field("sid") String sid,
                                                      @Field("op_id") String op_id,
                                                      @Field("config_id") String configId
    );

    /**
     * <pre>
     * 排队叫号专用：排号数据
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingDataInfo>> getQueueNoList(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("account") String account,
                                                         @Field("token") String token,
                                                         @Field("page") String page,
                                                         @Field("size") String size,
                                                         @Field("sid") String sid,
                                                         @Field("op_id") String op_id,
                                                         @Field("config_id") String configId
    );

    /**
     * <pre>
     * 排队叫号专用：历史数据
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingHistoryDataInfo>> getHistoryQueueNoList(@Url String url,
                                                                       @Field("method") String method,
                                                                       @Field("account") String account,
                                                                       @Field("token") String token,
                                                                       @Field("page") String page,
                                                                       @Field("size") String size,
                                                                       @Field("sid") String sid,
                                                                       @Field("op_id") String op_id,
                                                                       @Field("config_id") String configId
    );

    /**
     * <pre>
     * 排队叫号专用：根据id修改状态 其中type为 2-->回号 1-->过号
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> changeQueueNoState(@Url String url,
                                                    @Field("method") String method,
                                                    @Field("account") String account,
                                                    @Field("token") String token,
                                                    @Field("id") String id,
                                                    @Field("sid") String sid,
                                                    @Field("op_id") String op_id,
                                                    @Field("type") String type,
                                                    @Field("config_id") String configId
    );


    /**
     * Sends only the identifying fields also used by getWaitInfo: account, token, sid, op_id and
     * config_id. Nothing else accompanies them, and the reply payload is a String.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> zeroLineInfo(@Url String url,
                                              @Field("method") String method,
                                              @Field("account") String account,
                                              @Field("token") String token,
                                              @Field("sid") String sid,
                                              @Field("op_id") String op_id,
                                              @Field("config_id") String configId
    );


    /**
     * search_word is the only filter besides the shared queuing identifiers. Results come back as
     * a List of QueuingSearchInfo, so several matches, or none, are possible.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<QueuingSearchInfo>>> queryQueueNoInfo(@Url String url,
                                                                 @Field("method") String method,
                                                                 @Field("account") String account,
                                                                 @Field("token") String token,
                                                                 @Field("search_word") String search_word,
                                                                 @Field("sid") String sid,
                                                                 @Field("op_id") String op_id,
                                                                 @Field("config_id") String configId
    );


    /**
     * <pre>
     * 排队叫号专用 重排时查询是否需要拆分
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<QueuingJudgeMultiEnterInfo>> judgeMultiEnterLineNo(@Url String url,
                                                                      @Field("method") String method,
                                                                      @Field("account") String account,
                                                                      @Field("token") String token,
                                                                      @Field("person_num") String person_num,
                                                                      @Field("sid") String sid,
                                                                      @Field("op_id") String op_id,
                                                                      @Field("config_id") String configId
    );


    /**
     * Carries exactly the fields of judgeMultiEnterLineNo above, person_num included, but returns
     * a String payload instead of QueuingJudgeMultiEnterInfo. The same argument values can
     * therefore be passed to both calls in turn.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> multiEnterLineNo(@Url String url,
                                                  @Field("method") String method,
                                                  @Field("account") String account,
                                                  @Field("token") String token,
                                                  @Field("person_num") String person_num,
                                                  @Field("sid") String sid,
                                                  @Field("op_id") String op_id,
                                                  @Field("config_id") String configId
    );

    /**
     * <pre>
     * 排队叫号专用 历史打印
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<QueuingHistoryInfo>>> getQueueNoRecord(@Url String url,
                                                                    @Field("method") String method,
                                                                    @Field("account") String account,
                                                                    @Field("token") String token,
                                                                    @Field("queue_id") String queue_id,
                                                                    @Field("sid") String sid,
                                                                    @Field("op_id") String op_id,
                                                                    @Field("config_id") String configId
    );

    /**
     * type is an int and is always sent, while key_word and sid narrow the search. The payload is
     * an untyped fastjson JSONObject that callers read by key.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<JSONObject>> annualCardGetSearchConfigOther(@Url String url,
                                                                             @Field("method") String method,
                                                                             @Field("type") int type,
                                                                             @Field("key_word") String key_word,
                                                                             @Field("sid") String sid,
                                                                             @Field("account") String account,
                                                                             @Field("token") String token,
                                                                             @Field("clientId") String clientId
    );

    /**
     * Sends an AnnualFaceInfoDTO body and returns YearCardInfo, the same payload model used by
     * getMemberDetail and yearCardIDInfo, so one display path can serve all three.
     */
    @POST
    Observable<DataBean<YearCardInfo>> queryAnnualFaceInfo(@Url String url,
                                                           @Body AnnualFaceInfoDTO data
    );


    /**
     * Sends only method and account, with no token. The payload is the nested type
     * EmployeeInfo.Employee, not EmployeeInfo itself, so callers must bind to the inner class.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<EmployeeInfo.Employee>> getEmployeeList(@Url String url,
                                                                      @Field("method") String method,
                                                                      @Field("account") String account
    );

    /**
     * <pre>
     * 提交订单
     * </pre>
     */
    @POST
    Observable<DataBean<PayTicketInfo>> submitOrder(@Url String url, @Body BuyTicketOrderSubmitInfoDTO data);

    /**
     * <pre>
     * 提交订单
     * </pre>
     */
    @POST
    Observable<DataBean<ConsolidatedPaymentInfo>> submitTradeOrder(@Url String url, @Body BuyTicketOrderSubmitInfoDTO data);

    /**
     * Sends a QuickPayOfflineDTO as the request body and receives a String payload wrapped in
     * DataBean.
     */
    @POST
    Observable<DataBean<String>> quickPayOfflineV2(@Url String url, @Body QuickPayOfflineDTO data);

    /**
     * <pre>
     * 卡余额查询
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<OneCardBalance.Balance>> getOneCardBalance(@Url String url,
                                                                   @Field("method") String method,
                                                                   @Field("physics_no") String physics_no,
                                                                   @Field("dynamic_code") String dynamic_code);

    /**
     * Body overload of oneCardPay. Both overloads yield OneCardData, so a caller can switch
     * between the DTO and the long form-field list without changing how it handles the result.
     */
    @POST
    Observable<DataBean<OneCardData>> oneCardPay(@Url String url, @Body OneCardInfoDTO requestDTO);


    /**
     * <pre>
     * 会员卡消费
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<OneCardData>> oneCardPay(@Url String url,
                                                 @Field("method") String method,
                                                 @Field("physics_no") String physics_no,
                                                 @Field("ordernum") String ordernum,
                                                 @Field("op_id") String op_id,
                                                 @Field("sid") String sid,
                                                 @Field("terminal") String terminal,
                                                 @Field("is_not_send_sms") int is_not_send_sms,
                                                 @Field("ordertel") String ordertel,
                                                 @Field("dynamic_code") String dynamic_code);

    /**
     * Posts aid, tickets, terminal, operateId, identify and account, and returns YqCardInfos.
     * operateId keeps its camel-case spelling on the wire, unlike the op_id used by many other
     * calls.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<YqCardInfos>> parkCardPay(@Url String url,
                                                  @Field("method") String method,
                                                  @Field("aid") String aid,
                                                  @Field("tickets") String tickets,
                                                  @Field("terminal") String terminal,
                                                  @Field("operateId") String operateId,
                                                  @Field("identify") String identify,
                                                  @Field("account") String account
    );


    /**
     * <pre>
     * 兑换码校验接口预处理
     * Accept: application/json
     * </pre>
     */
    @POST
    Observable<DataBean<CheckExchangeCodeInfo>> checkExchangeCode(@Url String url, @Body CheckExchangeCodeInfoDTO body
    );

    /**
     * Sends a CheckExchangeCodeQuickInfoDTO body and returns CheckExchangeCodeQuickInfo, a
     * separate pair of types from checkExchangeCode above.
     */
    @POST
    Observable<DataBean<CheckExchangeCodeQuickInfo>> checkExchangeCodeQuick(@Url String url,
                                                                            @Body CheckExchangeCodeQuickInfoDTO body
    );

    /**
     * The request body is a fastjson JSONObject, so no DTO constrains which keys are present. The
     * registered converter serializes its contents as they stand, and the reply maps onto
     * CommonThirdPartyTicketInfoBean.
     */
    @POST
    Observable<DataBean<CommonThirdPartyTicketInfoBean>> verifyThirdCode(@Url String url,
                                                                         @Body JSONObject data
    );

    /**
     * Sends a YearCardDTO body and returns YearCardInfo inside DataBean.
     */
    @POST
    Observable<DataBean<YearCardInfo>> yearCardIDInfo(@Url String url,
                                                  @Body YearCardDTO data
    );

    /**
     * Takes the same YearCardDTO type as yearCardIDInfo but returns Carddatainfo, the payload that
     * sendCode also produces.
     */
    @POST
    Observable<DataBean<Carddatainfo>> yearCardSubmitOrder(@Url String url,
                                                  @Body YearCardDTO data
    );

    @FormUrlEncoded
    @POST
    Observable<DataBean<List<OnlinePaymentInfo>>> onlinePay(@Url String url, @FieldMap Map<String, String> data
    );

    /**
     * <pre>
     * 支付串号校验接口
     * Accept:  application/json
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<PayVerifyInfo>> onlinePayVerify(@Url String url, @FieldMap Map<String, String> data
    );

    /**
     * Sends a PayInfoDTO body and returns PayInfo wrapped in DataBean.
     */
    @POST
    Observable<DataBean<PayInfo>> getPayInfo(@Url String url,
                                             @Body PayInfoDTO data
    );

    /**
     * Sends a TravelNewVerifyDTO body but reads the reply as an untyped fastjson JSONObject, so
     * fields are picked out by key at the caller.
     */
    @POST
    Observable<DataBean<JSONObject>> newTravelVerify(@Url String url,
                                                        @Body TravelNewVerifyDTO data
    );

    /**
     * Sends a TravelSearchDTO body and returns SearchTravelTicketDataInfo.
     */
    @POST
    Observable<DataBean<SearchTravelTicketDataInfo>> newSearchTravelOrder(@Url String url,
                                                                         @Body TravelSearchDTO data
    );

    /**
     * Sends a TravelVerifyDTO body and returns TravelVerifyInfo, a separate path from
     * newTravelVerify, which takes TravelNewVerifyDTO.
     */
    @POST
    Observable<DataBean<TravelVerifyInfo>> getTravelVerify(@Url String url,
                                                           @Body TravelVerifyDTO data
    );

    /**
     * type, page and page_size are ints and always go into the form; for example, page 1 with
     * page_size 20 sends page=1 and page_size=20. pids is a single String, so any list of ids must
     * already be joined by the caller.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<TravelSettingInfo>> getTravelTicketAndService(@Url String url,
                                                                      @Field("method") String method,
                                                                      @Field("account") String account,
                                                                      @Field("token") String token,
                                                                      @Field("type") int type,
                                                                      @Field("pids") String pids,
                                                                      @Field("page") int page,
                                                                      @Field("page_size") int page_size
    );

    /**
     * Sends centre_order_no with account and token and returns a List of ServiceRecordParentInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<ServiceRecordParentInfo>>> getTravelTicketVerifyRecord(@Url String url,
                                                                                   @Field("method") String method,
                                                                                   @Field("account") String account,
                                                                                   @Field("token") String token,
                                                                                   @Field("centre_order_no") String centre_order_no
    );

    /**
     * <pre>
     * 核销记录查询接口(新)
     * </pre>
     */
    @POST
    Observable<DataBean<VerifySummaryData>> getVerifySummaryInfo(@Url String url,
                                                                 @Body VerifySummaryDTO data
    );

    /**
     * <pre>
     * 补打凭证
     * </pre>
     */
    @POST
    Observable<DataBean<String>> getTravelReprint(@Url String baseSceneUrl,
                                               @Body TravelReprintDTO data
    );

    @POST
    Observable<DataBean<List<TravelVerifyDetail>>> getTravelVerifyDetail(@Url String baseSceneUrl,
                                                                      @Body TravelVerifyDetailDTO data
    );

    /**
     * <pre>
     * 附加点位查询接口
     * </pre>
     */
    @POST
    Observable<DataBean<List<RentalSpotInfo>>> getViewSpot(@Url String url,
                                                               @Body RentalSpotInfoDTO data
    );

    /**
     * Sends a RentalDeviceTypeDTO body and returns a List of RentalDeviceTypeListInfo.
     */
    @POST
    Observable<DataBean<List<RentalDeviceTypeListInfo>>> getRentalDeviceTypeList(@Url String url,
                                                                                 @Body RentalDeviceTypeDTO data
    );


    /**
     * <pre>
     * 查询设备接口
     * </pre>
     */
    @POST
    Observable<DataBean<RentalDeviceListInfo>> getRentalDeviceList(@Url String url,
                                                                 @Body RentalDeviceListDTO data
    );

    /**
     * <pre>
     * 手持设备设置
     * </pre>
     */
    @POST
    Observable<DataBean<Boolean>> rentalSaveHandheldSetting(@Url String url,
                                                            @Body RentalSaveSpotInfoDTO data
    );

    /**
     * Uses the same RentalSpotInfoDTO body type as getViewSpot but returns a single
     * RentalSpotDataInfo rather than a list, so the two calls are told apart by url and by result
     * type.
     */
    @POST
    Observable<DataBean<RentalSpotDataInfo>> getRentalHandheldSetting(@Url String url,
                                                                  @Body RentalSpotInfoDTO data
    );

    /**
     * <pre>
     * 创建订单接口
     * </pre>
     */
    @POST
    Observable<DataBean<JSONObject>> rentalOrderPay(@Url String url,
                                                    @Body RentalOrderPayDTO data
    );

    /**
     * <pre>
     * 查询订单详情
     * </pre>
     */
    @POST
    Observable<DataBean<RentalOrderDetailInfo>> getRentalOrderDetailInfo(@Url String url,
                                                                         @Body RentalOrderDetailInfoDTO data
    );


    /**
     * Sends a RentalFinishOrderDTO body and returns a Boolean payload. As a boxed type, that
     * payload can be null, so callers should not unbox it blindly.
     */
    @POST
    Observable<DataBean<Boolean>> rentalReturn(@Url String url,
                                               @Body RentalFinishOrderDTO data
    );

    /**
     * Sends a RentalCancelInfoDTO body and returns a Boolean payload that may be null when
     * unboxed.
     */
    @POST
    Observable<DataBean<Boolean>> rentalCancel(@Url String url,
                                               @Body RentalCancelInfoDTO data
    );

    /**
     * Sends a RentalRefundInfoDTO body and returns a Boolean payload.
     */
    @POST
    Observable<DataBean<Boolean>> rentalCashRefundConfirm(@Url String url,
                                                          @Body RentalRefundInfoDTO data
    );

    /**
     * <pre>
     * 手续费支付接口
     * </pre>
     */
    @POST
    Observable<DataBean<Boolean>> rentalMoreTimePayMoney(@Url String url,
                                                          @Body RentalMoreTimePayMoneyDTO data
    );

    /**
     * Sends a RentalOpenLockDTO body and returns a Boolean payload.
     */
    @POST
    Observable<DataBean<Boolean>> rentalOpenLock(@Url String url,
                                                         @Body RentalOpenLockDTO data
    );

    /**
     * Sends a RentalAttachTimeInfoDTO body and returns a Boolean payload. rentalAttachTimeList
     * below uses a separate DTO type for the list query.
     */
    @POST
    Observable<DataBean<Boolean>> rentalAttachTime(@Url String url,
                                                   @Body RentalAttachTimeInfoDTO data
    );

    /**
     * Sends a RentalAfterRefundInfoDTO body and returns a String payload, unlike the Boolean
     * replies of the neighbouring rental calls.
     */
    @POST
    Observable<DataBean<String>> rentalAfterRefund(@Url String url,
                                                   @Body RentalAfterRefundInfoDTO data
    );

    /**
     * <pre>
     * 计时检索订单接口
     * </pre>
     */
    @POST
    Observable<DataBean<TimingOrderDataInfo>> getTimingOrder(@Url String url,
                                                             @Body TimingOrderDTO data
    );

    /**
     * Sends a RentalAttachTimeListInfoDTO body and returns a List of RentalAttachTimeInfo.
     */
    @POST
    Observable<DataBean<List<RentalAttachTimeInfo>>> rentalAttachTimeList(@Url String url,
                                                                          @Body RentalAttachTimeListInfoDTO data
    );

    /**
     * Sends a RentSaleInfoDTO body and returns RentSaleDataInfo.
     */
    @POST
    Observable<DataBean<RentSaleDataInfo>> getTicketListForRentSale(@Url String url,
                                                                    @Body RentSaleInfoDTO data
    );


    /**
     * Sends a LeasePrintInfoDTO body and returns LeasePrintInfo.
     */
    @POST
    Observable<DataBean<LeasePrintInfo>> leasePrintInfo(@Url String url,
                                                        @Body LeasePrintInfoDTO data
    );


    /**
     * <pre>
     * 预约取车-查询
     * </pre>
     */
    @POST
    Observable<DataBean<LeaseTake>> leaseQueryForTake(@Url String url,
                                                                       @Body LeaseTakeInfoDTO data
    );

    /**
     * Returns LeaseTake, the same payload type as leaseQueryForTake, even though its body is a
     * LeaseReturnInfoDTO. Both replies can therefore go through one result handler.
     */
    @POST
    Observable<DataBean<LeaseTake>> leaseQueryForReturn(@Url String url,
                                                       @Body LeaseReturnInfoDTO data
    );

    /**
     * Sends a LeaseTakePaymentVoucherInfoDTO body and returns LeasePayInfo rather than LeaseTake.
     */
    @POST
    Observable<DataBean<LeasePayInfo>> leaseQueryByPaymentVoucher(@Url String url,
                                                                      @Body LeaseTakePaymentVoucherInfoDTO data
    );


    /**
     * <pre>
     * 租赁取车：取车操作
     * </pre>
     */
    @POST
    Observable<DataBean<String>> leaseTakeItem(@Url String url,
                                               @Body LeaseTakeItemInfoDTO data,
                                               @HeaderMap Map<String,String> header
    );

    /**
     * <pre>
     * 租赁取车：归还操作
     * </pre>
     */
    @POST
    Observable<DataBean<LeaseReturnItemDataInfo>> leaseReturnItem(@Url String url,
                                               @Body LeaseReturnItemInfoDTO data
    );


    /**
     * Sends a LeaseReturnRevokeItemInfoDTO body and returns LeaseReturnRevokeItemDataInfo.
     */
    @POST
    Observable<DataBean<LeaseReturnRevokeItemDataInfo>> leaseRevokeItem(@Url String url,
                                                                        @Body LeaseReturnRevokeItemInfoDTO data
    );

    /**
     * Sends a QueryTeamOrderDTO body and returns a List of GroupOrderDetailInfo.
     */
    @POST
    Observable<DataBean<List<GroupOrderDetailInfo>>> queryTeamOrder(@Url String url,
                                                                                  @Body QueryTeamOrderDTO data
    );

    /**
     * Sends an OrderVerificationRecordInfoDTO body and returns a List of
     * OrderVerificationRecordInfo.
     */
    @POST
    Observable<DataBean<List<OrderVerificationRecordInfo>>> getOrderVerificationRecord(@Url String url,
                                                                                 @Body OrderVerificationRecordInfoDTO data
    );


    /**
     * <pre>
     * 检索信息
     * Accept: application/json
     * </pre>
     */
    @POST
    Observable<DataBean<List<TradeQuickSearch>>> queryOrderByNewTicketPrint(@Url String url,
                                                                                 @Body QueryOrderDTO data
    );

    /**
     * Sends a QueryFaceOrderDTO body and returns a List of FaceOrderListInfo, the list counterpart
     * to getOrderFaceDetail below.
     */
    @POST
    Observable<DataBean<List<FaceOrderListInfo>>> queryFaceOrderByNewTicketPrint(@Url String url,
                                                                                @Body QueryFaceOrderDTO data
    );

    /**
     * Sends a FaceDetailDTO body and returns a single OrderFaceInfo.
     */
    @POST
    Observable<DataBean<OrderFaceInfo>> getOrderFaceDetail(@Url String url,
                                                           @Body FaceDetailDTO data
    );

    @FormUrlEncoded
    @POST
    Observable<DataBean<FaceIdentifyInfo>> faceIdentify(@Url String url, @FieldMap Map<String, String> data
    );

    /**
     * Posts idx, ordernum, face, account, token, clientId and the int bind_source, which is always
     * present. The reply is BindFaceInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<BindFaceInfo>> faceOrderBind(@Url String url,
                                                     @Field("method") String method,
                                                     @Field("idx") String idx,
                                                     @Field("ordernum") String ordernum,
                                                     @Field("face") String face,
                                                     @Field("account") String account,
                                                     @Field("token") String token,
                                                     @Field("clientId") String clientId,
                                                     @Field("bind_source") int bind_source
    );

    /**
     * Has exactly the same field list and BindFaceInfo payload as faceOrderBind, so the two calls
     * are told apart only by the url and method values the caller passes.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<BindFaceInfo>> faceOrderUpdate(@Url String url,
                                                       @Field("method") String method,
                                                       @Field("idx") String idx,
                                                       @Field("ordernum") String ordernum,
                                                       @Field("face") String face,
                                                       @Field("account") String account,
                                                       @Field("token") String token,
                                                       @Field("clientId") String clientId,
                                                       @Field("bind_source") int bind_source
    );

    /**
     * Sends a PreCheckInInfoDTO body and returns PreCheckInInfo.
     */
    @POST
    Observable<DataBean<PreCheckInInfo>> orderPreCheck(@Url String url,
                                                       @Body PreCheckInInfoDTO data
    );


    /**
     * Returns a String payload, whereas the other printTicket overload returns GetTicketInfos.
     * Java picks between them by argument list, and source and is_presuminng are ints that are
     * always sent.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> printTicket(@Url String url,
                                             @Field("method") String method,
                                             @Field("ordernum") String ordernum,
                                             @Field("salerId") String salerId,
                                             @Field("oper") String oper,
                                             @Field("source") int source,
                                             @Field("rawQueryParam") String rawQueryParam,
                                             @Field("is_presuminng") int is_presuminng,
                                             @Field("oper") String oper1
    );

    /**
     * This overload takes branchCmd, link, site_id, ticket_code, print_num, isBatch, remark, token
     * and account, and returns GetTicketInfos. link, print_num and isBatch are ints and always
     * appear; for example, print_num 1 sends print_num=1.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<GetTicketInfos>> printTicket(@Url String url,
                                                     @Field("method") String method,
                                                     @Field("ordernum") String ordernum,
                                                     @Field("salerId") String salerId,
                                                     @Field("branchCmd") String branchCmd,
                                                     @Field("link") int link,
                                                     @Field("site_id") String site_id,
                                                     @Field("oper") String oper,
                                                     @Field("ticket_code") String ticket_code,
                                                     @Field("print_num") int print_num,
                                                     @Field("isBatch") int isBatch,
                                                     @Field("remark") String remark,
                                                     @Field("token") String token,
                                                     @Field("account") String account
    );

    /**
     * <pre>
     * 轨迹
     * Accept: application/json
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<FPticket>>> queryOrderTrack(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("ordernum") String ordernum,
                                                         @Field("account") String account,
                                                         @Field("token") String token
    );

    /**
     * Sends ordernum, action and opid with method. It leaves refund_deposit out entirely, unlike
     * the overload below.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> timingHandler(@Url String url, @Field("method") String method,
                                               @Field("ordernum") String ordernum,
                                               @Field("action") String action,
                                               @Field("opid") String opid
    );


    /**
     * Identical to the overload above except for refund_deposit, which as an int is always sent,
     * including as 0.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> timingHandler(@Url String url, @Field("method") String method,
                                               @Field("ordernum") String ordernum,
                                               @Field("action") String action,
                                               @Field("opid") String opid,
                                               @Field("refund_deposit") int refund_deposit
    );

    /**
     * The reply is read as a bare String, not a DataBean, so the caller parses the whole body
     * itself. query, account, token, aid and clientId are the form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getSystemDict(@Url String url,
                                                      @Field("method") String method,
                                                      @Field("query") String query,
                                                      @Field("account") String account,
                                                      @Field("token") String token,
                                                      @Field("aid") String aid,
                                                      @Field("clientId") String clientId
    );

    /**
     * Sends order_num, card_num, operate_id, account and token, using underscore names where the
     * call below uses out_trade_no. The payload is a String.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> theTimingCardDepositPay(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("order_num") String order_num,
                                                         @Field("card_num") String card_num,
                                                         @Field("operate_id") String operate_id,
                                                         @Field("account") String account,
                                                         @Field("token") String token
    );


    /**
     * Returns OneCardData, the same payload as oneCardPay, so both results can share handling.
     * is_not_send_sms is an int and is always present in the form.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<OneCardData>> theTimingCardPay(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("out_trade_no") String out_trade_no,
                                                         @Field("card_num") String card_num,
                                                         @Field("operate_id") String operate_id,
                                                         @Field("aid") String aid,
                                                         @Field("account") String account,
                                                         @Field("token") String token,
                                                         @Field("is_not_send_sms") int is_not_send_sms
    );

    /**
     * Sends a TimeCardAddOrderFreeDTO body and returns TimeCardAddOrderFreeInfo.
     */
    @POST
    Observable<DataBean<TimeCardAddOrderFreeInfo>> timeCardAddOrderFree(@Url String url,
                                                                        @Body TimeCardAddOrderFreeDTO data
    );

    /**
     * Sends a TimeCardDepositRefundDTO body and returns a String payload.
     */
    @POST
    Observable<DataBean<String>> timeCardOrderDepositRefund(@Url String url,
                                                            @Body TimeCardDepositRefundDTO data
    );

    /**
     * Sends a TimeCardRechargeDepositByCashDTO body and returns a String payload.
     */
    @POST
    Observable<DataBean<String>> timeCardOrderRechargeDepositByCash(@Url String url,
                                                                    @Body TimeCardRechargeDepositByCashDTO data
    );

    /**
     * Sends a TimeCardRechargeDepositOnlineDTO body and returns a String payload.
     */
    @POST
    Observable<DataBean<String>> timeCardOrderRechargeDepositByOnline(@Url String url,
                                                                      @Body TimeCardRechargeDepositOnlineDTO data
    );

    /**
     * Form variant that sends code_str along with the fields theTimingCardDepositPay uses. The
     * body overload below produces the same String payload from a DTO.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> timeCardOrderRechargeDepositByParkCard(@Url String url,
                                                                        @Field("method") String method,
                                                                        @Field("order_num") String order_num,
                                                                        @Field("card_num") String card_num,
                                                                        @Field("operate_id") String operate_id,
                                                                        @Field("account") String account,
                                                                        @Field("token") String token,
                                                                        @Field("code_str") String code_str
    );

    /**
     * Body overload taking a TimeCardRechargeDepositParkCardDTO. Java selects it over the form
     * variant whenever a DTO is passed.
     */
    @POST
    Observable<DataBean<String>> timeCardOrderRechargeDepositByParkCard(@Url String url,
                                                                        @Body TimeCardRechargeDepositParkCardDTO data
    );

    /**
     * Sends a TimeCardRechargeDepositDTO body and returns a String payload.
     */
    @POST
    Observable<DataBean<String>> timeCardOrderRechargeDepositByTimeCard(@Url String url,
                                                                        @Body TimeCardRechargeDepositDTO data
    );

    /**
     * Sends a TimeCardOvertimePayDTO body and returns TimeCardOvertimePayInfo.
     */
    @POST
    Observable<DataBean<TimeCardOvertimePayInfo>> timeCardOvertimePay(@Url String url,
                                                                      @Body TimeCardOvertimePayDTO data
    );

    /**
     * The parameter named ordernum is sent as equip_id and opid as op_id. Passing an order number
     * in the first slot therefore sends it as equip_id. refund_deposit is not part of this
     * overload.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> timingEquip(@Url String url,
                                             @Field("method") String method,
                                             @Field("equip_id") String ordernum,
                                             @Field("action") String action,
                                             @Field("physics_no") String physics_no,
                                             @Field("op_id") String opid,
                                             @Field("account") String account,
                                             @Field("token") String token
    );

    /**
     * Same mapping as the overload above, with ordernum sent as equip_id, plus refund_deposit, an
     * int that is always sent.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> timingEquip(@Url String url,
                                             @Field("method") String method,
                                             @Field("equip_id") String ordernum,
                                             @Field("action") String action,
                                             @Field("physics_no") String physics_no,
                                             @Field("op_id") String opid,
                                             @Field("account") String account,
                                             @Field("token") String token,
                                             @Field("refund_deposit") int refund_deposit
    );

    /**
     * The parameter named timeCode is sent as equip_ids, so the caller must pass the equipment id
     * string in that position. status is a String, not an int.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> updateEquipRecord(@Url String url,
                                                   @Field("method") String method,
                                                   @Field("ordernum") String ordernum,
                                                   @Field("equip_ids") String timeCode,
                                                   @Field("status") String status,
                                                   @Field("account") String account,
                                                   @Field("token") String token
    );

    /***
     * <pre><code>
     *  强制核销
     * Accept: application/json
     *  </code></pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> forciblyVerify(@Url String url,
                                                   @Field("method") String method,
                                                   @Field("ordernum") String ordernum,
                                                   @Field("num") String num,
                                                   @Field("terminalId") String timeCode,
                                                   @Field("account") String status,
                                                   @Field("token") String account,
                                                   @Field("source") String token,
                                                   @Field("ticket_codes") String ticket_codes
    );

    /**
     * The parameter data is sent as ordernum. order_status, pay_status, ordertel, id_card,
     * apply_did, lid, physics_no, search_key and dynamic_code are all optional filters: any left
     * null is omitted from the form. The payload is a List of TimingOperationBean.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<TimingOperationBean>>> getTimingOrderList(@Url String url, @Field("method") String
            method, @Field("ordernum") String data, @Field("order_status") String order_status, @Field("pay_status") String
                                                          pay_status, @Field("ordertel") String ordertel,
                                                  @Field("id_card") String id_card, @Field("apply_did") String apply_did,
                                                  @Field("lid") String lid,
                                                  @Field("physics_no") String physics_no,
                                                  @Field("account") String account, @Field("token") String token,
                                                  @Field("search_key") String search_key, @Field("dynamic_code") String dynamic_code
    );

    /**
     * Parameter names do not match wire names here: data is sent as ordernum, datas as token and
     * lid as account. Arguments must follow that order. The payload is a List of the nested
     * EquipOperationListBean.EquipOperation type.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<EquipOperationListBean.EquipOperation>>> getTimingOrderEquipList(@Url String url,
                                                                                     @Field("method") String method,
                                                                                     @Field("ordernum") String data,
                                                                                     @Field("token") String datas, @Field("account")
                                                                                         String lid
    );


    /**
     * The last parameter, da, is sent as tid, beside ordernum, chk_token and lid. The payload is a
     * List of TerminalVerData.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<TerminalVerData>>> checkBranchVerifyInfo(@Url String url,
                                                                      @Field("method") String method,
                                                                      @Field("ordernum") String ordernum,
                                                                      @Field("chk_token") String chk_token,
                                                                      @Field("lid") String lid,
                                                                      @Field("tid") String da
    );


    /**
     * ordernum, code, card_no and ticket_code are alternative lookup keys sent together; any null
     * one is omitted. type is a String field here, and the payload is a List of VerInformation.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<VerInformation>>> queryOrder(@Url String url,
                                                         @Field("method") String method,
                                                         @Field("type") String type,
                                                         @Field("account") String account,
                                                         @Field("ordernum") String ordernum,
                                                         @Field("code") String code,
                                                         @Field("card_no") String card_no,
                                                         @Field("salerid") String salerid,
                                                         @Field("token") String token,
                                                         @Field("site_id") String site_id,
                                                         @Field("ticket_code") String ticket_code
    );

    /**
     * Sends tid, account and token and returns TicketDetail.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<TicketDetail>> getTicketDetail(@Url String url,
                                                       @Field("method") String method,
                                                       @Field("tid") String tid,
                                                       @Field("account") String account,
                                                       @Field("token") String token
    );

    /**
     * Returns TicketInformation like getAddOnTicket but is keyed by lid instead of tid. channel
     * and refresh are ints and always present.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<TicketInformation>> getTicketListV1(@Url String url,
                                           @Field("method") String method,
                                                            @Field("aid") String aid,
                                                            @Field("fid") String fid,
                                                            @Field("date") String date,
                                                            @Field("lid") String lid,
                                                            @Field("channel") int channel,
                                                            @Field("site_id") String site_id,
                                                            @Field("token") String token,
                                                            @Field("refresh") int refresh,
                                                            @Field("account") String account
    );



    /**
     * aid is sent as salerid and m_token as account, so a caller passing a token value in the last
     * position sends it under account. The payload is a List of TicketInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<List<TicketInfo>>> getProductsBySalerId(@Url String url,
                                                                @Field("method") String method,
                                                                @Field("salerid") String aid,
                                                                @Field("account") String m_token
    );

    /**
     * Sends only method and account and returns MultiTenantInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<MultiTenantInfo>> getMultiTenant(@Url String url,
                                                                @Field("method") String method,
                                                                @Field("account") String account
    );
    /**
     * <pre>
     * 二次核销接口
     * Accept: application/json
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<HandOrderInfo>> handCardSecondConsume(@Url String url,
                                                          @Field("method") String method,
                                                          @Field("visible_no") String visible_no,
                                                          @Field("trade_id") String trade_id,
                                                          @Field("apply_id") String apply_id,
                                                          @Field("salerid") String salerid
    );

    /**
     * <pre>
     * 验证码查询有效性
     * Accept: application/json
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<HandInfomation>> checkVerify(@Url String url,
                                                    @Field("method") String method,
                                                    @Field("visible_no") String visible_no,
                                                    @Field("terminal_id") String terminal_id,
                                                    @Field("apply_id") String apply_id,
                                                    @Field("salerid") String salerid
    );

    /**
     * Posts physics_no and apply_id and returns HandVisbleCard.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<HandVisbleCard>> transformHandCardNum(@Url String url,
                                                     @Field("method") String method,
                                                     @Field("physics_no") String physics_no,
                                                     @Field("apply_id") String apply_id
    );

    /**
     * Has the same two fields and the same HandVisbleCard payload as transformHandCardNum, so only
     * the url and method values tell the calls apart.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<HandVisbleCard>> handPhysicToHandNum(@Url String url,
                                                     @Field("method") String method,
                                                     @Field("physics_no") String physics_no,
                                                     @Field("apply_id") String apply_id
    );

    /**
     * <pre>
     * 验证码出票
     * Accept: application/json
     * salerid  营销ID
     * </pre>
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<HandOrderInfo>> checkOrder(@Url String url,
                                                          @Field("method") String method,
                                                          @Field("visible_no") String visible_no,
                                                          @Field("apply_id") String apply_id,
                                                          @Field("salerid") String salerid,
                                                          @Field("ordernum") String ordernum,
                                                          @Field("terminal_id") String terminal_id,
                                                          @Field("op_id") String op_id,
                                                          @Field("isPackage") String isPackage
    );

    /**
     * collect_amount is sent as a String, so the caller formats the amount text itself. pay_type
     * is an int that is always present, while payment_code, physics_no, remark and dynamic_code
     * are omitted when null.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<PrintCollectionInfo>> addTerminalCollection(@Url String url,
                                                               @Field("method") String method,
                                                               @Field("device_key") String device_key,
                                                               @Field("member_id") String member_id,
                                                               @Field("collect_amount") String collect_amount,
                                                               @Field("pay_type") int pay_type,
                                                               @Field("payment_code") String payment_code,
                                                               @Field("physics_no") String physics_no,
                                                               @Field("remark") String remark,
                                                               @Field("dynamic_code") String dynamic_code
    );

    /**
     * Sends aid, mobile, land_account and client_id and returns Carddatainfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<Carddatainfo>> sendCode(@Url String url,
                                                              @Field("method") String method,
                                                              @Field("aid") String aid,
                                                              @Field("mobile")String mobile,
                                                              @Field("land_account") String land_account,
                                                              @Field("client_id") String client_id
    );

    /**
     * Date range fields here are named begin and end, while getRefundSummaryInfo below uses
     * begin_time and end_time. The payload is BuyTicketInfoList.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<BuyTicketInfoList>> getBuySummaryInfo(@Url String url,
                                             @Field("method") String method,
                                             @Field("begin") String begin,
                                             @Field("end") String end,
                                             @Field("account") String account,
                                             @Field("terminal") String terminal,
                                             @Field("token") String token
    );

    /**
     * Uses begin_time and end_time for the range and sends no terminal field. The payload is
     * RefundTicketInfoList.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<RefundTicketInfoList>> getRefundSummaryInfo(@Url String url,
                                                                   @Field("method") String method,
                                                                   @Field("begin_time") String begin_time,
                                                                   @Field("end_time") String end_time,
                                                                   @Field("account") String account,
                                                                   @Field("token") String token
    );

    /**
     * Uses begin and end with lid and returns SubTerminalListBean.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<SubTerminalListBean>> getSubSummaryInfo(@Url String url,
                                                                    @Field("method") String method,
                                                                    @Field("begin") String begin,
                                                                    @Field("end") String end,
                                                                    @Field("account") String account,
                                                                    @Field("lid") String lid,
                                                                    @Field("token") String token
    );

    /**
     * device_status is an int and always sent; memo is omitted when null. The payload is
     * DeviceResult.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<DeviceResult>> deviceRepair(@Url String url,@Field("method") String method,
                                                               @Field("device_key") String device_key,
                                                               @Field("device_status") int device_status,
                                                               @Field("memo") String memo,
                                                               @Field("op_id") String op_id
    );

    /**
     * Sends method and account and returns SiteInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<SiteInfo>> getSiteList(@Url String url,@Field("method") String method,
                                                 @Field("account") String account
    );


    /**
     * Sends account, device_key, device_name and token and returns DeviceResult, like
     * deviceRepair.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<DeviceResult>> saveDeviceName(@Url String url,@Field("method") String method,
                                                    @Field("account") String account,
                                                    @Field("device_key") String device_key,
                                                    @Field("device_name") String device_name,
                                                    @Field("token") String token
    );
    /**
     * setting is a single String form field, so any structured setting must be serialized by the
     * caller before the call.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> saveDeviceSetting(@Url String url,@Field("method") String method,
                                                   @Field("device_key") String device_key,
                                                   @Field("op_id") String op_id,
                                                   @Field("setting") String setting,
                                                   @Field("account") String account,
                                                   @Field("token") String token
    );
    /**
     * The Java parameter setting is sent under print_setting, unlike saveDeviceSetting, where it
     * goes out as setting.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<String>> savePrintSetting(@Url String url,@Field("method") String method,
                                                   @Field("device_key") String device_key,
                                                   @Field("op_id") String op_id,
                                                   @Field("print_setting") String setting,
                                                   @Field("account") String account,
                                                   @Field("token") String token
    );

    /**
     * returnPic is a boolean, sent as text through Retrofit's string conversion, by default true
     * or false. The payload is the nested type NfcIdCardInfoData.IdCardInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<DataBean<NfcIdCardInfoData.IdCardInfo>> getEidLinkId(@Url String url,
                                                                   @Field("method") String method,
                                                                   @Field("reqId") String reqId,
                                                                   @Field("account") String account,
                                                                   @Field("token") String token,
                                                                   @Field("salerid") String salerid,
                                                                   @Field("site_id") String site_id,
                                                                   @Field("returnPic") boolean returnPic
    );

    /**
     * Sends an IdCardInfoDTO body and returns IdCardConfigInfo.
     */
    @POST
    Observable<DataBean<IdCardConfigInfo>> getIdCardConfig(@Url String url,
                                                           @Body IdCardInfoDTO data
    );

    /**
     * Sends a ForeignCodeInfoDTO body and returns ForeignCodeInfo.
     */
    @POST
    Observable<DataBean<ForeignCodeInfo>> getForeignCodeHandle(@Url String url,
                                                               @Body ForeignCodeInfoDTO data
    );

    /**
     * Sends an AppLicenseBindDTO body and returns AppLicenseBindInfo.
     */
    @POST
    Observable<DataBean<AppLicenseBindInfo>> appLicenseBind(@Url String url,
                                                            @Body AppLicenseBindDTO data
    );

    /**
     * Sends an AppLicenseUnBindDTO body and returns AppLicenseUnBindInfo.
     */
    @POST
    Observable<DataBean<AppLicenseUnBindInfo>> appLicenseUnBind(@Url String url,
                                                                @Body AppLicenseUnBindDTO data
    );

    /**
     * Sends a MoreAppsInfoDTO body and returns AppsDataInfo.
     */
    @POST
    Observable<DataBean<AppsDataInfo>> queryMoreAppsInfo(@Url String url,
                                                         @Body MoreAppsInfoDTO data
    );

    /**
     * Sends a CouponsInfoDTO body and returns CouponsDataInfo.
     */
    @POST
    Observable<DataBean<CouponsDataInfo>> queryCouponsInfo(@Url String url,
                                                           @Body CouponsInfoDTO data
    );

    /**
     * Sends a CouponsCalculateMoneyDTO body and returns CouponsCalculateMoneyInfo.
     */
    @POST
    Observable<DataBean<CouponsCalculateMoneyInfo>> couponsCalculateMoney(@Url String url,
                                                                          @Body CouponsCalculateMoneyDTO data
    );

    /**
     * Sends a CouponsVerifyInfoDTO body and returns CouponsVerifyInfo.
     */
    @POST
    Observable<DataBean<CouponsVerifyInfo>> couponsVerify(@Url String url,
                                                          @Body CouponsVerifyInfoDTO data
    );

    /**
     * Takes a CouponsRecordInfoDTO, the same body type as querySumCouponsRecordInfo, but returns
     * the record list model CouponsRecordDataInfo.
     */
    @POST
    Observable<DataBean<CouponsRecordDataInfo>> queryCouponsRecordInfo(@Url String url,
                                                                       @Body CouponsRecordInfoDTO data
    );

    /**
     * Reuses CouponsRecordInfoDTO from queryCouponsRecordInfo, so one built DTO can drive both
     * calls. It returns CouponsSumInfo instead.
     */
    @POST
    Observable<DataBean<CouponsSumInfo>> querySumCouponsRecordInfo(@Url String url,
                                                                   @Body CouponsRecordInfoDTO data
    );

    /**
     * Sends a CouponsRefundFeeInfoDTO body and returns CouponsRefundFeeInfo.
     */
    @POST
    Observable<DataBean<CouponsRefundFeeInfo>> getRefundCouponMoneyAndRefundFee(@Url String url,
                                                                                @Body CouponsRefundFeeInfoDTO data
    );

    /**
     * Sends a PayeeAddInfoDTO body and returns PayeeAddInfo.
     */
    @POST
    Observable<DataBean<PayeeAddInfo>> addPayeeInfo(@Url String url,
                                                    @Body PayeeAddInfoDTO data
    );

    /**
     * Sends a PayeeDynamicCodeToPhysicalInfoDTO body and returns PayeeDynamicCodeToPhysicalInfo.
     */
    @POST
    Observable<DataBean<PayeeDynamicCodeToPhysicalInfo>> payeeGetPhysicalInfoByDynamicCode(@Url String url,
                                                                                          @Body PayeeDynamicCodeToPhysicalInfoDTO data
    );

    /**
     * Sends a PayeeOneCardBalanceInfoDTO body and returns PayeeOneCardBalanceInfo.
     */
    @POST
    Observable<DataBean<PayeeOneCardBalanceInfo>> queryPayeeOneCardBalanceInfo(@Url String url,
                                                                               @Body PayeeOneCardBalanceInfoDTO data
    );

    /**
     * Sends a PayeeSumInfoDTO body and returns PayeeSumDataInfo.
     */
    @POST
    Observable<DataBean<PayeeSumDataInfo>> queryPayeeSumInfo(@Url String url,
                                                             @Body PayeeSumInfoDTO data
    );

    /**
     * Sends a PayeeRefundInfoDTO body and returns PayeeRefundDataInfo, the summary counterpart to
     * queryPayeeRefundDetailInfo.
     */
    @POST
    Observable<DataBean<PayeeRefundDataInfo>> queryPayeeRefundInfo(@Url String url,
                                                                   @Body PayeeRefundInfoDTO data
    );

    /**
     * Sends a PayeeRefundDetailInfoDTO body and returns PayeeRefundDetailDataInfo.
     */
    @POST
    Observable<DataBean<PayeeRefundDetailDataInfo>> queryPayeeRefundDetailInfo(@Url String url,
                                                                               @Body PayeeRefundDetailInfoDTO data
    );

    /**
     * Sends a PayeeRefundOperationInfoDTO body and returns PayeeRefundOperationInfo.
     */
    @POST
    Observable<DataBean<PayeeRefundOperationInfo>> payeeRefundOperation(@Url String url,
                                                                        @Body PayeeRefundOperationInfoDTO data
    );
}
