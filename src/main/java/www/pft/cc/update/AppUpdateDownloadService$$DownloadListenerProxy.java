/*
 * Forwards each Aria download task callback to the matching handler on AppUpdateDownloadService,
 * which is bound through setListener. setListener has to run before any callback, since every
 * forwarder dereferences the stored service. onTaskFail passes only the task, so the exception is
 * dropped.
 */
package www.pft.cc.update;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AppUpdateDownloadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private AppUpdateDownloadService className;

  @Override public void onTaskResume(DownloadTask task) {
    className.taskResume(task);
  }

  @Override public void onTaskCancel(DownloadTask task) {
    className.taskCancel(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    className.taskComplete(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    className.running(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    className.taskFail(task);
  }

  @Override public void onTaskStart(DownloadTask task) {
    className.taskStart(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    className.taskStop(task);
  }

  @Override public void setListener(Object obj) {
    // Passing any other type of object fails here with a ClassCastException.
    className = (AppUpdateDownloadService) obj;
  }
}
