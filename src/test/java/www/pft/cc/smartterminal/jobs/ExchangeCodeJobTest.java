/*
 * Drives the exchange-code screen in its two modes, each switched on through the system settings
 * before the home menu opens it. In confirm mode a code lists its order and the row's verify
 * button checks it; in quick mode entering the code checks it at once. Results are read from the
 * server's orders and from the screen text and toasts.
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
import www.pft.cc.smartterminal.modules.exchange.ExchangeActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "exchangeCode": an exchange code's order is looked up and its tickets checked, either
 * confirmed from the list or at once in quick mode (modes switched on in the terminal settings).
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeJobTest {

    /**
     * Logged in per test; its store holds order 60000052, which the assertions read.
     */
    private Session session;
    /**
     * Assigned by open(), so enter() only works after open() has been called.
     */
    private ExchangeActivity screen;

    @Before
    public void setUp() throws Exception {
        session = CheckingJobs.begin();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The home menu opens the screen once a mode is switched on. */
    private void open(boolean confirm, boolean quick) {
        // The two flags are set before opening because the home menu opens this screen only when
        // one of them is on.
        Global._SystemSetting.setEnableExchangConfirm(confirm);
        Global._SystemSetting.setEnableExchangQuick(quick);
        screen = CheckingJobs.openFromHome("exchangeCode");
    }

    private void enter(String code) {
        CheckingJobs.enter((EditText) screen.findViewById(R.id.etInput), code);
    }

    @Test
    public void aListedExchangeCodeOrderIsChecked() {
        open(true, false);
        enter("PFT0000000052");
        RecyclerView list = CheckingJobs.rows(screen.findViewById(R.id.rvOrderList));
        assertTrue(Session.texts(list), Session.texts(list).contains("60000052"));

        list.getChildAt(0).findViewById(R.id.verification_ok).performClick();
        // The check's follow-up runs on a timer, so settle() waits it out before the order is
        // read.
        CheckingJobs.settle();

        // used reaching 2 means all of the order's tickets were checked; the same count is
        // expected in quick mode.
        assertEquals(2, CheckingJobs.order(session, "60000052").getIntValue("used"));
        assertTrue(ShadowToast.showedToast("验证成功"));
    }

    @Test
    public void quickModeChecksTheCodeAtOnce() {
        open(false, true);
        enter("PFT0000000052");

        assertEquals(2, CheckingJobs.order(session, "60000052").getIntValue("used"));
        assertTrue(Session.texts(screen), Session.texts(screen).contains(Session.string(R.string.success_tip_verify)));
    }

    @Test
    public void malformedAndUsedCodesAreRefused() {
        open(false, true);
        enter("PFT123");
        // A malformed code is refused by a toast naming the code after the error text.
        assertTrue(ShadowToast.showedToast(Session.string(R.string.exchangecode_check_code_error) + "PFT123"));

        // Marking both tickets used on the server makes the same code come back as already used.
        CheckingJobs.order(session, "60000052").put("used", 2);
        enter("PFT0000000052");
        assertTrue(Session.texts(screen), Session.texts(screen).contains("订单已使用"));
    }
}
