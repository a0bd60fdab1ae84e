/*
 * Presenter for the rental order screen. Dagger builds it with a DataManager and a
 * SchedulerProvider; it only stores them and adds no operations of its own beyond RxPresenter.
 */
package www.pft.cc.smartterminal.modules.rental.order.index;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalOrderPresenter extends RxPresenter<RentalOrderContract.View> implements RentalOrderContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalOrderPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
