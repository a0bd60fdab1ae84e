/*
 * Presenter for the help screen. It keeps the injected data manager and scheduler provider but
 * defines no methods of its own.
 */
package www.pft.cc.smartterminal.modules.common;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class HelpPresenter extends RxPresenter<HelpContract.View> implements HelpContract.Presenter{

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * The parameter is the concrete SchedulerProvider, while the field holds it as
     * BaseSchedulerProvider.
     */
    @Inject
    public HelpPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

}
