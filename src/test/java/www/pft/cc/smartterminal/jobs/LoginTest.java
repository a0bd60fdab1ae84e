package www.pft.cc.smartterminal.jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: login against the stand-in ends at the device authorization, which is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void loginLoadsTheSessionAndStopsAtTheRefusedAuthorization() {
        session.login("100019", "123456");
        assertEquals("100019", Global._CurrentUserInfo.getUserName());
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.not_auth)));
    }

    @Test
    public void wrongPasswordIsRefused() {
        session.login("100019", "000000");
        assertNull(Global._CurrentUserInfo.getLoginAndroidResult());
        assertTrue(Session.dialogText(), Session.dialogText().contains("密码错误"));
    }
}
