/*
 * Robolectric tests of the verify screen against the session server. CheckingJobs.begin starts the
 * session, and open() launches the screen from the home menu's "verify" entry. Settings and the
 * printer are prepared before open(). Most tests type or scan a code through search(), act on the
 * first order row, call CheckingJobs.settle, and then read the order back from the server store to
 * check its used, refunded and status fields. Global._SystemSetting flags switch on the
 * ticket-check tab and the face-checking modes.
 */
package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "verify": a code is looked up, its order listed and verified over the validation socket. */
@RunWith(RobolectricTestRunner.class)
public class VerifyJobTest {

    private Session session;
    /**
     * Set only by open(); tests that change settings or the printer do so before calling it.
     */
    private VerifyActivity screen;

    @Before
    public void setUp() throws Exception {
        session = CheckingJobs.begin();
    }

    private void open() {
        screen = CheckingJobs.openFromHome("verify");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Types the code into the search field and returns the order list from CheckingJobs.rows,
     * whose first child is the first order row.
     */
    private RecyclerView search(String code) {
        CheckingJobs.enter((EditText) screen.findViewById(R.id.ver_et), code);
        return CheckingJobs.rows(screen.findViewById(R.id.rvOrderList));
    }

    @Test
    public void verifyingACodeUsesAllItsTickets() throws Exception {
        CheckingJobs.printer();
        open();
        RecyclerView list = search("300001");
        assertTrue(Session.texts(list), Session.texts(list).contains("60000001"));

        list.getChildAt(0).findViewById(R.id.verification_ok).performClick();
        CheckingJobs.settle();

        // The code's order has two tickets; verifying without changing the count uses both, and
        // its status becomes "1".
        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("used"));
        assertEquals("1", CheckingJobs.order(session, "60000001").getString("status"));
        assertTrue(ShadowToast.showedToast("验证成功"));
        SellingJobs.assertPrinted("成人票", "100.00 200.00");
    }

    @Test
    public void aCodeOfAnotherProductIsVerifiedOnceThatProductIsChosen() {
        open();
        CheckingJobs.chooseProduct(screen, "欢乐水世界");
        assertEquals("1003", Global._ProductInfo.getId());

        Session.tap(search("300003").getChildAt(0).findViewById(R.id.verification_ok));
        CheckingJobs.settle();
        assertEquals(3, CheckingJobs.order(session, "60000003").getIntValue("used"));
    }

    @Test
    public void verifyingFewerTicketsLeavesTheRestUsableAndARevokeUndoesTheCheck() throws Exception {
        CheckingJobs.printer();
        open();
        RecyclerView list = search("300001");
        // One tap on the minus control lowers the count from 2 to 1, so one ticket is used and the
        // status is "7" rather than "1".
        list.getChildAt(0).findViewById(R.id.ivLess).performClick();
        list.getChildAt(0).findViewById(R.id.verification_ok).performClick();
        CheckingJobs.settle();

        JSONObject o = CheckingJobs.order(session, "60000001");
        assertEquals(1, o.getIntValue("used"));
        assertEquals("7", o.getString("status"));

        // 撤销 on the re-queried row: the checked ticket is undone as a refund, the record printed
        Session.printerOut().delete();
        Session.tap(CheckingJobs.rows(screen.findViewById(R.id.rvOrderList)).getChildAt(0).findViewById(R.id.revoke_btn));
        Session.dialogClick(R.id.btnDialogOk);
        CheckingJobs.settle();
        // o is the store's own order object, so it shows the revoke without another lookup.
        assertEquals(0, o.getIntValue("used"));
        assertEquals(1, o.getIntValue("refunded"));
        assertEquals("0", o.getString("status"));
        SellingJobs.assertPrinted("订单号：60000001", "成人票          1   100.00 100.00");
    }

