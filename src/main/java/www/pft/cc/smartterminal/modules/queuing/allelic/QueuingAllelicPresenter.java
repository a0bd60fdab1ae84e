/*
 * Keeps the DataManager and scheduler provider passed to the @Inject constructor. Attaching and
 * detaching the view is handled by RxPresenter.
 */
package www.pft.cc.smartterminal.modules.queuing.allelic;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class QueuingAllelicPresenter extends RxPresenter<QueuingAllelicContract.View> implements QueuingAllelicContract.Presenter {

    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public QueuingAllelicPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void querySummary(String code,String sid,String areaCode,String clientId,String lineNo) {

    }

}
