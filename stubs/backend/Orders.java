// Stand-in for the back-end server: orders and their tickets, as the server keeps them. One order
// is one ticket type (tid, tnum at tprice); the orders of one sale share a trade_id and point at
// the first one through pack_order. used / refunded / printed count tickets (revoked: refunded
// ones whose check was undone); status follows them:
// "0" unused, "7" partly used, "1" used, "3" cancelled (all refunded). The views below give an
// order in the field names of the app's models (TradeQuickSearch, VerInformation, ...).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Orders {
    public static final String UNUSED = "0";
    public static final String USED = "1";
    public static final String CANCELLED = "3";
    public static final String PARTLY_USED = "7";

    private Orders() {
    }

    public static JSONObject find(Store st, String ordernum) {
        return st.find("orders", "ordernum", ordernum);
    }

    /** The order with this number, or a refusal the app shows. */
    public static JSONObject require(Store st, String ordernum) {
        if (ordernum == null || ordernum.isEmpty()) {
            throw new Answer.Refused("订单号不能为空");
        }
        JSONObject o = find(st, ordernum);
        if (o == null) {
            throw new Answer.Refused("订单不存在");
        }
        return o;
    }

    public static JSONObject land(Store st, String lid) {
        return st.find("lands", "lid", lid);
    }

    /** A ticket type with its land ("land" holds the land's lid and title). */
    public static JSONObject ticket(Store st, String tid) {
        for (JSONObject land : st.all("lands")) {
            JSONArray ts = land.getJSONArray("tickets");
            for (int i = 0; i < ts.size(); i++) {
                JSONObject t = ts.getJSONObject(i);
                if (t.getString("tid").equals(tid)) {
                    JSONObject copy = new JSONObject(true);
                    copy.putAll(t);
                    copy.put("lid", land.getString("lid"));
                    copy.put("land_title", land.getString("title"));
                    copy.put("p_type", land.getString("p_type"));
                    return copy;
                }
            }
        }
        return null;
    }

    public static int tnum(JSONObject o) {
        return o.getIntValue("tnum");
    }

    /** Tickets neither used nor refunded. */
    public static int left(JSONObject o) {
        return tnum(o) - o.getIntValue("used") - o.getIntValue("refunded");
    }

    public static long totalCents(JSONObject o) {
        return Money.cents(o.getString("tprice")) * tnum(o);
    }

    public static boolean paid(JSONObject o) {
        return o.getIntValue("pay_status") == 1;
    }

    /** Recomputes the status from the counts. */
    public static void restate(JSONObject o) {
        int used = o.getIntValue("used");
        int refunded = o.getIntValue("refunded");
        String s;
        if (refunded >= tnum(o)) {
            s = CANCELLED;
        } else if (used + refunded >= tnum(o)) {
            s = USED;
        } else if (used > 0) {
            s = PARTLY_USED;
        } else {
            s = UNUSED;
        }
        o.put("status", s);
    }

    /** A new order for num tickets of a ticket type, unpaid until a payment settles it. */
    public static JSONObject create(Store st, JSONObject account, JSONObject ticket, int num, String price,
                                    String tradeId, String packOrder, JSONObject contact) {
        JSONObject o = new JSONObject(true);
        o.put("ordernum", String.valueOf(st.next("ordernum")));
        o.put("code", String.valueOf(st.next("code")));
        o.put("trade_id", tradeId);
        o.put("pack_order", packOrder == null ? "" : packOrder);
        o.put("lid", ticket.getString("lid"));
        o.put("tid", ticket.getString("tid"));
        o.put("tnum", num);
        o.put("tprice", price);
        o.put("ordername", contact.getString("ordername"));
        o.put("ordertel", contact.getString("ordertel"));
        o.put("idcard", contact.getString("idcard"));
        o.put("member_id", account.getString("member_id"));
        o.put("account", account.getString("account"));
        o.put("terminal", contact.getString("terminal"));
        o.put("site_id", account.getString("site_id"));
        o.put("paymode", contact.getString("paymode"));
        o.put("pay_status", 0);
        o.put("status", UNUSED);
        String now = Store.now();
        String day = contact.getString("playtime");
        o.put("ordertime", now);
        o.put("begintime", day == null || day.isEmpty() ? Store.day(now) : day);
        o.put("endtime", day == null || day.isEmpty() ? Store.day(now) : day);
        o.put("remark", contact.getString("remark"));
        o.put("used", 0);
        o.put("refunded", 0);
        o.put("printed", 0);
        st.add("orders", o);
        return o;
    }

    /** Settles an order with a pay mode. */
    public static void pay(Store st, JSONObject o, String paymode) {
        o.put("pay_status", 1);
        o.put("paymode", paymode);
        o.put("paytime", Store.now());
    }

    /** Checks num tickets of a paid order in (num <= 0: all that are left). Returns the count. */
    public static int verify(Store st, JSONObject o, int num, String terminal) {
        if (!paid(o)) {
            throw new Answer.Refused("订单未支付");
        }
        if (CANCELLED.equals(o.getString("status"))) {
            throw new Answer.Refused("订单已取消");
        }
        int left = left(o);
        if (left <= 0) {
            throw new Answer.Refused("订单已使用");
        }
        String today = Store.today();
        if (today.compareTo(o.getString("begintime")) < 0) {
            throw new Answer.Refused("订单未到游玩日期");
        }
        if (today.compareTo(o.getString("endtime")) > 0) {
            throw new Answer.Refused("订单已过期");
        }
        int n = num <= 0 ? left : num;
        if (n > left) {
            throw new Answer.Refused("可验证票数不足，剩余" + left + "张");
        }
        o.put("used", o.getIntValue("used") + n);
        o.put("checktime", Store.now());
        restate(o);
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(st.next("record")));
        rec.put("ordernum", o.getString("ordernum"));
        rec.put("tid", o.getString("tid"));
        rec.put("num", n);
        rec.put("terminal", terminal);
        rec.put("time", o.getString("checktime"));
        st.add("checks", rec);
        return n;
    }

    /** Refunds num unused tickets (num <= 0: all that are left). Returns the refunded amount in cents. */
    public static long refund(Store st, JSONObject o, int num, String account) {
        int left = left(o);
        if (left <= 0) {
            throw new Answer.Refused(CANCELLED.equals(o.getString("status")) ? "订单已取消" : "订单已使用，不可退票");
        }
        int n = num <= 0 ? left : num;
        if (n > left) {
            throw new Answer.Refused("可退票数不足，剩余" + left + "张");
        }
        o.put("refunded", o.getIntValue("refunded") + n);
        restate(o);
        long cents = paid(o) ? Money.cents(o.getString("tprice")) * n : 0;
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(st.next("record")));
        rec.put("ordernum", o.getString("ordernum"));
        rec.put("tid", o.getString("tid"));
        rec.put("num", n);
        rec.put("money", Money.yuan(cents));
        rec.put("paymode", o.getString("paymode"));
        rec.put("account", account);
        rec.put("time", Store.now());
        st.add("refunds", rec);
        return cents;
    }

    /** Undoes the check of n used tickets and refunds them. Returns the refunded amount in cents. */
    public static long revoke(Store st, JSONObject o, int n, String account) {
        o.put("used", o.getIntValue("used") - n);
        o.put("revoked", o.getIntValue("revoked") + n);
        return refund(st, o, n, account);
    }

    /** The orders matching a search: order number, code, phone, ID card, hand card or exchange code. */
    public static List<JSONObject> search(Store st, String ordernum, String code, String tel, String idcard,
                                          String physicsNo, String exchangeCode) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : st.all("orders")) {
            if (!ordernum.isEmpty() && !ordernum.equals(o.getString("ordernum"))
                    && !ordernum.equals(o.getString("pack_order")) && !ordernum.equals(o.getString("trade_id"))) {
                continue;
            }
            if (!code.isEmpty() && !code.equals(o.getString("code"))) {
                continue;
            }
            if (!tel.isEmpty() && !tel.equals(o.getString("ordertel"))) {
                continue;
            }
            if (!idcard.isEmpty() && !idcard.equalsIgnoreCase(o.getString("idcard"))) {
                continue;
            }
            if (!physicsNo.isEmpty() && !physicsNo.equalsIgnoreCase(o.getString("physics_no"))
                    && !physicsNo.equalsIgnoreCase(o.getString("visible_no"))) {
                continue;
            }
            if (!exchangeCode.isEmpty() && !exchangeCode.equals(o.getString("exchange_code"))) {
                continue;
            }
            out.add(o);
        }
        return out;
    }

    public static String payModeName(Store st, String paymode) {
        String n = st.obj("pay_modes").getString(paymode);
        return n == null ? "其他" : n;
    }

    public static String statusName(String status) {
        switch (status) {
            case UNUSED:
                return "未使用";
            case USED:
                return "已使用";
            case CANCELLED:
                return "已取消";
            case PARTLY_USED:
                return "部分使用";
            default:
                return "未知";
        }
    }

    // --- views in the app's field names ---

    /**
     * TradeQuickSearch: one order line as the order query / verify screens read it (tprice, lprice
     * and totalmoney in fen, as the model divides them).
     */
    public static JSONObject trade(Store st, JSONObject o) {
        JSONObject t = ticket(st, o.getString("tid"));
        JSONObject land = land(st, o.getString("lid"));
        JSONObject v = new JSONObject(true);
        v.put("ordernum", o.getString("ordernum"));
        v.put("code", o.getString("code"));
        v.put("tradeId", o.getString("trade_id"));
        v.put("pack_order", o.getString("pack_order"));
        v.put("lid", o.getString("lid"));
        v.put("ltitle", land == null ? "" : land.getString("title"));
        v.put("p_type", land == null ? "" : land.getString("p_type"));
        v.put("tid", o.getString("tid"));
        v.put("pid", t == null ? "" : t.getString("pid"));
        v.put("ttitle", t == null ? "" : t.getString("title"));
        v.put("simple_ticket_title", t == null ? "" : t.getString("title"));
        v.put("simple_voice_title", t == null ? "" : t.getString("title"));
        v.put("tnum", String.valueOf(tnum(o)));
        v.put("origin_num", String.valueOf(tnum(o)));
        v.put("tprice", String.valueOf(Money.cents(o.getString("tprice"))));
        v.put("lprice", String.valueOf(Money.cents(t == null ? o.getString("tprice") : t.getString("retail_price"))));
        v.put("totalmoney", String.valueOf(totalCents(o)));
        v.put("tpriceTotal", Double.parseDouble(Money.yuan(totalCents(o))));
        v.put("status", o.getString("status"));
        v.put("pay_status", String.valueOf(o.getIntValue("pay_status")));
        v.put("pmode", o.getString("paymode"));
        v.put("paymode", o.getString("paymode"));
        v.put("pay_mode_text", payModeName(st, o.getString("paymode")));
        v.put("ordername", o.getString("ordername"));
        v.put("ordertel", o.getString("ordertel"));
        v.put("contacttel", o.getString("ordertel"));
        v.put("personid", o.getString("idcard"));
        v.put("idcard", o.getString("idcard"));
        v.put("ordertime", o.getString("ordertime"));
        v.put("begintime", o.getString("begintime"));
        v.put("endtime", o.getString("endtime"));
        v.put("playtime", o.getString("begintime"));
        v.put("ctime", o.getString("checktime"));
        v.put("dtime", o.getString("checktime"));
        v.put("ifprint", o.getIntValue("printed") > 0 ? "1" : "0");
        v.put("verified_num", String.valueOf(o.getIntValue("used")));
        v.put("real_verified_num", o.getIntValue("used"));
        v.put("refund_num", String.valueOf(o.getIntValue("refunded")));
        v.put("left_num", left(o));
        v.put("can_verify_num", paid(o) ? left(o) : 0);
        v.put("voucher_type_can_verify_num", paid(o) ? left(o) : 0);
        v.put("ifpack", "0");
        v.put("can_refund", left(o) > 0 ? 1 : 0);
        v.put("salerid", o.getString("member_id"));
        v.put("member", o.getString("member_id"));
        v.put("aid", o.getString("member_id"));
        v.put("terminal", o.getString("terminal"));
        v.put("team_order", o.getString("team_order"));
        v.put("remark", o.getString("remark"));
        v.put("text", statusName(o.getString("status")));
        v.put("check_mode", 0);
        v.put("print_mode", 0);
        v.put("batch_check", "1");
        v.put("server_time", Store.now());
        return v;
    }

    /** VerInformation: an order with its ticket lines (the orders of its sale). */
    public static JSONObject verInformation(Store st, JSONObject o) {
        JSONObject land = land(st, o.getString("lid"));
        JSONObject v = new JSONObject(true);
        v.put("ordernum", o.getString("ordernum"));
        v.put("code", o.getString("code"));
        v.put("mcode", o.getString("code"));
        v.put("status", o.getString("status"));
        v.put("paystatus", String.valueOf(o.getIntValue("pay_status")));
        v.put("ifprint", o.getIntValue("printed") > 0 ? "1" : "0");
        v.put("ptype", land == null ? "" : land.getString("p_type"));
        v.put("landid", o.getString("lid"));
        v.put("ordertime", o.getString("ordertime"));
        v.put("ordername", o.getString("ordername"));
        v.put("ordertel", o.getString("ordertel"));
        v.put("begintime", o.getString("begintime"));
        v.put("endtime", o.getString("endtime"));
        v.put("checktime", o.getString("checktime"));
        v.put("pmode", o.getString("paymode"));
        v.put("terminal", o.getString("terminal"));
        v.put("team_order", o.getString("team_order"));
        v.put("pack_order", o.getString("pack_order"));
        v.put("batch_check", "1");
        v.put("check_mode", "0");
        v.put("print_mode", "0");
        JSONArray tickets = new JSONArray();
        for (JSONObject one : saleOf(st, o)) {
            tickets.add(ticketLine(st, one));
        }
        v.put("tickets", tickets);
        return v;
    }

    /** The orders of o's sale (those sharing its trade_id), o among them. */
    public static List<JSONObject> saleOf(Store st, JSONObject o) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject one : st.all("orders")) {
            if (one == o || (!o.getString("trade_id").isEmpty() && o.getString("trade_id").equals(one.getString("trade_id")))) {
                out.add(one);
            }
        }
        return out;
    }

    /** Ticket (model/Ticket): one ticket line of an order (tprice in fen, as the app fills it). */
    public static JSONObject ticketLine(Store st, JSONObject o) {
        JSONObject t = ticket(st, o.getString("tid"));
        JSONObject l = new JSONObject(true);
        l.put("id", o.getString("tid"));
        l.put("name", t == null ? "" : t.getString("title"));
        l.put("tnum", tnum(o));
        l.put("snum", left(o));
        l.put("tnum_s", left(o));
        l.put("verNum", o.getIntValue("used"));
        l.put("ordernum", o.getString("ordernum"));
        l.put("tprice", String.valueOf(Money.cents(o.getString("tprice"))));
        l.put("status", o.getString("status"));
        l.put("statusName", statusName(o.getString("status")));
        l.put("batch_check", "1");
        l.put("refund_audit", "0");
        return l;
    }
}
