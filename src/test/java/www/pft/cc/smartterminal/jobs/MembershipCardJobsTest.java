package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.membershipcard.http.CardPayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "newCardShop", "newMCardShop": a membership card swiped on the card sale screen, tickets
 * bought at the card's prices and paid from its balance, and printed. Both menu entries open the
 * same screens; they differ in the version type the requests carry.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipCardJobsTest extends SellingJobs {

    @Test
    public void ticketsBoughtWithTheSwipedMembershipCard() throws Exception {
        // The card's serial as the reader gives it: bytes 04 A1 B2 C3, read as 3283263748.
        Activity cardSale = swipe("04A1B2C3");
        Activity pay = next(cardSale);
        PopupWindow holder = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Session.tap(holder.getContentView().findViewById(R.id.buy_ticket));
        add(pay, R.id.jia, "成人票", 2);
        View buy = pay.findViewById(R.id.btnBuy);
        if (buy.getVisibility() != View.VISIBLE) {
            buy = pay.findViewById(R.id.btnBuyFirst);
        }
        Session.tap(buy);

        List<JSONObject> orders = newOrders();
        assertEquals(1, orders.size());
        JSONObject o = orders.get(0);
        assertEquals("20001", o.getString("tid"));
        assertEquals(2, o.getIntValue("tnum"));
        assertEquals("90.00", o.getString("tprice"));
        assertEquals(1, o.getIntValue("pay_status"));
        assertEquals("320.00", session.server.store().find("cards", "card_no", "MC0001").getString("balance"));
        assertPrinted("成人票", o.getString("code"));
    }

    @Test
    public void anUnknownCardOpensNoSale() throws Exception {
        Activity cardSale = swipe("01020304");
        assertTrue(Session.dialogText(), Session.dialogText().contains("会员卡不存在"));
        for (Intent started; (started = shadowOf(cardSale).getNextStartedActivity()) != null; ) {
            assertNotEquals(CardPayActivity.class.getName(), started.getComponent() == null ? "" : started.getComponent().getClassName());
        }
        Session.clickText(cardSale, Session.string(R.string.screens_back));
        assertTrue(cardSale.isFinishing());
    }

    /** The card sale screen as the home menu opens it, and a card swiped on its reader. */
    Activity swipe(String serial) throws Exception {
        Activity cardSale = open("newCardShop");
        System.setProperty("stub.feed.card", serial);
        for (int i = 0; i < 10 && System.getProperty("stub.feed.card") != null; i++) {
            Session.idle();
        }
        Session.idle();
        return cardSale;
    }
}
