package www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the Urovo printer's connect, print and status jobs off the calling thread, each on a pooled
 * worker thread.
 */
public class ThreadPool {

    private static ThreadPool instantiation;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (instantiation == null) {
            instantiation = new ThreadPool();
        }
        return instantiation;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
