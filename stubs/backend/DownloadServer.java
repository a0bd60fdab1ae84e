// Stand-in for the back-end's package download address (the URL an upgrade push names, read by the
// app's Aria downloader). A plain HTTP/1.1 responder on a loopback port, started and stopped with
// BackendServer: the JDK HttpServer writes header names as "Content-length", while Aria looks the
// length up as "Content-Length" (Android's client matches either case, the JDK client does not).
// Any GET/HEAD path ending in ".apk" is answered with the bytes AppHandlers makes for it; a
// "Range: bytes=a-b" request gets that part (206), as a file server gives it (Aria downloads in
// blocks when the server takes ranges).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.handlers.AppHandlers;

public final class DownloadServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final ServerSocket socket;
    private final Store store;

    DownloadServer(Store store) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::run, "backend-download");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // closing anyway
        }
    }

    private void run() {
        while (!socket.isClosed()) {
            try (Socket s = socket.accept()) {
                serve(s);
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Socket s) throws IOException {
        s.setSoTimeout(10000);
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        String[] request = String.valueOf(in.readLine()).split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
        }
        String path = request.length > 1 ? URI.create(request[1]).getPath().replaceFirst("^/+", "") : "";
        byte[] body;
        String status;
        String range = "";
        if (path.endsWith(".apk")) {
            Object answer;
            synchronized (store) {
                answer = AppHandlers.appPackage(new Call(path, path, request[0], new JSONObject(), headers), store);
            }
            body = ((Answer.Raw) answer).body.getBytes(StandardCharsets.UTF_8);
            status = "200 OK";
            Matcher m = RANGE.matcher(headers.getOrDefault("range", ""));
            if (m.matches() && body.length > 0 && Integer.parseInt(m.group(1)) < body.length) {
                int from = Integer.parseInt(m.group(1));
                int to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
                range = "Content-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
                body = Arrays.copyOfRange(body, from, to + 1);
                status = "206 Partial Content";
            }
        } else {
            body = new byte[0];
            status = "404 Not Found";
        }
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\n"
                + "Content-Type: application/vnd.android.package-archive\r\n"
                + "Content-Length: " + body.length + "\r\n" + range
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(request[0])) {
            out.write(body);
        }
        out.flush();
    }
}
