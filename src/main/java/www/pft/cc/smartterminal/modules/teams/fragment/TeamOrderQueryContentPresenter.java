/*
 * Holds a data manager and a scheduler provider, both supplied through its injected constructor,
 * and takes its view handling from RxPresenter; it adds no methods of its own.
 */
package www.pft.cc.smartterminal.modules.teams.fragment;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

/**
 *内容
 */

public class TeamOrderQueryContentPresenter extends RxPresenter<TeamOrderQueryContentContract.View> implements TeamOrderQueryContentContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public TeamOrderQueryContentPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider){
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
