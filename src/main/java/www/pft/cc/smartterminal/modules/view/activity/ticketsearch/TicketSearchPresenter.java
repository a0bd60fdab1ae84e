/*
 * Presenter for ticket search. It only keeps the injected DataManager and scheduler provider and
 * declares no methods beyond what RxPresenter supplies.
 */
package www.pft.cc.smartterminal.modules.view.activity.ticketsearch;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class TicketSearchPresenter extends RxPresenter<TicketSearchContract.View>
        implements TicketSearchContract.Presenter{

    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Dagger supplies the concrete SchedulerProvider through this constructor, and the presenter
     * stores it under the BaseSchedulerProvider type.
     */
    @Inject
    public TicketSearchPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager=dataManager;
        this.baseSchedulerProvider=baseSchedulerProvider;
    }
}
