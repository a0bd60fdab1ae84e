package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;

import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;

/**
 * Shared steps of the checking jobs' tests (jobs 9-15): a session behind the device check, the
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

    static JSONObject order(Session session, String ordernum) {
        return session.server.store().find("orders", "ordernum", ordernum);
    }
}
