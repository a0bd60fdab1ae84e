/*
 * Holds the names of server operations the terminal calls, as String constants grouped by business
 * area: login, ticket sale and checking, tourism coupons, rentals, payment collection, queuing,
 * timing cards, member cards, face orders and licences. Most values follow a Module_action form
 * such as TerminalManage_login, a few are slash-separated paths, and the RENTAL_ group joins an
 * HTTP verb to a path. Every field is public static final and set from a literal, so Java copies
 * each value into the classes that read it when they compile; a changed value takes effect there
 * only after those classes are rebuilt. Several fields hold the same string as another field, as
 * noted where they appear.
 */
package www.pft.cc.smartterminal.manager.constant;

/**
 * Declares no constructor, so Java supplies a public one, but an instance carries nothing because
 * every field is static.
 */
public class MethodConstant {

    /**
     * Unlike the Module_action names below, these two are slash-separated paths starting with r/;
     * r/Login/getCodeForTerminal splits into r, Login and getCodeForTerminal.
     */
    public static final String LOGIN_CODE = "r/Login/getCodeForTerminal";
    public static final String FACE_COMPARE_URL = "r/terminal_TicketGate/faceIdentify";


    /**
     * The plain word method, with no module prefix or path, so it does not follow the form of the
     * operation names after it.
     */
    public static final String METHOD = "method";
    public static final String LOGIN = "TerminalManage_login";
    public static final String DC_HEART_BEAT = "DC_HeartBeat";
    public static final String GET_PERFORM_INFO = "Product_getShowProductNew";//获取节目信息
    public static final String VERIFY_SUMMARY = "CloudSummary_getTerminalSummary";//售票，检票汇总数
    public static final String GET_SCENIC_LIST = "Terminal_getScenicList";//所属景区列表
    public static final String GET_EMPLOYEE_INFO = "Machine_getSettingInfo";//获取业务员信息
    public static final String GET_PRODUCTS_LIST_FOR_CASUAL = "Terminal_getProductListForCasual";//获取zhi散票类型
    public static final String GET_TICKET_DETAIL = "TerminalManage_getTicketDetail";//获取票种详情和景区配置信息
    public static final String TICKET_LIST_V1 = "Terminal_getTicketListV1";//获取规则下的产品
    public static final String GET_PRODUCTS_BY_SALERID = "Product_getProductsBySalerId";//获取规则下的产品
    public static final String ORDERPRECHECK = "TicketGate_OrderPreCheck";//验证预约单
    public static final String TRAVEL_VERIFY = "TourismCoupon_tourismCouponVerify";//旅游产品核销
    public static final String TRAVEL_REPRINT = "TourismCoupon_tourismCouponReprint";//旅游产品验证后打印
    public static final String TRAVEL_VERIFY_DETAIL = "TourismCoupon_getVerifyOrderDetail";//获取核销详情
    /**
     * Per their comments, NEW_TRAVEL_SEARCH lists the services of a combined product and
     * NEW_TRAVEL_VERIFY writes off one of those services.
     */
    public static final String NEW_TRAVEL_SEARCH = "TourismCoupon_orderVerifyServiceList";//组合产品查询
    public static final String NEW_TRAVEL_VERIFY = "TourismCoupon_orderServiceVerify";//组合产品服务核销
    public static final String FORCIBLY_VERIFY = "TerminalManage_timeShareForceVerify";//分时产品强制核销
    public static final String PRINT_VOICE_BY_ORDERNUM = "TerminalManage_getPrintVoiceByOrdernum";//获取第三方打票器打印的票面数据
    public static final String ANNUAL_CARD_ID_INFO = "AnnualCard_getMemberDetail";//领区获取年卡会员详情
    public static final String ANNUAL_GET_MEMBER_DETAIL = "AnnualCard_getMemberDetailV2";//领区获取年卡会员详情扫身份证或其他
    public static final String ANNUAL_FACE = "AnnualCard_ScanTheFaceGetAnnualInfo";//领区获取年卡会员详情扫脸
    /**
     * Holds AnnualCard_annualConsume, the same string as ANNUAL_CONSUME on the next line, so
     * requests built from either carry one value and a switch over these strings cannot use both
     * as case labels.
     */
    public static final String ANNUAL_CARD_SUBMIT = "AnnualCard_annualConsume";//领区年卡消费下单
    public static final String ANNUAL_CONSUME = "AnnualCard_annualConsume";//年卡消费
    public static final String ANNUAL_CARD_SEND_CODE= "AnnualCard_sendVcode";//发送验证码
    public static final String ANNUAL_CARD_GET_SEARCH_CONFIG_OTHER = "AnnualCard_getSearchConfigOther";//获取年卡查询配置


