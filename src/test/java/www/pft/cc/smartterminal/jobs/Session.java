package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.view.layout.CombineEdit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the jobs: the back-end stand-in, the app pointed at it through its own
 * server-address setting, and a login through the login screen. The stand-in always refuses the
 * device authorization, so a login ends at that refusal with the session loaded; tests of the
 * jobs begin behind that check by starting the job's screen themselves.
 */
public final class Session {

    public final BackendServer server;

    private Session(BackendServer server) {
        this.server = server;
    }

    /** Starts the stand-in and points the app's server-address setting at it. */
    public static Session start() throws Exception {
        BackendServer server = BackendServer.start();
        ACache.get().put(ACacheKey.url, "127.0.0.1:" + server.port());
        return new Session(server);
    }

    public void stop() {
        server.stop();
    }

    /** Logs in through the login screen, choosing the account's first site; returns the screen. */
    public UserLoginActivity login(String account, String password) {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, new Intent()).setup().get();
        idle();
        ((CombineEdit) login.findViewById(R.id.etUsername)).setCombineEditText(account);
        ((CombineEdit) login.findViewById(R.id.etPwd)).setCombineEditText(password);
        login.findViewById(R.id.llSiteName).performClick();
        idle();
        PopupWindow sites = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (sites != null && sites.isShowing()) {
            RecyclerView list = sites.getContentView().findViewById(R.id.rvItemList);
            list.measure(0, 0);
            list.layout(0, 0, 400, 800);
            list.getChildAt(0).performClick();
            idle();
        }
        login.findViewById(R.id.btnLogin).performClick();
        idle();
        return login;
    }

    /** Runs the main looper while the app's background work and the stand-in answer. */
    public static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the latest dialog that shows, or "" when none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        return texts(dialog.getWindow().getDecorView());
    }

    /** The texts a view tree shows. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
