/*
 * Presenter for OrderFaceDetailsActivity that only keeps the injected DataManager and scheduler
 * provider. It defines no methods of its own, so the activity pages its static list itself.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 * 订单详情，人脸
 */

public class OrderFaceDetailsPresenter extends RxPresenter<OrderFaceDetailsContract.View> implements OrderFaceDetailsContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OrderFaceDetailsPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
