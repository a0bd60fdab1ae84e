/*
 * Runs the two lease lookups behind the pick-up screen and reports each result to the attached
 * view. Each method takes an observable from the data manager, subscribes it on the computation
 * scheduler, delivers on the UI scheduler and hands the subscription to addSubscribe from
 * RxPresenter. Both share one response rule: a null bean fails with a local error string, code 200
 * passes the bean's data to the success callback, any other code fails with the server's msg, and
 * a thrown error fails with an empty message before the throwable goes to handleHttpException.
 * buildTestData builds an observable of the same response type from a fixed JSON text.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeasePayInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakePaymentVoucherInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalPickingupPresenter extends RxPresenter<RentalPickingupContract.View>
    implements RentalPickingupContract.Presenter {

  /**
   * Both collaborators are set once by the injected constructor and are not reassigned.
   */
  private DataManager dataManager;
  private BaseSchedulerProvider baseSchedulerProvider;

  /**
   * The concrete SchedulerProvider is taken for injection but stored under the
   * BaseSchedulerProvider type; the factory supplies both arguments.
   */
  @Inject
  public RentalPickingupPresenter(DataManager dataManager,
                                   SchedulerProvider baseSchedulerProvider) {

    this.dataManager = dataManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public void leaseQueryForTake(LeaseTakeInfoDTO dto) {

    // The request chain starts on the computation scheduler, and observeOn moves both callbacks to
    // the UI scheduler so they can update views directly.
    addSubscribe(dataManager.leaseQueryForTake(dto)
        .subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui())
        .subscribe(new Consumer<DataBean<LeaseTake>>() {
          @Override
          public void accept(DataBean<LeaseTake> dataBean) throws Exception {
            // mView can be null once the view has detached before the response arrives; the result
            // is then dropped without any callback.
            if (mView == null) {
              return;
            }
            // A null bean means nothing usable came back, so the failure callback gets the generic
            // string resource rather than a server message.
            if (dataBean == null) {
              mView.leaseQueryForTakeFail(App.getInstance().getString(R.string.network_service_data_error));
              return;
            }
            // Only exactly 200 counts as success: a bean with code 200 passes its data to
            // leaseQueryForTakeSuccess, while one with code 400 and msg "m" calls
            // leaseQueryForTakeFail("m").
            if (200 == dataBean.getCode()) {
              mView.leaseQueryForTakeSuccess(dataBean.getData());
            } else {
              mView.leaseQueryForTakeFail(dataBean.getMsg());
            }
          }

        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (mView == null) {
              return;
            }
            // Failure is reported with an empty message, and the throwable itself is then passed
            // to handleHttpException along with the view.
            mView.leaseQueryForTakeFail("");
            mView.handleHttpException(mView,throwable);
          }

        }));
  }


  /**
   * Same flow as leaseQueryForTake, but it looks up by payment voucher and reports a LeasePayInfo
   * to the voucher callbacks.
   */
  @Override
  public void leaseQueryByPaymentVoucher(LeaseTakePaymentVoucherInfoDTO dto) {

    addSubscribe(dataManager.leaseQueryByPaymentVoucher(dto)
        .subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui())
        .subscribe(new Consumer<DataBean<LeasePayInfo>>() {
          @Override
          public void accept(DataBean<LeasePayInfo> dataBean) throws Exception {
            if (mView == null) {
              return;
            }
            if (dataBean == null) {
              mView.leaseQueryByPaymentVoucherFail(App.getInstance().getString(R.string.network_service_data_error));
              return;
            }
            // Same rule as the take query: only code 200 yields success, and any other code fails
            // with the bean's msg.
            if (200 == dataBean.getCode()) {
              mView.leaseQueryByPaymentVoucherSuccess(dataBean.getData());
            } else {
              mView.leaseQueryByPaymentVoucherFail(dataBean.getMsg());
            }
          }

        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (mView == null) {
              return;
            }
            // As in the take query, failure is reported with an empty message, and the throwable
            // then goes to handleHttpException.
            mView.leaseQueryByPaymentVoucherFail("");
            mView.handleHttpException(mView,throwable);
          }

        }));
  }

  /**
   * Observable.create runs the lambda once per subscriber, so each subscription parses the text
   * again and gets a new bean.
   */
  public Observable<DataBean<LeaseTake>> buildTestData(){

    return Observable.create(observableEmitter -> {
      // The TypeReference keeps the full generic type DataBean<LeaseTake>, so the inner data is
      // parsed as a LeaseTake rather than a plain map. The text has code 200 and msg "success",
      // and its data list holds one packaged order with two sub-orders. If parsing throws,
      // Observable.create routes the exception to the subscriber's error callback.
      DataBean<LeaseTake> bean = JSON.parseObject("{\n" +
          "    \"code\": 200,\n" +
          "    \"data\": {\n" +
          "        \"list\": [\n" +
          "            {\n" +
          "                \"ordernum\": \"71774290613158\",\n" +
          "                \"pack_order\": 1,\n" +
          "                \"sub_orders\": [\n" +
          "                    {\n" +
          "                        \"ordernum\": \"71774290711584\",\n" +
          "                        \"begintime\": \"2024-06-07\",\n" +
          "                        \"endtime\": \"2024-06-07\",\n" +
          "                        \"ordertime\": \"2024-06-07 14:48:27\",\n" +
          "                        \"order_status\": \"0\",\n" +
          "                        \"totalmoney\": 1,\n" +
          "                        \"order_unit_price\": 1,\n" +
          "                        \"tid\": \"508100\",\n" +
          "                        \"lid\": \"156743\",\n" +
          "                        \"pay_status\": \"1\",\n" +
          "                        \"product_type\": \"A\",\n" +
          "                        \"pmode\": 2,\n" +
          "                        \"member\": 3209167,\n" +
          "                        \"code\": 57036040,\n" +
          "                        \"ordername\": \"13000000000\",\n" +
          "                        \"is_bind\": 0,\n" +
          "                        \"parent_ordernum\": \"71774290613158\",\n" +
          "                        \"tnum\": 1,\n" +
          "                        \"lease_no\": \"\",\n" +
          "                        \"take_num\": 0,\n" +
          "                        \"return_num\": 0,\n" +
          "                        \"cancel_num\": 0,\n" +
          "                        \"status\": 0,\n" +
          "                        \"action\": {\n" +
          "                            \"can_take\": 1,\n" +
          "                            \"can_return\": 0,\n" +
          "                            \"can_revoke\": 0\n" +
          "                        },\n" +
          "                        \"item_id\": \"61\",\n" +
          "                        \"sid\": \"3207191\",\n" +
          "                        \"item_name\": \"鞋套第二天过期\",\n" +
          "                        \"item_unit\": \"对\",\n" +
          "                        \"rule_id\": \"89\",\n" +
          "                        \"rule_name\": \"zt租赁第二天过期\",\n" +
          "                        \"lease_deposit\": \"2\",\n" +
          "                        \"biz_mode\": \"1\",\n" +
          "                        \"return_period_days\": \"1\",\n" +
          "                        \"ttitle\": \"鞋套-泥地\",\n" +
          "                        \"ltitle\": \"设备租赁dev\",\n" +
          "                        \"is_face_open\": 1\n" +
          "                    },\n" +
          "                    {\n" +
          "                        \"ordernum\": \"71774290711582\",\n" +
          "                        \"begintime\": \"2024-06-07\",\n" +
          "                        \"endtime\": \"2024-06-07\",\n" +
          "                        \"ordertime\": \"2024-06-07 14:48:27\",\n" +
          "                        \"order_status\": \"0\",\n" +
          "                        \"totalmoney\": 1,\n" +
          "                        \"order_unit_price\": 1,\n" +
          "                        \"tid\": \"508101\",\n" +
          "                        \"lid\": \"156743\",\n" +
          "                        \"pay_status\": \"1\",\n" +
          "                        \"product_type\": \"A\",\n" +
          "                        \"pmode\": 2,\n" +
          "                        \"member\": 3209167,\n" +
          "                        \"code\": 57036040,\n" +
          "                        \"ordername\": \"13000000000\",\n" +
          "                        \"is_bind\": 0,\n" +
          "                        \"parent_ordernum\": \"71774290613158\",\n" +
          "                        \"tnum\": 1,\n" +
          "                        \"lease_no\": \"\",\n" +
          "                        \"take_num\": 0,\n" +
          "                        \"return_num\": 0,\n" +
          "                        \"cancel_num\": 0,\n" +
          "                        \"status\": 0,\n" +
          "                        \"action\": {\n" +
          "                            \"can_take\": 1,\n" +
          "                            \"can_return\": 0,\n" +
          "                            \"can_revoke\": 0\n" +
          "                        },\n" +
          "                        \"item_id\": \"32\",\n" +
          "                        \"sid\": \"3207191\",\n" +
          "                        \"item_name\": \"鞋套-盐湖用\",\n" +
          "                        \"item_unit\": \"对\",\n" +
          "                        \"rule_id\": \"50\",\n" +
          "                        \"rule_name\": \"押金非0元规则\",\n" +
          "                        \"lease_deposit\": \"2\",\n" +
          "                        \"biz_mode\": \"1\",\n" +
          "                        \"return_period_days\": \"0\",\n" +
          "                        \"ttitle\": \"鞋套-盐湖-实名\",\n" +
          "                        \"ltitle\": \"设备租赁dev\",\n" +
          "                        \"is_face_open\": 1\n" +
          "                    }\n" +
          "                ],\n" +
          "                \"tid\": \"508124\",\n" +
          "                \"ttitle\": \"打包上级鞋套（子票全是上级的）\",\n" +
          "                \"ltitle\": \"分销商打包鞋套dev\",\n" +
          "                \"is_face_open\": 0,\n" +
          "                \"lid\": \"156761\",\n" +
          "                \"begintime\": \"2024-06-07\",\n" +
          "                \"endtime\": \"2024-06-07\",\n" +
          "                \"ordertime\": \"2024-06-07 14:48:26\",\n" +
          "                \"order_status\": 0,\n" +
          "                \"product_type\": \"F\",\n" +
          "                \"pay_status\": 1,\n" +
          "                \"pmode\": 3,\n" +
          "                \"member\": 3209167,\n" +
          "                \"code\": 57036040,\n" +
          "                \"ordername\": \"13000000000\"\n" +
          "            }\n" +
          "        ]\n" +
          "    },\n" +
          "    \"msg\": \"success\"\n" +
          "}",new TypeReference<DataBean<LeaseTake>>(){}.getType());
      // Exactly one bean is emitted and the stream then completes, like the single response from
      // the data manager.
      observableEmitter.onNext(bean);
      observableEmitter.onComplete();
    });

  }
}
