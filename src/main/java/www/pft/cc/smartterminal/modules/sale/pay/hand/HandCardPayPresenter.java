/*
 * Presenter for the screen, built through Dagger with a DataManager and a SchedulerProvider that
 * it stores. It adds no methods beyond RxPresenter and the contract, so the activity makes no
 * presenter calls of its own.
 */
package www.pft.cc.smartterminal.modules.sale.pay.hand;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class HandCardPayPresenter extends RxPresenter<HandCardPayContract.View> implements HandCardPayContract.Presenter {

  private DataManager dataManager;
  private BaseSchedulerProvider baseSchedulerProvider;

  @Inject
  public HandCardPayPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider){
    this.dataManager = dataManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

}
