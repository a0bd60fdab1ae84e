package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the venue jobs' tests (park timing, queuing, rentals, rental goods, city card):
 * a session behind the refused device authorization, the current product, the printer output.
 */
final class Venue {

    private Venue() {
    }

    /** The home menu of the session that enter() opened. */
    static HomeActivity home;

    /**
     * Starts the stand-in, logs in with the main account and opens the home menu past the device
     * authorization the stand-in refuses (Session.home).
     */
    static Session enter() throws Exception {
        File out = File.createTempFile("printer-out", ".txt");
        out.delete();
        System.setProperty("stub.printer.out", out.getPath());
        Session session = Session.start();
        session.login("100019", "123456");
        home = Session.home();
        return session;
    }

    /** Taps a home menu entry and opens the screen it starts. */
    static <T extends Activity> T menu(String id, Class<T> screen) {
        Intent intent = Session.open(home, id);
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("\"" + id + "\" started " + intent + ", not " + screen.getSimpleName() + " " + Session.dialogText());
        }
        return Session.launch(intent);
    }

    /** Makes the product with the given id the current one, as the product chooser does. */
    static void product(String id) {
        for (ProductInfo info : Global._CurrentUserInfo.getTheProducts()) {
            if (id.equals(info.getId())) {
                Global._ProductInfo = info;
                ACacheKey.setCurrentProduct(info);
                return;
            }
        }
        throw new AssertionError("no product " + id);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Session.idle();
        return activity;
    }

    /** The screen a screen has just started, built from the Intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = Session.nextStarted(from);
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent + ", not " + screen.getSimpleName());
        }
        return Session.launch(intent);
    }

    /** Hands what a screen started for a result answered back to the screen that started it. */
    static void answer(Activity from, Activity started) {
        ShadowActivity shadow = shadowOf(started);
        shadowOf(from).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        Session.idle();
    }

    /** The row at a position of a list screen, laid out so that its views can be clicked. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
        }
        return holder.itemView;
    }

    /** Lets the app's clock run on for a while (timers, polls), answering its requests meanwhile. */
    static void pass(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Session.idle();
        }
    }
}