    /**
     * Each RENTAL_ value joins an HTTP verb and a path with a colon; splitting
     * GET:/b/timing-order/handheld at its first colon gives GET and /b/timing-order/handheld.
     * Where a path shows {orderId}, that text sits literally in the string, and nothing in this
     * class replaces it with an id.
     */
    public static final String RENTAL_GET_TIMING_ORDER="GET:/b/timing-order/handheld";
    public static final String RENTAL_GET_VIEW_SPOT="GET:/b/view-spot";
    /**
     * Here {orderId} sits in the middle of the path, followed by /handheld, so an id cannot be
     * filled in just by appending it to the end.
     */
    public static final String RENTAL_GET_TIMING_ORDER_HANDHELD="GET:/b/timing-order/get/{orderId}/handheld";
    /**
     * These two share the path /b/timing-order/attach-time/{orderId}; only the GET or POST prefix
     * tells them apart, so code keyed on the path alone would merge them.
     */
    public static final String RENTAL_GET_TIMING_ORDER_ATTACH_TIME_LIST="GET:/b/timing-order/attach-time/{orderId}";
    public static final String RENTAL_POST_TIMING_ORDER_ATTACH_TIME="POST:/b/timing-order/attach-time/{orderId}";
    public static final String RENTAL_PUT_MORE_TIME_PAY="PUT:/b/timing-order/micro/in-payment/{orderId}";
    public static final String RENTAL_PUT_FINISH_ORDER="PUT:/b/timing-order/end/{orderId}";
    public static final String RENTAL_POST_TIMING_REFUND="POST:/b/timing-order/refund/{orderId}";
    /**
     * POST and GET on the same /b/handheld-setting/default path; as with attach-time, the verb
     * prefix is the only difference between the two entries.
     */
    public static final String RENTAL_POST_HANDHELD_SETTING="POST:/b/handheld-setting/default";
    public static final String RENTAL_GET_HANDHELD_SETTING="GET:/b/handheld-setting/default";

    public static final String RENTAL_POST_CREATE_ORDER="POST:/b/timing-order/create-order/handheld";
    public static final String RENTAL_GET_DEVICE_LIST="GET:/b/device/handheld";
    public static final String RENTAL_PUT_OPEN_LOCK="PUT:/b/timing-order/start/{orderId}";
    public static final String RENTAL_PUT_TIMING_ORDER_RETURN="PUT:/b/timing-order/return/{orderId}";
    public static final String RENTAL_GET_DEVICE_TYPE="GET:/b/device/category";
    /**
     * The only PUT entry in this group without {orderId}, so any order id this call needs cannot
     * come from the path.
     */
    public static final String RENTAL_PUT_TIMING_CASH_REFUND_CONFIRM="PUT:/b/timing-order/cash/refund/confirm";

    public static final String GET_REFUND_SUMMARY = "TerminalManage_getTerminalRefundSummary";//设备汇总数
    public static final String TERMINAL_LIST = "TerminalManage_getTerminalNoList";//获取智慧终端列表
    public static final String TERMINAL_GET_BUY_SUMMARY = "Terminal_getBuySummary";//智慧终端统计
    public static final String TERMINAL_GET_BRANCH_TERMINAL_SUMMARY = "Terminal_getBranchTerminalSummary";//智慧终端汇总
    public static final String SHARE_TERMINAL = "Terminal_getShareTerminal";//共享终端
    public static final String TERMINAL_CONFIG = "TerminalManage_getTerminalConfig";//终端设备配置
    public static final String DEVICE_MODIFY_NAME = "TerminalManage_saveDeviceName";//修改终端别名
    public static final String DEVICE_REPAIR = "TerminalManage_deviceRepair";//终端报修
    public static final String GET_PAY_LIST = "Presuming_getPayList";//获取支付方式
    public static final String MODIFY = "Terminal_modify";
    public static final String GET_PAY_INFO = "";//查询交易结果
    public static final String CONFIG_IDCARD_INFO = "";//读取dynamic 配置
    public static final String VERIFY_THIRD_CODE = "ForeignCode_foreignCodeHandle";//旅游产品一次验证
    public static final String HAND_CARD_SECOND_CONSUME = "Presuming_secondConsume";//手持卡二次消耗
    /**
     * Mixes both forms, an underscore inside pay_MobilePay and a slash before micropay, so it
     * matches neither the Module_action names nor the r/ paths.
     */
    public static final String PAY_MICROPAY = "pay_MobilePay/micropay";//付款码支付

