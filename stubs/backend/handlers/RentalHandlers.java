// Stand-in for the back-end server: rentals (JOBS.md 25), the service the app reaches at
// Global.url_rental with REST-like method names ("GET:/b/view-spot",
// "PUT:/b/timing-order/start/{orderId}"...). View spots and the handheld's setting, device
// categories with their price rules, devices, rental orders: rent out (pay), unlock (start),
// finish (fee computed from the time used), cancel, extra time, paying what is owed, refunds.
// Order status values: 1 unpaid, 2 paid (not unlocked), 3 in use, 4 finished with money owed,
// 5 done, 6 cancelled, 7 refunded.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Store;

public final class RentalHandlers {
    static final String[] STATUS = {"", "待支付", "待开锁", "使用中", "待补缴", "已完成", "已取消", "已退款"};

    private RentalHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("GET:/b/view-spot", RentalHandlers::viewSpots);
        s.on("GET:/b/handheld-setting/default", RentalHandlers::setting);
        s.on("POST:/b/handheld-setting/default", RentalHandlers::saveSetting);
        s.on("GET:/b/device/category", RentalHandlers::categories);
        s.on("GET:/b/device/handheld", RentalHandlers::devices);
        s.on("POST:/b/timing-order/create-order/handheld", RentalHandlers::create);
        s.on("GET:/b/timing-order/handheld", RentalHandlers::orders);
        s.on("GET:/b/timing-order/get/{orderId}/handheld", RentalHandlers::detail);
        s.on("PUT:/b/timing-order/start/{orderId}", RentalHandlers::start);
        s.on("PUT:/b/timing-order/end/{orderId}", RentalHandlers::finish);
        s.on("PUT:/b/timing-order/return/{orderId}", RentalHandlers::cancel);
        s.on("PUT:/b/timing-order/micro/in-payment/{orderId}", RentalHandlers::payOwed);
        s.on("POST:/b/timing-order/attach-time/{orderId}", RentalHandlers::attachTime);
        s.on("GET:/b/timing-order/attach-time/{orderId}", RentalHandlers::attachTimeList);
        s.on("POST:/b/timing-order/refund/{orderId}", RentalHandlers::refund);
        s.on("PUT:/b/timing-order/cash/refund/confirm", RentalHandlers::cashRefundConfirm);
    }

    static JSONObject rental(Store st) {
        return st.obj("rental");
    }

    static JSONArray arr(Store st, String name) {
        JSONArray a = rental(st).getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            rental(st).put(name, a);
        }
        return a;
    }

    static JSONObject findIn(Store st, String list, String field, String value) {
        JSONArray a = arr(st, list);
        for (int i = 0; i < a.size(); i++) {
            if (value != null && value.equals(a.getJSONObject(i).getString(field))) {
                return a.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject dict(int value, String name) {
        JSONObject d = new JSONObject(true);
        d.put("value", value);
        d.put("name", name);
        return d;
    }

    static Object viewSpots(Call c, Store st) {
        return Answer.ok(arr(st, "view_spots"));
    }

    static Object setting(Call c, Store st) {
        JSONObject d = new JSONObject(true);
        JSONObject setting = rental(st).getJSONObject("setting");
        JSONArray chosen = new JSONArray();
        JSONArray ids = setting == null ? null : setting.getJSONArray("viewSpotIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject spot = findIn(st, "view_spots", "viewSpotId", ids.getString(i));
            if (spot != null) {
                chosen.add(spot);
            }
        }
        d.put("settingId", setting == null ? "" : setting.getString("settingId"));
        d.put("viewSpotList", chosen);
        return Answer.ok(d);
    }

    /** Which view spots this handheld serves (viewSpotIds, a list or comma text). */
    static Object saveSetting(Call c, Store st) {
        JSONArray ids = c.arr("viewSpotIds");
        if (ids.isEmpty() && c.has("viewSpotIds")) {
            ids.addAll(java.util.Arrays.asList(c.s("viewSpotIds").split(",")));
        }
        if (ids.isEmpty() && c.has("viewSpotId")) {
            ids.add(c.s("viewSpotId"));
        }
        if (ids.isEmpty()) {
            return Answer.fail("请选择景点");
        }
        for (int i = 0; i < ids.size(); i++) {
            if (findIn(st, "view_spots", "viewSpotId", ids.getString(i)) == null) {
                return Answer.fail("景点不存在");
            }
        }
        JSONObject setting = new JSONObject(true);
        setting.put("settingId", String.valueOf(st.next("record")));
        setting.put("viewSpotIds", ids);
        rental(st).put("setting", setting);
        return Answer.ok(Boolean.TRUE);
    }

    static JSONObject ruleView(JSONObject cat) {
        JSONObject r = cat.getJSONObject("rule");
        JSONObject v = new JSONObject(true);
        String format = r.getString("start_money") + "元/" + r.getIntValue("start_minutes") + "分钟，超出每"
                + r.getIntValue("unit_minutes") + "分钟" + r.getString("unit_money") + "元";
        v.put("orderMoneyFormat", format);
        v.put("supplyText", format + "，押金" + r.getString("deposit") + "元");
        v.put("customerText", format);
        JSONArray items = new JSONArray();
        items.add(nameValue("起步价", r.getString("start_money") + "元"));
        items.add(nameValue("起步时长", r.getIntValue("start_minutes") + "分钟"));
        items.add(nameValue("超时单价", r.getString("unit_money") + "元/" + r.getIntValue("unit_minutes") + "分钟"));
        items.add(nameValue("押金", r.getString("deposit") + "元"));
        v.put("supplyFeeItems", items);
        v.put("customerFeeItems", items);
        return v;
    }

    static JSONObject nameValue(String name, String value) {
        JSONObject v = new JSONObject(true);
        v.put("name", name);
        v.put("value", value);
        return v;
    }

    static Object categories(Call c, Store st) {
        JSONArray out = new JSONArray();
        JSONArray cats = arr(st, "categories");
        for (int i = 0; i < cats.size(); i++) {
            JSONObject cat = cats.getJSONObject(i);
            JSONObject v = new JSONObject(true);
            v.put("categoryId", cat.getIntValue("categoryId"));
            v.put("name", cat.getString("name"));
            v.put("rule", ruleView(cat));
            out.add(v);
        }
        return Answer.ok(out);
    }

    static boolean inUse(Store st, String deviceId) {
        JSONArray orders = arr(st, "orders");
        for (int i = 0; i < orders.size(); i++) {
            JSONObject o = orders.getJSONObject(i);
            int s = o.getIntValue("status");
            if (deviceId.equals(o.getString("deviceId")) && s >= 1 && s <= 4) {
                return true;
            }
        }
        return false;
    }

    /** Devices of a category and/or view spot, with whether each is rented out. */
    static Object devices(Call c, Store st) {
        String cat = c.s("categoryId", "deviceCategoryId");
        String spot = c.s("viewSpotId");
        String key = c.s("keyword", "deviceNo");
        JSONArray items = new JSONArray();
        JSONArray devs = arr(st, "devices");
        for (int i = 0; i < devs.size(); i++) {
            JSONObject d = devs.getJSONObject(i);
            if ((!cat.isEmpty() && !cat.equals(d.getString("categoryId"))) || (!spot.isEmpty() && !spot.equals(d.getString("viewSpotId")))
                    || (!key.isEmpty() && !d.getString("deviceNo").contains(key) && !d.getString("name").contains(key))) {
                continue;
            }
            JSONObject category = findIn(st, "categories", "categoryId", d.getString("categoryId"));
            JSONObject rule = ruleView(category);
            JSONObject v = new JSONObject(true);
            v.put("deviceId", d.getString("deviceId"));
            v.put("deviceNo", d.getString("deviceNo"));
            v.put("name", d.getString("name"));
            v.put("deviceCategoryName", category.getString("name"));
            v.put("categoryId", d.getString("categoryId"));
            v.put("using", inUse(st, d.getString("deviceId")));
            v.put("select", false);
            v.put("orderMoneyFormat", rule.getString("orderMoneyFormat"));
            v.put("supplyText", rule.getString("supplyText"));
            v.put("supplyFeeItems", rule.getJSONArray("supplyFeeItems"));
            items.add(v);
        }
        JSONObject d = new JSONObject(true);
        d.put("items", items);
        d.put("total", items.size());
        return Answer.ok(d);
    }

    static JSONObject order(Call c, Store st) {
        String id = c.s("_pathId", "orderId", "orderNo");
        if (id.isEmpty()) {
            throw new Answer.Refused("订单号不能为空");
        }
        JSONObject o = findIn(st, "orders", "orderId", id);
        if (o == null) {
            o = findIn(st, "orders", "orderNo", id);
        }
        if (o == null) {
            throw new Answer.Refused("租赁订单不存在");
        }
        return o;
    }

    static JSONObject rule(Store st, JSONObject o) {
        return findIn(st, "categories", "categoryId", o.getString("categoryId")).getJSONObject("rule");
    }

    static long usedMinutes(JSONObject o) {
        if (o.getString("startTime") == null) {
            return 0;
        }
        String end = o.getString("endTime") == null ? Store.now() : o.getString("endTime");
        return ParkTimeHandlers.minutes(o.getString("startTime"), end);
    }

    /** Fee in cents for the time used, less the minutes attached as extra time. */
    static long fee(Store st, JSONObject o) {
        JSONObject r = rule(st, o);
        long minutes = Math.max(0, usedMinutes(o) - o.getIntValue("attachMinutes"));
        long cents = Money.cents(r.getString("start_money"));
        long over = minutes - r.getIntValue("start_minutes");
        if (over > 0) {
            int unit = Math.max(1, r.getIntValue("unit_minutes"));
            cents += (over + unit - 1) / unit * Money.cents(r.getString("unit_money"));
        }
        return cents;
    }

    static JSONObject view(Store st, JSONObject o) {
        JSONObject dev = findIn(st, "devices", "deviceId", o.getString("deviceId"));
        JSONObject cat = findIn(st, "categories", "categoryId", o.getString("categoryId"));
        JSONObject spot = findIn(st, "view_spots", "viewSpotId", dev.getString("viewSpotId"));
        int status = o.getIntValue("status");
        long paid = Money.cents(o.getString("paymentMoney"));
        long settle = status >= 4 && status != 6 ? Money.cents(o.getString("settlementOrderMoney")) : fee(st, o);
        long refunded = Money.cents(o.getString("refundMoney"));
        JSONObject v = new JSONObject(true);
        v.put("orderId", o.getString("orderId"));
        v.put("orderNo", o.getString("orderNo"));
        v.put("sid", st.obj("merchant").getString("merchant_id"));
        v.put("viewSpotName", spot == null ? "" : spot.getString("name"));
        v.put("deviceName", dev.getString("name"));
        v.put("categoryName", cat.getString("name"));
        v.put("mobile", o.getString("mobile"));
        v.put("customer", o.getString("mobile"));
        v.put("customerText", ruleView(cat).getString("customerText"));
        v.put("supplyText", ruleView(cat).getString("supplyText"));
        v.put("orderTime", o.getString("orderTime"));
        v.put("paymentTime", o.getString("paymentTime"));
        v.put("startTime", o.getString("startTime"));
        v.put("endTime", o.getString("endTime"));
        v.put("cancelTime", o.getString("cancelTime"));
        v.put("refundTime", o.getString("refundTime"));
        v.put("returnTime", o.getString("endTime"));
        v.put("useTime", usedMinutes(o) + "分钟");
        v.put("attacheTime", o.getIntValue("attachMinutes") + "分钟");
        v.put("hasAttachTime", o.getIntValue("attachMinutes") > 0);
        v.put("orderMoney", Money.yuan(settle));
        v.put("paymentMoney", Money.yuan(paid));
        v.put("depositFee", rule(st, o).getString("deposit"));
        v.put("hasDepositFee", Money.cents(rule(st, o).getString("deposit")) > 0);
        v.put("settlementOrderMoney", Money.yuan(settle));
        v.put("actualOrderMoney", Money.yuan(settle));
        long owed = status == 4 ? Math.max(0, settle - paid) : 0;
        v.put("unAdditionMoney", Money.yuan(owed));
        v.put("hasAadditionMoney", owed > 0);
        v.put("additionMoney", Money.yuan(owed));
        v.put("moreThanMoney", Money.yuan(Math.max(0, settle - Money.cents(rule(st, o).getString("start_money")))));
        long unRefund = status == 5 ? Math.max(0, paid - settle - refunded) : 0;
        v.put("unRefundMoney", Money.yuan(unRefund));
        v.put("refundMoney", Money.yuan(refunded));
        v.put("hasManualRefund", unRefund > 0);
        v.put("status", dict(status, STATUS[status]));
        v.put("orderType", dict(1, "手持机订单"));
        JSONArray payTypes = new JSONArray();
        payTypes.add(dict(1, "现金"));
        payTypes.add(dict(2, "扫码支付"));
        v.put("payTypes", payTypes);
        v.put("refunds", o.getJSONArray("refunds") == null ? new JSONArray() : o.getJSONArray("refunds"));
        v.put("requireJump", false);
        return v;
    }

    /**
     * Rents out a device: an order paid up front with the start price and the deposit, in cash
     * (payType 1) or with a scanned payment code (payType 2, authCode).
     */
    static Object create(Call c, Store st) {
        String deviceKey = c.s("deviceId", "deviceNo");
        if (deviceKey.isEmpty()) {
            return Answer.fail("请选择设备");
        }
        JSONObject dev = findIn(st, "devices", "deviceId", deviceKey);
        if (dev == null) {
            dev = findIn(st, "devices", "deviceNo", deviceKey);
        }
        if (dev == null) {
            return Answer.fail("设备不存在");
        }
        if (inUse(st, dev.getString("deviceId"))) {
            return Answer.fail("设备使用中");
        }
        String payType = c.s("payType").isEmpty() ? "1" : c.s("payType");
        if ("2".equals(payType)) {
            String code = c.s("authCode", "auth_code", "payCode");
            if (code.isEmpty()) {
                return Answer.fail("付款码不能为空");
            }
            MoneyHandlers.channel(code);
        }
        JSONObject cat = findIn(st, "categories", "categoryId", dev.getString("categoryId"));
        JSONObject r = cat.getJSONObject("rule");
        long pay = Money.cents(r.getString("start_money")) + Money.cents(r.getString("deposit"));
        JSONObject o = new JSONObject(true);
        long n = st.next("record");
        o.put("orderId", String.valueOf(n));
        o.put("orderNo", "ZL" + n);
        o.put("deviceId", dev.getString("deviceId"));
        o.put("categoryId", dev.getString("categoryId"));
        o.put("mobile", c.s("mobile"));
        o.put("orderTime", Store.now());
        o.put("paymentTime", Store.now());
        o.put("paymentMoney", Money.yuan(pay));
        o.put("payType", payType);
        o.put("status", 2);
        arr(st, "orders").add(o);
        JSONObject d = new JSONObject(true);
        d.put("orderId", o.getString("orderId"));
        d.put("orderNo", o.getString("orderNo"));
        d.put("paymentMoney", o.getString("paymentMoney"));
        d.put("status", 2);
        return Answer.ok(d, "支付成功");
    }

    /** Rental orders by status, phone, order number or device, newest first, paged (pageNo, pageSize). */
    static Object orders(Call c, Store st) {
        String status = c.s("status");
        String key = c.s("keyword", "mobile", "orderNo");
        int size = Math.max(1, c.i("pageSize", 20));
        int page = Math.max(1, c.i("pageNo", 1));
        JSONArray all = new JSONArray();
        JSONArray orders = arr(st, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject o = orders.getJSONObject(i);
            if (!status.isEmpty() && !status.equals(o.getString("status"))) {
                continue;
            }
            JSONObject dev = findIn(st, "devices", "deviceId", o.getString("deviceId"));
            if (!key.isEmpty() && !key.equals(o.getString("mobile")) && !key.equals(o.getString("orderNo"))
                    && !key.equals(dev.getString("deviceNo"))) {
                continue;
            }
            all.add(view(st, o));
        }
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            items.add(all.get(i));
        }
        JSONObject d = new JSONObject(true);
        d.put("items", items);
        d.put("total", all.size());
        d.put("pageNo", page);
        d.put("pageTotal", (all.size() + size - 1) / size);
        return Answer.ok(d);
    }

    static Object detail(Call c, Store st) {
        return Answer.ok(view(st, order(c, st)));
    }

    /** Unlocks the device: the rental clock starts. */
    static Object start(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != 2) {
            return Answer.fail("订单状态为" + STATUS[o.getIntValue("status")] + "，不能开锁");
        }
        o.put("status", 3);
        o.put("startTime", Store.now());
        return Answer.ok(Boolean.TRUE, "开锁成功");
    }

    /** Device returned: the fee is settled against what was paid; the rest is refunded or owed. */
    static Object finish(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != 3) {
            return Answer.fail("订单状态为" + STATUS[o.getIntValue("status")] + "，不能结束");
        }
        o.put("endTime", Store.now());
        long fee = fee(st, o);
        o.put("settlementOrderMoney", Money.yuan(fee));
        long paid = Money.cents(o.getString("paymentMoney"));
        if (fee > paid) {
            o.put("status", 4);
            return Answer.ok(Boolean.TRUE, "需补缴" + Money.yuan(fee - paid) + "元");
        }
        o.put("status", 5);
        refundMoney(o, paid - fee, "结束订单退款");
        return Answer.ok(Boolean.TRUE, "订单已完成，退款" + Money.yuan(paid - fee) + "元");
    }

    static void refundMoney(JSONObject o, long cents, String remark) {
        if (cents <= 0) {
            return;
        }
        o.put("refundMoney", Money.yuan(Money.cents(o.getString("refundMoney")) + cents));
        o.put("refundTime", Store.now());
        JSONArray refunds = o.getJSONArray("refunds");
        if (refunds == null) {
            refunds = new JSONArray();
            o.put("refunds", refunds);
        }
        JSONObject r = new JSONObject(true);
        r.put("money", Money.yuan(cents));
        r.put("tradeTime", o.getString("refundTime"));
        r.put("subject", remark);
        r.put("refundStatus", dict(1, "已退款"));
        r.put("tradeType", dict(2, "退款"));
        refunds.add(r);
    }

    /** Cancels an order not yet unlocked; what was paid goes back. */
    static Object cancel(Call c, Store st) {
        JSONObject o = order(c, st);
        int s = o.getIntValue("status");
        if (s != 1 && s != 2) {
            return Answer.fail("订单状态为" + STATUS[s] + "，不能取消");
        }
        o.put("status", 6);
        o.put("cancelTime", Store.now());
        refundMoney(o, Money.cents(o.getString("paymentMoney")), "取消订单退款");
        return Answer.ok(Boolean.TRUE, "订单已取消");
    }

    /** Pays what a finished order owes (cash, or a scanned code in authCode). */
    static Object payOwed(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != 4) {
            return Answer.fail("该订单无需补缴");
        }
        String code = c.s("authCode", "auth_code", "payCode");
        if (!code.isEmpty()) {
            MoneyHandlers.channel(code);
        }
        long owed = Money.cents(o.getString("settlementOrderMoney")) - Money.cents(o.getString("paymentMoney"));
        o.put("paymentMoney", o.getString("settlementOrderMoney"));
        o.put("status", 5);
        return Answer.ok(Boolean.TRUE, "补缴" + Money.yuan(owed) + "元成功");
    }

    /** Grants extra minutes to an order in use (minutes, memo). */
    static Object attachTime(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != 3) {
            return Answer.fail("只有使用中的订单可以附加时长");
        }
        int minutes = c.i("minutes", c.i("attachTime", c.i("time", 0)));
        if (minutes <= 0) {
            return Answer.fail("附加时长必须大于0");
        }
        o.put("attachMinutes", o.getIntValue("attachMinutes") + minutes);
        JSONArray list = o.getJSONArray("attach");
        if (list == null) {
            list = new JSONArray();
            o.put("attach", list);
        }
        JSONObject a = new JSONObject(true);
        a.put("time", minutes);
        a.put("timeStr", minutes + "分钟");
        a.put("memo", c.s("memo", "remark"));
        a.put("createTime", Store.now());
        JSONObject account = st.accountOf(c);
        a.put("operatorName", account == null ? "" : account.getString("member_name"));
        list.add(a);
        return Answer.ok(Boolean.TRUE, "附加时长成功");
    }

    static Object attachTimeList(Call c, Store st) {
        JSONObject o = order(c, st);
        return Answer.ok(o.getJSONArray("attach") == null ? new JSONArray() : o.getJSONArray("attach"));
    }

    /** After-sale refund of part of what was paid (refundMoney), up to what is left. */
    static Object refund(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != 5) {
            return Answer.fail("只有已完成的订单可以退款");
        }
        long left = Money.cents(o.getString("paymentMoney")) - Money.cents(o.getString("refundMoney"));
        long cents = Money.cents(c.s("refundMoney", "money"));
        if (cents <= 0 || cents > left) {
            return Answer.fail("退款金额有误，可退" + Money.yuan(left) + "元");
        }
        refundMoney(o, cents, c.s("remark", "memo").isEmpty() ? "售后退款" : c.s("remark", "memo"));
        if (cents == left) {
            o.put("status", 7);
        }
        return Answer.ok(Money.yuan(cents), "退款成功");
    }

    /** Confirms a cash refund handed over for an order. */
    static Object cashRefundConfirm(Call c, Store st) {
        JSONObject o = order(c, st);
        JSONArray refunds = o.getJSONArray("refunds");
        if (refunds == null || refunds.isEmpty()) {
            return Answer.fail("该订单没有待确认的退款");
        }
        JSONObject last = refunds.getJSONObject(refunds.size() - 1);
        last.put("confirmed", true);
        last.put("refundStatus", dict(2, "已确认"));
        return Answer.ok(Boolean.TRUE, "确认成功");
    }
}
