/*
 * Dagger factory over PopupModule: get calls its provideActivity on every request and rejects a
 * null result with a NullPointerException carrying the shown message. create just wraps the
 * module.
 */
package www.pft.cc.smartterminal.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupModule_ProvideActivityFactory implements Factory<Activity> {
  private final PopupModule module;

  public PopupModule_ProvideActivityFactory(PopupModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(PopupModule module) {
    return new PopupModule_ProvideActivityFactory(module);
  }
}
