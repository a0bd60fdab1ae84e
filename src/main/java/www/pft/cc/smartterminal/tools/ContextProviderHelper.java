package www.pft.cc.smartterminal.tools;

import android.app.Application;
import android.content.Context;

/**
 * Hands out the application context to code that has none of its own. The running Application
 * is asked of the framework (ActivityThread.currentApplication), so this helper works from the
 * first moment of the process and depends on no class of the app.
 */
public class ContextProviderHelper {
    private static final ContextProviderHelper instance = new ContextProviderHelper();

    private ContextProviderHelper() {
    }

    public static ContextProviderHelper getInstance() {
        return instance;
    }

    /**
     * The application context, or null before the Application exists.
     */
    public Context getContext() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application == null ? null : application.getApplicationContext();
        } catch (Exception e) {
            return null;
        }
    }
}
