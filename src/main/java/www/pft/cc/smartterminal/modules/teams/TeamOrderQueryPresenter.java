/*
 * Runs a team order query through DataManager and reports the result to the attached view. The
 * request is subscribed on the computation scheduler and delivered on the UI scheduler. The
 * subscription goes through addSubscribe, inherited from RxPresenter. Code 200 passes the data
 * list to queryTeamOrderSuccess and any other code shows the response's message. A null response
 * shows a generic data error string, and a thrown error goes to handleHttpException.
 */
package www.pft.cc.smartterminal.modules.teams;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryTeamOrderDTO;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * Presenter
 */
public class TeamOrderQueryPresenter extends RxPresenter<TeamOrderQueryContract.View> implements TeamOrderQueryContract.Presenter {

	private BaseSchedulerProvider baseSchedulerProvider;

	private DataManager dataManager;

	@Inject
	public TeamOrderQueryPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
		this.dataManager = dataManager;
		this.baseSchedulerProvider = baseSchedulerProvider;
	}

	@Override
	public void queryTeamOrder(QueryTeamOrderDTO queryTeamOrderDTO) {
		addSubscribe(dataManager.queryTeamOrder(queryTeamOrderDTO)
				.subscribeOn(baseSchedulerProvider.computation())
				.observeOn(baseSchedulerProvider.ui())
				.subscribe(new Consumer<DataBean<List<GroupOrderDetailInfo>>>() {
					@Override
					public void accept(DataBean<List<GroupOrderDetailInfo>> listDataBean) throws Exception {
						// The view may detach before the response arrives, so both callbacks
						// return early when mView is null.
						if (null == mView) {
							return;
						}

						if (listDataBean == null) {
							mView.showErrorMsg(App.getInstance()
									.getString(R.string.network_service_data_error));
							return;
						}
						// Only exactly 200 counts as success; every other code, including other
						// 2xx values, shows getMsg instead.
						if (200 == listDataBean.getCode()) {
							mView.queryTeamOrderSuccess(listDataBean.getData());
						} else {
							mView.showErrorMsg(listDataBean.getMsg());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (null == mView) {
							return;
						}
						// Failures emitted by the stream come here instead of the success
						// consumer.
						mView.handleHttpException(mView, throwable);
					}
				}));
	}
}
