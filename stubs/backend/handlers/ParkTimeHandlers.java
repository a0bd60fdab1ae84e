// Stand-in for the back-end server: park timing: timed tickets whose
// clock starts and stops at the gate, overtime computed from the ticket's included minutes and
// overtime price, deposits (taken in cash, online, from a time card or park card; refunded or
// kept), lent equipment, and paying with a time card.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Orders;
import backend.Store;

public final class ParkTimeHandlers {
    static final String NOT_STARTED = "0";
    static final String TIMING = "1";
    static final String ENDED = "2";

    private ParkTimeHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("TimingProduct_getTimingOrderList", ParkTimeHandlers::orderList);
        s.on("CardSolution_timingHandler", ParkTimeHandlers::timing);
        s.on("TimingProduct_timingEquip", ParkTimeHandlers::timingByEquip);
        s.on("TimingProduct_getTimingOrderEquipList", ParkTimeHandlers::equipList);
        s.on("TimingProduct_updateEquipRecord", ParkTimeHandlers::updateEquip);
        s.on("TimingProduct_overtimePay", ParkTimeHandlers::overtime);
        s.on("TimeCard_addOrderFree", ParkTimeHandlers::settleOvertime);
        s.on("TimingProduct_equipOverTimeRecharge", ParkTimeHandlers::settleOvertime);
        s.on("TimeCard_timeCardPay", ParkTimeHandlers::timeCardPay);
        s.on("TimeCard_timeCardOrderRechargeDepositByCash", ParkTimeHandlers::deposit);
        s.on("TimeCard_timeCardOrderRechargeDepositByOnline", ParkTimeHandlers::deposit);
        s.on("TimeCard_timeCardOrderRechargeDepositByTimeCard", ParkTimeHandlers::deposit);
        s.on("TimeCard_timeCardOrderRechargeDepositByParkCard", ParkTimeHandlers::deposit);
        s.on("TimeCard_timeCardOrderDepositRefund", ParkTimeHandlers::depositRefund);
        s.on("TimeCard_timeCardOrderDepositNotRefund", ParkTimeHandlers::depositRefund);
    }

    /** The timing rule of an order's ticket (minutes, over_unit_min, over_unit_price, deposit); null if not timed. */
    static JSONObject rule(Store st, JSONObject o) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        return t == null ? null : t.getJSONObject("timing");
    }

    static JSONObject timed(Store st, String ordernum) {
        JSONObject o = Orders.require(st, ordernum);
        if (rule(st, o) == null) {
            throw new Answer.Refused("该订单不是计时产品");
        }
        return o;
    }

    static String timingStatus(JSONObject o) {
        String s = o.getString("timing_status");
        return s == null ? NOT_STARTED : s;
    }

    static long minutes(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return Math.max(0, (f.parse(to).getTime() - f.parse(from).getTime()) / 60000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Minutes used so far (to the end time when ended). */
    static long used(JSONObject o) {
        String begin = o.getString("timing_begin");
        if (begin == null) {
            return 0;
        }
        String end = ENDED.equals(timingStatus(o)) ? o.getString("timing_end") : Store.now();
        return minutes(begin, end);
    }

    /** Overtime fee in cents: every started over unit beyond the included minutes, for each ticket. */
    static long overtimeCents(Store st, JSONObject o) {
        JSONObject r = rule(st, o);
        long over = used(o) - r.getIntValue("minutes");
        if (over <= 0) {
            return 0;
        }
        int unit = Math.max(1, r.getIntValue("over_unit_min"));
        long units = (over + unit - 1) / unit;
        return units * Money.cents(r.getString("over_unit_price")) * (Orders.tnum(o) - o.getIntValue("refunded"))
                - Money.cents(o.getString("overtime_paid"));
    }

    static JSONObject bean(Store st, JSONObject o) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONObject r = t.getJSONObject("timing");
        JSONObject v = new JSONObject(true);
        v.put("ordernum", o.getString("ordernum"));
        v.put("code", o.getString("code"));
        v.put("status", o.getString("status"));
        v.put("pay_status", String.valueOf(o.getIntValue("pay_status")));
        v.put("ordertel", o.getString("ordertel"));
        v.put("ordername", o.getString("ordername"));
        v.put("tnum", String.valueOf(Orders.tnum(o)));
        v.put("tid", o.getString("tid"));
        v.put("lid", o.getString("lid"));
        v.put("tprice", o.getString("tprice"));
        v.put("totalmoney", Money.yuan(Orders.totalCents(o)));
        v.put("ltitle", t.getString("land_title"));
        v.put("ttitle", t.getString("title"));
        long left = r.getIntValue("minutes") - used(o);
        v.put("lessTime", String.valueOf(Math.max(0, left)));
        v.put("overTime", String.valueOf(Math.max(0, -left)));
        v.put("isOver", left < 0 ? "1" : "0");
        v.put("over_cost_time", (int) Math.max(0, -left));
        v.put("type", r.getString("type"));
        v.put("begin_time", o.getString("timing_begin") == null ? "" : o.getString("timing_begin"));
        v.put("end_time", o.getString("timing_end") == null ? "" : o.getString("timing_end"));
        String status = timingStatus(o);
        v.put("timing_status", status);
        v.put("timing_status_text", TIMING.equals(status) ? "计时中" : ENDED.equals(status) ? "已结束" : "未开始");
        v.put("physics_no", o.getString("physics_no") == null ? "" : o.getString("physics_no"));
        v.put("equip_id", o.getString("equip_id") == null ? "" : o.getString("equip_id"));
        v.put("ordertime", o.getString("ordertime"));
        v.put("begintime", o.getString("begintime"));
        v.put("endtime", o.getString("endtime"));
        v.put("timing_mode", r.getString("timing_mode"));
        v.put("is_device_mode", o.getString("equip_id") == null ? "0" : "1");
        v.put("supply_name", st.obj("merchant").getString("name"));
        long owed = Math.max(0, overtimeCents(st, o));
        v.put("last_money", String.valueOf(owed));
        v.put("totalOverPrice", Money.yuan(owed));
        v.put("now_time", System.currentTimeMillis() / 1000);
        long deposit = Money.cents(r.getString("deposit"));
        v.put("is_need_deposit", deposit > 0);
        v.put("deposit_money", (int) depositCents(st, o));
        v.put("one_deposit_money", (float) deposit);
        JSONObject d = o.getJSONObject("deposit");
        v.put("order_deposit_status", d == null ? 0 : d.getBooleanValue("refunded") ? 2 : 1);
        v.put("sum_deposit_money", d == null ? 0f : (float) Money.cents(d.getString("money")));
        v.put("can_refund_deposit_money", d == null || d.getBooleanValue("refunded") ? 0f : (float) Money.cents(d.getString("money")));
        v.put("deposit_pay_name", d == null ? "" : d.getString("pay_name"));
        return v;
    }

    /** Timed orders by number, phone, ID card, card or keyword. */
    static Object orderList(Call c, Store st) {
        String ordernum = c.s("ordernum");
        String tel = c.s("ordertel");
        String idcard = c.s("id_card");
        String physics = c.s("physics_no");
        String key = c.s("search_key");
        if (!c.s("dynamic_code").isEmpty()) {
            JSONObject card = CardHandlers.cardByCode(st, c.s("dynamic_code"));
            if (card == null) {
                return Answer.fail("电子码无效");
            }
            physics = card.getString("physics_no");
        }
        if (!key.isEmpty()) {
            if (key.matches("1\\d{10}")) {
                tel = key;
            } else if (key.length() >= 15) {
                idcard = key;
            } else if (Orders.find(st, key) != null) {
                ordernum = key;
            } else {
                JSONObject byCode = st.find("orders", "code", key);
                ordernum = byCode == null ? key : byCode.getString("ordernum");
            }
        }
        if (ordernum.isEmpty() && tel.isEmpty() && idcard.isEmpty() && physics.isEmpty()) {
            return Answer.fail("请输入查询条件");
        }
        JSONArray out = new JSONArray();
        for (JSONObject o : Orders.search(st, ordernum, "", tel, idcard, physics, "")) {
            if (rule(st, o) == null || !Orders.paid(o)) {
                continue;
            }
            if (!c.s("lid").isEmpty() && !c.s("lid").equals(o.getString("lid"))) {
                continue;
            }
            out.add(bean(st, o));
        }
        if (out.isEmpty()) {
            return Answer.fail(Answer.NONE, "未查询到计时订单");
        }
        return Answer.ok(out);
    }

    static Object start(Store st, JSONObject o) {
        if (!Orders.paid(o)) {
            throw new Answer.Refused("订单未支付");
        }
        if (!NOT_STARTED.equals(timingStatus(o))) {
            throw new Answer.Refused("订单已开始计时");
        }
        Orders.verify(st, o, 0, "");
        o.put("timing_status", TIMING);
        o.put("timing_begin", Store.now());
        return Answer.ok("", "开始计时");
    }

    /** Stops the clock; refundDeposit 1 also gives the deposit back, less the overtime owed. */
    static Object end(Store st, JSONObject o, boolean refundDeposit) {
        if (!TIMING.equals(timingStatus(o))) {
            throw new Answer.Refused(NOT_STARTED.equals(timingStatus(o)) ? "订单未开始计时" : "订单已结束计时");
        }
        o.put("timing_status", ENDED);
        o.put("timing_end", Store.now());
        long owed = Math.max(0, overtimeCents(st, o));
        JSONObject d = o.getJSONObject("deposit");
        if (refundDeposit && d != null && !d.getBooleanValue("refunded")) {
            refundDeposit(st, o, d);
            owed = Math.max(0, overtimeCents(st, o));
        }
        o.put("overtime_due", Money.yuan(owed));
        JSONObject cost = new JSONObject(true);
        JSONObject one = new JSONObject(true);
        one.put("money_cost", Double.parseDouble(Money.yuan(owed)));
        one.put("used_minutes", used(o));
        cost.put(o.getString("ordernum"), one);
        return Answer.ok(cost.toJSONString(), owed > 0 ? "结束计时，需补缴" + Money.yuan(owed) + "元" : "结束计时");
    }

    /** action 1 starts an order's clock (and checks it in), 2 stops it and answers the overtime owed. */
    static Object timing(Call c, Store st) {
        JSONObject o = timed(st, c.s("ordernum"));
        String action = c.s("action");
        if ("1".equals(action)) {
            return start(st, o);
        }
        if ("2".equals(action)) {
            return end(st, o, c.i("refund_deposit", 0) == 1);
        }
        return Answer.fail("操作类型有误");
    }

    /** The timed order a lent device or card (equip_id, physics_no) is bound to. */
    static JSONObject boundOrder(Store st, Call c) {
        String equip = c.s("equip_id");
        String physics = c.s("physics_no");
        JSONObject o = null;
        for (JSONObject one : st.all("orders")) {
            if ((!equip.isEmpty() && equip.equals(one.getString("equip_id")))
                    || (!physics.isEmpty() && physics.equalsIgnoreCase(one.getString("physics_no")))) {
                o = one;
            }
        }
        if (o == null) {
            throw new Answer.Refused(equip.isEmpty() && physics.isEmpty() ? "设备号不能为空" : "设备未绑定订单");
        }
        if (rule(st, o) == null) {
            throw new Answer.Refused("该订单不是计时产品");
        }
        return o;
    }

    /** The same by a lent device or card: the order it is bound to. */
    static Object timingByEquip(Call c, Store st) {
        JSONObject o = boundOrder(st, c);
        String action = c.s("action");
        if ("1".equals(action)) {
            return start(st, o);
        }
        if ("2".equals(action)) {
            return end(st, o, c.i("refund_deposit", 0) == 1);
        }
        return Answer.fail("操作类型有误");
    }

    static JSONArray equipment(Store st, JSONObject o) {
        JSONArray e = o.getJSONArray("equipment");
        if (e == null) {
            e = new JSONArray();
            JSONArray kinds = Orders.land(st, o.getString("lid")).getJSONArray("equipment");
            for (int i = 0; kinds != null && i < kinds.size(); i++) {
                JSONObject k = kinds.getJSONObject(i);
                JSONObject v = new JSONObject(true);
                v.put("id", k.getString("id"));
                v.put("equip_name", k.getString("equip_name"));
                v.put("num", Orders.tnum(o));
                v.put("status", "0");
                e.add(v);
            }
            o.put("equipment", e);
        }
        return e;
    }

    /** Equipment of an order (EquipOperation: id, equip_name, num, status 0 not handed out / 1 handed out / 2 returned). */
    static Object equipList(Call c, Store st) {
        JSONObject o = timed(st, c.s("ordernum"));
        return Answer.ok(equipment(st, o));
    }

    /** Hands equipment of an order out (status 1) or takes it back (status 2); equip_ids "id|count,...". */
    static Object updateEquip(Call c, Store st) {
        JSONObject o = timed(st, c.s("ordernum"));
        String ids = c.s("equip_ids");
        if (ids.isEmpty()) {
            return Answer.fail("请选择设备");
        }
        String status = c.s("status");
        if (!"1".equals(status) && !"2".equals(status)) {
            return Answer.fail("操作类型有误");
        }
        int n = 0;
        for (String item : ids.split(",")) {
            String[] idNum = item.trim().split("\\|");
            for (Object one : equipment(st, o)) {
                JSONObject e = (JSONObject) one;
                if (!idNum[0].equals(e.getString("id"))) {
                    continue;
                }
                if ("1".equals(status) && !"0".equals(e.getString("status"))) {
                    return Answer.fail(e.getString("equip_name") + "已领取");
                }
                if ("2".equals(status) && !"1".equals(e.getString("status"))) {
                    return Answer.fail(e.getString("equip_name") + "未领取");
                }
                if (idNum.length > 1) {
                    int num = Integer.parseInt(idNum[1].trim());
                    if (num <= 0 || num > Orders.tnum(o)) {
                        return Answer.fail("数量有误");
                    }
                    e.put("num", num);
                }
                e.put("status", status);
                n++;
            }
        }
        if (n == 0) {
            return Answer.fail("设备不存在");
        }
        return Answer.ok(String.valueOf(n), "操作成功");
    }

    /** The overtime of an order as it stands (TimeCardOvertimePayInfo). */
    static Object overtime(Call c, Store st) {
        JSONObject o = c.has("order_num", "ordernum") ? timed(st, c.s("order_num", "ordernum")) : boundOrder(st, c);
        JSONObject r = rule(st, o);
        long left = r.getIntValue("minutes") - used(o);
        long owed = Math.max(0, overtimeCents(st, o));
        JSONObject d = new JSONObject(true);
        d.put("begin_time", o.getString("timing_begin") == null ? "" : o.getString("timing_begin"));
        d.put("end_time", o.getString("timing_end") == null ? Store.now() : o.getString("timing_end"));
        d.put("overTime", String.valueOf(Math.max(0, -left)));
        d.put("lessTime", String.valueOf(Math.max(0, left)));
        d.put("over_price", (int) owed);
        d.put("unitOverPrice", (int) Money.cents(r.getString("over_unit_price")));
        d.put("unitOverTime", r.getString("over_unit_min"));
        d.put("totalOverPrice", (float) owed);
        JSONObject over = new JSONObject(true);
        over.put("min", r.getString("over_unit_min"));
        over.put("money", (int) Money.cents(r.getString("over_unit_price")));
        JSONObject less = new JSONObject(true);
        less.put("min", r.getString("minutes"));
        less.put("money", (int) Money.cents(o.getString("tprice")));
        JSONObject standard = new JSONObject(true);
        standard.put("type", 1);
        standard.put("over", over);
        standard.put("less", less);
        standard.put("top", 0);
        d.put("charge_standard", standard);
        JSONObject deposit = o.getJSONObject("deposit");
        d.put("balance", deposit == null || deposit.getBooleanValue("refunded") ? 0 : (int) Money.cents(deposit.getString("money")));
        return Answer.ok(d);
    }

    /**
     * Settles the overtime of an order (order_num) or of a lent device (equip_id/physics_no,
     * over_cost): paid (pay_mode, payMoney in yuan) with any reduction granted (freeMoney, with
     * free_remark); paid and reduced together short of what is owed is refused.
     */
    static Object settleOvertime(Call c, Store st) {
        JSONObject o = c.has("order_num", "ordernum") ? timed(st, c.s("order_num", "ordernum")) : boundOrder(st, c);
        long owed = Math.max(0, overtimeCents(st, o));
        if (owed == 0) {
            return Answer.fail("该订单无需补缴");
        }
        long free = Money.cents(c.s("freeMoney"));
        if (free > 0 && c.s("free_remark").isEmpty()) {
            return Answer.fail("请填写减免原因");
        }
        long paid = Money.cents(c.s("payMoney", "over_cost"));
        if (paid + free < owed) {
            return Answer.fail("补缴金额不足，需补缴" + Money.yuan(owed) + "元");
        }
        o.put("overtime_paid", Money.yuan(Money.cents(o.getString("overtime_paid")) + owed));
        o.put("overtime_free", Money.yuan(free));
        o.put("overtime_pay_mode", c.s("pay_mode"));
        JSONObject d = new JSONObject(true);
        d.put("orderStatus", o.getString("status"));
        d.put("order_status", o.getString("status"));
        d.put("ordernum", o.getString("ordernum"));
        d.put("money", Money.yuan(owed));
        return Answer.ok(d, paid == 0 ? "免单成功" : "补缴成功");
    }

    /** Pays an unpaid sale from a time card's balance (OneCardData). */
    static Object timeCardPay(Call c, Store st) {
        JSONObject card = CardHandlers.requireCard(st, "timecard", c.s("card_num"), "计时卡");
        List<JSONObject> sale = SaleHandlers.requireSale(st, c.s("out_trade_no"));
        long total = 0;
        for (JSONObject o : sale) {
            if (!Orders.paid(o)) {
                total += Orders.totalCents(o);
            }
        }
        if (total == 0) {
            return Answer.fail("订单已支付");
        }
        CardHandlers.charge(card, total);
        List<JSONObject> paid = new ArrayList<>();
        for (JSONObject o : sale) {
            if (!Orders.paid(o)) {
                Orders.pay(st, o, "18");
                o.put("physics_no", card.getString("physics_no"));
                paid.add(o);
            }
        }
        return Answer.ok(CardHandlers.oneCardData(st, card, paid, c.s("operate_id")), "支付成功");
    }

    /** The deposit an order takes, in cents: the ticket's deposit for each ticket not refunded. */
    static long depositCents(Store st, JSONObject o) {
        return Money.cents(rule(st, o).getString("deposit")) * (Orders.tnum(o) - o.getIntValue("refunded"));
    }

    /** Takes an order's deposit (depositCents) in cash, online, or from a card. */
    static Object deposit(Call c, Store st) {
        JSONObject o = timed(st, c.s("order_num", "ordernum"));
        JSONObject r = rule(st, o);
        long cents = depositCents(st, o);
        if (cents <= 0) {
            return Answer.fail("该产品无需押金");
        }
        JSONObject d = o.getJSONObject("deposit");
        if (d != null && !d.getBooleanValue("refunded")) {
            return Answer.fail("押金已收取");
        }
        String payName;
        switch (c.op) {
            case "TimeCard_timeCardOrderRechargeDepositByTimeCard":
                CardHandlers.charge(CardHandlers.requireCard(st, "timecard", c.s("card_num"), "计时卡"), cents);
                payName = "计时卡";
                break;
            case "TimeCard_timeCardOrderRechargeDepositByParkCard": {
                JSONObject card = CardHandlers.cardByCode(st, c.s("code_str"));
                if (card == null) {
                    card = CardHandlers.requireCard(st, "onecard", c.s("card_num"), "一卡通");
                }
                CardHandlers.charge(card, cents);
                payName = "一卡通";
                break;
            }
            case "TimeCard_timeCardOrderRechargeDepositByOnline": {
                String code = c.s("pay_code", "auth_code", "code_str");
                if (code.isEmpty()) {
                    return Answer.fail("付款码不能为空");
                }
                payName = MoneyHandlers.channel(code);
                break;
            }
            default:
                payName = "现金";
        }
        d = new JSONObject(true);
        d.put("money", Money.yuan(cents));
        d.put("pay_name", payName);
        d.put("card_num", c.s("card_num"));
        d.put("time", Store.now());
        d.put("refunded", false);
        o.put("deposit", d);
        JSONObject paid = new JSONObject(true);
        paid.put("deposit_money", Money.cents(r.getString("deposit")));
        paid.put("ordernum", o.getString("ordernum"));
        paid.put("sum_deposit_money", cents);
        return Answer.ok(paid.toJSONString(), "押金收取成功");
    }

    /** Gives an order's deposit back (less unpaid overtime), or keeps it (DepositNotRefund). */
    static Object depositRefund(Call c, Store st) {
        JSONObject o = timed(st, c.s("order_num", "ordernum"));
        JSONObject d = o.getJSONObject("deposit");
        if (d == null || d.getBooleanValue("refunded")) {
            return Answer.fail("该订单没有可退押金");
        }
        if ("TimeCard_timeCardOrderDepositNotRefund".equals(c.op)) {
            d.put("refunded", true);
            d.put("kept", true);
            return Answer.ok("0.00", "押金不退");
        }
        long back = refundDeposit(st, o, d);
        return Answer.ok(Money.yuan(back), "退押金" + Money.yuan(back) + "元");
    }

    /** Gives a deposit back less the overtime owed (which it settles); answers the cents given back. */
    static long refundDeposit(Store st, JSONObject o, JSONObject d) {
        long owed = Math.max(0, overtimeCents(st, o));
        long back = Math.max(0, Money.cents(d.getString("money")) - owed);
        long settled = Math.min(owed, Money.cents(d.getString("money")));
        if (settled > 0) {
            o.put("overtime_paid", Money.yuan(Money.cents(o.getString("overtime_paid")) + settled));
        }
        d.put("refunded", true);
        d.put("refund_money", Money.yuan(back));
        JSONObject card = CardHandlers.card(st, "timecard", d.getString("card_num"));
        if (card == null) {
            card = CardHandlers.card(st, "onecard", d.getString("card_num"));
        }
        if (card != null) {
            card.put("balance", Money.yuan(Money.cents(card.getString("balance")) + back));
        }
        return back;
    }
}
