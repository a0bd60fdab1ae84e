/*
 * Exercises the printer, card reader, ID card and scan adapters directly, switching the device
 * model in Global._PhoneModelType and starting each model's service the test needs. Printer output
 * goes to the temporary file named by the stub.printer.out property, which Session.printed()
 * reads, and each adapter's HandleResult codes collect in results. Card, ID card and scan input is
 * fed through the stub.feed properties, which tearDown clears together with the model, so no
 * test's setup carries over to the next. Several tests swap static fields of the services and put
 * them back in finally blocks.
 */
package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.hardware.Camera;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dralero.nt.printer.AidlInnerPrinter;
import com.dralero.nt.printer.InnerResultCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.service.DraleroQ7PrinterService;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.activity.service.SDService;
import www.pft.cc.smartterminal.activity.service.SunmiPrinterService;
import www.pft.cc.smartterminal.activity.service.TP550ReadIDCardServer;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums.PhoneModelType;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;
import www.pft.cc.smartterminal.model.queuing.QueuingNoInfo;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.model.PrinterSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Printing through the printer adapter of each device model, card reads through the card
 * reading screen, ID card reads broadcast by the ID card service, and a scan screen returning the
 * code it reads. The model is the one the app
 * derives from the device (Global._PhoneModelType); its device service is started the way
 * HomeActivity starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class HardwareJobsTest {

    /**
     * The temporary file that printer output is written to; tests empty it between prints so each
     * check sees only the last job.
     */
    private File printed;
    /**
     * Copy-on-write so result callbacks can add from any thread while the test reads the list.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The app was started through its launcher (SplashActivity marks it so).
        AppManager.getInstance().setAppStatus(1);
        // A new file per test, named through the stub.printer.out system property.
        printed = File.createTempFile("printer-out", ".txt");
        System.setProperty("stub.printer.out", printed.getPath());
        // A fresh PrinterSetting, so switches turned off by one test do not affect the next.
        Global._PrinterSetting = new PrinterSetting();
        Global._PrinterSetting.setPrinttime(0);
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.printer.out");
        System.clearProperty("stub.feed.card");
        System.clearProperty("stub.feed.scan");
        System.clearProperty("stub.feed.idcard");
        // Resets the model so no later test inherits the last one set here.
        Global._PhoneModelType = PhoneModelType.NULL;
    }

    private IPrinter printer() {
        // A new adapter for whatever model Global._PhoneModelType names at the time of the call,
        // so the model must be set first.
        return PrinterFactory.getNewPrinterInstance(RuntimeEnvironment.getApplication(), new HandleResult() {
            @Override
            public void onresult(HandleResultType type, String code, String msg) {
                results.add(code);
            }
        });
    }

    private static QueuingNoInfo queueTicket() {
        QueuingNoInfo ticket = new QueuingNoInfo();
        ticket.setName("游船排队");
        ticket.setQueueNo("A007");
        ticket.setPhone("13800000000");
        return ticket;
    }

    private void awaitResult() {
        // Up to ten main-looper idles, stopping at the first result; the assertions then require
        // exactly one.
        for (int i = 0; i < 10 && results.isEmpty(); i++) {
            Session.idle();
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachMainPrinterAdapterPrintsTheTicket() throws Exception {
        // Each row pairs a model with the service that must run before it can print, or null when
        // no service is started.
        Object[][] models = {
                {PhoneModelType.V2, SunmiPrinterService.class},
                {PhoneModelType.LKLV8, LKLPrinterService.class},
                {PhoneModelType.I900S, null},
                {PhoneModelType.TPS550, null},
                // S1000: the printer SDService opens (HomeActivity starts it on S1000 and HMPOS4)
                {PhoneModelType.S1000, SDService.class},
        };
        for (Object[] model : models) {
            // Emptying the file keeps one model's output from satisfying the next model's check.
            Files.write(printed.toPath(), new byte[0]);
            results.clear();
            Global._PhoneModelType = (PhoneModelType) model[0];
            if (model[1] != null) {
                // create() then startCommand brings the service up as HomeActivity would, before
                // the adapter tries to reach it.
                Robolectric.buildService((Class<Service>) model[1]).create().startCommand(0, 1);
                Session.idle();
            }
            printer().printQueuing(queueTicket());
            awaitResult();
            // Exactly one result, 200, for each model; a second callback would show as an extra
            // entry.
            assertEquals(model[0] + " result", "[200]", results.toString());
            String text = Session.printed();
            assertTrue(model[0] + " printed: " + text, text.contains("商户联") && text.contains("游船排队")
                    && text.contains("您的号码：A007") && text.contains("13800000000"));
        }
    }

    @Test
    public void printerErrorsAndDisabledPrintingPrintNothing() throws Exception {
        // Sunmi printer service not bound: the job is refused with 101.
        Global._PhoneModelType = PhoneModelType.V2;
        // With no bound service reference the adapter answers 101 and nothing reaches the printer
        // file.
        SunmiPrinterService.woyouService = null;
        printer().printQueuing(queueTicket());
        awaitResult();
        assertEquals("[101]", results.toString());
        assertEquals("", Session.printed());

        // Both ticket kinds switched off in the printer settings: the receipt is only shown (400).
        results.clear();
        Global._PhoneModelType = PhoneModelType.I900S;
        // With both ticket kinds switched off the adapter reports 400 and writes nothing.
        Global._PrinterSetting.setEnablePrintBuyTicket(false);
        Global._PrinterSetting.setEnablePrintVerifyTicket(false);
        printer().printQueuing(queueTicket());
        awaitResult();
        assertEquals("[400]", results.toString());
        assertEquals("", Session.printed());
    }

    @Test
    public void deadQ7PrinterServiceKeepsTheJobForReprint() throws Exception {
        // The printer service dies during the job: it fails with 102 only, and once the service is
        // back, reprint prints the kept job.
        Global._PhoneModelType = PhoneModelType.CTAQ7;
        AidlInnerPrinter before = DraleroQ7PrinterService.aidlInnerPrinter;
        // A one-element array, because the anonymous printer below can only see effectively final
        // locals, yet the test switches it from dead to alive.
        final boolean[] dead = {true};
        // The static printer is replaced by a local one that throws DeadObjectException on raw
        // data while dead[0] is true, and otherwise prints normally.
        DraleroQ7PrinterService.aidlInnerPrinter = new AidlInnerPrinter.Local() {
            @Override
            public void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException {
                if (dead[0]) {
                    throw new DeadObjectException();
                }
                super.sendRAWData(data, callback);
            }
        };
        try {
            IPrinter printer = printer();
            printer.printQueuing(queueTicket());
            awaitResult();
            // Only 102 is reported for the failed job, with no second result.
            assertEquals("[102]", results.toString());
            dead[0] = false;
            results.clear();
            // rePrint on the same adapter resends the job it kept from the failed attempt.
            printer.rePrint();
            awaitResult();
            assertEquals("[200]", results.toString());
            String text = Session.printed("您的号码：A007");
            assertTrue(text, text.contains("您的号码：A007"));
        } finally {
            DraleroQ7PrinterService.aidlInnerPrinter = before;
        }
    }

    @Test
    public void offlineVerifySlipIsPrinted() throws Exception {
        // An emergency (off-line) verification prints its slip on the device printer.
        Global._PhoneModelType = PhoneModelType.I900S;
        OffOrderVer ver = new OffOrderVer();
        ver.setTerminal("1001");
        ver.setCode("62001234");
        ver.setNum("2");
        ver.setOperationname("张三");
        // A fixed verification time keeps the slip's content fixed.
        ver.setVertime("2026-12-15 10:00:00");
        printer().printOffVerData(ver);
        awaitResult();
        assertEquals("[200]", results.toString());
        assertTrue(Session.printed(), Session.printed().contains("62001234"));
    }

    @Test
    public void summaryIsReportedOnce() throws Exception {
        // A summary prints one receipt, so it reports one success.
        Global._PhoneModelType = PhoneModelType.I900S;
        Global._PrinterSetting.setPrintBusinessName(false);
        // The comma-separated data makes up one receipt, so exactly one 200 is expected.
        printer().printSummary("x,1,成人票,5,0,1,2", "", 0);
        awaitResult();
        assertEquals("[200]", results.toString());
    }

    @Test
    public void summaryPrintsNoEarlierTotals() throws Exception {
        Global._PhoneModelType = PhoneModelType.TPS550;
        Global._PrinterSetting.setPrintBusinessName(false);
        // The same adapter prints both summaries, so totals kept from the first one would show in
        // the second.
        IPrinter printer = printer();
        printer.printSummary("{\"code\":200,\"data\":{\"list\":[],\"total\":{\"moneyall\":\"1234.00\"}}}", "", 2);
        awaitResult();
        assertTrue(Session.printed(), Session.printed().contains("1234.00"));
        // The next summary has no totals: the earlier ones are not printed as its own.
        Files.write(printed.toPath(), new byte[0]);
        results.clear();
        // A 400 answer with no data; its printout must not contain the first summary's 1234.00.
        printer.printSummary("{\"code\":400,\"msg\":\"无数据\"}", "", 2);
        awaitResult();
        assertFalse(Session.printed(), Session.printed().contains("1234.00"));
    }

    /**
     * A one-element array so the anonymous callback can hand the read card back to the test.
     */
    private final String[] cardRead = new String[1];

    private ActivityController<ReadCardActivity> readCardScreen() {
        // The callback is registered on a plain new instance, not on the screen built below; that
        // screen's read must still reach it.
        new ReadCardActivity().setCallBack(new HideFragment() {
            @Override
            public void hideFace(int code) {
            }

            @Override
            public void ReadCard(String code) {
                cardRead[0] = code;
            }
        });
        // setup() runs the screen through create, start and resume, so it begins reading cards at
        // once.
        return Robolectric.buildActivity(ReadCardActivity.class).setup();
    }

    @Test
    public void cardReaderHandsTheFedCardToTheScreen() {
        // W280P contactless reader: the serial's first four bytes reversed, in decimal, 10 digits.
        Global._PhoneModelType = PhoneModelType.LDW280p;
        ActivityController<ReadCardActivity> screen = readCardScreen();
        System.setProperty("stub.feed.card", "0a1b2c3d");
        // Up to five idles for the read to arrive after the card is fed.
        for (int i = 0; i < 5 && cardRead[0] == null; i++) {
            Session.idle();
        }
        // Fed bytes 0a 1b 2c 3d reversed give hex 3d2c1b0a, which is 1026300682 in decimal,
        // already ten digits.
        assertEquals("1026300682", cardRead[0]);
        // The screen finishes itself once it has handed the card on.
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();

        // S1000: the terminal's card service broadcasts the card number, padded to 10 digits.
        cardRead[0] = null;
        Global._PhoneModelType = PhoneModelType.S1000;
        // The card service is started before the screen, so the screen is listening when the fed
        // card is broadcast.
        ServiceController<SDReadIDCardService> service = Robolectric.buildService(SDReadIDCardService.class).create().startCommand(0, 1);
        screen = readCardScreen();
        System.setProperty("stub.feed.card", "0000785634120000");
        for (int i = 0; i < 5 && cardRead[0] == null; i++) {
            Session.idle();
        }
        service.destroy();
        // Expected value is hex 12345678, the fed bytes 78 56 34 12 reversed, which is 305419896
        // in decimal, with a leading 0 to make ten digits.
        assertEquals("0305419896", cardRead[0]);
    }

    @Test
    public void tps550CardSearchKeepsTheScreenFreeUntilACardComes() throws Exception {
        // TPS550 contactless reader: no card at first, so reads fail and are tried again; a card
        // put on later is read. The screen's thread is never held up meanwhile.
        Global._PhoneModelType = PhoneModelType.TPS550;
        IBroadcast reader = BroadcastFactory.getBroadcastInstance(RuntimeEnvironment.getApplication(), new HandleResult() {
            @Override
            public void onresult(HandleResultType type, String code, String msg) {
                results.add(code + ":" + msg);
            }
        });
        // The longest time, in milliseconds, that one tick spent on the main thread.
        long longest = 0;
        // Up to 60 ticks of about 100 ms; the card is fed at tick 25, so earlier reads find no
        // card and must be retried.
        for (int i = 0; i < 60 && results.isEmpty(); i++) {
            if (i == 25) {
                System.setProperty("stub.feed.card", "0a1b2c3d");
            }
            long start = System.nanoTime();
            // The first tick starts the search; later ticks only run what the search has queued on
            // the main looper.
            if (i == 0) {
                reader.searchCard();
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            longest = Math.max(longest, (System.nanoTime() - start) / 1000000);
            Thread.sleep(100);
        }
        reader.stopSearch();
        assertTrue("main thread held " + longest + " ms", longest < 500);
        // One result, code 200, with the card bytes as upper-case hex.
        assertEquals("[200:0A1B2C3D]", results.toString());
    }

    @Test
    public void tps550IdCardServiceBroadcastsTheFedCard() throws Exception {
        // HomeActivity starts it on a TPS550 with ID card reading on; screens take the broadcast.
        System.setProperty("stub.feed.idcard", "name=张三;sex=男;idnum=110101199001011234");
        // Only created, not started with a command; the fed ID card must be broadcast all the
        // same.
        ServiceController<TP550ReadIDCardServer> service = Robolectric.buildService(TP550ReadIDCardServer.class).create();
        Intent sent = null;
        // Polls broadcasts every 100 ms for up to about 10 seconds; the last intent with the
        // service's action is kept.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(100);
            for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("www.pft.cc.smartterminal.activity.service.ReadIDCardServers".equals(intent.getAction())) {
                    sent = intent;
                }
            }
        }
        service.destroy();
        assertEquals("张三", sent.getStringExtra("name"));
        // The ID number comes in the extra named code.
        assertEquals("110101199001011234", sent.getStringExtra("code"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void scanScreenReturnsTheFedCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Scanner setting 3: the ZXingLite camera scan screen.
        ACache.get().put("scannerSetting", "3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With scanner setting 3 the factory starts the camera scan screen for a result from the
        // host.
        ReadcardFactory.getReadcardInstance(host, null).openReadcard();
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<Activity> scan = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup();
        // With no code fed yet the screen stays open.
        assertFalse(scan.get().isFinishing());
        // An invoice QR code: its order number is what the scan hands back.
        System.setProperty("stub.feed.scan", "https://invoice.example/q?ordernum=62001234");
        Session.idle();
        assertTrue(scan.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan.get()).getResultCode());
        // Only the order number taken from the scanned address is returned, under the result
        // extra.
        assertEquals("62001234", shadowOf(scan.get()).getResultIntent().getStringExtra("result"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void cameraScanScreenStillReadsACodeAfterAPause() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // No scanner setting on a device without a scanner: the camera scan screen.
        ACache.get().put("scannerSetting", "0");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReadcardFactory.getReadcardInstance(host, null).openReadcard();
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<Activity> scan = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup();
        // The preview surface comes up; a dialog over the screen then pauses it, and the surface
        // stays.
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) scan.get().findViewById(R.id.svPreview)).getFakeSurfaceHolder();
        // The callbacks are copied first, so a callback that changes the holder's list does not
        // break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // A pause and resume play a dialog covering the screen; the preview must still be running
        // afterwards.
        scan.pause().resume();

        // The camera is reached by reflection through the screen's scanner field, then that
        // object's camera field.
        Field scanner = scan.get().getClass().getDeclaredField("scanner");
        scanner.setAccessible(true);
        Field camera = scanner.getType().getDeclaredField("camera");
        camera.setAccessible(true);
        Camera previewing = (Camera) camera.get(scanner.get(scan.get()));
        assertTrue(previewing != null && shadowOf(previewing).isPreviewing());
        // One preview frame with the QR code is handed to the preview callback, as the camera
        // would deliver it.
        shadowOf(previewing).invokePreviewCallback(qrFrame("62001234", 640, 480));
        Session.idle();
        assertTrue(scan.get().isFinishing());
        assertEquals("62001234", shadowOf(scan.get()).getResultIntent().getStringExtra("result"));
    }

    /** A 640x480 preview frame (NV21) that shows a QR code of text. */
    private static byte[] qrFrame(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // NV21 size: 640 × 480 luma bytes plus half as many again for chroma, 460800 bytes in all.
        byte[] frame = new byte[width * height * 3 / 2];
        // Every byte set to 0xFF makes the luma white; only the dark modules are written below.
        Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Dark modules are written as luma 0 at the centre: with a 300 × 300 matrix
                    // that is 90 rows down ((480 − 300) / 2) and 170 columns across ((640 − 300) /
                    // 2).
                    frame[(y + (height - code.getHeight()) / 2) * width + x + (width - code.getWidth()) / 2] = 0;
                }
            }
        }
        return frame;
    }
}
