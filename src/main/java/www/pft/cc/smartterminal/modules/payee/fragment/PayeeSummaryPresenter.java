/*
 * Presenter for the payee summary screen that sends three kinds of summary requests through
 * DataManager and reports each outcome to the attached view. Every public method follows one
 * pattern. The request runs on the computation scheduler and its result is observed on the ui
 * scheduler. A response with code 200 goes to the view's success callback, while any other code or
 * a null body goes to its failure or error callbacks, and transport errors go to
 * handleHttpException. Each subscription's Disposable is handed to the RxPresenter base through
 * addSubscribe.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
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
import www.pft.cc.smartterminal.model.payee.PayeeSumDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeSumInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeSumInfoDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class PayeeSummaryPresenter extends RxPresenter<PayeeSummaryContract.View> implements PayeeSummaryContract.Presenter {

	  private DataManager dataManager;
	  private BaseSchedulerProvider baseSchedulerProvider;
	  /**
	   * Both collaborators arrive through this injected constructor, which takes the concrete
	   * SchedulerProvider while the field stores it as BaseSchedulerProvider.
	   */
	  @Inject
	  public PayeeSummaryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
	    this.dataManager = dataManager;
	    this.baseSchedulerProvider = baseSchedulerProvider;
	  }

	  @Override
	  public void getCollectionDayInfo(String account, String opId, String orgStamp) {
		    // A null body or a non-200 code only shows an error message here; unlike
		    // getCollectionDayInfoByDeviceKey, summaryFail is never called from this method.
		    Disposable disposable = dataManager.getCollectionDayInfo(account,opId,orgStamp)
		    		.subscribeOn(baseSchedulerProvider.computation())
		    		.observeOn(baseSchedulerProvider.ui())
		    		.subscribe(
			            new Consumer<DataBean<Daysum>>() {
			              @Override
			              public void accept(DataBean<Daysum> bean) throws Exception {
			                // The response can arrive after the view has detached, so every
			                // callback first returns when mView is null.
			                if (mView == null) {
			                  return;
			                }
							if (bean == null) {
								mView.showErrorMsg(
										App.getInstance().getString(R.string.network_service_data_error));
							}
							else {
								//200表示成功，其余都是失败。
								if (200 == bean.getCode()) {
									mView.summarySuccess(bean.getData());
								} else {
									mView.showErrorMsg(bean.getMsg());
								}
							}
			              }
			            },
			            new Consumer<Throwable>() {
			              @Override
			              public void accept(Throwable e) throws Exception {
			                if (mView == null) {
			                  return;
			                }
			                mView.handleHttpException(mView, e);
			              }
			            });
	    // The subscription is passed to the RxPresenter base, as every request in this presenter
	    // does.
	    addSubscribe(disposable);
	  }

	  @Override
	  public void getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO dto) {
		  Disposable disposable = dataManager.getCollectionDayInfoByDeviceKey(dto)
				  .subscribeOn(baseSchedulerProvider.computation())
				  .observeOn(baseSchedulerProvider.ui())
				  .subscribe(new Consumer<DataBean<Daysum>>() {
					  @Override
					  public void accept(DataBean<Daysum> bean) throws Exception {
						  if (mView == null) {
							  return;
						  }
						  // A null body calls summaryFail with an empty message first, then shows
						  // the generic network-data error text from resources.
						  if (bean == null) {
							  mView.summaryFail("");
							  mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
						  } else {
							  //200表示成功，其余都是失败。
							  if (200 == bean.getCode()) {
								  mView.summarySuccess(bean.getData());
							  } else {
								  // A non-200 code reports the server's msg through summaryFail
								  // only, without a separate showErrorMsg call.
								  mView.summaryFail(bean.getMsg());
							  }
						  }
					  }
				  }, new Consumer<Throwable>() {
					  @Override
					  public void accept(Throwable e) throws Exception {
						  if (mView == null) {
							  return;
						  }
						  mView.handleHttpException(mView, e);
					  }
				  });
		  addSubscribe(disposable);
	  }

	@Override
	public void queryPayeeSumInfo(PayeeSumInfoDTO dto) {
		// Same request pattern as the day-info methods, but results go to the queryPayeeSumInfo
		// callbacks with a PayeeSumDataInfo payload.
		Disposable disposable = dataManager.queryPayeeSumInfo(dto)
				.subscribeOn(baseSchedulerProvider.computation())
				.observeOn(baseSchedulerProvider.ui())
				.subscribe(new Consumer<DataBean<PayeeSumDataInfo>>() {
					@Override
					public void accept(DataBean<PayeeSumDataInfo> bean) throws Exception {
						if (mView == null) {
							return;
						}

						if (bean == null) {
							mView.queryPayeeSumInfoFail("");
							mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
						} else {
							//200表示成功，其余都是失败。
							if (200 == bean.getCode()) {
								mView.queryPayeeSumInfoSuccess(bean.getData());
							} else {
								mView.queryPayeeSumInfoFail(bean.getMsg());
							}
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
						if (mView == null) {
							return;
						}
						// Transport errors here also call queryPayeeSumInfoFail with an empty
						// message, so this method gives the view a failure callback on every
						// unsuccessful path: null body, non-200 code and thrown error. The two
						// day-info methods report transport errors only through
						// handleHttpException.
						mView.handleHttpException(mView, e);
						mView.queryPayeeSumInfoFail("");
					}
				});
		addSubscribe(disposable);
	}

	private Observable<DataBean<PayeeSumDataInfo>> queryPayeeRefundData(PayeeSumInfoDTO dto) {
		return Observable.create(e -> {
			try {
				DataBean<PayeeSumDataInfo> data = new DataBean<>();
				PayeeSumDataInfo dataInfo = new PayeeSumDataInfo();
				dataInfo.setSummaryData(buildPayeeSumInfo());
				dataInfo.setOperator("123624");
				dataInfo.setTerminalId("12301");
				dataInfo.setTerminalName("123624");
				dataInfo.setPrintTime("2023-12-13 23:59:45");
				dataInfo.setSummaryAmount(1230d);
				dataInfo.setReceivedAmount(-1231d);
				dataInfo.setRefundSummaryAmount(42d);
				dataInfo.setRefundSumData(buildPayeeRefundSumInfo());
				data.setCode(200);
				data.setData(dataInfo);
				data.setMsg("");
				e.onNext(data);
				e.onComplete();
			}catch (Exception error){
				e.onNext(null);
				e.onComplete();
			}
		});
	}

	private List<PayeeSumInfo> buildPayeeSumInfo(){
		return new ArrayList<>();
	}

	private List<PayeeSumInfo> buildPayeeRefundSumInfo(){
		return new ArrayList<>();
	}
}
