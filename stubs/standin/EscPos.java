// Shared part of the printer stand-ins: turns ESC/POS bytes sent to a stand-in printer into the
// text they print (GBK, as these printers take it) and marks for what is not text ([QR:...],
// [BARCODE:...], [IMAGE:wxh]). Formatting commands print nothing and are skipped.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public final class EscPos {
    private static final Charset GBK = Charset.forName("GBK");

    private EscPos() {
    }

    public static String decode(byte[] data) {
        StringBuilder out = new StringBuilder();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        String qrData = null;
        int i = 0;
        int n = data == null ? 0 : data.length;
        while (i < n) {
            int b = data[i] & 0xFF;
            if (b >= 0x20 || b == 0x09) {
                text.write(b);
                i++;
                continue;
            }
            flush(text, out);
            if (b == 0x0A) {
                out.append('\n');
                i++;
            } else if (b == 0x1B) {
                int c = at(data, i + 1);
                i += 2;
                switch (c) {
                    case '@':
                    case '2':
                        break;
                    case 'd':
                        for (int k = at(data, i); k > 0; k--) {
                            out.append('\n');
                        }
                        i += 1;
                        break;
                    case 'J':
                        if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
                            out.append('\n');
                        }
                        i += 1;
                        break;
                    case '$':
                    case '\\':
                        i += 2;
                        break;
                    case 'p':
                        i += 3;
                        break;
                    case '*': {
                        int m = at(data, i);
                        int dots = at(data, i + 1) + at(data, i + 2) * 256;
                        out.append("[IMAGE:").append(dots).append('x').append(m < 2 ? 8 : 24).append("]\n");
                        i += 3 + dots * (m < 2 ? 1 : 3);
                        break;
                    }
                    case 'D':
                        while (i < n && data[i] != 0) {
                            i++;
                        }
                        i++;
                        break;
                    default:
                        i += 1;
                        break;
                }
            } else if (b == 0x1C) {
                int c = at(data, i + 1);
                i += 2;
                if (c == 'p') {
                    i += 2;
                } else if (c != '&' && c != '.') {
                    i += 1;
                }
            } else if (b == 0x1D) {
                int c = at(data, i + 1);
                i += 2;
                switch (c) {
                    case 'k': {
                        int m = at(data, i);
                        i++;
                        int start;
                        int end;
                        if (m <= 6) {
                            start = i;
                            end = start;
                            while (end < n && data[end] != 0) {
                                end++;
                            }
                            i = end + 1;
                        } else {
                            int len = at(data, i);
                            start = i + 1;
                            end = Math.min(n, start + len);
                            i = end;
                        }
                        String code = new String(data, start, end - start, GBK);
                        if (m == 73 && code.length() >= 2 && code.charAt(0) == '{') {
                            code = code.substring(2);
                        }
                        out.append("[BARCODE:").append(code).append("]\n");
                        break;
                    }
                    case '(': {
                        int fn = at(data, i);
                        int len = at(data, i + 1) + at(data, i + 2) * 256;
                        int body = i + 3;
                        if (fn == 'k' && len >= 3 && at(data, body) == 0x31) {
                            int f = at(data, body + 1);
                            if (f == 0x50) {
                                qrData = new String(data, body + 3, Math.max(0, Math.min(len - 3, n - body - 3)), GBK);
                            } else if (f == 0x51 && qrData != null) {
                                out.append("[QR:").append(qrData).append("]\n");
                            }
                        }
                        i = body + len;
                        break;
                    }
                    case 'v': {
                        int x = at(data, i + 2) + at(data, i + 3) * 256;
                        int y = at(data, i + 4) + at(data, i + 5) * 256;
                        out.append("[IMAGE:").append(x * 8).append('x').append(y).append("]\n");
                        i += 6 + x * y;
                        break;
                    }
                    case 'V': {
                        int m = at(data, i);
                        i += (m == 65 || m == 66) ? 2 : 1;
                        break;
                    }
                    case 'L':
                    case 'W':
                    case 'P':
                        i += 2;
                        break;
                    default:
                        i += 1;
                        break;
                }
            } else if (b == 0x10) {
                int c = at(data, i + 1);
                i += c == 0x14 ? 5 : 3;
            } else {
                i++;
            }
        }
        flush(text, out);
        return out.toString();
    }

    private static int at(byte[] data, int index) {
        return index < data.length ? data[index] & 0xFF : 0;
    }

    private static void flush(ByteArrayOutputStream text, StringBuilder out) {
        if (text.size() > 0) {
            out.append(new String(text.toByteArray(), GBK));
            text.reset();
        }
    }
}
