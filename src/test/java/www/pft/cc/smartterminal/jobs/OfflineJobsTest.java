package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import backend.BackendServer;
import backend.OfflineServer;
import backend.Orders;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.TicketAdapter;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.offline.OffCardHomeActivity;
import www.pft.cc.smartterminal.activity.offline.OffCardPayActivity;
import www.pft.cc.smartterminal.activity.offline.OffCardSellTicketActivity;
import www.pft.cc.smartterminal.activity.offline.OffLineHomeActivity;
import www.pft.cc.smartterminal.activity.offline.UpOrderInfosActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.dao.AppDatabase;
import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;
import www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.tools.AseEncryptionUtils;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "outoffver" (emergency/offline verify and its sums) and "offlinemode" (offline
 * home, card data, order upload), on the local database and the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineJobsTest {
    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
        // The app has its database open by the time a screen uses it (the login screen clears
        // its operation log on the way in); open it here, as the login did not get that far. The
        // database outlives a test (DBManager is a singleton): start each with it empty.
        db(d -> {
            d.clearAllTables();
            return null;
        });
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.feed.scan");
        session.stop();
    }

    /**
     * Goes on from a login the way the login screen does once the device check passes (the
     * stand-in refuses it; as in Session.home, the screen gets the event DeviceHandle posts then):
     * the account's products load and the login screen opens its next screen, whose Intent this
     * returns.
     */
    private static Intent pastCheck(UserLoginActivity login) {
        login.onEvent(new MessageEvent(345));
        Session.idle();
        return Session.nextStarted(login);
    }

    /** Runs a query of the local database off the main thread, as the app does. */
    private static <T> T db(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static <T> T db(java.util.function.Function<AppDatabase, T> query) throws Exception {
        return db(() -> query.apply(DBManager.getInstance().getAppDatabase()));
    }

    /**
     * On a terminal with an NFC reader, opens 刷卡售票 from the offline card home, puts card MC0001
     * on the reader and, on the pay screen it opens, picks two 儿童票.
     */
    private static OffCardPayActivity twoChildTicketsForCard(OffCardHomeActivity home) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Session.clickText(home, "刷卡售票");
        OffCardSellTicketActivity sell = Session.launch(Session.nextStarted(home));
        // The tag comes through the foreground dispatch the screen set, its ID bytes 04 A1 B2 C3
        // (3283263748, card MC0001).
        Intent tag = shadowOf(shadowOf(NfcAdapter.getDefaultAdapter(sell)).getIntent()).getSavedIntent();
        sell.onNewIntent(tag.putExtra(NfcAdapter.EXTRA_ID, new byte[]{4, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}));
        Session.idle();
        OffCardPayActivity pay = Session.launch(Session.nextStarted(sell));
        Session.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.buy_ticket));
        SellingJobs.add(pay, R.id.jia, "儿童票", 2);
        return pay;
    }

    private static void enter(EmergencyVerifyActivity screen, String code, String num) {
        ((EditText) screen.findViewById(R.id.etCode)).setText(code);
        ((EditText) screen.findViewById(R.id.etNum)).setText(num);
        screen.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Session.idle();
    }

    /** Scans a code with the camera scan screen (scanner setting 3), feeding the scanner. */
    @SuppressWarnings("unchecked")
    private static void scan(EmergencyVerifyActivity screen, String code) throws Exception {
        Session.tap(screen.findViewById(R.id.llScanQrcode));
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<Activity> scanner = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup();
        System.setProperty("stub.feed.scan", code);
        Session.idle();
        shadowOf(screen).receiveResult(started, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        scanner.pause().stop().destroy();
        Session.idle();
    }

    /** The emergency verify screen, opened from the home menu ("outoffver"). */
    private EmergencyVerifyActivity emergencyVerify() {
        session.login("100019", "123456");
        return Session.launch(Session.open(Session.home(), "outoffver"));
    }

    @Test
    public void emergencyVerifyIsCountedAndItsUploadChecksTheOrderIn() throws Exception {
        EmergencyVerifyActivity screen = emergencyVerify();

        // Order 60000001 (code 300001, 2 tickets), checked while the server can't be reached.
        enter(screen, "300001", "2");
        assertTrue(Session.dialogText().contains(Session.string(R.string.order_success)));
        List<OffLineVerInfo> rows = db(d -> d.verInfoDao().queryByCode("300001"));
        assertEquals(1, rows.size());
        assertEquals("2", rows.get(0).getVernum());
        assertEquals("0", rows.get(0).getStatus());
        JSONObject order = Orders.find(session.server.store(), "60000001");
        assertEquals(0, order.getIntValue("used"));

        Session.tap(screen.findViewById(R.id.llSecondLabel));
        String sums = Session.texts(screen);
        assertTrue(sums, sums.contains(Session.string(R.string.synchronization_num) + "0/1"));

        Session.tap(screen.findViewById(R.id.tvUpdateOffOrder));
        Session.dialogClick(R.id.btnDialogOk);
        assertEquals(2, order.getIntValue("used"));
        assertEquals(Orders.USED, order.getString("status"));
        assertEquals("1", db(d -> d.verInfoDao().queryByCode("300001")).get(0).getStatus());
        sums = Session.texts(screen);
        assertTrue(sums, sums.contains(Session.string(R.string.synchronization_num) + "2/1"));
    }

    @Test
    public void emergencyVerifyRefusesBadUsedAndExpiredCodes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Scanner setting 3: the camera scan screen, fed by the run.
        ACache.get().put("scannerSetting", "3");
        EmergencyVerifyActivity screen = emergencyVerify();

        enter(screen, "30001", "1");
        assertTrue(Session.dialogText().contains(Session.string(R.string.err_code_length)));
        Session.dialogClick(R.id.load_btn_close);
        enter(screen, "300001", "");
        assertTrue(Session.dialogText().contains(Session.string(R.string.err_outoffver)));
        Session.dialogClick(R.id.load_btn_close);
        scan(screen, "ABC123");
        assertTrue(db(d -> d.verInfoDao().queryAll()).isEmpty());

        // An offline ticket code: order|ticket|merchant|count|serial|title|valid until (ms).
        long tomorrow = System.currentTimeMillis() + 86400000L;
        long yesterday = System.currentTimeMillis() - 86400000L;
        scan(screen, "OFFLINE:" + AseEncryptionUtils.encrypt("60000003|20001|3385|1|1|成人票|" + yesterday));
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.order_has_expired)));
        Session.dialogClick(R.id.load_btn_close);
        String valid = "OFFLINE:" + AseEncryptionUtils.encrypt("60000003|20001|3385|1|2|成人票|" + tomorrow);
        scan(screen, valid);
        assertEquals(1, db(d -> d.verInfoDao().queryByOfforder("60000003", "2")).size());
        Session.dialogClick(R.id.load_btn_close);
        Thread.sleep(3100); // the same code within 3 s is taken as one scan
        scan(screen, valid);
        assertTrue(Session.dialogText().contains(Session.string(R.string.order_used)));
        assertEquals(1, db(d -> d.verInfoDao().queryAll()).size());
    }

    @Test
    public void emergencyVerifyTakesHardwareScansAfterComingBack() throws Exception {
        session.login("100019", "123456");
        org.robolectric.android.controller.ActivityController<EmergencyVerifyActivity> screen =
                Robolectric.buildActivity(EmergencyVerifyActivity.class, Session.open(Session.home(), "outoffver")).setup();
        Session.idle();
        // another screen comes in front of it and goes again
        screen.pause().resume();
        // the terminal's scanner broadcasts what it read
        long tomorrow = System.currentTimeMillis() + 86400000L;
        Intent scanned = new Intent("android.intent.ACTION_DECODE_DATA");
        scanned.putExtra("barcode_string", "OFFLINE:" + AseEncryptionUtils.encrypt("60000003|20001|3385|1|2|成人票|" + tomorrow));
        RuntimeEnvironment.getApplication().sendBroadcast(scanned);
        Session.idle();
        assertEquals(1, db(d -> d.verInfoDao().queryByOfforder("60000003", "2")).size());
    }

    @Test
    public void offlineCardHomeDownloadsTicketsAndBlacklist() throws Exception {
        UserLoginActivity login = session.login("100019", "123456");
        // The terminal's offline card sale setting: the login screen opens the offline card home.
        Global._SystemSetting.setEnableToOfflineShopping(true);
        Intent next = pastCheck(login);
        assertEquals(OffCardHomeActivity.class.getName(), next.getComponent().getClassName());
        Session.launch(next);

        List<OffLineTicketsInfo> tickets = db(d -> d.ticketsInfoDao().queryAll());
        OffLineTicketsInfo adult = null;
        for (OffLineTicketsInfo t : tickets) {
            if ("20001".equals(t.getTid())) {
                adult = t;
            }
        }
        assertNotNull(tickets.toString(), adult);
        assertEquals("成人票", adult.getTitle());
        assertEquals(100f, Float.parseFloat(adult.getPrice()), 0f);
        // The blacklist is stored after the tickets.
        for (int i = 0; i < 20 && db(d -> d.blacksInfoDao().queryByMid("0")).isEmpty(); i++) {
            Session.idle();
        }
        assertEquals("110101198001010000", db(d -> d.blacksInfoDao().queryByMid("0")).get(0).idCard);
    }

    @Test
    public void anOfflineCardSaleIsStoredAndItsUploadMakesTheOrder() throws Exception {
        UserLoginActivity login = session.login("100019", "123456");
        // The terminal's offline card sale setting, and the unit its cards are opened under.
        Global._SystemSetting.setEnableToOfflineShopping(true);
        Global._SystemSetting.setEnableToSaveUnitId(3385);
        OffCardHomeActivity home = Session.launch(pastCheck(login));
        OffCardPayActivity pay = twoChildTicketsForCard(home);
        Session.tap(pay.findViewById(R.id.buy));

        List<OffLineOrdersInfo> stored = db(d -> d.ordersInfoDao().queryAll());
        assertEquals(1, stored.size());
        // the member data the stand-in answered for the card: its number ends the sale
        assertTrue(stored.get(0).getOrderMessage().endsWith(",MC0001"));
        Session.clickText(home, Session.string(R.string.upload_order));
        UpOrderInfosActivity upload = Session.launch(Session.nextStarted(home));
        Session.tap(upload.findViewById(R.id.upload));

        JSONObject made = session.server.store().find("orders", "remote_order", stored.get(0).orderNumber);
        assertEquals("20002", made.getString("tid"));
        assertEquals(2, made.getIntValue("tnum"));
        assertEquals(Orders.USED, made.getString("status"));
        assertTrue(db(d -> d.ordersInfoDao().queryAll()).isEmpty());
    }

    @Test
    public void offlineCardDataStaysWhenTheServerCannotBeReached() throws Exception {
        UserLoginActivity login = session.login("100019", "123456");
        Global._SystemSetting.setEnableToOfflineShopping(true);
        Intent next = pastCheck(login);
        Session.launch(next);
        int tickets = db(d -> d.ticketsInfoDao().queryAll()).size();
        assertTrue(tickets > 0);

        // The network is gone when the offline card home opens again and asks for the data.
        session.stop();
        Session.launch(next);
        assertEquals(tickets, db(d -> d.ticketsInfoDao().queryAll()).size());
    }

    @Test
    public void enterOnTheOfflineCardPayScreenKeepsTheUnitCheck() throws Exception {
        UserLoginActivity login = session.login("100019", "123456");
        // Offline card sale, with no unit set for the terminal's cards.
        Global._SystemSetting.setEnableToOfflineShopping(true);
        OffCardHomeActivity home = Session.launch(pastCheck(login));
        OffCardPayActivity pay = twoChildTicketsForCard(home);
        pay.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Session.idle();

        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.check_id)));
        assertTrue(db(d -> d.ordersInfoDao().queryAll()).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowReusedForATimeShareTicketDropsTheStockedOutState() throws Exception {
        UserLoginActivity login = session.login("100019", "123456");
        Global._SystemSetting.setEnableToOfflineShopping(true);
        OffCardPayActivity pay = twoChildTicketsForCard(Session.launch(pastCheck(login)));
        TicketInfo soldOut = new TicketInfo();
        soldOut.setStroage("0");
        TicketInfo timed = new TicketInfo();
        TimeShareItem item = new TimeShareItem();
        item.setUseTimeShare("1");
        timed.setTimeShareItem(Arrays.asList(item));
        RecyclerView.Adapter adapter = new TicketAdapter(pay, Arrays.asList(soldOut, timed), pay, false);
        Global._SystemSetting.setEnableOpenStock(true);
        try {
            // One row, bound to the sold-out ticket and then reused for the time-share one.
            RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(pay), 0);
            adapter.bindViewHolder(row, 0);
            Session.idle();
            adapter.bindViewHolder(row, 1);
            Session.idle();

            assertTrue(row.itemView.findViewById(R.id.jia).isEnabled());
            assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvStock)).getText().toString());
        } finally {
            Global._SystemSetting.setEnableOpenStock(false);
        }
    }

    @Test
    public void offlineModeLoadsTheOfflineServerAndChecksACodeOnIt() throws Exception {
        // The venue's offline server (a second stand-in) and the terminal setting that names it.
        backend.Store lan = backend.Store.fromSeed();
        lan.list("lands").getJSONObject(0).put("title", "示例景区（本地）");
        BackendServer offline = BackendServer.start(0, lan);
        OfflineServer at = new OfflineServer(offline);
        try {
            session.login("100019", "123456");
            Global._SystemSetting.setEnableToOffLineCheckTicket(true);
            Global._SystemSetting.setEnableToOffLineCheckTicketIp(at.address());
            HomeActivity home = Session.home();
            assertNull(Session.open(home, "offlinemode"));
            Session.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Session.string(R.string.switchoutline));
            // The products now come from the offline server, and the offline home opens.
            assertEquals("示例景区（本地）", Global._CurrentUserInfo.getTheProducts().get(0).getTitle());
            OffLineHomeActivity offHome = Session.launch(Session.nextStarted(home));
            Session.clickText(offHome, Session.string(R.string.offline_check));
            VerifyActivity verify = Session.launch(Session.nextStarted(offHome));
            CheckingJobs.enter((EditText) verify.findViewById(R.id.ver_et), "300052");
            Session.tap(CheckingJobs.rows(verify.findViewById(R.id.rvOrderList)).getChildAt(0).findViewById(R.id.verification_ok));
            CheckingJobs.settle();

            assertEquals(2, Orders.find(lan, "60000052").getIntValue("used"));
            assertEquals(0, Orders.find(session.server.store(), "60000052").getIntValue("used"));
        } finally {
            at.stop();
            offline.stop();
            // Back to the main server for the tests that follow (the app keeps this state).
            ACache.get().put("currenturl", "0");
            Global.isNewZdInterface = true;
            Global._SystemSetting.setEnableToOffLineCheckTicketIp("");
            Global.setUrl("0");
        }
    }
}
