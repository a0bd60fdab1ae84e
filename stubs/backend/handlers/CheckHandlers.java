// Stand-in for the back-end server: checking tickets: order lookup for
// verification, verify a whole order or some of its tickets, hand-card (wristband) checks,
// exchange codes, pre-check-in, verification records, seats and voice titles of an order,
// third-party codes and face binding/identification. Each check changes the stored order.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Orders;
import backend.Store;

public final class CheckHandlers {
    private CheckHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("OfflineTicket_newTicketPrint", CheckHandlers::newTicketPrint);
        s.on("Terminal_queryOrder", CheckHandlers::queryOrder);
        s.on("Terminal_modify", CheckHandlers::modify);
        s.on("TerminalManage_timeShareForceVerify", CheckHandlers::forceVerify);
        s.on("Order_checkBranchVerifyInfo", CheckHandlers::branchVerifyInfo);
        s.on("TerminalSide_getOrderVerifyList", CheckHandlers::verifyRecords);
        s.on("TerminalManage_getPrintVoiceByOrdernum", CheckHandlers::voiceTitles);
        s.on("Order_getSeatInfo", CheckHandlers::seatInfo);
        s.on("Presuming_checkCard", CheckHandlers::handCard);
        s.on("Presuming_getPayList", CheckHandlers::handCardOrders);
        s.on("Presuming_checkOrder", CheckHandlers::handCardCheck);
        s.on("TicketGate_checkByTicketExchangeCode", CheckHandlers::exchangeCheck);
        s.on("TicketGate_checkByTicketExchangeCodeQuick", CheckHandlers::exchangeQuick);
        s.on("TicketGate_OrderPreCheck", CheckHandlers::preCheck);
        s.on("ForeignCode_foreignCodeHandle", CheckHandlers::foreignCode);
        s.on("ForeignCode_scenicTravelCrissCross", CheckHandlers::foreignCodeCross);
        s.on("FaceOrder_faceOrderBind", CheckHandlers::faceBind);
        s.on("FaceOrder_faceUpdate", CheckHandlers::faceBind);
        s.on("FaceOrderShow_getFaceImgDetail", CheckHandlers::faceDetail);
        s.on("FaceOrder_getCanUsedFaceOrderByFacePhoto", CheckHandlers::faceOrders);
        s.onPath("terminal_TicketGate/faceIdentify", CheckHandlers::faceIdentify);
        s.on("FaceOrderShow_getFaceImgList", CheckHandlers::faceList);
        s.on("FaceOrderShow_getTerminalEnterData", CheckHandlers::enterByTerminal);
        s.on("FaceOrderShow_getEnterDataList", CheckHandlers::enterList);
        s.on("FaceOrderShow_getEnterFaceDetail", CheckHandlers::enterFaceDetail);
        s.on("Order_QuickOrderForDoctorNurse", CheckHandlers::medicalPass);
        s.on("OfflineTicket_syncGateMachinePassLogs", CheckHandlers::passLogs);
    }

    /** Order statuses a query admits, from its order_status field ("0|7"); empty means any. */
    static List<String> statuses(Call c) {
        String s = c.s("order_status", "orderStatus");
        return s.isEmpty() ? new ArrayList<String>() : Arrays.asList(s.split("\\|"));
    }

    /**
     * Order lookup (QueryOrderDTO): by number, code, phone, ID card, card, exchange code or time span;
     * order_status and pay_status admit several values joined by "|" ("0|7", "1|2").
     */
    static Object newTicketPrint(Call c, Store st) {
        String ordernum = c.s("ordernum");
        String code = c.s("code", "ticket_code");
        String tel = c.s("ordertel");
        String idcard = c.s("personid");
        String physics = c.s("physics_no");
        String exchange = c.s("ticket_exchange_code");
        String dynamic = c.s("dynamic_code");
        String begin = c.s("orderTimeStart");
        String end = c.s("orderTimeEnd");
        if (!dynamic.isEmpty()) {
            JSONObject card = CardHandlers.cardByCode(st, dynamic);
            if (card == null) {
                return Answer.fail("电子码无效");
            }
            physics = card.getString("physics_no");
        }
        if (ordernum.isEmpty() && code.isEmpty() && tel.isEmpty() && idcard.isEmpty() && physics.isEmpty()
                && exchange.isEmpty() && begin.isEmpty() && end.isEmpty()) {
            return Answer.fail("请输入查询条件");
        }
        List<String> statuses = statuses(c);
        String pay = c.s("pay_status");
        String lid = c.s("lid");
        JSONArray out = new JSONArray();
        List<JSONObject> found = Orders.search(st, ordernum, code, tel, idcard, physics, exchange);
        if (found.isEmpty() && ordernum.isEmpty() && !code.isEmpty()) {
            // a number ("编号") may be an order number: the log orders screen sends a logged one so
            found = Orders.search(st, code, "", tel, idcard, physics, exchange);
        }
        for (JSONObject o : found) {
            if (!statuses.isEmpty() && !statuses.contains(o.getString("status"))) {
                continue;
            }
            if (!pay.isEmpty() && !Arrays.asList(pay.split("\\|")).contains(String.valueOf(o.getIntValue("pay_status")))) {
                continue;
            }
            if (!lid.isEmpty() && !lid.equals(o.getString("lid"))) {
                continue;
            }
            if (!Store.within(o.getString("ordertime"), begin, end)) {
                continue;
            }
            out.add(Orders.trade(st, o));
        }
        if (out.isEmpty()) {
            return Answer.fail(Answer.NONE, "未查询到订单信息");
        }
        return Answer.ok(page(c, out));
    }

    /** The offset/top page of a list (offset from 0, top = page size); the whole list without them. */
    static JSONArray page(Call c, JSONArray all) {
        int top = c.i("top", 0);
        if (top <= 0) {
            return all;
        }
        int offset = Math.max(0, c.i("offset", 0));
        JSONArray out = new JSONArray();
        for (int i = offset; i < all.size() && i < offset + top; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Order lookup for verification (VerInformation): by number, code, card or ID card. */
    static Object queryOrder(Call c, Store st) {
        String ordernum = c.s("ordernum");
        String code = c.s("code", "ticket_code");
        String card = c.s("card_no");
        if (ordernum.isEmpty() && code.isEmpty() && card.isEmpty()) {
            return Answer.fail("请输入订单号或验证码");
        }
        List<JSONObject> found = new ArrayList<>();
        if (!card.isEmpty()) {
            found.addAll(Orders.search(st, ordernum, code, "", card, "", ""));
            found.addAll(Orders.search(st, ordernum, code, "", "", card, ""));
        } else {
            found.addAll(Orders.search(st, ordernum, code, "", "", "", ""));
        }
        JSONArray out = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject o : found) {
            String key = o.getString("trade_id").isEmpty() ? o.getString("ordernum") : o.getString("trade_id");
            if (!seen.contains(key)) {
                seen.add(key);
                out.add(Orders.verInformation(st, o));
            }
        }
        if (out.isEmpty()) {
            return Answer.fail("订单不存在");
        }
        return Answer.ok(out);
    }

    /** Verifies all tickets left on an order (Terminal_modify). */
    static Object modify(Call c, Store st) {
        String ordernum = c.s("ordernum", "orderNum", "dataResult", "data");
        if (ordernum.startsWith("\"") && ordernum.endsWith("\"") && ordernum.length() > 1) {
            ordernum = ordernum.substring(1, ordernum.length() - 1);
        }
        JSONObject o = Orders.require(st, ordernum);
        int n = Orders.verify(st, o, 0, c.s("terminal", "terminal_id"));
        JSONObject d = Orders.verInformation(st, o);
        d.put("verify_num", n);
        return Answer.ok(d, "验证成功");
    }

    /** Verifies num tickets of an order (timed products and forced checks). */
    static Object forceVerify(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        int num = c.i("num", 0);
        String codes = c.s("ticket_codes");
        if (num <= 0 && !codes.isEmpty()) {
            num = codes.split(",").length;
        }
        int n = Orders.verify(st, o, num, c.s("terminalId"));
        return Answer.ok(String.valueOf(n), "核销成功" + n + "张");
    }

    /** Per ticket type of the order's sale: checked or not (TerminalVerData). */
    static Object branchVerifyInfo(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        JSONArray out = new JSONArray();
        for (JSONObject one : Orders.saleOf(st, o)) {
            if (!c.s("tid").isEmpty() && !c.s("tid").equals(one.getString("tid"))) {
                continue;
            }
            JSONObject t = Orders.ticket(st, one.getString("tid"));
            JSONObject v = new JSONObject(true);
            v.put("name", t == null ? one.getString("tid") : t.getString("title"));
            v.put("chk_state", one.getIntValue("used") > 0 ? "已验证" : "未验证");
            v.put("tnum", Orders.tnum(one));
            v.put("check_num", one.getIntValue("used"));
            JSONObject order = new JSONObject(true);
            order.put("ordernum", one.getString("ordernum"));
            v.put("order", order);
            out.add(v);
        }
        return Answer.ok(out);
    }

    /** The checks made on an order: when, how many, on which device. */
    static Object verifyRecords(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum", "order_num"));
        JSONArray out = new JSONArray();
        for (JSONObject r : st.all("checks")) {
            if (!r.getString("ordernum").equals(o.getString("ordernum"))) {
                continue;
            }
            JSONObject v = new JSONObject(true);
            v.put("verify_time", r.getString("time"));
            v.put("verifyTime", r.getString("time"));
            v.put("device_key", r.getString("terminal"));
            v.put("device_name", r.getString("terminal"));
            v.put("source_text", "终端验证");
            v.put("num", r.getIntValue("num"));
            out.add(v);
        }
        return Answer.ok(out);
    }

    /** Short print and voice titles of each ticket of an order's sale (TicketRename). */
    static Object voiceTitles(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        JSONArray out = new JSONArray();
        for (JSONObject one : Orders.saleOf(st, o)) {
            JSONObject t = Orders.ticket(st, one.getString("tid"));
            JSONObject v = new JSONObject(true);
            v.put("tid", one.getString("tid"));
            v.put("ordernum", one.getString("ordernum"));
            v.put("ticket_title", t == null ? "" : t.getString("title"));
            v.put("simple_ticket_title", t == null ? "" : t.getString("title"));
            v.put("simple_voice_title", t == null ? "" : t.getString("title"));
            out.add(v);
        }
        return Answer.ok(out);
    }

    /** Seats and show time of a perform order (PerformSeatData: detail, time). */
    static Object seatInfo(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("orderNum", "ordernum"));
        JSONObject d = new JSONObject(true);
        String seats = o.getString("seats");
        d.put("detail", seats == null ? "" : seats);
        String round = o.getString("round_name");
        d.put("time", o.getString("begintime") + (round == null ? "" : " " + round));
        return Answer.ok(d);
    }

    // --- hand cards (wristbands) ---

    static JSONObject handCardBy(Store st, String physicsOrVisible) {
        for (JSONObject card : st.all("cards")) {
            if ("hand".equals(card.getString("type"))
                    && (physicsOrVisible.equalsIgnoreCase(card.getString("physics_no"))
                    || physicsOrVisible.equalsIgnoreCase(card.getString("visible_no")))) {
                return card;
            }
        }
        return null;
    }

    /** Physical hand card number to its visible number (HandVisbleCard). */
    static Object handCard(Call c, Store st) {
        String no = c.s("physics_no", "visible_no");
        if (no.isEmpty()) {
            return Answer.fail("卡号不能为空");
        }
        JSONObject card = handCardBy(st, no);
        if (card == null) {
            return Answer.fail("手牌不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("visible_no", card.getString("visible_no"));
        d.put("color", card.getString("color") == null ? "" : card.getString("color"));
        d.put("add_time", card.getString("bound_time") == null ? "" : card.getString("bound_time"));
        d.put("status", card.getString("status"));
        return Answer.ok(d);
    }

    static List<JSONObject> handCardOrderList(Store st, JSONObject card) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : st.all("orders")) {
            if (card.getString("visible_no").equals(o.getString("visible_no"))) {
                out.add(o);
            }
        }
        return out;
    }

    static JSONObject handTicket(Store st, JSONObject o) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONObject v = new JSONObject(true);
        v.put("ordernum", o.getString("ordernum"));
        v.put("title", t == null ? "" : t.getString("title"));
        v.put("tnum", Orders.tnum(o));
        v.put("check_num", o.getIntValue("used"));
        v.put("status", Integer.parseInt(o.getString("status")));
        return v;
    }

    /** The orders bound to a hand card (HandInfomation). */
    static Object handCardOrders(Call c, Store st) {
        String no = c.s("visible_no", "physics_no");
        if (no.isEmpty()) {
            return Answer.fail("手牌号不能为空");
        }
        JSONObject card = handCardBy(st, no);
        if (card == null) {
            return Answer.fail("手牌不存在");
        }
        JSONArray list = new JSONArray();
        for (JSONObject o : handCardOrderList(st, card)) {
            JSONObject v = new JSONObject(true);
            v.put("ordernum", o.getString("ordernum"));
            v.put("ordertime", o.getString("ordertime"));
            v.put("name", o.getString("ordername"));
            v.put("mobile", o.getString("ordertel"));
            v.put("status", Integer.parseInt(o.getString("status")));
            JSONArray tickets = new JSONArray();
            tickets.add(handTicket(st, o));
            v.put("ticket", tickets);
            v.put("is_package", o.getString("pack_order").isEmpty() ? 0 : 1);
            list.add(v);
        }
        if (list.isEmpty()) {
            return Answer.fail("该手牌没有订单");
        }
        JSONObject info = new JSONObject(true);
        info.put("visible_no", card.getString("visible_no"));
        info.put("color", card.getString("color") == null ? "" : card.getString("color"));
        JSONObject d = new JSONObject(true);
        d.put("order_list", list);
        d.put("card_info", info);
        return Answer.ok(d);
    }

    /** Checks an order bound to a hand card (HandOrderInfo). */
    static Object handCardCheck(Call c, Store st) {
        JSONObject card = handCardBy(st, c.s("visible_no"));
        if (card == null) {
            return Answer.fail("手牌不存在");
        }
        List<JSONObject> orders = handCardOrderList(st, card);
        JSONObject o = null;
        for (JSONObject one : orders) {
            if (c.s("ordernum").isEmpty() ? Orders.left(one) > 0 : c.s("ordernum").equals(one.getString("ordernum"))) {
                o = one;
                break;
            }
        }
        if (o == null) {
            return Answer.fail(orders.isEmpty() ? "该手牌没有订单" : "该手牌没有可验证的订单");
        }
        int n = Orders.verify(st, o, 0, c.s("terminal_id"));
        return Answer.ok(handOrderInfo(st, o, card, n), "验证成功");
    }

    /** HandOrderInfo of an order bound to a hand card. */
    static JSONObject handOrderInfo(Store st, JSONObject o, JSONObject card, int consumed) {
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONObject d = new JSONObject(true);
        d.put("ordernum", o.getString("ordernum"));
        d.put("title", t == null ? "" : t.getString("land_title"));
        JSONArray tickets = new JSONArray();
        tickets.add(handTicket(st, o));
        d.put("ticket", tickets);
        d.put("ordername", o.getString("ordername"));
        d.put("ordertel", o.getString("ordertel"));
        d.put("visible_no", card.getString("visible_no"));
        d.put("begintime", o.getString("begintime"));
        d.put("endtime", o.getString("endtime"));
        d.put("total_money", backend.Money.yuan(Orders.totalCents(o)));
        d.put("consume_nums", String.valueOf(consumed));
        d.put("check_time", o.getString("checktime"));
        d.put("check_way", "手牌");
        d.put("reseller_name", st.obj("merchant").getString("name"));
        return d;
    }

    // --- exchange codes and pre-check-in ---

    static JSONObject byExchangeCode(Store st, String code) {
        if (code.isEmpty()) {
            throw new Answer.Refused("兑换码不能为空");
        }
        JSONObject o = st.find("orders", "exchange_code", code);
        if (o == null) {
            throw new Answer.Refused("兑换码无效");
        }
        return o;
    }

    static Object exchangeCheck(Call c, Store st) {
        JSONObject o = byExchangeCode(st, c.s("exchange_code"));
        int num = c.i("check_num", 0);
        if (!c.s("ticket_codes").isEmpty() && num <= 0) {
            num = c.s("ticket_codes").split(",").length;
        }
        int n = Orders.verify(st, o, num, c.s("device_id"));
        JSONObject d = new JSONObject(true);
        d.put("ordernum", o.getString("ordernum"));
        d.put("verify_count", n);
        d.put("exchange_code", o.getString("exchange_code"));
        return Answer.ok(d, "验证成功");
    }

    static Object exchangeQuick(Call c, Store st) {
        JSONObject o = byExchangeCode(st, c.s("exchange_code"));
        int n = Orders.verify(st, o, 0, c.s("device_id"));
        JSONObject d = new JSONObject(true);
        d.put("ordernum", o.getString("ordernum"));
        d.put("verify_count", n);
        d.put("exchange_code", o.getString("exchange_code"));
        return Answer.ok(d, "验证成功");
    }

    /**
     * Pre-check-in by voucher (order number, code or ID card): counts a pass on the order. Mode 1
     * is the supplier-wide pre-check, 0 the terminal's product one (the app sends 0 unless the
     * supplier pre-check is switched on); the stand-in ties no product to a terminal.
     */
    static Object preCheck(Call c, Store st) {
        String voucher = c.s("voucher");
        if (voucher.isEmpty()) {
            return Answer.fail("凭证不能为空");
        }
        JSONObject o = Orders.find(st, voucher);
        if (o == null) {
            o = st.find("orders", "code", voucher);
        }
        if (o == null) {
            List<JSONObject> byId = Orders.search(st, "", "", "", voucher, "", "");
            o = byId.isEmpty() ? null : byId.get(0);
        }
        if (o == null) {
            return Answer.fail("未查询到预约订单");
        }
        if (!Orders.paid(o)) {
            return Answer.fail("订单未支付");
        }
        if (Orders.left(o) <= 0) {
            return Answer.fail("订单已使用");
        }
        o.put("prechecks", o.getIntValue("prechecks") + 1);
        JSONObject t = Orders.ticket(st, o.getString("tid"));
        JSONObject d = new JSONObject(true);
        d.put("tnum", Orders.left(o));
        d.put("times", o.getIntValue("prechecks"));
        d.put("ticket_name", t == null ? "" : t.getString("title"));
        d.put("land_name", t == null ? "" : t.getString("land_title"));
        d.put("ordernum", o.getString("ordernum"));
        return Answer.ok(d);
    }

    // --- third-party codes ---

    static JSONObject foreign(Store st, String key) {
        if (key.isEmpty()) {
            throw new Answer.Refused("码不能为空");
        }
        JSONObject f = st.find("foreign_codes", "code", key);
        if (f == null) {
            throw new Answer.Refused("无效的第三方码");
        }
        return f;
    }

    /** A third-party ticket code: checks the order it stands for. */
    static Object foreignCode(Call c, Store st) {
        JSONObject f = foreign(st, c.s("foreign_key", "code"));
        JSONObject o = Orders.require(st, f.getString("ordernum"));
        int n = Orders.verify(st, o, 0, c.s("terminal_id", "device_id"));
        JSONObject d = Orders.trade(st, o);
        d.put("verify_num", n);
        return Answer.ok(d, "验证成功");
    }

    /** A scenic travel code: the order (and hand card) it stands for (ForeignCodeInfo). */
    static Object foreignCodeCross(Call c, Store st) {
        JSONObject f = foreign(st, c.s("foreign_key"));
        JSONObject o = Orders.require(st, f.getString("ordernum"));
        JSONObject d = new JSONObject(true);
        d.put("visible_no", o.getString("visible_no") == null ? "" : o.getString("visible_no"));
        d.put("idCardNo", o.getString("idcard"));
        d.put("ordernum", o.getString("ordernum"));
        JSONObject extras = new JSONObject(true);
        extras.put("code", o.getString("code"));
        d.put("extras", extras);
        return Answer.ok(d);
    }

    // --- faces ---

    /** Binds a face photo to an order's ticket idx (or updates it). */
    static Object faceBind(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum"));
        String face = c.s("face");
        if (face.isEmpty()) {
            return Answer.fail("人脸照片不能为空");
        }
        JSONObject faces = o.getJSONObject("faces");
        if (faces == null) {
            faces = new JSONObject(true);
            o.put("faces", faces);
        }
        String idx = c.s("idx").isEmpty() ? "0" : c.s("idx");
        faces.put(idx, face);
        JSONObject d = new JSONObject(true);
        d.put("faceUrl", "face/" + o.getString("ordernum") + "/" + idx);
        d.put("face_url", "face/" + o.getString("ordernum") + "/" + idx);
        return Answer.ok(d, "绑定成功");
    }

    /** The face bound to a ticket of an order (OrderFaceInfo). */
    static Object faceDetail(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("ordernum", "order_num"));
        String idx = c.s("idx").isEmpty() ? "0" : c.s("idx");
        JSONObject faces = o.getJSONObject("faces");
        boolean bound = faces != null && faces.containsKey(idx);
        JSONObject d = new JSONObject(true);
        d.put("idcard", o.getString("idcard"));
        d.put("idx", Integer.parseInt(idx));
        d.put("check_state", o.getIntValue("used") > 0 ? "1" : "0");
        d.put("check_remark", o.getIntValue("used") > 0 ? "已验证" : "未验证");
        d.put("print_state", o.getIntValue("printed") > 0 ? "1" : "0");
        d.put("print_remark", o.getIntValue("printed") > 0 ? "已打印" : "未打印");
        d.put("chk_code", o.getString("code"));
        d.put("is_binded", bound ? 1 : 0);
        d.put("face_is_delete", "0");
        d.put("face_url", bound ? "face/" + o.getString("ordernum") + "/" + idx : "");
        return Answer.ok(d);
    }

    /** Orders with unused tickets whose bound face equals the photo sent (FaceOrderListInfo). */
    static Object faceOrders(Call c, Store st) {
        String face = c.s("face", "face_photo", "photo");
        if (face.isEmpty()) {
            return Answer.fail("人脸照片不能为空");
        }
        JSONArray out = new JSONArray();
        for (JSONObject o : st.all("orders")) {
            JSONObject faces = o.getJSONObject("faces");
            if (faces == null || !faces.containsValue(face) || Orders.left(o) <= 0) {
                continue;
            }
            JSONObject t = Orders.ticket(st, o.getString("tid"));
            JSONObject v = new JSONObject(true);
            v.put("order_num", o.getString("ordernum"));
            v.put("order_time", o.getString("ordertime"));
            v.put("begin_time", o.getString("begintime"));
            v.put("end_time", o.getString("endtime"));
            v.put("ticket_name", t == null ? "" : t.getString("title"));
            v.put("is_share_terminal", false);
            out.add(v);
        }
        if (out.isEmpty()) {
            return Answer.fail("未识别到绑定该人脸的订单");
        }
        return Answer.ok(out);
    }

    /** Face gate identification: checks the first order whose bound face equals the photo. */
    static Object faceIdentify(Call c, Store st) {
        String face = c.s("face", "image", "photo");
        if (face.isEmpty()) {
            return Answer.fail("人脸照片不能为空");
        }
        for (JSONObject o : st.all("orders")) {
            JSONObject faces = o.getJSONObject("faces");
            if (faces != null && faces.containsValue(face) && Orders.left(o) > 0) {
                int n = Orders.verify(st, o, 1, c.s("terminal", "device_key"));
                JSONObject d = Orders.trade(st, o);
                d.put("verify_num", n);
                return Answer.ok(d, "验证成功");
            }
        }
        return Answer.fail("人脸识别失败，未找到订单");
    }

    /** The tickets of an order with the face bound to each, paged (page, page_size). */
    static Object faceList(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("order_num", "ordernum"));
        JSONObject faces = o.getJSONObject("faces");
        JSONArray all = new JSONArray();
        for (int i = 0; i < Orders.tnum(o); i++) {
            String idx = String.valueOf(i);
            boolean bound = faces != null && faces.containsKey(idx);
            JSONObject v = new JSONObject(true);
            v.put("idx", i);
            v.put("idcard", o.getString("idcard"));
            v.put("chk_code", o.getString("code"));
            v.put("is_binded", bound ? 1 : 0);
            v.put("face_url", bound ? "face/" + o.getString("ordernum") + "/" + idx : "");
            v.put("check_state", i < o.getIntValue("used") ? "1" : "0");
            v.put("check_remark", i < o.getIntValue("used") ? "已验证" : "未验证");
            all.add(v);
        }
        int bound = faces == null ? 0 : Math.min(faces.size(), Orders.tnum(o));
        JSONObject d = new JSONObject(true);
        d.put("data", page(c, all, "page_size"));
        d.put("total", all.size());
        d.put("bindTotal", bound);
        d.put("unbindTotal", all.size() - bound);
        return Answer.ok(d);
    }

    static JSONArray page(Call c, JSONArray all, String sizeKey) {
        int size = Math.max(1, c.i(sizeKey, c.i("size", 20)));
        int pg = Math.max(1, c.i("page", 1));
        JSONArray out = new JSONArray();
        for (int i = (pg - 1) * size; i < all.size() && i < pg * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** How many times an order was let in at each terminal (OrderSubTerminalInfo). */
    static Object enterByTerminal(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("order_num", "ordernum"));
        JSONObject byTerminal = new JSONObject(true);
        for (JSONObject r : st.all("checks")) {
            if (r.getString("ordernum").equals(o.getString("ordernum"))) {
                String t = r.getString("terminal") == null ? "" : r.getString("terminal");
                byTerminal.put(t, byTerminal.getIntValue(t) + r.getIntValue("num"));
            }
        }
        JSONArray out = new JSONArray();
        for (String t : byTerminal.keySet()) {
            JSONObject term = st.find("terminals", "terminal", t);
            JSONObject v = new JSONObject(true);
            v.put("name", term == null ? (t.isEmpty() ? "未知终端" : t) : term.getString("name"));
            v.put("preTerminal", t);
            v.put("total", Orders.tnum(o));
            v.put("enter_num", byTerminal.getIntValue(t));
            v.put("enter_remark", "入园" + byTerminal.getIntValue(t) + "次");
            v.put("idx", c.i("idx", 0));
            out.add(v);
        }
        if (out.isEmpty()) {
            return Answer.fail("该订单暂无入园记录");
        }
        return Answer.ok(out);
    }

    /** Each entry of an order at a terminal, paged. */
    static Object enterList(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("order_num", "ordernum"));
        String terminal = c.s("terminal");
        JSONArray all = new JSONArray();
        for (JSONObject r : st.all("checks")) {
            String t = r.getString("terminal") == null ? "" : r.getString("terminal");
            if (r.getString("ordernum").equals(o.getString("ordernum")) && (terminal.isEmpty() || terminal.equals(t))) {
                JSONObject v = new JSONObject(true);
                v.put("branchTerminal", t);
                v.put("idx", c.i("idx", 0));
                v.put("ordernum", o.getString("ordernum"));
                v.put("enterTime", r.getString("time"));
                v.put("insertTime", r.getString("time"));
                v.put("insertTimeRemark", "入园" + r.getIntValue("num") + "人");
                v.put("use_face", o.getJSONObject("faces") == null ? 0 : 1);
                v.put("num", r.getIntValue("num"));
                all.add(v);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("data", page(c, all, "size"));
        d.put("total", all.size());
        return Answer.ok(d);
    }

    /** The face bound to a ticket and the one taken at an entry, with how alike they are. */
    static Object enterFaceDetail(Call c, Store st) {
        JSONObject o = Orders.require(st, c.s("order_num", "ordernum"));
        String idx = c.s("idx").isEmpty() ? "0" : c.s("idx");
        JSONObject faces = o.getJSONObject("faces");
        boolean bound = faces != null && faces.containsKey(idx);
        JSONObject d = new JSONObject(true);
        d.put("bind_face_url", bound ? "face/" + o.getString("ordernum") + "/" + idx : "");
        d.put("pass_face_url", bound ? "face/" + o.getString("ordernum") + "/" + idx + "/" + c.s("createTime") : "");
        d.put("score", bound ? "100" : "0");
        return Answer.ok(d);
    }

    /**
     * Medical staff pass: a code registered in medical_codes gets a free order of the product,
     * checked in at once.
     */
    static Object medicalPass(Call c, Store st) {
        String code = c.s("auth_code");
        if (code.isEmpty()) {
            return Answer.fail("码不能为空");
        }
        JSONObject staff = st.find("medical_codes", "code", code);
        if (staff == null) {
            return Answer.fail("非医护人员码");
        }
        JSONObject ticket = Orders.ticket(st, staff.getString("tid"));
        JSONObject account = st.find("accounts", "member_id", c.s("apply_did"));
        if (account == null) {
            return Answer.fail("供应商不存在");
        }
        JSONObject contact = new JSONObject();
        contact.put("ordername", staff.getString("name"));
        contact.put("idcard", staff.getString("idcard"));
        contact.put("terminal", c.s("terminal"));
        contact.put("paymode", "3");
        JSONObject o = Orders.create(st, account, ticket, 1, "0.00", "T" + st.next("trade"), "", contact);
        Orders.pay(st, o, "3");
        Orders.verify(st, o, 1, c.s("terminal"));
        JSONObject dn = new JSONObject(true);
        dn.put("name", staff.getString("org"));
        dn.put("identity", staff.getIntValue("identity"));
        dn.put("promptName", staff.getString("name") + "，欢迎入园");
        JSONObject order = new JSONObject(true);
        order.put("UUordernum", o.getString("ordernum"));
        order.put("UUcode", o.getString("code"));
        order.put("UUordername", o.getString("ordername"));
        order.put("UUpaystatus", 1);
        order.put("ptype", ticket.getString("p_type"));
        order.put("lid", o.getString("lid"));
        order.put("starttime", o.getString("begintime"));
        order.put("endtime", o.getString("endtime"));
        order.put("updatetime", o.getString("checktime"));
        order.put("personid", o.getString("idcard"));
        order.put("Distributor", st.obj("merchant").getString("name"));
        JSONArray lines = new JSONArray();
        JSONObject line = new JSONObject(true);
        line.put("UUtnum", 1);
        line.put("UUttitle", ticket.getString("title"));
        line.put("UUtprice", 0f);
        lines.add(line);
        order.put("tickets", lines);
        JSONObject d = new JSONObject(true);
        d.put("dn", dn);
        d.put("order", order);
        return Answer.ok(d, "验证成功");
    }

    /**
     * Checks made offline (emergency verify) and synced later: logs [{id, code, orderId, tnum,
     * terminalNo, verifytime, requestId, ...}]. A log whose orderId or code (an order's code or
     * number, or "number-serial") names an order checks tnum of its tickets in; a log sent again (same requestId) is skipped. Every log is kept as a
     * pass record with what became of it; a batch without logs is refused.
     */
    static Object passLogs(Call c, Store st) {
        JSONArray logs = c.arr("logs");
        if (logs.isEmpty()) {
            return Answer.fail("没有可同步的记录");
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < logs.size(); i++) {
            JSONObject log = logs.getJSONObject(i);
            if (st.find("pass_logs", "requestId", log.getString("requestId")) != null) {
                continue;
            }
            JSONObject rec = new JSONObject(true);
            rec.putAll(log);
            JSONObject o = null;
            String code = log.getString("code") == null ? "" : log.getString("code");
            // an offline ticket code is sent as its order number and serial: "ordernum-serial"
            String codeOrder = code.contains("-") ? code.substring(0, code.lastIndexOf('-')) : "";
            for (String key : new String[]{log.getString("orderId"), code, codeOrder}) {
                if (o == null) {
                    o = Orders.find(st, key);
                }
                if (o == null) {
                    o = st.find("orders", "code", key);
                }
            }
            if (o == null) {
                rec.put("msg", "订单不存在");
            } else {
                rec.put("ordernum", o.getString("ordernum"));
                int num = log.getIntValue("tnum");
                try {
                    rec.put("verified", Orders.verify(st, o, num > 0 ? Math.min(num, Orders.left(o)) : 0,
                            String.valueOf(log.getIntValue("terminalNo"))));
                    rec.put("msg", "验证成功");
                } catch (Answer.Refused e) {
                    rec.put("msg", e.getMessage());
                }
            }
            st.add("pass_logs", rec);
            JSONObject r = new JSONObject(true);
            r.put("id", log.getIntValue("id"));
            r.put("msg", rec.getString("msg"));
            out.add(r);
        }
        return Answer.ok(out);
    }
}
