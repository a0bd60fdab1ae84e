/*
 * Tests of the terminal's upgrade paths: a push parsed by DeviceHandle, the home version check,
 * About's version list, the download service and the server date check. setUp starts a session,
 * clears Global.current_api before Utils.setUrl rebuilds the addresses, grants storage and network
 * permissions, and builds a bare activity that hosts DeviceHandle's dialogs and receives the
 * installer intent. push() sends an upgrade message into the handler. reportedSteps() reads back
 * the progress logs the app posted to the session server's report store. Tests that reach the
 * fixed update addresses call session.proxy() first, and tearDown removes the proxy before
 * stopping the session.
 */
package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.DeviceHandle;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.model.Enums.PhoneModelType;
import www.pft.cc.smartterminal.modules.about.AboutActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.system.version.UpdateVersionListActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.update.AppUpdateDownloadService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An upgrade pushed to the device (Device_upgradeDevice) shows the upgrade prompt, and
 * confirming it downloads the package (Aria) from the server and hands it to the system installer,
 * each step reported back. The update service at the app's fixed addresses (the home's version
 * check, About's version list, the date check) is reached through the JVM's HTTP proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    private Session session;
    /**
     * A plain activity with no layout of its own; DeviceHandle is built on it, and the installer
     * intent is looked for on it.
     */
    private Activity screen;
    /**
     * The push handler under test, built on screen in setUp.
     */
    private DeviceHandle device;

    @Before
    public void setUp() throws Exception {
        AppManager.getInstance().setAppStatus(1);
        session = Session.start();
        // Global.current_api is static, so it is cleared before Utils.setUrl works out the
        // addresses, leaving nothing over from an earlier test.
        Global.current_api = null;
        Utils.setUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() creates, starts and resumes the activity, so it can show dialogs.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        device = new DeviceHandle(screen);
    }

    @After
    public void tearDown() {
        // The proxy is a JVM-wide setting, so it is removed before the session stops.
        Session.noProxy();
        session.stop();
        Global._PhoneModelType = PhoneModelType.NULL;
    }

    /** The push as the server sends it over MQTT; the installed version code here is 0. */
    private void push(int versionCode, String updateType) {
        // JSONObject(true) keeps keys in insertion order, so the serialized push has its fields in
        // the order written here.
        JSONObject data = new JSONObject(true);
        data.put("updateMessage", "修复已知问题");
        // The URL points at the session server's download root, with the version code in the file
        // name, so a test can tell which package was fetched.
        data.put("url", session.server.downloadUrl() + "pftdownload/smartterminal-" + versionCode + ".apk");
        data.put("versionCode", versionCode);
        data.put("updateType", updateType);
        JSONObject push = new JSONObject(true);
        push.put("method", "Device_upgradeDevice");
        // data travels as a JSON string inside the push, not as a nested object.
        push.put("data", data.toJSONString());
        device.parsePushMessage(push.toJSONString());
        // Runs the main looper so any dialog the push opens is showing before the caller reads it.
        Session.idle();
    }

    private List<String> reportedSteps() {
        List<String> steps = new ArrayList<>();
        // Every report the server recorded is scanned in arrival order and only upgrade-process
        // logs are kept, so index 0 is the first step reported.
        for (JSONObject report : session.server.store().all("reports")) {
            if ("TerminalManage_recordUpgradeProcessLog".equals(report.getString("method"))) {
                steps.add(report.getJSONObject("params").getString("status"));
            }
        }
        return steps;
    }

    @Test
    public void pushedUpgradeDownloadsAndOpensInstaller() throws Exception {
        // The device's storage: mounted, with room for the package.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers block counts for the storage directory (1024 in all, 512 free, 512 available),
        // so a free-space check finds room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 512, 512);
        push(102, "1");
        String prompt = Session.dialogText();
        assertTrue(prompt, prompt.contains(Session.string(R.string.newUpdateAvailable)) && prompt.contains("修复已知问题"));
        // The accepted push is cached under deviceUpgradeData.
        assertTrue(ACache.get().getAsString("deviceUpgradeData").contains("smartterminal-102.apk"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms through the dialog's OK button view.
        dialog.getWindow().getDecorView().findViewById(R.id.btnDialogOk).performClick();
        // The download takes several loop turns, so the looper is run up to ten times, stopping
        // once step 8 has been reported.
        for (int i = 0; i < 10 && !reportedSteps().contains("8"); i++) {
            Session.idle();
        }
        boolean progressShown = false;
        // The progress dialog may already be gone, so every dialog ever shown is searched, not
        // just the latest.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            progressShown |= shown instanceof ProgressDialog;
        }
        assertTrue(progressShown);
        // 3: upgrade received, 5: download started.
        assertEquals("3", reportedSteps().get(0));
        assertTrue(reportedSteps().toString(), reportedSteps().contains("5"));
        // 8: downloaded; the package goes to the system installer.
        assertTrue(reportedSteps().toString(), reportedSteps().contains("8"));
        // The installer intent is started from the host activity given to DeviceHandle.
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "pftdownload/smartterminal-102.apk");
        assertTrue(install.getData().toString(), install.getData().toString().endsWith(apk.getName()));
        // The file holds the text the session server returns for that path, so the package's bytes
        // were really downloaded and written.
        assertEquals("package pftdownload/smartterminal-102.apk version 1.0.0\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void olderVersionIsNotOfferedAndForcedUpgradeOffersOnlyLeaving() {
        // A cached upgrade record is put in place first; after the push of 99 no prompt shows and
        // the cache is left empty.
        ACache.get().put("deviceUpgradeData", "{\"versionCode\":1}");
        push(99, "1");
        assertEquals("", Session.dialogText());
        assertEquals("", ACache.get().getAsString("deviceUpgradeData"));

        // A Sunmi V2 only reports the push (9) and installs nothing.
        Global._PhoneModelType = PhoneModelType.V2;
        push(103, "1");
        assertEquals("", Session.dialogText());
        assertTrue(reportedSteps().toString(), reportedSteps().contains("9"));

        // A forced upgrade (type 2): the prompt's other button leaves the app.
        Global._PhoneModelType = PhoneModelType.NULL;
        push(103, "2");
        // The forced prompt's other button carries the sure_out text.
        assertTrue(Session.dialogText().contains(Session.string(R.string.sure_out)));
    }

    /** Lets the main looper run until a dialog shows that holds the text (or ten turns pass). */
    private static String dialogWith(String text) {
        for (int i = 0; i < 10 && !Session.dialogText().contains(text); i++) {
            Session.idle();
        }
        return Session.dialogText();
    }

    @Test
    public void homeVersionCheckOffersANewerVersionFromTheUpdateService() throws Exception {
        // Sends the app's fixed update addresses to the session server; set before login and the
        // version check so both go there.
        session.proxy();
        session.login("100019", "123456");
        HomeActivity home = Session.home();
        JSONObject app = session.server.store().obj("app");
        // 101 is one above the installed 100, so the check offers it; set back to 100 further
        // down, nothing is offered.
        app.put("version_code", 101);
        app.put("update_message", "新增年卡续费");
        home.checkVersion();
        String prompt = dialogWith("新增年卡续费");
        assertTrue(prompt, prompt.contains(Session.string(R.string.newUpdateAvailable)) && prompt.contains("新增年卡续费"));

        // the installed version (100): no dialog
        ShadowDialog.getLatestDialog().dismiss();
        app.put("version_code", 100);
        home.checkVersion();
        // With no matching dialog, dialogWith idles ten turns and returns whatever dialog text
        // there is, which must then lack the update title.
        assertFalse(dialogWith(Session.string(R.string.newUpdateAvailable)).contains(Session.string(R.string.newUpdateAvailable)));
    }

    @Test
    public void aboutVersionListDownloadsTheChosenVersion() throws Exception {
        session.proxy();
        Global._PhoneModelType = PhoneModelType.TPS550;
        session.login("100019", "123456");
        // Home, then setting, then About (关于).
        AboutActivity about = Session.launch(Session.clickedInto(Session.launch(Session.open(Session.home(), "setting")), "关于"));
        // the version row's picture: its binding (AboutActivity_ViewBinding) wires onVersionList
        about.findViewById(R.id.ivVersionList).performClick();
        // The list screen is started only after a network reply, so the started intent is polled
        // for up to ten idle turns.
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            Session.idle();
            next = Session.nextStarted(about);
        }
        assertEquals(UpdateVersionListActivity.class.getName(), next.getComponent().getClassName());
        UpdateVersionListActivity list = Session.launch(next);
        RecyclerView rows = list.findViewById(R.id.rvVersionList);
        // Measured and laid out at 480 by 2000 pixels so that view holders exist; without layout
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        // the installed 1.0.0 is left out; a TPS550 (t=7) is offered its kept versions, newest first
        String shown = Session.texts(rows);
        // 0.9.9 must appear, and before 0.9.8.
        assertTrue(shown, shown.indexOf("0.9.9") >= 0 && shown.indexOf("0.9.9") < shown.indexOf("0.9.8") && !shown.contains("1.0.0"));

        // Row 0 is 0.9.9 by the order just checked; its package is smartterminal-99.apk.
        Session.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadBtn));
        assertTrue(Session.dialogText(), dialogWith("优化售票与验证流程").contains(Session.string(R.string.newUpdateAvailable)));
        Session.dialogClick(R.id.btnDialogOk);
        // the download service takes the version's package (past the services the login started)
        Intent download;
        // Login also starts services, so started services are drained until the download service
        // appears; download ends null if it never started.
        do {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (download != null && !AppUpdateDownloadService.class.getName().equals(download.getComponent().getClassName()));
        assertTrue(download != null);
        assertEquals(session.server.downloadUrl() + "pftdownload/smartterminal-99.apk", download.getStringExtra("url"));
    }

    @Test
    public void downloadedVersionGoesToTheInstaller() throws Exception {
        session.proxy();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 512, 512);
        // a device (API 26+, not a Sunmi V2s) that may install packages
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Global._PhoneModelType = PhoneModelType.TPS550;
        // the service as the version list starts it (aboutVersionListDownloadsTheChosenVersion)
        Intent download = new Intent(RuntimeEnvironment.getApplication(), AppUpdateDownloadService.class)
                .putExtra("url", session.server.downloadUrl() + "pftdownload/smartterminal-99.apk");
        // handleIntent runs the service's work at once on the test thread.
        Robolectric.buildIntentService(AppUpdateDownloadService.class, download).create().handleIntent();
        Intent install = null;
        // Up to twenty idle turns; in each, every started activity is drained and only an
        // ACTION_INSTALL_PACKAGE one is kept.
        for (int i = 0; i < 20 && install == null; i++) {
            Session.idle();
            // past the system's permission requests
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                install = Intent.ACTION_INSTALL_PACKAGE.equals(started.getAction()) ? started : install;
            }
        }
        assertTrue("the installer opens", install != null);
        assertTrue(install.getData().toString(), install.getData().toString().endsWith("smartterminal-99.apk"));
    }

    @Test
    public void serverDateTwoDaysAwayShowsTheDateWarning() throws Exception {
        session.proxy();
        // Moves the server clock ahead by 2 × 24 × 3600 × 1000 = 172,800,000 ms, two days.
        session.server.store().obj("clock").put("offset_ms", 2 * 24 * 3600 * 1000L);
        session.login("100019", "123456");
        String warning = Session.string(R.string.system_error_date);
        // Idles until the warning toast has been shown, ten turns at most.
        for (int i = 0; i < 10 && !ShadowToast.showedToast(warning); i++) {
            Session.idle();
        }
        assertTrue(ShadowToast.showedToast(warning));
    }
}
