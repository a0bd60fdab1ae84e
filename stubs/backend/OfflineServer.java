// Stand-in for a venue's offline server: the one address ("host,port") of the terminal's offline
// check-ticket setting, which core/SocketValidate reads for the validation frames and
// tools/Global.setUrl for the HTTP requests of offline mode. One loopback port takes both: a
// connection whose first byte is that of the frame marker 4d21 goes on to a BackendServer's
// validation service, any other to its HTTP server.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class OfflineServer {
    private final ServerSocket socket;
    private final BackendServer server;

    public OfflineServer(BackendServer server) throws IOException {
        this.server = server;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::run);
    }

    /** The value of the offline check-ticket setting: "127.0.0.1,port". */
    public String address() {
        return "127.0.0.1," + socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // closing anyway
        }
    }

    private void run() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                daemon(() -> join(s));
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void join(Socket s) {
        try (Socket client = s) {
            InputStream in = client.getInputStream();
            int first = in.read();
            if (first < 0) {
                return;
            }
            int port = first == 0x4d ? server.validatePort() : server.port();
            try (Socket target = new Socket(InetAddress.getLoopbackAddress(), port)) {
                target.getOutputStream().write(first);
                Thread back = daemon(() -> copy(target, client));
                copy(client, target);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the connection ends
        }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "backend-offline");
        t.setDaemon(true);
        t.start();
        return t;
    }

    private static void copy(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // one side closed
        }
    }
}
