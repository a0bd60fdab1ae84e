/*
 * Builds a TicketSearchPresenter each time get() is called by drawing one DataManager and one
 * SchedulerProvider from the held providers and passing them to its constructor. Every call makes
 * a new presenter object. The static create method only wraps the two providers in a new factory.
 */
package www.pft.cc.smartterminal.modules.view.activity.ticketsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;

public final class TicketSearchPresenter_Factory implements Factory<TicketSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketSearchPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TicketSearchPresenter get() {
    return new TicketSearchPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static Factory<TicketSearchPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketSearchPresenter_Factory(dataManagerProvider, schedulerProvider);
  }
}
