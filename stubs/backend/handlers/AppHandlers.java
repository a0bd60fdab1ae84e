// Stand-in for the back-end server: the other modules' operations:
// device settings and names, repair reports, the system dictionary, offline mode (card data,
// cached tickets and blacklist, uploading offline sales), city-card quick orders, app management
// (the app licence binding is a licence check: this stand-in grants no licence and refuses it),
// upload keys for face photos, electronic-invoice check, ID-card reader requests.
package backend.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Orders;
import backend.Store;

public final class AppHandlers {
    private AppHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("TerminalManage_saveDeviceName", AppHandlers::saveDeviceName);
        s.on("TerminalManage_deviceRepair", AppHandlers::repair);
        s.on("TerminalManage_saveDeviceSetting", AppHandlers::saveSetting);
        s.on("TerminalManage_saveDevicePrintSetting", AppHandlers::saveSetting);
        s.on("TerminalManage_saveDeviceSystemSetting", AppHandlers::saveSetting);
        s.on("TerminalManage_saveDeviceServiceSetting", AppHandlers::saveSetting);
        s.on("Terminal_getSystemDict", AppHandlers::systemDict);
        s.on("OfflineTicket_getMemberInfo", AppHandlers::offlineMember);
        s.on("OfflineTicket_isWrited", AppHandlers::offlineWritten);
        s.on("OfflineTicket_getCacheInfo", AppHandlers::offlineCache);
        s.on("OfflineTicket_checkAid", AppHandlers::offlineCheckAid);
        s.on("OfflineTicket_orderSubmit", AppHandlers::offlineUpload);
        s.on("Order_QuickOrder", AppHandlers::cityCardOrder);
        s.on("cityCard_payResultCheck", AppHandlers::cityCardResult);
        s.on("TerminalManage_getDeviceLicenseBindInfo", AppHandlers::apps);
        s.on("TerminalManage_deviceLicenseBind", AppHandlers::licenceBind);
        s.on("TerminalManage_deviceLicenseUnBind", AppHandlers::licenceUnbind);
        s.onPath("terminal/ossKey", AppHandlers::ossKey);
        s.onPath(".apk", AppHandlers::appPackage);
        s.on("Terminal_invoiceCheckByOrderNum", AppHandlers::invoiceCheck);
        s.on("TerminalSide_getLandInfoById", AppHandlers::landInfo);
        s.on("Terminal_getEidLinkId", AppHandlers::eid);
    }

    static Object saveDeviceName(Call c, Store st) {
        String name = c.s("device_name");
        if (name.isEmpty()) {
            return Answer.fail("设备名称不能为空");
        }
        if (!c.has("device_key")) {
            return Answer.fail("设备号不能为空");
        }
        JSONObject dev = SessionHandlers.device(st, c.s("device_key"));
        dev.put("device_name", name);
        return Answer.ok(deviceResult(dev), "修改成功");
    }

    static JSONObject deviceResult(JSONObject dev) {
        JSONObject d = new JSONObject(true);
        d.put("device_key", dev.getString("device_key"));
        d.put("device_name", dev.getString("device_name"));
        d.put("device_status", dev.getString("device_status") == null ? "0" : dev.getString("device_status"));
        return d;
    }

    /** A repair report: the device's status and memo are kept with it. */
    static Object repair(Call c, Store st) {
        if (!c.has("device_key")) {
            return Answer.fail("设备号不能为空");
        }
        if (!c.has("memo")) {
            return Answer.fail("请填写报修内容");
        }
        JSONObject dev = SessionHandlers.device(st, c.s("device_key"));
        dev.put("device_status", c.s("device_status"));
        JSONArray repairs = dev.getJSONArray("repairs");
        if (repairs == null) {
            repairs = new JSONArray();
            dev.put("repairs", repairs);
        }
        JSONObject r = new JSONObject(true);
        r.put("memo", c.s("memo"));
        r.put("time", Store.now());
        r.put("op_id", c.s("op_id"));
        repairs.add(r);
        return Answer.ok(deviceResult(dev), "报修成功");
    }

    /**
     * Saves a device's settings (setting / print_setting / system or service settings as JSON);
     * the device settings come back in its next device-info answer.
     */
    static Object saveSetting(Call c, Store st) {
        String key = c.s("device_key");
        if (key.isEmpty()) {
            return Answer.fail("设备号不能为空");
        }
        JSONObject dev = SessionHandlers.device(st, key);
        String text = c.s("print_setting", "setting", "settings");
        if (text.isEmpty()) {
            return Answer.fail("设置内容不能为空");
        }
        String field = c.has("print_setting") || "TerminalManage_saveDevicePrintSetting".equals(c.op) ? "print_setting" : "setting";
        if (text.startsWith("{")) {
            JSONObject saved = dev.getJSONObject(field);
            if (saved == null) {
                saved = new JSONObject(true);
                dev.put(field, saved);
            }
            saved.putAll(JSON.parseObject(text));
        } else {
            dev.put(field + "_text", text);
        }
        return Answer.ok(key, "保存成功");
    }

    /** The dictionary of error names the app keeps for display. */
    static Object systemDict(Call c, Store st) {
        JSONObject d = new JSONObject(true);
        d.put("query", c.s("query"));
        d.put("list", st.list("system_dict"));
        return Answer.raw(Answer.ok(d).toJSONString());
    }

    // --- offline mode ---

    static JSONObject memberCard(Store st, String physics) {
        JSONObject card = CardHandlers.card(st, "member", physics);
        if (card == null) {
            throw new Answer.Refused(physics.isEmpty() ? "卡号不能为空" : "会员卡不存在");
        }
        return card;
    }

    /** A membership card's holder, to be written to the card for offline use (Gson-read). */
    static Object offlineMember(Call c, Store st) {
        JSONObject card = memberCard(st, c.s("physics"));
        JSONObject m = new JSONObject(true);
        m.put("memberID", card.getString("card_no"));
        m.put("aid", st.obj("merchant").getString("merchant_id"));
        m.put("dname", card.getString("name"));
        m.put("mobile", card.getString("mobile"));
        m.put("idCard", card.getString("idcard") == null ? "" : card.getString("idcard"));
        m.put("card_no", card.getString("card_no"));
        JSONObject o = Answer.ok(m);
        o.put("fid", st.obj("merchant").getString("merchant_id"));
        o.put("com_name", st.obj("merchant").getString("name"));
        return o;
    }

    /** Records that a card's data was written (status). */
    static Object offlineWritten(Call c, Store st) {
        JSONObject card = memberCard(st, c.s("physics"));
        card.put("written", c.s("status"));
        JSONObject o = Answer.ok(card.getString("card_no"));
        o.put("fid", st.obj("merchant").getString("merchant_id"));
        o.put("com_name", st.obj("merchant").getString("name"));
        return o;
    }

    /** The tickets and ID-card blacklist an offline terminal keeps. */
    static Object offlineCache(Call c, Store st) {
        JSONArray tickets = new JSONArray();
        for (JSONObject land : st.all("lands")) {
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                JSONObject t = ts.getJSONObject(i);
                JSONObject v = new JSONObject(true);
                v.put("pid", Integer.parseInt(t.getString("pid")));
                v.put("tid", Integer.parseInt(t.getString("tid")));
                v.put("price", Float.parseFloat(t.getString("price")));
                v.put("title", t.getString("title"));
                tickets.add(v);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("tickets", tickets);
        d.put("blacklist", st.list("blacklist"));
        return Answer.ok(d);
    }

    /** The merchant id an account opens cards under. */
    static Object offlineCheckAid(Call c, Store st) {
        JSONObject a = st.account(c.s("account"));
        if (a == null) {
            return Answer.fail("账号不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("com_name", st.obj("merchant").getString("name"));
        d.put("fid", Integer.parseInt(st.obj("merchant").getString("merchant_id")));
        return Answer.ok(d);
    }

    /**
     * Offline sales uploaded later: order_offline is the Base64 of [{physics, realTime,
     * remoteOrder, aid, opt, idCard, tnum, tprice, terminal, tid}]. Each becomes an order paid
     * from the membership card and checked in; the answer (Base64 of the envelope) lists the
     * remote orders taken and refused.
     */
    static Object offlineUpload(Call c, Store st) {
        String raw = c.s("order_offline");
        if (raw.isEmpty()) {
            return Answer.raw(b64(Answer.fail("没有可上传的订单").toJSONString()));
        }
        JSONArray sales;
        try {
            sales = JSON.parseArray(new String(Base64.getMimeDecoder().decode(raw), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return Answer.raw(b64(Answer.fail("订单数据格式错误").toJSONString()));
        }
        JSONArray ok = new JSONArray();
        JSONArray bad = new JSONArray();
        for (int i = 0; i < sales.size(); i++) {
            JSONObject s = sales.getJSONObject(i);
            String remote = s.getString("remoteOrder");
            try {
                if (st.find("orders", "remote_order", remote) != null) {
                    throw new Answer.Refused("订单已上传");
                }
                JSONObject t = Orders.ticket(st, s.getString("tid"));
                if (t == null) {
                    throw new Answer.Refused("门票不存在");
                }
                int num = s.getIntValue("tnum");
                if (num <= 0) {
                    throw new Answer.Refused("票数有误");
                }
                JSONObject card = CardHandlers.card(st, "member", s.getString("physics") == null ? "" : s.getString("physics"));
                String price = s.getString("tprice") == null ? t.getString("price") : s.getString("tprice");
                JSONObject account = st.account(s.getString("opt"));
                if (account == null) {
                    account = st.find("accounts", "member_id", s.getString("opt"));
                }
                if (account == null) {
                    account = st.all("accounts").get(0);
                }
                if (card != null) {
                    CardHandlers.charge(card, Money.cents(price) * num);
                }
                JSONObject contact = new JSONObject();
                contact.put("ordername", card == null ? "" : card.getString("name"));
                contact.put("ordertel", card == null ? "" : card.getString("mobile"));
                contact.put("idcard", s.getString("idCard"));
                contact.put("terminal", s.getString("terminal"));
                String paymode = card == null ? SaleHandlers.PAY_CASH : CardHandlers.PAY_MEMBER_CARD;
                contact.put("paymode", paymode);
                JSONObject o = Orders.create(st, account, t, num, price, "T" + st.next("trade"), "", contact);
                o.put("remote_order", remote);
                Orders.pay(st, o, paymode);
                Orders.verify(st, o, 0, s.getString("terminal"));
                JSONObject r = new JSONObject(true);
                r.put("remoteOrder", remote);
                r.put("ordernum", o.getString("ordernum"));
                ok.add(r);
            } catch (Answer.Refused e) {
                JSONObject r = new JSONObject(true);
                r.put("remoteOrder", remote);
                r.put("msg", e.getMessage());
                bad.add(r);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("success", ok);
        d.put("fail", bad);
        return Answer.raw(b64(Answer.ok(d).toJSONString()));
    }

    static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // --- city card ---

    static JSONObject cityView(Store st, JSONObject o) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONObject d = new JSONObject(true);
        d.put("exist", Orders.paid(o) ? 1 : 0);
        d.put("ordernum", o.getString("ordernum"));
        d.put("code", o.getString("code"));
        d.put("ordertime", o.getString("ordertime"));
        d.put("ltitle", t.getString("land_title"));
        d.put("ttitle", t.getString("title"));
        d.put("tnum", String.valueOf(Orders.tnum(o)));
        d.put("UUpaywayName", Orders.payModeName(st, o.getString("paymode")));
        return d;
    }

    /** One ticket (tid) bought and paid at once with a city card's code (auth_code). */
    static Object cityCardOrder(Call c, Store st) {
        String code = c.s("auth_code");
        if (code.isEmpty()) {
            return Answer.fail("市民卡付款码不能为空");
        }
        JSONObject t = Orders.ticket(st, c.s("tid"));
        if (t == null) {
            return Answer.fail(c.has("tid") ? "门票不存在" : "请选择门票");
        }
        JSONObject card = CardHandlers.card(st, "citycard", code);
        if (card == null) {
            return Answer.fail("市民卡无效");
        }
        JSONObject account = st.accountOf(c);
        if (account == null) {
            account = st.all("accounts").get(0);
        }
        CardHandlers.charge(card, Money.cents(t.getString("price")));
        JSONObject contact = new JSONObject();
        contact.put("ordername", card.getString("name"));
        contact.put("ordertel", card.getString("mobile"));
        contact.put("paymode", "33");
        JSONObject o = Orders.create(st, account, t, 1, t.getString("price"), "T" + st.next("trade"), "", contact);
        Orders.pay(st, o, "33");
        if (c.i("ordermode", 0) == 1) {
            Orders.verify(st, o, 0, "");
        }
        return Answer.ok(cityView(st, o), "支付成功");
    }

    static Object cityCardResult(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        if (!Orders.paid(o)) {
            return Answer.fail("订单未支付");
        }
        return Answer.ok(cityView(st, o));
    }

    // --- app management ---

    /**
     * The apps offered to the device with their state (1 bought, to be bound; 2 too few licences;
     * 3 not opened); none is bound, since the stand-in grants no licence.
     */
    static Object apps(Call c, Store st) {
        JSONArray unbound = new JSONArray();
        for (JSONObject app : st.all("apps")) {
            JSONObject v = new JSONObject(true);
            v.put("name", app.getString("name"));
            v.put("desc", app.getString("desc"));
            v.put("classify", app.getString("classify"));
            v.put("imageView", 0);
            v.put("status", app.getIntValue("status"));
            unbound.add(v);
        }
        JSONObject d = new JSONObject(true);
        d.put("bind", new JSONArray());
        d.put("un_bind", unbound);
        return Answer.ok(d);
    }

    /** Binding an app licence to the device: a licence check, always refused here. */
    static Object licenceBind(Call c, Store st) {
        return Answer.fail("设备未获得该应用授权");
    }

    static Object licenceUnbind(Call c, Store st) {
        return Answer.fail("该设备未绑定此应用");
    }

    /**
     * An app package that update pushes point at (any path ending in .apk): the file's bytes name
     * the package asked for and the app version the store holds.
     */
    public static Object appPackage(Call c, Store st) {
        return Answer.raw("package " + c.path + " version " + st.obj("app").getString("version_name") + "\n");
    }

    /** Short-lived upload keys for face photos (bare OssKeyInfo). */
    static Object ossKey(Call c, Store st) {
        JSONObject d = new JSONObject(true);
        if (st.accountOf(c) == null) {
            d.put("StatusCode", 403);
            return d;
        }
        long now = System.currentTimeMillis();
        String seed = c.s("device_key") + now;
        d.put("StatusCode", 200);
        d.put("AccessKeyId", "STS." + Store.md5("id" + seed).substring(0, 16));
        d.put("AccessKeySecret", Store.md5("secret" + seed));
        d.put("SecurityToken", Store.md5("token" + seed));
        d.put("Expiration", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new java.util.Date(now + 3600_000)));
        d.put("appId", c.s("appid"));
        return d;
    }

    /** Whether an order's ticket carries an electronic-invoice code (paid orders do). */
    static Object invoiceCheck(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        JSONObject d = new JSONObject(true);
        d.put("print_invoices", Orders.paid(o) && st.obj("merchant").getBooleanValue("invoice"));
        return Answer.ok(d);
    }

    static Object landInfo(Call c, Store st) {
        JSONObject land = Orders.land(st, c.s("lid", "id", "land_id"));
        if (land == null) {
            return Answer.fail("景区不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("id", land.getString("lid"));
        d.put("title", land.getString("title"));
        d.put("address", land.getString("address"));
        d.put("p_type", land.getString("p_type"));
        return Answer.ok(d);
    }

    /**
     * An ID card read through the cloud reader: the request id must be one the run registered in
     * the store's eid_requests (reqId, name, idnum); the stand-in reads no card itself.
     */
    static Object eid(Call c, Store st) {
        String req = c.s("reqId");
        if (req.isEmpty()) {
            return Answer.fail("读卡请求号不能为空");
        }
        JSONObject r = st.find("eid_requests", "reqId", req);
        if (r == null) {
            return Answer.fail("读卡失败，请重新读卡");
        }
        JSONObject d = new JSONObject(true);
        d.put("name", r.getString("name"));
        d.put("idnum", r.getString("idnum"));
        return Answer.ok(d);
    }
}
