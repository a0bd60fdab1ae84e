/*
 * Holds a DataManager and a scheduler provider, both received through the Dagger-injected
 * constructor, for an RxPresenter bound to YearCardSettingContract.View; its body implements no
 * contract methods.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class YearCardSettingPresenter extends RxPresenter<YearCardSettingContract.View> implements YearCardSettingContract.Presenter {

  private DataManager dataManager;
  private BaseSchedulerProvider baseSchedulerProvider;

  /**
   * The concrete SchedulerProvider is injected but kept in a field typed as BaseSchedulerProvider.
   */
  @Inject
  public YearCardSettingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
    this.dataManager = dataManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }
}
