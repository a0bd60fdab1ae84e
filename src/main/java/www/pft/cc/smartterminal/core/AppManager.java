package www.pft.cc.smartterminal.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * The activity stack: activities are added when created and removed when destroyed or finished
 * through here. Also holds the app status (0: not logged in since start, 1: the login screen has
 * run) and the activity in the foreground.
 */
public class AppManager {
    private static volatile AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private WeakReference<Activity> currentActivity;
    private int appStatus = 0;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * The last activity that started or resumed; when it is gone, the top of the stack.
     */
    public synchronized Activity getCurrentActivity() {
        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity a = activityStack.get(i);
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return activity;
    }

    /**
     * Takes the activity off the stack and finishes it unless it is already finishing.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity = null;
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public synchronized void finishAllActivity() {
        Stack<Activity> copy = new Stack<>();
        copy.addAll(activityStack);
        activityStack.clear();
        currentActivity = null;
        for (Activity activity : copy) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
