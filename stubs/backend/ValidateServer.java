// Stand-in for the back-end's ticket validation service: the TCP service the app's
// core/SocketValidate talks to at the address the device info gives it (OrderValidateIP,
// "host,port,host,port"). Frames are 4d21 | length (2 bytes, low first) | 00000002 | terminal
// (4 bytes, low first) | command (2 bytes) | session/status (2 bytes) | text (GB2312) | 0. The
// answer echoes the command and puts the status after it ("0000" success, "2201" no such
// order, "1901" used, "0502" unpaid, "0602" cancelled, "2001" expired, "0003" bad request);
// its text for a checked order is the comma record the verify screens read.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.pft.cc.smartterminal.activity.offline.OffCardPayActivity;

public final class ValidateServer {
    static final Charset GB = Charset.forName("GB2312");
    static final Pattern COUNT = Pattern.compile("\\|\\d+,(\\d+)");
    static final Pattern KEEP = Pattern.compile("^\\d*,(\\d+)T");

    private final ServerSocket socket;
    private final Store store;
    private final Thread thread;

    ValidateServer(Store store) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.thread = new Thread(this::run, "backend-validate");
        this.thread.setDaemon(true);
        this.thread.start();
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
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Socket s) throws IOException {
        s.setSoTimeout(10000);
        DataInputStream in = new DataInputStream(s.getInputStream());
        byte[] head = new byte[4];
        in.readFully(head);
        if ((head[0] & 0xff) != 0x4d || (head[1] & 0xff) != 0x21) {
            return;
        }
        int len = (head[2] & 0xff) | ((head[3] & 0xff) << 8);
        byte[] rest = new byte[Math.max(0, len - 4)];
        in.readFully(rest);
        byte[] terminal = new byte[]{rest[4], rest[5], rest[6], rest[7]};
        String cmd = String.format("%02X%02X", rest[8] & 0xff, rest[9] & 0xff);
        int textLen = rest.length - 12 - 1;
        String text = textLen > 0 ? new String(rest, 12, textLen, GB) : "";
        long term = (terminal[0] & 0xffL) | ((terminal[1] & 0xffL) << 8) | ((terminal[2] & 0xffL) << 16) | ((terminal[3] & 0xffL) << 24);
        String[] answer;
        synchronized (store) {
            answer = answer(cmd, text, String.valueOf(term));
        }
        OutputStream out = s.getOutputStream();
        out.write(frame(terminal, cmd, answer[0], answer[1]));
        out.flush();
    }

    static byte[] frame(byte[] terminal, String cmd, String status, String text) {
        byte[] body = text.getBytes(GB);
        int len = body.length + 17;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0x4d);
        b.write(0x21);
        b.write(len & 0xff);
        b.write((len >> 8) & 0xff);
        b.write(0);
        b.write(0);
        b.write(0);
        b.write(2);
        b.write(terminal, 0, 4);
        b.write(Integer.parseInt(cmd.substring(0, 2), 16));
        b.write(Integer.parseInt(cmd.substring(2, 4), 16));
        b.write(Integer.parseInt(status.substring(0, 2), 16));
        b.write(Integer.parseInt(status.substring(2, 4), 16));
        b.write(body, 0, body.length);
        b.write(0);
        return b.toByteArray();
    }

    /** [status, text] for a command. */
    String[] answer(String cmd, String text, String terminal) {
        switch (cmd) {
            case "0401":
            case "2601":
            case "5902":
            case "0501":
                return check(text, terminal, 0);
            case "2101":
            case "2201":
                // the verify screens' partial and batch checks: "1|salerid|ordernum,count[,0]T..."
                Matcher m = COUNT.matcher(text);
                return check(text, terminal, m.find() ? Integer.parseInt(m.group(1)) : 0);
            case "0201":
                return revoke(text);
            case "0B01":
                return print(text);
            case "0104":
                return member(text);
            default:
                return new String[]{"0003", "不支持的请求"};
        }
    }

    /** The order a request's text names: by order number, else code, else phone or ID card. */
    JSONObject order(String text) {
        JSONObject best = null;
        for (JSONObject o : store.all("orders")) {
            if (text.contains(o.getString("ordernum"))) {
                return o;
            }
        }
        for (JSONObject o : store.all("orders")) {
            if (text.contains(o.getString("code")) && (best == null || Orders.left(o) > Orders.left(best))) {
                best = o;
            }
        }
        if (best != null) {
            return best;
        }
        for (JSONObject o : store.all("orders")) {
            String tel = o.getString("ordertel");
            String id = o.getString("idcard");
            if ((tel != null && tel.length() == 11 && text.contains(tel) && Orders.left(o) > 0)
                    || (id != null && id.length() > 14 && text.toUpperCase().contains(id.toUpperCase()) && Orders.left(o) > 0)) {
                return o;
            }
        }
        return null;
    }

    String[] check(String text, String terminal, int num) {
        JSONObject o = order(text);
        if (o == null) {
            return new String[]{"2201", ""};
        }
        if (!Orders.paid(o)) {
            return new String[]{"0502", ""};
        }
        if (Orders.CANCELLED.equals(o.getString("status"))) {
            return new String[]{"0602", ""};
        }
        if (Orders.left(o) <= 0) {
            return new String[]{"1901", ""};
        }
        if (Store.today().compareTo(o.getString("endtime")) > 0) {
            return new String[]{"2001", ""};
        }
        try {
            Orders.verify(store, o, num, terminal);
        } catch (Answer.Refused r) {
            return new String[]{"0702", r.getMessage()};
        }
        return new String[]{"0000", record(o)};
    }

    /** The comma record of a checked order (ticket prices in fen); perform orders start with "-2,". */
    String record(JSONObject o) {
        JSONObject land = Orders.land(store, o.getString("lid"));
        JSONObject m = store.obj("merchant");
        StringBuilder b = new StringBuilder();
        if ("H".equals(land.getString("p_type"))) {
            b.append("-2,");
        }
        b.append(o.getString("lid")).append(',')
                .append(m.getString("name")).append(',')
                .append(clean(o.getString("ordername"))).append(',')
                .append(clean(o.getString("ordertel"))).append(',')
                .append(o.getString("ordernum")).append(',')
                .append(clean(land.getString("title"))).append(',')
                .append(Orders.tnum(o)).append(',')
                .append(o.getIntValue("pay_status")).append(',')
                .append(o.getString("status")).append(',')
                .append(m.getString("merchant_id")).append(o.getString("code")).append(',')
                .append(land.getString("p_type")).append(',')
                .append(o.getString("checktime") == null ? Store.now() : o.getString("checktime")).append(',')
                .append(o.getString("begintime")).append(',')
                .append(o.getString("endtime")).append(',')
                .append(Orders.payModeName(store, o.getString("paymode"))).append(',')
                .append(o.getIntValue("used"));
        for (JSONObject one : Orders.saleOf(store, o)) {
            JSONObject t = Orders.ticket(store, one.getString("tid"));
            b.append(',').append(one.getString("tid"))
                    .append(',').append(clean(t.getString("title")))
                    .append(',').append(Money.cents(one.getString("tprice")))
                    .append(',').append(Orders.tnum(one) - one.getIntValue("refunded"));
        }
        return b.toString();
    }

    static String clean(String s) {
        return s == null ? "" : s.replace(",", " ");
    }

    /**
     * A revoke (count 0) or change of a checked order, "salerid,countTtdata": the order keeps count
     * of its used tickets and the check of the others is undone, as a refund. "0901" done, "0802"
     * revoked already, "0903" no checked order, "0909" past its end, "0001" nothing to undo. The
     * verify screen's list puts the order's code before the comma and reads a success as a check:
     * "0000" with the order's record.
     */
    String[] revoke(String text) {
        JSONObject o = order(text);
        Matcher m = KEEP.matcher(text);
        if (!m.find()) {
            return new String[]{"0003", "不支持的请求"};
        }
        if (o == null || o.getIntValue("used") == 0) {
            return new String[]{o != null && o.getIntValue("revoked") > 0 ? "0802" : "0903", ""};
        }
        if (Store.today().compareTo(o.getString("endtime")) > 0) {
            return new String[]{"0909", ""};
        }
        int n = o.getIntValue("used") - Integer.parseInt(m.group(1));
        if (n <= 0) {
            return new String[]{"0001", ""};
        }
        long cents = Orders.revoke(store, o, n, "");
        if (text.substring(0, text.indexOf(',')).endsWith(o.getString("code"))) {
            return new String[]{"0000", record(o)};
        }
        return new String[]{"0901", o.getString("ordernum") + "," + Money.yuan(cents)};
    }

    String[] print(String text) {
        JSONObject o = order(text);
        if (o == null) {
            return new String[]{"2201", ""};
        }
        if (!Orders.paid(o)) {
            return new String[]{"0502", ""};
        }
        o.put("printed", Orders.tnum(o) - o.getIntValue("refunded"));
        o.put("printtime", Store.now());
        return new String[]{"0000", record(o)};
    }

    /**
     * The membership card an offline card sale read ("physics number T params"): member data, key
     * string, ticket count (none: the sale takes the offline tickets); "0100" for no such card.
     * The member data is the Base64 of "member id,unit,mobile,ID card,card number,name" as the
     * offline card pay screen reads it, spaces filling its last Base64 group, and the key string
     * is the one that screen looks for.
     */
    String[] member(String text) {
        for (JSONObject c : store.all("cards")) {
            if ("member".equals(c.getString("type")) && text.split("T")[0].equals(c.getString("physics_no"))) {
                StringBuilder m = new StringBuilder(String.join(",", c.getString("card_no"),
                        store.obj("merchant").getString("merchant_id"), c.getString("mobile"),
                        c.getString("idcard") == null ? "" : c.getString("idcard"), c.getString("card_no"), c.getString("name")));
                while (m.toString().getBytes(StandardCharsets.UTF_8).length % 3 != 0) {
                    m.append(' ');
                }
                byte[] data = m.toString().getBytes(StandardCharsets.UTF_8);
                return new String[]{"0000", Base64.getEncoder().encodeToString(data) + "," + OffCardPayActivity.DES_KEY_STRING + ",0"};
            }
        }
        return new String[]{"0100", "会员卡不存在"};
    }
}
