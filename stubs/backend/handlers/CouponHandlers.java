// Stand-in for the back-end server: coupons: a holder's valid coupons, the discount
// a coupon gives on an order's tickets, verifying (using up) a coupon, the records and sums of
// used coupons, and what a refund of a coupon-paid order gives back. Coupon amounts are in fen
// (disPrice), min_amount is the order amount a coupon needs.
package backend.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Money;
import backend.Orders;
import backend.Store;

public final class CouponHandlers {
    private CouponHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("Coupon_getCouponInfo", CouponHandlers::coupons);
        s.on("Coupon_calculateCouponMoney", CouponHandlers::calculate);
        s.on("Coupon_verifyCoupon", CouponHandlers::verify);
        s.on("Coupon_getConsumeCouponList", CouponHandlers::records);
        s.on("Coupon_getSumConsumeInfo", CouponHandlers::sum);
        s.on("Order_getRefundCouponMoneyAndRefundFee", CouponHandlers::refundFee);
    }

    static boolean usable(JSONObject coupon) {
        return !coupon.getBooleanValue("used") && Store.now().compareTo(coupon.getString("expire")) <= 0;
    }

    static JSONObject coupon(Store st, String code) {
        if (code.isEmpty()) {
            throw new Answer.Refused("优惠券码不能为空");
        }
        JSONObject c = st.find("coupons", "userCouponCode", code);
        if (c == null) {
            throw new Answer.Refused("优惠券不存在");
        }
        return c;
    }

    static JSONObject view(JSONObject c) {
        JSONObject v = new JSONObject(true);
        v.put("userCouponCode", c.getString("userCouponCode"));
        v.put("couponCode", c.getString("couponCode"));
        v.put("couponName", c.getString("couponName"));
        v.put("discountRuleDesc", "满" + Money.yuan(c.getLongValue("min_amount")) + "元减" + Money.yuan(c.getLongValue("disPrice")) + "元");
        v.put("suitGoodsTypeDesc", "全部门票");
        v.put("couponCategory", c.getString("category"));
        v.put("couponStatus", c.getBooleanValue("used") ? "1" : "0");
        JSONObject rule = new JSONObject(true);
        rule.put("totalPrice", c.getIntValue("min_amount"));
        rule.put("disPrice", c.getIntValue("disPrice"));
        v.put("discountRule", rule);
        v.put("expireTimeYmdHms", c.getString("expire"));
        return v;
    }

    /** The valid coupons of a holder (phone, card or coupon code) (CouponsDataInfo). */
    static Object coupons(Call c, Store st) {
        String key = c.s("searchWord", "mobile", "card_no", "physics_no", "coupon_code", "userCouponCode", "keyword", "code");
        if (key.isEmpty()) {
            return Answer.fail("请输入手机号、会员卡号或券码");
        }
        JSONObject card = CardHandlers.card(st, "member", key);
        JSONArray list = new JSONArray();
        for (JSONObject cp : st.all("coupons")) {
            boolean mine = key.equals(cp.getString("mobile")) || key.equalsIgnoreCase(cp.getString("userCouponCode"))
                    || (card != null && card.getString("card_no").equals(cp.getString("card_no")));
            if (mine && usable(cp)) {
                list.add(view(cp));
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("data", list);
        d.put("total", list.size());
        return Answer.ok(d);
    }

    /** order_ticket_info: [{tid|ticketId, num|ticketNum}] of the order the coupon is to be used on. */
    static long orderAmount(Store st, String info, JSONArray lines) {
        long total = 0;
        JSONArray tickets = info.trim().startsWith("[") ? JSON.parseArray(info) : new JSONArray();
        for (int i = 0; i < tickets.size(); i++) {
            JSONObject e = tickets.getJSONObject(i);
            String tid = e.getString("tid") != null ? e.getString("tid") : e.getString("ticketId");
            int num = e.containsKey("num") ? e.getIntValue("num") : e.getIntValue("ticketNum");
            JSONObject t = Orders.ticket(st, tid == null ? "" : tid);
            if (t == null || num <= 0) {
                continue;
            }
            total += Money.cents(t.getString("price")) * num;
            JSONObject line = new JSONObject(true);
            line.put("ticketId", Integer.parseInt(tid));
            line.put("ticketNum", num);
            line.put("supplierId", Integer.parseInt(st.obj("merchant").getString("merchant_id")));
            lines.add(line);
        }
        return total;
    }

    /** The discount a coupon gives on an order (CouponsCalculateMoneyInfo, amounts in fen). */
    static Object calculate(Call c, Store st) {
        JSONObject cp = coupon(st, c.s("coupon_code"));
        if (!usable(cp)) {
            return Answer.fail("优惠券已使用或已过期");
        }
        JSONArray lines = new JSONArray();
        long amount = orderAmount(st, c.s("order_ticket_info"), lines);
        if (lines.isEmpty()) {
            return Answer.fail("订单门票信息有误");
        }
        if (amount < cp.getLongValue("min_amount")) {
            return Answer.fail("订单金额未满" + Money.yuan(cp.getLongValue("min_amount")) + "元，不能使用该券");
        }
        long off = Math.min(amount, cp.getLongValue("disPrice"));
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            line.put("use_coupon", i == 0);
            line.put("couponAmount", i == 0 ? (int) off : 0);
            JSONArray couponList = new JSONArray();
            if (i == 0) {
                JSONObject one = new JSONObject(true);
                one.put("couponAmount", (int) off);
                one.put("couponCode", cp.getString("userCouponCode"));
                couponList.add(one);
            }
            JSONObject detail = new JSONObject(true);
            detail.put("couponList", couponList);
            JSONArray details = new JSONArray();
            details.add(detail);
            line.put("discountDetail", details);
        }
        JSONObject d = new JSONObject(true);
        d.put("couponAmount", (int) off);
        d.put("pointsAmount", 0);
        d.put("begintime", c.s("play_date"));
        d.put("channel", "5");
        d.put("ticketList", lines);
        return Answer.ok(d);
    }

    /** Uses up a coupon (for an order when one is named) and records it. */
    static Object verify(Call c, Store st) {
        JSONObject cp = coupon(st, c.s("coupon_code", "couponCode", "userCouponCode", "code"));
        if (cp.getBooleanValue("used")) {
            return Answer.fail("优惠券已使用");
        }
        if (!usable(cp)) {
            return Answer.fail("优惠券已过期");
        }
        cp.put("used", true);
        cp.put("consumeTime", System.currentTimeMillis());
        cp.put("orderNum", c.s("ordernum", "orderNumber"));
        JSONObject d = new JSONObject(true);
        d.put("couponCode", cp.getString("userCouponCode"));
        d.put("disPrice", String.valueOf(cp.getLongValue("disPrice")));
        return Answer.ok(d, "核销成功");
    }

    static boolean inSpan(Call c, JSONObject cp) {
        long time = cp.getLongValue("consumeTime");
        String begin = c.s("begin_time", "beginDate", "start_time");
        String end = c.s("end_time", "endDate");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String at = f.format(new java.util.Date(time));
        return Store.within(at, begin, end);
    }

    /** Coupons used, newest first, in a span (CouponsRecordDataInfo, amounts in fen as the list divides them). */
    static Object records(Call c, Store st) {
        JSONArray list = new JSONArray();
        long total = 0;
        for (JSONObject cp : st.all("coupons")) {
            if (!cp.getBooleanValue("used") || !inSpan(c, cp)) {
                continue;
            }
            JSONObject info = new JSONObject(true);
            info.put("couponCode", cp.getString("couponCode"));
            info.put("couponName", cp.getString("couponName"));
            info.put("couponCategory", cp.getString("category"));
            JSONObject rule = new JSONObject(true);
            rule.put("disPrice", cp.getIntValue("disPrice"));
            JSONObject v = new JSONObject(true);
            v.put("userCouponCode", cp.getString("userCouponCode"));
            v.put("discountAmount", cp.getLongValue("disPrice"));
            v.put("consumeTime", cp.getLongValue("consumeTime"));
            v.put("orderNum", cp.getString("orderNum"));
            v.put("couponCategory", cp.getString("category"));
            v.put("couponInfo", info);
            v.put("discountRule", rule);
            list.add(0, v);
            total += cp.getLongValue("disPrice");
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        d.put("total", list.size());
        d.put("totalDisAmount", total);
        return Answer.ok(d);
    }

    /** The count and sum of coupons used in a span (CouponsSumInfo: yuan, as the screen formats it). */
    static Object sum(Call c, Store st) {
        int n = 0;
        double total = 0;
        for (JSONObject cp : st.all("coupons")) {
            if (cp.getBooleanValue("used") && inSpan(c, cp)) {
                n++;
                total += cp.getLongValue("disPrice") / 100.0;
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("num", n);
        d.put("totalDisAmount", total);
        return Answer.ok(d);
    }

    /**
     * What refunding modify_num tickets of an order gives back: the tickets' price, less the part
     * of a coupon used on the order that falls on them; amounts in fen, as the refund screen
     * divides them.
     */
    static Object refundFee(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("order_num", "ordernum"));
        int n = c.i("modify_num", Orders.left(o));
        if (n <= 0 || n > Orders.left(o)) {
            return Answer.fail("退票数量有误");
        }
        long price = Money.cents(o.getString("tprice")) * n;
        long couponOff = 0;
        JSONObject cp = st.find("coupons", "orderNum", o.getString("ordernum"));
        if (cp != null) {
            couponOff = cp.getLongValue("disPrice") * n / Math.max(1, Orders.tnum(o));
        }
        JSONObject d = new JSONObject(true);
        d.put("refund_money", price);
        d.put("refund_commission", 0);
        d.put("point_discount_amount", 0);
        d.put("refund_point", 0);
        d.put("coupon_discount_money", couponOff);
        d.put("last_refund_money", price - couponOff);
        d.put("real_refund_money", price - couponOff);
        return Answer.ok(d);
    }
}
