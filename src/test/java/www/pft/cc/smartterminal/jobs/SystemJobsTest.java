package www.pft.cc.smartterminal.jobs;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttMessage;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.service.HeartBeatService;
import www.pft.cc.smartterminal.activity.service.ReadIDCardServers;
import www.pft.cc.smartterminal.model.appmanagement.AppsInfo;
import www.pft.cc.smartterminal.modules.appmanagement.AppManagementActivity;
import www.pft.cc.smartterminal.modules.setting.logger.WcLogSearchActivity;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.mqtt.MQTTService;
import www.pft.mqtt.MyServiceConnection;
import www.pft.mqtt.event.MQTTActionEvent;
import www.pft.mqtt.event.MessageEvent;
import www.pft.mqtt.model.EmqMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 28 (log search), 32 (app management), 35 (MQTT push messages) and 36 (background
 * services), behind a login.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    private Session session;
    private UserLoginActivity login;

    @Before
    public void setUp() throws Exception {
        session = Session.start();
        login = session.login("100019", "123456");
    }

    @After
    public void tearDown() {
        session.stop();
        System.clearProperty("stub.feed.idcard");
    }

    private static String listTexts(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        return Session.texts(list);
    }

    @Test
    public void logSearchShowsTheOperationsLogged() {
        // A payment logged the way the pay screens log it.
        new LoggingDao(login).add(OperationModle.PAY_SUCCESS.toString(), "订单号:62001234");
        Session.idle();
        WcLogSearchActivity log = Robolectric.buildActivity(WcLogSearchActivity.class, new Intent()).setup().get();
        Session.idle();
        String shown = listTexts(log.getWindow().getDecorView(), www.pft.cc.smartterminal.R.id.rvWcloglist);
        assertTrue(shown, shown.contains(Session.string(www.pft.cc.smartterminal.R.string.pay_success)) && shown.contains("100019"));
    }

    @Test
    public void appManagementListsAppsAndRefusesAnUnlicensedBinding() {
        AppManagementActivity apps = Robolectric.buildActivity(AppManagementActivity.class, new Intent()).setup().get();
        Session.idle();
        String shown = Session.texts(apps);
        assertTrue(shown, shown.contains("智能导览") && shown.contains("票务助手"));

        AppsInfo app = new AppsInfo();
        app.setClassify("服务");
        app.setStatus(1);
        apps.onUnBindClick(new View(apps), app);
        Session.idle();
        String refusal = Session.dialogText() + ShadowToast.getTextOfLatestToast();
        assertTrue(refusal, refusal.contains("设备未获得该应用授权"));
    }

    private final List<Integer> mqttActions = new ArrayList<>();

    @Subscribe
    public void onMqttAction(MQTTActionEvent event) {
        mqttActions.add(event.getStatus());
    }

    @Test
    public void pushedMessageReachesTheBoundScreen() {
        // The paho client binds its MQTT service as the system would bind it (no broker runs here).
        Intent paho = new Intent(login, MqttService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(paho,
                new ComponentName(login, MqttService.class),
                Robolectric.buildService(MqttService.class, paho).create().get().onBind(paho));
        ServiceController<MQTTService> service = Robolectric.buildService(MQTTService.class).create();
        Session.idle();
        final List<String> received = new ArrayList<>();
        MyServiceConnection connection = new MyServiceConnection();
        connection.setIGetMessageCallBack(received::add);
        connection.onServiceConnected(new ComponentName(login, MQTTService.class),
                service.get().onBind(new Intent(login, MQTTService.class)));
        EventBus.getDefault().register(this);
        try {
            MqttMessage message = new MqttMessage("{\"method\":\"Device_deviceSettings\",\"data\":\"{}\"}".getBytes());
            EventBus.getDefault().post(new MessageEvent(new EmqMessage("/PFT/client/x", message)));
            assertEquals(1, received.size());
            assertTrue(received.get(0).contains("Device_deviceSettings"));
            mqttActions.clear();

            // A retained message is answered on the service topic; with no broker connection the
            // publish is reported as not connected (109).
            message.setRetained(true);
            EventBus.getDefault().post(new MessageEvent(new EmqMessage("/PFT/client/x", message)));
            Session.idle();
            assertEquals(2, received.size());
            assertTrue(mqttActions.toString(), mqttActions.contains(109));
        } finally {
            EventBus.getDefault().unregister(this);
            service.destroy();
        }
    }

    @Test
    public void backgroundServicesReportHeartbeatAndHandOnIdCards() {
        Intent beat = new Intent(login, HeartBeatService.class);
        beat.putExtra("terminal_id", "T100019");
        beat.putExtra("scenic_id", "1001");
        Robolectric.buildService(HeartBeatService.class, beat).create().startCommand(0, 1);
        JSONObject heartbeat = null;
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
        System.setProperty("stub.feed.idcard", "name=张三;sex=男;idnum=110101199001011234");
        ServiceController<ReadIDCardServers> reader = Robolectric.buildService(ReadIDCardServers.class).create();
        Intent read = null;
        for (int i = 0; i < 5 && read == null; i++) {
            Session.idle();
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if ("www.pft.cc.smartterminal.activity.service.ReadIDCardServers".equals(sent.getAction())) {
                    read = sent;
                }
            }
        }
        reader.destroy();
        assertEquals("张三", read.getStringExtra("name"));
        assertEquals("110101199001011234", read.getStringExtra("code"));
    }
}
