/*
 * Drives the rental-goods screen's on-site, pick-up and return tabs and its log under Robolectric,
 * checking orders, lease_payments and lease_returns in the session's server store and the printed
 * text. setUp selects product 1005, sets the TPS550 model and turns on the three rental settings
 * before any screen opens. lease finds an order by ticket id and boughtOnline adds an online order
 * for ticket 20008; pickingUp and returning each switch to their tab, find its fragment, search,
 * tap a row button and hand back the screen that opens. The tests then pay with cash or a scanned
 * code and compare stored money and counts.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.log.RentalGoodsLogActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.RentalPickingupFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit.RentalPickingupDepositActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.RentalReturnItemFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke.RentalReturnItemOperationActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** "rentalGoods": goods pick-up, return, on-site rental, deposits, log. */
@RunWith(RobolectricTestRunner.class)
public class RentalGoodsJobsTest {

    /**
     * Created in each setUp and stopped in tearDown; its store holds the orders, lease payments
     * and returns the tests check.
     */
    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Venue.enter();
        Venue.product("1005");
        // A Telpo handheld, whose built-in printer prints the tickets.
        Global._PhoneModelType = Enums.PhoneModelType.TPS550;
        // 终端管理 > 物品租赁设置: on-site rental, pick-up and return are on.
        Global._SystemSetting.setEnableRGOnSite(true);
        Global._SystemSetting.setEnableRGPickingUp(true);
        Global._SystemSetting.setEnableRGReturn(true);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private JSONObject lease(String tid) {
        // Scans all orders and returns the first with this ticket id; none found fails the test
        // with an AssertionError naming the ticket.
        for (JSONObject o : session.server.store().all("orders")) {
            if (tid.equals(o.getString("tid"))) {
                return o;
            }
        }
        throw new AssertionError("no order of ticket " + tid);
    }

