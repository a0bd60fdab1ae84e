/*
 * Exercises the About and Help screens through Session, which starts the server and reaches
 * screens from the home menu after a login. Each test edits session.server.store() to shape the
 * server's answers and then drives the screen. It checks the texts shown, the repair record
 * stored, the URL loaded, or the toast and the absence of a started activity.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.about.AboutActivity;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.modules.system.webview.WebviewActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About (versions, repair report, admin-only settings) and help. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so store edits made by one test do not reach
     * the next.
     */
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
        // Logs in before opening the menu; both about() and the help test reach their screens
        // through this path.
        session.login("100019", "123456");
        return Session.launch(Session.open(Session.home(), "setting"));
    }

    private AboutActivity about() {
        return Session.launch(Session.clickedInto(settings(), "关于"));
    }

    @Test
    public void aboutShowsTheVersionsAndSendsARepairReport() throws Exception {
        // the server's version (device info's max_version) is this build's: nothing to upgrade
        JSONObject app = session.server.store().obj("app");
        // A server version equal to the installed one must produce the upgrade_msg text.
        app.put("version_code", installedVersionCode());
        AboutActivity about = about();
        assertTrue(Session.texts(about), Session.texts(about).contains(Session.string(R.string.upgrade_msg)));

        // the server offers a newer version
        app.put("version_code", installedVersionCode() + 1);
        app.put("version_name", "9.9.9");
        about = about();
        String screen = Session.texts(about);
        assertTrue(screen, screen.contains("V9.9.9") && screen.contains(Session.string(R.string.upgrade_info)));

        Session.clickText(about, "设备报修");
        View repair = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((Spinner) repair.findViewById(R.id.spinner_repair)).setSelection(2);
        ((EditText) repair.findViewById(R.id.editRepair)).setText("打印机卡纸");
        Session.tap(repair.findViewById(R.id.btnRepair));
        // The last element is read because the submitted repair is expected at the end of the
        // device's repairs array.
        JSONArray repairs = session.server.store().find("devices", "device_key", Global.clientId).getJSONArray("repairs");
        assertEquals("打印机卡纸", repairs.getJSONObject(repairs.size() - 1).getString("memo"));
        assertEquals("3", session.server.store().find("devices", "device_key", Global.clientId).getString("device_status"));
    }

    /**
     * Reads the same package versionCode the app compares against, so the test follows whatever
     * version the build has.
     */
    private static int installedVersionCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }

    @Test
    public void helpOpensTheHelpPageInTheApp() {
        WebviewActivity help = Session.launch(Session.clickedInto(settings(), "使用帮助"));
        WebView page = help.findViewById(R.id.wvWebview);
        // The help page must be the networkurl string, loaded in the app's own WebView.
        assertEquals(Session.string(R.string.networkurl), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void systemSettingsNeedTheAdminPassword() {
        AboutActivity about = about();
        Session.clickText(about, "系统设置");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.pwd)).setText("123456");
        Session.tap(popup.getContentView().findViewById(R.id.sure));
        assertEquals(Session.string(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        assertNull(Session.nextStarted(about));
    }
}
