// Stand-in for the back-end server: start and session. Login, tenant lookup,
// terminal configuration, sites and terminals, MQTT account, device info and its authorization,
// version check, time, heartbeat and the device reports the app sends in the background.
//
// The device authorization (device_auth_info.auth_status, read by DeviceHandle) is a licence
// check: this stand-in grants no licence, so every device is answered as not authorised, and it
// never answers the device info with the 204 "no configuration" code or a tenant server, which
// would let the app skip the check.
package backend.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Store;

public final class SessionHandlers {
    /** auth_status the app reads as "device not authorised" (R.string.not_auth). */
    static final String NOT_AUTHORISED = "4";

    private SessionHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("TerminalManage_login", SessionHandlers::login);
        s.on("Terminal_getOfflineServer", SessionHandlers::tenant);
        s.on("TerminalManage_getTerminalConfig", SessionHandlers::terminalConfig);
        s.on("TerminalManage_getTerminalNoList", SessionHandlers::terminalList);
        s.on("Terminal_getSiteList", SessionHandlers::siteList);
        s.on("Terminal_getShareTerminal", SessionHandlers::shareTerminal);
        s.on("TerminalManage_registerDeviceMqttAccount", SessionHandlers::mqttAccount);
        s.on("TerminalManage_getMachineInitConfig", SessionHandlers::deviceInfo);
        s.on("Terminal_checkVersion", SessionHandlers::checkVersion);
        s.on("getTimeStamp", SessionHandlers::timestamp);
        s.onPath("terminal_GetTime/getTimeStamp", SessionHandlers::timestamp);
        s.on("DC_HeartBeat", SessionHandlers::report);
        s.on("", SessionHandlers::domains);
        for (String report : new String[]{"TerminalManage_gatheringDeviceInfo", "TerminalManage_syncDeviceInfo",
                "TerminalManage_recordUpgradeProcessLog", "TerminalManage_saveDeviceHandMachineOpLog",
                "TerminalManage_syncDeviceHandMachineOpLog", "TerminalManage_saveDeviceBusiness"}) {
            s.on(report, SessionHandlers::report);
        }
    }

    /** The server root, which the login screen asks for its cloud domains: this server's own address. */
    static Object domains(Call c, Store st) {
        JSONArray list = new JSONArray();
        list.add("http://" + c.header("host") + "/");
        return Answer.ok(list);
    }

    /** Login: the account must exist and be active, and pwd must be the MD5 of its password. */
    static Object login(Call c, Store st) {
        String name = c.s("uname");
        if (name.isEmpty()) {
            return Answer.fail("请输入账号");
        }
        JSONObject a = st.account(name);
        if (a == null) {
            return Answer.fail("账号不存在");
        }
        if (!Store.md5(a.getString("password")).equalsIgnoreCase(c.s("pwd"))) {
            return Answer.fail("账号或密码错误");
        }
        if (!"1".equals(a.getString("status"))) {
            return Answer.fail("账号已停用");
        }
        String token = st.issueToken(a);
        JSONObject m = st.obj("merchant");
        JSONObject info = new JSONObject(true);
        info.put("member_id", a.getString("member_id"));
        info.put("merchant_id", m.getString("merchant_id"));
        info.put("parent_member_id", m.getString("parent_member_id"));
        info.put("parent_member_account", m.getString("parent_member_account"));
        info.put("parent_member_dtype", m.getString("parent_member_dtype"));
        info.put("token", token);
        info.put("member_type", a.getString("member_type"));
        info.put("account", a.getString("account"));
        info.put("member_name", a.getString("member_name"));
        info.put("expire", String.valueOf(System.currentTimeMillis() / 1000 + 7 * 86400));
        info.put("subSid", a.getString("sub_sid"));
        JSONObject d = new JSONObject(true);
        d.put("TerminalAccountId", a.getString("member_id"));
        d.put("TerminalNo", a.getString("terminal_no"));
        d.put("UserName", a.getString("account"));
        d.put("Token", token);
        d.put("Remarks", "");
        d.put("TrDateTime", Store.now());
        d.put("IsMainAccount", a.getString("is_main"));
        d.put("IsDel", "0");
        d.put("loginInfo", info);
        return Answer.ok(d, "登录成功");
    }

    /**
     * Tenant (offline server) lookup: this stand-in has no tenant servers, since a tenant server
     * would take the app past the device authorization; a known account gets "none" (no data).
     */
    static Object tenant(Call c, Store st) {
        if (c.s("account").isEmpty()) {
            return Answer.fail("请输入账号");
        }
        if (st.account(c.s("account")) == null) {
            return Answer.fail("账号不存在");
        }
        return Answer.ok(null, "该账号未配置租户服务");
    }

    static Object terminalConfig(Call c, Store st) {
        JSONObject a = st.requireAccount(c);
        JSONObject d = new JSONObject(true);
        d.put("TerminalSysConfig", systemConfig(st, a));
        d.put("TerminalSysServicesConfig", serviceConfig());
        return Answer.ok(d);
    }

    /** The terminal numbers the account's merchant has, as text separated by commas. */
    static Object terminalList(Call c, Store st) {
        JSONObject a = st.account(c.s("uname"));
        if (a == null) {
            return Answer.fail("账号不存在");
        }
        StringBuilder sb = new StringBuilder();
        for (JSONObject t : st.all("terminals")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(t.getString("terminal"));
        }
        return Answer.ok(sb.toString());
    }

    static Object siteList(Call c, Store st) {
        st.requireAccount(c);
        JSONArray list = new JSONArray();
        for (JSONObject site : st.all("sites")) {
            list.add(site);
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        return Answer.ok(d);
    }

    /** Sub-terminals sharing the given terminal (its own included). */
    static Object shareTerminal(Call c, Store st) {
        st.requireAccount(c);
        String terminal = c.s("terminal");
        if (terminal.isEmpty()) {
            return Answer.fail("终端号不能为空");
        }
        JSONObject own = st.find("terminals", "terminal", terminal);
        if (own == null) {
            return Answer.fail("终端号不存在");
        }
        JSONArray list = new JSONArray();
        for (JSONObject t : st.all("terminals")) {
            if (own.getString("preTerminal").equals(t.getString("preTerminal"))) {
                JSONObject o = new JSONObject(true);
                o.put("name", t.getString("name") + "(" + t.getString("terminal") + ")");
                o.put("preTerminal", t.getString("terminal"));
                list.add(o);
            }
        }
        return Answer.ok(list);
    }

    /** MQTT account for a device key; the same device always gets the same account. */
    static Object mqttAccount(Call c, Store st) {
        String key = c.s("username");
        if (key.isEmpty()) {
            return Answer.fail("设备号不能为空");
        }
        JSONObject dev = device(st, key);
        JSONObject d = new JSONObject(true);
        d.put("mqttAccount", "dev_" + key);
        d.put("mqttPassWord", Store.md5("mqtt" + key + dev.getString("registered")).substring(0, 16));
        return Answer.ok(d);
    }

    /**
     * Device info after login: the device, its settings (the home menu rights of the account),
     * printer settings, and its authorization, which this stand-in always refuses.
     */
    static Object deviceInfo(Call c, Store st) {
        String key = c.s("device_key");
        if (key.isEmpty()) {
            return Answer.fail("设备号不能为空");
        }
        JSONObject a = st.accountOf(c);
        if (a == null) {
            return Answer.fail("账号不存在或登录已失效");
        }
        JSONObject dev = device(st, key);
        JSONObject sent = c.obj("device_info");
        if (!sent.isEmpty()) {
            dev.put("reported", sent);
        }
        dev.put("account", a.getString("account"));
        JSONObject info = new JSONObject(true);
        info.put("device_key", key);
        info.put("device_name", dev.getString("device_name"));
        info.put("device_type", 1);
        info.put("terminal_no", a.getString("terminal_no"));
        info.put("site_id", a.getString("site_id"));
        info.put("sequence_code", dev.getString("sequence_code"));
        info.put("online_id", st.obj("merchant").getString("merchant_id"));
        JSONObject auth = new JSONObject(true);
        auth.put("auth_status", NOT_AUTHORISED);
        auth.put("auth_start_time", "");
        auth.put("auth_end_time", "");
        auth.put("notice_early_days", 0);
        JSONObject d = new JSONObject(true);
        d.put("device_info", info);
        d.put("device_setting_info", menuSettings(st, a, dev));
        d.put("device_auth_info", auth);
        d.put("device_print_setting_info", printSettings(dev));
        d.put("device_system_setting_info", systemConfig(st, a));
        d.put("device_service_setting_info", serviceConfig());
        JSONObject app = st.obj("app");
        JSONObject max = new JSONObject(true);
        max.put("versionCode", app.getIntValue("version_code"));
        max.put("VersionManagerNo", app.getString("version_name"));
        max.put("AppUrl", app.getString("update_url"));
        max.put("UpdateDescription", app.getString("update_message"));
        d.put("max_version", max);
        return Answer.ok(d);
    }

    /**
     * The system setting flags that open each of the account's home menu entries, then the
     * settings and rights the seed gives the account's terminal (its "settings"), then what the
     * device saved.
     */
    static JSONObject menuSettings(Store st, JSONObject account, JSONObject dev) {
        JSONObject map = st.obj("menu_settings");
        JSONObject out = new JSONObject(true);
        for (String menu : map.keySet()) {
            for (Object flag : map.getJSONArray(menu)) {
                out.put((String) flag, false);
            }
        }
        JSONArray menus = account.getJSONArray("menus");
        for (int i = 0; menus != null && i < menus.size(); i++) {
            JSONArray flags = map.getJSONArray(menus.getString(i));
            for (int j = 0; flags != null && j < flags.size(); j++) {
                out.put(flags.getString(j), true);
            }
        }
        JSONObject terminal = st.find("terminals", "terminal", account.getString("terminal_no"));
        if (terminal != null && terminal.getJSONObject("settings") != null) {
            out.putAll(terminal.getJSONObject("settings"));
        }
        JSONObject saved = dev.getJSONObject("setting");
        if (saved != null) {
            out.putAll(saved);
        }
        return out;
    }

    static JSONObject printSettings(JSONObject dev) {
        JSONObject p = dev.getJSONObject("print_setting");
        if (p != null) {
            return p;
        }
        p = new JSONObject(true);
        p.put("printerGray", 2);
        p.put("sprinterNum", 1);
        p.put("cprinterNum", 1);
        p.put("printOrderNumber", true);
        p.put("printOrderCode", true);
        p.put("printTicket", true);
        p.put("printMoney", true);
        p.put("printPayMethod", true);
        p.put("printOrderDate", true);
        p.put("printPrintDate", true);
        p.put("printQcode", true);
        p.put("enablePrintBuyTicket", true);
        p.put("enablePrintVerifyTicket", true);
        return p;
    }

    static JSONObject systemConfig(Store st, JSONObject account) {
        JSONObject o = new JSONObject(true);
        o.put("Lookup", "1");
        String validate = st.obj("runtime").getString("validate_address");
        o.put("OrderValidateIP", validate == null ? "" : validate);
        o.put("IphoneSysPwd", Store.md5(account.getString("password")).substring(0, 6));
        o.put("PlatformAccount", account.getString("account"));
        o.put("OfflineTickets", "");
        o.put("OfflineValTickets", "");
        return o;
    }

    static JSONObject serviceConfig() {
        JSONObject o = new JSONObject(true);
        o.put("OpenSummaryShowChange", "1");
        o.put("rjPlan", false);
        o.put("appKey", "");
        o.put("appSecret", "");
        o.put("userIdentify", "");
        return o;
    }

    /** The record of a device, made on its first request. */
    static JSONObject device(Store st, String key) {
        JSONObject dev = st.find("devices", "device_key", key);
        if (dev == null) {
            dev = new JSONObject(true);
            dev.put("device_key", key);
            dev.put("device_name", "手持机");
            dev.put("sequence_code", "SN" + st.next("record"));
            dev.put("registered", Store.now());
            st.add("devices", dev);
        }
        return dev;
    }

    /** Version check: an update is offered when the seed's version is above the client's. */
    static Object checkVersion(Call c, Store st) {
        JSONObject app = st.obj("app");
        int latest = app.getIntValue("version_code");
        int current = c.i("client_version", c.i("type", 0));
        JSONObject d = new JSONObject(true);
        d.put("id", app.getString("version_name"));
        d.put("change", latest > current);
        d.put("versionCode", latest);
        d.put("url", app.getString("update_url"));
        d.put("message", app.getString("update_message"));
        return Answer.ok(d);
    }

    static Object timestamp(Call c, Store st) {
        JSONObject d = new JSONObject(true);
        d.put("timestamp", st.clock());
        return Answer.ok(d);
    }

    /** Background reports (heartbeat, device info sync, logs): kept in the store's report log. */
    static Object report(Call c, Store st) {
        JSONObject r = new JSONObject(true);
        r.put("method", c.op);
        r.put("time", Store.now());
        r.put("params", JSON.parseObject(c.p.toJSONString()));
        st.add("reports", r);
        return Answer.ok(String.valueOf(st.list("reports").size()));
    }
}
