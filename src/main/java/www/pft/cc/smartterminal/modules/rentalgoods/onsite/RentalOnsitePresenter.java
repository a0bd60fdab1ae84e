/*
 * Drives the on-site rental screen by sending requests through DataManager for the rent-sale
 * ticket list, order submission, offline and online payment, and lease print data. Each of these
 * runs on the computation scheduler and delivers its result on the UI scheduler. A null response
 * envelope or a code other than 200 goes to an error callback on the view, while code 200 hands
 * the data to a success callback. For the two payment calls, a null envelope, a missing view or a
 * thrown error also passes the lease number to RentalGoodsPrintManage's query queue. Two log
 * methods write order and print info through RentalGoodsLogManager and ignore the outcome, and
 * every subscription is registered with addSubscribe.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.onsite;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.RentSaleInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.modules.rentalgoods.RentalGoodsLogManager;
import www.pft.cc.smartterminal.modules.rentalgoods.handle.RentalGoodsPrintManage;
import www.pft.cc.smartterminal.tools.StringUtils;

public class RentalOnsitePresenter extends RxPresenter<RentalOnsiteContract.View> implements RentalOnsiteContract.Presenter {

    /**
     * Source of the request observables used by all five network methods.
     */
    private DataManager dataManager;

    /**
     * Provides the computation scheduler for the work and the UI scheduler for the callbacks that
     * touch mView.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * The injected parameter is a SchedulerProvider, but it is stored under the
     * BaseSchedulerProvider type, so only the base methods are used here.
     */
    @Inject
    public RentalOnsitePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getTicketListForRentSale(RentSaleInfoDTO rentSaleInfo) {

        // Fetches the ticket list for a rent sale; failures are shown with showErrorMsg, not
        // requestFailed as in the other methods.
        addSubscribe(dataManager.getTicketListForRentSale(rentSaleInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RentSaleDataInfo>>() {
                    @Override
                    public void accept(DataBean<RentSaleDataInfo> rentSaleDataInfoDataBean) throws Exception {

                        // The view may have detached before the response arrives; returning here
                        // avoids calling into a null view.
                        if(mView == null) return;

                        if(rentSaleDataInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // 200 is the success code of the DataBean envelope; any other code shows
                        // the server's message instead.
                        if(200 == rentSaleDataInfoDataBean.getCode()){

                            mView.getTicketListForRentSaleSuccess(rentSaleDataInfoDataBean.getData());
                        }else{
                            mView.showErrorMsg(rentSaleDataInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if(mView == null) return;

                        // The view is passed as the first argument so handleHttpException can
                        // report on that same view.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    @Override
    public void submitOrder(BuyTicketOrderSubmitInfoDTO orderSubmitInfo) {

        // Submits the trade order; on code 200 the returned ConsolidatedPaymentInfo goes to the
        // view, the same type addConsolidatedPaymentInfoLog later takes.
        addSubscribe(dataManager.submitTradeOrder(orderSubmitInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ConsolidatedPaymentInfo>>() {
                    @Override
                    public void accept(DataBean<ConsolidatedPaymentInfo> consolidatedPaymentInfoDataBean) throws Exception {

                        if(mView == null) return;

                        if(consolidatedPaymentInfoDataBean == null){
                            mView.requestFailed(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == consolidatedPaymentInfoDataBean.getCode()){
                            mView.submitOrderSuccess(consolidatedPaymentInfoDataBean.getData());
                        }else{
                            mView.requestFailed(consolidatedPaymentInfoDataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if(mView == null) return;

                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    @Override
    public void quickPayOfflineV2(QuickPayOfflineDTO quickPayOffline) {

        addSubscribe(dataManager.quickPayOfflineV2(quickPayOffline)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {

                        // With no view to report to, the lease number is still queued so the
                        // payment can be followed up outside this screen.
                        if(mView == null){
                            addQuerQueue(quickPayOffline.getLeaseNo());
                            return;
                        }
                        // An empty response also queues the lease number, because the payment
                        // outcome is unknown.
                        if(stringDataBean == null){
                            addQuerQueue(quickPayOffline.getLeaseNo());
                            // The message is built as the payment-error text, a comma, then the
                            // data-error text.
                            String reason = App.getInstance().getString(R.string.pay_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailed(reason);
                            return;
                        }
                        // A non-200 reply only reports the server message and does not queue the
                        // lease number.
                        if (200 == stringDataBean.getCode()) {
                            // The order number comes from the request DTO, not from the response
                            // data, which is not read on success.
                            mView.quickPayOfflineV2Success(quickPayOffline.getOrdernum());
                        }else{
                            String reason = App.getInstance().getString(R.string.pay_err) + "," + stringDataBean.getMsg();
                            mView.requestFailed(reason);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Queued before the mView check, so a failed request is queued even when
                        // the view is gone.
                        addQuerQueue(quickPayOffline.getLeaseNo());

                        if(mView == null) return;

                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    @Override
    public void onlinePay(Map<String, String> mapData) {

        // Same flow as quickPayOfflineV2, but the lease number is read from the request map under
        // "lease_no" through the map overload of addQuerQueue.
        addSubscribe(dataManager.onlinePay(mapData)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<OnlinePaymentInfo>>>() {
                    @Override
                    public void accept(DataBean<List<OnlinePaymentInfo>> onlinePaymentInfoListDataBean) throws Exception {

                        if(mView == null){
                            addQuerQueue(mapData);
                            return;
                        }
                        if(onlinePaymentInfoListDataBean == null){
                            addQuerQueue(mapData);
                            String reason = App.getInstance().getString(R.string.pay_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                            mView.requestFailed(reason);
                            return;
                        }
                        if(200 == onlinePaymentInfoListDataBean.getCode()){
                            // On code 200 the list of OnlinePaymentInfo is passed to the view
                            // unchanged.
                            mView.onlinePaySuccess(onlinePaymentInfoListDataBean.getData());
                        }else{
                            String reason = App.getInstance().getString(R.string.pay_err) + "," + onlinePaymentInfoListDataBean.getMsg();
                            mView.requestFailed(reason);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        addQuerQueue(mapData);

                        if(mView == null) return;

                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * Nothing is queued for a null map, an empty map or a map without "lease_no"; for example
     * {"lease_no": "L1"} queues "L1", and a null value under the key is dropped by the String
     * overload.
     */
    public void addQuerQueue(Map<String,String> mapData){

        if(mapData != null){

            if(mapData.isEmpty()) return;
            if(!mapData.containsKey("lease_no")) return;

            String leaseNo = mapData.get("lease_no");
            addQuerQueue(leaseNo);
        }
    }

    /**
     * Both overloads end here; a null or empty lease number is ignored, and anything else goes to
     * RentalGoodsPrintManage's queue.
     */
    public void addQuerQueue(String leaseNo){

        if(StringUtils.isNullOrEmpty(leaseNo)) return;

        RentalGoodsPrintManage.getInstance().addQuerQueue(leaseNo);
    }

    @Override
    public void getLeasePrintInfo(LeasePrintInfoDTO leaseDTO) {

        // Loads the data needed to print a lease; every failure path reports through
        // leasePrintInfoFailed, prefixed with the print-error text.
        addSubscribe(dataManager.leasePrintInfo(leaseDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<LeasePrintInfo>>() {
                    @Override
                    public void accept(DataBean<LeasePrintInfo> leasePrintInfoDataBean) throws Exception {

                        if(mView == null) return;

                        if(leasePrintInfoDataBean == null){

                            String reason = App.getInstance().getString(R.string.rental_goods_onsite_print_err) + "," + App.getInstance().getString(R.string.network_service_data_error);
                            mView.leasePrintInfoFailed(reason);
                            return;
                        }
                        if(200 == leasePrintInfoDataBean.getCode()){
                            mView.leasePrintInfoSuccess(leasePrintInfoDataBean.getData());
                        }else{
                            String reason = App.getInstance().getString(R.string.rental_goods_onsite_print_err) + "," + leasePrintInfoDataBean.getMsg();
                            mView.leasePrintInfoFailed(reason);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if(mView == null) return;

                        // On a thrown error the view receives both the print-failure callback and
                        // handleHttpException, in that order.
                        String reason = App.getInstance().getString(R.string.rental_goods_onsite_print_err);
                        mView.leasePrintInfoFailed(reason);

                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    @Override
    public void addConsolidatedPaymentInfoLog(ConsolidatedPaymentInfo consolidatedPaymentInfo){

        // Writes the order info log; the Boolean result and any error are both ignored, but the
        // subscription is still tracked by addSubscribe.
        addSubscribe(RentalGoodsLogManager.getInstance().addRentalGoodsOrderInfoLogByObservable(consolidatedPaymentInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //结果不做处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //错误忽略
                    }
                }));
    }

    @Override
    public void addRentalGoodsPrintInfoLog(LeasePrintInfo printInfo){

        // Writes the print info log with the same fire-and-forget handling as the order log.
        addSubscribe(RentalGoodsLogManager.getInstance().addRentalGoodsPrintInfoLogByObservable(printInfo)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //结果不做处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //错误忽略
                    }
                }));
    }

}
