/*
 * Drives the settings screen of a logged-in terminal under Robolectric. Each test logs in through
 * a fresh Session, opens the "setting" entry of the home screen, and then works through the
 * password popups, child screens and dialogs that the screen shows. Child screens are not run by
 * their parent. A test takes the intent the parent started from Session.nextStarted and launches
 * it with Session.launch. Where a parent waits for a result, the test hands it back with
 * receiveResult. Results are checked in the Global settings objects, in the server's "devices"
 * store, and in what a later login or screen shows.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.setting.SettingActivity;
import www.pft.cc.smartterminal.modules.setting.device.DeviceInfoActivity;
import www.pft.cc.smartterminal.modules.setting.environment.DevelopmentEnvironmentActivity;
import www.pft.cc.smartterminal.modules.setting.printer.PrinterSettingActivity;
import www.pft.cc.smartterminal.modules.setting.travelsetting.TravelTicketSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalListActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSecondSettingActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.TerminalSettingActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.QRCodeUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (terminal, sub-terminals, printer, travel ticket, environment, device info). */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The session for one test. It supplies the logins and the server whose store the tests read.
     */
    private Session session;

    @Before
    public void setUp() throws Exception {
        // Started anew before each test, so no test sees another test's logins or server records.
        // tearDown stops it.
        session = Session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Each call opens the settings entry on the current home screen and launches a new
     * SettingActivity. Calling it again after a change shows what was saved.
     */
    private SettingActivity settings() {
        return Session.launch(Session.open(Session.home(), "setting"));
    }

    /** Types into the system-password popup the settings screen shows and confirms. */
    private static void systemPassword(String password) {
        // Reads the latest popup of the application shadow, so this only works straight after a
        // tap that shows the password popup. The assertTrue fails the test early if no popup is
        // showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.pwd)).setText(password);
        Session.tap(popup.getContentView().findViewById(R.id.sure));
    }

    /** Taps the switch on the settings row with this label. */
    private static void toggle(Activity screen, String label) {
        // The row is the parent of the label's view. Every CompoundButton child of that row is
        // clicked, so a row holding two switches would have both flipped.
        ViewGroup row = (ViewGroup) Session.find(screen.getWindow().getDecorView(), label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                row.getChildAt(i).performClick();
            }
        }
        // Runs the main-thread work queued by the click before the caller asserts on the result.
        Session.idle();
    }

    @Test
    public void terminalSettingsNeedTheSystemPasswordAndSavedMenusReachTheNextLogin() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        String screen = Session.texts(setting);
        // The screen must show the account, the site name and this device's client id. The whole
        // screen text is the assertion message, so a failure prints it.
        assertTrue(screen, screen.contains("100019") && screen.contains("东门站点") && screen.contains(Global.clientId));

        Session.clickText(setting, "终端设置");
        // A wrong password comes first. It must raise the pwd_error toast and start no screen.
        systemPassword("000000");
        assertEquals(Session.string(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
        assertNull(Session.nextStarted(setting));
        // The system password from the login result opens terminal settings.
        systemPassword(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd());
        TerminalSettingActivity terminal = Session.launch(Session.nextStarted(setting));

        ListView rows = terminal.findViewById(R.id.lvSetting);
        // performItemClick with the view the adapter builds for position 0 acts as a tap on the
        // first row. That row must lead to the second-level settings screen.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent page = Session.nextStarted(terminal);
        assertEquals(TerminalSecondSettingActivity.class.getName(), page.getComponent().getClassName());
        TerminalSecondSettingActivity menus = Session.launch(page);
        toggle(menus, "购票");
        // The switch takes effect in Global._SystemSetting at once, before anything is saved.
        assertFalse(Global._SystemSetting.isEnableSellTicketMenu());

        // Saving on the terminal screen writes the flag into the "setting" object of the device
        // record, which is found by its device_key, the client id.
        Session.tap(terminal.findViewById(R.id.llTextView));
        JSONObject device = session.server.store().find("devices", "device_key", Global.clientId);
        assertEquals(Boolean.FALSE, device.getJSONObject("setting").getBoolean("enableSellTicketMenu"));

        // A second login loads the saved flag, so the home menu no longer offers "buy".
        session.login("100019", "123456");
        assertFalse(Session.menu(Session.home()).contains("buy"));
    }

    @Test
    public void enterOnTheSettingsScreenAfterThePasswordPopupClosedOpensNothing() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        Session.clickText(setting, "终端设置");
        EditText pwd = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pwd);
        pwd.setText(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd());
        // Confirms with Enter from the password field instead of the sure button. This too must
        // open terminal settings.
        pwd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(TerminalSettingActivity.class.getName(), Session.nextStarted(setting).getComponent().getClassName());

        // the key as the screen gets it when no view of its own takes it
        setting.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Session.idle();
        // The popup is closed, so an Enter that reaches the screen must not open terminal settings
        // a second time.
        assertNull(Session.nextStarted(setting));
    }

    @Test
    public void subTerminalChosenFromTheSharedListBecomesTheDevicesTerminal() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        Session.clickText(setting, "分终端");
        systemPassword(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd());
        Intent request = Session.nextStarted(setting);
        TerminalListActivity list = Session.launch(request);
        Session.clickText(list, "9002,西门检票机(9002)");
        // Picking a row finishes the list screen. Its result code and intent are then handed to
        // the settings screen by hand, because Robolectric does not deliver activity results
        // between screens.
        assertTrue(list.isFinishing());
        shadowOf(setting).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Session.idle();
        // The chosen id "9002" becomes the sub-terminal. It is also stored as the terminal mapped
        // to the current product id, and the screen shows the picked row's text.
        assertEquals("9002", Global._SystemSetting.getSubTerminal());
        assertEquals("9002", Global._SystemSetting.getTerminal().get(Global._ProductInfo.getId()));
        assertTrue(Session.texts(setting).contains("9002,西门检票机(9002)"));
    }

    @Test
    public void printerSettingsAreSavedToTheServerAndLoadedAtTheNextLogin() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        Session.clickText(setting, "打印设置");
        PrinterSettingActivity printer = Session.launch(Session.nextStarted(setting));
        // The copy count is read before the change, so the checks hold whatever count the login
        // loaded. For example, 1 must become 2.
        int copies = Global._PrinterSetting.getSprinterNum();
        Session.clickText(printer.findViewById(R.id.llContext2), "+");
        Session.tap(printer.findViewById(R.id.llTextView));
        assertTrue(printer.isFinishing());
        JSONObject device = session.server.store().find("devices", "device_key", Global.clientId);
        assertEquals(copies + 1, device.getJSONObject("print_setting").getIntValue("sprinterNum"));

        // The local count is put back, so the only way it can read copies + 1 again is by the next
        // login loading it from the server.
        Global._PrinterSetting.setSprinterNum(copies);
        session.login("100019", "123456");
        assertEquals(copies + 1, Global._PrinterSetting.getSprinterNum());
    }

    @Test
    public void printerStepperLeftWithBackChangesNoCopies() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        Session.clickText(setting, "打印设置");
        PrinterSettingActivity printer = Session.launch(Session.nextStarted(setting));
        int copies = Global._PrinterSetting.getSprinterNum();
        Session.clickText(printer.findViewById(R.id.llContext2), "+");
        // Leaving with llBack finishes the screen without saving, so the "+" tap is lost and the
        // count stays as it was.
        Session.tap(printer.findViewById(R.id.llBack));
        assertTrue(printer.isFinishing());
        assertEquals(copies, Global._PrinterSetting.getSprinterNum());
    }

    @Test
    public void travelTicketSettingKeepsTheChosenProductTicketAndServices() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        Session.clickText(setting, "游乘票设置");
        systemPassword(Global._CurrentUserInfo.getLoginAndroidResult().getSyspwd());
        TravelTicketSettingActivity travel = Session.launch(Session.nextStarted(setting));

        // Saving before a product is picked is refused with a toast, and the screen stays open.
        Session.tap(travel.findViewById(R.id.tvSave));
        assertEquals("请先选择产品", ShadowToast.getTextOfLatestToast());
        Session.tap(travel.findViewById(R.id.llChooseProduct));
        Intent search = Session.nextStarted(travel);
        Activity products = Session.launch(search);
        Session.clickText(products, "湖光山色一日游");
        // The product search screen's result is returned by hand. After that, the ticket list and
        // the service list both open in the same recyclerView.
        shadowOf(travel).receiveResult(search, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        Session.tap(travel.findViewById(R.id.llChooseTicket));
        Session.clickText(travel.findViewById(R.id.recyclerView), "湖光山色一日游");
        Session.tap(travel.findViewById(R.id.llChooseService));
        Session.clickText(travel.findViewById(R.id.recyclerView), "游船");
        Session.clickText(travel.findViewById(R.id.recyclerView), "观光车");
        Session.tap(travel.findViewById(R.id.btnConfirm));
        // Saving with a product, a ticket and two services chosen finishes the screen.
        Session.tap(travel.findViewById(R.id.tvSave));
        assertTrue(travel.isFinishing());

        SettingActivity again = settings();
        // A new settings screen must show "2项", which matches the two services picked above.
        assertTrue(Session.texts(again), Session.texts(again).contains("2项"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deviceIsRenamedOnTheServerAndItsInfoShowsItsQrCode() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        Session.clickText(setting, "修改");
        View rename = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) rename.findViewById(R.id.editAlias)).setText("0123456789012345678901234567890");
        // The 31-character alias is refused with the more_then toast. The shorter alias that
        // follows is saved as the device_name of the device record.
        Session.tap(rename.findViewById(R.id.save));
        assertEquals(Session.string(R.string.more_then), ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.editAlias)).setText("西门1号机");
        Session.tap(rename.findViewById(R.id.save));
        assertEquals("西门1号机", session.server.store().find("devices", "device_key", Global.clientId).getString("device_name"));

        Session.clickText(setting, "设备信息");
        DeviceInfoActivity info = Session.launch(Session.nextStarted(setting));
        assertTrue(Session.texts(info), Session.texts(info).contains("西门1号机"));
        // The test runs in GraphicsMode NATIVE, so both bitmaps are really drawn and sameAs
        // compares their pixels.
        Bitmap qr = ((BitmapDrawable) ((ImageView) info.findViewById(R.id.ivDeviceQrCode)).getDrawable()).getBitmap();
        // the code of this device's client id (the app's logo covers its middle)
        assertTrue(qr.sameAs(QRCodeUtil.createQRCodeBitmap(Global.clientId, 300, 300, ACache.get().getAsBitmap("logobmp"), 0.4F)));
    }

    @Test
    public void environmentChosenInTheDeveloperOptionsMarksTheAccount() {
        session.login("100019", "123456");
        SettingActivity setting = settings();
        // Seven clicks on the user field open the development environment screen.
        for (int i = 0; i < 7; i++) {
            setting.findViewById(R.id.user).performClick();
        }
        DevelopmentEnvironmentActivity environment = Session.launch(Session.nextStarted(setting));
        assertTrue(((RadioButton) environment.findViewById(R.id.radio0)).isChecked());
        // radio0 is checked at first. Choosing radio2 stores "2" under "currenturl" in ACache and
        // raises a toast.
        Session.tap(environment.findViewById(R.id.radio2));
        assertEquals("2", ACache.get().getAsString("currenturl"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("测试环境"));

        // The new settings screen is built straight from an Intent. It must read the stored
        // environment and mark the account as "100019 [测试]".
        SettingActivity again = Session.launch(new Intent(setting, SettingActivity.class));
        assertTrue(Session.texts(again), Session.texts(again).contains("100019 [测试]"));
    }

    @Test
    public void logoutFromTheSettingsReturnsToTheLoginScreen() {
        session.login("100019", "123456");
        HomeActivity home = Session.home();
        // The intent is kept so that the settings screen's result can be handed back to home
        // against it.
        Intent open = Session.open(home, "setting");
        SettingActivity setting = Session.launch(open);
        Session.clickText(setting, "退出登录");
        assertTrue(Session.dialogText(), Session.dialogText().contains(Session.string(R.string.sure_out_cancle)));
        Session.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Session.string(R.string.sure_out));
        assertTrue(setting.isFinishing());
        // Home gets the settings screen's result code after logout. It must then start the login
        // screen and finish itself.
        shadowOf(home).receiveResult(open, shadowOf(setting).getResultCode(), null);
        assertEquals(UserLoginActivity.class.getName(), Session.nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
