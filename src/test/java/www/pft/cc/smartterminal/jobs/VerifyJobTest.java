package www.pft.cc.smartterminal.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9 "verify": a code is looked up, its order listed and verified over the validation socket. */
@RunWith(RobolectricTestRunner.class)
public class VerifyJobTest {

    private Session session;
    private VerifyActivity screen;

    @Before
    public void setUp() throws Exception {
        session = CheckingJobs.begin();
        // HomeActivity.verification starts the screen with a plain intent
        screen = CheckingJobs.open(VerifyActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private RecyclerView search(String code) {
        CheckingJobs.enter((EditText) screen.findViewById(R.id.ver_et), code);
        return CheckingJobs.rows(screen.findViewById(R.id.rvOrderList));
    }

    @Test
    public void verifyingACodeUsesAllItsTickets() {
        RecyclerView list = search("300001");
        assertTrue(Session.texts(list), Session.texts(list).contains("60000001"));

        list.getChildAt(0).findViewById(R.id.verification_ok).performClick();
        CheckingJobs.settle();

        assertEquals(2, CheckingJobs.order(session, "60000001").getIntValue("used"));
        assertEquals("1", CheckingJobs.order(session, "60000001").getString("status"));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifyingFewerTicketsLeavesTheRestUsable() {
        RecyclerView list = search("300001");
        list.getChildAt(0).findViewById(R.id.ivLess).performClick();
        list.getChildAt(0).findViewById(R.id.verification_ok).performClick();
        CheckingJobs.settle();

        assertEquals(1, CheckingJobs.order(session, "60000001").getIntValue("used"));
        assertEquals("7", CheckingJobs.order(session, "60000001").getString("status"));
    }

    @Test
    public void unknownAndUsedCodesAreRefused() {
        search("999999");
        assertTrue(Session.dialogText(), Session.dialogText().contains("未查询到订单信息"));

        search("300002");
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.order_Change)));
        assertEquals(1, CheckingJobs.order(session, "60000002").getIntValue("used"));
    }

    @Test
    public void anOrderUsedElsewhereAfterTheLookupIsRefused() {
        RecyclerView list = search("300001");
        CheckingJobs.order(session, "60000001").put("used", 2);

        list.getChildAt(0).findViewById(R.id.verification_ok).performClick();
        Session.idle();

        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.order_used)));
    }
}
