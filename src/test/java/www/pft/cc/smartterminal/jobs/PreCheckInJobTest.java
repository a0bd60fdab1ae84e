/*
 * Runs the pre-check-in screen, opened from the home menu through CheckingJobs, each test in its
 * own session that tearDown stops. enter types a voucher into etPreCheckVoucher, and the tests
 * check the order's prechecks count in the store together with the toast, dialog and screen text.
 */
package www.pft.cc.smartterminal.jobs;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.precheckin.index.PreCheckInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "preCheckIn": a voucher's order is pre-checked in and the screen shows its tickets. */
@RunWith(RobolectricTestRunner.class)
public class PreCheckInJobTest {

    private Session session;
    private PreCheckInActivity screen;

    @Before
    public void setUp() throws Exception {
        session = CheckingJobs.begin();
        screen = CheckingJobs.openFromHome("preCheckIn");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private void enter(String voucher) {
        CheckingJobs.enter((EditText) screen.findViewById(R.id.etPreCheckVoucher), voucher);
    }

    @Test
    public void aVoucherOfTheChosenProductIsPreCheckedIn() {
        // The product is chosen before the voucher is typed, so the voucher is checked against
        // that product.
        CheckingJobs.chooseProduct(screen, "欢乐水世界");
        enter("300003");

        assertEquals(1, CheckingJobs.order(session, "60000003").getIntValue("prechecks"));
        // The expected toast joins the ticket name, the success string, the count 3 and the unit
        // string, so it follows the string resources.
        assertTrue(ShadowToast.showedToast("畅玩票" + Session.string(R.string.precheckin_toast_success) + "3" + Session.string(R.string.zhang)));
        assertTrue(Session.texts(screen), Session.texts(screen).contains("60000003"));
    }

    @Test
    public void unknownAndUsedVouchersAreRefused() {
        enter("999999");
        assertTrue(Session.dialogText(), Session.dialogText().contains("未查询到预约订单"));

        enter("300002");
        assertTrue(Session.dialogText(), Session.dialogText().contains("订单已使用"));
        // A refused voucher leaves the used order's prechecks count at 0.
        assertEquals(0, CheckingJobs.order(session, "60000002").getIntValue("prechecks"));
    }
}
