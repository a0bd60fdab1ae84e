/*
 * Presenter for verifying travel vouchers that turns view requests into remote calls for
 * reprinting, fetching service verification logs, verifying an order and searching orders, plus
 * one local log write through BusLogManager. Each call subscribes on the computation scheduler,
 * delivers on the UI scheduler and hands its subscription to addSubscribe. Each response handler
 * first returns if mView is null, then hides the loading dialog. It then treats only code 200 as
 * success and sends anything else to a failure or error-message callback on the view.
 * Global.url_client and Global._CurrentUserInfo are read at call time, not stored here.
 */
package www.pft.cc.smartterminal.modules.travel.voucher;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.travel.SearchTravelTicketDataInfo;
import www.pft.cc.smartterminal.model.travel.ServiceRecordParentInfo;
import www.pft.cc.smartterminal.model.travel.TravelServiceCodeInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketVerifyServiceInfo;
import www.pft.cc.smartterminal.model.travel.dto.TravelNewVerifyDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelReprintDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelSearchDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.store.manager.BusLogManager;
import www.pft.cc.smartterminal.tools.Global;

public class TravelVoucherVerifyPresenter extends RxPresenter<TravelVoucherVerifyContract.View> implements TravelVoucherVerifyContract.Presenter {

    /**
     * Source of every remote call below; set once by the injected constructor.
     */
    private DataManager dataManager;
    /**
     * Supplies the computation and UI schedulers used by every subscription chain in this class.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Takes the concrete SchedulerProvider but stores it as BaseSchedulerProvider, so the methods
     * depend only on that type's computation() and ui().
     */
    @Inject
    public TravelVoucherVerifyPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider){
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void getTravelVerifyReprint(TravelReprintDTO dto, TravelTicketOrderInfo travelTicketOrderInfo) {
        // The reprint request gets only the dto; travelTicketOrderInfo is not sent and is handed
        // back to the view so it can tell which order the result is for.
        addSubscribe(dataManager.getTravelReprint(dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> bean) throws Exception {
                        // The view may be detached while the request is in flight, so a null mView
                        // makes the response a no-op instead of a NullPointerException.
                        if(mView == null){
                            return;
                        }
                        // Hiding the dialog before branching means every outcome, including a null
                        // body, clears it.
                        mView.hideLoadingDialog();
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success; any other code, such as 500, goes to
                        // the fail callback with the server's message and the same order info.
                        if(200 == bean.getCode()){
                            mView.getTravelVerifyReprintSuccess(travelTicketOrderInfo);
                        }else{
                            mView.getTravelVerifyReprintFail(bean.getMsg(), travelTicketOrderInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        // Transport or parsing errors skip the code check and go to the view's
                        // shared HTTP error handling, with the view itself passed as the first
                        // argument.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    @Override
    public void getTravelTicketVerifyRecord(String trade) {
        // The user name and login token come from Global._CurrentUserInfo when the call is made,
        // so the user info and its login result must already be set or this line throws before any
        // request is made.
        addSubscribe(dataManager.getTravelTicketVerifyRecord(Global.url_client,"TourismCoupon_verifyServiceLog",
                Global._CurrentUserInfo.getUserName() ,
                Global._CurrentUserInfo.getLoginAndroidResult().getToken(),trade)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<ServiceRecordParentInfo>>>() {
                    @Override
                    public void accept(DataBean<List<ServiceRecordParentInfo>> bean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            // A 200 reply with a null or empty list is treated as not found and
                            // shows a fixed message, so the success callback only ever gets a list
                            // with at least one record.
                            if(bean.getData() == null || bean.getData().size() == 0){
                                mView.showErrorMsg("未找到核销记录信息");
                            }else{
                                mView.getTravelTicketVerifyRecordSuccess(bean.getData());
                            }
                        }else{
                            // For non-200 codes a fixed message is shown and the server's msg is
                            // not used, unlike the other requests in this class.
                            mView.showErrorMsg("获取核销记录失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    @Override
    public void newTravelVerify(TravelNewVerifyDTO dto, TravelTicketOrderInfo travelTicketOrderInfo) {
        // On success the JSON body of the reply is not read; the view gets back the order info
        // that was passed in.
        addSubscribe(dataManager.newTravelVerify(Global.url_client, dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<JSONObject>>() {
                    @Override
                    public void accept(DataBean<JSONObject> bean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        if(bean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            mView.newTravelVerifySuccess(travelTicketOrderInfo);
                        }else{
                            // The server's msg is shown as it is, with no separate fail callback
                            // for this request.
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    @Override
    public void newSearchTravelOrder(TravelSearchDTO dto) {
        addSubscribe(dataManager.newSearchTravelOrder(Global.url_client, dto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<SearchTravelTicketDataInfo>>() {
                    @Override
                    public void accept(DataBean<SearchTravelTicketDataInfo> bean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.hideLoadingDialog();
                        // A null body reports both the search failure and a generic error, so the
                        // view can reset its search state as well as show the message.
                        if(bean == null){
                            mView.newSearchTravelOrderFail();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == bean.getCode()){
                            if(bean.getData().getList() == null || bean.getData().getList().size() == 0){
                                mView.showErrorMsg("未找到相关订单信息");
                                // An empty result list counts as a failed search: the message is
                                // shown first, then the fail callback.
                                mView.newSearchTravelOrderFail();
                            }else{
                                mView.newSearchTravelOrderSuccess(bean.getData());
                            }
                        }else{
                            // Any non-200 code shows the server's message and then signals the
                            // search failure.
                            mView.showErrorMsg(bean.getMsg());
                            mView.newSearchTravelOrderFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(mView == null){
                            return;
                        }
                        // Unlike the other error handlers, this one also signals search failure,
                        // so the view's search state is reset on network errors as well.
                        mView.newSearchTravelOrderFail();
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    // Builds sample search results for testing the order detail view
    private SearchTravelTicketDataInfo testTravelVerifyDetail(){

        // Three orders are built: the first and third have service verification off and no service
        // lists, and the second has it on with service items attached.
        List<TravelTicketOrderInfo> list = new ArrayList<>();
        TravelTicketOrderInfo info = new TravelTicketOrderInfo();
        info.setUnitPrice(100);
        info.setPayModeName("支付宝");
        info.setOrderNum("64698010911878");
        info.setProductName("产品名1");
        info.setTravelTicketName("旅游券名1");
        info.setUserMobile("13800000000");
        info.setUserName("测试用户");
        info.setSupplierName("五虎山");
        info.setStartTime("2022-03-11 24:00:00");
        info.setEndTime("2022-03-12 24:00:00");
        info.setCreatedAt("2022-03-10 24:00:00");
        info.setLastVerifyTime("2022-03-15 24:00:00");
        info.setVerifyAvailableCount(1);
        info.setStatusName("未使用");//未使用 部分使用 已使用
        info.setTotalCount(1);

        info.setEnabledServiceVerify(false);
        list.add(info);

        TravelTicketOrderInfo info1 = new TravelTicketOrderInfo();
        info1.setUnitPrice(200);
        info1.setPayModeName("支付宝");
        info1.setOrderNum("64698010911878");
        info1.setProductName("产品名1");
        info1.setTravelTicketName("旅游券名1");
        info1.setUserMobile("13800000000");
        info1.setUserName("测试用户");
        info1.setSupplierName("五虎山");
        info1.setStartTime("2022-03-11 24:00:00");
        info1.setEndTime("2022-03-12 24:00:00");
        info1.setCreatedAt("2022-03-10 24:00:00");
        info1.setLastVerifyTime("2022-03-15 24:00:00");
        info1.setVerifyAvailableCount(2);
        info1.setStatusName("未使用");//未使用 部分使用 已使用

        info1.setEnabledServiceVerify(true);
        // This list becomes the second order's services; the separate list3 below becomes its
        // otherServices.
        List<TravelTicketVerifyServiceInfo> list1 = new ArrayList<>();

        TravelTicketVerifyServiceInfo info2 = new TravelTicketVerifyServiceInfo();
        info2.setPermissions(true);
        info2.setServiceName("服务项名称1");
        info2.setServiceUnit("间");
        info2.setVerifiedCount(5);
        info2.setTotalCount(10);
        info2.setStatusName("部分使用");//未使用 部分使用 已使用

        // The two codes give a worked check: verified counts 2 and 3 add up to the item's 5, and
        // available counts 4 and 6 add up to its total of 10.
        List<TravelServiceCodeInfo> list2 = new ArrayList<>();
        TravelServiceCodeInfo info3 = new TravelServiceCodeInfo();
        info3.setVerifyCode("111111");
        info3.setVerifiedCount(2);
        info3.setVerifyAvailableCount(4);

        TravelServiceCodeInfo info4 = new TravelServiceCodeInfo();
        info4.setVerifyCode("222222");
        info4.setVerifiedCount(3);
        info4.setVerifyAvailableCount(6);

        list2.add(info3);
        list2.add(info4);

        info2.setServiceVerifies(list2);

        list1.add(info2);

        // This item is used up, with 7 of 7 verified and a matching status, and it has no per-code
        // entries.
        TravelTicketVerifyServiceInfo info5 = new TravelTicketVerifyServiceInfo();
        info5.setPermissions(true);
        info5.setServiceName("服务项名称2");
        info5.setServiceUnit("张");
        info5.setVerifiedCount(7);
        info5.setTotalCount(7);
        info5.setStatusName("已使用");//未使用 部分使用 已使用

        list1.add(info5);


        // Unlike the two items above, this one has permissions set to false and goes into
        // otherServices instead of services.
        List<TravelTicketVerifyServiceInfo> list3 = new ArrayList<>();
        TravelTicketVerifyServiceInfo info6 = new TravelTicketVerifyServiceInfo();

        info6.setServiceName("服务项名称3");
        info6.setServiceUnit("件");
        info6.setVerifiedCount(6);
        info6.setTotalCount(8);
        info6.setStatusName("部分使用");//未使用 部分使用 已使用
        info6.setPermissions(false);

        list3.add(info6);


        info1.setServices(list1);
        info1.setOtherServices(list3);
        list.add(info1);

        TravelTicketOrderInfo info7 = new TravelTicketOrderInfo();
        info7.setUnitPrice(300);
        info7.setTotalCount(3);
        info7.setPayModeName("微信");
        info7.setOrderNum("64698010911878===3");
        info7.setProductName("产品名3");
        info7.setTravelTicketName("旅游券名3");
        info7.setUserMobile("1380000000033");
        info7.setUserName("测试用户333");
        info7.setSupplierName("五虎山");
        info7.setStartTime("2022-03-11 24:00:33");
        info7.setEndTime("2022-03-12 24:00:33");
        info7.setCreatedAt("2022-03-10 24:00:33");
        info7.setLastVerifyTime("2022-03-15 24:00:33");
        info7.setVerifyAvailableCount(3);
        info7.setStatusName("未使用");//未使用 部分使用 已使用
        info7.setEnabledServiceVerify(false);
        list.add(info7);

        // The paging fields describe one page of size 20, and a total of 3 that matches the three
        // orders added to the list.
        SearchTravelTicketDataInfo info8 = new SearchTravelTicketDataInfo();
        info8.setPage(1);
        info8.setPages(1);
        info8.setTotal(3);
        info8.setPageSize(20);
        info8.setList(list);
        return info8;
    }

    @Override
    public void addTravelTicketOrderInfo(OperationModle operationModle, TravelTicketOrderInfo info) {
        // The order info is written through BusLogManager on the same schedulers. Both handlers
        // are empty, so neither the result nor an error reaches the view.
        addSubscribe(BusLogManager.getInstance().addTravelTicketOrderInfoByObservable(operationModle, info)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
