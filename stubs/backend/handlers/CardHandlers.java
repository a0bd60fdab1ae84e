// Stand-in for the back-end server: cards: annual cards (look-up by card,
// ID card, phone or face, consume with a daily limit, verification codes), membership cards
// (holder info, rights, orders paid from the card balance), one-cards and park cards (balance,
// paying an order), and hand cards (wristbands) that orders are charged to.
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

public final class CardHandlers {
    static final String PAY_MEMBER_CARD = "6";
    static final String PAY_ANNUAL_CARD = "13";
    static final String PAY_PARK_CARD = "17";
    static final String PAY_ONE_CARD = "37";

    private CardHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("AnnualCard_getMemberDetail", CardHandlers::annualDetail);
        s.on("AnnualCard_getMemberDetailV2", CardHandlers::annualDetail);
        s.on("AnnualCard_ScanTheFaceGetAnnualInfo", CardHandlers::annualByFace);
        s.on("AnnualCard_annualConsume", CardHandlers::annualConsume);
        s.on("AnnualCard_sendVcode", CardHandlers::annualSendCode);
        s.on("AnnualCard_getSearchConfigOther", CardHandlers::annualSearchConfig);
        s.on("MemberCard_getMemberInfo", CardHandlers::memberInfo);
        s.on("MemberCard_getMemberSaleInfo", CardHandlers::memberSaleInfo);
        s.on("MemberCard_orderSubmit", CardHandlers::memberOrder);
        s.on("MemberCard_handle", CardHandlers::memberOrder);
        s.on("MemberCard_getOrderInfo", CardHandlers::memberOrderInfo);
        s.on("TerminalCollection_getOneCardBalance", CardHandlers::oneCardBalance);
        s.on("ParkCard_bindOrders", CardHandlers::oneCardPay);
        s.on("CardSolution_Order", CardHandlers::parkCardOrder);
        s.on("Presuming_secondConsume", CardHandlers::handCardConsume);
    }

    // --- look-ups ---

    /** A card of a type by any of its numbers (card, physical, virtual), ID card or phone. */
    static JSONObject card(Store st, String type, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (JSONObject c : st.all("cards")) {
            if (!type.equals(c.getString("type"))) {
                continue;
            }
            for (String f : new String[]{"card_no", "physics_no", "virtual_no", "visible_no", "idcard", "mobile"}) {
                if (key.equalsIgnoreCase(c.getString(f))) {
                    return c;
                }
            }
        }
        return null;
    }

    /** A one-card by its current electronic (dynamic) code. */
    static JSONObject cardByCode(Store st, String dynamicCode) {
        return dynamicCode.isEmpty() ? null : st.find("cards", "dynamic_code", dynamicCode);
    }

    static JSONObject requireCard(Store st, String type, String key, String what) {
        if (key == null || key.isEmpty()) {
            throw new Answer.Refused(what + "号不能为空");
        }
        JSONObject c = card(st, type, key);
        if (c == null) {
            throw new Answer.Refused(what + "不存在");
        }
        if (!"1".equals(c.getString("status"))) {
            throw new Answer.Refused(what + "已停用");
        }
        return c;
    }

    /** Takes money from a card's balance, refusing when it is short. */
    static void charge(JSONObject card, long cents) {
        long balance = Money.cents(card.getString("balance"));
        if (balance < cents) {
            throw new Answer.Refused("卡内余额不足，余额" + Money.yuan(balance) + "元");
        }
        card.put("balance", Money.yuan(balance - cents));
        card.put("last_consume", Store.now());
        card.put("total_consume", card.getIntValue("total_consume") + 1);
    }

    /** "tid,num,tid,num..." or "pid,num" pairs of a selection into [ticket, num] entries. */
    static List<Object[]> selection(Store st, String text) {
        List<Object[]> out = new ArrayList<>();
        String[] parts = text.split("[,|:;]");
        for (int i = 0; i + 1 < parts.length; i++) {
            JSONObject t = ticketByTidOrPid(st, parts[i].trim());
            if (t != null) {
                try {
                    int n = Integer.parseInt(parts[i + 1].trim());
                    if (n > 0) {
                        out.add(new Object[]{t, n});
                    }
                    i++;
                } catch (NumberFormatException e) {
                    // not a count: go on with the next field
                }
            }
        }
        return out;
    }

    static JSONObject ticketByTidOrPid(Store st, String id) {
        JSONObject t = Orders.ticket(st, id);
        if (t != null) {
            return t;
        }
        for (JSONObject land : st.all("lands")) {
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                if (id.equals(ts.getJSONObject(i).getString("pid"))) {
                    return Orders.ticket(st, ts.getJSONObject(i).getString("tid"));
                }
            }
        }
        return null;
    }

    static JSONObject contact(JSONObject card, String terminal, String paymode) {
        JSONObject c = new JSONObject();
        c.put("ordername", card.getString("name"));
        c.put("ordertel", card.getString("mobile"));
        c.put("idcard", card.getString("idcard"));
        c.put("terminal", terminal);
        c.put("paymode", paymode);
        return c;
    }

    static JSONArray renames(Store st, List<JSONObject> orders) {
        JSONArray out = new JSONArray();
        for (JSONObject o : orders) {
            JSONObject t = Orders.ticket(st, o.getString("tid"));
            JSONObject r = new JSONObject(true);
            r.put("tid", o.getString("tid"));
            r.put("ordernum", o.getString("ordernum"));
            r.put("ticket_title", t.getString("title"));
            r.put("simple_ticket_title", t.getString("title"));
            r.put("simple_voice_title", t.getString("title"));
            out.add(r);
        }
        return out;
    }

    // --- annual cards ---

    static JSONObject yearCardInfo(Store st, JSONObject card) {
        JSONObject m = new JSONObject(true);
        m.put("name", card.getString("name"));
        m.put("idcard", card.getString("idcard"));
        m.put("mobile", card.getString("mobile"));
        m.put("virtualNo", card.getString("virtual_no"));
        m.put("virtual_no", card.getString("virtual_no"));
        m.put("card_no", card.getString("card_no"));
        m.put("avatars", new JSONArray());
        m.put("background", new JSONArray());
        m.put("voucherTypeName", "年卡");
        m.put("valid_time", card.getString("valid_from") + "~" + card.getString("valid_to"));
        JSONArray list = new JSONArray();
        JSONArray lids = card.getJSONArray("lids");
        for (JSONObject land : st.all("lands")) {
            if (lids == null || !lids.contains(land.getString("lid"))) {
                continue;
            }
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                JSONObject t = ts.getJSONObject(i);
                JSONObject e = new JSONObject(true);
                e.put("tid", t.getString("tid"));
                e.put("pid", t.getString("pid"));
                e.put("title", t.getString("title"));
                e.put("ltitle", land.getString("title"));
                e.put("lid", land.getString("lid"));
                e.put("select", list.isEmpty());
                list.add(e);
            }
        }
        JSONObject product = new JSONObject(true);
        product.put("title", "年卡");
        product.put("ltitle", st.obj("merchant").getString("name"));
        product.put("ordernum", "");
        JSONObject d = new JSONObject(true);
        d.put("member", m);
        d.put("list", list);
        d.put("product", product);
        return d;
    }

    static void checkValid(JSONObject card) {
        String today = Store.today();
        if (today.compareTo(card.getString("valid_from")) < 0 || today.compareTo(card.getString("valid_to")) > 0) {
            throw new Answer.Refused("年卡不在有效期内");
        }
    }

    static Object annualDetail(Call c, Store st) {
        JSONObject card = requireCard(st, "annual", c.s("identify"), "年卡");
        checkValid(card);
        return Answer.ok(yearCardInfo(st, card));
    }

    static Object annualByFace(Call c, Store st) {
        String face = c.s("face");
        if (face.isEmpty()) {
            return Answer.fail("人脸照片不能为空");
        }
        JSONObject card = st.find("cards", "face", face);
        if (card == null || !"annual".equals(card.getString("type"))) {
            return Answer.fail("未识别到年卡会员");
        }
        checkValid(card);
        return Answer.ok(yearCardInfo(st, card));
    }

    /** How many times the card was used at times beginning with prefix (a day, a month; "" for all). */
    static int uses(JSONObject card, String prefix) {
        int n = 0;
        JSONArray used = card.getJSONArray("used");
        for (int i = 0; used != null && i < used.size(); i++) {
            String time = used.getJSONObject(i).getString("time");
            n += time != null && time.startsWith(prefix) ? used.getJSONObject(i).getIntValue("num") : 0;
        }
        return n;
    }

    /** Uses count entries of the day on an annual card; over the daily limit answers 203 with what is left. */
    static Object annualConsume(Call c, Store st) {
        JSONObject card = requireCard(st, "annual", c.s("identify"), "年卡");
        checkValid(card);
        String sentCode = c.s("vcode");
        if (card.getString("vcode") != null && !sentCode.isEmpty() && !sentCode.equals(card.getString("vcode"))) {
            return Answer.fail("验证码错误");
        }
        List<Object[]> sel = selection(st, c.s("tickets"));
        if (sel.isEmpty()) {
            return Answer.fail("请选择产品");
        }
        JSONArray lids = card.getJSONArray("lids");
        String today = Store.today();
        int usedToday = uses(card, today);
        JSONArray used = card.getJSONArray("used");
        if (used == null) {
            used = new JSONArray();
            card.put("used", used);
        }
        int limit = card.getIntValue("times_per_day");
        int want = 0;
        for (Object[] e : sel) {
            JSONObject t = (JSONObject) e[0];
            if (lids == null || !lids.contains(t.getString("lid"))) {
                return Answer.fail("该年卡不能用于" + t.getString("land_title"));
            }
            want += (Integer) e[1];
        }
        if (limit > 0 && usedToday + want > limit) {
            JSONObject d = carddata(st, card, new ArrayList<JSONObject>(), c.s("terminal"));
            JSONArray remain = new JSONArray();
            for (Object[] e : sel) {
                JSONObject r = new JSONObject(true);
                r.put("title", ((JSONObject) e[0]).getString("title"));
                r.put("left", Math.max(0, limit - usedToday));
                remain.add(r);
            }
            d.put("remain", remain);
            JSONObject o = new JSONObject(true);
            o.put("code", 203);
            o.put("msg", "今日使用次数已达上限");
            o.put("data", d);
            return o;
        }
        JSONObject account = st.accountOf(c);
        if (account == null) {
            account = st.find("accounts", "member_id", c.s("aid"));
        }
        if (account == null) {
            return Answer.fail("账号不存在或登录已失效");
        }
        String trade = "T" + st.next("trade");
        List<JSONObject> orders = new ArrayList<>();
        for (Object[] e : sel) {
            JSONObject o = Orders.create(st, account, (JSONObject) e[0], (Integer) e[1], "0.00", trade,
                    orders.isEmpty() ? "" : orders.get(0).getString("ordernum"), contact(card, c.s("terminal"), PAY_ANNUAL_CARD));
            o.put("card_no", card.getString("card_no"));
            Orders.pay(st, o, PAY_ANNUAL_CARD);
            Orders.verify(st, o, 0, c.s("terminal"));
            orders.add(o);
            JSONObject u = new JSONObject(true);
            u.put("time", Store.now());
            u.put("num", e[1]);
            u.put("ordernum", o.getString("ordernum"));
            used.add(u);
        }
        card.put("last_consume", Store.now());
        return Answer.ok(carddata(st, card, orders, c.s("terminal")), "验证成功");
    }

    /** Carddatainfo of an annual card and the orders of one consume. */
    static JSONObject carddata(Store st, JSONObject card, List<JSONObject> orders, String terminal) {
        JSONObject d = new JSONObject(true);
        d.put("ordernum", orders.isEmpty() ? "" : orders.get(0).getString("ordernum"));
        d.put("card_no", card.getString("card_no"));
        d.put("card_title", "年卡");
        d.put("virtual_no", card.getString("virtual_no"));
        d.put("valid_time", card.getString("valid_to"));
        d.put("name", card.getString("name"));
        d.put("id_card", card.getString("idcard"));
        d.put("mobile", card.getString("mobile"));
        d.put("salerid", st.obj("merchant").getString("merchant_id"));
        d.put("supply", st.obj("merchant").getString("name"));
        d.put("terminal", terminal);
        d.put("exist", 1);
        d.put("need_ID", "0");
        d.put("cur_time", Store.now());
        String last = card.getString("last_consume");
        d.put("last_time", last == null ? "" : last);
        // use / left of each consumed product: "day,month,total" counts of the card's uses, as
        // the receipt prints them (left -1: no limit of that kind)
        int day = uses(card, Store.today());
        int month = uses(card, Store.today().substring(0, 7));
        int total = uses(card, "");
        int limit = card.getIntValue("times_per_day");
        JSONArray pri = new JSONArray();
        for (JSONObject o : orders) {
            JSONObject p = new JSONObject(true);
            p.put("title", Orders.ticket(st, o.getString("tid")).getString("title"));
            p.put("num", String.valueOf(Orders.tnum(o)));
            p.put("use", day + "," + month + "," + total);
            p.put("left", (limit > 0 ? Math.max(0, limit - day) : -1) + ",-1,-1");
            pri.add(p);
        }
        d.put("pri", pri);
        d.put("left", new JSONArray());
        d.put("remain", new JSONArray());
        d.put("ticketRename", renames(st, orders));
        return d;
    }

    /** Sends a verification code to the card holder's phone (kept on the card). */
    static Object annualSendCode(Call c, Store st) {
        JSONObject card = null;
        for (String k : new String[]{"identify", "mobile", "card_no", "land_account"}) {
            card = card(st, "annual", c.s(k));
            if (card != null) {
                break;
            }
        }
        if (card == null) {
            return Answer.fail("年卡不存在");
        }
        String code = String.valueOf(100000 + st.next("record") % 900000);
        card.put("vcode", code);
        JSONObject d = carddata(st, card, new ArrayList<JSONObject>(), "");
        return Answer.ok(d, "验证码已发送至" + card.getString("mobile").substring(0, 3) + "****"
                + card.getString("mobile").substring(7));
    }

    /**
     * The annual card product search: type 1 gives the products whose name holds key_word, type
     * 5 the tickets of product key_word, each as {id: title}.
     */
    static Object annualSearchConfig(Call c, Store st) {
        JSONObject d = new JSONObject(true);
        for (JSONObject land : st.all("lands")) {
            if ("1".equals(c.s("type")) && land.getString("title").contains(c.s("key_word"))) {
                d.put(land.getString("lid"), land.getString("title"));
            } else if ("5".equals(c.s("type")) && land.getString("lid").equals(c.s("key_word"))) {
                for (Object t : land.getJSONArray("tickets")) {
                    d.put(((JSONObject) t).getString("tid"), ((JSONObject) t).getString("title"));
                }
            }
        }
        return Answer.ok(d);
    }

    // --- membership cards ---

    static JSONObject memberCardOf(Call c, Store st) {
        for (String k : new String[]{"cardSerial", "card_no", "params", "physics_no", "cardNo"}) {
            // params is "card,product" (CardPayActivity's member look-up)
            JSONObject card = card(st, "member", c.s(k).split(",")[0]);
            if (card != null) {
                return card;
            }
        }
        String sendData = c.s("sendData");
        if (!sendData.isEmpty()) {
            JSONObject card = card(st, "member", sendData.split("[,|/]")[0]);
            if (card != null) {
                return card;
            }
        }
        throw new Answer.Refused("会员卡不存在");
    }

    static Object memberInfo(Call c, Store st) {
        JSONObject card = memberCardOf(c, st);
        JSONObject info = new JSONObject(true);
        info.put("member_id", card.getString("card_no"));
        info.put("name", card.getString("name"));
        info.put("mobile", card.getString("mobile"));
        info.put("money", card.getString("balance"));
        info.put("photo", "");
        JSONObject d = new JSONObject(true);
        d.put("cardNo", card.getString("card_no"));
        d.put("aid", st.obj("merchant").getString("merchant_id"));
        String last = card.getString("last_consume");
        d.put("lastConsumeTime", last == null ? "无" : last);
        // the number of times the card paid (CardInfo: 累计消费次数)
        d.put("totalConsume", String.valueOf(card.getIntValue("total_consume")));
        d.put("memberInfo", info);
        return Answer.ok(d);
    }

    /** The card's rights: every ticket at the card's discount, and the balance. */
    static Object memberSaleInfo(Call c, Store st) {
        JSONObject card = memberCardOf(c, st);
        JSONArray tickets = new JSONArray();
        for (JSONObject land : st.all("lands")) {
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                JSONObject t = Orders.ticket(st, ts.getJSONObject(i).getString("tid"));
                JSONObject v = new JSONObject(true);
                v.put("tid", Integer.parseInt(t.getString("tid")));
                v.put("title", t.getString("title"));
                v.put("touristInfo", "0");
                v.put("stroage", t.getString("storage"));
                v.put("js", Float.parseFloat(memberPrice(card, t)));
                v.put("aid", st.obj("merchant").getString("merchant_id"));
                tickets.add(v);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("orderName", card.getString("name"));
        d.put("count", tickets.size());
        d.put("money", card.getString("balance"));
        d.put("ticketData", tickets);
        return Answer.ok(d);
    }

    static String memberPrice(JSONObject card, JSONObject ticket) {
        String discount = card.getString("discount");
        long price = Money.cents(ticket.getString("price"));
        if (discount == null || discount.isEmpty()) {
            return Money.yuan(price);
        }
        return Money.yuan(Math.round(price * Double.parseDouble(discount)));
    }

    /**
     * Orders paid from a membership card. sendData is "card,name,111111,n,tid,num,sapply,...
     * [/venue-round-area]"; the total at the card's prices is taken from its balance.
     */
    static Object memberOrder(Call c, Store st) {
        JSONObject card = memberCardOf(c, st);
        if (!"1".equals(card.getString("status"))) {
            return Answer.fail("会员卡已停用");
        }
        String sendData = c.s("sendData");
        String selectionText = sendData.split("/")[0];
        List<Object[]> sel = selection(st, selectionText);
        if (sel.isEmpty()) {
            return Answer.fail("请选择门票");
        }
        JSONObject account = st.requireAccount(c);
        long total = 0;
        for (Object[] e : sel) {
            total += Money.cents(memberPrice(card, (JSONObject) e[0])) * (Integer) e[1];
        }
        charge(card, total);
        String trade = "T" + st.next("trade");
        List<JSONObject> orders = new ArrayList<>();
        for (Object[] e : sel) {
            JSONObject t = (JSONObject) e[0];
            JSONObject o = Orders.create(st, account, t, (Integer) e[1], memberPrice(card, t), trade,
                    orders.isEmpty() ? "" : orders.get(0).getString("ordernum"), contact(card, c.s("Terminal"), PAY_MEMBER_CARD));
            o.put("card_no", card.getString("card_no"));
            Orders.pay(st, o, PAY_MEMBER_CARD);
            orders.add(o);
        }
        return Answer.ok(memberOrderView(st, card, orders), "下单成功");
    }

    static Object memberOrderInfo(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum", "orderNum", "order_num"));
        JSONObject card = card(st, "member", o.getString("card_no"));
        if (card == null) {
            return Answer.fail("该订单不是会员卡订单");
        }
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject one : st.all("orders")) {
            if (one.getString("trade_id").equals(o.getString("trade_id"))) {
                orders.add(one);
            }
        }
        return Answer.ok(memberOrderView(st, card, orders));
    }

    /** MemberSaleOrderInfo: the orders of one card sale, with a main order in TicketOrderInfo's names. */
    static JSONObject memberOrderView(Store st, JSONObject card, List<JSONObject> orders) {
        JSONObject first = orders.get(0);
        JSONObject d = new JSONObject(true);
        d.put("cardNo", card.getString("card_no"));
        d.put("name", card.getString("name"));
        d.put("orderName", first.getString("ordername"));
        d.put("orderTel", first.getString("ordertel"));
        d.put("orderNum", first.getString("ordernum"));
        d.put("code", first.getString("code"));
        d.put("printType", 0);
        d.put("startTime", first.getString("begintime"));
        d.put("title", Orders.ticket(st, first.getString("tid")).getString("land_title"));
        d.put("money", card.getString("balance"));
        d.put("mainOrder", SaleHandlers.mainOrder(st, first, orders));
        JSONArray child = new JSONArray();
        JSONArray tickets = new JSONArray();
        for (JSONObject o : orders) {
            child.add(SaleHandlers.childOrder(st, o));
            JSONObject line = new JSONObject(true);
            line.put("ttitle", Orders.ticket(st, o.getString("tid")).getString("title"));
            line.put("tnum", String.valueOf(Orders.tnum(o)));
            line.put("code", o.getString("code"));
            line.put("orderNum", o.getString("ordernum"));
            line.put("tid", o.getString("tid"));
            tickets.add(line);
        }
        d.put("childOrder", child);
        d.put("orderTicket", tickets);
        d.put("ticketRename", renames(st, orders));
        return d;
    }

    // --- one-cards, park cards, hand cards ---

    static JSONObject oneCardOf(Call c, Store st) {
        JSONObject card = cardByCode(st, c.s("dynamic_code"));
        if (card == null) {
            card = card(st, "onecard", c.s("physics_no"));
        }
        if (card == null) {
            throw new Answer.Refused(c.has("dynamic_code", "physics_no") ? "一卡通不存在" : "卡号不能为空");
        }
        if (!"1".equals(card.getString("status"))) {
            throw new Answer.Refused("一卡通已停用");
        }
        return card;
    }

    static Object oneCardBalance(Call c, Store st) {
        JSONObject card = oneCardOf(c, st);
        JSONObject d = new JSONObject(true);
        d.put("balance", card.getString("balance"));
        d.put("physicsNo", card.getString("physics_no"));
        d.put("physics_no", card.getString("physics_no"));
        d.put("name", card.getString("name"));
        d.put("deposit", card.getString("deposit"));
        return Answer.ok(d);
    }

    /** Pays an unpaid order or trade (and the rest of its sale) from a one-card balance (OneCardData). */
    static Object oneCardPay(Call c, Store st) {
        JSONObject card = oneCardOf(c, st);
        List<JSONObject> orders = SaleHandlers.requireSale(st, c.s("ordernum"));
        long total = 0;
        for (JSONObject one : orders) {
            if (!Orders.paid(one)) {
                total += Orders.totalCents(one);
            }
        }
        if (total == 0) {
            return Answer.fail("订单已支付");
        }
        charge(card, total);
        for (JSONObject one : orders) {
            if (!Orders.paid(one)) {
                Orders.pay(st, one, PAY_ONE_CARD);
                one.put("card_no", card.getString("card_no"));
            }
        }
        return Answer.ok(oneCardData(st, card, orders, c.s("op_id")), "支付成功");
    }

    static JSONObject oneCardData(Store st, JSONObject card, List<JSONObject> orders, String op) {
        JSONObject first = orders.get(0);
        JSONObject d = new JSONObject(true);
        d.put("supply", st.obj("merchant").getString("name"));
        d.put("orderNum", first.getString("ordernum"));
        d.put("ordernum", first.getString("ordernum"));
        d.put("code", first.getString("code"));
        d.put("account", card.getString("card_no"));
        d.put("remain", (int) Money.cents(card.getString("balance")));
        d.put("balance", card.getString("balance"));
        d.put("op", op);
        d.put("avalidDate", first.getString("endtime"));
        d.put("title", Orders.ticket(st, first.getString("tid")).getString("land_title"));
        JSONArray tickets = new JSONArray();
        for (JSONObject o : orders) {
            JSONObject t = new JSONObject(true);
            t.put("name", Orders.ticket(st, o.getString("tid")).getString("title"));
            t.put("tnum", String.valueOf(Orders.tnum(o)));
            t.put("tprice", o.getString("tprice"));
            t.put("ordernum", o.getString("ordernum"));
            tickets.add(t);
        }
        d.put("ticket", tickets);
        d.put("giftAmount", 0);
        return d;
    }

    /** A sale paid with a park card (YqCardInfos): tickets "tid,num,..." taken from the card. */
    static Object parkCardOrder(Call c, Store st) {
        JSONObject card = card(st, "onecard", c.s("identify"));
        if (card == null) {
            return Answer.fail(c.has("identify") ? "园区卡不存在" : "卡号不能为空");
        }
        List<Object[]> sel = selection(st, c.s("tickets"));
        if (sel.isEmpty()) {
            return Answer.fail("请选择门票");
        }
        JSONObject account = st.accountOf(c);
        if (account == null) {
            account = st.find("accounts", "member_id", c.s("aid"));
        }
        if (account == null) {
            return Answer.fail("账号不存在或登录已失效");
        }
        long total = 0;
        for (Object[] e : sel) {
            total += Money.cents(((JSONObject) e[0]).getString("price")) * (Integer) e[1];
        }
        charge(card, total);
        String trade = "T" + st.next("trade");
        List<JSONObject> orders = new ArrayList<>();
        JSONArray tickets = new JSONArray();
        for (Object[] e : sel) {
            JSONObject t = (JSONObject) e[0];
            JSONObject o = Orders.create(st, account, t, (Integer) e[1], t.getString("price"), trade,
                    orders.isEmpty() ? "" : orders.get(0).getString("ordernum"), contact(card, c.s("terminal"), PAY_PARK_CARD));
            Orders.pay(st, o, PAY_PARK_CARD);
            orders.add(o);
            JSONObject line = new JSONObject(true);
            line.put("name", t.getString("title"));
            line.put("num", String.valueOf(e[1]));
            tickets.add(line);
        }
        JSONObject d = new JSONObject(true);
        d.put("ordernum", orders.get(0).getString("ordernum"));
        d.put("operate_id", c.s("operateId"));
        d.put("code", orders.get(0).getString("code"));
        d.put("title", Orders.ticket(st, orders.get(0).getString("tid")).getString("land_title"));
        d.put("ticket", tickets);
        d.put("remain", card.getString("balance"));
        return Answer.ok(d, "支付成功");
    }

    /** Charges a sale (trade_id or order number) to a hand card; it is settled when the card is returned. */
    static Object handCardConsume(Call c, Store st) {
        JSONObject card = CheckHandlers.handCardBy(st, c.s("visible_no"));
        if (card == null) {
            return Answer.fail(c.has("visible_no") ? "手牌不存在" : "手牌号不能为空");
        }
        String trade = c.s("trade_id");
        JSONObject o = Orders.find(st, trade);
        if (o == null) {
            o = st.find("orders", "trade_id", trade);
        }
        if (o == null) {
            return Answer.fail("订单不存在");
        }
        List<JSONObject> orders = Orders.saleOf(st, o);
        for (JSONObject one : orders) {
            one.put("visible_no", card.getString("visible_no"));
            if (!Orders.paid(one)) {
                Orders.pay(st, one, "22");
            }
        }
        card.put("status", "1");
        card.put("bound_time", Store.now());
        return Answer.ok(CheckHandlers.handOrderInfo(st, o, card, 0), "消费成功");
    }
}
