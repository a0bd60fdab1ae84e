// Stand-in for the back-end server: selling: products and their tickets and prices
// (scenic, perform rounds, add-on tickets, ticket details), placing a sale (orders with the
// tickets and amount computed from the request, unpaid), paying it (cash/POS, scanned payment
// codes, the card-terminal route), order status, SMS, voucher types.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Orders;
import backend.Store;

public final class SaleHandlers {
    static final String PAY_CASH = "9";
    static final String PAY_POS = "36";

    private SaleHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("Terminal_getProductListForCasual", SaleHandlers::productList);
        s.on("Terminal_getScenicList", SaleHandlers::productList);
        s.on("Terminal_getTicketListV1", SaleHandlers::ticketList);
        s.on("Terminal_getAddOnTicket", SaleHandlers::addOnTickets);
        s.on("Product_getProductsBySalerId", SaleHandlers::productsBySaler);
        s.on("TerminalManage_getTicketDetail", SaleHandlers::ticketDetail);
        s.on("Product_getShowProductNew", SaleHandlers::performInfo);
        s.on("Terminal_submitOrder", SaleHandlers::submitOrder);
        s.on("Order_quickPayOfflineV2", SaleHandlers::quickPayOffline);
        s.on("Order_QuickPayOffline", SaleHandlers::cardTerminalPay);
        s.onPath("pay_MobilePay/micropay", SaleHandlers::micropay);
        s.on("Terminal_getOrderStatus", SaleHandlers::orderStatus);
        s.on("Order_sendSmsToAndroid", SaleHandlers::sendSms);
        s.on("Terminal_getVoucherType", SaleHandlers::voucherTypes);
    }

    // --- products ---

    static JSONObject productInfo(Store st, JSONObject land, JSONObject account) {
        JSONObject p = new JSONObject(true);
        p.put("id", land.getString("lid"));
        p.put("lid", land.getString("lid"));
        p.put("title", land.getString("title"));
        p.put("ptype", land.getString("p_type"));
        p.put("p_type", land.getString("p_type"));
        p.put("imgpath", land.getString("imgpath"));
        p.put("address", land.getString("address"));
        p.put("salerid", st.obj("merchant").getString("merchant_id"));
        p.put("sapply_did", st.obj("merchant").getString("merchant_id"));
        p.put("terminal", account == null ? "" : account.getString("terminal_no"));
        long min = Long.MAX_VALUE;
        JSONArray ts = land.getJSONArray("tickets");
        for (int i = 0; i < ts.size(); i++) {
            if (!ts.getJSONObject(i).containsKey("addon_of")) {
                min = Math.min(min, Money.cents(ts.getJSONObject(i).getString("price")));
            }
        }
        p.put("price", min == Long.MAX_VALUE ? "0.00" : Money.yuan(min));
        p.put("tprice", min == Long.MAX_VALUE ? "0.00" : Money.yuan(min));
        return p;
    }

    /** Products (lands) for sale, optionally by keyword and page (ProductResponse). */
    static Object productList(Call c, Store st) {
        JSONObject account = st.accountOf(c);
        String keyword = c.s("keyword");
        JSONArray all = new JSONArray();
        for (JSONObject land : st.all("lands")) {
            if (!keyword.isEmpty() && !land.getString("title").contains(keyword)) {
                continue;
            }
            all.add(productInfo(st, land, account));
        }
        int size = c.i("size", 0);
        int page = Math.max(1, c.i("page", 1));
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (size <= 0 || (i >= (page - 1) * size && i < page * size)) {
                list.add(all.get(i));
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        d.put("total", all.size());
        d.put("page", page);
        return Answer.ok(d);
    }

    /** TicketInfo of a ticket type (with lid/land_title/p_type as Orders.ticket gives it). */
    static JSONObject ticketInfo(Store st, JSONObject t, String price) {
        JSONObject v = new JSONObject(true);
        v.put("tid", t.getString("tid"));
        v.put("pid", t.getString("pid"));
        v.put("lid", t.getString("lid"));
        v.put("aid", Integer.parseInt(st.obj("merchant").getString("merchant_id")));
        v.put("title", t.getString("title"));
        v.put("land_title", t.getString("land_title"));
        v.put("p_type", t.getString("p_type"));
        v.put("tprice", Float.parseFloat(price));
        v.put("uprice", Float.parseFloat(t.getString("retail_price")));
        v.put("jsprice", Float.parseFloat(price));
        v.put("sapply_did", st.obj("merchant").getString("merchant_id"));
        v.put("pay", "1");
        v.put("stroage", t.getString("storage"));
        v.put("buy_min_amount", 1);
        v.put("buy_max_amount", 99);
        v.put("refund_rule", "0");
        v.put("num", "0");
        v.put("tourist_info", t.containsKey("tourist_info") ? t.getString("tourist_info") : "0");
        if (t.containsKey("zone_id")) {
            v.put("zone_id", t.getIntValue("zone_id"));
        }
        return v;
    }

    static JSONObject requireLand(Store st, String lid) {
        if (lid.isEmpty()) {
            throw new Answer.Refused("请选择产品");
        }
        JSONObject land = Orders.land(st, lid);
        if (land == null) {
            throw new Answer.Refused("产品不存在");
        }
        return land;
    }

    /** The tickets of a product for a date (TicketInformation: list). */
    static Object ticketList(Call c, Store st) {
        JSONObject land = requireLand(st, c.s("lid"));
        JSONArray list = new JSONArray();
        JSONArray ts = land.getJSONArray("tickets");
        for (int i = 0; i < ts.size(); i++) {
            if (ts.getJSONObject(i).containsKey("addon_of")) {
                continue;
            }
            JSONObject t = Orders.ticket(st, ts.getJSONObject(i).getString("tid"));
            list.add(ticketInfo(st, t, t.getString("price")));
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        d.put("date", c.s("date").isEmpty() ? Store.today() : c.s("date"));
        return Answer.ok(d);
    }

    /** Add-on tickets that can be bought with a ticket. */
    static Object addOnTickets(Call c, Store st) {
        String tid = c.s("tid");
        JSONObject main = Orders.ticket(st, tid);
        if (main == null) {
            return Answer.fail("门票不存在");
        }
        JSONArray list = new JSONArray();
        for (JSONObject land : st.all("lands")) {
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                if (tid.equals(ts.getJSONObject(i).getString("addon_of"))) {
                    JSONObject t = Orders.ticket(st, ts.getJSONObject(i).getString("tid"));
                    JSONObject v = ticketInfo(st, t, t.getString("price"));
                    v.put("parentTid", tid);
                    v.put("isAdditionalTicket", true);
                    list.add(v);
                }
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        return Answer.ok(d);
    }

    /** Every ticket the seller sells (List<TicketInfo>). */
    static Object productsBySaler(Call c, Store st) {
        st.requireAccount(c);
        JSONArray list = new JSONArray();
        for (JSONObject land : st.all("lands")) {
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                JSONObject t = Orders.ticket(st, ts.getJSONObject(i).getString("tid"));
                list.add(ticketInfo(st, t, t.getString("price")));
            }
        }
        return Answer.ok(list);
    }

    static Object ticketDetail(Call c, Store st) {
        JSONObject t = Orders.ticket(st, c.s("tid"));
        if (t == null) {
            return Answer.fail(c.has("tid") ? "门票不存在" : "门票编号不能为空");
        }
        JSONObject d = new JSONObject(true);
        d.put("buy_limit_num", "0");
        d.put("buy_min_amount", "1");
        d.put("buy_max_amount", "99");
        d.put("buy_limit_type", "0");
        d.put("refund_rule", "0");
        d.put("revoke_audit", "0");
        d.put("print_mode", "0");
        d.put("order_mode", "0");
        d.put("tourist_info", "0");
        d.put("htmlValid", t.getString("title") + "，当日有效");
        d.put("bookTimeDay", "0");
        d.put("bookTimeHour", "23:59");
        return Answer.ok(d);
    }

    /** A perform product's tickets and rounds for a date (PerformInfos). */
    static Object performInfo(Call c, Store st) {
        JSONObject land = requireLand(st, c.s("lid"));
        String date = c.s("date").isEmpty() ? Store.today() : c.s("date");
        JSONArray tickets = new JSONArray();
        JSONArray ts = land.getJSONArray("tickets");
        for (int i = 0; i < ts.size(); i++) {
            JSONObject t = Orders.ticket(st, ts.getJSONObject(i).getString("tid"));
            JSONObject v = ticketInfo(st, t, t.getString("price"));
            int storage = Integer.parseInt(t.getString("storage"));
            v.put("price", t.getString("price"));
            v.put("left", storage < 0 ? "-1" : String.valueOf(storage - soldOf(st, t.getString("tid"))));
            v.put("touristInfo", "0");
            v.put("zone_id", t.containsKey("zone_id") ? t.getString("zone_id") : "0");
            tickets.add(v);
        }
        JSONArray rounds = new JSONArray();
        JSONArray rs = land.getJSONArray("rounds");
        for (int i = 0; rs != null && i < rs.size(); i++) {
            JSONObject r = rs.getJSONObject(i);
            JSONObject v = new JSONObject(true);
            v.put("id", r.getString("id"));
            v.put("round_name", r.getString("round_name"));
            v.put("bt", r.getString("bt"));
            v.put("et", r.getString("et"));
            v.put("venus_id", r.getString("venus_id"));
            v.put("use_date", date);
            v.put("storage", r.getIntValue("storage") - soldInRound(st, r.getString("id"), date, null));
            // each zone's seats left, "zone,left|zone,left" as OrderDataUtils.performanceStorage reads it
            StringBuilder area = new StringBuilder();
            JSONObject zones = r.getJSONObject("zones");
            for (String z : zones == null ? new ArrayList<String>() : zones.keySet()) {
                area.append(area.length() == 0 ? "" : "|").append(z).append(',')
                        .append(zones.getIntValue(z) - soldInRound(st, r.getString("id"), date, z));
            }
            v.put("area_storage", area.toString());
            rounds.add(v);
        }
        JSONObject d = new JSONObject(true);
        d.put("tickets", tickets);
        d.put("rounds", rounds);
        return Answer.ok(d);
    }

    /** Seats sold in a round on a date; in one zone when zone is given. */
    static int soldInRound(Store st, String roundId, String date, String zone) {
        int n = 0;
        for (JSONObject o : st.all("orders")) {
            if (roundId.equals(o.getString("round_id")) && date.equals(o.getString("begintime"))
                    && (zone == null || zone.equals(Orders.ticket(st, o.getString("tid")).getString("zone_id")))) {
                n += Orders.tnum(o) - o.getIntValue("refunded");
            }
        }
        return n;
    }

    // --- placing and paying a sale ---

    /**
     * The tickets a sale asks for: pid + tnum, the c_pids map {pid: num} of the others, and the
     * ticketsInfo list of {pid: {count, aid, terminal, ...}} (BuyTicketsHandle.getTemTicketInfoArr).
     */
    static List<Object[]> wanted(Call c, Store st) {
        List<Object[]> out = new ArrayList<>();
        if (c.has("pid")) {
            add(out, CardHandlers.ticketByTidOrPid(st, c.s("pid")), c.i("tnum", 0), c.s("pid"));
        }
        JSONObject others = c.obj("c_pids");
        for (String pid : others.keySet()) {
            add(out, CardHandlers.ticketByTidOrPid(st, pid), others.getIntValue(pid), pid);
        }
        JSONArray cart = c.arr("ticketsInfo");
        for (int i = 0; i < cart.size(); i++) {
            JSONObject e = cart.getJSONObject(i);
            for (String id : e.keySet()) {
                boolean dup = false;
                for (Object[] w : out) {
                    if (((JSONObject) w[0]).getString("tid").equals(id) || ((JSONObject) w[0]).getString("pid").equals(id)) {
                        dup = true;
                    }
                }
                if (!dup) {
                    add(out, CardHandlers.ticketByTidOrPid(st, id), e.getJSONObject(id).getIntValue("count"), id);
                }
            }
        }
        return out;
    }

    private static void add(List<Object[]> out, JSONObject ticket, int num, String id) {
        if (ticket == null) {
            throw new Answer.Refused("门票不存在: " + id);
        }
        if (num > 0) {
            out.add(new Object[]{ticket, num});
        }
    }

    /** Places a sale: one unpaid order per ticket type, priced from the store. */
    static Object submitOrder(Call c, Store st) {
        JSONObject account = st.requireAccount(c);
        List<Object[]> wanted = wanted(c, st);
        if (wanted.isEmpty()) {
            return Answer.fail("请选择购买数量");
        }
        String day = c.s("begintime");
        if (!day.isEmpty() && day.length() >= 10 && day.substring(0, 10).compareTo(Store.today()) < 0) {
            return Answer.fail("游玩日期不能早于今天");
        }
        for (Object[] w : wanted) {
            JSONObject t = (JSONObject) w[0];
            int storage = Integer.parseInt(t.getString("storage"));
            if (storage >= 0 && (Integer) w[1] > storage - soldOf(st, t.getString("tid"))) {
                return Answer.fail(t.getString("title") + "库存不足");
            }
        }
        JSONObject contact = new JSONObject();
        contact.put("ordername", c.s("ordername"));
        contact.put("ordertel", c.s("ordertel"));
        contact.put("idcard", c.s("sfz"));
        contact.put("terminal", c.s("terminal"));
        contact.put("paymode", c.s("paymode"));
        contact.put("playtime", day.length() >= 10 ? day.substring(0, 10) : "");
        contact.put("remark", c.s("memo"));
        String trade = "T" + st.next("trade");
        List<JSONObject> orders = new ArrayList<>();
        long total = 0;
        JSONArray rounds = c.arr("round_id");
        for (Object[] w : wanted) {
            JSONObject t = (JSONObject) w[0];
            JSONObject o = Orders.create(st, account, t, (Integer) w[1], t.getString("price"), trade,
                    orders.isEmpty() ? "" : orders.get(0).getString("ordernum"), contact);
            if (c.has("leaseInfo") && t.containsKey("lease")) {
                // rent items sold at the counter: handed out once paid (RentalGoodsHandlers)
                o.put("lease_onsite", true);
            }
            if (!rounds.isEmpty() && "H".equals(t.getString("p_type"))) {
                String roundId = rounds.getString(Math.min(orders.size(), rounds.size() - 1));
                o.put("round_id", roundId);
                JSONObject land = Orders.land(st, t.getString("lid"));
                JSONArray rs = land.getJSONArray("rounds");
                for (int i = 0; rs != null && i < rs.size(); i++) {
                    if (rs.getJSONObject(i).getString("id").equals(roundId)) {
                        o.put("round_name", rs.getJSONObject(i).getString("round_name"));
                    }
                }
                o.put("seats", c.s("area_id").isEmpty() ? "" : c.s("area_id") + "区");
            }
            orders.add(o);
            total += Orders.totalCents(o);
        }
        JSONObject d = new JSONObject(true);
        d.put("ordernum", orders.get(0).getString("ordernum"));
        d.put("orderNum", orders.get(0).getString("ordernum"));
        d.put("tradeId", trade);
        d.put("trade_id", trade);
        d.put("totalmoney", Money.yuan(total));
        JSONArray codes = new JSONArray();
        JSONArray payments = new JSONArray();
        boolean lease = false;
        for (JSONObject o : orders) {
            codes.add(o.getString("code"));
            JSONObject t = Orders.ticket(st, o.getString("tid"));
            lease |= t.containsKey("lease");
            JSONObject one = new JSONObject(true);
            one.put("ordernum", o.getString("ordernum"));
            one.put("tid", Integer.parseInt(o.getString("tid")));
            one.put("productName", t.getString("land_title"));
            one.put("salerid", st.obj("merchant").getString("merchant_id"));
            one.put("sapply_did", st.obj("merchant").getString("merchant_id"));
            one.put("terminal", o.getString("terminal"));
            JSONObject wrap = new JSONObject(true);
            wrap.put("data", one);
            payments.add(wrap);
        }
        d.put("data", payments);
        d.put("leaseNo", lease ? RentalGoodsHandlers.leaseNo(trade) : "");
        d.put("codeList", codes);
        d.put("remain", 0);
        d.put("giftAmount", 0);
        d.put("print_mode", 0);
        d.put("faceOpen", false);
        return Answer.ok(d, "下单成功");
    }

    static int soldOf(Store st, String tid) {
        int n = 0;
        for (JSONObject o : st.all("orders")) {
            if (tid.equals(o.getString("tid"))) {
                n += Orders.tnum(o) - o.getIntValue("refunded");
            }
        }
        return n;
    }

    /** The orders of the sale an order, trade id or order number belongs to. */
    static List<JSONObject> requireSale(Store st, String orderOrTrade) {
        if (orderOrTrade.isEmpty()) {
            throw new Answer.Refused("订单号不能为空");
        }
        JSONObject o = Orders.find(st, orderOrTrade);
        if (o == null) {
            o = st.find("orders", "trade_id", orderOrTrade);
        }
        if (o == null) {
            throw new Answer.Refused("订单不存在");
        }
        return Orders.saleOf(st, o);
    }

    /** Settles every unpaid order of a sale; verify=1 also checks them in. Returns the amount in cents. */
    static long settle(Store st, List<JSONObject> sale, String paymode, boolean verify, String terminal) {
        long total = 0;
        for (JSONObject o : sale) {
            if (!Orders.paid(o)) {
                total += Orders.totalCents(o);
            }
        }
        if (total == 0 && Orders.paid(sale.get(0))) {
            throw new Answer.Refused("订单已支付");
        }
        for (JSONObject o : sale) {
            if (!Orders.paid(o)) {
                Orders.pay(st, o, paymode);
                RentalGoodsHandlers.paidOnSite(st, o);
                if (verify) {
                    Orders.verify(st, o, 0, terminal);
                }
            }
        }
        return total;
    }

    /** Cash (sorceT 4) or POS (sorceT 14) payment of a sale. */
    static Object quickPayOffline(Call c, Store st) {
        List<JSONObject> sale = requireSale(st, c.s("ordernum"));
        String paymode = c.i("sorceT", 4) == 14 ? PAY_POS : PAY_CASH;
        long total = settle(st, sale, paymode, c.i("verify", 0) == 1, c.s("terminal"));
        return Answer.ok(Money.yuan(total), "支付成功");
    }

    /** Payment through the card terminal: total_fee (fen) must match the sale's amount. */
    static Object cardTerminalPay(Call c, Store st) {
        List<JSONObject> sale = requireSale(st, c.s("ordernum"));
        long due = 0;
        for (JSONObject o : sale) {
            if (!Orders.paid(o)) {
                due += Orders.totalCents(o);
            }
        }
        if (c.i("total_fee", -1) != due) {
            return Answer.fail("支付金额与订单金额不符");
        }
        if (!c.has("tradeno")) {
            return Answer.fail("交易流水号不能为空");
        }
        settle(st, sale, "7", false, c.s("terminal"));
        return Answer.ok(c.s("tradeno"), "支付成功");
    }

    /**
     * Payment with a scanned payment code (auth_code: 10 to 30 digits). verify=1 answers the
     * paid and checked sale (PayVerifyInfo), otherwise the list of paid orders.
     */
    static Object micropay(Call c, Store st) {
        String code = c.s("auth_code");
        if (code.isEmpty()) {
            return Answer.fail("付款码不能为空");
        }
        if (!code.matches("\\d{10,30}")) {
            return Answer.fail("付款码无效");
        }
        List<JSONObject> sale = requireSale(st, c.s("ordernum"));
        String type = c.s("pay_type");
        String paymode = "1".equals(type) ? "1" : "5";
        boolean verify = "1".equals(c.s("verify"));
        for (JSONObject o : sale) {
            if (!Orders.paid(o)) {
                o.put("pay_code", code);
            }
        }
        settle(st, sale, paymode, verify, c.s("terminal"));
        JSONObject first = sale.get(0);
        if (verify) {
            JSONObject d = paidView(st, first, sale);
            JSONObject land = Orders.land(st, first.getString("lid"));
            d.put("paymode", paymode);
            d.put("ptype", land.getString("p_type"));
            d.put("title", land.getString("title"));
            d.put("order", first.getString("ordernum"));
            d.put("code", first.getString("code"));
            d.put("mobile", first.getString("ordertel"));
            d.put("dname", st.obj("merchant").getString("name"));
            d.put("member", first.getString("member_id"));
            d.put("showtime", first.containsKey("round_name") ? first.getString("begintime") + " " + first.getString("round_name") : "");
            d.put("zone", "");
            d.put("seat", first.getString("seats") == null ? "" : first.getString("seats"));
            JSONArray tickets = new JSONArray();
            for (JSONObject o : sale) {
                JSONObject line = new JSONObject(true);
                line.put("num", String.valueOf(Orders.tnum(o)));
                line.put("title", Orders.ticket(st, o.getString("tid")).getString("title"));
                line.put("price", String.valueOf(Money.cents(o.getString("tprice"))));
                tickets.add(line);
            }
            d.put("tickets", tickets);
            return Answer.ok(d, "支付成功");
        }
        JSONArray list = new JSONArray();
        for (JSONObject o : sale) {
            list.add(paidView(st, o, sale));
        }
        return Answer.ok(list, "支付成功");
    }

    static JSONObject paidView(Store st, JSONObject o, List<JSONObject> sale) {
        JSONObject d = new JSONObject(true);
        d.put("ordernum", o.getString("ordernum"));
        d.put("orderNum", o.getString("ordernum"));
        d.put("tradeId", o.getString("trade_id"));
        JSONArray codes = new JSONArray();
        for (JSONObject one : sale) {
            codes.add(one.getString("code"));
        }
        d.put("codeList", codes);
        d.put("remain", 0);
        d.put("giftAmount", 0);
        d.put("print_mode", 0);
        d.put("faceOpen", false);
        return d;
    }

    // --- order status ---

    static JSONObject ordersInfo(Store st, JSONObject o) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONObject v = new JSONObject(true);
        v.put("UUtnum", Orders.tnum(o));
        v.put("UUttitle", t.getString("title"));
        v.put("UUtprice", (float) Money.cents(o.getString("tprice")));
        v.put("originalTtitle", t.getString("title"));
        return v;
    }

    /** TicketOrderInfo.MainOrder of a sale (UUtprice in fen, as the receipt divides it). */
    static JSONObject mainOrder(Store st, JSONObject first, List<JSONObject> sale) {
        JSONObject t = Orders.ticket(st, first.getString("tid"));
        JSONObject m = new JSONObject(true);
        m.put("UUordernum", first.getString("ordernum"));
        m.put("UUcode", first.getString("code"));
        m.put("UUordername", first.getString("ordername"));
        m.put("UUordertel", first.getString("ordertel"));
        JSONArray tickets = new JSONArray();
        for (JSONObject o : sale) {
            tickets.add(ordersInfo(st, o));
        }
        m.put("tickets", tickets);
        m.put("UUdname", st.obj("merchant").getString("name"));
        m.put("UUltitle", t.getString("land_title"));
        m.put("UUordertime", first.getString("ordertime"));
        m.put("UUpaystatus", first.getIntValue("pay_status"));
        m.put("UUbegintime", first.getString("begintime"));
        m.put("UUendtime", first.getString("endtime"));
        m.put("UUp_type", t.getString("p_type"));
        m.put("UUttitle", t.getString("title"));
        m.put("UUtnum", String.valueOf(Orders.tnum(first)));
        m.put("UUtprice", (float) Money.cents(first.getString("tprice")));
        if (first.containsKey("round_name")) {
            m.put("performTime", first.getString("begintime") + " " + first.getString("round_name"));
            m.put("performNum", first.getString("seats"));
            m.put("performPlace", t.getString("land_title"));
        }
        return m;
    }

    /** TicketOrdersInfo (a child order) of an order. */
    static JSONObject childOrder(Store st, JSONObject o) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONObject v = new JSONObject(true);
        v.put("UUordernum", o.getString("ordernum"));
        v.put("UUcode", o.getString("code"));
        v.put("UUordername", o.getString("ordername"));
        v.put("UUordertel", o.getString("ordertel"));
        JSONArray tickets = new JSONArray();
        tickets.add(ordersInfo(st, o));
        v.put("tickets", tickets);
        v.put("UUdname", st.obj("merchant").getString("name"));
        v.put("UUltitle", t.getString("land_title"));
        v.put("UUpaystatus", o.getIntValue("pay_status"));
        v.put("UUp_type", t.getString("p_type"));
        v.put("UUttitle", t.getString("title"));
        v.put("UUtnum", String.valueOf(Orders.tnum(o)));
        v.put("UUtprice", (float) Money.cents(o.getString("tprice")));
        v.put("updatetime", o.getString("paytime") == null ? o.getString("ordertime") : o.getString("paytime"));
        return v;
    }

    /** TicketOrderInfo: the sale of an order with its pay status. */
    static JSONObject ticketOrderInfo(Store st, JSONObject o) {
        List<JSONObject> sale = Orders.saleOf(st, o);
        JSONObject d = new JSONObject(true);
        d.put("mainOrder", mainOrder(st, o, sale));
        JSONArray child = new JSONArray();
        for (JSONObject one : sale) {
            if (one != o) {
                child.add(childOrder(st, one));
            }
        }
        d.put("childOrder", child);
        d.put("status", o.getString("status"));
        d.put("pay_status", o.getIntValue("pay_status"));
        return d;
    }

    static Object orderStatus(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        return Answer.ok(ticketOrderInfo(st, o));
    }

    /** Sends the order's code by SMS: recorded in the store's outbox. */
    static Object sendSms(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        if (o.getString("ordertel") == null || o.getString("ordertel").isEmpty()) {
            return Answer.fail("订单没有手机号");
        }
        JSONObject sms = new JSONObject(true);
        sms.put("to", o.getString("ordertel"));
        sms.put("text", "您的订单" + o.getString("ordernum") + "验证码为" + o.getString("code"));
        sms.put("time", Store.now());
        st.add("sms", sms);
        return Answer.ok("1", "短信已发送");
    }

    /** Voucher types a buyer can identify with (VoucherTypeInfo). */
    static Object voucherTypes(Call c, Store st) {
        JSONArray out = new JSONArray();
        String[][] types = {{"1", "身份证"}, {"2", "护照"}, {"3", "港澳通行证"}, {"4", "台胞证"}};
        for (String[] t : types) {
            JSONObject v = new JSONObject(true);
            v.put("voucherType", t[0]);
            v.put("name", t[1]);
            out.add(v);
        }
        return Answer.ok(out);
    }

}
