// Shared part of the printer stand-ins: every stand-in printer appends what it is asked to print, in
// order, to one text file. Its path is the system property stub.printer.out (default
// target/printer-out.txt). Text goes in as printed; a QR code, barcode or picture goes in as one
// line [QR:content], [BARCODE:content] or [IMAGE:widthxheight].
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class PrintOut {
    private PrintOut() {
    }

    public static File file() {
        return new File(System.getProperty("stub.printer.out", "target/printer-out.txt"));
    }

    /** Appends text exactly as given. */
    public static synchronized void text(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        File file = file();
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(text);
        } catch (IOException e) {
            throw new IllegalStateException("printer output " + file + ": " + e.getMessage(), e);
        }
    }

    /** Appends text and ends the line. */
    public static void line(String text) {
        text((text == null ? "" : text) + "\n");
    }

    public static void qrCode(String content) {
        line("[QR:" + content + "]");
    }

    public static void barcode(String content) {
        line("[BARCODE:" + content + "]");
    }

    public static void image(int width, int height) {
        line("[IMAGE:" + width + "x" + height + "]");
    }

    /** Appends the text and marks of a block of ESC/POS bytes. */
    public static void escPos(byte[] data) {
        text(EscPos.decode(data));
    }
}
