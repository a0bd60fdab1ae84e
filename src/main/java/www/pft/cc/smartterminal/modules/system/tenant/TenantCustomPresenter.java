/*
 * Presenter for the tenant-customisation screen; its one behaviour is returning a fixed list of
 * remote method names. Dagger builds it through the injected constructor, which stores a
 * DataManager and a scheduler provider. buildServerMethodList uses neither of them and makes no
 * request.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class TenantCustomPresenter extends RxPresenter<TenantCustomContract.View> implements TenantCustomContract.Presenter{
    private DataManager dataManager;

    /**
     * Typed as BaseSchedulerProvider while the constructor takes SchedulerProvider, so injection
     * binds the concrete class and the field sees only the base type.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * TenantCustomPresenter_Factory calls this constructor with one DataManager and one
     * SchedulerProvider taken from its providers.
     */
    @Inject
    public TenantCustomPresenter(DataManager dataManager,SchedulerProvider baseSchedulerProvider){
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }


    /**
     * Builds a new fixed-size list of 34 names on each call, backed by the literal array and kept
     * in source order. Calling set works, but add and remove throw UnsupportedOperationException,
     * so a caller that needs to extend the list must copy it first. The inline comments group the
     * names into products, scenic tickets, supplier relations and order queries, and ungrouped
     * order and payment calls follow. One entry contains a slash and is returned as written.
     */
    @Override
    public List<String> buildServerMethodList() {
        return Arrays.asList(
                // 商品
                "Terminal_getProductListForCasual", // 获取客户可预定的散客商品列表
                "Terminal_getProListForDistributorV1",//获取经销商可预定的散客商品
                "Terminal_getProductDetail",//获得商品详情
                "Terminal_getProductsBySalerIdNew",//获取客户可自行销售的商品列表

                // 景区门票
                "Terminal_getTodayStorage",//获取今日库存总量
                "Terminal_getScenicList",//获取产品所属景区
                "Terminal_getTicketListV1",//获取产品可出票信息

                // 供应商关系
                "Terminal_getRelationList",//获取景区供应商或经销商关系
                "Terminal_getOrderStatusAndTouristStatus",//获取支付方式，状态和游客属性

                // 订单查询
                "TerminalManage_addNewOperationLog",//上传小票打印次数
                "TerminalManage_addOperationLog",//上传订单操作日志
                "TerminalManage_getOperationLogs",//查询订单操作日志
                "TerminalManage_getTicketDetail",//查询打印票H5 URL
                "OfflineTicket_newTicketPrint",//获取离线出票内容
                "Order_printTicket",//打印云票据
                "Order_printTicketAgain",//打印标准小票


                "Terminal_submitOrder",//提交订单和离线订单

                "Terminal_getVoucherType",//获取凭证类型
                "Terminal_getSystemDict",//获取系统字典
                "Terminal_getOrderStatus",//获取订单状态
                "Terminal_queryOrder",//查询订单
                "Terminal_getSiteList",//获取多场站列表
                "CloudOrder_getList",//取票订单查询
                "TerminalManage_checkCombineAllPay",//合并支付前检查
                "CloudOrder_getOrderDetail",//获取取票订单详情
                "CloudOrder_exportOrderList",//导出取票订单列表
                "Terminal_getCostFee",//获取分销费用
                "CloudOrder_getOrderEnterList",//门票核销列表接口
                "Order_quickPayOfflineV2",//线下支付（现金）
                "pay_MobilePay/micropay",//刷卡支付
                "Order_sendSmsToAndroid",//发送短信
                "TerminalManage_refundOrder",//订单退款
                "Order_ModifyTicketNum",//修改游客数
                "TicketDiscount_getDeductionPrice"//获取会员卡抵扣费用
        );
    }
}