    @Test
    public void unknownAndUsedCodesAreRefused() {
        open();
        // 999999 matches no order.
        search("999999");
        assertTrue(Session.dialogText(), Session.dialogText().contains("未查询到订单信息"));

        // The order for 300002 already has a used ticket, so the search shows the order_Change
        // message and used stays at 1.
        search("300002");
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.order_Change)));
        assertEquals(1, CheckingJobs.order(session, "60000002").getIntValue("used"));
    }

    @Test
    public void anOrderUsedElsewhereAfterTheLookupIsRefused() {
        open();
        RecyclerView list = search("300001");
        // The stored order changes after the list is shown, so both tickets are already used when
        // the verify request reaches the server.
        CheckingJobs.order(session, "60000001").put("used", 2);

        Session.tap(list.getChildAt(0).findViewById(R.id.verification_ok));

        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.order_used)));
    }

    @Test
    public void aScannedQrCodeAndAnIdNumberFindTheOrder() {
        open();
        // the terminal's scanner setting 3: the camera scan screen, which reads what is fed
        ACache.get().put("scannerSetting", "3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Session.tap(screen.findViewById(R.id.saoma));
        Intent scan = Session.nextStarted(screen);
        Activity camera = Session.launch(scan);
        // The feed is set after the camera screen is up and before idling, so the scan reads it on
        // the next loop turn.
        System.setProperty("stub.feed.scan", "300001");
        Session.idle();
        shadowOf(screen).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Session.idle();
        RecyclerView list = CheckingJobs.rows(screen.findViewById(R.id.rvOrderList));
        assertTrue(Session.texts(list), Session.texts(list).contains("60000001"));

        // A search by ID card number finds the same order.
        list = search("110101199001011234");
        assertTrue(Session.texts(list), Session.texts(list).contains("60000001"));
    }

    @Test
    public void theTicketCheckTabVerifiesACodeAtOnce() {
        // ticket checking is switched on in the terminal's verify settings
        Global._SystemSetting.setEnableVerTicket(true);
        open();
        // ll_Ver is the ticket-check tab; a code entered there is verified with no list step.
        Session.tap(screen.findViewById(R.id.ll_Ver));
        CheckingJobs.enter((EditText) screen.findViewById(R.id.ver_et), "300001");
        CheckingJobs.settle();

        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("used"));
        assertTrue(ShadowToast.showedToast("验证成功"));
    }

    @Test
    public void theTicketCheckTabListsTheTicketsOnceWhenTheSaleHasSeveralOrders() {
        // 60000051 is another order of the same sale as 60000001
        CheckingJobs.order(session, "60000051").put("pack_order", "60000001");
        Global._SystemSetting.setEnableVerTicket(true);
        open();
        Session.tap(screen.findViewById(R.id.ll_Ver));
        CheckingJobs.enter((EditText) screen.findViewById(R.id.ver_et), "300001");
        Session.idle();

        RecyclerView tickets = screen.findViewById(R.id.tickets_list);
        // The two orders of one sale give a single ticket row.
        assertEquals(1, tickets.getAdapter().getItemCount());
        // the count line: the order's 2 tickets
        TextView count = (TextView) ((ViewGroup) screen.findViewById(R.id.ll_layout)).getChildAt(0);
        // The first child of ll_layout is read as the ticket count.
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void aTypedTicketCountBeyondTheNumberRangeLeavesTheCountAsItIs() {
        open();
        RecyclerView list = search("300001");
        Session.tap(list.getChildAt(0).findViewById(R.id.tvNumber));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.etPopupNum)).setText("99999999999");
        Session.tap(popup.findViewById(R.id.btnPopupConfirm));

        Session.tap(list.getChildAt(0).findViewById(R.id.verification_ok));
        CheckingJobs.settle();
        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("used"));
    }

    @Test
    public void withFaceCheckingOnTheTicketCheckTabStillTakesTheCodes() {
        // a terminal with the face right: ticket and face checking on, confirm verification and
        // hand codes off
        Global._SystemSetting.setAuthEnableOpenFaceMenu(true);
        Global._SystemSetting.setEnableVerTicket(true);
        Global._SystemSetting.setEnableVerifyValidate(false);
        Global._SystemSetting.setEnableHandValidate(false);
        Global._SystemSetting.setEnableOpenFace(true);
        Global._SystemSetting.setEnableFaceValidate(true);
        open();
        CheckingJobs.enter((EditText) screen.findViewById(R.id.ver_et), "300001");
        CheckingJobs.settle();

        // Entering the code on the ticket-check tab uses both tickets, as it does with face
        // checking off.
        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("used"));
    }
}
