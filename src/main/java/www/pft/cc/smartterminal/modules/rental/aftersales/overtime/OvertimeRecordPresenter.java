/*
 * Loads the extra-time records of a rental order and reports the result to the attached view.
 * rentalAttachTimeList passes the caller's DTO to DataManager, runs the request on the computation
 * scheduler and delivers the reply on the UI scheduler, then hands the subscription to
 * addSubscribe. A reply with code 200 goes to rentalAttachTimeListSuccess. A null body, any other
 * code or a thrown error goes to showErrorMsg or handleHttpException instead.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.overtime;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalAttachTimeInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeListInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class OvertimeRecordPresenter extends RxPresenter<OvertimeRecordContract.View> implements OvertimeRecordContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OvertimeRecordPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void rentalAttachTimeList(RentalAttachTimeListInfoDTO rentalAttachTimeListInfoDTO) {
        addSubscribe(dataManager.rentalAttachTimeList(rentalAttachTimeListInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(
                        new Consumer<DataBean<List<RentalAttachTimeInfo>>>() {
                            @Override
                            public void accept(DataBean<List<RentalAttachTimeInfo>> listDataBean) throws Exception {
                                // The reply can arrive after the view has gone; if no view is
                                // attached, the result is dropped.
                                if (mView == null) {
                                    return;
                                }
                                if (null == listDataBean) {
                                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                    return;
                                }
                                // Only code 200 counts as success: a body with code 200 and three
                                // records passes those three rows on, while any other code shows
                                // the body's own msg. rentalAttachTimeListFail is not called from
                                // here.
                                if (200 == listDataBean.getCode()) {
                                    mView.rentalAttachTimeListSuccess(listDataBean.getData());
                                } else {
                                    mView.showErrorMsg(listDataBean.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                // The view is passed to its own handleHttpException as the first
                                // argument, along with the error.
                                mView.handleHttpException(mView, throwable);
                            }
                        }
                )
        );
    }
}
