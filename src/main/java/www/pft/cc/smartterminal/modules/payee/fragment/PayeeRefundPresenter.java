/*
 * Runs the payee refund screen's four server requests and turns each reply into calls on the
 * attached view. Every public method follows the same path: it subscribes to a DataManager
 * Observable on the computation scheduler, observes on the ui scheduler, and passes the
 * subscription to addSubscribe. Each callback first returns if mView is null. A null DataBean
 * means a generic network-data error, code 200 means success with getData(), and any other code is
 * a failure that carries getMsg(). Throwables go to handleHttpException. The two private methods
 * build a fixed refund result with three entries.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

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
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.collection.dto.CollectionDayInfoDTO;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class PayeeRefundPresenter extends RxPresenter<PayeeRefundContract.View> implements PayeeRefundContract.Presenter{
    private DataManager dataManager;
    /**
     * Typed as BaseSchedulerProvider, although the constructor receives the concrete
     * SchedulerProvider.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public PayeeRefundPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     *
     *     根据开始时间、结束时间、操作人获取订单总收款金额
     *     @param begindate 开始时间
     *     @param enddate 结束时间
     *     @param opName 操作人

     * */
    @Override
    public void getCollectionDayInfo(String begindate, String enddate, String opName) {
        // The request is subscribed on the computation scheduler and observed on the ui scheduler,
        // so every mView call below runs on the ui scheduler.
        addSubscribe(dataManager.getCollectionDayInfo(begindate, enddate, opName)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Daysum>>() {
                    @Override
                    public void accept(DataBean<Daysum> daysumDataBean) throws Exception {
                        // mView can become null if the view detaches before the reply arrives, and
                        // the result is then dropped without notice.
                        if (null == mView) {
                            return;
                        }
                        if (daysumDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only 200 counts as success. For example, a reply with code 500 and msg
                        // "x" leads only to showErrorMsg("x") and calls no summary callback.
                        if (200 == daysumDataBean.getCode()) {
                            mView.summarySuccess(daysumDataBean.getData());
                        } else {
                            mView.showErrorMsg(daysumDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        // mView is both the receiver and the argument here.
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    @Override
    public void getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO collectionDayInfoDTO) {
        // Same flow as getCollectionDayInfo, but failures go through summaryFail, so the view can
        // react to a failed summary and not just show text.
        addSubscribe(dataManager.getCollectionDayInfoByDeviceKey(collectionDayInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<Daysum>>() {
                    @Override
                    public void accept(DataBean<Daysum> daysumDataBean) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        if (daysumDataBean == null) {
                            // On a null reply the view gets summaryFail("") and, separately, the
                            // generic network-data error text.
                            mView.summaryFail("");
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == daysumDataBean.getCode()) {
                            mView.summarySuccess(daysumDataBean.getData());
                        } else {
                            // A non-200 reply calls only summaryFail with the server message.
                            // Whether that message is shown depends on the view.
                            mView.summaryFail(daysumDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    @Override
    public void queryPayeeRefundDataInfo(PayeeRefundInfoDTO payeeRefundInfoDTO) {
        // The reply is handled like getCollectionDayInfoByDeviceKey: queryPayeeRefundDataInfoFail
        // gets "" on a null reply and the server message on a non-200 code.
        addSubscribe(dataManager.queryPayeeRefundInfo(payeeRefundInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PayeeRefundDataInfo>>() {
                    @Override
                    public void accept(DataBean<PayeeRefundDataInfo> dataBean) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.queryPayeeRefundDataInfoFail("");
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            mView.queryPayeeRefundDataInfoSuccess(dataBean.getData());
                        } else {
                            mView.queryPayeeRefundDataInfoFail(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    @Override
    public void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO) {
        // On failure only showErrorMsg is called, with no failure callback, so the view is given
        // no separate failure signal for this lookup.
        addSubscribe(dataManager.payeeGetPhysicalInfoByDynamicCode(payeeDynamicCodeToPhysicalInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<PayeeDynamicCodeToPhysicalInfo>>() {
                    @Override
                    public void accept(DataBean<PayeeDynamicCodeToPhysicalInfo> dataBean) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == dataBean.getCode()) {
                            // The dynamic code is read back from the request DTO captured in this
                            // callback, so the view receives it together with the physical info
                            // that was resolved from it.
                            mView.payeeGetPhysicalInfoByDynamicCodeSuccess(dataBean.getData(), payeeDynamicCodeToPhysicalInfoDTO.getDynamicCode());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }


    /**
     * 模拟数据
     */
    private Observable<DataBean<PayeeRefundDataInfo>> queryPayeeRefundData(PayeeRefundInfoDTO payeeRefundInfoDTO) {
        // Emits exactly one DataBean and then completes. The bean has code 200, an empty message
        // and the three fixed entries.
        return Observable.create(subscriber -> {
            try {
                DataBean<PayeeRefundDataInfo> result = new DataBean<>();
                PayeeRefundDataInfo payeeRefundDataInfo = new PayeeRefundDataInfo();
                List<PayeeRefundInfo> list = buildPayeeRefundInfo();

                payeeRefundDataInfo.setList(list);
                // A total of 3 matches the three entries that buildPayeeRefundInfo returns.
                payeeRefundDataInfo.setTotal(3);
                result.setCode(200);
                result.setData(payeeRefundDataInfo);
                result.setMsg("");
                subscriber.onNext(result);
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.onNext(null);
                subscriber.onComplete();
            }
        });
    }
    /**
     * Builds three fixed entries with ids "1", "2" and "3" and money 100.01, 105.01 and 200.01.
     * Only the first sets a remark and a device key (Global.clientId). The third has no
     * ordernumOther.
     */
    private List<PayeeRefundInfo> buildPayeeRefundInfo(){
        List<PayeeRefundInfo> list = new ArrayList<>();

        PayeeRefundInfo payeeRefundInfo = new PayeeRefundInfo();
        payeeRefundInfo.setCreateTime("2023-12-13 23:59:45");
        payeeRefundInfo.setOrdernum("70046973918925");
        payeeRefundInfo.setId("1");
        payeeRefundInfo.setMoney(100.01);
        payeeRefundInfo.setOpName("123624");
        payeeRefundInfo.setPayTypeName("现金");
        payeeRefundInfo.setRemark("退款金额 全部已退款，不显示该模块 /【全部退款】操作，将当前可退的金额填入 /金额填写默认激活数字键盘 /退款说明，非必填。填写超出换行 /【取消】返回上一页 /【确认退款】 ---失败，当前页轻提示，有特殊的失败原因再考虑 是否用弹框提示 ---成功，轻提示成功，并返回上一页");
        payeeRefundInfo.setDeviceKey(Global.clientId);
        payeeRefundInfo.setOrdernumOther("20231113121617030986047123");
        list.add(payeeRefundInfo);

        payeeRefundInfo = new PayeeRefundInfo();
        payeeRefundInfo.setCreateTime("2023-12-16 23:59:45");
        payeeRefundInfo.setOrdernum("70046973918926");
        payeeRefundInfo.setOrdernumOther("20231113121617030986047124");
        payeeRefundInfo.setId("2");
        payeeRefundInfo.setMoney(105.01);
        payeeRefundInfo.setOpName("123624");
        payeeRefundInfo.setPayTypeName("现金");
        list.add(payeeRefundInfo);

        payeeRefundInfo = new PayeeRefundInfo();
        payeeRefundInfo.setCreateTime("2023-12-18 23:59:45");
        payeeRefundInfo.setOrdernum("70046973918928");
        payeeRefundInfo.setId("3");
        payeeRefundInfo.setMoney(200.01);
        payeeRefundInfo.setOpName("123624");
        payeeRefundInfo.setPayTypeName("支付宝");
        list.add(payeeRefundInfo);

        return list;
    }
}
