/*
 * Presenter for the one-card screen; it stores the data manager and scheduler provider that Dagger
 * passes to the injected constructor and adds no methods of its own.
 */
package www.pft.cc.smartterminal.modules.sale.pay.card;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class OneCardPayPresenter  extends RxPresenter<OneCardPayContract.View> implements OneCardPayContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OneCardPayPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