    public static final String GET_ADD_ON_TICKET = "Terminal_getAddOnTicket";//获取附加产品
    public static final String SUBMIT_ORDER = "Terminal_submitOrder";//提交订单
    public static final String GET_ORDER_STATUS = "Terminal_getOrderStatus";//查询订单支付结果
    public static final String QUERY_ORDER = "Terminal_queryOrder";//二维码
    public static final String QUERY_ORDER_TRACK = "Terminal_queryOrderTrack";//订单追踪
    public static final String GET_VOUCHER_TYPE = "Terminal_getVoucherType";//附加产品凭证类型
    public static final String SYSTEM_DICT = "Terminal_getSystemDict";//字典查询
    public static final String SITE_LIST = "Terminal_getSiteList";//获取景点列表
    public static final String QUICK_ORDER = "Order_QuickOrder";//快速下单
    public static final String CHECK_VERSION = "Terminal_checkVersion";//检查版本
    /**
     * Holds TerminalManage_getMachineInitConfig, the same string as LICENSE_INIT_CONFIG further
     * down.
     */
    public static final String GET_MACHINE_INIT_CONFIT = "TerminalManage_getMachineInitConfig";//获取bosvice的url
    public static final String CHECK_ORDER = "Presuming_checkOrder";//检票
    public static final String CHECK_BY_EXCHANGE_CODE = "TicketGate_checkByTicketExchangeCode";//使用兑换号检票
    public static final String CHECK_BY_EXCHANGE_CODE_QUICK = "TicketGate_checkByTicketExchangeCodeQuick";//使用兑换号快速检票
    public static final String CHECK_CARD = "Presuming_checkCard";//会员卡检票
    /**
     * Holds Presuming_checkCard, the same string as CHECK_CARD above, so the member-card check and
     * the hand-card conversion cannot be told apart by this value.
     */
    public static final String HAND_CARD_CONVERSION = "Presuming_checkCard";//录入卡号,手持卡转换
    public static final String ONE_CARD_PAY = "ParkCard_bindOrders";//一卡通支付
    public static final String CITY_CARD_PAY = "cityCard_payResultCheck";//市民卡支付
    public static final String GET_ONE_CARD_BALANCE = "TerminalCollection_getOneCardBalance";//获取一卡通余额