    /** The return tab: searches a lease and opens one of the row's returns. */
    private RentalReturnItemOperationActivity returning(RentalGoodsActivity screen, String key, int button) {
        Session.tap(screen.findViewById(R.id.rlRentalGoodsReturn));
        Fragment tab = null;
        // The last RentalReturnItemFragment in the manager's list is used; if none is attached,
        // tab stays null and the next line throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RentalReturnItemFragment) {
                tab = f;
            }
        }
        ((EditText) tab.getView().findViewById(R.id.etSearchContent)).setText(key);
        Session.tap(tab.getView().findViewById(R.id.tvSearch));
        // Clicks the given return button of the first result row, so one helper serves normal and
        // abnormal returns.
        Venue.row(tab.getView().findViewById(R.id.recyclerView), 0).findViewById(button).performClick();
        return Venue.next(screen, RentalReturnItemOperationActivity.class);
    }

    @Test
    public void rentingOnSiteHandsTheItemsOutAndReturningGivesTheDepositBack() throws Exception {
        RentalGoodsActivity screen = Venue.menu("rentalGoods", RentalGoodsActivity.class);
        // Two umbrellas: 5.00 rent and 20.00 deposit each, paid in cash.
        View umbrella = Venue.row(screen.findViewById(R.id.rvRentalGoodsList), 0);
        // Two presses of add make two umbrellas: 2 × 20.00 gives the 40.00 deposit and 2 × 5.00
        // the 10.00 rent shown next.
        umbrella.findViewById(R.id.ibAdd).performClick();
        Session.tap(umbrella.findViewById(R.id.ibAdd));
        assertTrue(Session.texts(screen).contains("押金￥40.00，租金￥10.00"));
        Session.tap(screen.findViewById(R.id.llCash));
        Session.dialogClick(R.id.btnOK);
        // The on-site rental creates its order under ticket 20007, which is how it is found here.
        JSONObject order = lease("20007");
        assertTrue(order.getIntValue("pay_status") == 1);
        assertEquals(2, order.getIntValue("taken"));
        // The first lease payment holds the 40.00 deposit.
        assertEquals("40.00", order.getJSONArray("lease_payments").getJSONObject(0).getString("money"));
        String printed = Session.printed();
        assertTrue(printed, printed.contains("雨伞*2把") && printed.contains("押金总额：40.00元"));

        // The log's lease entry shows it and prints it again.
        String leaseNo = "ZL" + order.getString("trade_id").substring(1);
        // The lease number is "ZL" plus the trade_id without its first character; for a trade_id
        // of T60000105 that gives ZL60000105.
        RentalGoodsLogActivity log = Venue.open(RentalGoodsLogActivity.class,
                new Intent().putExtra("leaseNo", leaseNo));
        Session.tap(log.findViewById(R.id.tvSearch));
        assertTrue(Session.texts(log).contains("雨伞*2把"));
        Session.tap(log.findViewById(R.id.btnPrint));
        // Splitting with limit -1 keeps trailing empty parts, so parts minus one counts the lease
        // number's appearances: one from the checkout print and one from the reprint.
        assertEquals(2, Session.printed().split("租赁单号：" + leaseNo, -1).length - 1);

        RentalReturnItemOperationActivity giveBack = returning(screen, leaseNo, R.id.btnNormalReturn);
        // Both umbrellas back: the whole 40.00 deposit is returned.
        Session.tap(giveBack.findViewById(R.id.llTextView));
        // The first item row inside the first lease row must show 2 after the items are chosen for
        // return.
        assertEquals("2", ((android.widget.TextView) Venue.row(Venue.row(giveBack.findViewById(R.id.recyclerView), 0).findViewById(R.id.rvItemList), 0).findViewById(R.id.txtNum)).getText().toString());
        Session.tap(giveBack.findViewById(R.id.btnReturnCompensation));
        assertEquals(2, order.getIntValue("returned"));
        // With both back undamaged, return_money is the whole 40.00 deposit.
        assertEquals("40.00", session.server.store().all("lease_returns").get(0).getString("return_money"));
    }

    /** Two power banks bought online by 13800000005, to be picked up at the counter. */
    private JSONObject boughtOnline() {
        // The true argument makes the fastjson object keep its keys in the order they are put.
        JSONObject o = new JSONObject(true);
        o.put("ordernum", "60000105");
        o.put("code", "300105");
        o.put("trade_id", "T60000105");
        o.put("pack_order", "");
        o.put("lid", "1005");
        o.put("tid", "20008");
        o.put("tnum", 2);
        o.put("tprice", "3.00");
        o.put("ordername", "吴十");
        o.put("ordertel", "13800000005");
        o.put("member_id", "3385");
        o.put("account", "100019");
        o.put("paymode", "1");
        o.put("pay_status", 1);
        o.put("status", "0");
        o.put("ordertime", "2026-12-05 09:00:00");
        o.put("begintime", "2026-12-01");
        o.put("endtime", "2099-12-31");
        // The stored record is returned, so the test sees the changes the screens make to it
        // later.
        return session.server.store().add("orders", o);
    }

    /** The pick-up tab finds the online order by its phone number; its confirm opens the deposit screen. */
    private static RentalPickingupDepositActivity pickingUp(RentalGoodsActivity screen) {
        // Unlike returning, the search key and the row button are fixed: the phone number of the
        // seeded order and btnConfirm.
        Session.tap(screen.findViewById(R.id.rlRentalGoodsPickingup));
        Fragment tab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RentalPickingupFragment) {
                tab = f;
            }
        }
        ((EditText) tab.getView().findViewById(R.id.etSearchContent)).setText("13800000005");
        Session.tap(tab.getView().findViewById(R.id.tvSearch));
        Session.tap(Venue.row(tab.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.btnConfirm));
        return Venue.next(screen, RentalPickingupDepositActivity.class);
    }

    @Test
    public void pickingUpPaysTheDepositAndADamagedReturnKeepsTheCompensation() throws Exception {
        JSONObject order = boughtOnline();
        RentalGoodsActivity screen = Venue.menu("rentalGoods", RentalGoodsActivity.class);
        RentalPickingupDepositActivity deposit = pickingUp(screen);
        // The deposit screen must show the 198.0 held for the two items before payment.
        assertTrue(Session.texts(deposit).contains("￥198.0"));
        Session.tap(deposit.findViewById(R.id.llCash));
        Session.dialogClick(R.id.btnOK);
        assertEquals(2, order.getIntValue("taken"));
        assertEquals("198.00", order.getJSONArray("lease_payments").getJSONObject(0).getString("money"));

        // Both come back, one damaged: compensation is at most the 198.00 held; 50.00 is kept.
        RentalReturnItemOperationActivity giveBack = returning(screen, "13800000005", R.id.btnAbnormalReturn);
        Session.tap(giveBack.findViewById(R.id.llTextView));
        giveBack.findViewById(R.id.rbAbnormalTypeDamaged).performClick();
        EditText compensation = giveBack.findViewById(R.id.etCompensationMoney);
        // 300 is over the 198.0 held, so the toast states the allowed range and nothing is
        // returned.
        compensation.setText("300");
        Session.idle();
        Session.tap(giveBack.findViewById(R.id.btnReturnCompensation));
        assertEquals("赔付金额范围：0.01-198.0元", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.getIntValue("returned"));
        compensation.setText("50");
        // The pause of over a second before the next tap on the same button is needed for that tap
        // to count, which the returned count of 2 below confirms.
        Thread.sleep(1100);
        Session.tap(giveBack.findViewById(R.id.btnReturnCompensation));
        assertEquals(2, order.getIntValue("returned"));
        JSONObject returned = session.server.store().all("lease_returns").get(0);
        // 198.00 held minus 50.00 kept for the damage leaves 148.00 given back.
        assertEquals("148.00", returned.getString("return_money"));
        assertEquals("50.00", returned.getString("compensation_money"));
    }

    @Test
    public void onAnNlsHandsetOneScanAfterTwoOnlinePayTapsPaysTheDepositOnce() throws Exception {
        JSONObject order = boughtOnline();
        RentalGoodsActivity screen = Venue.menu("rentalGoods", RentalGoodsActivity.class);
        RentalPickingupDepositActivity deposit = pickingUp(screen);
        // Alipay is tapped, and again past the 3-second guard; then one code is scanned: one
        // deposit payment goes out, and no second one is refused.
        Global._PhoneModelType = Enums.PhoneModelType.NLS;
        Session.tap(deposit.findViewById(R.id.llAliPay));
        // 3100 ms is past the 3-second guard, so the second tap also goes through.
        Thread.sleep(3100);
        Session.tap(deposit.findViewById(R.id.llAliPay));
        // The broadcast carries one scanned code in the form the scanner's result action sends.
        deposit.sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT")
                .putExtra("SCAN_BARCODE1", "280000000000000001").putExtra("SCAN_STATE", "ok"));
        Session.idle();
        // One scan means one deposit payment, so both items are marked taken exactly once.
        assertEquals(2, order.getIntValue("taken"));
        // Every shown dialog is checked, so a refusal for taking more than was bought fails the
        // test if still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            String shown = Session.texts(d.getWindow().getDecorView());
            assertFalse(shown, d.isShowing() && shown.contains("领取数量超过"));
        }
    }
}
