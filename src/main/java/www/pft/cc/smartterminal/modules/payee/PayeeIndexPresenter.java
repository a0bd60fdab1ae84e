/*
 * Payee index presenter that receives a data manager and a scheduler provider through constructor
 * injection and stores them for later use.
 */
package www.pft.cc.smartterminal.modules.payee;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class PayeeIndexPresenter extends RxPresenter<PayeeIndexContract.View>
        implements PayeeIndexContract.Presenter {
    private DataManager dataManager;
    /**
     * The scheduler provider is held under its base type, so only base scheduler provider methods
     * are reachable through this field.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public PayeeIndexPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }
}
