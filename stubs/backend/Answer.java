// Stand-in for the back-end server: the answers it gives. Most are the app's DataBean envelope
// {code, msg, data}; code 200 is success and any other code is an error whose msg the app shows.
// A few operations answer with a bare object or plain text.
package backend;

import com.alibaba.fastjson.JSONObject;

public final class Answer {
    public static final int OK = 200;
    /** A request the server refuses: unknown account, wrong password, unknown order, empty code... */
    public static final int BAD = 400;
    /** Nothing found for a query that is otherwise fine. */
    public static final int NONE = 204;

    private Answer() {
    }

    public static JSONObject ok(Object data) {
        return ok(data, "success");
    }

    public static JSONObject ok(Object data, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", OK);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    public static JSONObject fail(String msg) {
        return fail(BAD, msg);
    }

    public static JSONObject fail(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", null);
        return o;
    }

    /** A body sent as it is (plain text or a bare JSON document). */
    public static Raw raw(String body) {
        return new Raw(body);
    }

    public static final class Raw {
        public final String body;

        Raw(String body) {
            this.body = body;
        }
    }

    /** Thrown by handlers to answer with an error envelope. */
    public static final class Refused extends RuntimeException {
        public final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refused(String msg) {
            this(BAD, msg);
        }
    }
}
