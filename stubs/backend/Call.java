// Stand-in for the back-end server: one request as the app sends it. The app posts either a form,
// a JSON body, or (through its CommonParamsInterceptor and HttpUtils) a JSON envelope
// {method, app_id, timestamp, signature, params} whose params are the Base64 of a JSON object;
// GET requests carry their fields in the query. All of them are read into one flat set of fields.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

public final class Call {
    /** The operation: the method field, or else the path when the request names none. */
    public final String op;
    /** The request path without the leading slash. */
    public final String path;
    /** GET or POST. */
    public final String verb;
    /** Every field the request carries. */
    public final JSONObject p;
    /** Request headers (first value of each, names in lower case). */
    public final Map<String, String> headers;

    Call(String op, String path, String verb, JSONObject p, Map<String, String> headers) {
        this.op = op;
        this.path = path;
        this.verb = verb;
        this.p = p;
        this.headers = headers;
    }

    /**
     * The first non-empty value among the given field names, as text; "" when none is there.
     * Names match as the app's JSON library matches them: ignoring case and "_"/"-", so
     * "physics_no" also finds "physicsNo".
     */
    public String s(String... keys) {
        for (String k : keys) {
            Object v = get(k);
            if (v != null && !String.valueOf(v).trim().isEmpty()) {
                return String.valueOf(v).trim();
            }
        }
        return "";
    }

    /** The value of a field by its name, matched exactly or else loosely (see s). */
    public Object get(String key) {
        if (p.containsKey(key)) {
            return p.get(key);
        }
        String want = loose(key);
        for (String k : p.keySet()) {
            if (loose(k).equals(want)) {
                return p.get(k);
            }
        }
        return null;
    }

    static String loose(String key) {
        return key.replace("_", "").replace("-", "").toLowerCase();
    }

    public boolean has(String... keys) {
        return !s(keys).isEmpty();
    }

    public int i(String key, int def) {
        String v = s(key);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A field holding a JSON object, sent either nested or as a JSON string. */
    public JSONObject obj(String key) {
        Object v = get(key);
        if (v instanceof JSONObject) {
            return (JSONObject) v;
        }
        if (v instanceof String && ((String) v).trim().startsWith("{")) {
            return JSON.parseObject((String) v);
        }
        return new JSONObject();
    }

    /** A field holding a JSON array, sent either nested or as a JSON string. */
    public JSONArray arr(String key) {
        Object v = get(key);
        if (v instanceof JSONArray) {
            return (JSONArray) v;
        }
        if (v instanceof String && ((String) v).trim().startsWith("[")) {
            return JSON.parseArray((String) v);
        }
        if (v instanceof JSONObject) {
            JSONArray a = new JSONArray();
            a.add(v);
            return a;
        }
        return new JSONArray();
    }

    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    @Override
    public String toString() {
        return verb + " /" + path + " " + op + " " + p.toJSONString();
    }
}
