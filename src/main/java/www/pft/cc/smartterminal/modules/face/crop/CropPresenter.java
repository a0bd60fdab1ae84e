/*
 * Presenter for the crop screen, which Dagger builds through its injected constructor from a data
 * manager and a scheduler provider. All other behaviour is inherited from RxPresenter.
 */
package www.pft.cc.smartterminal.modules.face.crop;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class CropPresenter extends RxPresenter<CropContract.View> implements CropContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * The concrete SchedulerProvider is requested here but stored under the broader
     * BaseSchedulerProvider type.
     */
    @Inject
    public CropPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

}
