/*
 * Robolectric tests for the order screens: taking an order's tickets, order search with change and
 * revoke, refunds, and team order search. The static helpers here are shared with the other test
 * classes. home logs in, reaches the home menu, selects the TPS390 printer model and clears the
 * printer output. layout measures the window so that list rows exist. A test opens a screen from a
 * home menu entry and searches with search or teamSearch (type the code, press Enter, idle, lay
 * out). It then taps row buttons and confirms by reading the order back from the server store
 * through CheckingJobs.order. Orders.verify checks tickets in on the server store directly,
 * outside the app, to set up the cases that need checked tickets.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Orders;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Taking the tickets of an order, order query and refunds, team orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    /**
     * Created in setUp for every test. Its server store is read back through CheckingJobs.order.
     */
    Session session;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Logs in, steps past the refused device check to the home menu (Session.home), and takes a
     * device model whose printer writes the printer output.
     */
    static HomeActivity home(Session session, String account, String password) {
        // Login first. Session.home then goes on to the home menu.
        session.login(account, password);
        HomeActivity home = Session.home();
        // Set after reaching home. It is a global, so every later print in the test uses this
        // model's printer.
        Global._PhoneModelType = Enums.PhoneModelType.TPS390;
        // Removes output from earlier work, so printed() sees only this test's prints.
        Session.printerOut().delete();
        return home;
    }

    /** Lays a screen out so that list rows exist and can be clicked. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact 480 by 4000 pixel specs make the window tall enough that every row of a search
        // result gets laid out. Layout must follow measure.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** The order screen a home menu entry opens (HomeActivity.orderOperator), searching a code. */
    static OrderQueryActivity orderQuery(HomeActivity home, String menu, String code) {
        // The menu name picks the screen's mode: "getTickets", "orderSearch" or "refundTicket" in
        // these tests.
        OrderQueryActivity screen = Session.launch(Session.open(home, menu));
        return search(screen, code);
    }

    static OrderQueryActivity search(OrderQueryActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.etInputNum)).setText(code);
        // Enter with a null event starts the search. The idle lets the reply arrive, and the
        // layout makes the result rows clickable. The same screen is returned so calls can chain.
        screen.onKeyDown(KeyEvent.KEYCODE_ENTER, null);
        Session.idle();
        layout(screen);
        return screen;
    }

    @Test
    public void getTicketsPrintsTheOrdersTicketsAndMarksThemTaken() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        // Ticket code 300001 finds order 60000001.
        OrderQueryActivity screen = orderQuery(home, "getTickets", "300001");
        assertTrue(Session.texts(screen), Session.texts(screen).contains("60000001"));

        screen.findViewById(R.id.btnGetTicket).performClick();
        String out = Session.printed("-------------------------------\n成人票");
        assertTrue(out, out.contains("流水号：300001"));
        // 2 tickets at 100.00 each come to 200.00.
        assertTrue(out, out.contains("成人票             2   100.00 200.00"));
        // The server now counts both tickets as printed.
        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("printed"));

        // A taken order is shown again without the take-tickets action.
        screen = search(screen, "300001");
        assertTrue(Session.texts(screen), Session.texts(screen).contains("60000001"));
        // Searching the taken order again hides the take-tickets area.
        assertEquals(View.GONE, screen.findViewById(R.id.llGetTicket).getVisibility());
    }

    @Test
    public void orderSearchShowsTheOrderOrSaysNoneIsFound() {
        HomeActivity home = home(session, "100019", "123456");
        OrderQueryActivity screen = orderQuery(home, "orderSearch", "300002");
        String shown = Session.texts(screen);
        assertTrue(shown, shown.contains("60000002") && shown.contains("韩梅梅-13800000002") && shown.contains("已使用"));

        // An unknown code gets the not-found dialog.
        search(screen, "999999");
        assertTrue(Session.dialogText(), Session.dialogText().contains("未查询到订单信息"));

        // the order number and ticket code tabs search by those, the voucher tab by the code again
        int[] tabs = {R.id.ll_order_search_order_number, R.id.ll_order_search_ticket_code, R.id.ll_order_search_voucher_number};
        int[] hints = {R.string.please_input_order_number, R.string.please_input_ticket_code, R.string.number};
        String[] codes = {"60000002", "300002", "300002"};
        // Each tab changes the input hint and the search key. The voucher tab is searched with the
        // ticket code again and finds the same order.
        for (int i = 0; i < tabs.length; i++) {
            Session.tap(screen.findViewById(tabs[i]));
            assertEquals(Session.string(hints[i]), ((EditText) screen.findViewById(R.id.etInputNum)).getHint().toString());
            assertTrue(Session.texts(search(screen, codes[i])).contains("韩梅梅-13800000002"));
        }
    }

    /** The refund screen the refund button of the first order row opens (startActivityForResult). */
    static Activity refundScreen(OrderQueryActivity list) {
        // findViewById returns the first matching button, so this is the first row's. The screen
        // starts for a result and is launched from the next started Intent.
        list.findViewById(R.id.btnRefund).performClick();
        Activity screen = Session.launch(Session.nextStarted(list));
        layout(screen);
        return screen;
    }

    @Test
    public void refundTicketRefundsTheOrderOnTheServer() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        Activity refund = refundScreen(orderQuery(home, "refundTicket", "300001"));
        // The whole order is refundable: 2 × 100.00 = 200.00.
        assertTrue(Session.texts(refund), Session.texts(refund).contains("￥ 200.00"));

        Session.tap(refund.findViewById(R.id.btnRefundConfirm));
        assertEquals("退票成功", ShadowToast.getTextOfLatestToast());
        // After a full refund the order's status is "3" and both tickets count as refunded.
        assertEquals("3", CheckingJobs.order(session, "60000001").getString("status"));
        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("refunded"));
    }

    @Test
    public void refundIsNotOfferedOrDoneForUsedTickets() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        // Order 60000002 is already used, so its row has no refund button.
        OrderQueryActivity used = orderQuery(home, "refundTicket", "300002");
        assertTrue(Session.texts(used), Session.texts(used).contains("60000002"));
        assertEquals(View.GONE, used.findViewById(R.id.llRefund).getVisibility());

        // The tickets are checked in at the gate while the refund screen is open.
        Activity refund = refundScreen(search(used, "300001"));
        // Checked in after the refund screen has opened, so the screen still offers the refund but
        // the server refuses it.
        Orders.verify(session.server.store(), CheckingJobs.order(session, "60000001"), 0, "9001");
        Session.tap(refund.findViewById(R.id.btnRefundConfirm));
        assertTrue(Session.dialogText(), Session.dialogText().contains("退款失败") && Session.dialogText().contains("订单无可退门票"));
        assertEquals(0, CheckingJobs.order(session, "60000001").getIntValue("refunded"));
        // Nothing was refunded, and the confirm button is enabled again for another try.
        assertTrue(refund.findViewById(R.id.btnRefundConfirm).isEnabled());
    }

    /** Taps a row button that asks first, then confirms the dialog. */
    static String confirm(OrderQueryActivity screen, int button) throws Exception {
        // Clears the output, taps the row button and confirms the dialog. The print it returns
        // must name order 60000001.
        Session.printerOut().delete();
        Session.tap(screen.findViewById(button));
        Session.dialogClick(R.id.btnDialogOk);
        return Session.printed("订单号：60000001");
    }

    @Test
    public void orderSearchChangesAndRevokesACheckedOrderAndPrintsIt() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        // Both tickets are checked in first, because change and revoke act on checked tickets.
        Orders.verify(session.server.store(), CheckingJobs.order(session, "60000001"), 0, "9001");
        OrderQueryActivity screen = orderQuery(home, "orderSearch", "300001");

        // 修改 to one ticket: the order keeps one checked ticket, the other is undone and refunded
        Session.tap(screen.findViewById(R.id.ivMinus));
        // One minus tap takes the count from 2 to 1. The change keeps 1 checked ticket and refunds
        // 1, and prints 1 × 100.00 = 100.00.
        String out = confirm(screen, R.id.btnChange);
        JSONObject o = CheckingJobs.order(session, "60000001");
        assertEquals(1, o.getIntValue("used"));
        assertEquals(1, o.getIntValue("refunded"));
        assertTrue(out, out.contains("成人票          1   100.00 100.00"));

        // 撤销 undoes the check of the rest
        out = confirm(search(screen, "300001"), R.id.btnRevoke);
        assertEquals(0, o.getIntValue("used"));
        assertEquals("3", o.getString("status"));
        assertTrue(out, out.contains("成人票          0   100.00 0.00"));
    }

    @Test
    public void orderSearchRefusesAChangeToNoTickets() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        Orders.verify(session.server.store(), CheckingJobs.order(session, "60000001"), 0, "9001");
        OrderQueryActivity screen = orderQuery(home, "orderSearch", "300001");

        // 修改 to no tickets at all is refused; the order keeps both checked tickets.
        Session.tap(screen.findViewById(R.id.ivMinus));
        // Two minus taps take the count from 2 to 0.
        Session.tap(screen.findViewById(R.id.ivMinus));
        Session.tap(screen.findViewById(R.id.btnChange));
        assertTrue(Session.dialogText(), Session.dialogText().contains("数量不能为0"));
        // The refused change leaves both tickets checked.
        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("used"));
    }

    /**
     * Same steps as search, for the team order screen.
     */
    static TeamOrderQueryActivity teamSearch(TeamOrderQueryActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.etInputNum)).setText(code);
        screen.onKeyDown(KeyEvent.KEYCODE_ENTER, null);
        Session.idle();
        layout(screen);
        return screen;
    }

    @Test
    public void orderSearchGroupShowsTheTeamOrderByNumberOrPhone() {
        HomeActivity home = home(session, "100019", "123456");
        TeamOrderQueryActivity screen = Session.launch(Session.open(home, "orderSearchGroup"));
        String shown = Session.texts(teamSearch(screen, "team0001"));
        // Order team0001 shows the team and guide with their phones, and its amount of 200.00.
        assertTrue(shown, shown.contains("示例旅行社团 13700000000") && shown.contains("导游老周 13700000001"));
        assertTrue(shown, shown.contains("200.00"));

        // The team's phone number finds the same order.
        shown = Session.texts(teamSearch(screen, "13700000000"));
        assertTrue(shown, shown.contains("team0001"));

        // Neither a team order number nor a phone number: refused before asking the server.
        teamSearch(screen, "12345");
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.inputSearch)));
    }

    @Test
    public void orderSearchGroupSearchesTheCodeAnL2ScannerReads() {
        HomeActivity home = home(session, "100019", "123456");
        // an L2 terminal: its scanner hands the code read to the screen in a broadcast
        Global._PhoneModelType = Enums.PhoneModelType.L2;
        TeamOrderQueryActivity screen = Session.launch(Session.open(home, "orderSearchGroup"));
        // The L2 scanner's broadcast, with the read code in the "data" extra, runs the search
        // without any Enter key.
        screen.sendBroadcast(new Intent("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED").putExtra("data", "team0001"));
        Session.idle();
        layout(screen);
        // Restores the global model before the assertions, so a failing assertion does not leave
        // L2 set.
        Global._PhoneModelType = Enums.PhoneModelType.TPS390;
        String shown = Session.texts(screen);
        assertTrue(shown, shown.contains("示例旅行社团 13700000000") && shown.contains("200.00"));
    }
}
