package www.pft.cc.smartterminal.jobs;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Orders;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static www.pft.cc.smartterminal.jobs.OrdersJobsTest.layout;
import static www.pft.cc.smartterminal.jobs.OrdersJobsTest.loginBehindCheck;
import static www.pft.cc.smartterminal.jobs.OrdersJobsTest.printed;
import static www.pft.cc.smartterminal.jobs.OrdersJobsTest.printerOut;

/** Jobs 19-21: daily summary, collection and day sums, payee. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    Session session;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    static SummaryLayoutActivity summary() {
        SummaryLayoutActivity screen = Robolectric.buildActivity(SummaryLayoutActivity.class, new Intent()).setup().get();
        Session.idle();
        layout(screen);
        Session.idle();
        return screen;
    }

    @Test
    public void summaryShowsTodaysChecksFromTheStoredOrdersAndPrintsThem() throws Exception {
        loginBehindCheck(session, "100019", "123456");
        Orders.verify(session.server.store(), session.server.store().find("orders", "ordernum", "60000001"), 0, "T1001");
        SummaryLayoutActivity screen = summary();
        assertTrue(Session.texts(screen), Session.texts(screen).contains("成人票\n2\n200.00"));

        screen.findViewById(R.id.btnPrint).performClick();
        String out = printed("验证数量");
        assertTrue(out, out.contains("成人票         2        200.00"));
        assertTrue(out, out.contains("验证数量： 2"));
    }

    @Test
    public void summaryOfSalesFollowsTheChosenDaysAndNothingIsPrintedForAnEmptyDay() throws Exception {
        loginBehindCheck(session, "100019", "123456");
        SummaryLayoutActivity screen = summary();
        // No tickets were checked today: nothing to print.
        screen.findViewById(R.id.btnPrint).performClick();
        Session.idle();
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.no_today)));
        assertFalse(printerOut().exists());

        screen.findViewById(R.id.llSum).performClick();
        screen.setBeginTime();
        screen.setTime("2026-12-01");
        Session.idle();
        layout(screen);
        String shown = Session.texts(screen);
        assertTrue(shown, shown.contains("4张/280.00元"));
        screen.findViewById(R.id.btnPrint).performClick();
        String out = printed("总金额");
        assertTrue(out, out.contains("总金额：280.00") && out.contains("现金合计：230.00") && out.contains("微信合计：50.00"));
    }
}
