// Stand-in for the serial-port library. The only device opened through it is the ID card module of
// the ID-reader SDK, so the port answers as that module does (frames AA AA AA 96 69, length, status
// 00 00 xx, data, XOR check): find card answers 9F while the run has fed an ID card (standin.Feed kind
// "idcard"), select answers 90, and read hands on the fed card as the 256-byte text block (UTF-16LE:
// name, sex, nation, birth, address, number, authority, valid from/to; card type letter at byte
// 248) with an empty photo; with no card fed the module answers 80. The SAM number is 16 zero bytes.
package android_serialport_api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import standin.Feed;

public class SerialPort {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] pending = new byte[0];
    private int pendingPos;
    private boolean selected;

    private final FileInputStream in = new FileInputStream(new FileDescriptor()) {
        @Override
        public int read() {
            synchronized (SerialPort.this) {
                return pendingPos < pending.length ? pending[pendingPos++] & 0xFF : -1;
            }
        }

        @Override
        public int read(byte[] b) {
            return read(b, 0, b.length);
        }

        @Override
        public int read(byte[] b, int off, int len) {
            synchronized (SerialPort.this) {
                int n = Math.min(len, pending.length - pendingPos);
                if (n <= 0) {
                    return 0;
                }
                System.arraycopy(pending, pendingPos, b, off, n);
                pendingPos += n;
                return n;
            }
        }

        @Override
        public int available() {
            synchronized (SerialPort.this) {
                return pending.length - pendingPos;
            }
        }

        @Override
        public void close() {
        }
    };

    private final FileOutputStream out = new FileOutputStream(new FileDescriptor()) {
        @Override
        public void write(int b) {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b) {
            write(b, 0, b.length);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            synchronized (SerialPort.this) {
                written.write(b, off, len);
                answer();
            }
        }

        @Override
        public void close() {
        }
    };

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void close() {
    }

    /** Answers each whole command frame written so far. */
    private void answer() {
        byte[] data = written.toByteArray();
        if (data.length < 10 || (data[0] & 0xFF) != 0xAA || (data[3] & 0xFF) != 0x96 || data[4] != 0x69) {
            if (data.length >= 10) {
                written.reset();
            }
            return;
        }
        int length = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
        if (data.length < 7 + length) {
            return;
        }
        written.reset();
        int cmd = data[7] & 0xFF;
        int param = data[8] & 0xFF;
        if (cmd == 0x20 && param == 0x01) {
            selected = false;
            reply(Feed.waiting(Feed.IDCARD) ? 0x9F : 0x80, new byte[4]);
        } else if (cmd == 0x20 && param == 0x02) {
            selected = Feed.waiting(Feed.IDCARD);
            reply(selected ? 0x90 : 0x80, new byte[8]);
        } else if (cmd == 0x30 && (param == 0x01 || param == 0x10)) {
            Map<String, String> card = selected ? Feed.nextIdCard() : null;
            selected = false;
            if (card == null) {
                reply(0x41, new byte[0]);
                return;
            }
            boolean fingerprint = param == 0x10;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(1);
            body.write(0);
            body.write(4);
            body.write(0);
            if (fingerprint) {
                body.write(4);
                body.write(0);
            }
            body.write(Feed.idCardText(card), 0, 256);
            body.write(new byte[1024], 0, 1024);
            if (fingerprint) {
                body.write(new byte[1024], 0, 1024);
            }
            reply(0x90, body.toByteArray());
        } else if (cmd == 0x12 && param == 0xFF) {
            reply(0x90, new byte[16]);
        } else {
            reply(0x80, new byte[0]);
        }
    }

    private void reply(int status, byte[] body) {
        int length = 3 + body.length + 1;
        byte[] frame = new byte[7 + length];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) 0xAA;
        frame[3] = (byte) 0x96;
        frame[4] = 0x69;
        frame[5] = (byte) (length >> 8);
        frame[6] = (byte) length;
        frame[9] = (byte) status;
        System.arraycopy(body, 0, frame, 10, body.length);
        byte check = 0;
        for (int i = 5; i < frame.length - 1; i++) {
            check ^= frame[i];
        }
        frame[frame.length - 1] = check;
        byte[] rest = new byte[pending.length - pendingPos + frame.length];
        System.arraycopy(pending, pendingPos, rest, 0, pending.length - pendingPos);
        System.arraycopy(frame, 0, rest, pending.length - pendingPos, frame.length);
        pending = rest;
        pendingPos = 0;
    }
}
