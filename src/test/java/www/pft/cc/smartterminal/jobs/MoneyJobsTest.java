/*
 * Robolectric tests that drive the daily summary, collection and payee screens and check three
 * things: what each screen shows, what reaches the printer output, and the collection records the
 * server store keeps. Every test logs in through OrdersJobsTest.home, which also clears the
 * printer output, so each printed() call reads only prints from that test. The helpers summary,
 * collection, payeeCash, payeeRefundDetail and refund repeat the user's steps in order: key an
 * amount, press Enter, idle, tap a payment tile and confirm the dialog. Each test gets its own
 * Session from setUp and stops it in tearDown.
 */
package www.pft.cc.smartterminal.jobs;


import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Orders;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.collection.CollectionIndexActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexActivity;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static www.pft.cc.smartterminal.jobs.OrdersJobsTest.layout;
import static www.pft.cc.smartterminal.jobs.OrdersJobsTest.home;
import static www.pft.cc.smartterminal.jobs.Session.printed;
import static www.pft.cc.smartterminal.jobs.Session.printerOut;

/** Daily summary, collection and day sums, payee. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * Set before each test. Its server's store() is where the tests read back orders and
     * collections.
     */
    Session session;

    @Before
    public void setUp() throws Exception {
        // A new session for every test, paired with the stop in tearDown.
        session = Session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Opens the home menu's "summary" entry. The screen is laid out before idling so that list
     * rows exist when queued work fills them.
     */
    static SummaryLayoutActivity summary(HomeActivity home) {
        SummaryLayoutActivity screen = Session.launch(Session.open(home, "summary"));
        layout(screen);
        Session.idle();
        return screen;
    }

    @Test
    public void summaryShowsTodaysChecksFromTheStoredOrdersAndPrintsThem() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        // Checks order 60000001 in on the server store before the summary opens, so the summary
        // has today's checks to show.
        Orders.verify(session.server.store(), session.server.store().find("orders", "ordernum", "60000001"), 0, "9001");
        SummaryLayoutActivity screen = summary(home);
        // One row, with its cells joined by newlines: 成人票, count 2, amount 200.00, which is 2
        // tickets at 100.00.
        assertTrue(Session.texts(screen), Session.texts(screen).contains("成人票\n2\n200.00"));

        screen.findViewById(R.id.btnPrint).performClick();
        String out = printed("验证数量");
        // The printed line carries the same row, padded into columns.
        assertTrue(out, out.contains("成人票         2        200.00"));
        assertTrue(out, out.contains("验证数量： 2"));
    }

    @Test
    public void summaryOfSalesFollowsTheChosenDaysAndNothingIsPrintedForAnEmptyDay() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        // Nothing was checked in here, unlike the previous test, so today is empty.
        SummaryLayoutActivity screen = summary(home);
        // No tickets were checked today: nothing to print.
        Session.tap(screen.findViewById(R.id.btnPrint));
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.no_today)));
        // home() deleted the printer output, so its absence shows the refused print wrote nothing.
        assertFalse(printerOut().exists());

        // Switches to the sales sums, then picks 2026-12-01 as the day.
        screen.findViewById(R.id.llSum).performClick();
        screen.setBeginTime();
        screen.setTime("2026-12-01");
        Session.idle();
        layout(screen);
        String shown = Session.texts(screen);
        // The store's sales for that day: 4 tickets for 280.00.
        assertTrue(shown, shown.contains("4张/280.00元"));
        screen.findViewById(R.id.btnPrint).performClick();
        String out = printed("总金额");
        // The totals add up: 230.00 in cash plus 50.00 by WeChat gives 280.00.
        assertTrue(out, out.contains("总金额：280.00") && out.contains("现金合计：230.00") && out.contains("微信合计：50.00"));
    }

    /** The collection screen as HomeActivity.collection starts it, with an amount keyed in and confirmed. */
    static CollectionIndexActivity collection(HomeActivity home, String amount) {
        // Started with a plain Intent rather than through Session.open.
        CollectionIndexActivity screen = Session.launch(new Intent(home, CollectionIndexActivity.class));
        layout(screen);
        ((EditText) screen.findViewById(R.id.etCode)).setText(amount);
        // Enter with a null event confirms the keyed amount.
        screen.onKeyDown(KeyEvent.KEYCODE_ENTER, null);
        Session.idle();
        return screen;
    }

    static void clickInDialog(String text) {
        // Acts on whichever dialog opened last, clicking the view in its tree that shows the given
        // text.
        Session.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void collectionTakesCashPrintsTheReceiptAndCountsItInTheDaySums() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        CollectionIndexActivity screen = collection(home, "12.5");
        Session.tap(screen.findViewById(R.id.llXianjinLayout));
        // The confirm dialog repeats the amount as keyed ("12.5"). The receipt and the store
        // format it to two decimals.
        assertTrue(Session.dialogText(), Session.dialogText().contains("应收金额：12.5"));
        clickInDialog("确定");
        String out = printed("支付方式：现金");
        assertTrue(out, out.contains("交易笔数：12.50元"));
        // The first record in the store, which held no collections before this test.
        JSONObject taken = session.server.store().all("collections").get(0);
        assertEquals("12.50", taken.getString("money"));
        assertEquals("现金", taken.getString("pay_desc"));

        // Cleared so that the next printed() call reads only the day-end print.
        printerOut().delete();
        Session.tap(screen.findViewById(R.id.llSum));
        layout(screen);
        Session.idle();
        // The day sums row: cash, 1 transaction, 12.50.
        assertTrue(Session.texts(screen), Session.texts(screen).contains("现金\n1\n12.50"));
        Session.clickText(screen, "日结打印");
        out = printed("合计");
        assertTrue(out, out.contains("现金           1         12.50"));
    }

    @Test
    public void collectionWithoutAnAmountOrConfirmationTakesNothing() {
        HomeActivity home = home(session, "100019", "123456");
        // An empty amount is refused when a payment tile is tapped.
        CollectionIndexActivity screen = collection(home, "");
        Session.tap(screen.findViewById(R.id.llXianjinLayout));
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.please_input_count)));

        // A fresh screen with 8 keyed. Cancelling the dialog leaves the store empty, which covers
        // both attempts.
        screen = collection(home, "8");
        Session.tap(screen.findViewById(R.id.llXianjinLayout));
        clickInDialog("取消");
        assertTrue(session.server.store().all("collections").isEmpty());
    }

    /** Takes an amount in cash on the payee screen's collection tab (confirming it). */
    static void payeeCash(PayeeIndexActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.etCode)).setText(amount);
        // The idle between Enter and the tile tap lets the entered amount take effect before
        // payment starts.
        screen.onKeyDown(KeyEvent.KEYCODE_ENTER, null);
        Session.idle();
        Session.tap(screen.findViewById(R.id.llXianjinLayout));
        clickInDialog("确定");
    }

    /** The refund details of a collection, as the refund tab's search opens them. */
    static Activity payeeRefundDetail(PayeeIndexActivity screen, String ordernum) {
        // Switches to the refund tab and searches the collection's order number. The detail screen
        // the search starts is launched from the next started Intent.
        Session.tap(screen.findViewById(R.id.llPayeeRefund));
        ((EditText) screen.findViewById(R.id.etCode)).setText(ordernum);
        Session.tap(screen.findViewById(R.id.btnQuery));
        Activity detail = Session.launch(Session.nextStarted(screen));
        layout(detail);
        return detail;
    }

    static void refund(Activity detail, String amount) {
        ((EditText) detail.findViewById(R.id.etRefundAmount)).setText(amount);
        // Lets queued work run after the amount is typed and before the confirm tap.
        Session.idle();
        Session.tap(detail.findViewById(R.id.btnRefundDetailOk));
    }

    @Test
    public void payeeTakesMoneyPrintsItAndRefundsPartOfIt() throws Exception {
        HomeActivity home = home(session, "100019", "123456");
        // The payee screen comes from the home menu's "payee" entry.
        PayeeIndexActivity screen = Session.launch(Session.open(home, "payee"));
        payeeCash(screen, "20.5");
        String out = printed("备注");
        assertTrue(out, out.contains("收款金额：20.50元") && out.contains("支付方式：现金"));
        JSONObject taken = session.server.store().all("collections").get(0);
        assertEquals("20.50", taken.getString("money"));

        Activity detail = payeeRefundDetail(screen, taken.getString("ordernum"));
        assertTrue(Session.texts(detail), Session.texts(detail).contains("￥20.50"));
        refund(detail, "5.5");
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        // Read from the same record after the refund: 20.50 − 5.50 = 15.00 left.
        assertEquals("15.00", taken.getString("left_money"));

        Session.tap(screen.findViewById(R.id.llSum));
        layout(screen);
        Session.idle();
        // The sums row in order: left 15.00, taken 20.50, refunded 5.50.
        assertTrue(Session.texts(screen), Session.texts(screen).contains("15.00\n20.50\n5.50"));
    }

    @Test
    public void payeeAddsTwoAmountsAndTakesTheirSum() {
        HomeActivity home = home(session, "100019", "123456");
        PayeeIndexActivity screen = Session.launch(Session.open(home, "payee"));
        ((EditText) screen.findViewById(R.id.etCode)).setText("1.1");
        // PLUS after 1.1 carries it into the next amount: 1.1 + 2.2 is stored as 3.30.
        screen.onKeyDown(KeyEvent.KEYCODE_PLUS, null);
        payeeCash(screen, "2.2");
        assertEquals("3.30", session.server.store().all("collections").get(0).getString("money"));
    }

    @Test
    public void payeeRefundIsRefusedBeyondWhatIsLeftOrForNothing() {
        HomeActivity home = home(session, "100019", "123456");
        PayeeIndexActivity screen = Session.launch(Session.open(home, "payee"));
        payeeCash(screen, "10");
        JSONObject taken = session.server.store().all("collections").get(0);
        Activity detail = payeeRefundDetail(screen, taken.getString("ordernum"));
        // Refundable 10.00 is principal 10.00 plus reward 0.00.
        assertTrue(Session.texts(detail), Session.texts(detail).contains("剩余可退金额\n10.00\n本金\n10.00\n奖励金\n0.00\n"));

        // 0.01 more than is left.
        refund(detail, "10.01");
        assertEquals("退款金额不能大于剩余可退金额", ShadowToast.getTextOfLatestToast());
        refund(detail, "0");
        assertEquals("退款金额不能为零", ShadowToast.getTextOfLatestToast());
        // Neither refused refund changed the amount left or closed the detail screen.
        assertEquals("10.00", taken.getString("left_money"));
        assertFalse(detail.isFinishing());
    }
}