    public static final String GET_COLLECTION_DAY_INFO_BY_TRTMINAL = "TerminalCollection_getCollectionDayInfoByTerminalId";//获取销售商户交易详情共享版本
    public static final String ADD_TERMINAL_COLLECTION = "TerminalCollection_addTeminalCollection";//收款业务.收款
    public static final String ORDER_GET_SEAT_INFO = "Order_getSeatInfo";//获取景区座位信息
    public static final String ORDER_MODIFY_TICKET_NUM = "Order_ModifyTicketNum";//修改订单打印票数
    public static final String ORDER_PRINT_TICKET = "Order_printTicket";//订单打印票
    public static final String ORDER_PRINT_TICKET_AGAIN = "Order_printTicketAgain";//重新打票
    public static final String ORDER_VERIFY_LIST = "TerminalSide_getOrderVerifyList";//核销记录
    public static final String GET_TRAVEL_VERIFY_RECORD = "TourismCoupon_verifyServiceLog";//核销记录
    public static final String ORDER_QUICK_PAY_OFFLINE_V2 = "Order_quickPayOfflineV2";//收款通道统一接口
    public static final String QUERY_ORDER_NEW_TICKET_PRINT = "OfflineTicket_newTicketPrint";//查询订单是否可以打票
    /**
     * Holds OfflineTicket_newTicketPrint, the same string as QUERY_ORDER_NEW_TICKET_PRINT above,
     * though its comment describes a verify-list query.
     */
    public static final String QUERY_ORDER_VERIFY_LIST = "OfflineTicket_newTicketPrint";//查询订单核销列表
    public static final String SEND_SMS= "Order_sendSmsToAndroid";//发送短信
    public static final String LKL_PAY= "Order_QuickPayOffline";//拉卡拉计算金额
    public static final String TEAM_ORDER_PAY= "Order_setTeamOrderPayed";//团队产品支付方式
    public static final String QUERY_TEAM_ORDER= "Order_quickSearchTeamOrder";//获取团队门票列表
    public static final String COUPON_CALC_MONEY = "Coupon_calculateCouponMoney";//优惠劵抵用的金额
    public static final String MULTITENANT = "Terminal_getOfflineServer";//获取服务器IP
    /**
     * Holds Order_getSeatInfo, the same string as ORDER_GET_SEAT_INFO above.
     */
    public static final String GET_SEAT_INFO = "Order_getSeatInfo";//查询预约的座位
    public static final String TICKET_LIST_RENT_SALE = "Terminal_getTicketListForRentSale";//租赁产品列表
    /**
     * The Lease_ entries cover each step of a leased item: the lists to take and to return, a
     * lookup by deposit voucher for returns, take, return, revoke and the print data.
     */
    public static final String LEASE_QUERY_PAYMENT_VOUCHER = "Lease_queryByPaymentVoucher";//根据押金凭证查租赁产品列表，用于租赁归还
    public static final String LEASE_QUERY_RETURN = "Lease_queryForReturn";//查看归还的租赁产品列表
    public static final String LEASE_QUERY_TAKE = "Lease_queryForTake";//查看领取的租赁产品列表
    public static final String LEASE_TAKE_ITEM = "Lease_takeItem";//租赁商品领取
    public static final String LEASE_RETURN_ITEM = "Lease_returnItem";//租赁商品归还
    public static final String LEASE_REVOKE_ITEM = "Lease_revokeItem";//租赁商品撤回
    public static final String LEASE_PRINT_INFO = "Lease_getLeasePrintInfo";//获取打印数据

    /**
     * The Coupon_ entries here cover the count of valid coupons for a member card, the usable list
     * and its total; refund amounts go through an Order_ name and the write-off through
     * Coupon_verifyCoupon.
     */
    public static final String COUPONINFO_GET = "Coupon_getCouponInfo";//根据会员卡信息获取有效优惠券数量
    public static final String COUPONINFO_GET_LIST = "Coupon_getConsumeCouponList";//获取可抵用优惠券列表
    public static final String COUPONINFO_GET_SUM = "Coupon_getSumConsumeInfo";//获取可抵用优惠券总额及其它信息
    public static final String COUPONINFO_REFUND_MONEY = "Order_getRefundCouponMoneyAndRefundFee";//获取退款优惠券的金额及其它信息
    public static final String COUPON_VERIFY = "Coupon_verifyCoupon";//核销优惠券


    //电子硬件的收款
    public static final String PAYEE_SUMMARY = "AllInOneCard_getCollectSummary";//统计
    /**
     * Apart from the summary, the AllInOneCard_ entries cover the collect-order list, a single
     * order's detail, a refund, the collect call itself in PAYEE_ADD, and a dynamic-code lookup.
     */
    public static final String PAYEE_ERFUND_LIST = "AllInOneCard_searchTerminalCollectOrder";//收款列表
    public static final String PAYEE_ERFUND_DETAIL = "AllInOneCard_getTerminalCollectOrderDetail";//硬件收款详情
    public static final String PAYEE_ERFUND_OPERATION = "AllInOneCard_refundTerminalCollectMoney";//退款
    public static final String PAYEE_ADD = "AllInOneCard_terminalCollectMoney";//收款
    public static final String PAYEE_GET_PHYSICAL_DYNAMIC_CODE = "AllInOneCard_getPhysicalInfoByDynamicCode";//获取电子动态码对应的系统内码

