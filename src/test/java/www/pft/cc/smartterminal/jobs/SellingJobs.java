package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared part of the selling jobs' tests: the stand-in and a login of the main
 * account, on a TPS550 terminal (its built-in printer writes to the printer output file), and the
 * steps a seller takes on the screens.
 */
@Config(qualifiers = "w400dp-h720dp-mdpi")
public abstract class SellingJobs {

    Session session;
    HomeActivity home;
    int seedOrders;

    @Before
    public void setUp() throws Exception {
        File printed = new File("target/printer-out-selling.txt");
        printed.delete();
        System.setProperty("stub.printer.out", printed.getPath());
        session = Session.start();
        seedOrders = session.server.store().list("orders").size();
        session.login("100019", "123456");
        Global._PhoneModelType = Enums.PhoneModelType.TPS550;
        home = Session.home();
    }

    @After
    public void tearDown() {
        session.stop();
        System.clearProperty("stub.printer.out");
    }

    /** The job's screen as its home menu entry opens it. */
    Activity open(String menu) throws Exception {
        Activity screen = Session.launch(Session.open(home, menu));
        layout(screen);
        return screen;
    }

    /** A card payment: the pay button opens the card screen, the card number typed there comes back. */
    static void payByCard(Activity sale, int button, String card) throws Exception {
        Session.tap(sale.findViewById(button));
        ShadowActivity.IntentForResult started = shadowOf(sale).getNextStartedActivityForResult();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent).setup();
        Activity reader = screen.get();
        first(reader.getWindow().getDecorView(), EditText.class).setText(card);
        reader.findViewById(R.id.btnConfirm).performClick();
        screen.pause().stop().destroy();
        shadowOf(sale).receiveResult(started.intent, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        Session.idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = first(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The product list as the home menu's "buy" opens it; a product tile opens its sale screen. */
    Activity openProduct(String title) throws Exception {
        Activity list = open("buy");
        inRow(list, title, R.id.iv).performClick();
        return next(list);
    }

    /** Builds the activity the given one started last. */
    static Activity next(Activity from) {
        Activity next = Session.launch(Session.nextStarted(from));
        layout(next);
        return next;
    }

    static void add(Activity sale, String ticket, int count) {
        add(sale, R.id.ivAdd, ticket, count);
    }

    /** Taps the row's plus button (the view with the id) count times. */
    static void add(Activity sale, int plus, String ticket, int count) {
        for (int i = 0; i < count; i++) {
            layout(sale);
            inRow(sale, ticket, plus).performClick();
        }
        Session.idle();
    }

    static void payCash(Activity sale) {
        Session.tap(sale.findViewById(R.id.llCash));
        Session.dialogClick(R.id.btnOK);
    }

    List<JSONObject> newOrders() {
        List<JSONObject> all = session.server.store().all("orders");
        return all.subList(seedOrders, all.size());
    }

    /** Fails unless the printer output comes to hold every part. */
    static void assertPrinted(String... parts) throws Exception {
        String out = Session.printed(parts);
        for (String part : parts) {
            assertTrue(out, out.contains(part));
        }
    }

    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 400, 4000);
    }

    /** The view with the id in the row (or tile) that shows the text. */
    static View inRow(Activity activity, String text, int id) {
        View v = Session.find(activity.getWindow().getDecorView(), text);
        while (v != null && v.getParent() instanceof View) {
            View hit = v.findViewById(id);
            if (hit != null) {
                return hit;
            }
            v = (View) v.getParent();
        }
        throw new AssertionError("no row showing " + text + ": " + Session.texts(activity));
    }

    /** The list row (item view) that shows the text. */
    static View row(Activity activity, String text) {
        View v = Session.find(activity.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no row showing " + text + ": " + Session.texts(activity));
        }
        return v;
    }
}
