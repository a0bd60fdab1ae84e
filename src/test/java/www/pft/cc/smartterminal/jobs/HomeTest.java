/*
 * Logs in as two accounts and checks the home menu each one gets. For the first, the menu must
 * contain a set of function keys with setting last, buy must start the sale screen, and
 * refundTicket must start the order query screen with moduleType 2. For the second, the menu must
 * equal an exact ordered list, and setting must start the settings screen. A Session is started
 * before and stopped after the test, and each login comes before Session.home() so the menu is
 * read for that account.
 */
package www.pft.cc.smartterminal.jobs;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.modules.sale.product.SaleProductActivity;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home menu holds the functions granted to the account, each opening its job. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void menuHoldsTheFunctionsGrantedToTheAccountAndEachOpensItsScreen() {
        session.login("100019", "123456");
        HomeActivity home = Session.home();
        List<String> menu = Session.menu(home);
        // containsAll lets the first account have extra entries beyond these; the menu's toString
        // is the failure message, so a miss prints the whole list.
        assertTrue(menu.toString(), menu.containsAll(Arrays.asList("buy", "verify", "orderSearchGroup",
                "newMCardShop", "gardenTime", "queuing", "couponsVerification", "preCheckIn", "exchangeCode")));
        assertEquals("setting", menu.get(menu.size() - 1));

        assertEquals(SaleProductActivity.class.getName(), Session.open(home, "buy").getComponent().getClassName());
        Intent refund = Session.open(home, "refundTicket");
        assertEquals(OrderQueryActivity.class.getName(), refund.getComponent().getClassName());
        // The default of -1 makes a missing extra fail rather than pass by accident.
        assertEquals(2, refund.getIntExtra("moduleType", -1));

        // the seller sees exactly the functions granted to it
        session.login("100020", "888888");
        // Home is fetched again after the second login instead of reusing the first account's
        // screen.
        home = Session.home();
        // List equality checks order and count, so an extra, missing or moved entry fails.
        assertEquals(Arrays.asList("buy", "shoppingCar", "verify", "getTickets", "orderSearch", "refundTicket",
                "summary", "log", "saleApp", "setting"), Session.menu(home));
        assertEquals(SettingActivity.class.getName(), Session.open(home, "setting").getComponent().getClassName());
    }
}
