/*
 * Holds one cached thread pool behind a synchronized singleton. execute and submit hand tasks to
 * the pool, and the static destory shuts it down and drops the instance.
 */
package www.pft.cc.smartterminal.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's shared background thread pool. destory() shuts the pool down; the next getInstance()
 * starts a new one.
 */
public class ExecutorServiceUtils {
    private static ExecutorServiceUtils instance;
    private final ExecutorService executorService;

    private ExecutorServiceUtils() {
        // A cached pool creates threads as needed and reuses idle ones, so tasks do not queue
        // behind each other.
        executorService = Executors.newCachedThreadPool();
    }

    public static synchronized ExecutorServiceUtils getInstance() {
        if (instance == null || instance.executorService.isShutdown()) {
            instance = new ExecutorServiceUtils();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }

    public Future<?> submit(Runnable runnable) {
        return executorService.submit(runnable);
    }

    public static synchronized void destory() {
        if (instance != null) {
            // shutdown lets running and queued tasks finish; a caller still holding the old
            // instance gets RejectedExecutionException from execute or submit.
            instance.executorService.shutdown();
            instance = null;
        }
    }
}
