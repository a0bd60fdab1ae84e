package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.pft.cc.smartterminal.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * "travel": a travel order found by the visitor's code, one of its services verified
 * (one boat ride of two), and the voucher printed.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest extends SellingJobs {

    @Test
    public void serviceOfATravelOrderVerifiedAndPrinted() throws Exception {
        Activity travel = open("travel");
        CheckingJobs.chooseProduct(travel, "欢乐水世界");
        EditText input = travel.findViewById(R.id.etInput);
        input.requestFocus();
        // Robolectric's activity keeps its own focus record: the focused input, as on a device.
        shadowOf(travel).setCurrentFocus(input);
        CheckingJobs.scan(travel, travel.findViewById(R.id.llSaoma), "880001");
        add(travel, "游船", 1);
        Session.tap(inRow(travel, "游船", R.id.btnVerify));

        JSONObject order = session.server.store().find("travel_orders", "centre_order_no", "TC0001");
        assertEquals(1, order.getJSONObject("verified").getIntValue("101"));
        assertEquals(1, order.getJSONArray("logs").size());
        assertPrinted("TC0001", "游船", "已验证数量：1");
        assertEquals("", Session.dialogText());
    }
}
