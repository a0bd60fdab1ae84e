/*
 * Drives the app from its launcher activity, one activity at a time, to the screen where it stops
 * starting new ones. Each round builds and sets up the activity named by the current intent, and
 * runs the main looper for two seconds of simulated time. It then takes the next started activity
 * intent, and the loop ends when there is none. Setup before the loop writes the server address
 * into ACache and sets the proxy properties. The finally block undoes these settings and stops
 * BackendServer even when a round throws. write dumps only the last activity built.
 */
package www.pft.cc.smartterminal;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.tools.ACacheKey;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (`mvn -B test -Pstart`): starts the back-end stand-in, points the
 * app's server-address setting and the JVM's HTTP proxy setting at it, launches the manifest's
 * launcher activity, follows the activities it starts while the main looper runs, and writes the
 * visible texts of the screen reached to target/start/screen.txt and a picture of it to
 * target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            // Stored before the first activity is built, so the app reads BackendServer's port
            // from its first request.
            ACache.get().put(ACacheKey.url, "127.0.0.1:" + server.port());
            // the fixed plain-http addresses the code names (update check, version list, time)
            // reach the stand-in through the JVM's HTTP proxy setting; loopback bypasses it
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            // screen is replaced each round, so the file describes the last activity reached.
            // Activities built earlier are not finished.
            while (intent != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Advances the paused main looper's clock by two seconds, running the work posted
                // or delayed within that window, including startActivity calls.
                shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
                intent = shadowOf(app).getNextStartedActivity();
                // An intent without an explicit component cannot be mapped to an activity class,
                // so it is printed and the next one is taken.
                while (intent != null && intent.getComponent() == null) {
                    System.out.println("not followed: " + intent);
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            write(screen);
        } finally {
            // Cleared even on failure, so later tests in the same JVM are not routed through the
            // port of a stopped server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }

    private static void write(Activity screen) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder texts = new StringBuilder(screen.getClass().getName()).append('\n');
        View root = screen.getWindow().getDecorView();
        collect(root, texts);
        // Only the most recent dialog is looked at. When it is still showing, its texts follow a
        // marker line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("[dialog]\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        Files.write(new File(dir, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // createBitmap rejects a zero width or height, which a decor view that was never laid out
        // would give, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill keeps areas the views leave undrawn from coming out transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        // Only the activity's window is drawn, so a showing dialog appears in the text file but
        // not in the picture.
        root.draw(canvas);
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown also checks every ancestor's visibility, so a hidden container skips its whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so input boxes still list the hint shown to
            // the user.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
