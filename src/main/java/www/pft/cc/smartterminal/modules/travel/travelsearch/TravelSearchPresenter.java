/*
 * Presenter for product search that Dagger builds through the @Inject constructor, passing a
 * DataManager and a SchedulerProvider. The scheduler argument is stored under the broader
 * BaseSchedulerProvider type, and both values are kept in private fields.
 */
package www.pft.cc.smartterminal.modules.travel.travelsearch;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class TravelSearchPresenter extends RxPresenter<TravelSearchContract.View> implements TravelSearchContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    public TravelSearchPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider){
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
