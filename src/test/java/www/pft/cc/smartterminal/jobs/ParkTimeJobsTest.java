/*
 * Drives the park-timing screens under Robolectric and checks the order records in the session's
 * server store after each tap. setUp enters the venue and selects product 1004 before every test,
 * and tearDown stops the session, so each test runs in its own session. search opens the
 * "gardenTime" menu entry, types an order number and fires the search action, then idles so the
 * list is filled before a row is tapped. The tests edit store records directly to set up a case,
 * then read the same JSONObject back to see what the screens wrote to it.
 */
package www.pft.cc.smartterminal.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.parktime.EquipmentOperationActivity;
import www.pft.cc.smartterminal.modules.parktime.ParkTimeActivity;
import www.pft.cc.smartterminal.modules.parktime.deposit.ParkTimeDepositActivity;
import www.pft.cc.smartterminal.modules.parktime.overtime.ParkTimeOvertimeActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "gardenTime": park timing of timed tickets, deposits, overtime, equipment. */
@RunWith(RobolectricTestRunner.class)
public class ParkTimeJobsTest {

    /**
     * Created in each setUp and stopped in tearDown; its server store is both seeded and inspected
     * by the tests.
     */
    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Venue.enter();
        Venue.product("1004");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private ParkTimeActivity search(String code) {
        ParkTimeActivity screen = Venue.menu("gardenTime", ParkTimeActivity.class);
        EditText etCode = screen.findViewById(R.id.etCode);
        etCode.setText(code);
        // The lookup is started by the keyboard's search action, not by a button; idling lets the
        // posted work finish so callers can read rvTimeOrder at once.
        etCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Session.idle();
        return screen;
    }

    @Test
    public void depositThenStartThenEndTheClock() throws Exception {
        // an order of two timed tickets: the deposit is taken for each
        session.server.store().find("orders", "ordernum", "60000004").put("tnum", 2);
        // The tnum of 2 set just above is seen by the screen, so store lookups return the live
        // record and edits to it reach the server.
        ParkTimeActivity screen = search("60000004");
        RecyclerView list = screen.findViewById(R.id.rvTimeOrder);
        // A timed ticket with a deposit: the deposit is taken first, then the clock starts.
        Session.tap(Venue.row(list, 0).findViewById(R.id.btnStartCounting));
        ParkTimeDepositActivity deposit = Venue.next(screen, ParkTimeDepositActivity.class);
        // The deposit screen must show the 100.0 amount before payment is chosen.
        assertTrue(Session.texts(deposit).contains("100.0"));
        Session.tap(deposit.findViewById(R.id.llCash));
        Session.dialogClick(R.id.btnOK);
        // The order checks below run only after the deposit screen's result has been passed back
        // to the list screen.
        Venue.answer(screen, deposit);
        JSONObject order = session.server.store().find("orders", "ordernum", "60000004");
        assertEquals("现金", order.getJSONObject("deposit").getString("pay_name"));
        // timing_status "1" marks a running clock; used equals the two tickets set through tnum.
        assertEquals("1", order.getString("timing_status"));
        assertEquals(2, order.getIntValue("used"));

        // Ending it with the deposit given back.
        Session.tap(Venue.row(list, 0).findViewById(R.id.btnEndCounting));
        // Ending through the refund-deposit option gives back the whole 100.00 taken at the start,
        // and timing_status moves on to "2".
        Session.dialogClick(R.id.llEndRefundDeposit);
        assertEquals("2", order.getString("timing_status"));
        assertTrue(order.getJSONObject("deposit").getBooleanValue("refunded"));
        assertEquals("100.00", order.getJSONObject("deposit").getString("refund_money"));
    }

    @Test
    public void depositIsTakenFromTheOneCardWhoseCodeIsScanned() throws Exception {
        JSONObject card = session.server.store().find("cards", "card_no", "YK0001");
        // The scan below uses this same code, so the server finds card YK0001 by it and takes the
        // deposit from that card.
        card.put("dynamic_code", "AIO0000001");
        ParkTimeActivity screen = search("60000004");
        Session.tap(Venue.row(screen.findViewById(R.id.rvTimeOrder), 0).findViewById(R.id.btnStartCounting));
        ParkTimeDepositActivity deposit = Venue.next(screen, ParkTimeDepositActivity.class);
        Session.tap(deposit.findViewById(R.id.llOneCard));
        OneCardPayActivity oneCard = Venue.next(deposit, OneCardPayActivity.class);
        CheckingJobs.scan(oneCard, oneCard.findViewById(R.id.llParkCard), "AIO0000001");
        Venue.answer(deposit, oneCard);
        // The deposit has come off the card's stored balance, which is read from the same live
        // record.
        assertEquals("250.00", card.getString("balance"));
        JSONObject order = session.server.store().find("orders", "ordernum", "60000004");
        assertEquals("一卡通", order.getJSONObject("deposit").getString("pay_name"));
    }

    @Test
    public void endingPastTheIncludedTimeChargesTheOvertime() throws Exception {
        // Started 90 minutes ago: 60 minutes are included, then 10.00 per started 30 minutes.
        JSONObject order = session.server.store().find("orders", "ordernum", "60000004");
        order.put("timing_status", "1");
        // 90 * 60000 ms is 5,400,000 ms, so the clock began 90 minutes ago; 90 minus the 60
        // included leaves 30 minutes, one started block, hence 10.0 on screen and 10.00 paid.
        order.put("timing_begin", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 90 * 60000L)));
        ParkTimeActivity screen = search("60000004");
        Session.tap(Venue.row(screen.findViewById(R.id.rvTimeOrder), 0).findViewById(R.id.btnEndCounting));
        // The clock is stopped as soon as the end button is tapped, before any overtime has been
        // paid.
        assertEquals("2", order.getString("timing_status"));
        ParkTimeOvertimeActivity overtime = Venue.next(screen, ParkTimeOvertimeActivity.class);
        assertTrue(Session.texts(overtime).contains("10.0"));
        Session.tap(overtime.findViewById(R.id.llCash));
        Session.dialogClick(R.id.btnOK);
        assertEquals("10.00", order.getString("overtime_paid"));
        // A finished cash payment closes the overtime screen by itself.
        assertTrue(overtime.isFinishing());
    }

    @Test
    public void equipmentIsHandedOutAndTakenBack() throws Exception {
        ParkTimeActivity screen = search("60000004");
        Session.tap(Venue.row(screen.findViewById(R.id.rvTimeOrder), 0).findViewById(R.id.btnEquipmentOperation));
        EquipmentOperationActivity equipment = Venue.next(screen, EquipmentOperationActivity.class);
        RecyclerView list = equipment.findViewById(R.id.rvDeviceList);
        // The first equipment entry of the order, read from the live record so status changes made
        // by the screen show here.
        JSONObject car = session.server.store().find("orders", "ordernum", "60000004").getJSONArray("equipment").getJSONObject(0);
        // The same button toggles the item: the first tap sets status "1", the second sets "2".
        Session.tap(Venue.row(list, 0).findViewById(R.id.btnEquipmentStatus));
        assertEquals("1", car.getString("status"));
        Session.tap(Venue.row(list, 0).findViewById(R.id.btnEquipmentStatus));
        assertEquals("2", car.getString("status"));
        // The back text is looked up from the string resources, so the test follows the app's
        // wording.
        Session.clickText(equipment, Session.string(R.string.screens_back));
        assertTrue(equipment.isFinishing());
    }
}
