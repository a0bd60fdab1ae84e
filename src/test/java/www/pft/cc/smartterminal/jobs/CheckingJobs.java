package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the checking jobs' tests: a session behind the device check, the
 * screens started the way the home menu starts them, codes entered as the code field takes them,
 * and the stand-in's orders.
 */
final class CheckingJobs {

    private CheckingJobs() {
    }

    /** Logs in as the main account. */
    static Session begin() throws Exception {
        Session session = Session.start();
        session.login("100019", "123456");
        return session;
    }

    /** A Telpo handheld, whose built-in printer writes to a fresh printer output file. */
    static void printer() throws IOException {
        Global._PhoneModelType = Enums.PhoneModelType.TPS550;
        System.setProperty("stub.printer.out", File.createTempFile("printer-out", ".txt").getPath());
    }

    /** Opens the home menu and starts a job's screen from its menu entry, as a user does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromHome(String menuId) {
        Intent screen = Session.open(Session.home(), menuId);
        if (screen == null) {
            throw new AssertionError("the menu entry " + menuId + " started no screen: " + Session.dialogText());
        }
        return (T) Session.launch(screen);
    }

    /** Types a code into the field and presses its search key. */
    static void enter(EditText field, String code) {
        field.setText(code);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Session.idle();
    }

    /**
     * Lets work the screens schedule on timers (re-queries a second after a verification) run
     * before the test ends.
     */
    static void settle() {
        Session.idle();
        try {
            Thread.sleep(1200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Session.idle();
    }

    /** The rows a list shows, laid out. */
    static RecyclerView rows(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return (RecyclerView) list;
    }

    /** Taps a screen's title row and chooses a product in the product chooser it opens. */
    static void chooseProduct(Activity screen, String title) {
        Session.tap(screen.findViewById(R.id.llTitle));
        Activity products = Venue.next(screen, ProductSearchActivity.class);
        Session.clickText(products, title);
        Venue.answer(screen, products);
    }

    /**
     * Taps a screen's scan button with the terminal's scanner setting 3, the camera scan screen,
     * which hands back the code fed to it.
     */
    static void scan(Activity screen, View button, String code) {
        ACache.get().put("scannerSetting", "3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Session.tap(button);
        Intent scan = Session.nextStarted(screen);
        Activity camera = Session.launch(scan);
        System.setProperty("stub.feed.scan", code);
        Session.idle();
        Venue.answer(screen, camera);
    }

    static JSONObject order(Session session, String ordernum) {
        return session.server.store().find("orders", "ordernum", ordernum);
    }
}
