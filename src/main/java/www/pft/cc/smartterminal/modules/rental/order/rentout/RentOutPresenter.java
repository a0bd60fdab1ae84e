/*
 * Carries out the two rent-out requests for the view: fetching device categories and paying an
 * order. Each call subscribes to a DataManager stream on the computation scheduler, handles
 * results on the UI scheduler, and registers the subscription through addSubscribe. Results are
 * reported only while mView is set; a reply with code 200 and usable data goes to the view's
 * success callback, and any other reply or error shows a message. The pay flow also hides the
 * loading dialog the fragment opens before calling it.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceTypeListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceTypeDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOrderPayDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentOutPresenter extends RxPresenter<RentOutContract.View> implements RentOutContract.Presenter{

    private DataManager dataManager;
    /**
     * Supplies the computation and UI schedulers used by both requests.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentOutPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    @Override
    public void getRentalDeviceTypeList(RentalDeviceTypeDTO rentalDeviceTypeDTO) {
        addSubscribe(dataManager.getRentalDeviceTypeList(rentalDeviceTypeDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<RentalDeviceTypeListInfo>>>() {
                    @Override
                    public void accept(DataBean<List<RentalDeviceTypeListInfo>> dataBean) throws Exception {
                        // A null mView means there is no view to report to, so the reply is
                        // dropped.
                        if (mView == null) {
                            return;
                        }
                        if(dataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Code 200 with a missing or empty list still counts as failure and shows
                        // the server's message, so the success callback here never gets an empty
                        // list.
                        if (200 == dataBean.getCode()) {
                            if (dataBean.getData() == null || dataBean.getData().size() == 0){
                                mView.showErrorMsg(dataBean.getMsg());
                                return;
                            }
                            mView.getRentalDeviceTypeListSuccess(dataBean.getData());
                        }else{
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Errors from the stream go to the view's shared HTTP error handler.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    @Override
    public void rentalOrderPay(RentalOrderPayDTO rentalOrderPayDTO) {
        addSubscribe(dataManager.rentalOrderPay(rentalOrderPayDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<JSONObject>>() {
                    @Override
                    public void accept(DataBean<JSONObject> dataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The loading dialog is hidden on every path below and in the error
                        // handler, matching the showLoadingDialog the fragment calls before
                        // paying.
                        if(dataBean == null){
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        mView.hideLoadingDialog();
                        // A missing data object or orderId throws inside this block, so the parse
                        // error message shows instead of the success callback.
                        try {
                            if (200 == dataBean.getCode()) {
                                // A data object such as {"orderId": 123} gives 123, passed on as
                                // "123".
                                int orderId = dataBean.getData().getInteger("orderId");
                                // The device number comes from the sent DTO, not from the reply.
                                mView.rentalOrderPaySuccess(rentalOrderPayDTO.getDeviceNo(),String.valueOf(orderId));
                            }else{
                                mView.showErrorMsg(dataBean.getMsg());
                            }
                        }catch (Exception e){
                            mView.showErrorMsg("数据解析异常");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // Hidden before the error is handled so a failed payment does not leave
                        // the dialog up.
                        mView.hideLoadingDialog();
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }
}
