/*
 * Exercises system features on a logged-in terminal: log search over saved operation logs, the app
 * management list, device settings pushed over MQTT, and the heartbeat and ID-card services. setUp
 * logs in before each test and keeps the login activity, which serves as the Context for the DAO
 * and the service intents. tearDown releases the MQTT client before stopping the session, and
 * clears the ID-card feed property so no later test inherits it. The MQTT test registers this test
 * object on the default EventBus and collects event statuses in mqttActions.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.MqttBroker;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.service.HeartBeatService;
import www.pft.cc.smartterminal.activity.service.ReadIDCardServers;
import www.pft.cc.smartterminal.modules.appmanagement.AppManagementActivity;
import www.pft.cc.smartterminal.modules.index.HomeActivity;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchActivity;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.store.manager.OperationLogInfoManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.mqtt.MQTTManager;
import www.pft.mqtt.event.MQTTActionEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log search, app management, MQTT push messages and background
 * services, behind a login.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    private Session session;
    /**
     * The login activity returned by session.login. It serves as a Context for LoggingDao and the
     * service intents.
     */
    private UserLoginActivity login;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
        login = session.login("100019", "123456");
    }

    @After
    public void tearDown() {
        // the app's MQTT client lets go of the broker, which stops with the stand-in
        MQTTManager.release();
        session.stop();
        // Cleared after every test, including those that never set the property.
        System.clearProperty("stub.feed.idcard");
    }

    private static String listTexts(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // Measuring and laying the list out at 800x2000 makes RecyclerView create and bind its row
        // views. Without that there would be no child text to read.
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        return Session.texts(list);
    }

    @Test
    public void logSearchShowsTheOperationsLoggedOfTheChosenTypeAndDays() {
        // A payment logged the way the pay screens log it, a verification and a payment of three
        // days ago.
        new LoggingDao(login).add(OperationModle.PAY_SUCCESS.toString(), "订单号:62001234");
        String pay = Session.string(R.string.pay_success);
        OperationLogInfoManager.getInstance().saveOperationLogInfo("", "100019", "", day(0) + " 08:00:00",
                Session.string(R.string.operation_validation), "订单号:60000002");
        OperationLogInfoManager.getInstance().saveOperationLogInfo("", "100019", "", day(-3) + " 08:00:00", pay, "订单号:62000003");
        // Runs the queued main-thread work before the log screen is built and queries the logs.
        Session.idle();
        WcLogSearchActivity log = Robolectric.buildActivity(WcLogSearchActivity.class, new Intent()).setup().get();
        Session.idle();

        // the search form: the type, the first and the last day, then 查询
        Session.tap(log.findViewById(R.id.llSearch));
        ViewGroup form = log.findViewById(R.id.llWcsearchList);
        // The first form field is the type. Its popup is given the payment text.
        Session.tap(form.getChildAt(0));
        Session.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), pay);
        // The range runs from yesterday to today. Both of today's entries fall inside it, but the
        // payment from three days ago does not, and the type filter drops today's validation.
        pickDay(form.getChildAt(1), -1);
        pickDay(form.getChildAt(2), 0);
        Session.clickText(log, Session.string(R.string.log_search));
        String shown = listTexts(log.getWindow().getDecorView(), R.id.rvWcloglist);
        assertTrue(shown, shown.contains(day(0)) && shown.contains(pay) && shown.contains("100019"));
        assertFalse(shown, shown.contains(Session.string(R.string.operation_validation)) || shown.contains(day(-3)));
    }

    private static String day(int offset) {
        // Shifts now by offset times 86,400,000 ms. For example, -3 goes back 259,200,000 ms,
        // three days, before DateUtils.formatDate formats the result.
        return DateUtils.formatDate(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /** Taps a date field and picks the day so many days from today in its date picker. */
    private static void pickDay(View field, int offset) {
        Session.tap(field);
        String[] ymd = day(offset).split("-");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker()
                .updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        // button1 is the dialog's positive button. The field must then show the same formatted day
        // that day(offset) gives.
        Session.dialogClick(android.R.id.button1);
        assertEquals(day(offset), ((TextView) field).getText().toString());
    }

    @Test
    public void appManagementListsAppsAndRefusesAnUnlicensedBinding() {
        AppManagementActivity apps = Session.launch(Session.open(Session.home(), "saleApp"));
        // The "saleApp" home entry opens app management, and its content text must start with the
        // title line.
        assertTrue(Session.texts(apps.findViewById(android.R.id.content)).startsWith("应用管理\n"));
        String shown = listTexts(apps.getWindow().getDecorView(), www.pft.cc.smartterminal.R.id.rvInsufficientAuthority);
        assertTrue(shown, shown.contains("智能导览") && shown.contains("票务助手"));

        // the bought app offers its licence binding, the one not opened does not
        RecyclerView more = apps.findViewById(www.pft.cc.smartterminal.R.id.rvInsufficientAuthority);
        // Position 0 is the bought app, whose licence button is shown. Position 1 must have that
        // button GONE.
        View bought = more.getLayoutManager().findViewByPosition(0);
        assertEquals(View.GONE, more.getLayoutManager().findViewByPosition(1)
                .findViewById(www.pft.cc.smartterminal.R.id.btnMoreAppsAuth).getVisibility());
        Session.tap(bought.findViewById(www.pft.cc.smartterminal.R.id.btnMoreAppsAuth));
        // The refusal may come as a dialog or as a toast, so both texts are joined before the
        // check.
        String refusal = Session.dialogText() + ShadowToast.getTextOfLatestToast();
        assertTrue(refusal, refusal.contains("设备未获得该应用授权"));
    }

    /**
     * Filled by onMqttAction while this test object is registered on EventBus.
     */
    private final List<Integer> mqttActions = new ArrayList<>();

    @Subscribe
    public void onMqttAction(MQTTActionEvent event) {
        mqttActions.add(event.getStatus());
    }

    @Test
    public void settingsPushedOverMqttReachTheHomeMenu() throws Exception {
        // The broker is started before the home screen exists, so the MQTT service has something
        // to connect to.
        MqttBroker broker = session.server.startMqtt();
        // a started app holds no MQTT client of an earlier run
        MQTTManager.release();
        // Registered before the home screen is created, so the connect and subscribe events cannot
        // be missed.
        EventBus.getDefault().register(this);
        // the home screen binds MQTTService, which connects with the account the stand-in handed
        // out and listens on the device's topic
        HomeActivity home = Session.home();
        // Idles up to 20 times until SUBSCRIBE_SUCCESS arrives. The collected statuses form the
        // failure message.
        for (int i = 0; i < 20 && !mqttActions.contains(MQTTManager.SUBSCRIBE_SUCCESS); i++) {
            Session.idle();
        }
        assertTrue(mqttActions.toString(), mqttActions.contains(MQTTManager.SUBSCRIBE_SUCCESS));
        assertTrue(Session.menu(home).contains("buy"));

        // the back end pushes the device's settings with the sale menu switched off
        JSONObject settings = (JSONObject) JSON.toJSON(Global._SystemSetting);
        settings.put("enableSellTicketMenu", false);
        JSONObject data = new JSONObject();
        data.put("settings", settings.toJSONString());
        JSONObject push = new JSONObject();
        push.put("method", "Device_deviceSettings");
        push.put("data", data.toJSONString());
        // The push goes to "/PFT/client/" plus the id of the broker's first client.
        broker.publish("/PFT/client/" + broker.clients().get(0), push.toJSONString());
        // Idles up to 20 times until "buy" leaves the menu. "verify" must stay.
        for (int i = 0; i < 20 && Session.menu(home).contains("buy"); i++) {
            Session.idle();
        }
        List<String> menu = Session.menu(home);
        assertTrue(menu.toString(), !menu.contains("buy") && menu.contains("verify"));
    }

    @Test
    public void backgroundServicesReportHeartbeatAndHandOnIdCards() {
        Intent beat = new Intent(login, HeartBeatService.class);
        beat.putExtra("terminal_id", "T100019");
        beat.putExtra("scenic_id", "1001");
        // The service is created and started with the terminal_id and scenic_id extras.
        // startCommand passes flags 0 and start id 1.
        Robolectric.buildService(HeartBeatService.class, beat).create().startCommand(0, 1);
        JSONObject heartbeat = null;
        // Polls the server's reports for up to five idles. The last DC_HeartBeat found supplies
        // the params checked below.
        for (int i = 0; i < 5 && heartbeat == null; i++) {
            Session.idle();
            for (JSONObject report : session.server.store().all("reports")) {
                if ("DC_HeartBeat".equals(report.getString("method"))) {
                    heartbeat = report.getJSONObject("params");
                }
            }
        }
        assertEquals("T100019", heartbeat.getString("terminal_id"));
        assertEquals(1001, heartbeat.getIntValue("scenic_id"));

        // The ID card service hands a card read on to the screens as a broadcast.
        Application app = RuntimeEnvironment.getApplication();
        // The card fields are set as a system property before the reader service is created.
        // tearDown clears it.
        System.setProperty("stub.feed.idcard", "name=张三;sex=男;idnum=110101199001011234");
        ServiceController<ReadIDCardServers> reader = Robolectric.buildService(ReadIDCardServers.class).create();
        Intent read = null;
        for (int i = 0; i < 5 && read == null; i++) {
            Session.idle();
            // Looks for a broadcast whose action is the service's class name, again polling for up
            // to five idles.
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if ("www.pft.cc.smartterminal.activity.service.ReadIDCardServers".equals(sent.getAction())) {
                    read = sent;
                }
            }
        }
        // The reader is destroyed before the assertions, so it stops even when a check fails. The
        // card's idnum arrives as the "code" extra.
        reader.destroy();
        assertEquals("张三", read.getStringExtra("name"));
        assertEquals("110101199001011234", read.getStringExtra("code"));
    }
}
