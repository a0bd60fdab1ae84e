package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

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
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 34: an upgrade pushed to the device (Device_upgradeDevice) shows the upgrade prompt, and
 * confirming it downloads the package (Aria) from the server and hands it to the system installer,
 * each step reported back.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    private Session session;
    private Activity screen;
    private DeviceHandle device;

    @Before
    public void setUp() throws Exception {
        AppManager.getInstance().setAppStatus(1);
        session = Session.start();
        Global.current_api = null;
        Utils.setUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        device = new DeviceHandle(screen);
    }

    @After
    public void tearDown() {
        session.stop();
        Global._PhoneModelType = PhoneModelType.NULL;
    }

    /** The push as the server sends it over MQTT; the installed version code here is 0. */
    private void push(int versionCode, String updateType) {
        JSONObject data = new JSONObject(true);
        data.put("updateMessage", "修复已知问题");
        data.put("url", session.server.downloadUrl() + "pftdownload/smartterminal-" + versionCode + ".apk");
        data.put("versionCode", versionCode);
        data.put("updateType", updateType);
        JSONObject push = new JSONObject(true);
        push.put("method", "Device_upgradeDevice");
        push.put("data", data.toJSONString());
        device.parsePushMessage(push.toJSONString());
        Session.idle();
    }

    private List<String> reportedSteps() {
        List<String> steps = new ArrayList<>();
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
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 512, 512);
        push(102, "1");
        String prompt = Session.dialogText();
        assertTrue(prompt, prompt.contains(Session.string(R.string.newUpdateAvailable)) && prompt.contains("修复已知问题"));
        assertTrue(ACache.get().getAsString("deviceUpgradeData").contains("smartterminal-102.apk"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewById(R.id.btnDialogOk).performClick();
        for (int i = 0; i < 10 && !reportedSteps().contains("8"); i++) {
            Session.idle();
        }
        boolean progressShown = false;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            progressShown |= shown instanceof ProgressDialog;
        }
        assertTrue(progressShown);
        // 3: upgrade received, 5: download started.
        assertEquals("3", reportedSteps().get(0));
        assertTrue(reportedSteps().toString(), reportedSteps().contains("5"));
        // 8: downloaded; the package goes to the system installer.
        assertTrue(reportedSteps().toString(), reportedSteps().contains("8"));
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "pftdownload/smartterminal-102.apk");
        assertTrue(install.getData().toString(), install.getData().toString().endsWith(apk.getName()));
        assertEquals("package pftdownload/smartterminal-102.apk version 1.0.0\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void olderVersionIsNotOfferedAndForcedUpgradeOffersOnlyLeaving() {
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
        assertTrue(Session.dialogText().contains(Session.string(R.string.sure_out)));
    }
}
