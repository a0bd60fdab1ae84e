/*
 * Drives the login screen and Session.login, then checks the global state and dialogs. Successful
 * logins fill Global._CurrentUserInfo and end at a not_auth dialog. The remember box controls
 * whether the next login screen is pre-filled. A wrong or missing password leaves no login result,
 * and a tenant cached in ACache that the server does not name is dropped. Emergency verify,
 * offline mode and the online switch are tested from the login screen. A new Session is started
 * before each test and stopped after it.
 */
package www.pft.cc.smartterminal.jobs;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.view.layout.CombineEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login against the stand-in ends at the device authorization, which is refused. */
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
        // After login the global user carries the account and its site id 11.
        assertEquals("100019", Global._CurrentUserInfo.getUserName());
        assertEquals("11", Global._CurrentUserInfo.getSiteId());
        assertTrue(Global._SystemSetting.isEnableSellTicketMenu());
        // Dialog text doubles as the failure message, so any other dialog is printed when this
        // fails.
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.not_auth)));
    }

    @Test
    public void loginScreenOpensEmergencyVerifyAndOffersOfflineModeAndOnline() {
        // a terminal with the emergency verify menu and the offline type shows 应急验证, 离线模式, 在线
        Global._SystemSetting.setEnableOutoffVerMenu(true);
        // Both flags are set before Session.loginScreen(), the order this test needs for the 应急验证
        // and 离线模式 entries to be offered.
        Global._SystemSetting.setEnableToOpenOffLineType(true);
        UserLoginActivity login = Session.loginScreen();
        Session.clickText(login, Session.string(R.string.outoffver));
        // Checks the intent the click started rather than a running screen.
        assertEquals(EmergencyVerifyActivity.class.getName(), Session.nextStarted(login).getComponent().getClassName());

        // offline mode needs the offline check address, which no setting holds yet
        Session.clickText(login, Session.string(R.string.offlinemode));
        // With no offline check address set, choosing offline mode only shows the outline_hint
        // dialog.
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.outline_hint)));
        Session.clickText(login, "在线");
        // Choosing 在线 hides the online view.
        assertEquals(View.GONE, login.findViewById(R.id.online).getVisibility());
        // The client URL must point at this session's local server, proving the online choice
        // targets it.
        assertTrue(Global.url_client, Global.url_client.contains("127.0.0.1:" + session.server.port()));
    }

    @Test
    public void rememberedAccountFillsTheNextLoginScreenOnlyWhenChecked() {
        UserLoginActivity first = Session.loginScreen();
        ((AppCompatCheckBox) first.findViewById(R.id.ckRemember)).setChecked(true);
        // Logs in through this screen so its checked remember box takes effect.
        session.login(first, "100019", "123456");

        UserLoginActivity again = Session.loginScreen();
        // The remembered account fills the username, its site name is shown and login is enabled
        // without typing.
        assertEquals("100019", ((CombineEdit) again.findViewById(R.id.etUsername)).getCombineEditText());
        assertTrue(Session.texts(again), Session.texts(again).contains("东门站点"));
        assertTrue(again.findViewById(R.id.btnLogin).isEnabled());

        ((AppCompatCheckBox) again.findViewById(R.id.ckRemember)).setChecked(false);
        // Unchecking before the second login must clear what was remembered.
        session.login(again, "100019", "123456");
        assertFalse(Session.texts(Session.loginScreen()).contains("100019"));
    }

    @Test
    public void wrongPasswordIsRefusedAndASiteChosenForAnotherAccountMustBeChosenAgain() {
        UserLoginActivity login = session.login("100019", "000000");
        // A null login result marks the failed login.
        assertNull(Global._CurrentUserInfo.getLoginAndroidResult());
        assertTrue(Session.dialogText(), Session.dialogText().contains("密码错误"));

        ((CombineEdit) login.findViewById(R.id.etUsername)).setCombineEditText("100020");
        ((CombineEdit) login.findViewById(R.id.etPwd)).setCombineEditText("888888");
        // Second account on the same screen with its own password. The result stays null and the
        // first account's site is no longer shown, so a site must be chosen again.
        Session.tap(login.findViewById(R.id.btnLogin));
        assertNull(Global._CurrentUserInfo.getLoginAndroidResult());
        assertFalse(Session.texts(login).contains("东门站点"));
    }

    @Test
    public void loginWithoutAPasswordAsksForItAndCanBeTriedAgain() {
        UserLoginActivity login = Session.loginScreen();
        ((CombineEdit) login.findViewById(R.id.etUsername)).setCombineEditText("100019");
        Session.tap(login.findViewById(R.id.btnLogin));
        // An empty password stops at the input_pass prompt before any request.
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.input_pass)));
        // The button stays enabled so the user can enter a password and retry.
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void tenantLessAccountKeepsItsServerAndTheAuthorizationCheck() {
        // a tenant remembered from before that the server no longer names is dropped at login
        ACache.get().put("multiTenantStatus", "1");
        ACache.get().put("account", "100019");
        ACache.get().put("serverId", "s1");
        ACache.get().put("multiTenantInfo", "{\"serverId\":\"s1\",\"serverApiUrl\":\"127.0.0.1:1\","
                + "\"serverTcpIp\":\"127.0.0.1\",\"serverTcpPort\":\"1\"}");
        session.login("100019", "123456");
        // The cached tenant is cleared, yet login still completes for the account and reaches
        // not_auth.
        assertNull(Global.multiTenantInfo);
        assertEquals("100019", Global._CurrentUserInfo.getUserName());
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.not_auth)));

        UserLoginActivity login = Session.loginScreen();
        ((CombineEdit) login.findViewById(R.id.etUsername)).setCombineEditText("100019");
        // With the account typed, tapping the tenant icon finds no tenants, shows
        // multi_tenant_nodata and stores status "0".
        Session.tap(login.findViewById(R.id.ivMultiTenant));
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.multi_tenant_nodata)));
        assertEquals("0", ACache.get().getAsString("multiTenantStatus"));
    }
}
