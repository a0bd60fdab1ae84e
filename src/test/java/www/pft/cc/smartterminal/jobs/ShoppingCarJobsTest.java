/*
 * Sells tickets of two products through one shopping cart and checks the orders the server records
 * for them. It also checks that the round spinner of a performance empties once the performance's
 * rounds are gone from the store. open, add, row, next, payCash, newOrders, assertPrinted and
 * session all come from SellingJobs.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import www.pft.cc.smartterminal.R;

import static org.junit.Assert.assertEquals;

/** "shoppingCar": tickets of several products in one cart, settled and paid together. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarJobsTest extends SellingJobs {

    @Test
    public void cartOfAParkAndASeatedTicketSettledInCash() throws Exception {
        Activity cart = open("shoppingCar");
        // Two tickets of the first product are added, and then, after tapping the theatre row, one
        // seated ticket.
        add(cart, "成人票", 2);
        Session.tap(row(cart, "示例大剧院"));
        add(cart, "演出A区票", 1);
        cart.findViewById(R.id.tvChosen).performClick();
        Activity settlement = next(cart);
        payCash(settlement);

        List<JSONObject> orders = newOrders();
        assertEquals(2, orders.size());
        assertEquals("20001", orders.get(0).getString("tid"));
        assertEquals(2, orders.get(0).getIntValue("tnum"));
        assertEquals("20003", orders.get(1).getString("tid"));
        assertEquals(1, orders.get(1).getIntValue("tnum"));
        // The seated ticket's order carries round_id "501". Both orders must share one trade_id,
        // because they are settled and paid in one payment.
        assertEquals("501", orders.get(1).getString("round_id"));
        assertEquals(orders.get(0).getString("trade_id"), orders.get(1).getString("trade_id"));
        for (JSONObject o : orders) {
            assertEquals(1, o.getIntValue("pay_status"));
        }
        assertPrinted("成人票", "演出A区票", orders.get(0).getString("code"), orders.get(1).getString("code"));
    }

    @Test
    public void aPerformanceLeftWithoutRoundsOffersNoStaleRoundToPick() throws Exception {
        Activity cart = open("shoppingCar");
        Session.tap(row(cart, "示例大剧院"));
        // The theatre's rounds are removed from its store record after it was first shown.
        // Switching to another product and back makes the cart load the theatre again.
        session.server.store().find("lands", "title", "示例大剧院").remove("rounds");
        Session.tap(row(cart, "示例景区"));
        Session.tap(row(cart, "示例大剧院"));
        Spinner rounds = cart.findViewById(R.id.spTime);
        // Every position is selected from the last down to the first, so a stale round left in the
        // spinner would be picked. The spinner must end up with no entries.
        for (int i = rounds.getCount() - 1; i >= 0; i--) {
            rounds.setSelection(i);
        }
        Session.idle();

        assertEquals(0, rounds.getCount());
    }
}
