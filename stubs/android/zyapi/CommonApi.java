// Stand-in for the handheld's GPIO and serial-port API: GPIO calls succeed; a serial port opens, takes
// writes, and reads hand on the bytes the run feeds (standin.Feed kind "serial", hex).
package android.zyapi;

import standin.Feed;

public class CommonApi {
    private static int nextFd = 1;

    public int setGpioDir(int gpio, int dir) {
        return 0;
    }

    public int getGpioIn(int gpio) {
        return 0;
    }

    public int setGpioOut(int gpio, int value) {
        return 0;
    }

    /** A descriptor above 0 for the opened port. */
    public synchronized int openCom(String port, int baudRate, int dataBits, char parity, int stopBits) {
        return nextFd++;
    }

    public int closeCom(int fd) {
        return 0;
    }

    public int writeCom(int fd, byte[] data, int length) {
        return length;
    }

    /** Copies the next bytes fed into buf and returns their count, 0 when none are waiting. */
    public int readComEx(int fd, byte[] buf, int length, int timeoutSec, int timeoutUsec) {
        String hex = Feed.next(Feed.SERIAL);
        if (hex == null) {
            return 0;
        }
        byte[] data = Feed.hexToBytes(hex);
        int n = Math.min(Math.min(length, buf.length), data.length);
        System.arraycopy(data, 0, buf, 0, n);
        return n;
    }
}
