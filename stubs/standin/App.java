// Shared part of the device stand-ins: the running application, for stand-ins that answer through a
// broadcast as the device service would.
package standin;

import android.app.Application;

public final class App {
    private App() {
    }

    public static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
