// Stand-in for the back-end server: orders: taking (printing) the tickets of an
// order, refunds, the order's track, team orders and their payment.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Orders;
import backend.Store;

public final class OrderHandlers {
    private OrderHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("Order_printTicket", OrderHandlers::printTicket);
        s.on("Order_printTicketAgain", OrderHandlers::printTicket);
        s.on("Order_ModifyTicketNum", OrderHandlers::modifyTicketNum);
        s.on("Terminal_queryOrderTrack", OrderHandlers::track);
        s.on("Order_quickSearchTeamOrder", OrderHandlers::teamOrders);
        s.on("Order_setTeamOrderPayed", OrderHandlers::teamOrderPaid);
    }

    /**
     * Takes the tickets of a paid order (the whole sale): counts them printed and answers what to
     * print (GetTicketInfos, ticket prices in fen as the receipt divides them). Order_printTicket
     * refuses an order already taken; the "again" form, or one naming a print_num, reprints it.
     */
    static Object printTicket(Call c, Store st) {
        String key = c.s("ordernum", "ticket_code");
        JSONObject o = Orders.find(st, key);
        if (o == null && !key.isEmpty()) {
            o = st.find("orders", "code", key);
        }
        if (o == null) {
            return Answer.fail(key.isEmpty() ? "订单号不能为空" : "订单不存在");
        }
        if (!Orders.paid(o)) {
            return Answer.fail("订单未支付，不能取票");
        }
        if (Orders.CANCELLED.equals(o.getString("status"))) {
            return Answer.fail("订单已取消");
        }
        // a reprint (补打) names how many tickets to print again (print_num); taking them sends 0
        boolean again = "Order_printTicketAgain".equals(c.op) || c.i("print_num", 0) > 0;
        List<JSONObject> sale = Orders.saleOf(st, o);
        boolean taken = true;
        for (JSONObject one : sale) {
            if (one.getIntValue("printed") < Orders.tnum(one) - one.getIntValue("refunded")) {
                taken = false;
            }
        }
        if (taken && !again) {
            return Answer.fail("该订单已取票");
        }
        JSONArray tickets = new JSONArray();
        for (JSONObject one : sale) {
            int n = Orders.tnum(one) - one.getIntValue("refunded");
            if (n <= 0) {
                continue;
            }
            one.put("printed", n);
            one.put("printtime", Store.now());
            JSONObject t = Orders.ticket(st, one.getString("tid"));
            JSONObject line = new JSONObject(true);
            line.put("tnum", String.valueOf(n));
            line.put("tprice", String.valueOf(Money.cents(one.getString("tprice"))));
            line.put("tid", one.getString("tid"));
            line.put("ordernum", one.getString("ordernum"));
            line.put("title", t.getString("title"));
            tickets.add(line);
        }
        JSONObject land = Orders.land(st, o.getString("lid"));
        JSONObject d = new JSONObject(true);
        d.put("tickets", tickets);
        d.put("ordername", o.getString("ordername"));
        d.put("paymode", o.getString("paymode"));
        d.put("pay_mode_text", Orders.payModeName(st, o.getString("paymode")));
        d.put("supply", st.obj("merchant").getString("name"));
        d.put("distri", land.getString("title"));
        d.put("ordernum", o.getString("ordernum"));
        d.put("code", o.getString("code"));
        d.put("pType", land.getString("p_type"));
        d.put("mobile", o.getString("ordertel"));
        d.put("isOrderRePrint", taken);
        if (o.containsKey("round_name")) {
            d.put("performTime", o.getString("begintime") + " " + o.getString("round_name"));
            d.put("performNum", o.getString("seats"));
            d.put("performPlace", land.getString("title"));
        }
        return Answer.ok(d, "取票成功");
    }

    /** Sets how many unused tickets an order keeps (num); the rest are refunded. 0 refunds all. */
    static Object modifyTicketNum(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        if (!c.has("num")) {
            return Answer.fail("退票数量不能为空");
        }
        int keep = c.i("num", -1);
        int left = Orders.left(o);
        if (keep < 0 || keep >= left) {
            return Answer.fail(left == 0 ? "订单无可退门票" : "退票数量有误");
        }
        long cents = Orders.refund(st, o, left - keep, c.s("account"));
        JSONObject deposit = o.getJSONObject("deposit");
        if (deposit != null && "1".equals(c.s("refund_deposit")) && keep == 0) {
            deposit.put("refunded", true);
        }
        return Answer.ok(Money.yuan(cents), "退票成功，退款" + Money.yuan(cents) + "元");
    }

    /** What happened to an order: placed, paid, checked, refunded, printed (FPticket). */
    static Object track(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONArray out = new JSONArray();
        out.add(trackLine(o, t, "下单", Orders.tnum(o), o.getString("ordertime")));
        if (Orders.paid(o) && o.getString("paytime") != null) {
            out.add(trackLine(o, t, "支付", Orders.tnum(o), o.getString("paytime")));
        }
        for (JSONObject r : st.all("checks")) {
            if (r.getString("ordernum").equals(o.getString("ordernum"))) {
                out.add(trackLine(o, t, "验证", r.getIntValue("num"), r.getString("time")));
            }
        }
        for (JSONObject r : st.all("refunds")) {
            if (r.getString("ordernum").equals(o.getString("ordernum"))) {
                out.add(trackLine(o, t, "退票", r.getIntValue("num"), r.getString("time")));
            }
        }
        if (o.getIntValue("printed") > 0 && o.getString("printtime") != null) {
            out.add(trackLine(o, t, "取票", o.getIntValue("printed"), o.getString("printtime")));
        }
        return Answer.ok(out);
    }

    static JSONObject trackLine(JSONObject o, JSONObject t, String what, int num, String time) {
        JSONObject v = new JSONObject(true);
        v.put("id", what);
        v.put("tid", o.getString("tid"));
        v.put("tnum", String.valueOf(num));
        v.put("ttitle", t.getString("title") + " " + what);
        v.put("ordernum", o.getString("ordernum"));
        v.put("insertTime", time);
        return v;
    }

    /** A team order (GroupOrderDetailInfo) with its member orders (son, settled price in yuan). */
    static JSONObject teamView(Store st, JSONObject team) {
        JSONObject v = new JSONObject(true);
        v.put("ordernum", team.getString("teamordernum"));
        v.put("aid", st.obj("merchant").getString("merchant_id"));
        v.put("ordername", team.getString("ordername"));
        v.put("contacttel", team.getString("contacttel"));
        v.put("guide_name", team.getString("guide_name"));
        v.put("guide_mobile", team.getString("guide_mobile"));
        v.put("playtime", team.getString("playtime"));
        v.put("ordertime", team.getString("ordertime"));
        v.put("pay_status", team.getString("pay_status"));
        v.put("status", team.getString("status"));
        v.put("fid_name", team.getString("fid_name"));
        int tnum = 0;
        JSONArray son = new JSONArray();
        JSONArray members = team.getJSONArray("orders");
        for (int i = 0; members != null && i < members.size(); i++) {
            JSONObject o = Orders.find(st, members.getString(i));
            if (o != null) {
                tnum += Orders.tnum(o);
                JSONObject one = Orders.trade(st, o);
                one.put("totalSettlementPrice", Double.parseDouble(Money.yuan(Orders.totalCents(o))));
                son.add(one);
            }
        }
        v.put("tnum", String.valueOf(tnum));
        v.put("son", son);
        return v;
    }

    /** Team orders by team order number, phone or land. */
    static Object teamOrders(Call c, Store st) {
        String num = c.s("teamordernum");
        String tel = c.s("ordertel");
        String lid = c.s("lid");
        if (num.isEmpty() && tel.isEmpty()) {
            return Answer.fail("请输入团单号或手机号");
        }
        JSONArray out = new JSONArray();
        for (JSONObject team : st.all("team_orders")) {
            if (!num.isEmpty() && !num.equals(team.getString("teamordernum"))) {
                continue;
            }
            if (!tel.isEmpty() && !tel.equals(team.getString("contacttel"))) {
                continue;
            }
            if (!lid.isEmpty() && !lid.equals(team.getString("lid"))) {
                continue;
            }
            out.add(teamView(st, team));
        }
        if (out.isEmpty()) {
            return Answer.fail(Answer.NONE, "未查询到团队订单");
        }
        return Answer.ok(out);
    }

    /** Marks a team order (and its member orders) paid. */
    static Object teamOrderPaid(Call c, Store st) {
        String num = c.s("team_order", "order_id");
        JSONObject team = st.find("team_orders", "teamordernum", num);
        if (team == null) {
            JSONObject o = Orders.find(st, num);
            String teamNum = o == null ? null : o.getString("team_order");
            team = teamNum == null ? null : st.find("team_orders", "teamordernum", teamNum);
        }
        if (team == null) {
            return Answer.fail(num.isEmpty() ? "团单号不能为空" : "团队订单不存在");
        }
        if ("1".equals(team.getString("pay_status"))) {
            return Answer.fail("团队订单已支付");
        }
        String paymode = c.s("pay_type").isEmpty() ? SaleHandlers.PAY_CASH : c.s("pay_type");
        team.put("pay_status", "1");
        JSONArray members = team.getJSONArray("orders");
        for (int i = 0; members != null && i < members.size(); i++) {
            JSONObject o = Orders.find(st, members.getString(i));
            if (o != null && !Orders.paid(o)) {
                Orders.pay(st, o, paymode);
            }
        }
        return Answer.ok(team.getString("teamordernum"), "支付成功");
    }
}
