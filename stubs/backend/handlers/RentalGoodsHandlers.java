// Stand-in for the back-end server: goods for rent. Rent items are tickets with a
// "lease" rule (deposit per item, item name and unit); a sale of them (Terminal_submitOrder) is a
// lease whose number is the sale's trade id. Items are then taken (the deposit is paid), returned
// (the deposit comes back less any compensation) or a take is revoked. Counts per order: taken,
// returned, revoked.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Orders;
import backend.Store;

public final class RentalGoodsHandlers {
    private RentalGoodsHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("Terminal_getTicketListForRentSale", RentalGoodsHandlers::rentList);
        s.on("Lease_queryForTake", RentalGoodsHandlers::queryForTake);
        s.on("Lease_queryForReturn", RentalGoodsHandlers::queryForReturn);
        s.on("Lease_queryByPaymentVoucher", RentalGoodsHandlers::byVoucher);
        s.on("Lease_takeItem", RentalGoodsHandlers::take);
        s.on("Lease_returnItem", RentalGoodsHandlers::giveBack);
        s.on("Lease_revokeItem", RentalGoodsHandlers::revoke);
        s.on("Lease_getLeasePrintInfo", RentalGoodsHandlers::printInfo);
    }

    static JSONObject lease(Store st, JSONObject o) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        return t == null ? null : t.getJSONObject("lease");
    }

    /** The lease number of a sale of rent items ("ZL" and the sale's number; the log looks up "ZL" numbers). */
    public static String leaseNo(String tradeId) {
        return "ZL" + tradeId.replaceFirst("^T", "");
    }

    static String leaseNo(JSONObject o) {
        return leaseNo(o.getString("trade_id"));
    }

    /** The tickets that are rent items (RentSaleInfo: a TicketInfo with the lease rule). */
    static Object rentList(Call c, Store st) {
        JSONArray list = new JSONArray();
        for (JSONObject land : st.all("lands")) {
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                JSONObject raw = ts.getJSONObject(i);
                if (!raw.containsKey("lease")) {
                    continue;
                }
                JSONObject t = Orders.ticket(st, raw.getString("tid"));
                JSONObject v = SaleHandlers.ticketInfo(st, t, t.getString("price"));
                JSONObject rule = raw.getJSONObject("lease");
                v.put("isTental", true);
                v.put("lease_deposit", String.valueOf(Money.cents(rule.getString("deposit"))));
                v.put("lease_rule_id", raw.getString("tid"));
                v.put("item_name", rule.getString("item_name"));
                v.put("item_unit", rule.getString("item_unit"));
                v.put("calc_method", "1");
                v.put("land_imgpath", land.getString("imgpath"));
                list.add(v);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        return Answer.ok(d);
    }

    /** Paid rent orders matching a lease number, order number, code or phone, grouped by lease. */
    static Map<String, List<JSONObject>> leases(Call c, Store st) {
        String key = c.s("query_keyword", "keyword", "lease_no", "ordernum");
        if (key.isEmpty()) {
            throw new Answer.Refused("请输入租赁单号、订单号或手机号");
        }
        Map<String, List<JSONObject>> out = new LinkedHashMap<>();
        for (JSONObject o : st.all("orders")) {
            if (lease(st, o) == null || !Orders.paid(o)) {
                continue;
            }
            if (!key.equals(leaseNo(o)) && !key.equals(o.getString("ordernum")) && !key.equals(o.getString("code"))
                    && !key.equals(o.getString("ordertel"))) {
                continue;
            }
            List<JSONObject> l = out.get(o.getString("trade_id"));
            if (l == null) {
                l = new ArrayList<>();
                out.put(o.getString("trade_id"), l);
            }
            l.add(o);
        }
        return out;
    }

    static int canTake(JSONObject o) {
        return Orders.tnum(o) - o.getIntValue("refunded") - o.getIntValue("taken");
    }

    static int canReturn(JSONObject o) {
        return o.getIntValue("taken") - o.getIntValue("returned");
    }

    /** LeaseTakeInfo: a rent order with its counts, deposit (fen) and the deposit payments. */
    static JSONObject takeInfo(Store st, JSONObject o) {
        JSONObject rule = lease(st, o);
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        long depositEach = Money.cents(rule.getString("deposit"));
        JSONObject v = new JSONObject(true);
        v.put("ordernum", o.getString("ordernum"));
        v.put("ordertime", o.getString("ordertime"));
        v.put("code", o.getString("code"));
        v.put("ltitle", t.getString("land_title"));
        v.put("ttitle", t.getString("title"));
        v.put("begintime", o.getString("begintime"));
        v.put("endtime", o.getString("endtime"));
        v.put("contact_phone", o.getString("ordertel"));
        v.put("lease_no", leaseNo(o));
        v.put("pack_order", o.getString("pack_order").isEmpty() ? 0 : Long.parseLong(o.getString("pack_order")));
        v.put("item_name", rule.getString("item_name"));
        v.put("item_unit", rule.getString("item_unit"));
        v.put("tnum", Orders.tnum(o));
        v.put("take_num", o.getIntValue("taken"));
        v.put("return_num", o.getIntValue("returned"));
        v.put("cancel_num", o.getIntValue("revoked"));
        v.put("lease_deposit", (int) depositEach);
        v.put("order_unit_price", (int) Money.cents(o.getString("tprice")));
        v.put("canTakeNum", String.valueOf(canTake(o)));
        JSONObject action = new JSONObject(true);
        // how many may still be taken, returned or revoked
        action.put("can_take", canTake(o));
        action.put("can_return", canReturn(o));
        action.put("can_revoke", canReturn(o));
        v.put("action", action);
        JSONArray payment = new JSONArray();
        JSONArray paid = o.getJSONArray("lease_payments");
        for (int i = 0; paid != null && i < paid.size(); i++) {
            JSONObject p = paid.getJSONObject(i);
            int left = i == paid.size() - 1 ? canReturn(o) : 0;
            JSONObject e = new JSONObject(true);
            e.put("ordernum", o.getString("ordernum"));
            e.put("took_num", String.valueOf(p.getIntValue("num")));
            e.put("return_num", String.valueOf(p.getIntValue("num") - left));
            e.put("left_num", left);
            e.put("canReturnNum", String.valueOf(left));
            e.put("can_return", left > 0);
            e.put("unit_price", String.valueOf(depositEach));
            e.put("left_deposit", Money.yuan(depositEach * left));
            e.put("left_deposit_fen", (int) (depositEach * left));
            e.put("take_time", p.getString("create_time"));
            e.put("is_cash", "现金".equals(p.getString("pay_type_text")));
            e.put("pay_type", "现金".equals(p.getString("pay_type_text")) ? 1 : 2);
            e.put("pay_type_text", p.getString("pay_type_text"));
            e.put("trade_no", p.getString("pay_id"));
            e.put("third_pay_no", p.getString("pay_code"));
            e.put("is_pos", false);
            payment.add(e);
        }
        v.put("payment", payment);
        return v;
    }

    static JSONObject leaseTake(Call c, Store st, boolean forReturn) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : leases(c, st).entrySet()) {
            JSONArray sub = new JSONArray();
            int open = 0;
            for (JSONObject o : e.getValue()) {
                open += forReturn ? canReturn(o) : canTake(o);
                sub.add(takeInfo(st, o));
            }
            if (open == 0) {
                continue;
            }
            JSONObject v = takeInfo(st, e.getValue().get(0));
            v.put("sub_orders", sub);
            list.add(v);
        }
        if (list.isEmpty()) {
            throw new Answer.Refused(forReturn ? "没有待归还的租赁物品" : "没有待领取的租赁物品");
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        d.put("query_type", c.i("query_type", 0));
        d.put("exact_query_flag", c.i("exact_query_flag", 0));
        d.put("query_keyword", c.s("query_keyword", "keyword"));
        return d;
    }

    static Object queryForTake(Call c, Store st) {
        return Answer.ok(leaseTake(c, st, false));
    }

    static Object queryForReturn(Call c, Store st) {
        return Answer.ok(leaseTake(c, st, true));
    }

    /**
     * optnum of a request, each order checked to be a rent order: {ordernum: count}, or per
     * deposit payment {ordernum: {"cash" | "pos" | third-party pay no: count}} (returns, revokes).
     */
    static Map<JSONObject, Integer> counts(Call c, Store st) {
        JSONObject opt = c.obj("optnum");
        if (opt.isEmpty()) {
            throw new Answer.Refused("请选择物品数量");
        }
        Map<JSONObject, Integer> out = new LinkedHashMap<>();
        for (String ordernum : opt.keySet()) {
            JSONObject o = Orders.require(st, ordernum);
            if (lease(st, o) == null) {
                throw new Answer.Refused("订单" + ordernum + "不是租赁订单");
            }
            Object value = opt.get(ordernum);
            int n = 0;
            if (value instanceof JSONObject) {
                for (String payment : ((JSONObject) value).keySet()) {
                    n += ((JSONObject) value).getIntValue(payment);
                }
            } else {
                n = opt.getIntValue(ordernum);
            }
            if (n > 0) {
                out.put(o, n);
            }
        }
        if (out.isEmpty()) {
            throw new Answer.Refused("请选择物品数量");
        }
        return out;
    }

    /** Hands items out; total_deposit (fen) must be the items' deposits, paid in cash or by code. */
    static Object take(Call c, Store st) {
        Map<JSONObject, Integer> counts = counts(c, st);
        long due = 0;
        for (Map.Entry<JSONObject, Integer> e : counts.entrySet()) {
            if (e.getValue() > canTake(e.getKey())) {
                return Answer.fail("领取数量超过可领数量" + canTake(e.getKey()));
            }
            due += Money.cents(lease(st, e.getKey()).getString("deposit")) * e.getValue();
        }
        if (c.i("total_deposit", -1) != due) {
            return Answer.fail("押金金额有误，应收" + Money.yuan(due) + "元");
        }
        String payText = "现金";
        if (due > 0 && c.has("pay_code")) {
            payText = MoneyHandlers.channel(c.s("pay_code"));
        }
        String payId = "YJ" + st.next("record");
        for (Map.Entry<JSONObject, Integer> e : counts.entrySet()) {
            handOut(st, e.getKey(), e.getValue(), payId, payText, c.s("pay_code"));
        }
        return Answer.ok(payId, "领取成功");
    }

    /** Hands n items of an order out, their deposit paid under payId. */
    static void handOut(Store st, JSONObject o, int n, String payId, String payText, String payCode) {
        o.put("taken", o.getIntValue("taken") + n);
        JSONArray payments = o.getJSONArray("lease_payments");
        if (payments == null) {
            payments = new JSONArray();
            o.put("lease_payments", payments);
        }
        JSONObject p = new JSONObject(true);
        p.put("pay_id", payId);
        p.put("num", n);
        p.put("money", Money.yuan(Money.cents(lease(st, o).getString("deposit")) * n));
        p.put("pay_type_text", payText);
        p.put("pay_code", payCode);
        p.put("create_time", Store.now());
        payments.add(p);
    }

    /** Rent items sold at the counter go out as soon as they are paid, their deposit paid with them. */
    static void paidOnSite(Store st, JSONObject o) {
        if (!o.getBooleanValue("lease_onsite") || lease(st, o) == null || o.getIntValue("taken") > 0) {
            return;
        }
        handOut(st, o, canTake(o), "YJ" + st.next("record"), Orders.payModeName(st, o.getString("paymode")),
                o.getString("pay_code") == null ? "" : o.getString("pay_code"));
    }

    static JSONObject accept(Store st, JSONObject o, int n) {
        JSONObject a = new JSONObject(true);
        a.put("id", o.getString("ordernum"));
        a.put("ordernum", o.getString("ordernum"));
        JSONArray payments = o.getJSONArray("lease_payments");
        a.put("payment_id", payments == null || payments.isEmpty() ? "" : payments.getJSONObject(payments.size() - 1).getString("pay_id"));
        a.put("num", String.valueOf(o.getIntValue("taken")));
        a.put("return_num", String.valueOf(o.getIntValue("returned")));
        a.put("unit_price", String.valueOf(Money.cents(lease(st, o).getString("deposit"))));
        a.put("create_time", Store.now());
        a.put("is_cash", payments == null || payments.isEmpty() || "现金".equals(payments.getJSONObject(payments.size() - 1).getString("pay_type_text")));
        a.put("left_num", canReturn(o));
        a.put("accept_num", n);
        return a;
    }

    /**
     * Takes items back: return_money (fen) is the deposit given back, at most the items' deposits;
     * the rest is kept as compensation.
     */
    static Object giveBack(Call c, Store st) {
        Map<JSONObject, Integer> counts = counts(c, st);
        long held = 0;
        for (Map.Entry<JSONObject, Integer> e : counts.entrySet()) {
            if (e.getValue() > canReturn(e.getKey())) {
                return Answer.fail("归还数量超过待还数量" + canReturn(e.getKey()));
            }
            held += Money.cents(lease(st, e.getKey()).getString("deposit")) * e.getValue();
        }
        long back = c.i("return_money", (int) held);
        if (back < 0 || back > held) {
            return Answer.fail("退还押金不能超过" + Money.yuan(held) + "元");
        }
        JSONObject accepted = new JSONObject(true);
        JSONObject record = new JSONObject(true);
        record.put("lease_no", c.s("lease_no"));
        record.put("return_money", Money.yuan(back));
        record.put("compensation_money", Money.yuan(held - back));
        record.put("compensation_type", c.i("compensation_type", 0));
        record.put("memo", c.s("memo"));
        record.put("create_time", Store.now());
        st.add("lease_returns", record);
        for (Map.Entry<JSONObject, Integer> e : counts.entrySet()) {
            JSONObject o = e.getKey();
            o.put("returned", o.getIntValue("returned") + e.getValue());
            accepted.put(o.getString("ordernum"), accept(st, o, e.getValue()));
        }
        JSONArray meta = new JSONArray();
        JSONObject m = new JSONObject(true);
        m.put("pay_type_text", "押金退还");
        m.put("return_money", Money.yuan(back));
        meta.add(m);
        if (held > back) {
            JSONObject k = new JSONObject(true);
            k.put("pay_type_text", "赔偿扣款");
            k.put("return_money", Money.yuan(held - back));
            meta.add(k);
        }
        JSONObject d = new JSONObject(true);
        d.put("metaMsg", meta);
        d.put("accept", accepted);
        return Answer.ok(d, "归还成功");
    }

    /** Revokes items taken but not returned: the deposit for them goes back in full. */
    static Object revoke(Call c, Store st) {
        Map<JSONObject, Integer> counts = counts(c, st);
        long back = 0;
        JSONObject accepted = new JSONObject(true);
        for (Map.Entry<JSONObject, Integer> e : counts.entrySet()) {
            JSONObject o = e.getKey();
            if (e.getValue() > canReturn(o)) {
                return Answer.fail("撤回数量超过已领数量" + canReturn(o));
            }
        }
        for (Map.Entry<JSONObject, Integer> e : counts.entrySet()) {
            JSONObject o = e.getKey();
            o.put("taken", o.getIntValue("taken") - e.getValue());
            o.put("revoked", o.getIntValue("revoked") + e.getValue());
            back += Money.cents(lease(st, o).getString("deposit")) * e.getValue();
            accepted.put(o.getString("ordernum"), accept(st, o, e.getValue()));
        }
        JSONArray meta = new JSONArray();
        JSONObject m = new JSONObject(true);
        m.put("pay_type_text", "押金退还");
        m.put("return_money", Money.yuan(back));
        meta.add(m);
        JSONObject d = new JSONObject(true);
        d.put("accept", accepted);
        d.put("metaMsg", meta);
        return Answer.ok(d, "撤回成功");
    }

    /** A deposit payment (pay_id) and the orders it paid for (LeasePayInfo). */
    static Object byVoucher(Call c, Store st) {
        String id = c.s("pay_id", "voucher", "query_keyword", "keyword");
        if (id.isEmpty()) {
            return Answer.fail("押金凭证不能为空");
        }
        StringBuilder orders = new StringBuilder();
        String trade = "";
        for (JSONObject o : st.all("orders")) {
            JSONArray payments = o.getJSONArray("lease_payments");
            for (int i = 0; payments != null && i < payments.size(); i++) {
                JSONObject p = payments.getJSONObject(i);
                if (id.equals(p.getString("pay_id")) || id.equals(p.getString("pay_code"))) {
                    if (orders.length() > 0) {
                        orders.append(',');
                    }
                    orders.append(o.getString("ordernum"));
                    trade = p.getString("pay_code");
                }
            }
        }
        if (orders.length() == 0) {
            return Answer.fail("押金凭证不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("pay_id", id);
        d.put("kw", orders.toString());
        d.put("kt", 1);
        d.put("third_trade_no", trade);
        return Answer.ok(d);
    }

    /** What to print for a lease: its items, amounts and deposit (LeasePrintInfo). */
    static Object printInfo(Call c, Store st) {
        String leaseNo = c.s("lease_no", "ordernum");
        if (leaseNo.isEmpty()) {
            return Answer.fail("租赁单号不能为空");
        }
        JSONArray items = new JSONArray();
        long money = 0;
        long deposit = 0;
        JSONObject first = null;
        for (JSONObject o : st.all("orders")) {
            if (lease(st, o) == null || (!leaseNo.equals(leaseNo(o)) && !leaseNo.equals(o.getString("ordernum")))) {
                continue;
            }
            if (first == null) {
                first = o;
            }
            JSONObject rule = lease(st, o);
            JSONObject v = new JSONObject(true);
            v.put("itemName", rule.getString("item_name"));
            v.put("itemNum", String.valueOf(Orders.tnum(o)));
            v.put("itemUnit", rule.getString("item_unit"));
            items.add(v);
            money += Orders.totalCents(o);
            deposit += Money.cents(rule.getString("deposit")) * o.getIntValue("taken");
        }
        if (first == null) {
            return Answer.fail("租赁单不存在");
        }
        JSONObject account = st.account(first.getString("account"));
        JSONObject d = new JSONObject(true);
        d.put("item_info", items);
        d.put("order_money", Money.yuan(money));
        d.put("deposit_money", Money.yuan(deposit));
        d.put("lease_no", leaseNo(first));
        d.put("order_time", first.getString("ordertime"));
        d.put("site_name", Orders.land(st, first.getString("lid")).getString("title"));
        d.put("op_name", account == null ? "" : account.getString("member_name"));
        d.put("op_account", first.getString("account"));
        d.put("pay_way", Orders.payModeName(st, first.getString("paymode")));
        return Answer.ok(d);
    }
}
