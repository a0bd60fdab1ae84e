// Stand-in for the back-end server: money: sale, refund, terminal and check
// summaries computed from the stored orders, staff lists, and collections (money taken at the
// terminal in cash, by scanned payment code or from a one-card), their day sums, refunds and
// details.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Orders;
import backend.Store;

public final class MoneyHandlers {
    private MoneyHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("Terminal_getBuySummary", MoneyHandlers::buySummary);
        s.on("TerminalManage_getTerminalRefundSummary", MoneyHandlers::refundSummary);
        s.on("Terminal_getBranchTerminalSummary", MoneyHandlers::terminalSummary);
        s.on("CloudSummary_getTerminalSummary", MoneyHandlers::checkSummary);
        s.on("Machine_getSettingInfo", MoneyHandlers::staff);
        s.on("TerminalCollection_addTeminalCollection", MoneyHandlers::collect);
        s.on("AllInOneCard_terminalCollectMoney", MoneyHandlers::collect);
        s.on("TerminalCollection_getCollectionDayInfoByTerminalId", MoneyHandlers::collectionDay);
        s.on("AllInOneCard_getCollectSummary", MoneyHandlers::collectionSummary);
        s.on("AllInOneCard_getPhysicalInfoByDynamicCode", MoneyHandlers::physicalByCode);
        s.on("AllInOneCard_searchTerminalCollectOrder", MoneyHandlers::collectionList);
        s.on("AllInOneCard_getTerminalCollectOrderDetail", MoneyHandlers::collectionDetail);
        s.on("AllInOneCard_refundTerminalCollectMoney", MoneyHandlers::collectionRefund);
    }

    /** Orders the account sold (a main account sees its merchant's) placed within [begin, end]. */
    static boolean soldBy(JSONObject account, JSONObject o) {
        return "1".equals(account.getString("is_main")) || account.getString("account").equals(o.getString("account"));
    }

    static String begin(Call c, String... keys) {
        String b = c.s(keys);
        return b.isEmpty() ? Store.today() : b;
    }

    /** Amounts summed by land, then ticket type, then pay mode: {land: {ticket: {pay: [num, cents]}}}. */
    static void sum(Map<String, Map<String, Map<String, long[]>>> tree, String land, String ticket, String pay, long num, long cents) {
        Map<String, Map<String, long[]>> tickets = tree.computeIfAbsent(land, k -> new LinkedHashMap<>());
        Map<String, long[]> pays = tickets.computeIfAbsent(ticket, k -> new LinkedHashMap<>());
        long[] v = pays.computeIfAbsent(pay, k -> new long[2]);
        v[0] += num;
        v[1] += cents;
    }

    /**
     * The sums as the summary models read them: per land {title, number, money, list} of ticket
     * types {title, number, money, type, list} of pay modes {title, number, money}.
     */
    static JSONArray tree(Map<String, Map<String, Map<String, long[]>>> tree, int type, boolean pays) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Map<String, Map<String, long[]>>> land : tree.entrySet()) {
            long landNum = 0;
            long landCents = 0;
            JSONArray tickets = new JSONArray();
            for (Map.Entry<String, Map<String, long[]>> t : land.getValue().entrySet()) {
                long num = 0;
                long cents = 0;
                JSONArray byPay = new JSONArray();
                for (Map.Entry<String, long[]> p : t.getValue().entrySet()) {
                    num += p.getValue()[0];
                    cents += p.getValue()[1];
                    byPay.add(line(p.getKey(), p.getValue()[0], p.getValue()[1]));
                }
                JSONObject v = line(t.getKey(), num, cents);
                v.put("type", type);
                if (pays) {
                    v.put("list", byPay);
                }
                tickets.add(v);
                landNum += num;
                landCents += cents;
            }
            JSONObject v = new JSONObject(true);
            v.put("title", land.getKey());
            v.put("number", landNum);
            v.put("money", Float.parseFloat(Money.yuan(landCents)));
            v.put("list", tickets);
            out.add(v);
        }
        return out;
    }

    static JSONObject line(String title, long number, long cents) {
        JSONObject v = new JSONObject(true);
        v.put("title", title);
        v.put("number", String.valueOf(number));
        v.put("money", Money.yuan(cents));
        return v;
    }

    /** Sales and refunds by land, ticket type and pay mode in a span, with totals (BuyTicketInfoList). */
    static Object buySummary(Call c, Store st) {
        JSONObject account = st.requireAccount(c);
        String begin = begin(c, "begin");
        String end = c.s("end").isEmpty() ? begin : c.s("end");
        Map<String, Map<String, Map<String, long[]>>> sold = new LinkedHashMap<>();
        Map<String, Long> byPay = new LinkedHashMap<>();
        long tickets = 0;
        long money = 0;
        for (JSONObject o : st.all("orders")) {
            if (!Orders.paid(o) || !soldBy(account, o) || !Store.within(o.getString("ordertime"), begin, end)) {
                continue;
            }
            if (!c.s("terminal").isEmpty() && !c.s("terminal").equals(o.getString("terminal"))) {
                continue;
            }
            JSONObject t = Orders.ticket(st, o.getString("tid"));
            sum(sold, t.getString("land_title"), t.getString("title"), Orders.payModeName(st, o.getString("paymode")),
                    Orders.tnum(o), Orders.totalCents(o));
            tickets += Orders.tnum(o);
            money += Orders.totalCents(o);
            Long p = byPay.get(o.getString("paymode"));
            byPay.put(o.getString("paymode"), (p == null ? 0 : p) + Orders.totalCents(o));
        }
        Map<String, Map<String, Map<String, long[]>>> revoked = new LinkedHashMap<>();
        long revokeMoney = 0;
        long revokeNum = 0;
        for (JSONObject r : st.all("refunds")) {
            JSONObject o = Orders.find(st, r.getString("ordernum"));
            if (o == null || !soldBy(account, o) || !Store.within(r.getString("time"), begin, end)) {
                continue;
            }
            JSONObject t = Orders.ticket(st, r.getString("tid"));
            sum(revoked, t.getString("land_title"), t.getString("title"), Orders.payModeName(st, r.getString("paymode")),
                    r.getIntValue("num"), Money.cents(r.getString("money")));
            revokeNum += r.getIntValue("num");
            revokeMoney += Money.cents(r.getString("money"));
        }
        JSONObject total = new JSONObject(true);
        total.put("ticketall", String.valueOf(tickets - revokeNum));
        total.put("moneyall", Money.yuan(money - revokeMoney));
        total.put("xjall", Money.yuan(pay(byPay, SaleHandlers.PAY_CASH)));
        total.put("sxzfall", Money.yuan(pay(byPay, "2")));
        total.put("wxall", Money.yuan(pay(byPay, "5") + pay(byPay, "14")));
        total.put("zfball", Money.yuan(pay(byPay, "1") + pay(byPay, "16")));
        total.put("ylall", Money.yuan(pay(byPay, "7") + pay(byPay, "27") + pay(byPay, SaleHandlers.PAY_POS)));
        total.put("nkall", Money.yuan(pay(byPay, CardHandlers.PAY_ANNUAL_CARD)));
        total.put("yktall", Money.yuan(pay(byPay, CardHandlers.PAY_ONE_CARD) + pay(byPay, CardHandlers.PAY_PARK_CARD)));
        long coupons = 0;
        for (JSONObject cp : st.all("coupons")) {
            JSONObject o = Orders.find(st, cp.getString("orderNum"));
            if (cp.getBooleanValue("used") && o != null && soldBy(account, o) && Store.within(o.getString("ordertime"), begin, end)) {
                coupons += cp.getLongValue("disPrice");
            }
        }
        total.put("couponall", Money.yuan(coupons));
        total.put("buysummary", tickets + "张/" + Money.yuan(money) + "元");
        total.put("rvksummary", revokeNum + "张/" + Money.yuan(revokeMoney) + "元");
        JSONObject d = new JSONObject(true);
        d.put("list", tree(sold, 1, true));
        d.put("revoke", tree(revoked, 2, true));
        d.put("total", total);
        return Answer.ok(d);
    }

    static long pay(Map<String, Long> byPay, String mode) {
        Long v = byPay.get(mode);
        return v == null ? 0 : v;
    }

    /** Refunds by land and ticket type in a span (RefundTicketInfoList). */
    static Object refundSummary(Call c, Store st) {
        JSONObject account = st.requireAccount(c);
        String begin = begin(c, "begin_time");
        String end = c.s("end_time").isEmpty() ? begin : c.s("end_time");
        Map<String, Map<String, Map<String, long[]>>> refunds = new LinkedHashMap<>();
        long num = 0;
        long money = 0;
        for (JSONObject r : st.all("refunds")) {
            JSONObject o = Orders.find(st, r.getString("ordernum"));
            if (o == null || !soldBy(account, o) || !Store.within(r.getString("time"), begin, end)) {
                continue;
            }
            JSONObject t = Orders.ticket(st, r.getString("tid"));
            sum(refunds, t.getString("land_title"), t.getString("title"), "", r.getIntValue("num"), Money.cents(r.getString("money")));
            num += r.getIntValue("num");
            money += Money.cents(r.getString("money"));
        }
        JSONObject total = new JSONObject(true);
        total.put("refundNum", String.valueOf(num));
        total.put("refundMoney", Money.yuan(money));
        JSONObject d = new JSONObject(true);
        d.put("list", tree(refunds, 2, false));
        d.put("total", total);
        return Answer.ok(d);
    }

    /** Tickets checked per terminal, and per ticket type within it, in a span (SubTerminalListBean). */
    static Object terminalSummary(Call c, Store st) {
        st.requireAccount(c);
        String begin = begin(c, "begin");
        String end = c.s("end").isEmpty() ? begin : c.s("end");
        String lid = c.s("lid");
        Map<String, Map<String, Long>> byTerminal = new LinkedHashMap<>();
        for (JSONObject r : st.all("checks")) {
            JSONObject o = Orders.find(st, r.getString("ordernum"));
            if (o == null || !Store.within(r.getString("time"), begin, end) || (!lid.isEmpty() && !lid.equals(o.getString("lid")))) {
                continue;
            }
            String terminal = r.getString("terminal") == null || r.getString("terminal").isEmpty() ? "未知终端" : r.getString("terminal");
            Map<String, Long> m = byTerminal.get(terminal);
            if (m == null) {
                m = new LinkedHashMap<>();
                byTerminal.put(terminal, m);
            }
            String title = Orders.ticket(st, r.getString("tid")).getString("title");
            Long n = m.get(title);
            m.put(title, (n == null ? 0 : n) + r.getIntValue("num"));
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Map<String, Long>> e : byTerminal.entrySet()) {
            long sum = 0;
            JSONArray sub = new JSONArray();
            for (Map.Entry<String, Long> t : e.getValue().entrySet()) {
                sum += t.getValue();
                JSONObject v = new JSONObject(true);
                v.put("title", t.getKey());
                v.put("number", String.valueOf(t.getValue()));
                v.put("type", 1);
                sub.add(v);
            }
            JSONObject term = st.find("terminals", "terminal", e.getKey());
            JSONObject v = new JSONObject(true);
            v.put("title", term == null ? e.getKey() : term.getString("name"));
            v.put("number", String.valueOf(sum));
            v.put("type", e.getKey());
            v.put("list", sub);
            list.add(v);
        }
        JSONObject d = new JSONObject(true);
        d.put("count", String.valueOf(list.size()));
        d.put("list", list);
        return Answer.ok(d);
    }

    /**
     * Tickets sold and checked (at the terminal, when one is given) and refunded and the money
     * taken, in a span, with the checked tickets per ticket type (VerifySummaryData).
     */
    static Object checkSummary(Call c, Store st) {
        JSONObject account = st.requireAccount(c);
        String begin = begin(c, "begin_time", "begin", "start_time");
        String end = c.s("end_time", "end");
        if (end.isEmpty()) {
            end = begin;
        }
        String terminal = c.s("terminal");
        long sold = 0;
        long money = 0;
        for (JSONObject o : st.all("orders")) {
            if (Orders.paid(o) && soldBy(account, o) && Store.within(o.getString("ordertime"), begin, end)
                    && (terminal.isEmpty() || terminal.equals(o.getString("terminal")))) {
                sold += Orders.tnum(o);
                money += Orders.totalCents(o);
            }
        }
        long checked = 0;
        Map<String, long[]> byTicket = new LinkedHashMap<>();
        for (JSONObject r : st.all("checks")) {
            if (Store.within(r.getString("time"), begin, end)
                    && (terminal.isEmpty() || terminal.equals(r.getString("terminal")))) {
                checked += r.getIntValue("num");
                JSONObject o = Orders.find(st, r.getString("ordernum"));
                long[] v = byTicket.computeIfAbsent(Orders.ticket(st, r.getString("tid")).getString("title"), k -> new long[2]);
                v[0] += r.getIntValue("num");
                v[1] += Money.cents(o.getString("tprice")) * r.getIntValue("num");
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, long[]> e : byTicket.entrySet()) {
            JSONObject v = new JSONObject(true);
            v.put("sumName", e.getKey());
            v.put("sumNum", String.valueOf(e.getValue()[0]));
            v.put("sumAmount", Money.yuan(e.getValue()[1]));
            list.add(v);
        }
        long revoked = 0;
        for (JSONObject r : st.all("refunds")) {
            if (Store.within(r.getString("time"), begin, end)) {
                revoked += r.getIntValue("num");
                money -= Money.cents(r.getString("money"));
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("ticket_all", String.valueOf(sold));
        d.put("check_num", String.valueOf(checked));
        d.put("revoke_num", String.valueOf(revoked));
        d.put("money_all", Money.yuan(money));
        d.put("list", list);
        return Answer.ok(d);
    }

    /** The staff (accounts) of the merchant (EmployeeInfo.Employee: staffList of id, name). */
    static Object staff(Call c, Store st) {
        st.requireAccount(c);
        JSONArray list = new JSONArray();
        for (JSONObject a : st.all("accounts")) {
            if ("1".equals(a.getString("status"))) {
                JSONObject v = new JSONObject(true);
                v.put("id", a.getString("member_id"));
                v.put("name", a.getString("member_name"));
                list.add(v);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("staffList", list);
        return Answer.ok(d);
    }

    // --- collections ---

    /** Name of a scanned payment code's channel: WeChat codes start 10-15, Alipay 25-30. */
    static String channel(String code) {
        if (!code.matches("\\d{16,24}")) {
            throw new Answer.Refused("付款码无效");
        }
        int head = Integer.parseInt(code.substring(0, 2));
        if (head >= 10 && head <= 15) {
            return "微信";
        }
        if (head >= 25 && head <= 30) {
            return "支付宝";
        }
        throw new Answer.Refused("不支持的付款码");
    }

    /**
     * Takes money at the terminal: from a one-card (physics_no or dynamic_code), by a scanned
     * payment code, else in cash. The amount is collect_amount: yuan as typed from the collection
     * screen, whole cents from the payee screen (AllInOneCard_terminalCollectMoney).
     */
    static Object collect(Call c, Store st) {
        String amountText = c.s("collect_amount", "collectAmount", "money");
        long cents = "AllInOneCard_terminalCollectMoney".equals(c.op) ? c.i("collect_amount", 0) : Money.cents(amountText);
        if (cents <= 0) {
            return Answer.fail("收款金额必须大于0");
        }
        String physics = c.s("physics_no");
        String dynamic = c.s("dynamic_code", "code_str");
        String payCode = c.s("payment_code");
        String payDesc;
        String balance = "";
        String customer = "";
        JSONObject card = null;
        if (!physics.isEmpty() || !dynamic.isEmpty()) {
            card = CardHandlers.cardByCode(st, dynamic);
            if (card == null) {
                card = CardHandlers.card(st, "onecard", physics);
            }
            if (card == null) {
                return Answer.fail("一卡通不存在");
            }
            CardHandlers.charge(card, cents);
            payDesc = "一卡通";
            balance = card.getString("balance");
            customer = card.getString("name");
        } else if (!payCode.isEmpty()) {
            payDesc = channel(payCode);
        } else {
            payDesc = "现金";
        }
        JSONObject account = st.accountOf(c);
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(st.next("record")));
        rec.put("ordernum", "SK" + rec.getString("id"));
        rec.put("trade_no", payCode.isEmpty() ? rec.getString("ordernum") : "PAY" + payCode.substring(payCode.length() - 6));
        rec.put("money", Money.yuan(cents));
        rec.put("left_money", Money.yuan(cents));
        rec.put("pay_type", c.i("pay_type", 0));
        rec.put("pay_desc", payDesc);
        rec.put("device_key", c.s("device_key"));
        rec.put("member_id", c.s("member_id"));
        rec.put("op_name", account == null ? c.s("member_id") : account.getString("member_name"));
        rec.put("remark", c.s("remark"));
        rec.put("card_no", card == null ? "" : card.getString("card_no"));
        rec.put("create_time", Store.now());
        rec.put("refunds", new JSONArray());
        st.add("collections", rec);
        JSONObject d = new JSONObject(true);
        d.put("terminalId", c.s("device_key"));
        d.put("terminalName", SessionHandlers.device(st, c.s("device_key").isEmpty() ? "unknown" : c.s("device_key")).getString("device_name"));
        d.put("tradeTime", rec.getString("create_time"));
        d.put("collectAmount", rec.getString("money"));
        d.put("payTypeDesc", payDesc);
        d.put("pay_type", rec.getIntValue("pay_type"));
        d.put("operator", rec.getString("op_name"));
        d.put("remark", rec.getString("remark"));
        d.put("paySn", rec.getString("ordernum"));
        d.put("customer", customer);
        d.put("tradeNoCode", rec.getString("trade_no"));
        d.put("printTime", Store.now());
        if ("AllInOneCard_terminalCollectMoney".equals(c.op)) {
            d.put("balance", balance);
        } else {
            // the collection receipt reads a card balance in fen, "false" for none
            d.put("balance", card == null ? "false" : String.valueOf(Money.cents(balance)));
        }
        d.put("awardPrice", 0.0);
        return Answer.ok(d, "收款成功");
    }

    static boolean mine(Call c, JSONObject rec) {
        String device = c.s("device_key");
        String member = c.s("member_id");
        return (device.isEmpty() || device.equals(rec.getString("device_key")))
                && (member.isEmpty() || member.equals(rec.getString("member_id")));
    }

    /** Collections of a day (collecte_date) or of the days beginDay to endDay, per pay type (Daysum). */
    static Object collectionDay(Call c, Store st) {
        String day = c.s("collecte_date", "collect_date", "date", "beginDay");
        if (day.isEmpty()) {
            day = Store.today();
        }
        String end = c.s("endDay").isEmpty() ? day : c.s("endDay");
        Map<String, long[]> byPay = new LinkedHashMap<>();
        for (JSONObject rec : st.all("collections")) {
            if (!mine(c, rec) || !Store.within(rec.getString("create_time"), day, end)) {
                continue;
            }
            long[] s = byPay.get(rec.getString("pay_desc"));
            if (s == null) {
                s = new long[2];
                byPay.put(rec.getString("pay_desc"), s);
            }
            s[0]++;
            s[1] += Money.cents(rec.getString("left_money"));
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, long[]> e : byPay.entrySet()) {
            JSONObject v = new JSONObject(true);
            v.put("payTypeDescribe", e.getKey());
            v.put("collectNum", String.valueOf(e.getValue()[0]));
            v.put("collectAmount", Money.yuan(e.getValue()[1]));
            data.add(v);
        }
        JSONObject d = new JSONObject(true);
        d.put("terminalId", c.s("device_key"));
        d.put("terminalName", c.s("device_key"));
        d.put("operator", c.s("member_id"));
        d.put("printTime", Store.now());
        d.put("summaryData", data);
        return Answer.ok(d);
    }

    /** Collections and their refunds per pay type in a span (PayeeSumDataInfo). */
    static Object collectionSummary(Call c, Store st) {
        String begin = begin(c, "begin_time", "beginTime", "begin");
        String end = c.s("end_time", "endTime", "end");
        if (end.isEmpty()) {
            end = begin;
        }
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, double[]> refunds = new LinkedHashMap<>();
        double collected = 0;
        double refunded = 0;
        for (JSONObject rec : st.all("collections")) {
            if (!mine(c, rec)) {
                continue;
            }
            if (Store.within(rec.getString("create_time"), begin, end)) {
                double[] s = sums.computeIfAbsent(rec.getString("pay_desc"), k -> new double[3]);
                s[0]++;
                s[1] += Money.cents(rec.getString("money")) / 100.0;
                s[2] = rec.getIntValue("pay_type");
                collected += Money.cents(rec.getString("money")) / 100.0;
            }
            JSONArray rs = rec.getJSONArray("refunds");
            for (int i = 0; i < rs.size(); i++) {
                if (Store.within(rs.getJSONObject(i).getString("create_time"), begin, end)) {
                    double[] s = refunds.computeIfAbsent(rec.getString("pay_desc"), k -> new double[3]);
                    s[0]++;
                    s[1] += rs.getJSONObject(i).getDoubleValue("refund_money");
                    s[2] = rec.getIntValue("pay_type");
                    refunded += rs.getJSONObject(i).getDoubleValue("refund_money");
                }
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("terminalId", c.s("device_key"));
        d.put("terminalName", c.s("device_key"));
        d.put("summaryData", sumList(sums));
        d.put("refundSumData", sumList(refunds));
        d.put("summaryAmount", collected);
        d.put("refundSummaryAmount", refunded);
        d.put("receivedAmount", collected - refunded);
        d.put("operator", c.s("member_id"));
        d.put("printTime", Store.now());
        return Answer.ok(d);
    }

    static JSONArray sumList(Map<String, double[]> sums) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            JSONObject v = new JSONObject(true);
            v.put("pay_type", (int) e.getValue()[2]);
            v.put("payTypeDescribe", e.getKey());
            v.put("collectNum", String.valueOf((long) e.getValue()[0]));
            v.put("collectAmount", e.getValue()[1]);
            v.put("balance_money", e.getValue()[1]);
            v.put("award_money", 0.0);
            out.add(v);
        }
        return out;
    }

    /** The physical card number behind a one-card's electronic code. */
    static Object physicalByCode(Call c, Store st) {
        String code = c.s("dynamic_code", "code_str");
        if (code.isEmpty()) {
            return Answer.fail("电子码不能为空");
        }
        JSONObject card = CardHandlers.cardByCode(st, code);
        if (card == null) {
            return Answer.fail("电子码无效或已过期");
        }
        JSONObject d = new JSONObject(true);
        d.put("physics_no", card.getString("physics_no"));
        return Answer.ok(d);
    }

    static JSONObject collectionView(JSONObject rec) {
        JSONObject v = new JSONObject(true);
        v.put("id", rec.getString("id"));
        v.put("ordernum", rec.getString("ordernum"));
        v.put("pay_type", rec.getIntValue("pay_type"));
        v.put("pay_type_name", rec.getString("pay_desc"));
        v.put("remark", rec.getString("remark"));
        v.put("money", rec.getString("money"));
        v.put("create_time", rec.getString("create_time"));
        v.put("left_money", rec.getString("left_money"));
        v.put("op_name", rec.getString("op_name"));
        v.put("device_key", rec.getString("device_key"));
        v.put("balance_pay_money", rec.getString("money"));
        v.put("award_pay_money", "0.00");
        v.put("trade_no", rec.getString("trade_no"));
        v.put("refund_record", rec.getJSONArray("refunds"));
        return v;
    }

    /** Collections by order number, card or a span, newest first (PayeeRefundDataInfo: list, total). */
    static Object collectionList(Call c, Store st) {
        String ordernum = c.s("ordernum", "order_num", "orderNum");
        String begin = c.s("begin_time", "beginTime");
        String end = c.s("end_time", "endTime");
        JSONArray list = new JSONArray();
        for (JSONObject rec : st.all("collections")) {
            if (!ordernum.isEmpty() && !ordernum.equalsIgnoreCase(rec.getString("ordernum"))
                    && !ordernum.equalsIgnoreCase(rec.getString("trade_no"))) {
                continue;
            }
            if (!Store.within(rec.getString("create_time"), begin, end)) {
                continue;
            }
            list.add(0, collectionView(rec));
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        d.put("total", list.size());
        return Answer.ok(d);
    }

    static JSONObject requireCollection(Call c, Store st) {
        String id = c.s("id", "ordernum", "order_num", "orderNum");
        if (id.isEmpty()) {
            throw new Answer.Refused("收款单号不能为空");
        }
        JSONObject rec = st.find("collections", "id", id);
        if (rec == null) {
            rec = st.find("collections", "ordernum", id);
        }
        if (rec == null) {
            throw new Answer.Refused("收款记录不存在");
        }
        return rec;
    }

    static Object collectionDetail(Call c, Store st) {
        return Answer.ok(collectionView(requireCollection(c, st)));
    }

    /**
     * Refunds part or all of what is left of a collection (refund_money in whole cents, as the
     * payee refund screen sends it); a one-card gets the money back.
     */
    static Object collectionRefund(Call c, Store st) {
        JSONObject rec = requireCollection(c, st);
        long left = Money.cents(rec.getString("left_money"));
        long cents = c.i("refund_money", 0);
        if (cents <= 0) {
            return Answer.fail("退款金额必须大于0");
        }
        if (cents > left) {
            return Answer.fail("退款金额不能大于可退金额" + Money.yuan(left) + "元");
        }
        rec.put("left_money", Money.yuan(left - cents));
        if (!rec.getString("card_no").isEmpty()) {
            JSONObject card = CardHandlers.card(st, "onecard", rec.getString("card_no"));
            if (card != null) {
                card.put("balance", Money.yuan(Money.cents(card.getString("balance")) + cents));
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("refund_money", cents / 100.0);
        r.put("balance_refund_money", cents / 100.0);
        r.put("award_refund_money", 0.0);
        r.put("create_time", Store.now());
        r.put("remark", c.s("remark"));
        rec.getJSONArray("refunds").add(r);
        JSONObject d = new JSONObject(true);
        d.put("id", rec.getString("id"));
        d.put("refund_money", Money.yuan(cents));
        d.put("left_money", rec.getString("left_money"));
        return Answer.ok(d, "退款成功");
    }
}
