// Stand-in for the back-end server: travel tickets: combined travel products whose
// orders carry a count of each service (boat ride, meal...), searched by order number or the
// visitor's code/ID, verified service by service, with the verification log and reprints.
package backend.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Store;

public final class TravelHandlers {
    private TravelHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("TourismCoupon_skuServiceSearch", TravelHandlers::products);
        s.on("TourismCoupon_orderVerifyServiceList", TravelHandlers::search);
        s.on("TourismCoupon_orderServiceVerify", TravelHandlers::verifyServices);
        s.on("TourismCoupon_tourismCouponVerify", TravelHandlers::verifyAll);
        s.on("TourismCoupon_verifyServiceLog", TravelHandlers::log);
        s.on("TourismCoupon_getVerifyOrderDetail", TravelHandlers::detail);
        s.on("TourismCoupon_tourismCouponReprint", TravelHandlers::reprint);
    }

    static JSONObject product(Store st, String id) {
        return st.find("travel_products", "id", id);
    }

    /** Travel products (TravelTicketInfo: id, name), or for type 3 the services of the tickets in pids, paged (page, page_size). */
    static Object products(Call c, Store st) {
        String pids = c.s("pids");
        JSONArray all = new JSONArray();
        for (JSONObject p : st.all("travel_products")) {
            boolean named = !pids.isEmpty() && ("," + pids + ",").contains("," + p.getString("id") + ",");
            if (c.i("type", 1) == 3) {
                // type 3: the service items of the travel tickets named in pids
                for (int i = 0; named && i < p.getJSONArray("services").size(); i++) {
                    JSONObject sv = p.getJSONArray("services").getJSONObject(i);
                    JSONObject v = new JSONObject(true);
                    v.put("id", sv.getIntValue("service_id"));
                    v.put("name", sv.getString("service_name"));
                    v.put("select", false);
                    all.add(v);
                }
                continue;
            }
            JSONObject v = new JSONObject(true);
            v.put("id", p.getIntValue("id"));
            v.put("name", p.getString("name"));
            v.put("select", named);
            all.add(v);
        }
        int size = Math.max(1, c.i("page_size", 20));
        int page = Math.max(1, c.i("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            list.add(all.get(i));
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        d.put("total", all.size());
        return Answer.ok(d);
    }

    /** Orders by centre order number or the visitor's identity (code, phone or ID card). */
    static List<JSONObject> find(Call c, Store st) {
        String no = c.s("centre_order_no", "ordernum");
        String id = c.s("identity", "keyword", "search_key");
        if (no.isEmpty() && id.isEmpty()) {
            throw new Answer.Refused("请输入订单号或凭证码");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : st.all("travel_orders")) {
            if ((!no.isEmpty() && no.equals(o.getString("centre_order_no")))
                    || (!id.isEmpty() && (id.equals(o.getString("identity")) || id.equals(o.getString("mobile"))
                    || id.equalsIgnoreCase(o.getString("idcard")) || id.equals(o.getString("centre_order_no"))))) {
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            throw new Answer.Refused("未查询到旅游订单");
        }
        return out;
    }

    static JSONObject one(Call c, Store st) {
        return find(c, st).get(0);
    }

    static JSONArray services(Store st, JSONObject o) {
        JSONArray out = new JSONArray();
        JSONArray ss = product(st, o.getString("product_id")).getJSONArray("services");
        JSONObject used = o.getJSONObject("verified");
        for (int i = 0; i < ss.size(); i++) {
            JSONObject s = ss.getJSONObject(i);
            int total = s.getIntValue("count") * o.getIntValue("num");
            JSONObject v = new JSONObject(true);
            v.put("service_id", s.getString("service_id"));
            v.put("service_name", s.getString("service_name"));
            v.put("service_unit", s.getString("service_unit"));
            v.put("total_count", total);
            v.put("verified_count", used == null ? 0 : used.getIntValue(s.getString("service_id")));
            v.put("wait_verify_count", total - v.getIntValue("verified_count"));
            out.add(v);
        }
        return out;
    }

    /** TravelTicketOrderInfo: the order with each service's counts. */
    static JSONObject orderView(Store st, JSONObject o) {
        JSONObject p = product(st, o.getString("product_id"));
        JSONArray services = new JSONArray();
        int total = 0;
        int left = 0;
        JSONArray ss = services(st, o);
        for (int i = 0; i < ss.size(); i++) {
            JSONObject s = ss.getJSONObject(i);
            int id = Integer.parseInt(s.getString("service_id"));
            JSONObject code = new JSONObject(true);
            code.put("serviceId", id);
            code.put("verifyCode", o.getString("identity"));
            code.put("operatorNum", 0);
            code.put("verifiedCount", s.getIntValue("verified_count"));
            code.put("verifyAvailableCount", s.getIntValue("wait_verify_count"));
            JSONArray codes = new JSONArray();
            codes.add(code);
            JSONObject v = new JSONObject(true);
            v.put("serviceId", id);
            v.put("serviceName", s.getString("service_name"));
            v.put("serviceUnit", s.getString("service_unit"));
            v.put("statusName", s.getIntValue("wait_verify_count") == 0 ? "已使用" : s.getIntValue("verified_count") > 0 ? "部分使用" : "未使用");
            v.put("totalCount", s.getIntValue("total_count"));
            v.put("verifiedCount", s.getIntValue("verified_count"));
            v.put("permissions", true);
            v.put("serviceVerifies", codes);
            services.add(v);
            total += s.getIntValue("total_count");
            left += s.getIntValue("wait_verify_count");
        }
        JSONArray logs = o.getJSONArray("logs");
        JSONObject v = new JSONObject(true);
        v.put("centre_order_no", o.getString("centre_order_no"));
        v.put("spu_name", p.getString("name"));
        v.put("sku_name", p.getString("name"));
        v.put("user_mobile", o.getString("mobile"));
        v.put("user_name", o.getString("name"));
        v.put("supplier_name", st.obj("merchant").getString("name"));
        v.put("last_seller_name", st.obj("merchant").getString("name"));
        v.put("start_time", o.getString("play_date"));
        v.put("end_time", o.getString("play_date"));
        v.put("created_at", o.getString("created_at"));
        v.put("last_verify_time", logs == null || logs.isEmpty() ? "" : logs.getJSONObject(logs.size() - 1).getString("operate_time"));
        v.put("total_count", total);
        v.put("verify_available_count", left);
        v.put("status", left == 0 ? 2 : total == left ? 0 : 1);
        v.put("status_name", left == 0 ? "已核销" : total == left ? "待核销" : "部分核销");
        v.put("pay_status", o.getIntValue("pay_status"));
        v.put("pay_status_name", o.getIntValue("pay_status") == 1 ? "已支付" : "未支付");
        v.put("pay_mode_name", o.getString("pay_mode_name"));
        v.put("unit_price", (int) backend.Money.cents(p.getString("price")));
        v.put("enabled_service_verify", true);
        v.put("services", services);
        return v;
    }

    static Object search(Call c, Store st) {
        JSONArray list = new JSONArray();
        for (JSONObject o : find(c, st)) {
            list.add(orderView(st, o));
        }
        JSONObject d = new JSONObject(true);
        d.put("list", list);
        d.put("total", list.size());
        d.put("page", 1);
        d.put("pages", 1);
        d.put("pageSize", Math.max(list.size(), c.i("pageSize", 20)));
        return Answer.ok(d);
    }

    /** Verifies count of one service of an order, logging it. */
    static void verify(Store st, JSONObject o, String serviceId, int count, String op) {
        JSONObject service = null;
        JSONArray ss = services(st, o);
        for (int i = 0; i < ss.size(); i++) {
            if (ss.getJSONObject(i).getString("service_id").equals(serviceId)) {
                service = ss.getJSONObject(i);
            }
        }
        if (service == null) {
            throw new Answer.Refused("服务不存在: " + serviceId);
        }
        int left = service.getIntValue("wait_verify_count");
        if (count <= 0 || count > left) {
            throw new Answer.Refused(service.getString("service_name") + "可核销" + left + service.getString("service_unit"));
        }
        JSONObject used = o.getJSONObject("verified");
        if (used == null) {
            used = new JSONObject(true);
            o.put("verified", used);
        }
        used.put(serviceId, used.getIntValue(serviceId) + count);
        JSONArray logs = o.getJSONArray("logs");
        if (logs == null) {
            logs = new JSONArray();
            o.put("logs", logs);
        }
        JSONObject log = new JSONObject(true);
        log.put("verify_id", (int) st.next("record"));
        log.put("service_id", serviceId);
        log.put("service_name", service.getString("service_name"));
        log.put("operate_count", count);
        log.put("total_count", service.getIntValue("total_count"));
        log.put("verified_count", String.valueOf(used.getIntValue(serviceId)));
        log.put("operator_id", op.matches("\\d+") ? Integer.parseInt(op) : 0);
        log.put("verify_code", o.getString("identity"));
        log.put("operate_time", Store.now());
        logs.add(log);
    }

    /** Verifies the services named in verify_service_info ([{service_id, verify_count}] or ids). */
    static Object verifyServices(Call c, Store st) {
        JSONObject o = one(c, st);
        String info = c.s("verify_service_info");
        if (info.isEmpty()) {
            return Answer.fail("请选择核销服务");
        }
        int count = Math.max(1, c.i("verify_count", 1));
        List<Object[]> wanted = new ArrayList<>();
        if (info.startsWith("[") || info.startsWith("{")) {
            JSONArray arr = info.startsWith("[") ? JSON.parseArray(info) : new JSONArray();
            if (info.startsWith("{")) {
                arr.add(JSON.parseObject(info));
            }
            for (int i = 0; i < arr.size(); i++) {
                JSONObject e = arr.getJSONObject(i);
                // the app's codes (TravelServiceCodeInfo) name them serviceId and operatorNum
                String id = e.containsKey("serviceId") ? e.getString("serviceId") : e.getString("service_id");
                int n = e.containsKey("operatorNum") ? e.getIntValue("operatorNum")
                        : e.containsKey("verify_count") ? e.getIntValue("verify_count") : count;
                wanted.add(new Object[]{id, n});
            }
        } else {
            for (String id : info.split(",")) {
                wanted.add(new Object[]{id.trim(), count});
            }
        }
        for (Object[] w : wanted) {
            verify(st, o, (String) w[0], (Integer) w[1], c.s("op_id"));
        }
        JSONObject d = orderView(st, o);
        d.put("verify_time", Store.now());
        return Answer.ok(d, "核销成功");
    }

    /** Verifies verify_count of every service left on the order. */
    static Object verifyAll(Call c, Store st) {
        JSONObject o = one(c, st);
        int count = Math.max(1, c.i("verify_count", 1));
        boolean any = false;
        JSONArray ss = services(st, o);
        for (int i = 0; i < ss.size(); i++) {
            JSONObject s = ss.getJSONObject(i);
            int n = Math.min(count, s.getIntValue("wait_verify_count"));
            if (n > 0) {
                verify(st, o, s.getString("service_id"), n, c.s("op_id"));
                any = true;
            }
        }
        if (!any) {
            return Answer.fail("该订单已全部核销");
        }
        JSONObject d = new JSONObject(true);
        d.put("verify_time", Store.now());
        return Answer.ok(d, "核销成功");
    }

    /** Verification log per service (ServiceRecordParentInfo). */
    static Object log(Call c, Store st) {
        JSONObject o = one(c, st);
        JSONArray out = new JSONArray();
        JSONArray ss = services(st, o);
        JSONArray logs = o.getJSONArray("logs");
        for (int i = 0; i < ss.size(); i++) {
            JSONObject s = ss.getJSONObject(i);
            JSONArray records = new JSONArray();
            for (int j = 0; logs != null && j < logs.size(); j++) {
                JSONObject l = logs.getJSONObject(j);
                if (s.getString("service_id").equals(l.getString("service_id"))) {
                    JSONObject r = new JSONObject(true);
                    r.put("operate_time", l.getString("operate_time"));
                    JSONArray items = new JSONArray();
                    JSONObject item = new JSONObject(true);
                    item.putAll(l);
                    item.put("service_id", Integer.parseInt(l.getString("service_id")));
                    items.add(item);
                    r.put("items", items);
                    records.add(r);
                }
            }
            JSONObject v = new JSONObject(true);
            v.put("service_id", s.getString("service_id"));
            v.put("service_name", s.getString("service_name"));
            v.put("service_unit", s.getString("service_unit"));
            v.put("total_count", s.getIntValue("total_count"));
            v.put("verified_count", s.getIntValue("verified_count"));
            v.put("verify_service_logs", records);
            out.add(v);
        }
        return Answer.ok(out);
    }

    /** Each verification of an order: count, time and what was left (TravelVerifyDetail). */
    static Object detail(Call c, Store st) {
        JSONObject o = one(c, st);
        JSONArray out = new JSONArray();
        JSONArray logs = o.getJSONArray("logs");
        for (int i = 0; logs != null && i < logs.size(); i++) {
            JSONObject l = logs.getJSONObject(i);
            JSONObject v = new JSONObject(true);
            v.put("operationCount", l.getIntValue("operate_count"));
            v.put("verifyTime", l.getString("operate_time"));
            v.put("waitVerifyCount", l.getIntValue("total_count") - Integer.parseInt(l.getString("verified_count")));
            v.put("serviceName", l.getString("service_name"));
            out.add(v);
        }
        return Answer.ok(out);
    }

    /** Reprint of a verified order: counted on the order. */
    static Object reprint(Call c, Store st) {
        JSONObject o = one(c, st);
        if (o.getJSONArray("logs") == null) {
            return Answer.fail("订单尚未核销，不能补打");
        }
        o.put("reprints", o.getIntValue("reprints") + 1);
        return Answer.ok(String.valueOf(o.getIntValue("reprints")), "补打成功");
    }
}
