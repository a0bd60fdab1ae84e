/*
 * Robolectric tests drive the terminal's tool screens end to end through Session: each test logs
 * in against the session's local server, moves on by tapping views or menu texts, and checks
 * toasts, cached values, started intents, broadcasts and printer output. setUp starts a fresh
 * Session and tearDown stops it. tearDown then clears the two stub.* system properties and resets
 * Global._PhoneModelType, because tests set these process-wide values and the next test in the JVM
 * would otherwise inherit them. settings() is the shared way into the settings screen.
 */
package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.update.UpdateVersionInfo;
import www.pft.cc.smartterminal.model.update.UpdateVersionResponse;
import www.pft.cc.smartterminal.modules.about.AboutActivity;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.modules.system.fontsize.ResizeFontActivity;
import www.pft.cc.smartterminal.modules.system.network.NetworkDiagnosisActivity;
import www.pft.cc.smartterminal.modules.system.ping.PingActivity;
import www.pft.cc.smartterminal.modules.system.tool.ToolsActivity;
import www.pft.cc.smartterminal.modules.system.version.UpdateVersionListActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tools (custom server address and ping, network diagnosis, font size, update list, the
 * device self-test screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * The session's server port is used to build the addresses that tests type in and check.
     */
    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
    }

    @After
    public void tearDown() {
        session.stop();
        System.clearProperty("stub.printer.out");
        System.clearProperty("stub.feed.scan");
        // The self-test below switches the model to TPS550 and then K9, so it is put back to NULL
        // for the tests that follow.
        Global._PhoneModelType = Enums.PhoneModelType.NULL;
    }

    /**
     * Logs in with the main account, taps the home menu's "setting" entry and launches the
     * activity its intent names.
     */
    private SettingActivity settings() {
        session.login("100019", "123456");
        return Session.launch(Session.open(Session.home(), "setting"));
    }

    @Test
    public void customServerAddressSetOnTheLoginScreenIsWhereTheNextLoginGoes() {
        // The cached address points at port 1 rather than at the session server, so this first
        // login stores no android login result.
        ACache.get().put(ACacheKey.url, "127.0.0.1:1");
        UserLoginActivity login = session.login("100019", "123456");
        assertNull(Global._CurrentUserInfo.getLoginAndroidResult());

        // On the login screen, the device QR code icon is the way into the server-address and ping
        // screen.
        Session.tap(login.findViewById(R.id.ivDeviceQrCode));
        PingActivity ping = Session.launch(Session.nextStarted(login));
        EditText address = ping.findViewById(R.id.etSetUrl);
        // The address field is filled in from the cached url.
        assertEquals("127.0.0.1:1", address.getText().toString());
        Session.tap(ping.findViewById(R.id.btnPing));
        // Pinging with the IP field empty is refused with a toast asking for an IP address.
        assertEquals("请填写IP地址", ShadowToast.getTextOfLatestToast());

        // The address now names the session server's real port.
        address.setText("127.0.0.1:" + session.server.port());
        Session.tap(ping.findViewById(R.id.btnSure));
        // Confirming stores the typed address under ACacheKey.url and starts the login screen,
        // where the second login reaches the session server and sets the user name.
        assertEquals("127.0.0.1:" + session.server.port(), ACache.get().getAsString(ACacheKey.url));
        Intent next = Session.nextStarted(ping);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        session.login(Session.launch(next), "100019", "123456");
        assertEquals("100019", Global._CurrentUserInfo.getUserName());
    }

    @Test
    public void pingShowsWhatTheSystemPingPrints() {
        UserLoginActivity login = session.login("100019", "123456");
        Session.tap(login.findViewById(R.id.ivDeviceQrCode));
        PingActivity ping = Session.launch(Session.nextStarted(login));
        TextView result = ping.findViewById(R.id.tvPingContent);
        ((EditText) ping.findViewById(R.id.etIpaddr)).setText("127.0.0.1");
        Session.tap(ping.findViewById(R.id.btnPing));
        // The text is the real ping command's output: one echo to loopback gives a summary
        // containing "1 received", and the output is the assertion message if it doesn't.
        assertTrue(result.getText().toString(), result.getText().toString().contains("1 received"));

        // an unknown name: ping's complaint goes to standard error, which the screen doesn't show
        ((EditText) ping.findViewById(R.id.etIpaddr)).setText("nohost.invalid");
        Session.tap(ping.findViewById(R.id.btnCancle));
        // After the cancel button, with an unresolvable host typed in, the result view ends empty.
        assertEquals("", result.getText().toString());
    }

    @Test
    public void networkDiagnosisReportsTheDeviceAndTheAddressChecked() {
        // Settings, then About (关于), then network diagnosis (网络诊断); each step clicks a view by its
        // text and launches the activity that click started.
        AboutActivity about = Session.launch(Session.clickedInto(settings(), "关于"));
        NetworkDiagnosisActivity diagnosis = Session.launch(Session.clickedInto(about, "网络诊断"));
        ((EditText) diagnosis.findViewById(R.id.etUrl)).setText("127.0.0.1");
        Session.tap(diagnosis.findViewById(R.id.btTrace));
        String report = ((TextView) diagnosis.findViewById(R.id.tvResult)).getText().toString();
        // The report must name both the host checked and the device id held in Global.clientId.
        assertTrue(report, report.contains("诊断域名: 127.0.0.1") && report.contains("设备ID: " + Global.clientId));
    }

    @Test
    public void fontSizeChosenAppliesToScreensOpenedAfterwards() {
        SettingActivity setting = settings();
        ResizeFontActivity font = Session.launch(Session.clickedInto(setting, "字体大小"));
        View bar = font.findViewById(R.id.fontSeekBar);
        long now = SystemClock.uptimeMillis();
        // One pixel inside the seek bar's right edge, so the touch lands on its largest step.
        float x = bar.getWidth() - 1;
        // A down and an up at the same point and time act as a tap at that position.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        // Tapping the sample text confirms the choice and finishes the screen with result code 1.
        Session.tap(font.findViewById(R.id.llTextView));
        assertEquals(1, shadowOf(font).getResultCode());
        // A screen started afterwards gets font scale 1.2, the value tied to the right-most step,
        // compared within 0.001.
        assertEquals(1.2f, Session.launch(new Intent(setting, SettingActivity.class))
                .getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void updateListHandsTheChosenVersionToTheUpdaterOnce() {
        AboutActivity about = Session.launch(Session.clickedInto(settings(), "关于"));
        // One version built in memory and passed as the "data" extra, so the list screen makes no
        // server call.
        UpdateVersionInfo version = new UpdateVersionInfo();
        version.setVersionName("1.0.1");
        version.setUpdateMessage("修复打印问题");
        version.setUrl("http://127.0.0.1:" + session.server.port() + "/app-1.0.1.apk");
        List<UpdateVersionInfo> versions = new ArrayList<>();
        versions.add(version);
        UpdateVersionResponse response = new UpdateVersionResponse();
        response.setUpdateByVersionCodeResult(versions);
        Activity list = Session.launch(new Intent(about, UpdateVersionListActivity.class).putExtra("data", response));
        assertTrue(Session.texts(list), Session.texts(list).contains("修复打印问题"));

        // find locates the view that shows the update message, and its root view holds that row's
        // download button.
        View download = Session.find(list.getWindow().getDecorView(), "修复打印问题").getRootView().findViewById(R.id.downloadBtn);
        Session.tap(download);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast the app sent is taken as the update request.
        Intent update = sent.get(sent.size() - 1);
        assertEquals("com.lorvolia.system.update", update.getAction());
        assertEquals(version.getUrl(), update.getStringExtra("url"));
        // The button is disabled after one tap, so the version goes to the updater only once.
        assertTrue(!download.isEnabled());
    }

    @Test
    public void selfTestPrintsATestTicketAndShowsTheScannedCode() throws Exception {
        File printed = new File("target/printer-out-tools.txt");
        // Deleted first, so a ticket left by an earlier run cannot satisfy the check.
        printed.delete();
        System.setProperty("stub.printer.out", printed.getPath());
        SettingActivity setting = settings();
        // a TPS550 terminal: its printer writes to the output file, its scan is the camera screen
        Global._PhoneModelType = Enums.PhoneModelType.TPS550;
        ToolsActivity tools = Session.launch(Session.clickedInto(setting, "工具"));
        Session.clickText(tools, "打印测试");
        // Session.printed is given the number the test ticket must carry; its result must hold
        // both the ticket caption and that number.
        String out = Session.printed("1230112301");
        assertTrue(out, out.contains("测试（请勿当凭证使用）") && out.contains("1230112301"));

        // the screen's scanner choice: the camera scan screen, which reads what is fed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first click chooses camera scanning and the second starts a scan, which is started
        // for a result.
        Session.clickText(tools, "摄像头扫码");
        Session.clickText(tools, "扫码");
        Intent scan = shadowOf(tools).getNextStartedActivityForResult().intent;
        Activity camera = Session.launch(scan);
        // The fed value is a link, and the field must receive only its code parameter, 300001.
        System.setProperty("stub.feed.scan", "https://t.example/v?code=300001");
        Session.idle();
        // Hands the camera screen's result code and intent back to the tools screen, as the system
        // does when a started-for-result screen finishes.
        shadowOf(tools).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Session.idle();
        assertEquals("300001", ((EditText) tools.findViewById(R.id.ver_et)).getText().toString());

        // the voice test finds no speech engine here; the speech settings are the system's
        Session.clickText(tools, Session.string(R.string.tools_voice));
        assertEquals("语音播报插件未安装，请下载安装及到系统设置配置", ShadowToast.getTextOfLatestToast());
        Session.clickText(tools, Session.string(R.string.tools_tts_setting));
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(tools).getNextStartedActivity().getAction());

        // the login screen's About (on the server-address screen) opens it without the printer test
        UserLoginActivity login = Session.loginScreen();
        Session.tap(login.findViewById(R.id.ivDeviceQrCode));
        PingActivity ping = Session.launch(Session.nextStarted(login));
        Session.tap(ping.findViewById(R.id.btnAbout));
        AboutActivity about = Session.launch(Session.nextStarted(ping));
        // on a K9 reading ID cards over NFC it offers the delay test, which reaches no network here
        Global._PhoneModelType = Enums.PhoneModelType.K9;
        Global._SystemSetting.setEnableToNfcReadIdCard(true);
        ToolsActivity selfTest = Session.launch(Session.clickedInto(about, "设备自检"));
        // Opened this way, the printer-test row is hidden.
        assertEquals(View.GONE, selfTest.findViewById(R.id.llTestPrinter).getVisibility());
        Session.clickText(selfTest, Session.string(R.string.tools_delay));
        // The toast carries the error code the delay test got, -1 here.
        assertEquals("时延测试错误，错误信息:-1", ShadowToast.getTextOfLatestToast());
    }
}