    //排队型
    public static final String QUEUING_GET_LINE_NO = "QueuingSystem_getQueueNo";//排队系统获取排队票
    /**
     * Every queuing entry uses the QueuingSystem_ prefix; they split into reads of tickets,
     * configs, records and statistics, and writes that change ticket state or config.
     */
    public static final String QUEUING_QUERY_LINE_NO_INFO = "QueuingSystem_queryQueueNoInfo";//查询排队票信息
    public static final String QUEUING_QUEUE_NO_GET = "QueuingSystem_getQueueInfoById";//根据队列id获取排队票信息
    public static final String QUEUING_CONFIG_GET = "QueuingSystem_getConfig";//获取排队系统配置信息
    public static final String QUEUING_CONFIG_GET_ALL = "QueuingSystem_getQueueConfigList";//获取排队系统列表
    public static final String QUEUING_GET_LINE_NO_RECORD = "QueuingSystem_getQueueNoRecord";//获取排队票记录列表
    public static final String QUEUING_GET_SUMMARY_INFO = "QueuingSystem_getSummaryInfo";//获取排队统计
    public static final String QUEUING_SETTTING_SAVE = "QueuingSystem_updateConfig";//保存排队系统配置信息
    public static final String QUEUING_GET_LINE_NO_LIST = "QueuingSystem_getQueueNoList";//获取排队票列表
    public static final String QUEUING_GET_HISTORY_LINE_NO_LIST = "QueuingSystem_getHistoryQueueNoList";//获取历史排队票列表
    public static final String QUEUING_GET_WAIT_INFO = "QueuingSystem_getWaitInfo";//获取等待信息
    public static final String QUEUING_CHANGE_QUEUE_NO_STATE = "QueuingSystem_changeQueueNoState";//改变排队票状态
    public static final String QUEUING_MULTI_ENTER_LINE_NO = "QueuingSystem_multiEnterQueueNo";//排队多人入队
    /**
     * Per its comment, decides whether a queue ticket enters singly or side by side;
     * QUEUING_MULTI_ENTER_LINE_NO on the line above enters several people at once.
     */
    public static final String QUEUING_JUDGE_MULTI_ENTER_LINE_NO = "QueuingSystem_judgeMultiEnterQueueNo";//判断排队票入队方式，单排和并排
    public static final String QUEUING_QUEUE_DELETE_CONFIG= "QueuingSystem_deleteQueueConfig";//删除队列
    /**
     * Per its comment, resets queue numbers by hand; with QUEUING_QUEUE_DELETE_CONFIG it is one of
     * the two entries in this group that clear or remove data.
     */
    public static final String QUEUING_ZERO_LINE_INFO = "QueuingSystem_zeroQueueInfo";//手动清零排队号

    //租车--timing接口
    public static final String PARK_TIME_UPDATE_EQUIP_RECORD = "TimingProduct_updateEquipRecord";//续时归还
    public static final String PARK_TIME_GET_TIMING_ORDER_LIST = "TimingProduct_getTimingOrderList";//续时获取列表
    /**
     * The only entry in this block with the CardSolution_ prefix; the other four are
     * TimingProduct_ calls.
     */
    public static final String PARK_TIME_TIMING_HANDLER = "CardSolution_timingHandler";//一维二维码扫描
    public static final String PARK_TIME_TIMING_EQUIP = "TimingProduct_timingEquip";//续时租借规则
    public static final String PARK_TIME_GET_TIMING_ORDER_EQUIP_LIST = "TimingProduct_getTimingOrderEquipList";//根据规则获取续时产品
    //分时 - 超时付款
    public static final String THE_TIMING_CARD_OVERTIMEPAY = "TimingProduct_overtimePay";//超时缴费
    /**
     * This and THE_TIMING_CARD_OVERTIMEPAY above both take overtime payment, the device-level one
     * marked by Equip in its value.
     */
    public static final String THE_TIMING_CARD_EQUIP_OVERTIME_RECHARGE = "TimingProduct_equipOverTimeRecharge";//设备超时支付
    //分时卡
    public static final String THE_TIMING_CARD_PAY = "TimeCard_timeCardPay";//分时卡支付
    /**
     * The four deposit entries differ only in the payment means named after DepositBy: Cash,
     * Online, TimeCard or ParkCard.
     */
    public static final String THE_TIMING_CARD_RECHARGE_DEPOSIT_CASH = "TimeCard_timeCardOrderRechargeDepositByCash";//分时卡收取押金现金方式
    public static final String THE_TIMING_ONLINE_DEPOSIT_PAY= "TimeCard_timeCardOrderRechargeDepositByOnline";//分时卡收取押金线上方式
    public static final String THE_TIMING_CARD_DEPOSIT_PAY= "TimeCard_timeCardOrderRechargeDepositByTimeCard";//分时卡收取押金分时卡支付
    public static final String THE_TIMING_PARK_CARD_DEPOSIT_PAY= "TimeCard_timeCardOrderRechargeDepositByParkCard";//分时卡收取押金一卡通支付
    public static final String THE_TIMING_CARD_ADD_ORDER_FREE= "TimeCard_addOrderFree";//分时卡领取免费产品

