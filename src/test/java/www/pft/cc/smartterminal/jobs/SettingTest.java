package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalListActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSecondSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSettingActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 29: settings (terminal, sub-terminals, printer, travel ticket, environment, device info). */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private SettingActivity settings() {
        return Session.launch(Session.open(Session.home(), "setting"));
    }

    /** Types into the system-password popup the settings screen shows and confirms. */
    private static void systemPassword(String password) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.pwd)).setText(password);
        popup.getContentView().findViewById(R.id.sure).performClick();
        Session.idle();
    }

    /** Taps the switch on the settings row with this label. */
    private static void toggle(Activity screen, String label) {
        ViewGroup row = (ViewGroup) Session.find(screen.getWindow().getDecorView(), label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                row.getChildAt(i).performClick();
            }
        }
        Session.idle();
    }

    @Test
    public void terminalSettingsNeedTheSystemPasswordAndSavedMenusReachTheNextLogin() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        String screen = Session.texts(setting);
        assertTrue(screen, screen.contains("100019") && screen.contains("东门站点") && screen.contains(Global.clientId));

        Session.clickText(setting, "终端设置");
        systemPassword("000000");
        assertEquals(Session.string(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        assertNull(Session.nextStarted(setting));
        systemPassword(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd());
        TerminalSettingActivity terminal = Session.launch(Session.nextStarted(setting));

        ListView rows = terminal.findViewById(R.id.lvSetting);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent page = Session.nextStarted(terminal);
        assertEquals(TerminalSecondSettingActivity.class.getName(), page.getComponent().getClassName());
        TerminalSecondSettingActivity menus = Session.launch(page);
        toggle(menus, "购票");
        assertFalse(Global._SystemSetting.isEnableSellTicketMenu());

        terminal.findViewById(R.id.llTextView).performClick();
        Session.idle();
        JSONObject device = session.server.store().find("devices", "device_key", Global.clientId);
        assertEquals(Boolean.FALSE, device.getJSONObject("setting").getBoolean("enableSellTicketMenu"));

        session.login("100019", "123456");
        assertFalse(Session.menu(Session.home()).contains("buy"));
    }

    @Test
    public void subTerminalChosenFromTheSharedListBecomesTheDevicesTerminal() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        Session.clickText(setting, "分终端");
        systemPassword(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd());
        Intent request = Session.nextStarted(setting);
        TerminalListActivity list = Session.launch(request);
        Session.clickText(list, "T1002,西门检票机(T1002)");
        assertTrue(list.isFinishing());
        shadowOf(setting).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Session.idle();
        assertEquals("T1002", Global._SystemSetting.getSubTerminal());
        assertEquals("T1002", Global._SystemSetting.getTerminal().get(Global._ProductInfo.getId()));
        assertTrue(Session.texts(setting).contains("T1002,西门检票机(T1002)"));
    }
}
