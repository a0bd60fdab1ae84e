/*
 * Drives the "log" jobs through the app's screens. The first test writes a pay entry, waits for
 * today's log file, and turns on the system log switch from the settings' 应用日志 screen. It then
 * uploads and checks that a zip of that day's log sits under the directory named by the
 * stub.oss.dir property. The second test stores a verification record, taps its order number in
 * the log list, and queries that order on the log order screen. It then reprints the order's
 * tickets. Each test gets its session from Venue.enter() and stops it afterwards.
 */
package www.pft.cc.smartterminal.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipInputStream;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchActivity;
import www.pft.cc.smartterminal.modules.setting.logger.app.AppLogInfoActivity;
import www.pft.cc.smartterminal.modules.setting.logger.query.LogOrderQueryActivity;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.log.LogToFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "log": the app log screen (Settings > 应用日志) and the log orders screen a logged order
 * number opens, behind a login.
 */
@RunWith(RobolectricTestRunner.class)
public class LogJobsTest {

    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Venue.enter();
    }

    @After
    public void tearDown() {
        session.stop();
        // System properties outlive a test, so clearing this keeps later tests from uploading into
        // this test's temporary directory.
        System.clearProperty("stub.oss.dir");
    }

    @Test
    public void appLogSwitchesTheSystemLogAndUploadsTodaysLog() throws Exception {
        // A fresh temporary directory per run, so the zip found below can only come from this
        // upload.
        File oss = java.nio.file.Files.createTempDirectory("oss").toFile();
        System.setProperty("stub.oss.dir", oss.getPath());
        L.logFile("pay", "订单号:62001234");
        // Day stamp with no separators, used both in the log file name and the zip name.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        File log = new File(LogToFile.getLogPath(), "log" + day + ".log");
        // Up to 20 idle rounds, stopping as soon as the file exists. If it never appears, the loop
        // still ends and the zip checks below fail.
        for (int i = 0; i < 20 && !log.exists(); i++) {
            Session.idle();
        }

        // the settings show 应用日志 on the Dralero Q7 (CTAQ7), whose printer and scanner log here
        Global._PhoneModelType = Enums.PhoneModelType.CTAQ7;
        // Read inside out: open setting from home and launch it, click its 应用日志 entry, then launch
        // the screen that click starts.
        AppLogInfoActivity screen = Session.launch(Session.clickedInto(Session.launch(Session.open(Venue.home, "setting")), "应用日志"));
        Session.tap(screen.findViewById(R.id.tbOpenSystemLog));
        // A missing key reads as the default 0, so only a stored 1 passes.
        assertEquals(1, ACache.getInstance().getInt("openSystemLog", 0));

        Session.tap(screen.findViewById(R.id.btnUploadCashLog));
        assertEquals("日志文件上传成功", ShadowToast.getTextOfLatestToast());
        // Despite the variable name, this pattern gives a full dashed date; it is the folder level
        // of the upload path.
        String month = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Expected path: client-logs/ticket_gate_machine, then the client id, the dashed date, and
        // log plus the day stamp with .zip.
        File zip = new File(oss, "client-logs/ticket_gate_machine/" + Global.clientId + "/" + month + "/log" + day + ".zip");
        assertTrue(zip.getPath(), zip.isFile());
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // The first entry must be named like the log file itself.
            assertEquals("log" + day + ".log", in.getNextEntry().getName());
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads the entry until read returns no more bytes, collecting the whole log text.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            // The logged line appears as tag, colon, space, then the message.
            assertTrue(text.toString("UTF-8"), text.toString("UTF-8").contains("pay: 订单号:62001234"));
        }
    }

    @Test
    public void loggedOrderNumberOpensTheOrderAndReprintsItsTickets() throws Exception {
        // Global is static and shared with the first test, which set another model, so this test
        // sets its own.
        Global._PhoneModelType = Enums.PhoneModelType.TPS390;
        // a used order's verification, logged as the verify screens log it
        new LoggingDao(Venue.home).add(OperationModle.VALIDATION.toString(), "订单号:60000002", "儿童票", "1", "60000002", "13800000002", "");
        WcLogSearchActivity log = Venue.menu("log", WcLogSearchActivity.class);
        RecyclerView list = log.findViewById(R.id.rvWcloglist);
        // Row 0 is expected to hold the record stored above; tapping its order number leads to the
        // log order screen.
        Session.tap(Venue.row(list, 0).findViewById(R.id.tvOrderNum));

        LogOrderQueryActivity orders = Venue.next(log, LogOrderQueryActivity.class);
        // The order number from the tapped row arrives as the screen's code.
        assertEquals("60000002", orders.getCode());
        // Enter with a null event runs the query for that code.
        orders.onKeyDown(KeyEvent.KEYCODE_ENTER, null);
        Session.idle();
        OrdersJobsTest.layout(orders);
        String shown = Session.texts(orders);
        // The dialog text is appended to the failure message, so a refused query shows why.
        assertTrue(shown + Session.dialogText(), shown.contains("60000002") && shown.contains("已使用"));

        Session.tap(orders.findViewById(R.id.btnPrint));
        String out = Session.printed("订单号：60000002");
        // The printout uses a full-width colon, unlike the logged text. The ticket line must match
        // exact spacing: name, count 1, unit price 50.00 and total 50.00.
        assertTrue(out + Session.dialogText(), out.contains("订单号：60000002") && out.contains("儿童票          1   50.00 50.00"));
    }
}
