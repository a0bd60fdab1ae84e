/*
 * Presenter for the search screen, which Dagger builds with a DataManager and a SchedulerProvider.
 * It stores both but makes no calls on them here, so all filtering happens in the activity.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalSpotSearchPresenter extends RxPresenter<RentalSpotSearchContract.View> implements RentalSpotSearchContract.Presenter{

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalSpotSearchPresenter(DataManager dataManager, SchedulerProvider schedulerProvider){
        this.dataManager=dataManager;
        this.baseSchedulerProvider=schedulerProvider;
    }
}
