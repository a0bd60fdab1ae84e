/*
 * Drives the fast ticket check screen: a code is typed and searched, and an order with a single
 * ticket is verified straight away, while an order of several tickets is listed until its verify
 * button is pressed. setUp selects the TPS550 printer with a fresh output file, so the printed
 * ticket can be checked. Order counts are read from the server store.
 */
package www.pft.cc.smartterminal.jobs;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.fastverify.FastVerifyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "fastTicketCheck": a code naming one single-ticket order is verified as soon as it is
 * looked up; other orders are listed to verify by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class FastVerifyJobTest {

    /**
     * Logged in per test and stopped in tearDown; order state is read through it.
     */
    private Session session;
    /**
     * Opened from the home menu in setUp, after the printer model is set, so the screen sees that
     * model.
     */
    private FastVerifyActivity screen;

    @Before
    public void setUp() throws Exception {
        session = CheckingJobs.begin();
        // Must come before the screen opens: it selects the TPS550 model and points printer output
        // at a new temporary file.
        CheckingJobs.printer();
        screen = CheckingJobs.openFromHome("fastTicketCheck");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private RecyclerView search(String code) {
        CheckingJobs.enter((EditText) screen.findViewById(R.id.etInput), code);
        return CheckingJobs.rows(screen.findViewById(R.id.rvOrderList));
    }

    @Test
    public void aSingleTicketCodeIsVerifiedAtOnce() throws Exception {
        search("300051");
        // Waits for the timer-driven work after verifying, which includes the printing.
        CheckingJobs.settle();

        assertEquals(1, CheckingJobs.order(session, "60000051").getIntValue("used"));
        assertTrue(ShadowToast.showedToast("验证成功"));
        SellingJobs.assertPrinted("成人票", "100.00 100.00");
    }

    @Test
    public void anOrderOfSeveralTicketsOfTheChosenProductWaitsForTheVerifyButton() {
        CheckingJobs.chooseProduct(screen, "欢乐水世界");
        RecyclerView list = search("300003");
        // After the search alone the three-ticket order is still unused, showing it was not
        // verified at once.
        assertEquals(0, CheckingJobs.order(session, "60000003").getIntValue("used"));

        list.getChildAt(0).findViewById(R.id.verification_ok).performClick();
        CheckingJobs.settle();

        // The verify button checks all three tickets of order 60000003 together.
        assertEquals(3, CheckingJobs.order(session, "60000003").getIntValue("used"));
    }

    @Test
    public void aUsedCodeIsRefused() {
        search("300002");
        // Code 300002 is refused with the order_Change message shown in a dialog.
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.order_Change)));
    }
}
