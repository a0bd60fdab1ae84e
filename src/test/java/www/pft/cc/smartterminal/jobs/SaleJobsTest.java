package www.pft.cc.smartterminal.jobs;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import www.pft.cc.smartterminal.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 4 and 5: selling tickets of a product (scenic and seated show) from the product list,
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
        assertEquals("501", o.getString("round_id"));
        assertEquals(1, o.getIntValue("pay_status"));
        assertPrinted("演出A区票", o.getString("code"));
    }

    @Test
    public void payWithHandCard() throws Exception {
        Activity sale = openProduct("示例景区");
        add(sale, "成人票", 1);
        payByCard(sale, R.id.llHandCard, "S001");

        JSONObject o = newOrders().get(0);
        assertEquals(1, o.getIntValue("pay_status"));
        assertEquals("S001", o.getString("visible_no"));
        assertPrinted("成人票", o.getString("code"));
    }

    @Test
    public void payWithOneCard() throws Exception {
        Activity sale = openProduct("示例景区");
        add(sale, "成人票", 1);
        payByCard(sale, R.id.llOneCard, "YK0001");

        JSONObject o = newOrders().get(0);
        assertEquals(1, o.getIntValue("pay_status"));
        assertEquals("200.00", session.server.store().find("cards", "card_no", "YK0001").getString("balance"));
        assertPrinted("成人票", o.getString("code"));
    }

    @Test
    public void payWithTimingCard() throws Exception {
        Activity sale = openProduct("示例景区");
        add(sale, "成人票", 1);
        payByCard(sale, R.id.llTheTiming, "3100000002");

        JSONObject o = newOrders().get(0);
        assertEquals(1, o.getIntValue("pay_status"));
        assertEquals("50.00", session.server.store().find("cards", "card_no", "JS0002").getString("balance"));
        assertPrinted("成人票", o.getString("code"));
    }

    @Test
    public void saleRefusedWithoutTicketsAndBeyondStock() throws Exception {
        Activity sale = openProduct("示例大剧院");
        sale.findViewById(R.id.llCash).performClick();
        Session.idle();
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.buy_ticket_null)));
        ShadowDialog.getLatestDialog().findViewById(R.id.load_btn_close).performClick();

        // One seat left by the time the sale is placed.
        session.server.store().find("lands", "lid", "1002").getJSONArray("tickets").getJSONObject(0).put("storage", "1");
        add(sale, "演出A区票", 2);
        payCash(sale);
        assertTrue(Session.dialogText(), Session.dialogText().contains("库存不足"));
        assertTrue(newOrders().isEmpty());
    }

    @Test
    public void oneCardPaymentRefusedWhenTheBalanceIsShort() throws Exception {
        session.server.store().find("cards", "card_no", "YK0001").put("balance", "50.00");
        Activity sale = openProduct("示例景区");
        add(sale, "成人票", 1);
        payByCard(sale, R.id.llOneCard, "YK0001");

        JSONObject o = newOrders().get(0);
        assertEquals(0, o.getIntValue("pay_status"));
        assertEquals("50.00", session.server.store().find("cards", "card_no", "YK0001").getString("balance"));
        assertTrue(Session.dialogText(), Session.dialogText().contains("余额不足"));
        assertFalse(printed().contains(o.getString("code")));
    }
}
