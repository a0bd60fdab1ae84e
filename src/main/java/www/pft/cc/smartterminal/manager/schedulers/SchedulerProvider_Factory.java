/*
 * Dagger factory for SchedulerProvider: create returns one shared factory instance, while each get
 * call builds a fresh SchedulerProvider.
 */
package www.pft.cc.smartterminal.manager.schedulers;

import dagger.internal.Factory;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();

    @Override
    public SchedulerProvider get() {
        return new SchedulerProvider();
    }

    public static Factory<SchedulerProvider> create() {
        return INSTANCE;
    }
}
