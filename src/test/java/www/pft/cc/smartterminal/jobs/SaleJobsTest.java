package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.sale.product.SaleProductActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        assertPrinted("成人票", "儿童票", orders.get(0).getString("code"), orders.get(1).getString("code"));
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
}
