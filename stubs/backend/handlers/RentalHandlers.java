// Stand-in for the back-end server: rentals, the service the app reaches at
// Global.url_rental with REST-like method names ("GET:/b/view-spot",
// "PUT:/b/timing-order/start/{orderId}"...). View spots and the handheld's setting, device
// categories with their price rules, devices, rental orders: rent out (pay), unlock (start),
// finish (fee computed from the time used), cancel, extra time, paying what is owed, refunds.
// Order status values as the app reads them (UnlockingActivity waits for 4, the return screen
// sends 7 to back payment, the after-sale list reprints the sale ticket at 4 and the settlement
// at 8): 1 unpaid, 2 cancelled, 3 paid and not unlocked, 4 in use, 5 refunded, 7 returned with
// money owed, 8 settled. Amounts sent by the app's dialogs are in cents; the views show yuan.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Store;

public final class RentalHandlers {
    static final String[] STATUS = {"", "待支付", "已取消", "待开锁", "使用中", "已退款", "", "待补缴", "已完成"};
    static final int CANCELLED = 2;
    static final int NOT_UNLOCKED = 3;
    static final int IN_USE = 4;
    static final int REFUNDED = 5;
    static final int OWED = 7;
    static final int SETTLED = 8;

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

    /** Which view spots this handheld serves (viewSpotId or viewSpotIds: a list, or comma text). */
    static Object saveSetting(Call c, Store st) {
        JSONArray ids = c.arr("viewSpotIds");
        if (ids.isEmpty()) {
            ids = c.arr("viewSpotId");
        }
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
            if (deviceId.equals(o.getString("deviceId")) && (s == 1 || s == NOT_UNLOCKED || s == IN_USE)) {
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

    /** The pay type the app sends (1101 cash, 1 Alipay, 2 WeChat) as the views name it. */
    static JSONObject payType(int payType) {
        return payType == 1 ? dict(1, "支付宝") : payType == 2 ? dict(2, "微信") : dict(1101, "现金");
    }

    static JSONObject button(int type, String name, JSONObject data) {
        JSONObject b = new JSONObject(true);
        b.put("buttonType", dict(type, name));
        b.put("data", data);
        return b;
    }

    /** What the after-sale list offers for an order (TimingOrderButtonType values). */
    static JSONArray buttons(Store st, JSONObject o) {
        int status = o.getIntValue("status");
        JSONArray out = new JSONArray();
        long left = refundable(o);
        if (status == NOT_UNLOCKED || status == IN_USE) {
            JSONObject data = new JSONObject(true);
            data.put("refundMoney", o.getString("paymentMoney"));
            data.put("depositFee", rule(st, o).getString("deposit"));
            data.put("payType", payType(o.getIntValue("payType")).getString("name"));
            out.add(button(3, "取消订单", data));
        }
        if (status == IN_USE) {
            out.add(button(4, "免费加时", null));
        }
        if (o.getJSONArray("attach") != null) {
            out.add(button(5, "加时记录", null));
        }
        if (status == OWED) {
            out.add(button(2, "超时补缴", null));
        }
        if (status == SETTLED && left > 0) {
            JSONObject data = new JSONObject(true);
            data.put("enableRefundMoney", Money.yuan(left));
            data.put("enableRefundMoneyValue", (int) left);
            data.put("depositFee", rule(st, o).getString("deposit"));
            data.put("moreThanMoney", Money.yuan(Math.max(0, Money.cents(o.getString("settlementOrderMoney"))
                    - Money.cents(rule(st, o).getString("start_money")))));
            data.put("payType", payType(o.getIntValue("payType")).getString("name"));
            out.add(button(6, "售后退款", data));
        }
        if (o.getJSONArray("refunds") != null) {
            out.add(button(7, "退款记录", null));
        }
        if (status == IN_USE || status == SETTLED) {
            out.add(button(8, "重打小票", null));
        }
        return out;
    }

    static JSONObject view(Store st, JSONObject o) {
        JSONObject dev = findIn(st, "devices", "deviceId", o.getString("deviceId"));
        JSONObject cat = findIn(st, "categories", "categoryId", o.getString("categoryId"));
        JSONObject spot = findIn(st, "view_spots", "viewSpotId", dev.getString("viewSpotId"));
        JSONObject r = rule(st, o);
        int status = o.getIntValue("status");
        long paid = Money.cents(o.getString("paymentMoney"));
        boolean ended = status == OWED || status == SETTLED || (status == REFUNDED && o.getString("settlementOrderMoney") != null);
        long settle = ended ? Money.cents(o.getString("settlementOrderMoney")) : fee(st, o);
        long refunded = Money.cents(o.getString("refundMoney"));
        long overMinutes = Math.max(0, usedMinutes(o) - o.getIntValue("attachMinutes") - r.getIntValue("start_minutes"));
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
        v.put("startMinute", String.valueOf(r.getIntValue("start_minutes")));
        v.put("useTime", usedMinutes(o) + "分钟");
        v.put("moreThanTime", overMinutes > 0 ? overMinutes + "分钟" : "--");
        v.put("attacheTime", o.getIntValue("attachMinutes") + "分钟");
        v.put("hasAttachTime", o.getIntValue("attachMinutes") > 0);
        v.put("orderMoney", Money.yuan(settle));
        v.put("paymentMoney", Money.yuan(paid));
        v.put("depositFee", r.getString("deposit"));
        v.put("hasDepositFee", Money.cents(r.getString("deposit")) > 0);
        v.put("settlementOrderMoney", Money.yuan(settle));
        v.put("actualOrderMoney", Money.yuan(settle));
        long owed = status == OWED ? Math.max(0, settle - paid) : 0;
        v.put("unAdditionMoney", Money.yuan(owed));
        v.put("hasAadditionMoney", owed > 0);
        v.put("additionMoney", Money.yuan(owed));
        v.put("moreThanMoney", Money.yuan(Math.max(0, settle - Money.cents(r.getString("start_money")))));
        // What the return gave back, and whether it is still to be handed over in cash.
        v.put("endOrderRefundMoney", Money.yuan(Money.cents(o.getString("endRefundMoney"))));
        v.put("hasEndOrderRefund", Money.cents(o.getString("endRefundMoney")) > 0);
        v.put("endOrderPayType", payType(o.getIntValue("payType")));
        boolean manual = o.getBooleanValue("cashRefundDue");
        v.put("unRefundMoney", Money.yuan(manual ? Money.cents(o.getString("endRefundMoney")) : 0));
        v.put("refundMoney", Money.yuan(refunded + (manual ? Money.cents(o.getString("endRefundMoney")) : 0)));
        v.put("hasManualRefund", manual);
        v.put("status", dict(status, STATUS[status]));
        v.put("orderType", dict(1, "手持机订单"));
        JSONArray payTypes = new JSONArray();
        payTypes.add(payType(o.getIntValue("payType")));
        v.put("payTypes", payTypes);
        v.put("refunds", o.getJSONArray("refunds") == null ? new JSONArray() : o.getJSONArray("refunds"));
        v.put("buttons", buttons(st, o));
        v.put("requireJump", false);
        return v;
    }

    /**
     * Rents out a device: an order paid up front with the start price and the deposit, in cash
     * (payType 1101) or with a scanned payment code (payType 1 Alipay, 2 WeChat: authCode). Paid,
     * the device unlocks and the order is in use.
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
        int payType = c.i("payType", 1101);
        if (payType != 1101) {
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
        o.put("status", IN_USE);
        o.put("startTime", Store.now());
        arr(st, "orders").add(o);
        JSONObject d = new JSONObject(true);
        d.put("orderId", o.getString("orderId"));
        d.put("orderNo", o.getString("orderNo"));
        d.put("deviceNo", dev.getString("deviceNo"));
        d.put("paymentMoney", o.getString("paymentMoney"));
        d.put("status", dict(IN_USE, STATUS[IN_USE]));
        return Answer.ok(d, "支付成功");
    }

    /**
     * Rental orders by order id, status, phone, order number or device, newest first, paged
     * (pageNo, pageSize); opType 1 (returning) lists the orders in use.
     */
    static Object orders(Call c, Store st) {
        String status = "1".equals(c.s("opType")) ? String.valueOf(IN_USE) : c.s("status");
        String id = c.s("orderId");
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
            if (!id.isEmpty() && !id.equals(o.getString("orderId"))) {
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
        d.put("pageTotal", Math.max(1, (all.size() + size - 1) / size));
        return Answer.ok(d);
    }

    static Object detail(Call c, Store st) {
        return Answer.ok(view(st, order(c, st)));
    }

    /** Unlocks the device again (an order paid and not unlocked, or one in use). */
    static Object start(Call c, Store st) {
        JSONObject o = order(c, st);
        int s = o.getIntValue("status");
        if (s != NOT_UNLOCKED && s != IN_USE) {
            return Answer.fail("订单状态为" + STATUS[s] + "，不能开锁");
        }
        if (s == NOT_UNLOCKED) {
            o.put("status", IN_USE);
            o.put("startTime", Store.now());
        }
        return Answer.ok(Boolean.TRUE, "开锁成功");
    }

    /**
     * Device returned: the fee for the time used is settled against what was paid; the rest goes
     * back (online to the payer, or in cash to be handed over and confirmed), or the shortfall is
     * owed.
     */
    static Object finish(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != IN_USE) {
            return Answer.fail("订单状态为" + STATUS[o.getIntValue("status")] + "，不能结束");
        }
        o.put("endTime", Store.now());
        long fee = fee(st, o);
        o.put("settlementOrderMoney", Money.yuan(fee));
        long paid = Money.cents(o.getString("paymentMoney"));
        if (fee > paid) {
            o.put("status", OWED);
            return Answer.ok(Boolean.TRUE, "需补缴" + Money.yuan(fee - paid) + "元");
        }
        o.put("status", SETTLED);
        o.put("endRefundMoney", Money.yuan(paid - fee));
        if (o.getIntValue("payType") == 1101) {
            o.put("cashRefundDue", paid > fee);
        } else {
            refundMoney(o, paid - fee, "结束订单退款");
        }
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
        JSONArray types = new JSONArray();
        types.add(payType(o.getIntValue("payType")));
        r.put("payType", types);
        refunds.add(r);
    }

    /** Cancels an order not returned yet; all that was paid goes back. */
    static Object cancel(Call c, Store st) {
        JSONObject o = order(c, st);
        int s = o.getIntValue("status");
        if (s != NOT_UNLOCKED && s != IN_USE) {
            return Answer.fail("订单状态为" + STATUS[s] + "，不能取消");
        }
        o.put("status", CANCELLED);
        o.put("cancelTime", Store.now());
        refundMoney(o, Money.cents(o.getString("paymentMoney")), "取消订单退款");
        return Answer.ok(Boolean.TRUE, "订单已取消");
    }

    /** Pays what a returned order owes (payType 1101 cash, or a scanned code in authCode). */
    static Object payOwed(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != OWED) {
            return Answer.fail("该订单无需补缴");
        }
        if (c.i("payType", 1101) != 1101) {
            String code = c.s("authCode", "auth_code", "payCode");
            if (code.isEmpty()) {
                return Answer.fail("付款码不能为空");
            }
            MoneyHandlers.channel(code);
        }
        long owed = Money.cents(o.getString("settlementOrderMoney")) - Money.cents(o.getString("paymentMoney"));
        o.put("paymentMoney", o.getString("settlementOrderMoney"));
        o.put("status", SETTLED);
        return Answer.ok(Boolean.TRUE, "补缴" + Money.yuan(owed) + "元成功");
    }

    /** Grants extra minutes to an order in use (time, memo). */
    static Object attachTime(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != IN_USE) {
            return Answer.fail("只有使用中的订单可以附加时长");
        }
        int minutes = c.i("time", c.i("minutes", 0));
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

    /** What a settled order kept and may still give back: paid, less refunds and cash still to hand back. */
    static long refundable(JSONObject o) {
        return Money.cents(o.getString("paymentMoney")) - Money.cents(o.getString("refundMoney"))
                - (o.getBooleanValue("cashRefundDue") ? Money.cents(o.getString("endRefundMoney")) : 0);
    }

    /** After-sale refund of part of what a settled order kept (money in cents, subject), up to what is left. */
    static Object refund(Call c, Store st) {
        JSONObject o = order(c, st);
        if (o.getIntValue("status") != SETTLED) {
            return Answer.fail("只有已完成的订单可以退款");
        }
        long left = refundable(o);
        long cents = c.i("money", 0);
        if (cents <= 0 || cents > left) {
            return Answer.fail("退款金额有误，可退" + Money.yuan(left) + "元");
        }
        refundMoney(o, cents, c.s("subject", "remark").isEmpty() ? "售后退款" : c.s("subject", "remark"));
        if (cents == left) {
            o.put("status", REFUNDED);
        }
        return Answer.ok(Money.yuan(cents), "退款成功");
    }

    /** Confirms that the cash a return gave back was handed over. */
    static Object cashRefundConfirm(Call c, Store st) {
        JSONObject o = order(c, st);
        if (!o.getBooleanValue("cashRefundDue")) {
            return Answer.fail("该订单没有待确认的退款");
        }
        o.put("cashRefundDue", false);
        refundMoney(o, Money.cents(o.getString("endRefundMoney")), "结束订单现金退款");
        return Answer.ok(Boolean.TRUE, "确认成功");
    }
}
