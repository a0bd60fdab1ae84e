package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttService;
import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import backend.BackendServer;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.home.HomeInfo;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.index.adapter.HomeAdapter;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.click.LimitQueue;
import www.pft.cc.smartterminal.utils.click.SingleClick;
import www.pft.cc.smartterminal.view.layout.CombineEdit;
import www.pft.mqtt.MQTTService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the jobs: the back-end stand-in, the app pointed at it through its own
 * server-address setting, and a login through the login screen. The stand-in always refuses the
 * device authorization, so a login ends at that refusal with the session loaded; tests of the
 * jobs begin behind that check by starting the job's screen themselves.
 */
public final class Session {

    public final BackendServer server;

    private static long lastOpen;

    /** The login screen of the latest login, which opens the home menu. */
    private static UserLoginActivity lastLogin;

    private Session(BackendServer server) {
        this.server = server;
    }

    /** Starts the stand-in and points the app's server-address setting at it. */
    public static Session start() throws Exception {
        BackendServer server = BackendServer.start();
        ACache.get().put(ACacheKey.url, "127.0.0.1:" + server.port());
        lastLogin = null;
        // a started app has no taps behind it: the double-tap guard's static record of earlier
        // tests would drop this test's first taps
        Field taps = AntiShake.class.getDeclaredField("queue");
        taps.setAccessible(true);
        taps.set(null, new LimitQueue<SingleClick>(20));
        // ButterKnife's click guard is static too, and stays shut when a test ends before the
        // main looper re-opens it
        Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.set(null, true);
        // the screens of earlier tests are never destroyed and stay subscribed to the app's event
        // bus: a started app has a bus of its own
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        return new Session(server);
    }

    /**
     * Robolectric creates no service on bindService: it hands the connection the binder registered
     * here, so a bound service of the app runs as the system would run it.
     */
    static void bindable(Class<? extends Service> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
    }

    public void stop() {
        server.stop();
    }

    /**
     * Points the JVM's HTTP proxy setting at the stand-in, as a device's network proxy: the fixed
     * plain-http addresses the code names (update.example, terminal.example) reach it and are
     * answered by path; loopback addresses (the app's server-address setting) bypass the proxy.
     */
    public void proxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Clears the proxy setting that proxy() set. */
    public static void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Logs in through the login screen, choosing the account's first site; returns the screen. */
    public UserLoginActivity login(String account, String password) {
        return login(loginScreen(), account, password);
    }

    /** Starts the login screen as the launcher does. */
    public static UserLoginActivity loginScreen() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, new Intent()).setup().get();
        idle();
        return login;
    }

    /** Logs in on a login screen already started, choosing the account's first site. */
    public UserLoginActivity login(UserLoginActivity login, String account, String password) {
        lastLogin = login;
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

    /**
     * Opens the home menu as the program does once the device check passes: the stand-in refuses
     * the check, so the test steps past it by handing the login screen the event DeviceHandle
     * posts on a passed check (345); the screen loads the products (the current product, its
     * terminal) and starts HomeActivity, which this starts in turn.
     */
    public static HomeActivity home() {
        bindable(MqttService.class);
        bindable(MQTTService.class);
        Intent next = null;
        if (lastLogin != null) {
            lastLogin.onEvent(new MessageEvent(345));
            idle();
            next = nextStarted(lastLogin);
        }
        if (next == null || !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the login screen did not open the home menu: " + next + " " + dialogText());
        }
        return launch(next);
    }

    /** The ids of the home menu's entries, in the order they show. */
    public static List<String> menu(HomeActivity home) {
        List<String> ids = new ArrayList<>();
        for (HomeInfo info : ((HomeAdapter) homeGrid(home).getAdapter()).getData()) {
            ids.add(info.getId());
        }
        return ids;
    }

    /**
     * Taps the home menu entry with this id (HomeDataHandle's ids: "buy", "verify", "setting"...)
     * and returns the Intent of the screen it starts, or null when it starts none.
     */
    public static Intent open(HomeActivity home, String id) {
        RecyclerView grid = homeGrid(home);
        int position = menu(home).indexOf(id);
        if (position < 0) {
            throw new AssertionError("no menu entry " + id + " in " + menu(home));
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 20000);
        // the menu drops a second tap within a second of wall-clock time (AntiShake): wait as a
        // user would
        long wait = lastOpen + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastOpen = System.currentTimeMillis();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llHomeBtn).performClick();
        idle();
        return nextStarted(home);
    }

    /** The next screen this activity started, past the system's permission requests. */
    public static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Starts the screen an Intent names, as the system would, and lets it load. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView homeGrid(HomeActivity home) {
        return home.findViewById(R.id.rvHome);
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

    /** Taps a view and lets the screen answer (ButterKnife drops a second tap in the same frame). */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the labelled row of a screen and returns the Intent of the screen it starts. */
    public static Intent clickedInto(Activity activity, String text) {
        clickText(activity, text);
        Intent next = nextStarted(activity);
        if (next == null) {
            throw new AssertionError("\"" + text + "\" started no screen: " + dialogText());
        }
        return next;
    }

    /** Taps the shown view that reads this text (or the row holding it), as a user taps a label. */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // a list changed since the last frame shows its rows after the next layout pass
            int width = root.getWidth() > 0 ? root.getWidth() : 480;
            int height = Math.max(root.getHeight(), 2000);
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + width, root.getTop() + height);
            view = find(root, text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown view that reads this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a button of the dialog that shows last. */
    public static void dialogClick(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows");
        }
        dialog.findViewById(button).performClick();
        idle();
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

    /** The file the printer stand-in writes (standin.PrintOut: the system property stub.printer.out). */
    public static File printerOut() {
        return new File(System.getProperty("stub.printer.out", "target/printer-out.txt"));
    }

    /**
     * What the printers have printed, once it holds every part (printers print on their own thread),
     * or as it is after 20 turns of the main looper.
     */
    public static String printed(String... parts) throws Exception {
        String out = "";
        for (int i = 0; i < 20; i++) {
            out = printerOut().exists() ? new String(Files.readAllBytes(printerOut().toPath()), StandardCharsets.UTF_8) : "";
            boolean all = true;
            for (String part : parts) {
                all &= out.contains(part);
            }
            if (all) {
                break;
            }
            idle();
        }
        return out;
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
