package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.event.MessageEvent;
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

    /**
     * Starts the stand-in, logs in with the main account and steps behind the device
     * authorization the stand-in refuses: the login's own "device checked" event (345) loads the
     * products and the current product, as it does once the check passes.
     */
    static Session enter() throws Exception {
        File out = File.createTempFile("printer-out", ".txt");
        out.delete();
        System.setProperty("stub.printer.out", out.getPath());
        Session session = Session.start();
        session.login("100019", "123456");
        EventBus.getDefault().post(new MessageEvent(345));
        Session.idle();
        // The login then heads for the home menu; the tests open the jobs' screens themselves.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return session;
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
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent + ", not " + screen.getSimpleName());
        }
        return open(screen, intent);
    }

    /** Hands what a screen started for a result answered back to the screen that started it. */
    static void answer(Activity from, Activity started) {
        ShadowActivity shadow = shadowOf(started);
        shadowOf(from).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        Session.idle();
    }

    /** Clicks a button of the dialog that shows last. */
    static void dialogClick(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows");
        }
        dialog.findViewById(button).performClick();
        Session.idle();
    }

    /** Clicks the view of a tree that shows the given text (a key of an on-screen keyboard...). */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** What the printers have printed so far in this test. */
    static String printed() throws Exception {
        File out = new File(System.getProperty("stub.printer.out"));
        return out.exists() ? new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8) : "";
    }
}
