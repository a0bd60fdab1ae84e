/*
 * Dagger factory over DailogModule: get calls its provideActivity on every request and rejects a
 * null result with a NullPointerException carrying the shown message. create just wraps the
 * module.
 */
package www.pft.cc.smartterminal.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailogModule_ProvideActivityFactory implements Factory<Activity> {
  private final DailogModule module;

  public DailogModule_ProvideActivityFactory(DailogModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(DailogModule module) {
    return new DailogModule_ProvideActivityFactory(module);
  }
}
