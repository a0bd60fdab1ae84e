// Stand-in for the back-end server the app talks to (HttpHelper/RetrofitHelper, HttpUtils and
// OkHttpUtils calls to Global.url_client and the other addresses derived from the app's server
// address setting; the fixed plain-http addresses the code names, which reach it through the JVM's
// HTTP proxy setting in proxy form, come in by path). A small HTTP server on a loopback port chosen
// at start; every request is read into a Call and answered by the Operation registered under its
// method name (or its path), from the in-memory Store seeded by backend/seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.handlers.AppHandlers;
import backend.handlers.CardHandlers;
import backend.handlers.CheckHandlers;
import backend.handlers.CouponHandlers;
import backend.handlers.MoneyHandlers;
import backend.handlers.OrderHandlers;
import backend.handlers.ParkTimeHandlers;
import backend.handlers.QueuingHandlers;
import backend.handlers.RentalGoodsHandlers;
import backend.handlers.RentalHandlers;
import backend.handlers.SaleHandlers;
import backend.handlers.SessionHandlers;
import backend.handlers.TravelHandlers;
import backend.handlers.UpdateHandlers;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final ValidateServer validate;
    private final DownloadServer download;
    private final Map<String, Operation> ops = new HashMap<>();
    private final Map<String, Operation> pathOps = new LinkedHashMap<>();
    private final Map<Pattern, Operation> templateOps = new LinkedHashMap<>();
    private MqttBroker mqtt;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        SessionHandlers.register(this);
        SaleHandlers.register(this);
        TravelHandlers.register(this);
        CheckHandlers.register(this);
        CardHandlers.register(this);
        CouponHandlers.register(this);
        OrderHandlers.register(this);
        MoneyHandlers.register(this);
        ParkTimeHandlers.register(this);
        QueuingHandlers.register(this);
        RentalHandlers.register(this);
        RentalGoodsHandlers.register(this);
        AppHandlers.register(this);
        UpdateHandlers.register(this);
        validate = new ValidateServer(store);
        download = new DownloadServer(store);
        store.obj("runtime").put("validate_address", "127.0.0.1," + validate.port() + ",127.0.0.1," + validate.port());
        store.obj("runtime").put("download_address", "http://127.0.0.1:" + download.port() + "/");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on a free loopback port with the shipped seed data. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Store.fromSeed());
    }

    public static BackendServer start(int port, Store store) throws IOException {
        return new BackendServer(port, store);
    }

    /** Starts the MQTT broker stand-in beside it, on 127.0.0.1:1883 (the port the app connects to). */
    public MqttBroker startMqtt() throws IOException {
        mqtt = new MqttBroker(store, ops.get("TerminalManage_registerDeviceMqttAccount"));
        return mqtt;
    }

    public void stop() {
        if (mqtt != null) {
            mqtt.stop();
        }
        validate.stop();
        download.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to put into the app's server-address setting, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The address app packages download from (paths ending in ".apk"), ending with "/". */
    public String downloadUrl() {
        return "http://127.0.0.1:" + download.port() + "/";
    }

    /** The loopback port of the ticket validation (TCP) service started beside it. */
    public int validatePort() {
        return validate.port();
    }

    public Store store() {
        return store;
    }

    /** Registers an operation under the method name the app sends. */
    public void on(String method, Operation op) {
        ops.put(method, op);
        if (method.contains("{")) {
            // "PUT:/b/timing-order/start/{orderId}" also answers the method with the id filled in
            templateOps.put(Pattern.compile(Pattern.quote(method).replaceAll("\\{\\w+\\}", "\\\\E([^/]+)\\\\Q")), op);
        }
    }

    /** Registers an operation for requests that name no method, by the end of their path. */
    public void onPath(String pathSuffix, Operation op) {
        pathOps.put(pathSuffix, op);
    }

    private void serve(HttpExchange ex) throws IOException {
        String answer;
        String type = "application/json; charset=utf-8";
        try {
            Call call = read(ex);
            Operation op = ops.get(call.op);
            if (op == null) {
                for (Map.Entry<Pattern, Operation> e : templateOps.entrySet()) {
                    Matcher m = e.getKey().matcher(call.op);
                    if (m.matches()) {
                        call.p.put("_pathId", m.group(1));
                        op = e.getValue();
                        break;
                    }
                }
            }
            if (op == null) {
                for (Map.Entry<String, Operation> e : pathOps.entrySet()) {
                    if (call.path.endsWith(e.getKey())) {
                        op = e.getValue();
                        break;
                    }
                }
            }
            Object result;
            if (op == null) {
                System.err.println("backend: no operation for " + call);
                result = Answer.fail(404, "接口不存在: " + call.op);
            } else {
                try {
                    synchronized (store) {
                        result = op.answer(call, store);
                    }
                } catch (Answer.Refused r) {
                    result = Answer.fail(r.code, r.getMessage());
                }
            }
            if (result instanceof Answer.Raw) {
                answer = ((Answer.Raw) result).body;
                if (!answer.startsWith("{") && !answer.startsWith("[")) {
                    type = "text/plain; charset=utf-8";
                }
            } else {
                answer = JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = JSON.toJSONString(Answer.fail(500, "服务器错误: " + e));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Call read(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
        }
        JSONObject p = new JSONObject();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = readBody(ex.getRequestBody());
        String ctype = headers.getOrDefault("content-type", "");
        String method = null;
        String trimmed = body.trim();
        if (ctype.contains("json") || trimmed.startsWith("{")) {
            if (trimmed.startsWith("{")) {
                JSONObject json = JSON.parseObject(trimmed);
                method = json.getString("method");
                Object params = json.get("params");
                JSONObject inner = params instanceof String ? decodeParams((String) params) : null;
                if (inner != null) {
                    p.putAll(inner);
                } else {
                    p.putAll(json);
                }
            }
        } else if (!trimmed.isEmpty()) {
            parseForm(trimmed, p);
        }
        if (method == null || method.isEmpty()) {
            method = p.getString("method");
        }
        if (method == null || method.isEmpty()) {
            method = p.getString("action");
        }
        if (method == null || method.isEmpty()) {
            method = path;
        }
        return new Call(method, path, ex.getRequestMethod(), p, headers);
    }

    /** The Base64 of a JSON object, as the app's interceptor and HttpUtils send it; else null. */
    private static JSONObject decodeParams(String params) {
        try {
            String text = new String(Base64.getMimeDecoder().decode(params), StandardCharsets.UTF_8).trim();
            return text.startsWith("{") ? JSON.parseObject(text) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static void parseForm(String raw, JSONObject into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the server and the MQTT broker on their own: `java backend.BackendServer [port]`; prints their addresses. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        server.startMqtt();
        System.out.println(server.url());
        System.out.println("validate 127.0.0.1:" + server.validatePort());
        System.out.println("download " + server.downloadUrl());
        System.out.println("mqtt 127.0.0.1:" + MqttBroker.PORT);
        System.out.flush();
        Thread.currentThread().join();
    }
}
