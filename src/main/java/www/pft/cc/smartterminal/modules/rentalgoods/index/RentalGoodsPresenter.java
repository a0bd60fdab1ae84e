/*
 * Presenter for the rental goods index screen. Dagger builds it through the @Inject constructor,
 * which stores a DataManager and a scheduler provider. Any view attach and detach handling comes
 * from RxPresenter.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.index;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class RentalGoodsPresenter extends RxPresenter<RentalGoodsContract.View> implements RentalGoodsContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public RentalGoodsPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }
}
