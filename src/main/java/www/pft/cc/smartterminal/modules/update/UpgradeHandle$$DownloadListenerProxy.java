/*
 * Adapts Aria's generic download-task listener to the UpgradeHandle singleton. Each task callback
 * forwards the task to the matching UpgradeHandle method, and the failure exception is not passed
 * on.
 */
package www.pft.cc.smartterminal.modules.update;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/** Binding object  */
public final class UpgradeHandle$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private UpgradeHandle obj;

  @Override
  public void onTaskResume(DownloadTask task)
  {
    obj.taskResume(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task)
  {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task)
  {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task)
  {
    obj.running(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e)
  {
    obj.taskFail(task);
  }

  @Override
  public void onTaskStart(DownloadTask task)
  {
    obj.taskStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task)
  {
    obj.taskStop(task);
  }

  @Override
  public void setListener(Object listener)
  {
    // Must run before any callback, since every callback dereferences obj; any listener that is
    // not an UpgradeHandle fails the cast.
    obj = (UpgradeHandle) listener;
  }
}
