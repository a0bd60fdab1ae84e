/*
 * Contract for handing out RxJava schedulers for computation, I/O, UI and trampoline work, each
 * annotated as never null.
 */
package www.pft.cc.smartterminal.manager.schedulers;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    @NonNull
    Scheduler trampoline();

}
