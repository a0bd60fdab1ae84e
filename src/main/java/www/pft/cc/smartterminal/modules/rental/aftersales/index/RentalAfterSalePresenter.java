/*
 * Looks up rental timing orders by order number for the after-sales screen. getTimingOrder asks
 * the DataManager for the order, runs the request on the computation scheduler and switches back
 * to the UI scheduler. It then routes the result to the view: code 200 goes to
 * getTimingOrderSuccess, any other code to getTimingOrderFail, a null response to a generic error
 * message, and a thrown error to the view's HTTP exception handler. The subscription is passed to
 * addSubscribe from RxPresenter. buildTestData and testData produce a fixed, locally built
 * response of the same shape.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.index;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingDictionaryInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderRefundsInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalAfterSalePresenter extends RxPresenter<RentalAfterSaleContract.View> implements RentalAfterSaleContract.Presenter {


    private DataManager mDataManager;
    //    线程异步
    private BaseSchedulerProvider schedulerProvider;

    @Inject
    public RentalAfterSalePresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {

        mDataManager = dataManager;
        this.schedulerProvider = schedulerProvider;

    }

    @Override
    public void getTimingOrder(TimingOrderDTO orderNoDTO) {

        // 通过订单号查询
        addSubscribe(mDataManager.getTimingOrder(orderNoDTO)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TimingOrderDataInfo>>() {
                    @Override
                    public void accept(DataBean<TimingOrderDataInfo> dataBean) throws Exception {
                        // The response arrives later on the UI thread, and the view may have been
                        // detached by then, so this return avoids calling a null view.
                        if (mView == null) {
                            return;
                        }
                        // A null response is reported as a generic service-data error rather than
                        // passed on as success or failure.
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only code 200 counts as success. For example, a 500 response forwards
                        // its message text to getTimingOrderFail, and its data payload is ignored.
                        if (200 == dataBean.getCode()) {
                            mView.getTimingOrderSuccess(dataBean.getData());
                        } else {
                            mView.getTimingOrderFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Same detach check as the success path, since errors are also delivered
                        // on the UI scheduler.
                        if (mView == null) {
                            return;
                        }
                        // Failures signalled by the Observable end up here, as opposed to a
                        // delivered response with a non-200 code; the view is passed to its own
                        // handler.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    /**
     * Builds a cold Observable that, on each subscription, emits one response wrapping testData()
     * with code 200 and an empty message, then completes. Fed to the same consumers, it would take
     * the success branch.
     */
    public Observable<DataBean<TimingOrderDataInfo>> buildTestData() {
        return Observable.create(emitter -> {
            DataBean<TimingOrderDataInfo> dataBean = new DataBean<>();

            dataBean.setData(testData());
            dataBean.setCode(200);
            dataBean.setMsg("");
            emitter.onNext(dataBean);
            emitter.onComplete();
        });
    }

    // 本地测试用的示例订单数据
    private TimingOrderDataInfo testData() {
       // Sample with two orders. The first has its fields, pay types, status and order type filled
       // in; the second has only an order number, so both a full and a nearly empty item are
       // present.
       TimingOrderDataInfo timingOrderDataInfo = new TimingOrderDataInfo();
       List<TimingOrderInfo> timingOrderInfos = new ArrayList<>();
       TimingOrderInfo timingOrderInfo1 = new TimingOrderInfo();
       timingOrderInfo1.setOrderNo("71653914216102");
       timingOrderInfo1.setMobile("13800000000");
       timingOrderInfo1.setCategoryName("2人船型");
       timingOrderInfo1.setDeviceName("南岸码头六六六六号船");
       timingOrderInfo1.setStartTime("2024-05-06  15:12:12");
       timingOrderInfo1.setEndTime("2024-05-27  15:12:12");
       timingOrderInfo1.setSupplyText("起租￥80（30分钟），押金￥100，\n续租￥30/每60分钟");
       timingOrderInfo1.setSettlementOrderMoney("180");
       timingOrderInfo1.setAdditionMoney("10");
       timingOrderInfo1.setHasAadditionMoney(true);
       timingOrderInfo1.setMoreThanMoney("20");
       timingOrderInfo1.setRefundMoney("11");
       timingOrderInfo1.setMoreThanTime("1");
       timingOrderInfo1.setUseTime("2小时1分");
       timingOrderInfo1.setOrderType(new TimingDictionaryInfo(1,"云票务"));
       ArrayList<TimingOrderRefundsInfo> timingOrderRefundsInfos1 = new ArrayList<>();
       TimingOrderRefundsInfo timingOrderRefundsInfo = new TimingOrderRefundsInfo();
       timingOrderRefundsInfo.setMoney("50");
       timingOrderRefundsInfo.setSubject("起租￥80（30分钟）");
       timingOrderRefundsInfo.setTradeTime("2024-05-27  19:12:12");
       timingOrderRefundsInfo.setRefundStatus(new TimingDictionaryInfo(3,"售后退款"));
       // One pay-type list object is set on both the order and the refund record.
       List<TimingDictionaryInfo> list = new ArrayList<>();
       list.add(new TimingDictionaryInfo(1,"支付宝"));
       timingOrderInfo1.setPayTypes(list);
       timingOrderRefundsInfo.setPayType(list);
       timingOrderInfo1.setRefunds(timingOrderRefundsInfos1);
       timingOrderInfo1.setStatus(new TimingDictionaryInfo(4,"使用中"));
       timingOrderInfos.add(timingOrderInfo1);
       TimingOrderInfo timingOrderInfo2 = new TimingOrderInfo();
       timingOrderInfo2.setOrderNo("71653913817726");
        timingOrderInfos.add(timingOrderInfo2);

       timingOrderDataInfo.setItems(timingOrderInfos);
       // Total is taken from the list size, so it is 2 here and stays consistent if items are
       // added above.
       timingOrderDataInfo.setTotal(timingOrderInfos.size());

        return timingOrderDataInfo;
    }
}
