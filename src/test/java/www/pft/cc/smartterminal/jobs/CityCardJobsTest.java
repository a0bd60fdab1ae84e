package www.pft.cc.smartterminal.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.modules.citycard.FzCityCardActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** City card: a ticket bought and paid with a city card's code. */
@RunWith(RobolectricTestRunner.class)
public class CityCardJobsTest {

    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Venue.enter();
        Venue.product("1001");
        // A Telpo handheld, whose built-in printer prints the tickets.
        Global._PhoneModelType = Enums.PhoneModelType.TPS550;
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private static EditText codeField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = codeField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types a card code and verifies it; returns what the screen and its dialogs show. */
    private static String verify(FzCityCardActivity screen, String card) {
        codeField(screen.getWindow().getDecorView()).setText(card);
        Session.clickText(screen, "验证");
        return Session.texts(screen) + Session.dialogText();
    }

    @Test
    public void aCityCardCodeBuysTheChosenTicket() throws Exception {
        // Opened from the home screen's 城市卡 button, which the terminal's city card setting shows.
        Session.clickText(Venue.home, "城市卡");
        FzCityCardActivity screen = Venue.next(Venue.home, FzCityCardActivity.class);
        assertTrue(Session.texts(screen).contains("成人票,20001"));
        String shown = verify(screen, "SMK0001");
        assertTrue(shown, shown.contains("验证成功") && shown.contains("成人票    1"));
        JSONObject card = session.server.store().find("cards", "card_no", "SMK0001");
        assertEquals("0.00", card.getString("balance"));
        String printed = Session.printed();
        assertTrue(printed, printed.contains("支付方式：市民卡") && printed.contains("成人票"));
    }

    @Test
    public void unknownCardsAndShortBalancesAreRefused() throws Exception {
        FzCityCardActivity screen = Venue.open(FzCityCardActivity.class, new Intent());
        int orders = session.server.store().list("orders").size();
        String shown = verify(screen, "SMK9999");
        assertTrue(shown, shown.contains("市民卡无效"));
        verify(screen, "SMK0001");
        shown = verify(screen, "SMK0001");
        assertTrue(shown, shown.contains("卡内余额不足"));
        assertEquals(orders + 1, session.server.store().list("orders").size());
        assertEquals("one ticket printed", 1, Session.printed().split("支付方式：市民卡", -1).length - 1);
    }

    @Test
    public void noTicketIsBoughtAfterChoosingAProductWithoutTickets() throws Exception {
        FzCityCardActivity screen = Venue.open(FzCityCardActivity.class, new Intent());
        // 儿童乐园 has no tickets on sale; it is chosen on the product search screen
        session.server.store().find("lands", "lid", "1004").put("tickets", new JSONArray());
        screen.selectProduct(null);
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent chosen = new Intent().putExtra("terminalnos_val", "儿童乐园").putExtra("productId", "1004");
        for (ProductInfo info : Global._CurrentUserInfo.getTheProducts()) {
            if ("1004".equals(info.getId())) {
                chosen.putExtra("productInfo", JSON.toJSONString(info));
            }
        }
        // the search screen answers a choice made from here (its "from" 3) with code 2
        shadowOf(screen).receiveResult(search, 2, chosen);
        Session.idle();

        // the code buys nothing: the last product's ticket is not taken for this one
        int orders = session.server.store().list("orders").size();
        String shown = verify(screen, "SMK0001");
        assertFalse(shown, shown.contains("验证成功"));
        assertEquals(orders, session.server.store().list("orders").size());
    }
}
