/*
 * Presenter for the second-level setting screen. It only keeps the data manager and scheduler
 * provider it receives through injection and adds no methods beyond RxPresenter.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class TerminalSecondSettingPresenter extends RxPresenter<TerminalSecondSettingContract.View> implements TerminalSecondSettingContract.Presenter {
	private DataManager dataManager;
	/**
	 * Declared as the base type, so the SchedulerProvider taken by the constructor fits here.
	 */
	private BaseSchedulerProvider baseSchedulerProvider;

	@Inject
	public TerminalSecondSettingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
		this.dataManager = dataManager;
		this.baseSchedulerProvider = baseSchedulerProvider;
	}
}
