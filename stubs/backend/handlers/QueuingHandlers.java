// Stand-in for the back-end server: queuing: queues and their settings, taking a
// number, calling, admitting (one or several at once), passing and cancelling numbers, the wait,
// lists, history, each number's record and the day's summary. Number states: 1 waiting,
// 2 called, 3 passed, 4 admitted, 5 cancelled; record types: 1 take, 2 cancel, 3 pass,
// 4 admit, 5 call.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Store;

public final class QueuingHandlers {
    static final int WAITING = 1;
    static final int CALLED = 2;
    static final int PASSED = 3;
    static final int ADMITTED = 4;
    static final int CANCELLED = 5;

    private QueuingHandlers() {
    }

    public static void register(BackendServer s) {
        s.on("QueuingSystem_getConfig", QueuingHandlers::config);
        s.on("QueuingSystem_getQueueConfigList", QueuingHandlers::configList);
        s.on("QueuingSystem_updateConfig", QueuingHandlers::saveConfig);
        s.on("QueuingSystem_deleteQueueConfig", QueuingHandlers::deleteConfig);
        s.on("QueuingSystem_getQueueNo", QueuingHandlers::take);
        s.on("QueuingSystem_getQueueInfoById", QueuingHandlers::numberInfo);
        s.on("QueuingSystem_changeQueueNoState", QueuingHandlers::changeState);
        s.on("QueuingSystem_judgeMultiEnterQueueNo", QueuingHandlers::judgeMulti);
        s.on("QueuingSystem_multiEnterQueueNo", QueuingHandlers::multiEnter);
        s.on("QueuingSystem_getWaitInfo", QueuingHandlers::waitInfo);
        s.on("QueuingSystem_getQueueNoList", QueuingHandlers::list);
        s.on("QueuingSystem_getHistoryQueueNoList", QueuingHandlers::history);
        s.on("QueuingSystem_queryQueueNoInfo", QueuingHandlers::search);
        s.on("QueuingSystem_getQueueNoRecord", QueuingHandlers::record);
        s.on("QueuingSystem_zeroQueueInfo", QueuingHandlers::zero);
        s.on("QueuingSystem_getSummaryInfo", QueuingHandlers::summary);
    }

    static JSONObject queue(Call c, Store st) {
        String id = c.s("config_id", "id");
        JSONObject q = id.isEmpty() ? null : st.find("queues", "id", id);
        if (q == null && id.isEmpty() && !st.list("queues").isEmpty()) {
            q = st.all("queues").get(0);
        }
        if (q == null) {
            throw new Answer.Refused(id.isEmpty() ? "请先设置排队队列" : "队列不存在");
        }
        return q;
    }

    static JSONObject configView(JSONObject q) {
        JSONObject v = new JSONObject(true);
        v.put("id", q.getString("id"));
        v.put("title", q.getString("title"));
        v.put("name", q.getString("title"));
        v.put("phone", q.getString("phone"));
        v.put("person_max_size", q.getIntValue("person_max_size"));
        v.put("onlineTake", q.getIntValue("online_take"));
        v.put("avg_wait_time", q.getIntValue("avg_wait_time"));
        v.put("auto_reset", q.getBooleanValue("auto_reset"));
        v.put("max_size", q.getIntValue("max_size"));
        return v;
    }

    static Object config(Call c, Store st) {
        return Answer.ok(configView(queue(c, st)));
    }

    static Object configList(Call c, Store st) {
        String key = c.s("name", "title", "keyword", "search_word");
        JSONArray out = new JSONArray();
        for (JSONObject q : st.all("queues")) {
            if (key.isEmpty() || q.getString("title").contains(key)) {
                out.add(configView(q));
            }
        }
        return Answer.ok(out);
    }

    /**
     * Adds a queue, or changes the one named by id/config_id. A limit of -1 (or none given) is no
     * limit; the add screen names the queue only.
     */
    static Object saveConfig(Call c, Store st) {
        String name = c.s("name", "title");
        if (name.isEmpty()) {
            return Answer.fail("队列名称不能为空");
        }
        String id = c.s("config_id", "id");
        JSONObject q = id.isEmpty() ? null : st.find("queues", "id", id);
        if (q == null) {
            q = new JSONObject(true);
            q.put("id", String.valueOf(st.next("queue")));
            q.put("prefix", String.valueOf((char) ('A' + st.list("queues").size() % 26)));
            q.put("avg_wait_time", 5);
            q.put("auto_reset", true);
            st.add("queues", q);
        }
        int maxSize = c.i("max_size", c.i("maxSize", -1));
        int persons = c.i("person_max_size", c.i("personMaxSize", -1));
        int avg = c.i("avg_wait_time", c.i("avgWaitTime", 0));
        q.put("title", name);
        q.put("phone", c.s("phone"));
        q.put("person_max_size", persons > 0 ? persons : -1);
        q.put("max_size", maxSize > 0 ? maxSize : -1);
        if (avg > 0) {
            q.put("avg_wait_time", avg);
        }
        q.put("online_take", c.i("onlineTake", c.i("online_take", 2)) == 1 ? 1 : 2);
        return Answer.ok(q.getString("id"), "保存成功");
    }

