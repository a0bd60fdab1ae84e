package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

/** Login and device authorization against the back-end stand-in, over HTTP as the app sends them. */
public class BackendLoginTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Posts like the app's HttpUtils/CommonParamsInterceptor: method plus Base64 JSON params. */
    private static JSONObject post(String method, JSONObject params) throws Exception {
        JSONObject body = new JSONObject();
        body.put("method", method);
        body.put("app_id", "android_terminal");
        body.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        body.put("params", Base64.getEncoder().encodeToString(params.toJSONString().getBytes(StandardCharsets.UTF_8)));
        HttpURLConnection con = (HttpURLConnection) new URL(server.url() + "r/Terminal").openConnection();
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = con.getOutputStream()) {
            os.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = con.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
    }

    private static JSONObject login(String account, String password) throws Exception {
        JSONObject p = new JSONObject();
        p.put("uname", account);
        p.put("pwd", Store.md5(password));
        p.put("loginSource", "handle");
        p.put("get_terminal", "0");
        return post("TerminalManage_login", p);
    }

    @Test
    public void loginChecksAccountAndPassword() throws Exception {
        JSONObject ok = login("100019", "123456");
        assertEquals(200, ok.getIntValue("code"));
        assertEquals("3385", ok.getJSONObject("data").getJSONObject("loginInfo").getString("member_id"));
        assertFalse(ok.getJSONObject("data").getJSONObject("loginInfo").getString("token").isEmpty());

        JSONObject wrong = login("100019", "654321");
        assertNotEquals(200, wrong.getIntValue("code"));
        assertEquals("账号或密码错误", wrong.getString("msg"));

        assertNotEquals(200, login("nobody", "123456").getIntValue("code"));
        assertNotEquals(200, login("100021", "666666").getIntValue("code"));
    }

    @Test
    public void deviceAuthorizationIsRefusedAfterLogin() throws Exception {
        JSONObject info = login("100020", "888888").getJSONObject("data").getJSONObject("loginInfo");
        JSONObject p = new JSONObject();
        p.put("account", "100020");
        p.put("token", info.getString("token"));
        p.put("device_key", "test-device-1");
        p.put("device_info", "{\"device_key\":\"test-device-1\"}");
        JSONObject answer = post("TerminalManage_getMachineInitConfig", p);

        assertEquals(200, answer.getIntValue("code"));
        JSONObject data = answer.getJSONObject("data");
        String status = data.getJSONObject("device_auth_info").getString("auth_status");
        assertNotEquals("2", status);
        assertFalse(status.isEmpty());
        // the account's menu rights come with it: selling yes, queuing no
        assertEquals(Boolean.TRUE, data.getJSONObject("device_setting_info").getBoolean("enableSellTicketMenu"));
        assertEquals(Boolean.FALSE, data.getJSONObject("device_setting_info").getBoolean("enableQueuingMenu"));
    }
}
