/*
 * Presenter for the webview screen. It only stores the data manager and scheduler provider it is
 * given and defines no operations beyond those of RxPresenter.
 */
package www.pft.cc.smartterminal.modules.system.webview;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class WebviewPresenter extends RxPresenter<WebviewContract.View>
        implements WebviewContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Takes the concrete SchedulerProvider but stores it under the base type.
     */
    @Inject
    public WebviewPresenter(DataManager dataManager,
                            SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