    static Object deleteConfig(Call c, Store st) {
        JSONObject q = queue(c, st);
        for (JSONObject n : numbers(st, q)) {
            if (n.getIntValue("state") == WAITING || n.getIntValue("state") == CALLED) {
                return Answer.fail("该队列还有排队中的号码，不能删除");
            }
        }
        st.list("queues").remove(q);
        return Answer.ok(q.getString("id"), "删除成功");
    }

    static List<JSONObject> numbers(Store st, JSONObject q) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : st.all("queue_numbers")) {
            if (q.getString("id").equals(n.getString("config_id"))) {
                out.add(n);
            }
        }
        return out;
    }

    static List<JSONObject> waiting(Store st, JSONObject q) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : numbers(st, q)) {
            int s = n.getIntValue("state");
            if (s == WAITING || s == CALLED) {
                out.add(n);
            }
        }
        return out;
    }

    static void record(JSONObject n, int type) {
        JSONArray r = n.getJSONArray("records");
        if (r == null) {
            r = new JSONArray();
            n.put("records", r);
        }
        JSONObject e = new JSONObject(true);
        e.put("handle_type", type);
        e.put("create_time", Store.now());
        r.add(e);
    }

    /** People of the numbers waiting or called. */
    static int waitingPersons(Store st, JSONObject q) {
        int n = 0;
        for (JSONObject o : waiting(st, q)) {
            n += o.getIntValue("nop");
        }
        return n;
    }

    /** Numbers waiting ahead of a number. */
    static int ahead(Store st, JSONObject q, JSONObject n) {
        int a = 0;
        for (JSONObject o : waiting(st, q)) {
            if (o.getIntValue("seq") < n.getIntValue("seq")) {
                a++;
            }
        }
        return a;
    }

    static JSONObject numberView(Store st, JSONObject q, JSONObject n) {
        int ahead = ahead(st, q, n);
        JSONObject v = new JSONObject(true);
        v.put("id", n.getString("id"));
        v.put("phone", n.getString("mobile"));
        v.put("name", q.getString("title"));
        v.put("queue_no", n.getString("queue_no"));
        v.put("wait_no_num", String.valueOf(ahead));
        v.put("wait_minute", String.valueOf(ahead * q.getIntValue("avg_wait_time")));
        v.put("take_time", n.getString("take_time"));
        v.put("qr_url", "queue/" + n.getString("id"));
        v.put("nop", n.getIntValue("nop"));
        return v;
    }

    /** Takes a number for person_num people (up to the queue's group size and length). */
    static Object take(Call c, Store st) {
        JSONObject q = queue(c, st);
        int persons = c.i("person_num", 0);
        if (persons <= 0) {
            return Answer.fail("请输入排队人数");
        }
        int personMax = q.getIntValue("person_max_size");
        if (personMax > 0 && persons > personMax) {
            return Answer.fail("单次取号人数不能超过" + personMax + "人");
        }
        int max = q.getIntValue("max_size");
        if (max > 0 && waitingPersons(st, q) + persons > max) {
            return Answer.fail("排队人数已满");
        }
        int seq = q.getIntValue("last_seq") + 1;
        q.put("last_seq", seq);
        JSONObject n = new JSONObject(true);
        n.put("id", String.valueOf(st.next("record")));
        n.put("config_id", q.getString("id"));
        n.put("seq", seq);
        n.put("queue_no", q.getString("prefix") + String.format("%03d", seq));
        n.put("mobile", c.s("mobile"));
        n.put("nop", persons);
        n.put("state", WAITING);
        n.put("call_times", 0);
        n.put("type", c.i("queue_type", 0));
        n.put("take_time", Store.now());
        record(n, 1);
        st.add("queue_numbers", n);
        return Answer.ok(numberView(st, q, n), "取号成功");
    }

    static JSONObject number(Call c, Store st, JSONObject q) {
        String id = c.s("id", "queue_id");
        if (id.isEmpty()) {
            throw new Answer.Refused("排队号不能为空");
        }
        for (JSONObject n : numbers(st, q)) {
            if (id.equals(n.getString("id")) || id.equalsIgnoreCase(n.getString("queue_no"))) {
                return n;
            }
        }
        throw new Answer.Refused("排队号不存在");
    }

    static Object numberInfo(Call c, Store st) {
        JSONObject q = queue(c, st);
        return Answer.ok(numberView(st, q, number(c, st, q)));
    }

    /** type 1 calls, 2 admits, 3 passes, 4 cancels a waiting (or called) number. */
    static Object changeState(Call c, Store st) {
        JSONObject q = queue(c, st);
        JSONObject n = number(c, st, q);
        int state = n.getIntValue("state");
        if (state != WAITING && state != CALLED) {
            return Answer.fail("该号码已处理");
        }
        switch (c.i("type", 0)) {
            case 1:
                n.put("state", CALLED);
                n.put("call_times", n.getIntValue("call_times") + 1);
                record(n, 5);
                return Answer.ok(n.getString("queue_no"), "叫号成功");
            case 2:
                n.put("state", ADMITTED);
                record(n, 4);
                return Answer.ok(n.getString("queue_no"), "入场成功");
            case 3:
                n.put("state", PASSED);
                record(n, 3);
                return Answer.ok(n.getString("queue_no"), "已过号");
            case 4:
                n.put("state", CANCELLED);
                record(n, 2);
                return Answer.ok(n.getString("queue_no"), "已取消");
            default:
                return Answer.fail("操作类型有误");
        }
    }

    /** Which waiting numbers, in order, make up person_num people to admit together. */
    static List<JSONObject> group(Call c, Store st, JSONObject q) {
        int persons = c.i("person_num", 0);
        if (persons <= 0) {
            throw new Answer.Refused("请输入入场人数");
        }
        List<JSONObject> out = new ArrayList<>();
        int sum = 0;
        List<JSONObject> w = waiting(st, q);
        w.sort((a, b) -> a.getIntValue("seq") - b.getIntValue("seq"));
        for (JSONObject n : w) {
            if (sum + n.getIntValue("nop") > persons) {
                break;
            }
            sum += n.getIntValue("nop");
            out.add(n);
        }
        if (out.isEmpty()) {
            throw new Answer.Refused("没有可入场的排队号");
        }
        return out;
    }

    static Object judgeMulti(Call c, Store st) {
        JSONObject q = queue(c, st);
        List<JSONObject> g = group(c, st, q);
        int sum = 0;
        for (JSONObject n : g) {
            sum += n.getIntValue("nop");
        }
        List<JSONObject> w = waiting(st, q);
        w.removeAll(g);
        w.sort((a, b) -> a.getIntValue("seq") - b.getIntValue("seq"));
        JSONObject d = new JSONObject(true);
        d.put("enter_num", String.valueOf(sum));
        d.put("first_enter_queue_no", g.get(0).getString("queue_no"));
        d.put("last_enter_queue_no", g.get(g.size() - 1).getString("queue_no"));
        d.put("next_queue_no", w.isEmpty() ? "" : w.get(0).getString("queue_no"));
        d.put("next_person_num", w.isEmpty() ? "0" : String.valueOf(w.get(0).getIntValue("nop")));
        return Answer.ok(d);
    }

    static Object multiEnter(Call c, Store st) {
        JSONObject q = queue(c, st);
        List<JSONObject> g = group(c, st, q);
        for (JSONObject n : g) {
            n.put("state", ADMITTED);
            record(n, 4);
        }
        return Answer.ok(String.valueOf(g.size()), "入场成功");
    }

    static Object waitInfo(Call c, Store st) {
        JSONObject q = queue(c, st);
        String called = "";
        String taken = "";
        for (JSONObject n : numbers(st, q)) {
            if (n.getIntValue("state") == CALLED) {
                called = n.getString("queue_no");
            }
            taken = n.getString("queue_no");
        }
        JSONObject d = new JSONObject(true);
        d.put("now_remind_queue_no", called);
        d.put("now_take_queue_no", taken);
        d.put("wait_no_num", String.valueOf(waiting(st, q).size()));
        return Answer.ok(d);
    }

    static JSONObject listLine(JSONObject n) {
        JSONObject v = new JSONObject(true);
        v.put("id", n.getString("id"));
        v.put("state", n.getIntValue("state"));
        v.put("queue_no", n.getString("queue_no"));
        v.put("mobile", n.getString("mobile"));
        v.put("nop", n.getIntValue("nop"));
        v.put("call_times", n.getIntValue("call_times"));
        v.put("sid", n.getString("config_id"));
        v.put("queue_no_type", n.getIntValue("type"));
        return v;
    }

    static JSONObject listPage(Call c, Store st, JSONObject q, List<JSONObject> items) {
        int size = Math.max(1, c.i("size", 20));
        int page = Math.max(1, c.i("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < items.size() && i < page * size; i++) {
            list.add(listLine(items.get(i)));
        }
        int people = waitingPersons(st, q);
        JSONObject d = new JSONObject(true);
        d.put("id", q.getString("id"));
        d.put("list", list);
        d.put("data", list);
        d.put("total", items.size());
        d.put("wait_no_num", String.valueOf(waiting(st, q).size()));
        d.put("wait_num", String.valueOf(people));
        // People who may still take a number; -1 when the queue has no limit.
        d.put("left_num", String.valueOf(q.getIntValue("max_size") > 0 ? q.getIntValue("max_size") - people : -1));
        return d;
    }

    /** Numbers still waiting or called, in order. */
    static Object list(Call c, Store st) {
        JSONObject q = queue(c, st);
        List<JSONObject> w = waiting(st, q);
        w.sort((a, b) -> a.getIntValue("seq") - b.getIntValue("seq"));
        return Answer.ok(listPage(c, st, q, w));
    }

    /** Numbers already handled (admitted, passed, cancelled), newest first. */
    static Object history(Call c, Store st) {
        JSONObject q = queue(c, st);
        List<JSONObject> done = new ArrayList<>(numbers(st, q));
        done.removeAll(waiting(st, q));
        done.sort((a, b) -> b.getIntValue("seq") - a.getIntValue("seq"));
        return Answer.ok(listPage(c, st, q, done));
    }

    static Object search(Call c, Store st) {
        JSONObject q = queue(c, st);
        String word = c.s("search_word");
        if (word.isEmpty()) {
            return Answer.fail("请输入排队号或手机号");
        }
        String[] names = {"", "等候中", "已叫号", "过号", "已准入", "已取消"};
        JSONArray out = new JSONArray();
        for (JSONObject n : numbers(st, q)) {
            if (!word.equalsIgnoreCase(n.getString("queue_no")) && !word.equals(n.getString("mobile"))) {
                continue;
            }
            int ahead = ahead(st, q, n);
            JSONObject v = new JSONObject(true);
            v.put("id", Integer.parseInt(n.getString("id")));
            v.put("state", n.getIntValue("state"));
            v.put("stateName", names[n.getIntValue("state")]);
            v.put("queue_no", n.getString("queue_no"));
            v.put("mobile", n.getString("mobile"));
            v.put("nop", n.getIntValue("nop"));
            v.put("take_time", n.getString("take_time"));
            v.put("wait_no_num", String.valueOf(ahead));
            v.put("wait_num", String.valueOf(ahead * q.getIntValue("avg_wait_time")));
            out.add(v);
        }
        if (out.isEmpty()) {
            return Answer.fail("未查询到排队号");
        }
        return Answer.ok(out);
    }

    static Object record(Call c, Store st) {
        JSONObject q = queue(c, st);
        JSONObject n = number(c, st, q);
        return Answer.ok(n.getJSONArray("records"));
    }

    /** Starts numbering again; refused while numbers are still waiting. */
    static Object zero(Call c, Store st) {
        JSONObject q = queue(c, st);
        if (!waiting(st, q).isEmpty()) {
            return Answer.fail("还有排队中的号码，不能清零");
        }
        q.put("last_seq", 0);
        return Answer.ok(q.getString("id"), "清零成功");
    }

    /** Numbers taken (online/offline) and people admitted or passed in a span. */
    static Object summary(Call c, Store st) {
        JSONObject q = queue(c, st);
        String begin = c.s("begin").isEmpty() ? Store.today() : c.s("begin");
        String end = c.s("end").isEmpty() ? begin : c.s("end");
        int taken = 0;
        int online = 0;
        int entered = 0;
        int passed = 0;
        for (JSONObject n : numbers(st, q)) {
            if (!Store.within(n.getString("take_time"), begin, end)) {
                continue;
            }
            taken++;
            // queue_type 1 is a number taken at the terminal on site (线下); others came online.
            if (n.getIntValue("type") != 1) {
                online++;
            }
            if (n.getIntValue("state") == ADMITTED) {
                entered += n.getIntValue("nop");
            }
            if (n.getIntValue("state") == PASSED) {
                passed += n.getIntValue("nop");
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("take_num", String.valueOf(taken));
        d.put("take_online_num", String.valueOf(online));
        d.put("take_offline_num", String.valueOf(taken - online));
        d.put("enter_person_num", String.valueOf(entered));
        d.put("pass_person_num", String.valueOf(passed));
        return Answer.ok(d);
    }
}
