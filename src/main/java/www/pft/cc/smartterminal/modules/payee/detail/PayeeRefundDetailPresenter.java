/*
 * Runs the refund-detail query and the refund operation for the view. Each method takes the
 * Observable from DataManager, subscribes it on the computation scheduler, delivers results on the
 * UI scheduler and registers the subscription with addSubscribe. A response code of 200 counts as
 * success; any other code, a null response or a thrown error counts as failure. Every callback
 * first checks mView, because the view may be gone by the time the response arrives.
 */
package www.pft.cc.smartterminal.modules.payee.detail;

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
import www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundOperationInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundDetailInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundOperationInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;

public class PayeeRefundDetailPresenter extends RxPresenter<PayeeRefundDetailContract.View>
    implements PayeeRefundDetailContract.Presenter {

  /**
   * Both fields are set once by the injected constructor and read by each request.
   */
  private DataManager dataManager;
  private BaseSchedulerProvider baseSchedulerProvider;

  @Inject
  public PayeeRefundDetailPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
    this.dataManager = dataManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public void queryPayeeRefundDetailInfo(PayeeRefundDetailInfoDTO dto) {
    addSubscribe(dataManager.queryPayeeRefundDetailInfo(dto)
        // 耗时的操作放在computation线程中
        .subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<PayeeRefundDetailDataInfo>>() {
          @Override
          public void accept(DataBean<PayeeRefundDetailDataInfo> payInfoDataBean) throws Exception {
            if (mView == null) return;
            // A null response counts as a query failure with an empty trade number, plus a generic
            // data-error message from string resources.
            if (payInfoDataBean == null) {
              mView.queryPayeeRefundDetailInfoFail("");
              mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
              return;
            }

            // 请求成功
            if (200 == payInfoDataBean.getCode()) {
              mView.queryPayeeRefundDetailInfoSuccess(payInfoDataBean.getData());
            } else {
              mView.queryPayeeRefundDetailInfoFail("");
              mView.showErrorMsg(payInfoDataBean.getMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (mView == null) return;
            mView.queryPayeeRefundDetailInfoFail("");
            // Thrown errors call the failure callback first, then the view's HTTP exception
            // handler.
            mView.handleHttpException(mView, throwable);
          }
        }));
  }

  @Override
  public void payeeRefundOperation(PayeeRefundOperationInfoDTO dto) {
    addSubscribe(dataManager.payeeRefundOperation(dto)
            // 耗时的操作放在computation线程中
            .subscribeOn(baseSchedulerProvider.computation())
            .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<DataBean<PayeeRefundOperationInfo>>() {
              @Override
              public void accept(DataBean<PayeeRefundOperationInfo> payInfoDataBean) throws Exception {
                if (mView == null) return;
                // Unlike the query, a null response here only shows the generic error and does not
                // call payeeRefundOperationFail.
                if (payInfoDataBean == null) {
                  mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                  return;
                }

                // 请求成功
                if (200 == payInfoDataBean.getCode()) {
                  // On success the response message is passed along as the remark for the view to
                  // show.
                  mView.payeeRefundOperationSuccess(payInfoDataBean.getData(),payInfoDataBean.getMsg());
                } else {
                  mView.payeeRefundOperationFail(payInfoDataBean.getMsg());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                if (mView == null) return;
                // Errors go only to handleHttpException; payeeRefundOperationFail is not called on
                // this path.
                mView.handleHttpException(mView, throwable);
              }
            }));
  }



  /**
   * Builds a detail response without DataManager: Observable.create runs this body on each
   * subscription, emitting one fixed PayeeRefundDetailDataInfo with code 200 and an empty message
   * before completing. The device key is read from Global.clientId at subscription time.
   */
  private Observable<DataBean<PayeeRefundDetailDataInfo>> queryPayeeRefundDetail(PayeeRefundDetailInfoDTO dto) {
    return Observable.create(subscriber -> {
      try {
        DataBean<PayeeRefundDetailDataInfo> obj = new DataBean<>();
        PayeeRefundDetailDataInfo dataInfo = new PayeeRefundDetailDataInfo();
        dataInfo.setRefundRecord(sampleRefundRecords());
        dataInfo.setAwardPayMoney("13");
        dataInfo.setBalancePayMoney("234");
        dataInfo.setMoney("112");
        dataInfo.setOrdernum("525967f240375074f");
        dataInfo.setTradeNo("20231113121617030986047123");
        dataInfo.setOpName("123624");
        dataInfo.setDeviceKey(Global.clientId);
        dataInfo.setPayType(4);
        dataInfo.setPayTypeName("微信");
        dataInfo.setLeftMomey("123");
        dataInfo.setCreateTime("2023-11-11 12:12:12");
        dataInfo.setRemark("退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行12301退款说明退款说明超出换行");

        obj.setCode(200);
        obj.setData(dataInfo);
        obj.setMsg("");
        subscriber.onNext(obj);
        subscriber.onComplete();
      } catch (Exception e) {
        subscriber.onNext(null);
        subscriber.onComplete();
      }
    });
  }

  /**
   * All three list entries are the same record object, so a change made through one entry shows in
   * all three.
   */
  private List<PayeeRefundDetailRecordInfo> sampleRefundRecords() {
    List<PayeeRefundDetailRecordInfo> refundRecord = new ArrayList<>();
    PayeeRefundDetailRecordInfo recordInfo = new PayeeRefundDetailRecordInfo();
    recordInfo.setCreateTime("2023-11-11 12:12:12");
    recordInfo.setRemark("退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行退款说明退款说明超出换行12301退款说明退款说明超出换行");
    refundRecord.add(recordInfo);
    refundRecord.add(recordInfo);
    refundRecord.add(recordInfo);
    return refundRecord;
  }

}