    public static final String THE_TIMING_CARD_DEPOSIT_REFUND= "TimeCard_timeCardOrderDepositRefund";//分时卡收取押金微信和支付宝方式退款
    /**
     * Per the comments, both refund a deposit taken through a mobile wallet, and this NotRefund
     * entry is the after-sales case.
     */
    public static final String THE_TIMING_CARD_DEPOSIT_NOT_REFUND= "TimeCard_timeCardOrderDepositNotRefund";//分时卡收取押金微信和支付宝方式退款售后退押金
    //会员卡
    public static final String GET_MEMBER_INFO="MemberCard_getMemberInfo";//获取会员卡信息
    /**
     * Despite the _PRINT suffix, the value is MemberCard_getOrderInfo, which its comment calls a
     * member-card order lookup.
     */
    public static final String GET_MEMBER_INFO_PRINT="MemberCard_getOrderInfo";//获取会员卡订单信息


    public static final String MEMBER_CARD_GET_MEMBER_SALE_INFO="MemberCard_getMemberSaleInfo";//获取会员权益
    public static final String MEMBER_CARD_ORDER_SUBMIT="MemberCard_orderSubmit";//会员卡下单
    /**
     * Per the comments, MemberCard_handle is the first placing of a member-card order and
     * MemberCard_orderSubmit the order submit on the line above.
     */
    public static final String MEMBER_CARD_ORDER_SUBMIT_HANDLE="MemberCard_handle";//会员卡下单第一次下单
    public static final String FACE_ORDER_BIND = "FaceOrder_faceOrderBind";//人脸图片绑定订单
    /**
     * Per the comments, FACE_ORDER_BIND attaches a face image to an order and this entry syncs
     * face data after that binding.
     */
    public static final String FACE_ORDER_UPDATE = "FaceOrder_faceUpdate";//绑定人脸照片后,再同步人脸信息
    public static final String FACE_ORDER_GET_DETAIL = "FaceOrderShow_getFaceImgDetail";//获取订单绑定的人脸图片
    public static final String QUERY_FACE_ORDER = "FaceOrder_getCanUsedFaceOrderByFacePhoto";//根据人脸信息获取订单

    //租赁-----
    public static final String  CARD_SOLUTION_ORDER = "CardSolution_Order";//租赁-----查询是否租赁后续住或者找零金额
    /**
     * Written in lowercase snake_case, get_order_status follows neither the Module_action form nor
     * the slash paths used elsewhere in the class.
     */
    public static final String  GET_OLD_ORDER_STATUS = "get_order_status";//根据订单编号查询订单状态
    public static final String CHECK_BRANCH_VERIFY_INFO = "Order_checkBranchVerifyInfo";//售后切换获取订单是否可以退款


    public static final String  LICENSE_BIND = "TerminalManage_deviceLicenseBind";//一次获取licence
    public static final String  LICENSE_UNBIND= "TerminalManage_deviceLicenseUnBind";//手动换绑licence
    /**
     * Same string as GET_MACHINE_INIT_CONFIT above; the other LICENSE_ entries bind, unbind and
     * read the bind state of a licence.
     */
    public static final String  LICENSE_INIT_CONFIG= "TerminalManage_getMachineInitConfig";//初始获取终端信息
    public static final String  LICENSE_GET_BIND_INFO= "TerminalManage_getDeviceLicenseBindInfo";//获取终端是否激活信息

    public static final String  GET_TRAVEL_SERVICE_INFO = "TourismCoupon_skuServiceSearch";//获取组合产品适用的景区
    public static final String  DEVICE_SETTING_SAVE = "TerminalManage_saveDeviceSetting";//输入员工信息保存
    public static final String  PRINT_SETTING_SAVE = "TerminalManage_saveDevicePrintSetting";//保存票种打印模板

    /**
     * Shares the ForeignCode_ prefix with VERIFY_THIRD_CODE above; per its comment this one checks
     * a scenic-area QR code.
     */
    public static final String FOREIGN_CODE_HANDLE = "ForeignCode_scenicTravelCrissCross";//景区二维码验证

    /**
     * Assigned with two spaces after the equals sign; the value Terminal_getEidLinkId follows the
     * Module_action form of the rest.
     */
    public static final String GET_EID_LINKID =  "Terminal_getEidLinkId";//绑定二维码

}
