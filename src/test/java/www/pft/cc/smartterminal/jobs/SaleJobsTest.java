/*
 * Sells tickets through the product list opened from the home menu, with the session, login and
 * printer output set up by SellingJobs. Each test opens a product by its tile title and taps a
 * ticket row's plus button once per ticket. It then pays in cash or through a card screen, reads
 * the orders added to the store since setup, and polls the printer output for the expected parts.
 * Some tests edit the store before the sale to force a stock, seat-zone or balance limit.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.sale.pay.hand.HandCardPayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Selling tickets of a product (scenic and seated show) from the product list,
 * paying in cash, by hand card, one-card or timing card, and printing the tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleJobsTest extends SellingJobs {

    @Test
    public void sellScenicTicketsPayCashAndPrint() throws Exception {
        Activity sale = openProduct("示例景区");
        add(sale, "成人票", 2);
        add(sale, "儿童票", 1);
        payCash(sale);

        // There is one order per ticket type, in the order they were added, both under one
        // trade_id and both paid.
        List<JSONObject> orders = newOrders();
        assertEquals(2, orders.size());
        assertEquals("20001", orders.get(0).getString("tid"));
        assertEquals(2, orders.get(0).getIntValue("tnum"));
        assertEquals("20002", orders.get(1).getString("tid"));
        assertEquals(1, orders.get(1).getIntValue("tnum"));
        assertEquals(orders.get(0).getString("trade_id"), orders.get(1).getString("trade_id"));
        for (JSONObject o : orders) {
            assertEquals(1, o.getIntValue("pay_status"));
            assertEquals("9", o.getString("paymode"));
        }
        // assertPrinted polls until every part appears, so both ticket names, both order codes and
        // both amounts must reach the output.
        assertPrinted("成人票", "儿童票", orders.get(0).getString("code"), orders.get(1).getString("code"), "200.00", "50.00");
    }

    @Test
    public void sellSeatedShowTicketsForTheChosenRound() throws Exception {
        Activity sale = openProduct("示例大剧院");
        add(sale, "演出A区票", 2);
        payCash(sale);

        List<JSONObject> orders = newOrders();
        assertEquals(1, orders.size());
        JSONObject o = orders.get(0);
        assertEquals("20003", o.getString("tid"));
        assertEquals(2, o.getIntValue("tnum"));
        // The order records the round the sale screen had chosen.
        assertEquals("501", o.getString("round_id"));
        assertEquals(1, o.getIntValue("pay_status"));
        assertPrinted("演出A区票", o.getString("code"));
    }

    /** One adult ticket of the scenic product paid by the card the pay button reads; its order. */
    private JSONObject adultTicketPaidByCard(int button, String card) throws Exception {
        Activity sale = openProduct("示例景区");
        add(sale, "成人票", 1);
        // payByCard types the card into the first text field of the screen the button starts,
        // confirms, and returns that screen's result to the sale screen.
        payByCard(sale, button, card);
        // Returns the first order added since setup, whether or not the payment went through.
        return newOrders().get(0);
    }

    private static void assertPaidAndPrinted(JSONObject o) throws Exception {
        assertEquals(1, o.getIntValue("pay_status"));
        assertPrinted("成人票", o.getString("code"));
    }

    /**
     * Reads the card's balance from the store by card_no, as the server holds it after the sale.
     */
    private String balance(String card) {
        return session.server.store().find("cards", "card_no", card).getString("balance");
    }

    @Test
    public void payWithHandCard() throws Exception {
        JSONObject o = adultTicketPaidByCard(R.id.llHandCard, "S001");
        // The hand card's visible number is stored on the order.
        assertEquals("S001", o.getString("visible_no"));
        assertPaidAndPrinted(o);
    }

    @Test
    public void payWithOneCard() throws Exception {
        JSONObject o = adultTicketPaidByCard(R.id.llOneCard, "YK0001");
        assertEquals("200.00", balance("YK0001"));
        assertPaidAndPrinted(o);
        // The receipt prints the balance with one decimal, unlike the stored 200.00.
        assertPrinted("账户余额：200.0");
    }

    @Test
    public void payWithTimingCard() throws Exception {
        JSONObject o = adultTicketPaidByCard(R.id.llTheTiming, "3100000002");
        // The number typed, 3100000002, differs from the card_no JS0002 whose balance is checked.
        assertEquals("50.00", balance("JS0002"));
        assertPaidAndPrinted(o);
        assertPrinted("账户余额：50.0");
    }

    @Test
    public void saleRefusedWithoutTicketsAndBeyondStock() throws Exception {
        Activity sale = openProduct("示例大剧院");
        // Paying before any ticket is added shows the buy_ticket_null dialog, which must be closed
        // before the next steps.
        Session.tap(sale.findViewById(R.id.llCash));
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.buy_ticket_null)));
        Session.dialogClick(R.id.load_btn_close);

        // One seat left by the time the sale is placed.
        session.server.store().find("lands", "lid", "1002").getJSONArray("tickets").getJSONObject(0).put("storage", "1");
        // Two tickets against a storage of 1 are refused at payment, and no order is stored.
        add(sale, "演出A区票", 2);
        payCash(sale);
        assertTrue(Session.dialogText(), Session.dialogText().contains("库存不足"));
        assertTrue(newOrders().isEmpty());
    }

    @Test
    public void aShowTicketCountStopsAtItsOwnZonesSeatsLeft() throws Exception {
        // The round lists zone 2 (10 seats left) before the ticket's zone 1 (2 seats left).
        JSONObject zones = new JSONObject(true);
        // new JSONObject(true) keeps insertion order, so zone 2 really is listed first in the
        // round's zones.
        zones.put("2", 10);
        zones.put("1", 2);
        session.server.store().find("lands", "lid", "1002").getJSONArray("rounds").getJSONObject(0).put("zones", zones);
        Activity sale = openProduct("示例大剧院");
        add(sale, "演出A区票", 3);
        payCash(sale);

        List<JSONObject> orders = newOrders();
        assertEquals(1, orders.size());
        // Three taps on plus give a count of 2, the seats left in the ticket's zone 1, not the 10
        // of zone 2 listed first.
        assertEquals(2, orders.get(0).getIntValue("tnum"));
    }

    @Test
    public void oneCardPaymentRefusedWhenTheBalanceIsShort() throws Exception {
        session.server.store().find("cards", "card_no", "YK0001").put("balance", "50.00");
        JSONObject o = adultTicketPaidByCard(R.id.llOneCard, "YK0001");
        // The order is still created but stays unpaid, the balance is not charged, and its code is
        // not printed.
        assertEquals(0, o.getIntValue("pay_status"));
        assertEquals("50.00", balance("YK0001"));
        assertTrue(Session.dialogText(), Session.dialogText().contains("余额不足"));
        assertFalse(Session.printed().contains(o.getString("code")));
    }

    @Test
    public void payWithAHandCardPutOnTheReader() throws Exception {
        // Hand card S003: its chip reads 4E 61 BC 00, the number 12345678, kept as 0012345678.
        JSONObject card = new JSONObject(true);
        card.put("type", "hand");
        card.put("visible_no", "S003");
        card.put("physics_no", "0012345678");
        card.put("status", "0");
        session.server.store().add("cards", card);
        Activity sale = openProduct("示例景区");
        add(sale, "成人票", 1);
        // Queues the chip bytes for the card reader through a system property, set before the
        // hand-card button opens the reader screen.
        System.setProperty("stub.feed.card", "4E61BC00");
        Session.tap(sale.findViewById(R.id.llHandCard));
        // Captures the intent the hand-card button started, so the reader screen can be built from
        // it and its result sent back.
        ShadowActivity.IntentForResult started = shadowOf(sale).getNextStartedActivityForResult();
        ActivityController<HandCardPayActivity> reader = Robolectric.buildActivity(HandCardPayActivity.class, started.intent).setup();
        // Idles until the property is cleared, for at most 10 rounds, then once more so the
        // reader's answer settles.
        for (int i = 0; i < 10 && System.getProperty("stub.feed.card") != null; i++) {
            Session.idle();
        }
        Session.idle();
        // The reader is torn down before its result code and intent are handed to the sale screen,
        // the same order payByCard uses.
        reader.pause().stop().destroy();
        shadowOf(sale).receiveResult(started.intent, shadowOf(reader.get()).getResultCode(), shadowOf(reader.get()).getResultIntent());
        Session.idle();
        JSONObject o = newOrders().get(0);
        // The order carries S003, the visible number of the card whose chip was read.
        assertEquals("S003", o.getString("visible_no"));
        assertEquals(1, o.getIntValue("pay_status"));
    }
}
